/*
 * Binds a registration form to a RegisterVm and a Skin. The form has three text inputs, two
 * buttons, a clear or eye icon and an included common header. Setters and observable callbacks set
 * bits in mDirtyFlags. executeBindings takes the bits, reads only the matching view-model fields,
 * and writes text, input type, icon, skin backgrounds and header data into the views. Three
 * InverseBindingListeners feed edits from the inputs back into the view model's ObservableFields,
 * which closes the two-way loop. Four click callbacks carry source ids that
 * _internalCallbackOnClick routes to back, send-code, visibility-toggle and register actions on
 * the current model. Eight observable slots track the model and seven of its fields.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.RegisterVm;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class RegisterFormBinding extends ActivityUserRegisterBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: indices 0 to 6 are views found by binding tag, index 7 is the
        // header include placed inside the root at index 0, and indices 8 to 11 are views found
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {7},
            new int[] {R.layout.include_header_common_mvvm2});
        // These four views have ids but no bound expressions. Their slots 8 to 11 are handed
        // straight to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 8);
        sViewsWithIds.put(R.id.layout_select_country_zone, 9);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 10);
        sViewsWithIds.put(R.id.tv_password, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final EditText etPassword;
    @NonNull
    private final EditText etCode;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    @NonNull
    private final IconFontTextView ivClear;
    // listeners
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        // Two-way path for etPhone: after each edit the current text is written into
        // viewModel.phone. Nothing is written while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterFormBinding.this.etPhone);
            // localize variables for thread safety
            RegisterVm viewModel = RegisterFormBinding.this.mViewModel;
            ObservableField<String> viewModelPhone = null;
            // Both null checks are needed because the model can be unbound, and a bound model can
            // still hold a null field.
            if ((viewModel) != (null)) {
                viewModelPhone = viewModel.phone;
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // etPassword's text is written to verifyCode, which is also the field etPassword displays
        // at bit 0x20. Setting it fires slot 5, which sets 0x20 and schedules a rebind of the same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterFormBinding.this.etPassword);
            // localize variables for thread safety
            RegisterVm viewModel = RegisterFormBinding.this.mViewModel;
            ObservableField<String> viewModelVerifyCode = null;
            if ((viewModel) != (null)) {
                viewModelVerifyCode = viewModel.verifyCode;
                if ((viewModelVerifyCode) != (null)) {
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        // etCode's text is written to viewModel.password. That field is what etCode displays under
        // mask 0x209, so the round trip stays on one field.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterFormBinding.this.etCode);
            // localize variables for thread safety
            RegisterVm viewModel = RegisterFormBinding.this.mViewModel;
            ObservableField<String> viewModelPassword = null;
            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Each callback stores the source id given at construction, and that id comes back as sourceId
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public RegisterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all twelve slots before the private
        // constructor casts them.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, which matches onFieldChange cases 0 to 7. Slots
        // 3, 6, 9, 8, 11 and 10 go to the superclass in this order.
        super(bindingComponent, root, 8
            , (Button) bindings[3]
            , (Button) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Both button fields live in the superclass. Their binding tags are cleared here after
        // mapping, like the locally held views below.
        this.registerButton.setTag(null);
        this.loginButton.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[7];
        // Marks the header binding as nested inside this one, so it takes part in this binding's
        // lifecycle and rebinds.
        this.setContainedBinding(includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.etCode = (EditText) bindings[4];
        this.etCode.setTag(null);
        this.ivClear = (IconFontTextView) bindings[5];
        this.ivClear.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind with bit 0x200, so every view gets values and listeners
        // before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Bit 0x200 is part of every
                // mask tested in executeBindings, so this one bit forces a complete pass,
                // including the one-time listener block.
                mDirtyFlags = 0x200L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if either this binding or the header include still has bits
        // to apply.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller learns that this layout has no such
        // variable.
        if (131 == variableId) {
            setViewModel((RegisterVm) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterVm viewModel) {
        // Moves slot 0 onto the new model, so change events from a replaced model stop reaching
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // Skin is not registered in any slot, so only another setSkin call sets 0x100 and
        // re-applies skin backgrounds and the header skin.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are filled in executeBindings as follows: 0 is the model, 1 eyeIcon, 2 phone, 3
        // password, 4 inputType, 5 verifyCode, 6 header and 7 verifyCodeLabel. Each handler sets
        // bit 1 shifted left by its slot number, from 0x1 up to 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterVm) object, fieldId);
            case 1 :
                return onChangeViewModelTitleRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputType((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAgreement((HeaderVo) object, fieldId);
            case 7 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterVm viewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which observables report on a whole-value change, marks the bit. Any
            // other property id returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 1, which holds viewModel.eyeIcon, so a new icon value sets 0x2 and refreshes
     * ivClear.
     */
    private boolean onChangeViewModelTitleRes(ObservableInt eyeIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 3, which holds viewModel.password, the field shown in etCode.
     */
    private boolean onChangeViewModelCode(ObservableField<String> password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 4, viewModel.inputType. Setting 0x10 re-applies the input type to etCode
     * under mask 0x211.
     */
    private boolean onChangeViewModelInputType(ObservableInt inputType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 5, which holds viewModel.verifyCode, the field shown in etPassword.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> verifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 6, viewModel.header. Only a whole-object notification on the HeaderVo sets
     * 0x40, which hands it to the header include again.
     */
    private boolean onChangeAgreement(HeaderVo header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 7, viewModel.verifyCodeLabel, the text shown on the button bound under mask
     * 0x281.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> verifyCodeLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        // The model and skin are copied to locals once, so a setter running during this pass
        // cannot mix two models or two skins in one bind.
        RegisterVm viewModel = this.mViewModel;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelButtonTextGet = null;
        int viewModelInputTypeGet = 0;
        int viewModelEyeIconGet = 0;
        java.lang.String viewModelPasswordGet = null;
        HeaderVo viewModelHeader = null;
        ObservableInt viewModelEyeIcon = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelPassword = null;
        ObservableInt viewModelInputType = null;
        ObservableField<String> viewModelVerifyCode = null;
        ObservableField<String> viewModelVerifyCodeLabel = null;
        SkinStateList objectSkinCircleCornerObtainVerificationCodeModule = null;
        Skin skin = this.mSkin;
        SkinStateList objectSkinBtNextSelectorModule = null;

        // Mask 0x2ff covers every bit except the skin bit 0x100. A skin-only change therefore
        // skips all view-model reads, and the locals below keep their defaults.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Mask 0x203 is the full pass, eyeIcon and model bits. For example, an eyeIcon change
            // sets 0x2, and 0x2 & 0x203 is not 0, so only this block and the ivClear write run
            // among the field blocks.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeIcon
                        viewModelEyeIcon = viewModel.eyeIcon;
                    }
                    // Registers even when the value is null, so each slot always follows the field
                    // held by the current model and drops any earlier one.
                    updateRegistration(1, viewModelEyeIcon);
                    if (viewModelEyeIcon != null) {
                        // read viewModel.eyeIcon.get()
                        viewModelEyeIconGet = viewModelEyeIcon.get();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Mask 0x209: password changes or a new model re-read the text shown in etCode.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                    }
                    // The int defaults to 0 when the model or its inputType field is null.
                    updateRegistration(4, viewModelInputType);
                    if (viewModelInputType != null) {
                        // read viewModel.inputType.get()
                        viewModelInputTypeGet = viewModelInputType.get();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Slot 5 tracks verifyCode, the field bound both ways to etPassword.
                    updateRegistration(5, viewModelVerifyCode);
                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            // No value is read from the HeaderVo here. The object itself is registered in slot 6
            // and handed to the include.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.header;
                    }
                    updateRegistration(6, viewModelHeader);
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabel
                        viewModelVerifyCodeLabel = viewModel.verifyCodeLabel;
                    }
                    // Slot 7 tracks verifyCodeLabel, whose value becomes the text of
                    // registerButton.
                    updateRegistration(7, viewModelVerifyCodeLabel);
                    if (viewModelVerifyCodeLabel != null) {
                        // read viewModel.verifyCodeLabel.get()
                        viewModelButtonTextGet = viewModelVerifyCodeLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

                // Both state lists stay null when skin is null, so the adapter receives null for
                // both buttons.
                if ((skin) != (null)) {
                    // read skin.getSkinCircleCornerObtainVerificationCodeModule()
                    objectSkinCircleCornerObtainVerificationCodeModule = skin.getSkinCircleCornerObtainVerificationCodeModule();
                    // read skin.getSkinBtNextSelectorModule()
                    objectSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // Mask 0x300 matches either a skin change or the full pass.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.setSkinBg(this.registerButton, objectSkinCircleCornerObtainVerificationCodeModule);
            ViewBindingAdapters.setSkinBg(this.loginButton, objectSkinBtNextSelectorModule);
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.registerButton, viewModelButtonTextGet);
        }
        // Listeners and text watchers are fixed for the life of the binding, so they are installed
        // only on the full pass flagged by 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            // bound once on the initial pass
            this.registerButton.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback4);
            this.includeHeader.setLeftClickListener(mCallback1);
            // The watchers call the inverse listeners after each edit. The before, on and after
            // text hooks are unused, so null is passed for each.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
            this.ivClear.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.includeHeader.setHeader(viewModelHeader);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Mask 0x205: phone changes or a new model refresh etPhone.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if(getBuildSdkInt() >= 3) {
                // A new inputType value from the model is applied here, for example when the
                // visibility toggle changes it.
                this.etCode.setInputType(viewModelInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The int is taken by TextView.setText(int) as a string resource id, not as text.
            this.ivClear.setText(viewModelEyeIconGet);
        }
        // Runs the header's own pending bindings after skin, header and listener have been pushed
        // into it.
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegisterVm viewModel;

        // Each case reads the model again at click time. A click while no model is bound does
        // nothing, and an unknown sourceId is ignored.
        switch(sourceId) {
            case 3: {
                viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.register();
                }
                break;
            }
            case 1: {
                viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.sendVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.eyeIcon
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.inputType
        flag 5 (0x20L): viewModel.verifyCode
        flag 6 (0x40L): viewModel.header
        flag 7 (0x80L): viewModel.verifyCodeLabel
        flag 8 (0x100L): skin
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Binds a login view model, header title and subtitle and a skin onto a phone entry screen with an
 * included header, two edit fields and four clickable views. Setters and observable callbacks OR
 * bits into mDirtyFlags, and executeBindings copies and clears the mask, recomputes the marked
 * inputs, pushes them into views and the header, then runs the header's own bindings. Edits flow
 * back through two InverseBindingListener fields that write into the view model's observable
 * fields, and clicks reach view model methods through _internalCallbackOnClick. Bits: 0x1 view
 * model, 0x2 header, 0x4 phone, 0x8 password, 0x10 title, 0x20 subtitle, 0x40 skin, 0x80 full
 * invalidation.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class PhoneNumberSelectBinding extends ActivityLoginUserPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // Ten binding slots; slot 0, the root, contains one include of
        // include_mvvm_header_ensure_back, whose binding goes in slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] { "include_mvvm_header_ensure_back" }, new int[] {7}, new int[] { R.layout.include_mvvm_header_ensure_back});
        // Views found by id rather than by tag: the phone container goes to slot 8 and the
        // selected country zone text to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 8);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 9);
    }

    private PhoneNumberSelectBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 4 local observable slots: 0 view model, 1 header, 2 the phone field, 3 the password
        // field.
        super(component, root, 4
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (MvvmHeaderEnsureBackBinding) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs last because the first pass attaches the callbacks created just above; the inverse
        // listeners are field initializers and already exist at this point.
        invalidateAll();
    }
    public PhoneNumberSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every input mask tested in executeBindings (0x8d, 0x85, 0x89,
                // 0xc0, 0xa0, 0x90, 0x81), so all branches run on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included header is invalidated too, since its values are pushed from this binding.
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
        // Pending work in the included header counts as pending here, because the header is
        // executed from this binding's pass.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false; for ids 224 and 99 a non-String value throws
        // ClassCastException at the cast.
        if (131 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (224 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (99 == variableId) {
            setHeaderSubtitle((String) variable);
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
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Moves the slot-0 listener to the new view model before storing it; onChangeViewModel
        // then marks 0x1 on whole-object changes.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(@Nullable String headerTitle) {
        // Plain strings, not observables: header text changes only when these setters run again.
        this.mainTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setHeaderSubtitle(@Nullable String headerSubtitle) {
        this.subTitle = headerSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // The skin is not registered as an observable; changes inside it apply only through this
        // setter or invalidateAll.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included header binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 2 is the field read from
        // viewModel.phone (bit 0x4), slot 3 the one from viewModel.password (bit 0x8); unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 2 :
                return onChangeMHeaderTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMHeaderSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        // Only a whole-object notification, field id 0, marks the binding dirty; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(MvvmHeaderEnsureBackBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHeaderTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHeaderSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set during the view updates below are kept
            // for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so a single pass works from one consistent set of
        // values.
        LoginViewModel viewModel = PhoneNumberSelectBinding.this.viewModel;
        String headerTitle = mainTitle;
        String headerSubtitle = subTitle;
        Skin skin = PhoneNumberSelectBinding.this.skin;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        boolean skinNull = false;
        SkinStateList btnNextSelectorModule = null;
        Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        int skinThemeColorValue = 0;
        int titleViewTextColor = 0;
        int txVerifyAgreementTextColor = 0;

        // 0x8d is the union of the phone mask 0x85 and the password mask 0x89: view model, either
        // field, or full invalidation.
        if ((dirtyFlags & 0x8dL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read vm.phone
                    viewModelPhone = viewModel.phone;
                }
                // Slot 2 follows whichever phone field the current view model holds, or is cleared
                // when there is none.
                updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    // read vm.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read vm.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 3 likewise follows the current password field, or is cleared.
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read vm.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // 0xc0 is the skin bit or full invalidation; the local 0x400 bit marks a present skin so
        // its theme colour is read, 0x800 an absent one.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read skin == null
                skinNull = (skin) == (null);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read skin != null ? skin.skinBtNextSelectorModule : null
                btnNextSelectorModule = ((skin != null) ? (skin.getSkinBtNextSelectorModule()) : (null));
        }

        if ((dirtyFlags & 0x400L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinThemeColor = skin.getSkinThemeColor();
                }
                skinThemeColorNull = (skinThemeColor) == (null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if (skinNull) {
                    // A missing skin forces the resource-colour fallback.
                    skinThemeColorNull = true;
            }
            // 0x200/0x2000: fall back to the resource colour, 0x100/0x1000: use the skin colour
            if ((dirtyFlags & 0xc0L) != 0) {
                if (skinThemeColorNull) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x100 and 0x1000 are set only when the skin and its theme colour are both non-null, so
        // the unboxed value is the real colour.
        if ((dirtyFlags & 0x1100L) != 0) {
                // read skin.skinThemeColor, unboxed
                skinThemeColorValue = ViewDataBinding.safeUnbox(((skin != null) ? (skin.getSkinThemeColor()) : (skinThemeColor)));
        }
        // Example: a skin with theme colour 0xFFE91E63 sets 0x400, then 0x100 and 0x1000, so both
        // texts take that colour; a null skin sets 0x800, then 0x200 and 0x2000, and both read
        // R.color.skinThemeColor.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read skin.skinThemeColor == null ? @color/skinThemeColor : skin.skinThemeColor
                txVerifyAgreementTextColor = ((skinThemeColorNull)?(getColorFromResource(this.agreementText, R.color.skinThemeColor)):(skinThemeColorValue));
                titleViewTextColor = ((skinThemeColorNull)?(getColorFromResource(this.titleView, R.color.skinThemeColor)):(skinThemeColorValue));
        }
        // Click listeners and text watchers are installed only on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            // The before, on and after hooks are null; the last argument is the
            // InverseBindingListener that reports each text change back to the view model.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged)null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged)null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged)null;
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, beforeTextChanged
            , onTextChanged
            , afterTextChanged
            , phoneNumChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, beforeTextChanged
            , onTextChanged
            , afterTextChanged
            , areaCodeChangeListener);
            this.titleView.setOnClickListener(mCallback4);
            this.containerLayout.setOnClickListener(mCallback1);
            this.agreementText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // setSkinBg receives null when there is no skin.
            ViewBindingAdapters.setSkinBg(this.submitButton, btnNextSelectorModule);
            this.titleView.setTextColor(titleViewTextColor);
            // The skin is forwarded to the header binding as well as applied here.
            this.includeHeader.setSkin(skin);
            this.agreementText.setTextColor(txVerifyAgreementTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Runs on 0x89 (view model, its password field, or full invalidation) and shows that
            // field's value in phoneEdit; phoneNumChangeListener writes phoneEdit's text back into
            // the same field.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Runs on 0x85 and shows viewModel.phone in passwordEdit; areaCodeChangeListener
            // writes passwordEdit's text back to viewModel.phone.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGet);
        }
        // Each header setter runs only when its own bit or a full invalidation is set.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.includeHeader.setSubtitle(headerSubtitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.includeHeader.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.includeHeader.setVm(viewModel);
        }
        // Runs the header's pending bindings now, after the values above were pushed into it, so
        // both update in the same pass.
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the id each callback was built with: 1 the container layout, 2 the submit
        // button, 3 the agreement text, 4 the title view.
        switch(sourceId) {
            case 1: {
                // vm.openChooseCountryZone()
                LoginViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openChooseCountryZone();
                }
                break;
            }
            case 2: {
                // vm.submitPasswordLogin()
                LoginViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.submitPasswordLogin();
                }
                break;
            }
            case 3: {
                // vm.openGuidePage()
                LoginViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openGuidePage();
                }
                break;
            }
            case 4: {
                // vm.openForgotPassword()
                LoginViewModel vm = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openForgotPassword();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneNumChangeListener = new InverseBindingListener() {
        // Called on each text change in phoneEdit; the text goes into viewModel.password, and
        // nothing happens when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set(text)
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginViewModel viewModel = PhoneNumberSelectBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> password = viewModel.password;
                viewModelPasswordJavaLangObjectNull = (password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Setting the field notifies slot 3, which marks 0x8 and requests a rebind
                    // that sends the same text back to phoneEdit.
                    password.set(text);
                }
            }
        }
    };
    /**
     * An instance-field initializer, so it is assigned before the constructor body and is ready
     * for the first full pass; it copies passwordEdit's text into viewModel.phone, doing nothing
     * if either is null.
     */
    private InverseBindingListener areaCodeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set(text)
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = PhoneNumberSelectBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> phone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (phone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the field notifies slot 2, which marks 0x4 and requests a rebind of
                    // passwordEdit.
                    phone.set(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the password-change screen. A PasswordChangeVm supplies the input type, max length,
 * visibility icon text and two password strings, while a click listener, a title and a Skin
 * configure the submit button and an included back header. Setters and observable callbacks OR
 * bits into dirtyFlags: 0x1 view model, 0x2 to 0x10 its observables, 0x20 click listener, 0x40
 * title, 0x80 skin, 0x100 full refresh. executeBindings then snapshots the bits, re-reads only the
 * affected values and writes them to the views. Typed text flows back to the view model through
 * two inverse listeners, and the icon and submit clicks reach it through _internalCallbackOnClick.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.quanonix.ticket.app.presenter.viewmodel.PasswordChangeVm;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binding for the password-change layout. It keeps one dirty bit per input and pushes only the
 * changed values to the views in executeBindings.
 */
public class ModifyPasswordBindingImpl extends ModifyPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 8 bound views. Slot 0 holds an include of include_header_back, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 is the root RelativeLayout; the header include inside it is bound into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {5},
            new int[] {R.layout.include_header_back});
        // The two labels are only looked up by id. They have no expressions, so they take slots 6
        // and 7 and are never rebound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 6);
        sViewsWithIds.put(R.id.tv_new_password, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bound view in slot 3; its text comes from passwordVisibilityText and its click toggles
     * visibility.
     */
    @NonNull
    private final IconFontTextView iconText;
    /**
     * Click source 1, attached to iconText, which ends in togglePasswordVisibility().
     */
    @Nullable
    private final View.OnClickListener clickListenerOne;
    /**
     * Click source 2, attached to submitButton, which ends in submit().
     */
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    /**
     * Two-way listener for the oldPassword EditText. It does nothing while viewModel or its field
     * is null, so typing before a view model is set is not written anywhere.
     */
    private InverseBindingListener passwordOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            // viewModel
            PasswordChangeVm viewModel = ModifyPasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean newPasswordNotNull = false;

            // Each link of the chain is checked before it is used, so a missing view model or
            // field drops the typed text instead of throwing.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelNewPassword = viewModel.newPassword;

                newPasswordNotNull = (viewModelNewPassword) != (null);
                if (newPasswordNotNull) {

                    // Setting the field notifies its observers; because slot 3 observes this same
                    // field, this schedules a rebind that marks bit 0x8.
                    viewModelNewPassword.set(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Two-way listener for the newPassword EditText. It has the same null guards as
     * passwordOneListener.
     */
    private InverseBindingListener passwordTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // viewModel
            PasswordChangeVm viewModel = ModifyPasswordBindingImpl.this.viewModel;
            // viewModel.oldPassword
            ObservableField<String> viewModelOldPassword = null;
            // viewModel.oldPassword != null
            boolean oldPasswordNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelOldPassword = viewModel.oldPassword;

                oldPasswordNotNull = (viewModelOldPassword) != (null);
                if (oldPasswordNotNull) {

                    // Setting the field also notifies slot 4, which marks bit 0x10 for the next
                    // pass.
                    viewModelOldPassword.set(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Back header include from slot 5; it receives the title, the back click listener and the
     * skin.
     */
    @Nullable
    private final IncludeHeaderBackBinding headerBack;

    /**
     * Starts as all ones so the binding reads as pending until the constructor's invalidateAll
     * replaces it with the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public ModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots. The indices used below must match the slots given
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked: the view model plus its four
        // observable members (ids 0 to 4 in onFieldChange).
        super(bindingComponent, root, 5
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.oldPassword.setTag(null);
        this.newPassword.setTag(null);
        // The cast relies on setIncludes having placed the header binding in slot 5.
        this.headerBack = (IncludeHeaderBackBinding) bindings[5];
        // Registers the included header so its pending bindings and lifecycle owner follow this
        // binding.
        setContainedBinding(headerBack);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconText = (IconFontTextView) bindings[3];
        this.iconText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick, so they must match the
        // ids handled there.
        clickListenerTwo = new OnClickListener(this, 2);
        // Forces the first executeBindings to run every branch, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rewritten. Only this bit attaches the click and text listeners.
                dirtyFlags = 0x100L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included header counts as pending here as well.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // viewModel
        if (131 == variableId) {
            setViewModel((PasswordChangeVm) variable);
        }
        // clickListener
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // title
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // skin
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordChangeVm viewModel) {
        // Slot 0 moves the property-change subscription to the new view model and drops the old
        // one. Passing null only unsubscribes.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also sets every viewModel-derived mask (0x101 to 0x111), so a new view model
            // re-reads all of its fields.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // 0x20 appears only in mask 0x120, so a new click listener only re-sends the header's
            // back listener.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // 0x40 appears only in mask 0x140, so a new title only reaches the header.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // Example: setSkin gives 0x80; 0x80 & 0x11f is 0, so the view model block is skipped,
            // and 0x80 & 0x180 re-reads the selector and re-skins the button and header.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded explicitly so the header include uses the same lifecycle owner.
        this.headerBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 view model, 1
        // passwordVisibilityText, 2 inputType, 3 newPassword, 4 oldPassword.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PasswordChangeVm) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInputType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordOne((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordTwo((ObservableField<String>) object, fieldId);
        }
        // Any other slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModel(PasswordChangeVm ViewModel, int fieldId) {
        // A fieldId of 0 means the whole object changed. A change to a single property is ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        // This handler receives changes from slot 1, which is registered to
        // passwordVisibilityText. It marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(ObservableInt ViewModelInputType, int fieldId) {
        // Slot 2 sets 0x4, which reaches mask 0x105 and re-applies the input type.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordOne(ObservableField<String> ViewModelPasswordOne, int fieldId) {
        // Slot 3 sets 0x8, which reaches mask 0x109 and rewrites the oldPassword EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTwo(ObservableField<String> ViewModelPasswordTwo, int fieldId) {
        // Slot 4 sets 0x10, which reaches mask 0x111 and rewrites the newPassword EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PasswordChangeVm viewModel = this.viewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // title
        java.lang.String title = this.title;
        // skin
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet = null;
        // viewModel.newPassword
        ObservableField<String> viewModelNewPassword = null;
        // viewModel.inputType.get()
        int viewModelInputTypeGet = 0;
        // viewModel.oldPassword.get()
        java.lang.String viewModelOldPasswordGet = null;
        // viewModel.passwordVisibilityText
        ObservableInt viewModelPasswordVisibilityText = null;
        // viewModel.oldPassword
        ObservableField<String> viewModelOldPassword = null;
        // viewModel.maxLength
        int viewModelMaxLength = 0;
        // viewModel.inputType
        ObservableInt viewModelInputType = null;
        // viewModel.passwordVisibilityText.get()
        int viewModelPasswordVisibilityTextGet = 0;
        // skin.getSkinBtNextSelectorModule()
        SkinStateList skinGetSkinBtNextSelectorModule = null;

        // 0x11f covers the view model bits, its four observables and the full refresh. Skin and
        // header values are read further down.
        if ((dirtyFlags & 0x11fL) != 0) {

            // maxLength is a plain int read directly and is not observed, so it refreshes only on
            // a new view model or a full refresh.
            if ((dirtyFlags & 0x101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.maxLength;
                }
            }
            // Example: passwordVisibilityText fires, giving 0x2; only this branch is entered, the
            // slot is re-registered and the new int is read.
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordVisibilityText
                    viewModelPasswordVisibilityText = viewModel.passwordVisibilityText;
                }
                // This re-registers slot 1 on every pass, because the view model may now expose a
                // different observable. A null here unregisters the slot.
                updateRegistration(1, viewModelPasswordVisibilityText);

                if (viewModelPasswordVisibilityText != null) {
                    // read viewModel.passwordVisibilityText.get()
                    viewModelPasswordVisibilityTextGet = viewModelPasswordVisibilityText.get();
                }
            }
            // 0x105 = full refresh, view model or inputType change; a null view model leaves the
            // input type at 0.
            if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputType
                    viewModelInputType = viewModel.inputType;
                }
                // A null here clears slot 2, so a replaced view model's old field is no longer
                // observed.
                updateRegistration(2, viewModelInputType);

                if (viewModelInputType != null) {
                    // read viewModel.inputType.get()
                    viewModelInputTypeGet = viewModelInputType.get();
                }
            }
            // 0x109 re-reads the string; a null view model or field leaves it null.
            if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                // A null clears slot 3.
                updateRegistration(3, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            // 0x111 re-reads the string; a null view model or field leaves it null.
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                // A null clears slot 4.
                updateRegistration(4, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
        }
        // 0x180 means the skin changed or a full refresh. A null skin passes a null selector to
        // setSkinBg.
        if ((dirtyFlags & 0x180L) != 0) {

                // Read only on a skin change or a full refresh, so the selector reflects the
                // current skin.
                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinGetSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // Listeners are attached only on full refresh. They reference the fixed fields and do not
        // depend on any variable.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(clickListenerTwo);
            // Only the after-change inverse listener is given, so every edit pushes the current
            // text back through passwordOneListener.
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordOneListener);
            // Same wiring for the second EditText through passwordTwoListener.
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTwoListener);
            this.iconText.setOnClickListener(clickListenerOne);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null selector is passed on when the skin is null.
            ViewBindingAdapters.setSkinBg(this.submitButton, skinGetSkinBtNextSelectorModule);
            // The header gets the same skin in the same pass, so both stay in step.
            this.headerBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // setInputType exists from API 3. When the view model is null, 0 is applied.
            if(getBuildSdkInt() >= 3) {
            this.oldPassword.setInputType(viewModelInputTypeGet);
            }
        }
        // Both fields share one maxLength. It is 0 when the view model is null.
        if ((dirtyFlags & 0x101L) != 0) {

            // A null view model leaves maxLength at 0, and that 0 is applied to both fields.
            TextViewBindingAdapter.setMaxLength(this.oldPassword, viewModelMaxLength);
            TextViewBindingAdapter.setMaxLength(this.newPassword, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Runs only when mask 0x109 is hit, so the text is not rewritten on unrelated changes
            // such as a skin change.
            TextViewBindingAdapter.setText(this.oldPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Runs only when mask 0x111 is hit.
            TextViewBindingAdapter.setText(this.newPassword, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // A null title is passed through to the header unchanged.
            this.headerBack.setTitle(title);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The header, not this binding, owns the back button, so the listener is only handed
            // on.
            this.headerBack.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, so the view model
            // must supply a resource id here.
            this.iconText.setText(viewModelPasswordVisibilityTextGet);
        }
        // Runs the included header's own bindings right after its variables are set, so it updates
        // in the same pass.
        executeBindingsOn(headerBack);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        PasswordChangeVm viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        // The view model is read at click time; a null view model makes both clicks no-ops, and
        // unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // callback: viewModel.togglePasswordVisibility()
                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // callback: viewModel.submit()
                    viewModel.submit();
                }
                break;
            }
        }
    }
}

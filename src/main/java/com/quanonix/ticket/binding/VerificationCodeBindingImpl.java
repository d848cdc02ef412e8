/*
 * Binds a password-reset layout to a ForgetPasswordViewModel and a Skin. The phone,
 * verification-code and password inputs are two-way, and a send-code button shows a label and a
 * selected state. An icon view and a submit button, along with the included header's back button,
 * call into the view model. Each observable in the view model has its own listener slot and dirty
 * bit: callbacks only set bits, and executeBindings reads and pushes just the values whose bits
 * are set. Typing flows back through three InverseBindingListeners into ObservableFields, and
 * clicks reach the view model through _internalCallbackOnClick, keyed by callback id.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerificationCodeBindingImpl extends ActivityResetPasswordBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 to 6 hold the root and the six tagged children, and slot 7 holds
        // the included header placed under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {7},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // No view is located by id; every bound view is reached through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone input; its text is read back by forAndroidTextAttrChanged and set from
     * viewModel.phone.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.DeleteEditText mboundView1;
    /**
     * Verification-code input, bound in both directions to viewModel.verifyCode.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.DeleteEditText mboundView2;
    /**
     * Send-code button: its text comes from verifyCodeLabel, its selected state from canSendCode,
     * and its background from the skin. Its click id is 2.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Password input; its input type, text and two-way link come from the view model.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.DeleteEditText mboundView4;
    /**
     * Shows viewModel.eyeIcon and uses click id 3, which calls togglePasswordVisible.
     */
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView mboundView5;
    /**
     * Submit button with a skin background and click id 4, which calls resetPassword.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener forAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes and copies it into viewModel.phone. With no
        // view model or no phone field, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which sets bit 0x4; the setText that
                    // follows finds the same text in the view and leaves it alone, so the round
                    // trip does not loop.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView2, the verification-code input, and writes viewModel.verifyCode; the set
     * notifies slot 6 and marks bit 0x40.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password input into viewModel.password; the set notifies slot 3 and marks bit
     * 0x8, so the text is pushed back unchanged on the next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public VerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an eight-element array by tag, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, 0 to 8, one for each object passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 9
            );
        this.mboundView1 = (com.quanonix.ticket.app.ui.widget.DeleteEditText) bindings[1];
        // Clears the tag that was used to locate the view, leaving the view's tag free for other
        // code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quanonix.ticket.app.ui.widget.DeleteEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.app.ui.widget.DeleteEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[7];
        // Makes the header a child binding so that invalidation and lifecycle reach it.
        setContainedBinding(this.mboundView7);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initializer with bit 0x400 alone. Every mask in executeBindings
        // includes that bit, so the first pass reads and sets everything, including the listeners
        // that are installed only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidation bit; assigning it throws away narrower bits
                // because it already covers all of them.
                mDirtyFlags = 0x400L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 131 and 210 go to the two setters; any other id returns false.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model. The child observables are re-registered
        // on the next executeBindings, because bit 0x1 is in every view-model mask.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is not registered as an observable, so only this setter or invalidateAll refreshes
        // the views driven by the skin.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the view model, 1
        // eyeIcon, 2 phone, 3 password, 4 canSendCode (handled by onChangeViewModelEnabled), 5
        // inputType, 6 verifyCode, 7 toolbar and 8 verifyCodeLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEyeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelToolbar((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
            case 8 :
                return onChangeViewModelVerifyCodeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel ViewModel, int fieldId) {
        // Each handler accepts only field id 0 and sets its own bit; any other id returns false,
        // so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeIcon(androidx.databinding.ObservableInt ViewModelEyeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on canSendCode, so bit 0x10 refreshes the send-code button's selected
     * state.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModelToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model or a field is null: null strings, 0 ints
        // and false, and they are still pushed to the views.
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelInputTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelEyeIconGet = 0;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableInt viewModelEyeIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelCanSendCodeGet = false;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelToolbar = null;
        // The view model and skin are copied once, so every read in this pass uses the same
        // objects even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
        com.quanonix.ticket.common.skin.SkinStateList skinBtNextSelectorModule = null;
        com.quanonix.ticket.common.skin.SkinStateList skinCircleCornerObtainVerificationCodeModule = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        androidx.databinding.ObservableInt viewModelInputType = null;
        java.lang.String viewModelVerifyCodeLabelGet = null;
        com.quanonix.ticket.app.base.Skin skin = VerificationCodeBindingImpl.this.skin;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeLabel = null;

        // 0x5ff is every view-model bit plus full invalidation; a skin-only change (0x200) skips
        // this whole block.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each group tests its own bit, the view-model bit 0x1 and 0x400. Example: typing a
            // password sets only 0x8; 0x8 & 0x409 is nonzero, so only the password is re-read and
            // re-set, while 0x8 & 0x403 and every other group mask give zero.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeIcon
                        viewModelEyeIcon = viewModel.eyeIcon;
                    }
                    // Points slot 1 at the current eyeIcon and unregisters it when null, so a
                    // replaced view model stops driving these views.
                    updateRegistration(1, viewModelEyeIcon);


                    if (viewModelEyeIcon != null) {
                        // read viewModel.eyeIcon.get()
                        viewModelEyeIconGet = viewModelEyeIcon.get();
                    }
            }
            // When the whole view model is replaced, bit 0x1 makes this group and every other one
            // re-read its field from the new object.
            if ((dirtyFlags & 0x405L) != 0) {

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
            if ((dirtyFlags & 0x409L) != 0) {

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
            // The value read here goes to ViewBindingAdapters.setSelected for the send-code
            // button.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.canSendCode;
                    }
                    updateRegistration(4, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }
            }
            // The value is passed to the password input's setInputType, which runs only when
            // getBuildSdkInt() is at least 3.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                    }
                    updateRegistration(5, viewModelInputType);


                    if (viewModelInputType != null) {
                        // read viewModel.inputType.get()
                        viewModelInputTypeGet = viewModelInputType.get();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateRegistration(6, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            // The toolbar is only watched here, not read into; it is handed whole to the header.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar
                        viewModelToolbar = viewModel.toolbar;
                    }
                    updateRegistration(7, viewModelToolbar);
            }
            // The label read here becomes the send-code button's text.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabel
                        viewModelVerifyCodeLabel = viewModel.verifyCodeLabel;
                    }
                    updateRegistration(8, viewModelVerifyCodeLabel);


                    if (viewModelVerifyCodeLabel != null) {
                        // read viewModel.verifyCodeLabel.get()
                        viewModelVerifyCodeLabelGet = viewModelVerifyCodeLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

                // With no skin, both modules stay null and setSkinBg receives null for each
                // button.
                if (skin != null) {
                    // read skin.getSkinCircleCornerObtainVerificationCodeModule()
                    skinCircleCornerObtainVerificationCodeModule = skin.getSkinCircleCornerObtainVerificationCodeModule();
                    // read skin.getSkinBtNextSelectorModule()
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView7.setLeftClickListener(mCallback1);
            // Text watchers and click listeners are installed only on full invalidation (0x400),
            // because the listeners read viewModel when they fire instead of capturing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forAndroidTextAttrChanged);
            // mboundView2's watcher is mboundView1androidTextAttrChanged, which writes verifyCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.mboundView7.setSkin(skin);
            // The send-code and submit buttons take their backgrounds from the two skin modules
            // read above.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mboundView3, skinCircleCornerObtainVerificationCodeModule);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mboundView6, skinBtNextSelectorModule);
        }
        // batch finished
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            this.mboundView7.setHeader(viewModelToolbar);
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // batch finished
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyCodeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeLabelGet);
        }
        // batch finished
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.mboundView3, viewModelCanSendCodeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 3

            if (getBuildSdkInt()>=3) { this.mboundView4.setInputType(viewModelInputTypeGet); }
        }
        // batch finished
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {
            // api target 1

            this.mboundView5.setText(viewModelEyeIconGet);
        }
        // Runs the header's own pending bindings after its left listener, skin and header have
        // been set above.
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads the view model at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Back button of the included header (mCallback1).
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Send-code button mboundView3 (mCallback3).
                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Eye icon mboundView5 (mCallback5).
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Submit button mboundView6 (mCallback6).
                    viewModel.resetPassword();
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
        flag 4 (0x10L): viewModel.canSendCode
        flag 5 (0x20L): viewModel.inputType
        flag 6 (0x40L): viewModel.verifyCode
        flag 7 (0x80L): viewModel.toolbar
        flag 8 (0x100L): viewModel.verifyCodeLabel
        flag 9 (0x200L): skin
        flag 10 (0x400L): null
    flag mapping end*/
}

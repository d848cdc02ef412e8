/*
 * Binds the login screen layout to a LoginViewModel and a Skin, and turns view-model changes into
 * view updates through a bit mask of dirty flags. Setters and observable-change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears the mask and
 * touches only the views whose mask bits are set. Four edit fields are two-way:
 * InverseBindingListeners copy typed text back into view-model fields. Clicks on nine views arrive
 * as numbered callbacks that _internalCallbackOnClick dispatches to view-model actions. The
 * included header binding is invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package com.quanonix.ticket.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.DeleteEditText;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Acts as the click listener for all nine OnClickListener callbacks built in the constructor, each
 * of which carries its own source id.
 */
public class LoginBindingImpl extends LoginDefaultBinding implements OnClickListener.Listener {

    /**
     * Describes the include inside the root view: slot 16 of the binding array holds the
     * include_header_common_mvvm2 binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 20 to match the binding-array length passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 0 is the root layout, so the header include sits directly under the root
        // RelativeLayout.
        sIncludes.setIncludes(0,
                new String[]{"include_header_common_mvvm2"},
                new int[]{16},
                new int[]{R.layout.include_header_common_mvvm2});
        // Views found by resource id rather than by binding tag; they fill slots 17, 18 and 19,
        // which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ald_login_title, 17);
        sViewsWithIds.put(R.id.layout_select_country_zone, 18);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 19);
    }

    /**
     * Two-way path for accountEdit: on each text change the current text is written into
     * viewModel.password, and executeBindings writes password back into accountEdit. Nothing is
     * written while no view model is set or the field is null.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(accountEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.phone, which is the field executeBindings shows in
     * passwordEdit.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies captchaEdit's text into viewModel.captcha, mirroring the captcha-to-captchaEdit
     * binding in executeBindings.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(captchaEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCaptcha = viewModel.captcha;
                if (viewModelCaptcha != null) {
                    viewModelCaptcha.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into viewModel.sendCodeText, so the send-code button and that
     * field stay in step in both directions.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView12);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSendCodeText = viewModel.sendCodeText;
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeText.set(callbackArg0);
                }
            }
        }
    };

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final IconFontTextView mboundView8;
    @NonNull
    private final View mboundView9;
    /**
     * Click callbacks; each is built with its own id from 1 to 9, and that id selects the branch
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Pending-change mask. Bits 1 to 4096 match local field ids 0 to 12 in onFieldChange, 8192
     * marks a new Skin, and 16384 forces a full rebind. Reads and writes happen under the object
     * lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views that mapBindings found, indexed by slot, and casts each one to its known
     * view type.
     */
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of local observable ids, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13,
                (IncludeHeaderCommonMvvm2Binding) bindings[16],
                (LinearLayout) bindings[17],
                (Button) bindings[13],
                (Button) bindings[2],
                (DeleteEditText) bindings[7],
                (DeleteEditText) bindings[4],
                (DeleteEditText) bindings[11],
                (LinearLayout) bindings[18],
                (TextView) bindings[19]
        );
        // Each bound view's tag is cleared once it has been captured, so layout tags do not stay
        // on the views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (IconFontTextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.registerButton.setTag((Object) null);
        this.accountEdit.setTag((Object) null);
        this.passwordEdit.setTag((Object) null);
        this.captchaEdit.setTag((Object) null);
        // Marks the root as owned by this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Creating the listeners before invalidateAll ensures they exist when the first
        // executeBindings attaches them in its 16384 branch.
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback8 = new OnClickListener(this, 8);
        // Replaces the initial -1 mask with 16384, so the first pass reads every value and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * Lets mapBindings walk the view tree into a 20-slot array, then hands off to the private
     * constructor.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 16384 drops any other pending bits. That is enough, because every
            // update branch in executeBindings also tests 16384.
            this.mDirtyFlags = 16384L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included header still needs a
     * rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares: 131 leads to setViewModel and 210 to
     * setSkin. Any other id is left unset and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model sets bit 1. Every value mask in executeBindings includes bit 1, so
     * all fields are read again from the new model and re-registered.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Observes the view model itself under local id 0. Its property-change events then arrive
        // in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * The skin is not observed, so later changes inside a Skin do not trigger a rebind; only
     * calling this setter does, through bit 8192.
     */
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the header include so that it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the header binding would keep its own, possibly null, owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId changes. The id is the one given to
     * updateRegistration in executeBindings, not the handler's name: for example, id 2 is
     * phoneInputType and id 11 is password. Returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1:
                return onChangeViewModelMode((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelCountdown((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTimer((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelShowPassword((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelLoginCount((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelRegistered((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeStyle((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 11:
                return onChangeViewModelValidation((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelPart((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object change, marks the model dirty. Changes to single properties
     * are ignored here because each bound field is observed on its own.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local id 1 holds loginType in executeBindings; bit 2 re-runs the login-type branch, which
     * covers visibility, selection and button text.
     */
    private boolean onChangeViewModelMode(ObservableField<String> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 holds phoneInputType; bit 4 leads to setNumeric on accountEdit.
     */
    private boolean onChangeViewModelCountdown(ObservableInt ViewModelCountdown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 3 holds passwordVisibilityIcon; bit 8 refreshes mboundView8's text.
     */
    private boolean onChangeViewModelTimer(ObservableInt ViewModelTimer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 4 holds phone; bit 16 refreshes passwordEdit's text.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 5 holds protocolChecked; bit 32 refreshes registerButton's visibility.
     */
    private boolean onChangeViewModelShowPassword(ObservableBoolean ViewModelShowPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 6 holds passwordInputType; bit 64 reapplies accountEdit's input type.
     */
    private boolean onChangeViewModelLoginCount(ObservableInt ViewModelLoginCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 holds captcha; bit 128 refreshes captchaEdit's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local id 8 holds sendCodeText; bit 256 refreshes mboundView12's text.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local id 9 holds sendCodeEnabled; bit 512 refreshes mboundView12's selected state.
     */
    private boolean onChangeViewModelRegistered(ObservableBoolean ViewModelRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStyle(IncludeHeaderCommonMvvm2Binding Style, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local id 11 holds password; bit 2048 refreshes accountEdit's text.
     */
    private boolean onChangeViewModelValidation(ObservableField<String> ViewModelValidation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local id 12 holds navBar; bit 4096 pushes a new header model into the included binding.
     */
    private boolean onChangeViewModelPart(HeaderVo ViewModelPart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Reads each value only when its mask is set, registers observers for the fields it reads,
     * then applies the values to views under the same masks. The included header runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one step under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel ViewModel = this.mViewModel;
        Skin Skin = this.mSkin;
        boolean LoginViewModelIsMobileGet;
        int LoginViewModelIsMobileViewVISIBLEViewGONE;
        String LoginViewModelLoginButtonText;
        int LoginViewModelIsCaptchaViewVISIBLEViewGONE;
        boolean LoginViewModelIsCaptchaGet;
        HeaderVo LoginViewModelNavBar;
        int LoginViewModelPasswordVisibilityIconGet;
        boolean LoginViewModelSendCodeEnabledGet;
        String LoginViewModelSendCodeTextGet;
        String LoginViewModelCaptchaGet;
        String LoginViewModelPhoneGet;
        String LoginViewModelPasswordGet;
        int LoginViewModelPhoneInputTypeGet;
        int LoginViewModelPasswordInputTypeGet;
        int LoginViewModelProtocolCheckedViewVISIBLEViewGONE;
        // 23551 is 16384 plus the bits 1 through 512, 2048 and 4096. The view-model reads are
        // skipped when only the skin changed (8192).
        if ((23551L & dirtyFlags) != 0L) {
            // 16387 is 16384 plus 2 plus 1: a full rebind, a new view model, or a loginType
            // change.
            long loginTypeDirty = dirtyFlags & 16387L;
            if (loginTypeDirty != 0L) {
                // Re-registering under id 1 moves the observer to the current model's loginType,
                // or drops it when the model is null.
                ObservableField<String> LoginViewModelLoginType = ViewModel != null ? ViewModel.loginType : null;
                updateRegistration(1, LoginViewModelLoginType);
                String LoginViewModelLoginTypeGet = LoginViewModelLoginType != null ? LoginViewModelLoginType.get() : null;
                // A null or unknown login type makes both flags false, which hides both the mobile
                // and the captcha view groups.
                LoginViewModelIsMobileGet = "MOBILE".equals(LoginViewModelLoginTypeGet);
                LoginViewModelIsCaptchaGet = "CAPTCHA".equals(LoginViewModelLoginTypeGet);
                if (loginTypeDirty != 0L) {
                    dirtyFlags |= LoginViewModelIsMobileGet ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 16387L) != 0L) {
                    dirtyFlags |= LoginViewModelIsCaptchaGet ? 65536L | 1048576L : 32768L | 524288L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, "CAPTCHA" gives captcha
                // visibility 0 and mobile visibility 8.
                LoginViewModelIsMobileViewVISIBLEViewGONE = LoginViewModelIsMobileGet ? 0 : 8;
                LoginViewModelIsCaptchaViewVISIBLEViewGONE = LoginViewModelIsCaptchaGet ? 0 : 8;
                Resources resources;
                int loginButtonTextRes;
                // The button text depends only on captcha mode: btn_login_register for "CAPTCHA"
                // and btn_login for any other value.
                if (LoginViewModelIsCaptchaGet) {
                    resources = this.loginButton.getResources();
                    loginButtonTextRes = R.string.btn_login_register;
                } else {
                    resources = this.loginButton.getResources();
                    loginButtonTextRes = R.string.btn_login;
                }
                LoginViewModelLoginButtonText = resources.getString(loginButtonTextRes);
            } else {
                // Fallbacks used when this branch is skipped. They are never applied, because the
                // matching view updates use the same 16387 mask.
                LoginViewModelLoginButtonText = null;
                LoginViewModelIsMobileViewVISIBLEViewGONE = 0;
                LoginViewModelIsCaptchaGet = false;
                LoginViewModelIsCaptchaViewVISIBLEViewGONE = 0;
                LoginViewModelIsMobileGet = false;
            }
            // Each block below follows one pattern: mask = 16384 | 1 | its own bit. It reads the
            // field from the current model, registers it under its local id, and falls back to 0,
            // false or null when the model or field is absent.
            if ((16389L & dirtyFlags) != 0L) {
                ObservableInt LoginViewModelPhoneInputType = ViewModel != null ? ViewModel.phoneInputType : null;
                updateRegistration(2, LoginViewModelPhoneInputType);
                LoginViewModelPhoneInputTypeGet = LoginViewModelPhoneInputType != null ? LoginViewModelPhoneInputType.get() : 0;
            } else {
                LoginViewModelPhoneInputTypeGet = 0;
            }
            if ((16393L & dirtyFlags) != 0L) {
                ObservableInt LoginViewModelPasswordVisibilityIcon = ViewModel != null ? ViewModel.passwordVisibilityIcon : null;
                updateRegistration(3, LoginViewModelPasswordVisibilityIcon);
                LoginViewModelPasswordVisibilityIconGet = LoginViewModelPasswordVisibilityIcon != null ? LoginViewModelPasswordVisibilityIcon.get() : 0;
            } else {
                LoginViewModelPasswordVisibilityIconGet = 0;
            }
            if ((16401L & dirtyFlags) != 0L) {
                ObservableField<String> LoginViewModelPhone = ViewModel != null ? ViewModel.phone : null;
                updateRegistration(4, LoginViewModelPhone);
                LoginViewModelPhoneGet = LoginViewModelPhone != null ? LoginViewModelPhone.get() : null;
            } else {
                LoginViewModelPhoneGet = null;
            }
            // 16417 is 16384 plus 32 plus 1. registerButton is shown only while protocolChecked is
            // true and is gone when it is false or missing.
            long protocolCheckedDirty = dirtyFlags & 16417L;
            if (protocolCheckedDirty != 0L) {
                ObservableBoolean LoginViewModelProtocolChecked = ViewModel != null ? ViewModel.protocolChecked : null;
                updateRegistration(5, LoginViewModelProtocolChecked);
                boolean LoginViewModelProtocolCheckedGet = LoginViewModelProtocolChecked != null ? LoginViewModelProtocolChecked.get() : false;
                if (protocolCheckedDirty != 0L) {
                    dirtyFlags |= LoginViewModelProtocolCheckedGet ? 262144L : 131072L;
                }
                LoginViewModelProtocolCheckedViewVISIBLEViewGONE = LoginViewModelProtocolCheckedGet ? 0 : 8;
            } else {
                LoginViewModelProtocolCheckedViewVISIBLEViewGONE = 0;
            }
            if ((16449L & dirtyFlags) != 0L) {
                ObservableInt LoginViewModelPasswordInputType = ViewModel != null ? ViewModel.passwordInputType : null;
                updateRegistration(6, LoginViewModelPasswordInputType);
                LoginViewModelPasswordInputTypeGet = LoginViewModelPasswordInputType != null ? LoginViewModelPasswordInputType.get() : 0;
            } else {
                LoginViewModelPasswordInputTypeGet = 0;
            }
            if ((16513L & dirtyFlags) != 0L) {
                ObservableField<String> LoginViewModelCaptcha = ViewModel != null ? ViewModel.captcha : null;
                updateRegistration(7, LoginViewModelCaptcha);
                LoginViewModelCaptchaGet = LoginViewModelCaptcha != null ? LoginViewModelCaptcha.get() : null;
            } else {
                LoginViewModelCaptchaGet = null;
            }
            if ((16641L & dirtyFlags) != 0L) {
                ObservableField<String> LoginViewModelSendCodeText = ViewModel != null ? ViewModel.sendCodeText : null;
                updateRegistration(8, LoginViewModelSendCodeText);
                LoginViewModelSendCodeTextGet = LoginViewModelSendCodeText != null ? LoginViewModelSendCodeText.get() : null;
            } else {
                LoginViewModelSendCodeTextGet = null;
            }
            if ((16897L & dirtyFlags) != 0L) {
                ObservableBoolean LoginViewModelSendCodeEnabled = ViewModel != null ? ViewModel.sendCodeEnabled : null;
                updateRegistration(9, LoginViewModelSendCodeEnabled);
                LoginViewModelSendCodeEnabledGet = LoginViewModelSendCodeEnabled != null ? LoginViewModelSendCodeEnabled.get() : false;
            } else {
                LoginViewModelSendCodeEnabledGet = false;
            }
            // 18433 is 16384 plus 2048 plus 1; password is registered under id 11.
            if ((18433L & dirtyFlags) != 0L) {
                ObservableField<String> LoginViewModelPassword = ViewModel != null ? ViewModel.password : null;
                updateRegistration(11, LoginViewModelPassword);
                LoginViewModelPasswordGet = LoginViewModelPassword != null ? LoginViewModelPassword.get() : null;
            } else {
                LoginViewModelPasswordGet = null;
            }
            // The navBar object is registered under id 12, so replacing it on the model is noticed
            // only if HeaderVo sends a whole-object change.
            if ((20481L & dirtyFlags) != 0L) {
                LoginViewModelNavBar = ViewModel != null ? ViewModel.navBar : null;
                updateRegistration(12, LoginViewModelNavBar);
            } else {
                LoginViewModelNavBar = null;
            }
        } else {
            // Only the skin bit is set here, so every value-driven view update below is skipped
            // and these defaults go unused.
            LoginViewModelNavBar = null;
            LoginViewModelPasswordGet = null;
            LoginViewModelLoginButtonText = null;
            LoginViewModelPhoneGet = null;
            LoginViewModelCaptchaGet = null;
            LoginViewModelSendCodeTextGet = null;
            LoginViewModelProtocolCheckedViewVISIBLEViewGONE = 0;
            LoginViewModelPasswordInputTypeGet = 0;
            LoginViewModelIsMobileViewVISIBLEViewGONE = 0;
            LoginViewModelIsCaptchaGet = false;
            LoginViewModelIsCaptchaViewVISIBLEViewGONE = 0;
            LoginViewModelIsMobileGet = false;
            LoginViewModelPhoneInputTypeGet = 0;
            LoginViewModelSendCodeEnabledGet = false;
            LoginViewModelPasswordVisibilityIconGet = 0;
        }
        // 24576 is 16384 plus 8192. With a null Skin the header gets null and the login button's
        // background selector becomes null.
        long skinDirty = dirtyFlags & 24576L;
        SkinStateList SkinBtNextSelectorModule;
        if (skinDirty != 0L && Skin != null) {
            SkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
        } else {
            SkinBtNextSelectorModule = null;
        }
        // 16384 is only set by invalidateAll, so listeners and watchers are attached once
        if ((dirtyFlags & 16384L) != 0L) {
            this.headerBinding.setLeftClickListener(this.mCallback1);
            this.headerBinding.setRightClickListener(this.mCallback2);
            this.loginButton.setOnClickListener(this.mCallback7);
            this.registerButton.setOnClickListener(this.mCallback4);
            // Null before, on and after callbacks leave only the inverse listener, so each edit
            // only feeds text back into the view model.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.edtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.captchaEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.edtPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView12.setOnClickListener(this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView12androidTextAttrChanged);
            this.mboundView14.setOnClickListener(this.mCallback8);
            this.mboundView15.setOnClickListener(this.mCallback9);
            this.mboundView8.setOnClickListener(this.mCallback5);
        }
        // The header gets the skin before its own executeBindingsOn call at the end, so that call
        // picks it up in the same pass.
        if (skinDirty != 0L) {
            this.headerBinding.setSkin(Skin);
            ViewBindingAdapters.setSkinBg(this.loginButton, SkinBtNextSelectorModule);
        }
        // 20481 is 16384 plus 4096 plus 1.
        if ((20481L & dirtyFlags) != 0L) {
            this.headerBinding.setHeader(LoginViewModelNavBar);
        }
        // A single loginType change updates both mode tabs' selected state and toggles the two
        // groups of views: mboundView3, 9, 10 and 15 follow captcha mode, and mboundView5, 6 and
        // 14 follow mobile mode.
        if ((16387L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.loginButton, LoginViewModelLoginButtonText);
            ViewBindingAdapters.setSelected(this.registerButton, LoginViewModelIsMobileGet);
            ViewBindingAdapters.setSelected(this.mboundView1, LoginViewModelIsCaptchaGet);
            this.mboundView10.setVisibility(LoginViewModelIsCaptchaViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(LoginViewModelIsMobileViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(LoginViewModelIsCaptchaViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(LoginViewModelIsCaptchaViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(LoginViewModelIsMobileViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(LoginViewModelIsMobileViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(LoginViewModelIsCaptchaViewVISIBLEViewGONE);
        }
        if ((16417L & dirtyFlags) != 0L) {
            this.registerButton.setVisibility(LoginViewModelProtocolCheckedViewVISIBLEViewGONE);
        }
        // Input type is applied only when the build SDK level reported by the binding is at least
        // 3.
        if ((16449L & dirtyFlags) != 0L && getBuildSdkInt() >= 3) {
            this.accountEdit.setInputType(LoginViewModelPasswordInputTypeGet);
        }
        if ((16389L & dirtyFlags) != 0L) {
            // The phone input type is applied through setNumeric on the same accountEdit.
            TextViewBindingAdapter.setNumeric(this.accountEdit, LoginViewModelPhoneInputTypeGet);
        }
        if ((18433L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.accountEdit, LoginViewModelPasswordGet);
        }
        if ((16401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, LoginViewModelPhoneGet);
        }
        if ((16513L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.captchaEdit, LoginViewModelCaptchaGet);
        }
        if ((16641L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, LoginViewModelSendCodeTextGet);
        }
        if ((16897L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setSelected(this.mboundView12, LoginViewModelSendCodeEnabledGet);
        }
        if ((dirtyFlags & 16393L) != 0L) {
            // The int overload of TextView.setText treats the value as a string resource id, so
            // the icon value must be a valid resource id.
            this.mboundView8.setText(LoginViewModelPasswordVisibilityIconGet);
        }
        // Runs the header's pending bindings after this binding's own bindings have been applied.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Routes a click by the callback id given at construction: 1 and 2 are the header's left and
     * right buttons, 3 and 4 are the mode tabs, 5 is the visibility icon, 6 is send-code, 7 is
     * login, and 8 and 9 are the two text links.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Acts as a flag: it drops to 0 when no view model is bound, and then the click does
        // nothing.
        int maxSize = 1;
        LoginViewModel viewModel;
        LoginViewModel viewModel2;
        LoginViewModel viewModel3;
        LoginViewModel viewModel4;
        LoginViewModel viewModel5;
        LoginViewModel viewModel6;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel.clickBack();
                }
                break;
            case 2:
                viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel2.ensure();
                }
                break;
            case 3:
                viewModel3 = this.mViewModel;
                if (viewModel3 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    // Switching to captcha mode through setLoginType is expected to update
                    // loginType, which then re-runs the 16387 branch of executeBindings.
                    viewModel3.setLoginType("CAPTCHA");
                }
                break;
            case 4:
                viewModel4 = this.mViewModel;
                if (viewModel4 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    // registerButton selects "MOBILE" mode rather than calling a registration
                    // action.
                    viewModel4.setLoginType("MOBILE");
                }
                break;
            case 5:
                viewModel5 = this.mViewModel;
                if (viewModel5 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel5.togglePasswordVisibility();
                }
                break;
            case 6:
                viewModel6 = this.mViewModel;
                if (viewModel6 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel6.sendSmsCode();
                }
                break;
            case 7:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel.submitLogin();
                }
                break;
            case 8:
                viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    viewModel2.openGuidePage();
                }
                break;
            case 9:
                viewModel3 = this.mViewModel;
                if (viewModel3 == null) {
                    maxSize = 0;
                }
                if (maxSize != 0) {
                    // Leaves captcha mode through a view-model method instead of calling
                    // setLoginType with "MOBILE" directly.
                    viewModel3.switchToMobileLogin();
                }
                break;
            default:
                break;
        }
    }
}

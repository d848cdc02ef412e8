/*
 * Keeps a member-card form layout in sync with a MemberCardBindViewModel and a Skin. Observable
 * values are pushed into EditTexts, buttons, two LinearLayouts and an included header, and text
 * edits flow back into the view model through inverse listeners. Clicks are turned into view-model
 * calls through numbered OnClickListener callbacks. All change tracking runs through the
 * mDirtyFlags bit mask. Setters and onFieldChange set bits and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them, re-registers each observable slot, and updates
 * only the views whose mask matches.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.quanonix.ticket.generated.callback.OnClickListener;

public class MemberCardApplyBindingImpl extends MemberCardAddBinding implements OnClickListener.Listener {

    /**
     * These two tables tell mapBindings where non-tagged views sit in the 12-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, contains one include of include_header_common_mvvm2, and its binding
        // is stored at array index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"},
            new int[] {10}, new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        // textView6 carries no binding expression, so mapBindings finds it by id and places it at
        // index 11.
        sViewsWithIds.put(R.id.textView6, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final android.widget.EditText cardNumberInput;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView eyeIcon;
    @NonNull
    private final android.widget.EditText passwordInput;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button nextButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickCallback;
    @Nullable
    private final android.view.View.OnClickListener cancelClickCallback;
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    @Nullable
    private final android.view.View.OnClickListener eyeClickCallback;
    /**
     * This listener is attached to phoneNumEdit as a text watcher on the first full bind. It
     * copies the current text into vm.phone. If vm or vm.phone is null at that moment, the edit is
     * dropped.
     */
    private InverseBindingListener phoneNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumEdit);
            // localize variables for thread safety
            // vm.phoneNum
            ObservableField<java.lang.String> vmPhoneNum = null;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNum = vm.phone;

                vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull) {

                    // Setting the field notifies slot 4, which sets bit 0x10, and that writes the
                    // same text back into phoneNumEdit. TextViewBindingAdapter.setText ignores
                    // text equal to the current text, so the round trip does not loop.
                    vmPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes areaCodeEdit's text into vm.verifyCode. That is the same observable that
     * executeBindings shows in areaCodeEdit through slot 8, so the two form a two-way pair.
     */
    private InverseBindingListener areaCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.areaCode.get()
            //         is vm.areaCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(areaCodeEdit);
            // localize variables for thread safety
            // vm.areaCode != null
            boolean vmAreaCodeJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
            // vm.areaCode
            ObservableField<java.lang.String> vmAreaCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAreaCode = vm.verifyCode;

                vmAreaCodeJavaLangObjectNull = (vmAreaCode) != (null);
                if (vmAreaCodeJavaLangObjectNull) {

                    vmAreaCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way partner of the cardNumber block: edits in cardNumberInput go to vm.cardNumber, which
     * is slot 10.
     */
    private InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardNumber.get()
            //         is vm.cardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cardNumber
            ObservableField<java.lang.String> vmCardNumber = null;
            // vm.cardNumber != null
            boolean vmCardNumberJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCardNumber = vm.cardNumber;

                vmCardNumberJavaLangObjectNull = (vmCardNumber) != (null);
                if (vmCardNumberJavaLangObjectNull) {

                    vmCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way partner of the password block: edits in passwordInput go to vm.password, which is
     * slot 0.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            ObservableField<java.lang.String> vmPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cancelButton's text into vm.codeButtonText, the value that executeBindings displays
     * on the same button through slot 5. A Button is a TextView, so this watcher also fires when
     * the binding itself sets the button's text.
     */
    private InverseBindingListener cancelButtonTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cancelButtonText.get()
            //         is vm.cancelButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cancelButton);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cancelButtonText
            ObservableField<java.lang.String> vmCancelButtonText = null;
            // vm
            com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
            // vm.cancelButtonText != null
            boolean vmCancelButtonTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCancelButtonText = vm.codeButtonText;

                vmCancelButtonTextJavaLangObjectNull = (vmCancelButtonText) != (null);
                if (vmCancelButtonTextJavaLangObjectNull) {

                    vmCancelButtonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 12-entry array from view tags, sIncludes and
     * sViewsWithIds. The private constructor then picks the views out of that array by index.
     */
    public MemberCardApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MemberCardApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 12 matches the observable slots 0 through 11 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 12
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings read to locate each view, so the views keep no leftover
        // binding tags.
        this.phoneNumEdit.setTag(null);
        this.areaCodeEdit.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.cardNumberInput = (android.widget.EditText) bindings[3];
        this.cardNumberInput.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.eyeIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[6];
        this.eyeIcon.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[7];
        this.passwordInput.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[8];
        this.cancelButton.setTag(null);
        this.nextButton = (android.widget.Button) bindings[9];
        this.nextButton.setTag(null);
        // Tags the root with this binding, so later lookups on the root view can find it.
        setRootTag(root);
        // listeners
        nextClickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        cancelClickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        backClickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        eyeClickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Runs last, once every view and callback field is assigned, and schedules the first full
        // bind.
        invalidateAll();
    }
    /**
     * Each onChange helper reacts only to field id 0, which is the notification for a whole
     * observable changing. It sets its own bit and returns true so that a rebind is scheduled; any
     * other id returns false. For example, vm.password.set("x") arrives as slot 0, sets 0x1, and
     * refreshes passwordInput.
     */
    private boolean onChangeVmPassword(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the view model itself. Bit 0x2 appears in every vm-derived mask, so a whole-vm
     * notification re-reads every field.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x4 on its own. The bit keeps hasPendingBindings true
     * until the next executeBindings clears it.
     */
    private boolean onChangeIncludedHeader(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.passwordHidden, and its bit 0x8 drives the eyeIcon glyph text.
     */
    private boolean onChangeVmPasswordVisible(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is vm.phone, and bit 0x10 refreshes phoneNumEdit's text.
     */
    private boolean onChangeVmPhoneNum(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is vm.codeButtonText, and bit 0x20 refreshes cancelButton's text.
     */
    private boolean onChangeVmCancelButtonText(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is vm.codeButtonEnabled, and bit 0x40 refreshes cancelButton's selected state.
     */
    private boolean onChangeVmCancelButtonSelected(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is vm.areaCodeInputType, and bit 0x80 refreshes areaCodeEdit's input type.
     */
    private boolean onChangeVmAreaCodeInputType(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is vm.verifyCode, and bit 0x100 refreshes areaCodeEdit's text.
     */
    private boolean onChangeVmAreaCode(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is vm.headerVo, and bit 0x200 passes it to includedHeader.setHeader.
     */
    private boolean onChangeVmHeader(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is vm.cardNumber, and bit 0x400 refreshes cardNumberInput.
     */
    private boolean onChangeVmCardNumber(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is vm.verifyStep, and bit 0x800 switches the layout visibility and the next button's
     * label.
     */
    private boolean onChangeVmLastStep(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it in, and the result is still correct.
                // Every update mask below includes 0x2000, so that bit alone reruns every block.
                mDirtyFlags = 0x2000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately for a full
        // rebind to reach it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or if the included header reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 131 routes to setVm and id 210 routes to setSkin. Any other id returns
            // false, which tells the caller this layout has no such variable.
            if (131 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel) variable);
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
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel Vm) {
        // Moves the slot-1 listener from the old view model to the new one before storing it; null
        // only unregisters. The new view model's fields are registered later in executeBindings,
        // because 0x2 is part of each field's mask.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules executeBindings, so several setter calls in a row collapse
        // into one binding pass.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is not registered as an observable. Only a later setSkin call sets 0x1000
        // again.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and fieldId is passed
        // through to the helper. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel) object, fieldId);
            case 2 :
                return onChangeIncludedHeader((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeVmPasswordVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPhoneNum((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCancelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCancelButtonSelected((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAreaCodeInputType((ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmAreaCode((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmHeader((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
            case 10 :
                return onChangeVmCardNumber((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmLastStep((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = this.mVm;
        // skin
        Skin skin = this.mSkin;
        // vm.phoneNum.get()
        java.lang.String vmPhoneNumGet;
        // vm.areaCodeInputType.get()
        int vmAreaCodeInputTypeGet;
        // vm.areaCode.get()
        java.lang.String vmAreaCodeGet;
        // vm.header
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo vmHeader;
        // vm.lastStep.get() ? View.VISIBLE : View.GONE
        int bottomLayoutVisibility;
        // vm.lastStep.get() ? View.GONE : View.VISIBLE
        int bodyLayoutVisibility;
        // vm.cancelButtonSelected.get()
        boolean vmCancelButtonSelectedGet;
        // vm.cancelButtonText.get()
        java.lang.String vmCancelButtonTextGet;
        // vm.password.get()
        java.lang.String vmPasswordGet;
        // vm.passwordVisible.get() ? @string/iconf_pass_cannot_see : @string/iconf_pass_can_see
        java.lang.String eyeIconText;
        // vm.cardNumber.get()
        java.lang.String vmCardNumberGet;
        // vm.lastStep.get() ? @string/ensure : @string/next_step
        java.lang.String nextButtonText;

        // 0x2ffb is 0x2000 plus every vm-related bit from 0x1 to 0x800 except 0x4. For example, a
        // lone setSkin call leaves 0x1000, fails this test, and skips all view-model reads.
        if ((dirtyFlags & 0x2ffbL) != 0) {
            // Each block follows the same pattern. It runs when its own bit, 0x2 or 0x2000 is set,
            // re-reads the field from the current vm, re-registers the slot (a null field
            // unregisters it), and takes the value, falling back to null, false or 0. With 0x2003,
            // for instance, vm.password is read again.
            if ((dirtyFlags & 0x2003L) != 0) {
                // vm.password
                ObservableField<java.lang.String> vmPassword = null;
                if (vm != null) {
                    vmPassword = vm.password;
                }
                updateRegistration(0, vmPassword);
                vmPasswordGet = vmPassword != null ? vmPassword.get() : null;
            }
            else {
                vmPasswordGet = null;
            }
            // 0x200a is full rebind, vm and passwordHidden. A true value selects
            // iconf_pass_cannot_see; false, or a missing vm or field, selects iconf_pass_can_see.
            long eyeIconFlags = dirtyFlags & 0x200aL;
            if (eyeIconFlags != 0) {
                // vm.passwordVisible
                ObservableBoolean vmPasswordVisible = null;
                if (vm != null) {
                    vmPasswordVisible = vm.passwordHidden;
                }
                updateRegistration(3, vmPasswordVisible);
                boolean vmPasswordVisibleGet = vmPasswordVisible != null ? vmPasswordVisible.get() : false;
                if (eyeIconFlags != 0) {
                    if (vmPasswordVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                eyeIconText = vmPasswordVisibleGet
                        ? eyeIcon.getResources().getString(R.string.iconf_pass_cannot_see)
                        : eyeIcon.getResources().getString(R.string.iconf_pass_can_see);
            }
            else {
                eyeIconText = null;
            }
            // 0x2012 is full rebind, vm and phone.
            if ((dirtyFlags & 0x2012L) != 0) {
                // vm.phoneNum
                ObservableField<java.lang.String> vmPhoneNum = null;
                if (vm != null) {
                    vmPhoneNum = vm.phone;
                }
                updateRegistration(4, vmPhoneNum);
                vmPhoneNumGet = vmPhoneNum != null ? vmPhoneNum.get() : null;
            }
            else {
                vmPhoneNumGet = null;
            }
            // 0x2022 is full rebind, vm and codeButtonText.
            if ((dirtyFlags & 0x2022L) != 0) {
                // vm.cancelButtonText
                ObservableField<java.lang.String> vmCancelButtonText = null;
                if (vm != null) {
                    vmCancelButtonText = vm.codeButtonText;
                }
                updateRegistration(5, vmCancelButtonText);
                vmCancelButtonTextGet = vmCancelButtonText != null ? vmCancelButtonText.get() : null;
            }
            else {
                vmCancelButtonTextGet = null;
            }
            // 0x2042 is full rebind, vm and codeButtonEnabled. A missing field yields false.
            if ((dirtyFlags & 0x2042L) != 0) {
                // vm.cancelButtonSelected
                ObservableBoolean vmCancelButtonSelected = null;
                if (vm != null) {
                    vmCancelButtonSelected = vm.codeButtonEnabled;
                }
                updateRegistration(6, vmCancelButtonSelected);
                vmCancelButtonSelectedGet = vmCancelButtonSelected != null ? vmCancelButtonSelected.get() : false;
            }
            else {
                vmCancelButtonSelectedGet = false;
            }
            // 0x2082 is full rebind, vm and areaCodeInputType. A missing vm or field yields 0.
            if ((dirtyFlags & 0x2082L) != 0) {
                // vm.areaCodeInputType
                ObservableInt vmAreaCodeInputType = null;
                if (vm != null) {
                    vmAreaCodeInputType = vm.areaCodeInputType;
                }
                updateRegistration(7, vmAreaCodeInputType);
                vmAreaCodeInputTypeGet = vmAreaCodeInputType != null ? vmAreaCodeInputType.get() : 0;
            }
            else {
                vmAreaCodeInputTypeGet = 0;
            }
            // 0x2102 is full rebind, vm and verifyCode.
            if ((dirtyFlags & 0x2102L) != 0) {
                // vm.areaCode
                ObservableField<java.lang.String> vmAreaCode = null;
                if (vm != null) {
                    vmAreaCode = vm.verifyCode;
                }
                updateRegistration(8, vmAreaCode);
                vmAreaCodeGet = vmAreaCode != null ? vmAreaCode.get() : null;
            }
            else {
                vmAreaCodeGet = null;
            }
            // Here the HeaderVo object itself is registered and passed to the header. No value is
            // read out of it.
            if ((dirtyFlags & 0x2202L) != 0) {
                if (vm != null) {
                    vmHeader = vm.headerVo;
                }
                else {
                    vmHeader = null;
                }
                updateRegistration(9, vmHeader);
            }
            else {
                vmHeader = null;
            }
            // 0x2402 is full rebind, vm and cardNumber.
            if ((dirtyFlags & 0x2402L) != 0) {
                // vm.cardNumber
                ObservableField<java.lang.String> vmCardNumber = null;
                if (vm != null) {
                    vmCardNumber = vm.cardNumber;
                }
                updateRegistration(10, vmCardNumber);
                vmCardNumberGet = vmCardNumber != null ? vmCardNumber.get() : null;
            }
            else {
                vmCardNumberGet = null;
            }
            // 0x2802 is full rebind, vm and verifyStep. When true, bodyLayout is GONE,
            // bottomLayout is VISIBLE and nextButton shows R.string.ensure. When false or missing,
            // bodyLayout is VISIBLE, bottomLayout is GONE and the label is R.string.next_step.
            long lastStepFlags = dirtyFlags & 0x2802L;
            if (lastStepFlags != 0) {
                // vm.lastStep
                ObservableBoolean vmLastStep = null;
                if (vm != null) {
                    vmLastStep = vm.verifyStep;
                }
                updateRegistration(11, vmLastStep);
                boolean vmLastStepGet = vmLastStep != null ? vmLastStep.get() : false;
                if (lastStepFlags != 0) {
                    if (vmLastStepGet) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x100000L;
                    }
                }
                bottomLayoutVisibility = vmLastStepGet ? View.VISIBLE : View.GONE;
                if (vmLastStepGet) {
                    nextButtonText = nextButton.getResources().getString(R.string.ensure);
                }
                else {
                    nextButtonText = nextButton.getResources().getString(R.string.next_step);
                }
                bodyLayoutVisibility = vmLastStepGet ? View.GONE : View.VISIBLE;
            }
            else {
                // These defaults never reach the views, because the block that applies them uses
                // the same 0x2802 mask.
                bodyLayoutVisibility = 0;
                bottomLayoutVisibility = 0;
                nextButtonText = null;
            }
        }
        else {
            // No view-model bit is set here. The defaults are never written to views, because
            // every view-model setter block below is gated by a mask contained in 0x2ffb.
            nextButtonText = null;
            vmCardNumberGet = null;
            eyeIconText = null;
            vmPasswordGet = null;
            vmPhoneNumGet = null;
            vmCancelButtonTextGet = null;
            vmAreaCodeGet = null;
            vmHeader = null;
            bodyLayoutVisibility = 0;
            bottomLayoutVisibility = 0;
            vmAreaCodeInputTypeGet = 0;
            vmCancelButtonSelectedGet = false;
        }
        // 0x3000 matches either a setSkin call or a full rebind.
        long skinFlags = dirtyFlags & 0x3000L;
        // skin.skinBtNextSelectorModule
        com.quanonix.ticket.common.skin.SkinStateList skinSkinBtNextSelectorModule;
        // A null skin leaves the state list null, and null is then passed both to the header and
        // to setSkinBg.
        if (skinFlags != 0 && skin != null) {
            skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        else {
            skinSkinBtNextSelectorModule = null;
        }
        // Watchers and click listeners are attached only on a full rebind, which means the first
        // bind or invalidateAll. They read mVm when the event happens, so replacing the view model
        // needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.includedHeader.setLeftClickListener(backClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumListener);
            TextViewBindingAdapter.setTextWatcher(this.areaCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, areaCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberListener);
            this.eyeIcon.setOnClickListener(eyeClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            this.cancelButton.setOnClickListener(cancelClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.cancelButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cancelButtonTextListener);
            this.nextButton.setOnClickListener(nextClickCallback);
        }
        // The skin is applied both to the included header and to nextButton's background selector.
        if (skinFlags != 0) {
            // api target 1

            this.includedHeader.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.nextButton, skinSkinBtNextSelectorModule);
        }
        // This runs on the same mask that computed vmHeader, so a null view model clears the
        // header.
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            this.includedHeader.setHeader(vmHeader);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneNumEdit, vmPhoneNumGet);
        }
        // The input type is applied only when the build SDK is at least 3. On a full rebind with
        // no view model, 0 is applied.
        if ((dirtyFlags & 0x2082L) != 0 && getBuildSdkInt() >= 3) {
            // api target 3

            this.areaCodeEdit.setInputType(vmAreaCodeInputTypeGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.areaCodeEdit, vmAreaCodeGet);
        }
        // Both layouts and the button label change together because they come from a single
        // verifyStep read.
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            this.bodyLayout.setVisibility(bodyLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cardNumberInput, vmCardNumberGet);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.eyeIcon, eyeIconText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.passwordInput, vmPasswordGet);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cancelButton, vmCancelButtonTextGet);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            // api target 1

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.cancelButton, vmCancelButtonSelectedGet);
        }
        // Runs the included header's pending bindings in this same pass, after its setters above
        // have been called.
        executeBindingsOn(includedHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.togglePasswordVisibility();
                }
                break;
            }
            case 3: {
                // vm
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.sendSmsCode();
                }
                break;
            }
            case 4: {
                // vm
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel vm = MemberCardApplyBindingImpl.this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.submit();
                }
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Binds a SecurityVerificationVm and a Skin to three text inputs, a label, a submit button and an
 * included header, building on MemberCardSecurityInfoBinding. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then reapplies only the parts whose bits are set, re-registering listeners on
 * the view model's fields as it reads them. Typed text flows back to the view model through three
 * InverseBindingListeners, and the two click listeners route back and submit taps to clickBack and
 * ensure.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivityMessageCommonBindingImpl extends MemberCardSecurityInfoBinding implements OnClickListener.Listener{

    /**
     * Include table filled in the static block below; mapBindings uses it to find the included
     * header layout and create its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    /**
     * Created with source id 1, so its clicks reach _internalCallbackOnClick as case 1, which
     * calls clickBack. ensureClickListener uses id 2, which calls ensure.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener ensureClickListener;

    static {
        // There are seven binding slots. Slot 0 is the root LinearLayout, and its include of
        // include_header_common_mvvm2 lands in slot 6, which matches the cast of bindings[6] in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {6}, new int[] {R.layout.include_header_common_mvvm2});
                // No view is looked up by a plain id, so every slot is filled only from binding
                // tags and the include table.
                sViewsWithIds = null;
    }


    /**
     * The bindings array comes from mapBindings with the same count of 7. Slots 2 to 6 go to the
     * base class as the three inputs, the button and the header, while slots 0 and 1 are kept here
     * as the root and the label.
     */
    private ActivityMessageCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (Button) bindings[5]
                , (IncludeHeaderCommonMvvm2Binding) bindings[6]
                );
        // Tags are cleared once the views are mapped, so the binding tags that mapBindings used to
        // find them do not stay on the views.
        this.mInput1.setTag(null);
        this.mInput2.setTag(null);
        this.mInput3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.mSubmitButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        ensureClickListener = new OnClickListener(this, 2);

        // This call must come last because it uses mHeaderBinding and schedules the first
        // executeBindings. The inverse listeners it will attach already exist, because field
        // initializers run before this constructor body.
        invalidateAll();
    }

    public ActivityMessageCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 (0x100) is set here, yet every mask tested in executeBindings
                // includes 0x100, so the next pass refreshes every value. For example, 0x100 &
                // 0x109 = 0x100, which is non-zero. This flag alone also attaches the watchers and
                // click listeners. The assignment replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 256L;
        }
        // The header binding keeps its own flags, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings then runs it.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that every writer of mDirtyFlags takes. The
            // header is checked next because its pending work is flushed through this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 131 is the id that setViewModel reports through notifyPropertyChanged, and 210 is
            // the one setSkin reports. Any other id returns false and leaves the binding
            // unchanged, and a value of the wrong type makes the cast throw ClassCastException.
            if (131 == variableId) {
                setViewModel((SecurityVerificationVm) variable);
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
    public void setViewModel(@Nullable SecurityVerificationVm ViewModel) {
        // Moves local field slot 0 to the new view model, so its change notifications arrive in
        // onFieldChange case 0; passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // requestRebind only schedules executeBindings; the views show the new model's values
        // after that pass reads them.
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Unlike the view model, the skin gets no registration slot, so only another setSkin call
        // refreshes the button background and the header skin.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so its own observed values follow this screen's
        // lifecycle.
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 idCardNo, 3
        // verificationTips, 4 memberCardName, 5 titleBar and 6 phoneNum, while slot 2 is handled
        // for the header binding. Each handler sets one dirty bit, and a true return lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SecurityVerificationVm) object, fieldId);
            case 1 :
                return onChangeViewModelCase((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeViewModelFor((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelByte((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelItem((HeaderVo) object, fieldId);
            case 6 :
                return onChangeViewModelChar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SecurityVerificationVm ViewModel, int fieldId) {
        // Only fieldId 0 marks the object dirty. A change reported with any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCase(ObservableField<String> ViewModelCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeHeaderCommonMvvm2Binding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFor(ObservableField<String> ViewModelFor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelByte(ObservableField<String> ViewModelByte, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 for titleBar only drives the header's setHeader call in executeBindings.
     */
    private boolean onChangeViewModelItem(HeaderVo ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChar(ObservableField<String> ViewModelChar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdCardNoGet = null;
        java.lang.String viewModelVerificationTipsGet = null;
        com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel = mViewModel;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTitleBar = null;
        java.lang.String viewModelMemberCardNameGet = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNo = null;
        com.quanonix.ticket.common.skin.SkinStateList skinBtNextSelectorModule = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberCardName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;

        // 0x17b is every flag except the header (0x4) and the skin (0x80); only the idCardNo read
        // is nested inside it.
        if ((dirtyFlags & 0x17bL) != 0) {


            // 0x103 is view model (0x1) plus idCardNo (0x2) plus initial pass (0x100). A new view
            // model or a new idCardNo value each rereads the field.
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idCardNo
                    viewModelIdCardNo = viewModel.idCardNo;
                }
                // Re-registering slot 1 moves the listener to the current idCardNo field, or
                // removes it when the view model or the field is null; in that case the input text
                // is set to null.
                updateRegistration(1, viewModelIdCardNo);

                if (viewModelIdCardNo != null) {
                    // read viewModel.idCardNo.get()
                    viewModelIdCardNoGet = viewModelIdCardNo.get();
                }
            }
        }
        // verificationTips follows the same pattern on slot 3. Flag 0x8, the view model flag or
        // the initial pass triggers it; for example, 0x8 & 0x109 = 0x8.
        if ((dirtyFlags & 0x109L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verificationTips
                    viewModelVerificationTips = viewModel.verificationTips;
                }
                updateRegistration(3, viewModelVerificationTips);

                if (viewModelVerificationTips != null) {
                    // read viewModel.verificationTips.get()
                    viewModelVerificationTipsGet = viewModelVerificationTips.get();
                }
        }
        // memberCardName is observed on slot 4, with flag 0x10.
        if ((dirtyFlags & 0x111L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberCardName
                    viewModelMemberCardName = viewModel.memberCardName;
                }
                updateRegistration(4, viewModelMemberCardName);

                if (viewModelMemberCardName != null) {
                    // read viewModel.memberCardName.get()
                    viewModelMemberCardNameGet = viewModelMemberCardName.get();
                }
        }
        // titleBar is registered on slot 5 but not unwrapped, because the HeaderVo itself goes to
        // the header binding.
        if ((dirtyFlags & 0x121L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleBar
                    viewModelTitleBar = viewModel.titleBar;
                }
                updateRegistration(5, viewModelTitleBar);
        }
        // phoneNum is observed on slot 6, with flag 0x40.
        if ((dirtyFlags & 0x141L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(6, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
        }
        // The skin has no registration slot. A null skin leaves skinBtNextSelectorModule null, and
        // that null is still passed to setSkinBg and the header below.
        if ((dirtyFlags & 0x180L) != 0) {



                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }

        // View writes come after all reads and reuse the same masks, so each view is written only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInput1, viewModelIdCardNoGet);
        }
        // Only the initial-pass flag opens this block, so the watchers and click listeners are
        // attached once after each invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mInput1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, caseInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, byteInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mInput3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, charInverseListener);
            this.mSubmitButton.setOnClickListener(ensureClickListener);
            // The header's left button gets the back action, source id 1.
            mHeaderBinding.setLeftClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInput2, viewModelMemberCardNameGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInput3, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // verificationTips is shown in the label, not in an input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelVerificationTipsGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mSubmitButton, skinBtNextSelectorModule);
            // The skin also goes to the header, so the header's look follows the same skin as the
            // submit button.
            mHeaderBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            mHeaderBinding.setHeader(viewModelTitleBar);
        }
        // Runs the header binding's pending work now, after the skin and header values above have
        // been handed to it.
        executeBindingsOn(mHeaderBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.ensure()
        com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel = mViewModel;
        // viewModel.clickBack()
        com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // sourceId is the id given to OnClickListener: 2 is the submit button and 1 is the
        // header's left button. mViewModel is read at click time, and a null view model or any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ensure();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.clickBack();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener caseInverseListener = new InverseBindingListener() {
        // Runs when mInput1's text changes. It reads the current text and stores it in
        // viewModel.idCardNo, and skips the write when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNo.get()
            //         is viewModel.idCardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mInput1);
            // viewModel.idCardNo
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNo = null;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel = mViewModel;
            // viewModel.idCardNo != null
            boolean viewModelIdCardNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCardNo = viewModel.idCardNo;

                viewModelIdCardNoJavaLangObjectNull = (viewModelIdCardNo) != (null);
                if (viewModelIdCardNoJavaLangObjectNull) {




                    // When the value differs, setting the field notifies the slot 1 listener
                    // registered in executeBindings. That listener sets 0x2 and schedules a pass
                    // that writes this text back to mInput1.
                    viewModelIdCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same inverse path runs for mInput2 into viewModel.memberCardName, whose slot 4 listener
     * sets flag 0x10.
     */
    private InverseBindingListener byteInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memberCardName.get()
            //         is viewModel.memberCardName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mInput2);
            // viewModel.memberCardName != null
            boolean viewModelMemberCardNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.memberCardName
            androidx.databinding.ObservableField<java.lang.String> viewModelMemberCardName = null;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemberCardName = viewModel.memberCardName;

                viewModelMemberCardNameJavaLangObjectNull = (viewModelMemberCardName) != (null);
                if (viewModelMemberCardNameJavaLangObjectNull) {




                    viewModelMemberCardName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same inverse path runs for mInput3 into viewModel.phoneNum, registered on slot 6 with
     * flag 0x40.
     */
    private InverseBindingListener charInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mInput3);
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.idCardNo
        flag 2 (0x4L): includeHeader
        flag 3 (0x8L): viewModel.verificationTips
        flag 4 (0x10L): viewModel.memberCardName
        flag 5 (0x20L): viewModel.titleBar
        flag 6 (0x40L): viewModel.phoneNum
        flag 7 (0x80L): skin
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Concrete binding for the member card form. It links a view model's observable fields to the
 * form's text views, five edit boxes, a clickable row, a submit button and an included header, and
 * it pushes a skin onto the button and the header. Each setter or observed field change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the values whose bits are set, re-registers their observers and writes them to the
 * views. Edits flow back through five inverse listeners that copy each edit box into its
 * ObservableField, and clicks reach the view model through _internalCallbackOnClick by numeric
 * source id.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PreFabricatedCardDetail;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click listeners created in the constructor can
 * call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityMemberCardBindImpl extends ActivityMemberCardApplyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout yields 18 mapped views; index 0, the root, holds an include of the common
        // header layout, which is placed at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"},
                new int[] {15}, new int[] {R.layout.include_header_common_mvvm2});
        // Indices 16 and 17 are views located only by their ids; executeBindings never writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mca_type_label, 16);
        sViewsWithIds.put(R.id.mca_arrow_3, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout3;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    /**
     * Copies inputOne's current text into viewModel.confirmPass, which is the reverse of the
     * setText write in executeBindings; a null view model or a null field drops the edit silently.
     */
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtInputOne = TextViewBindingAdapter.getTextString(inputOne);
            // localize variables for thread safety
            // viewModel != null
            boolean boundViewModelJavaLangObjectNull = false;
            // viewModel
            MemberCardBindViewModel2 boundViewModel = viewModel;
            // viewModel.confirmPass != null
            boolean viewModelConfirmPassJavaLangObjectNull = false;
            // viewModel.confirmPass
            ObservableField<java.lang.String> viewModelConfirmPass = null;

            boundViewModelJavaLangObjectNull = (boundViewModel) != (null);
            if (boundViewModelJavaLangObjectNull) {


                viewModelConfirmPass = boundViewModel.confirmPass;

                viewModelConfirmPassJavaLangObjectNull = (viewModelConfirmPass) != (null);
                if (viewModelConfirmPassJavaLangObjectNull) {




                    viewModelConfirmPass.set(((java.lang.String) (txtInputOne)));
                }
            }
        }
    };
    /**
     * Same pattern for inputTwo: its text goes into viewModel.idCardNo, and a null view model or
     * field drops it.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtInputTwo = TextViewBindingAdapter.getTextString(inputTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean boundViewModelJavaLangObjectNull = false;
            // viewModel
            MemberCardBindViewModel2 boundViewModel = viewModel;
            // viewModel.idCardNo != null
            boolean viewModelIdCardNoJavaLangObjectNull = false;
            // viewModel.idCardNo
            ObservableField<java.lang.String> viewModelIdCardNo = null;

            boundViewModelJavaLangObjectNull = (boundViewModel) != (null);
            if (boundViewModelJavaLangObjectNull) {


                viewModelIdCardNo = boundViewModel.idCardNo;

                viewModelIdCardNoJavaLangObjectNull = (viewModelIdCardNo) != (null);
                if (viewModelIdCardNoJavaLangObjectNull) {




                    viewModelIdCardNo.set(((java.lang.String) (txtInputTwo)));
                }
            }
        }
    };
    /**
     * Same pattern for inputThree, writing into viewModel.memberName.
     */
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtInputThree = TextViewBindingAdapter.getTextString(inputThree);
            // localize variables for thread safety
            // viewModel != null
            boolean boundViewModelJavaLangObjectNull = false;
            // viewModel
            MemberCardBindViewModel2 boundViewModel = viewModel;
            // viewModel.memberName != null
            boolean viewModelMemberNameJavaLangObjectNull = false;
            // viewModel.memberName
            ObservableField<java.lang.String> viewModelMemberName = null;

            boundViewModelJavaLangObjectNull = (boundViewModel) != (null);
            if (boundViewModelJavaLangObjectNull) {


                viewModelMemberName = boundViewModel.memberName;

                viewModelMemberNameJavaLangObjectNull = (viewModelMemberName) != (null);
                if (viewModelMemberNameJavaLangObjectNull) {




                    viewModelMemberName.set(((java.lang.String) (txtInputThree)));
                }
            }
        }
    };
    /**
     * Same pattern for inputFour, writing into viewModel.cardPass.
     */
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtInputFour = TextViewBindingAdapter.getTextString(inputFour);
            // localize variables for thread safety
            // viewModel != null
            boolean boundViewModelJavaLangObjectNull = false;
            // viewModel
            MemberCardBindViewModel2 boundViewModel = viewModel;
            // viewModel.cardPass != null
            boolean viewModelCardPassJavaLangObjectNull = false;
            // viewModel.cardPass
            ObservableField<java.lang.String> viewModelCardPass = null;

            boundViewModelJavaLangObjectNull = (boundViewModel) != (null);
            if (boundViewModelJavaLangObjectNull) {


                viewModelCardPass = boundViewModel.cardPass;

                viewModelCardPassJavaLangObjectNull = (viewModelCardPass) != (null);
                if (viewModelCardPassJavaLangObjectNull) {




                    viewModelCardPass.set(((java.lang.String) (txtInputFour)));
                }
            }
        }
    };
    /**
     * Same pattern for inputFive, writing into viewModel.cardMobile.
     */
    private InverseBindingListener fifthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtInputFive = TextViewBindingAdapter.getTextString(inputFive);
            // localize variables for thread safety
            // viewModel != null
            boolean boundViewModelJavaLangObjectNull = false;
            // viewModel
            MemberCardBindViewModel2 boundViewModel = viewModel;
            // viewModel.cardMobile != null
            boolean viewModelCardMobileJavaLangObjectNull = false;
            // viewModel.cardMobile
            ObservableField<java.lang.String> viewModelCardMobile = null;

            boundViewModelJavaLangObjectNull = (boundViewModel) != (null);
            if (boundViewModelJavaLangObjectNull) {


                viewModelCardMobile = boundViewModel.cardMobile;

                viewModelCardMobileJavaLangObjectNull = (viewModelCardMobile) != (null);
                if (viewModelCardMobileJavaLangObjectNull) {




                    viewModelCardMobile.set(((java.lang.String) (txtInputFive)));
                }
            }
        }
    };

    public ActivityMemberCardBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 18 views indexed as sIncludes and
        // sViewsWithIds describe; the private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCardBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching the registration ids 0 through 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (IconFontTextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[14]
            , (EditText) bindings[10]
            , (IncludeHeaderCommonMvvm2Binding) bindings[15]
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Keeps three container views of its own: the root, the cinema hint title and the content
        // block whose visibility follows preFabLoaded.
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // Each bound view has its tag reset to null once mapBindings has located it, leaving the
        // tag free for other use.
        this.rootLayout3.setTag(null);
        this.titleText3 = (TextView) bindings[1];
        this.titleText3.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.noticeText.setTag(null);
        this.cancelButton.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding on that root can
        // find it later.
        setRootTag(root);
        // listeners
        this.submitClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        this.nextClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass. Without it, no view would be written until a setter ran,
        // and the click listeners and text watchers would never be attached, because they need bit
        // 0x40000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits with 0x40000, which every write mask in
                // executeBindings contains, so the next pass refreshes every view and attaches the
                // listeners. Called from the constructor, it also overwrites the initial value -1.
                mDirtyFlags = 0x40000L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while this binding has any dirty bit or while the header reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 and 210 are the only variable ids this binding accepts; any other id returns false,
        // so the caller knows the variable does not belong here.
        if (131 == variableId) {
            setViewModel((MemberCardBindViewModel2) variable);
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
    public void setViewModel(@Nullable MemberCardBindViewModel2 ViewModel) {
        // Slot 0 observes the view model object itself; a later change notification on it reaches
        // onChangeViewModelInfoRoot and sets bit 0x1 again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask in executeBindings, so a new view model re-reads
            // and re-registers all of its fields. With a null view model every read keeps its
            // default: texts are cleared, contentLayout becomes GONE and rootLayout becomes
            // unclickable.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that property id 131 changed.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is never registered as an observable, so only another setSkin call sets 0x4000
        // and re-runs the skin writes; changes inside the skin object are not tracked.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included header binding uses the same lifecycle owner as
        // this one.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true tells the
        // base class the change matters, and that leads to a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoRoot((MemberCardBindViewModel2) object, fieldId);
            case 1 :
                return onChangeViewModelLong((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardItem((ObservableField<PreFabricatedCardDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelShort((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImport((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNewFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHeaderInclude((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 7 :
                return onChangeViewModelCase((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGoto((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCardItemState((PreFabricatedCardDetail) object, fieldId);
            case 10 :
                return onChangeViewModelFloat((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelElse((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInfo((HeaderVo) object, fieldId);
            case 13 :
                return onChangeViewModelAux((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoRoot(MemberCardBindViewModel2 ViewModelInfoRoot, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1; other property ids reported by
        // the view model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLong(ObservableField<java.lang.String> ViewModelLong, int fieldId) {
        // Slot 1 holds viewModel.idCardNo, so bit 0x2 matches mask 0x40003 and leads to inputTwo
        // being rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardItem(ObservableField<PreFabricatedCardDetail> ViewModelCardItem, int fieldId) {
        // Slot 2 holds viewModel.selectedPreFab; bit 0x4 re-reads the selected card detail and all
        // four texts taken from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShort(ObservableField<java.lang.String> ViewModelShort, int fieldId) {
        // Slot 3 holds viewModel.cinemaHint; bit 0x8 matches mask 0x40009, which rewrites
        // titleText3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImport(ObservableBoolean ViewModelImport, int fieldId) {
        // Slot 4 holds viewModel.preFabLoaded; bit 0x10 re-evaluates contentLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFlag(ObservableBoolean ViewModelNewFlag, int fieldId) {
        // Slot 5 holds viewModel.gradeEnabled; bit 0x20 re-applies rootLayout's click listener and
        // clickable state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(IncludeHeaderCommonMvvm2Binding HeaderInclude, int fieldId) {
        // A change reported for this slot sets only bit 0x40; the header's own views are refreshed
        // through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCase(ObservableField<java.lang.String> ViewModelCase, int fieldId) {
        // Slot 7 holds viewModel.memberName; bit 0x80 matches mask 0x40081, which rewrites
        // inputThree.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoto(ObservableField<java.lang.String> ViewModelGoto, int fieldId) {
        // Slot 8 holds viewModel.cardPass; bit 0x100 matches mask 0x40101, which rewrites
        // inputFour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardItemState(PreFabricatedCardDetail CardItemState, int fieldId) {
        // Slot 9 observes the card detail object that selectedPreFab currently holds. Id 0 sets
        // 0x200, which refreshes all four detail texts. Ids 169, 187 and 230 set 0x8000, 0x10000
        // and 0x20000; among the write masks, these bits appear only in those for hintText,
        // noticeText and subtitleText, so each of these property changes rewrites a single view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloat(ObservableField<java.lang.String> ViewModelFloat, int fieldId) {
        // Slot 10 holds viewModel.gradeDesc; bit 0x400 matches mask 0x40401, which rewrites
        // footerText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElse(ObservableField<java.lang.String> ViewModelElse, int fieldId) {
        // Slot 11 holds viewModel.confirmPass; bit 0x800 matches mask 0x40801, which rewrites
        // inputOne.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(HeaderVo ViewModelInfo, int fieldId) {
        // Slot 12 holds viewModel.titleBar; bit 0x1000 matches mask 0x41001, which passes a new
        // header model to headerInclude.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAux(ObservableField<java.lang.String> ViewModelAux, int fieldId) {
        // Slot 13 holds viewModel.cardMobile; bit 0x2000 matches mask 0x42001, which rewrites
        // inputFive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so any step whose source is null writes that
        // default to its view.
        java.lang.String viewModelIdCardNoGet = null;
        PreFabricatedCardDetail viewModelCardItemSelectedPreFabGet = null;
        java.lang.String viewModelCinemaHintGet = null;
        MemberCardBindViewModel2 viewModel = ActivityMemberCardBindImpl.this.viewModel;
        boolean viewModelPreFabLoadedGet = false;
        java.lang.String viewModelCardItemMembershipFeeTextGet = null;
        SkinStateList skinBtNextSelectorModule = null;
        java.lang.String viewModelGradeDescGet = null;
        java.lang.String viewModelConfirmPassGet = null;
        int viewModelPreFabLoadedViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelCardMobile = null;
        java.lang.String viewModelCardItemMinInAmtTextGet = null;
        ObservableField<java.lang.String> viewModelMemberName = null;
        java.lang.String viewModelMemberNameGet = null;
        java.lang.String viewModelCardItemValidDateGet = null;
        ObservableField<java.lang.String> viewModelGradeDesc = null;
        boolean viewModelGradeEnabledGet = false;
        ObservableField<java.lang.String> viewModelIdCardNo = null;
        ObservableBoolean viewModelPreFabLoaded = null;
        HeaderVo viewModelInfo = null;
        java.lang.String viewModelCardMobileGet = null;
        ObservableField<java.lang.String> viewModelCinemaHint = null;
        ObservableBoolean viewModelGradeEnabled = null;
        ObservableField<java.lang.String> viewModelConfirmPass = null;
        java.lang.String viewModelCardPassGet = null;
        ObservableField<java.lang.String> viewModelCardPass = null;
        Skin skin = ActivityMemberCardBindImpl.this.skin;
        ObservableField<PreFabricatedCardDetail> viewModelCardItemSelectedPreFab = null;
        java.lang.String viewModelCardItemCardCostTextGet = null;

        // 0x7bfbf covers every flag bit except 0x40 (header) and 0x4000 (skin); for example, a
        // pass with only 0x4000 set skips all view-model reads and re-reads only the skin.
        if ((dirtyFlags & 0x7bfbfL) != 0) {






                if ((dirtyFlags & 0x40003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.idCardNo
                            viewModelIdCardNo = viewModel.idCardNo;
                        }
                        // Registering on each read moves the slot-1 observer onto whichever field
                        // object the view model holds now, including null when there is no view
                        // model.
                        updateRegistration(1, viewModelIdCardNo);



                        if (viewModelIdCardNo != null) {
                            // read viewModel.idCardNo.get()
                            viewModelIdCardNoGet = viewModelIdCardNo.get();
                        }
                }
                // 0x78205 combines the view model, selectedPreFab, the detail object, its three
                // property bits and full invalidation, so any of them re-reads the detail before
                // the narrower masks below decide which texts to compute.
                if ((dirtyFlags & 0x78205L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPreFab
                            viewModelCardItemSelectedPreFab = viewModel.selectedPreFab;
                        }
                        updateRegistration(2, viewModelCardItemSelectedPreFab);



                        if (viewModelCardItemSelectedPreFab != null) {
                            // read viewModel.selectedPreFab.get()
                            viewModelCardItemSelectedPreFabGet = viewModelCardItemSelectedPreFab.get();
                        }
                        // Slot 9 has to follow the current detail object; otherwise property
                        // changes on a newly selected card would never reach
                        // onChangeCardItemState.
                        updateRegistration(9, viewModelCardItemSelectedPreFabGet);


                        // Example: a change with field id 169 yields only bit 0x8000. 0x78205
                        // matches, and among the four masks that follow only 0x48205 does, so only
                        // membershipFeeText is read and only hintText is written.
                        if ((dirtyFlags & 0x48205L) != 0) {

                                    if (viewModelCardItemSelectedPreFabGet != null) {
                                        // read viewModel.selectedPreFab.get().membershipFeeText
                                        viewModelCardItemMembershipFeeTextGet = viewModelCardItemSelectedPreFabGet.getMembershipFeeText();
                                    }
                        }
                        if ((dirtyFlags & 0x60205L) != 0) {

                                    if (viewModelCardItemSelectedPreFabGet != null) {
                                        // read viewModel.selectedPreFab.get().minInAmtText
                                        viewModelCardItemMinInAmtTextGet = viewModelCardItemSelectedPreFabGet.getMinInAmtText();
                                    }
                        }
                        if ((dirtyFlags & 0x50205L) != 0) {

                                    if (viewModelCardItemSelectedPreFabGet != null) {
                                        // read viewModel.selectedPreFab.get().cardCostText
                                        viewModelCardItemCardCostTextGet = viewModelCardItemSelectedPreFabGet.getCardCostText();
                                    }
                        }
                        // 0x40205 has no property bit of its own, so validDate is refreshed only
                        // when the detail object, the selectedPreFab field or the view model
                        // changes, or on full invalidation.
                        if ((dirtyFlags & 0x40205L) != 0) {

                                    if (viewModelCardItemSelectedPreFabGet != null) {
                                        // read viewModel.selectedPreFab.get().validDate
                                        viewModelCardItemValidDateGet = viewModelCardItemSelectedPreFabGet.getValidDate();
                                    }
                        }
                }
                if ((dirtyFlags & 0x40009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cinemaHint
                            viewModelCinemaHint = viewModel.cinemaHint;
                        }
                        updateRegistration(3, viewModelCinemaHint);



                        if (viewModelCinemaHint != null) {
                            // read viewModel.cinemaHint.get()
                            viewModelCinemaHintGet = viewModelCinemaHint.get();
                        }
                }
                if ((dirtyFlags & 0x40011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.preFabLoaded
                            viewModelPreFabLoaded = viewModel.preFabLoaded;
                        }
                        updateRegistration(4, viewModelPreFabLoaded);



                        if (viewModelPreFabLoaded != null) {
                            // read viewModel.preFabLoaded.get()
                            viewModelPreFabLoadedGet = viewModelPreFabLoaded.get();
                        }
                    if((dirtyFlags & 0x40011L) != 0) {
                        if(viewModelPreFabLoadedGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.preFabLoaded.get() ? View.VISIBLE : View.GONE
                        viewModelPreFabLoadedViewVISIBLEViewGONE = (viewModelPreFabLoadedGet) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x40021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gradeEnabled
                            viewModelGradeEnabled = viewModel.gradeEnabled;
                        }
                        updateRegistration(5, viewModelGradeEnabled);



                        if (viewModelGradeEnabled != null) {
                            // read viewModel.gradeEnabled.get()
                            viewModelGradeEnabledGet = viewModelGradeEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x40081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberName
                            viewModelMemberName = viewModel.memberName;
                        }
                        updateRegistration(7, viewModelMemberName);



                        if (viewModelMemberName != null) {
                            // read viewModel.memberName.get()
                            viewModelMemberNameGet = viewModelMemberName.get();
                        }
                }
                if ((dirtyFlags & 0x40101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardPass
                            viewModelCardPass = viewModel.cardPass;
                        }
                        updateRegistration(8, viewModelCardPass);



                        if (viewModelCardPass != null) {
                            // read viewModel.cardPass.get()
                            viewModelCardPassGet = viewModelCardPass.get();
                        }
                }
                if ((dirtyFlags & 0x40401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gradeDesc
                            viewModelGradeDesc = viewModel.gradeDesc;
                        }
                        updateRegistration(10, viewModelGradeDesc);



                        if (viewModelGradeDesc != null) {
                            // read viewModel.gradeDesc.get()
                            viewModelGradeDescGet = viewModelGradeDesc.get();
                        }
                }
                if ((dirtyFlags & 0x40801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPass
                            viewModelConfirmPass = viewModel.confirmPass;
                        }
                        updateRegistration(11, viewModelConfirmPass);



                        if (viewModelConfirmPass != null) {
                            // read viewModel.confirmPass.get()
                            viewModelConfirmPassGet = viewModelConfirmPass.get();
                        }
                }
                if ((dirtyFlags & 0x41001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleBar
                            viewModelInfo = viewModel.titleBar;
                        }
                        // Only the titleBar reference is observed; there is no get() step, because
                        // the object itself is handed to the header.
                        updateRegistration(12, viewModelInfo);
                }
                if ((dirtyFlags & 0x42001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardMobile
                            viewModelCardMobile = viewModel.cardMobile;
                        }
                        updateRegistration(13, viewModelCardMobile);



                        if (viewModelCardMobile != null) {
                            // read viewModel.cardMobile.get()
                            viewModelCardMobileGet = viewModelCardMobile.get();
                        }
                }
        }
        // The skin read sits outside the view-model block and runs only for bit 0x4000 or full
        // invalidation.
        if ((dirtyFlags & 0x44000L) != 0) {

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            // titleText3 shows the cinema hint; a null hint clears it.
            TextViewBindingAdapter.setText(this.titleText3, viewModelCinemaHintGet);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            this.contentLayout.setVisibility(viewModelPreFabLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40205L) != 0) {

            // titleText, subtitleText, hintText and noticeText show the validDate, minInAmtText,
            // membershipFeeText and cardCostText of the selected card detail, each under its own
            // mask.
            TextViewBindingAdapter.setText(this.titleText, viewModelCardItemValidDateGet);
        }
        if ((dirtyFlags & 0x60205L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCardItemMinInAmtTextGet);
        }
        if ((dirtyFlags & 0x48205L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelCardItemMembershipFeeTextGet);
        }
        if ((dirtyFlags & 0x50205L) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, viewModelCardItemCardCostTextGet);
        }
        // Listeners and text watchers are attached only when 0x40000 is set, as after the
        // constructor's invalidateAll. The listeners read this.viewModel when an event fires, so
        // switching view models needs no re-attach.
        if ((dirtyFlags & 0x40000L) != 0) {

            // A tap on cancelButton goes through source id 3, which calls submitApply.
            this.cancelButton.setOnClickListener(submitClickListener);
            // Null before, on and after callbacks leave only the inverse listener, so every text
            // change in inputOne runs firstInputListener.
            TextViewBindingAdapter.setTextWatcher(this.inputOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            this.headerInclude.setLeftClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputFour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputFive, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fifthInputListener);
        }
        if ((dirtyFlags & 0x44000L) != 0) {

            // The button background comes from the skin's selector, and a null skin passes null
            // through to both the button and the header.
            ViewBindingAdapters.setSkinBg(this.cancelButton, skinBtNextSelectorModule);
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is the same,
            // so writing back a value that firstInputListener just copied from inputOne does not
            // re-trigger the watcher.
            TextViewBindingAdapter.setText(this.inputOne, viewModelConfirmPassGet);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

                this.headerInclude.setHeader(viewModelInfo);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            TextViewBindingAdapter.setText(this.inputTwo, viewModelIdCardNoGet);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            TextViewBindingAdapter.setText(this.inputThree, viewModelMemberNameGet);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            TextViewBindingAdapter.setText(this.inputFour, viewModelCardPassGet);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            TextViewBindingAdapter.setText(this.inputFive, viewModelCardMobileGet);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            // setOnClick attaches nextClickListener and also sets clickable to gradeEnabled, so
            // while gradeEnabled is false or null the row ignores taps and loadGrades is not
            // called.
            ViewBindingAdapter.setOnClick(this.rootLayout, nextClickListener, viewModelGradeEnabledGet);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewModelGradeDescGet);
        }
        // Runs the header's pending bindings after this binding's writes, so the header model and
        // skin handed over in this pass are applied in the same pass.
        executeBindingsOn(headerInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MemberCardBindViewModel2 viewModel = ActivityMemberCardBindImpl.this.viewModel;



        // sourceId comes from the constructor: 1 for the header's left button, 2 for rootLayout
        // and 3 for cancelButton. The view model is read at click time, and a null one makes the
        // click do nothing.
        switch(sourceId) {
            case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // method call viewModel.submitApply()
                        viewModel.submitApply();
                    }
                break;
            }
            case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // method call viewModel.clickBack()
                        viewModel.clickBack();
                    }
                break;
            }
            case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // method call viewModel.loadGrades()
                        viewModel.loadGrades();
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.idCardNo
        flag 2 (0x4L): viewModel.selectedPreFab
        flag 3 (0x8L): viewModel.cinemaHint
        flag 4 (0x10L): viewModel.preFabLoaded
        flag 5 (0x20L): viewModel.gradeEnabled
        flag 6 (0x40L): headerInclude
        flag 7 (0x80L): viewModel.memberName
        flag 8 (0x100L): viewModel.cardPass
        flag 9 (0x200L): viewModel.selectedPreFab.get()
        flag 10 (0x400L): viewModel.gradeDesc
        flag 11 (0x800L): viewModel.confirmPass
        flag 12 (0x1000L): viewModel.titleBar
        flag 13 (0x2000L): viewModel.cardMobile
        flag 14 (0x4000L): skin
        flag 15 (0x8000L): viewModel.selectedPreFab.get().membershipFeeText
        flag 16 (0x10000L): viewModel.selectedPreFab.get().cardCostText
        flag 17 (0x20000L): viewModel.selectedPreFab.get().minInAmtText
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.preFabLoaded ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.preFabLoaded ? View.VISIBLE : View.GONE
    flag mapping end*/
}

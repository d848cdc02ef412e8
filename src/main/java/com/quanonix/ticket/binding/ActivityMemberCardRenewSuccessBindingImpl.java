/*
 * Keeps the member card renew screen in step with its view model and skin. Setters and observable
 * changes set bits in a shared dirty mask, and executeBindings later takes and clears that mask.
 * It then reads only the view model values whose bits are set and pushes them into the text views,
 * pay button, pay tool list and the three included bindings. Each observable read is registered
 * under a slot number, so a later change arrives in onFieldChange and marks the matching bit
 * again. Bit 0x8000 stands for a full refresh, set by invalidateAll, and is part of every mask.
 * Clicks come back through _internalCallbackOnClick and go to view model methods.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivityMemberCardRenewSuccessBindingImpl extends MemberCardRenewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The sixteen slots match the count given to mapBindings. Each setIncludes call names the
        // parent view index, the included layout and the slot its binding is stored in: the header
        // goes in slot 11 under the root at index 0, one include in slot 12 under index 2, and one
        // in slot 13 under index 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{11}, new int[]{R.layout.include_header_common_mvvm2});
        INCLUDES.setIncludes(2, new String[]{"include_member_card_status_info"}, new int[]{12}, new int[]{R.layout.include_member_card_status_info});
        INCLUDES.setIncludes(1, new String[]{"include_wait_to_pay"}, new int[]{13}, new int[]{R.layout.include_wait_to_pay});
        // Views with their own ids that the base type takes as constructor arguments are mapped to
        // slots 14 and 15.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.amcr_bottom_divider, 14);
        VIEW_IDS.put(R.id.amcr_bottom_pay_lay, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout payLayout;
    @NonNull
    private final Button payButton;
    @Nullable
    private final IncludeWaitToPayBinding statusInfo;
    @NonNull
    private final LinearLayout cardLayout;
    @Nullable
    private final MemberCardStatusInfoBinding waitToPay;
    @NonNull
    private final TextView cardNameText;
    @NonNull
    private final TextView gradeTypeText;
    @NonNull
    private final TextView cardNumberText;
    @NonNull
    private final TextView renewDaysText;
    @NonNull
    private final TextView validDateText;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final ListView payToolList;

    // onClick
    @Nullable
    private final View.OnClickListener payClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener toolClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with only the full
     * refresh bit 0x8000 before any binding pass.
     */
    private long mDirtyFlags = -1;


    public ActivityMemberCardRenewSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, using the include
        // and id tables above to decide which slot each view or included binding goes in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private ActivityMemberCardRenewSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching the updateRegistration
        // indices 0 to 10 used below.
        super(bindingComponent, root, 11
                , (View) bindings[14]
                , (LinearLayout) bindings[15]
                , (IncludeHeaderCommonMvvm2Binding) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; every bound view
        // below gets the same treatment.
        this.rootLayout.setTag(null);
        this.payLayout = (LinearLayout) bindings[1];
        this.payLayout.setTag(null);
        this.payButton = (Button) bindings[10];
        this.payButton.setTag(null);
        this.statusInfo = (IncludeWaitToPayBinding) bindings[13];
        // Marks the included binding as contained in this one, so its rebinds are driven from
        // here; waitToPay is registered the same way below.
        setContainedBinding(statusInfo);
        this.cardLayout = (LinearLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.waitToPay = (MemberCardStatusInfoBinding) bindings[12];
        setContainedBinding(waitToPay);
        this.cardNameText = (TextView) bindings[3];
        this.cardNameText.setTag(null);
        this.gradeTypeText = (TextView) bindings[4];
        this.gradeTypeText.setTag(null);
        this.cardNumberText = (TextView) bindings[5];
        this.cardNumberText.setTag(null);
        this.renewDaysText = (TextView) bindings[6];
        this.renewDaysText.setTag(null);
        this.validDateText = (TextView) bindings[7];
        this.validDateText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.payToolList = (ListView) bindings[9];
        this.payToolList.setTag(null);
        // Stores this binding as the root view's tag so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        payClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        toolClickListener = new OnClickListener(this, 2);
        // State Change
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x8000 alone makes every block in
                // executeBindings run, so any pending partial bits add nothing.
                mDirtyFlags = 32768L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too before the
        // rebind is scheduled.
        headerBinding.invalidateAll();
        waitToPay.invalidateAll();
        statusInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and any included binding with pending work also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (waitToPay.hasPendingBindings()) {
            return true;
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An id not listed returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((MemberCardRechargeViewModel) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (160 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberCardRechargeViewModel ViewModel) {
        // Moves observable slot 0 onto the new view model, so changes from the old one stop
        // reaching onFieldChange; a null argument just clears the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view model mask (0x87fb and each 0x8xx1 mask), so the next pass
            // rereads all view model fields; for example 0x1 & 0x800b is 0x1, so the card block
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, and setTitle
        // below behaves the same way.
        this.mClickListener = clickListener;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            // Bit 0x2000 falls only in the 0xa000 mask, so a skin change redoes just the header
            // skin and the pay button background.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x4000 appears only in the 0xc000 mask, so a new position rebinds only the
            // list's layout id.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        waitToPay.setLifecycleOwner(lifecycleOwner);
        statusInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under with updateRegistration, and
        // each handler below sets bit 1 << slot; slot 5 (pay tools), for example, sets 0x20. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MemberCardRechargeViewModel) object, fieldId);
            case 1 :
                return onChangeMemberCard((ObservableField<MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeMemberCardVo((MemberCardVo) object, fieldId);
            case 4 :
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 5 :
                return onChangePayTools((ObservableField<AdapterData<PayToolVo>>) object, fieldId);
            case 6 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStatusCode((ObservableInt) object, fieldId);
            case 8 :
                return onChangeCardName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeCardNumber((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangePayData((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MemberCardRechargeViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the whole object changed. A change reported for a single property
        // id is ignored and returns false, as in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(ObservableField<MemberCardVo> MemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCardVo(MemberCardVo MemberCardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTools(ObservableField<AdapterData<PayToolVo>> PayTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusCode(ObservableInt StatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardName(ObservableField<String> CardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(ObservableField<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayData(HeaderVo PayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberCardRechargeViewModel viewModel = mViewModel;
        Skin skin = mSkin;
        int position = mPosition;
        java.lang.String viewModelMemberCardCardName = null;
        java.lang.String viewModelMemberCardShowCardNumber = null;
        Spanned viewModelMemberCardDetailTopText = null;
        HeaderVo viewModelTitleBar = null;
        int viewModelSelectedFlagGet = 0;
        AdapterData viewModelPayToolAdapterGet = null;
        java.lang.String viewModelPayButtonTextGet = null;
        boolean viewModelPayEnabledGet = false;
        java.lang.String viewModelMemberCardShowGradeType = null;
        int cardLayoutVisibility = 0;
        java.lang.String viewModelAmountTextGet = null;
        int viewModelItemCountGet = 0;
        java.lang.String viewModelMemberCardAfterRenewValidDateDesc = null;
        java.lang.String viewModelMemberCardRenewDaysDesc = null;
        SkinStateList skinGetSkinBtNextSelectorModule = null;

        // 0x87fb is the union of the view model masks below, so the view model is read only when
        // one of its bits or the full refresh bit is set.
        if ((dirtyFlags & 0x87fbL) != 0) {


            if ((dirtyFlags & 0x800bL) != 0) {
                ObservableField<MemberCardVo> viewModelMemberCard = null;

                    if (viewModel != null) {
                        // read viewModel.memberCard
                        viewModelMemberCard = viewModel.memberCard;
                    }
                // Re-registering slot 1 on each pass follows the view model to a new memberCard
                // field; with no view model, null is registered and the old listener is removed.
                updateRegistration(1, viewModelMemberCard);

                MemberCardVo viewModelMemberCardGet = null;
                    if (viewModelMemberCard != null) {
                        // read viewModel.memberCard.get()
                        viewModelMemberCardGet = viewModelMemberCard.get();
                    }
                // The card object itself goes in slot 3, so replacing the value inside memberCard
                // also moves the listener to the new card.
                updateRegistration(3, viewModelMemberCardGet);

                    // With no card, all six card values stay null and are written as null to their
                    // views below.
                    if (viewModelMemberCardGet != null) {
                        viewModelMemberCardCardName = viewModelMemberCardGet.getCardName();
                        viewModelMemberCardAfterRenewValidDateDesc = viewModelMemberCardGet.getAfterRenewValidDateDesc();
                        viewModelMemberCardShowGradeType = viewModelMemberCardGet.getShowGradeType();
                        viewModelMemberCardShowCardNumber = viewModelMemberCardGet.showCardNumber;
                        viewModelMemberCardDetailTopText = viewModelMemberCardGet.getDetailTopText();
                        viewModelMemberCardRenewDaysDesc = viewModelMemberCardGet.getRenewDaysDesc();
                    }

                boolean viewModelMemberCardDetailTopTextIsNull = viewModelMemberCardDetailTopText == null;
                if ((dirtyFlags & 0x800bL) != 0) {
                        if (viewModelMemberCardDetailTopTextIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // the card layout is hidden when the card has no detail text
                cardLayoutVisibility = viewModelMemberCardDetailTopTextIsNull ? View.GONE : View.VISIBLE;
            }


            // Mask 0x8011 covers the view model and slot 4; the value is read from checkedIndex
            // and later passed to setItemHeight.
            if ((dirtyFlags & 0x8011L) != 0) {
                ObservableInt viewModelItemCount = null;

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.checkedIndex;
                    }
                updateRegistration(4, viewModelItemCount);

                    if (viewModelItemCount != null) {
                        viewModelItemCountGet = viewModelItemCount.get();
                    }
            }


            if ((dirtyFlags & 0x8021L) != 0) {
                ObservableField<AdapterData<PayToolVo>> viewModelPayToolAdapter = null;

                    if (viewModel != null) {
                        // read viewModel.payToolAdapter
                        viewModelPayToolAdapter = viewModel.payToolAdapter;
                    }
                updateRegistration(5, viewModelPayToolAdapter);

                    if (viewModelPayToolAdapter != null) {
                        viewModelPayToolAdapterGet = viewModelPayToolAdapter.get();
                    }
            }


            if ((dirtyFlags & 0x8041L) != 0) {
                ObservableBoolean viewModelPayEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.payEnabled
                        viewModelPayEnabled = viewModel.payEnabled;
                    }
                updateRegistration(6, viewModelPayEnabled);

                    if (viewModelPayEnabled != null) {
                        viewModelPayEnabledGet = viewModelPayEnabled.get();
                    }
            }


            if ((dirtyFlags & 0x8081L) != 0) {
                ObservableInt viewModelSelectedFlag = null;

                    if (viewModel != null) {
                        // read viewModel.selectedFlag
                        viewModelSelectedFlag = viewModel.selectedFlag;
                    }
                updateRegistration(7, viewModelSelectedFlag);

                    if (viewModelSelectedFlag != null) {
                        viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                    }
            }


            if ((dirtyFlags & 0x8101L) != 0) {
                ObservableField<String> viewModelAmountText = null;

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.amountText;
                    }
                updateRegistration(8, viewModelAmountText);

                    if (viewModelAmountText != null) {
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }


            if ((dirtyFlags & 0x8201L) != 0) {
                ObservableField<String> viewModelPayButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.payButtonText
                        viewModelPayButtonText = viewModel.payButtonText;
                    }
                updateRegistration(9, viewModelPayButtonText);

                    if (viewModelPayButtonText != null) {
                        viewModelPayButtonTextGet = viewModelPayButtonText.get();
                    }
            }


            // titleBar is registered directly in slot 10, so a change on that HeaderVo reaches
            // onChangePayData and sets 0x400.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBar
                        viewModelTitleBar = viewModel.titleBar;
                    }
                updateRegistration(10, viewModelTitleBar);
            }
        }


        // Only bit 0x2000 or the full refresh bit leads here. A null skin leaves the selector
        // null, and that null is still passed to setSkinBg below.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinGetSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }

        // Listeners and the hidden state of statusInfo are set only on a full refresh, since no
        // other input changes them; the listener objects themselves are created once in the
        // constructor.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.headerBinding.setLeftClickListener(backClickListener);
                this.payButton.setOnClickListener(payClickListener);
                this.statusInfo.setVisible(false);
                this.bottomLayout.setOnClickListener(toolClickListener);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.headerBinding.setSkin(skin);
            ViewBindingAdapters.setSkinBg(this.payButton, skinGetSkinBtNextSelectorModule);
        }
        // The header receives the titleBar object whenever the view model or that object changes.
        if ((dirtyFlags & 0x8401L) != 0) {
            this.headerBinding.setHeader(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.payButton.setEnabled(viewModelPayEnabledGet);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.payButton, viewModelPayButtonTextGet);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.statusInfo.setPayTitle(viewModelAmountTextGet);
        }
        // A card whose detail text is null gives View.GONE, so cardLayout disappears while its
        // text views still receive the other card values.
        if ((dirtyFlags & 0x800bL) != 0) {
            this.cardLayout.setVisibility(cardLayoutVisibility);
            this.waitToPay.setText(viewModelMemberCardDetailTopText);
            TextViewBindingAdapter.setText(this.cardNameText, viewModelMemberCardCardName);
            TextViewBindingAdapter.setText(this.gradeTypeText, viewModelMemberCardShowGradeType);
            TextViewBindingAdapter.setText(this.cardNumberText, viewModelMemberCardShowCardNumber);
            TextViewBindingAdapter.setText(this.renewDaysText, viewModelMemberCardRenewDaysDesc);
            TextViewBindingAdapter.setText(this.validDateText, viewModelMemberCardAfterRenewValidDateDesc);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // setItemHeight gets the checkedIndex value, or 0 when the view model or its field is
            // null.
            ViewBindingAdapters.setItemHeight(this.payToolList, viewModelItemCountGet);
        }
        // 0xc000 is the full refresh bit plus the position bit, so the list's layout id is rebound
        // only on invalidateAll or setPosition.
        if ((dirtyFlags & 0xc000L) != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.payToolList, position);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // The adapter data is passed even when it is null, which happens when the view model
            // or its payToolAdapter is null.
            ListBindingAdapters.bindAdapterViewListData(this.payToolList, viewModelPayToolAdapterGet);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            // Each change of selectedFlag reaches bindAdapterViewNotify with the new value, or 0
            // when the view model or field is null.
            ListBindingAdapters.bindAdapterViewNotify(this.payToolList, viewModelSelectedFlagGet);
        }
        // Included bindings run their own pending work last, after this pass has pushed new values
        // into them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(waitToPay);
        executeBindingsOn(statusInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from a listener built in the constructor: 1 is the header's left
        // button, 2 the bottom layout and 3 the pay button. With no view model set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MemberCardRechargeViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MemberCardRechargeViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRechargeAgreementDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MemberCardRechargeViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitRecharge();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
}

/*
 * Binds a member-card screen to a MemberCardInfoViewModel, a Skin and an Integer count, and feeds
 * their values into several views and four included layout bindings. Setters and observable-change
 * callbacks never touch views: they set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and recomputes and pushes only the values whose masks
 * match. The view model's observable fields are registered under local ids 1 to 7, so a later
 * change to any of them sets its bit through onFieldChange. Click listeners carry source ids 1 to
 * 4, which _internalCallbackOnClick turns into view-model calls.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.SpanHelper;

public class MemberCardBindingImpl extends CardIntroductionBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 12-slot binding array: the root (slot 0) hosts the include in slot 6, the card
     * layout (1) hosts slot 9, the center layout (2) hosts slot 7, and the pay layout (3) hosts
     * slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"include_member_card_status_info"},
            new int[] {8},
            new int[] {com.quanonix.ticket.R.layout.include_member_card_status_info});
        sIncludes.setIncludes(1, 
            new String[] {"include_member_card_center"},
            new int[] {9},
            new int[] {com.quanonix.ticket.R.layout.include_member_card_center});
        sIncludes.setIncludes(2, 
            new String[] {"recycle_discovery_card_item"},
            new int[] {7},
            new int[] {com.quanonix.ticket.R.layout.recycle_discovery_card_item});
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // Views looked up by id instead of by binding tag: dci_bottom_divider fills slot 10 and
        // dci_bottom_pay_lay fills slot 11, and both are handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.dci_bottom_divider, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.dci_bottom_pay_lay, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout cardLayout;
    /**
     * Included binding from slot 9. executeBindings gives it the cinemas and agreement click
     * listeners, the checkIcon badge, the cinema count title, the protocol subtitle, count and the
     * member card.
     */
    @Nullable
    private final com.quanonix.ticket.binding.MemberCardCenterBinding statusInfoBinding;
    @NonNull
    private final android.widget.LinearLayout centerLayout;
    /**
     * Included binding from slot 7. It receives position -1 and the member card.
     */
    @Nullable
    private final com.quanonix.ticket.binding.RecycleDiscoveryCardItemBinding discoveryCardBinding;
    @NonNull
    private final android.widget.LinearLayout payLayout;
    /**
     * Included binding from slot 8. It receives position -1, the tips text and the view model's
     * noopClickListener.
     */
    @Nullable
    private final com.quanonix.ticket.binding.MemberCardStatusInfoBinding headerBinding;
    // variables
    @Nullable
    private final android.view.View.OnClickListener agreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener applyCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener cinemasClickListener;

    public MemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 12-element array indexed as sIncludes
        // and sViewsWithIds describe; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots and matches cases 0 to 7 of onFieldChange.
        // Slots 5, 10, 11, 6 and 4 go to the superclass in that order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been picked out of the array;
        // setRootTag then ties this binding to the root view.
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.statusInfoBinding = (com.quanonix.ticket.binding.MemberCardCenterBinding) bindings[9];
        // Each included binding is attached to this one as its container, so its rebind requests
        // go through this binding.
        setContainedBinding(this.statusInfoBinding);
        this.centerLayout = (android.widget.LinearLayout) bindings[2];
        this.centerLayout.setTag(null);
        this.discoveryCardBinding = (com.quanonix.ticket.binding.RecycleDiscoveryCardItemBinding) bindings[7];
        setContainedBinding(this.discoveryCardBinding);
        this.payLayout = (android.widget.LinearLayout) bindings[3];
        this.payLayout.setTag(null);
        this.headerBinding = (com.quanonix.ticket.binding.MemberCardStatusInfoBinding) bindings[8];
        setContainedBinding(this.headerBinding);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        agreementClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        applyCardClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        cinemasClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Has to run last, because invalidateAll calls into all four included binding fields. It
        // also replaces the -1L start value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x400, so this single bit makes
                // the next pass recompute every value and also run the setup block that runs only
                // on full invalidation.
                mDirtyFlags = 0x400L;
        }
        includeHeader.invalidateAll();
        discoveryCardBinding.invalidateAll();
        headerBinding.invalidateAll();
        statusInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any of the four included bindings
        // reports pending work. The lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (discoveryCardBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (160 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel ViewModel) {
        // Moves the change listener from any earlier view model to this one, so case 1 of
        // onFieldChange follows the current object. A null view model just drops the registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask (0x426, 0x402, 0x40a, 0x412, 0x442, 0x482),
            // so a new view model causes all of its fields to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Example: with only 0x100 set, 0x100 & 0x4fe is 0, so no view-model fields are read.
            // 0x100 & 0x500 is nonzero, so includeHeader.setSkin is the only update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            // 0x200 matches only the 0x600 mask, which pushes count into statusInfoBinding and
            // nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to every included binding, so all of them observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        discoveryCardBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        statusInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that changed. Each
        // handler sets its bit and returns true only for BR._all; any other property id returns
        // false and leaves the flags as they were.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMemberCard((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 3 :
                return onChangeViewModelProtocolText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMemberCardMemberCardVo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 6 :
                return onChangeViewModelCinemaCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleBarInfo((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel ViewModel, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCard(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> ViewModelMemberCard, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtocolText(androidx.databinding.ObservableField<java.lang.String> ViewModelProtocolText, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckIcon, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the MemberCardVo object itself. It falls inside the 0x426 mask, so a
     * change inside the card recomputes the card text, the pay layout visibility and both card
     * recipients.
     */
    private boolean onChangeViewModelMemberCardMemberCardVo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo ViewModelMemberCardMemberCardVo, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCinemaCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCinemaCountText, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBarInfo(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModelTitleBarInfo, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass sets new bits that survive to the next pass instead of being wiped at the
            // end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo viewModelMemberCardMemberCardVo = null;
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter replaces a field meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel viewModel = MemberCardBindingImpl.this.viewModel;
        int viewModelMemberCardMemberCardVoNewCardShowPayLayoutViewGONEView8 = 0;
        com.quanonix.ticket.app.base.Skin skin = MemberCardBindingImpl.this.skin;
        boolean viewModelMemberCardMemberCardVoRightCard = false;
        com.quanonix.mvvm.adapter.listener.OnClickListener viewModelNoopClickListener = null;
        java.lang.Integer viewModelCheckIcon = null;
        java.lang.String viewModelCinemaCountTextGet = null;
        java.lang.Integer count = MemberCardBindingImpl.this.count;
        java.lang.String viewModelMemberCardMemberCardVoShowCreateAmt = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTitleBarInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCinemaCountText = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> viewModelMemberCardMemberCard = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProtocolText = null;
        java.lang.String viewModelProtocolTextGet = null;

        // 0x4fe is bits 1 to 7 plus 0x400. When only skin or count changed, every view-model read
        // is skipped.
        if ((dirtyFlags & 0x4feL) != 0) {


            // The card is read again when the view model, its memberCard field or the MemberCardVo
            // itself changes. A null at any step leaves the card value null and rightCard false.
            if ((dirtyFlags & 0x426L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memberCard
                        viewModelMemberCardMemberCard = viewModel.memberCard;
                    }
                    // Registration happens even with a null field, so a replaced or removed
                    // ObservableField stops triggering rebinds under id 2.
                    updateRegistration(2, viewModelMemberCardMemberCard);


                    if (viewModelMemberCardMemberCard != null) {
                        // read viewModel.memberCard.get()
                        viewModelMemberCardMemberCardVo = viewModelMemberCardMemberCard.get();
                    }
                    // Registers the card object under id 5, so a change inside MemberCardVo
                    // reaches onChangeViewModelMemberCardMemberCardVo.
                    updateRegistration(5, viewModelMemberCardMemberCardVo);


                    // Example: when rightCard is true the pay layout becomes VISIBLE. When it is
                    // false, or there is no card, the default false gives GONE.
                    if (viewModelMemberCardMemberCardVo != null) {
                        // read viewModel.memberCard.get().showCreateAmt
                        viewModelMemberCardMemberCardVoShowCreateAmt = viewModelMemberCardMemberCardVo.getShowCreateAmt();
                        // read viewModel.memberCard.get().rightCard
                        viewModelMemberCardMemberCardVoRightCard = viewModelMemberCardMemberCardVo.isRightCard();
                    }
                if((dirtyFlags & 0x426L) != 0) {
                    if(viewModelMemberCardMemberCardVoRightCard) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.memberCard.get().rightCard ? View.VISIBLE : View.GONE
                    viewModelMemberCardMemberCardVoNewCardShowPayLayoutViewGONEView8 = ((viewModelMemberCardMemberCardVoRightCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read viewModel.noopClickListener
            if((dirtyFlags & 0x402L) != 0) {
                // noopClickListener is read as a plain field and is not registered. It is
                // refreshed only when the view model is replaced or everything is invalidated
                // (0x402).
                viewModelNoopClickListener = viewModel != null ? viewModel.noopClickListener : null;
            }
            // read viewModel.protocolText
            if((dirtyFlags & 0x40aL) != 0) {
                // Follows the same steps as the card: read the field, register it under id 3, then
                // read its value. A null view model or null field gives a null subtitle.
                viewModelProtocolText = viewModel != null ? viewModel.protocolText : null;
                updateRegistration(3, viewModelProtocolText);
                if (viewModelProtocolText != null) {
                    // read viewModel.protocolText.get()
                    viewModelProtocolTextGet = viewModelProtocolText.get();
                }
            }
            // read viewModel.checkIcon
            if((dirtyFlags & 0x412L) != 0) {
                viewModelCheckIcon1 = viewModel != null ? viewModel.checkIcon : null;
                updateRegistration(4, viewModelCheckIcon1);
                if (viewModelCheckIcon1 != null) {
                    // read viewModel.checkIcon.get()
                    viewModelCheckIcon = viewModelCheckIcon1.get();
                }
            }
            // read viewModel.cinemaCountText
            if((dirtyFlags & 0x442L) != 0) {
                viewModelCinemaCountText = viewModel != null ? viewModel.cinemaCountText : null;
                updateRegistration(6, viewModelCinemaCountText);
                if (viewModelCinemaCountText != null) {
                    // read viewModel.cinemaCountText.get()
                    viewModelCinemaCountTextGet = viewModelCinemaCountText.get();
                }
            }
            // read viewModel.titleBarInfo
            if((dirtyFlags & 0x482L) != 0) {
                // Reads viewModel.titleBar and registers it under id 7, so a change inside that
                // header object sets bit 0x80.
                viewModelTitleBarInfo = viewModel != null ? viewModel.titleBar : null;
                updateRegistration(7, viewModelTitleBarInfo);
            }
        }
        // Runs only on full invalidation. These assignments use only fixed listeners, the fixed
        // position -1 and a string resource, so none of them depends on a variable.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(applyCardClickListener);
            this.includeHeader.setLeftClickListener(backClickListener);
            this.statusInfoBinding.setClickListener(cinemasClickListener);
            this.statusInfoBinding.setRightClickListener(agreementClickListener);
            this.discoveryCardBinding.setPosition(-1);
            this.headerBinding.setPosition(-1);
            // The tips text comes from the right_card_tips resource of the root view and is
            // converted with SpanHelper.toSpannable before it is set.
            this.headerBinding.setText(SpanHelper.toSpannable(getRoot().getResources().getString(R.string.right_card_tips)));
        }
        // The skin is pushed when bit 0x100 is set or on full invalidation.
        if ((dirtyFlags & 0x500L) != 0) {

                this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x482L) != 0) {

                this.includeHeader.setHeader(viewModelTitleBarInfo);
        }
        if ((dirtyFlags & 0x412L) != 0) {

                this.statusInfoBinding.setBadgeCount(viewModelCheckIcon);
        }
        if ((dirtyFlags & 0x442L) != 0) {

                this.statusInfoBinding.setTitle(viewModelCinemaCountTextGet);
        }
        // count can be null and is passed through as it is.
        if ((dirtyFlags & 0x600L) != 0) {

                this.statusInfoBinding.setCount(count);
        }
        // The same card value goes to two included bindings, and the visibility and showCreateAmt
        // text computed above are applied. A null card gives GONE and null text.
        if ((dirtyFlags & 0x426L) != 0) {

                this.statusInfoBinding.setMemberCard(viewModelMemberCardMemberCardVo);
                this.discoveryCardBinding.setMemberCardVo(viewModelMemberCardMemberCardVo);
                this.payLayout.setVisibility(viewModelMemberCardMemberCardVoNewCardShowPayLayoutViewGONEView8);
            TextViewBindingAdapter.setText(this.titleView, viewModelMemberCardMemberCardVoShowCreateAmt);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

                this.statusInfoBinding.setSubtitle(viewModelProtocolTextGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {

                this.headerBinding.setClickListener(viewModelNoopClickListener);
        }
        // The included bindings execute after their variables are set, so they show the new values
        // in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(discoveryCardBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusInfoBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel viewModel = MemberCardBindingImpl.this.viewModel;


        switch(sourceId) {
            case 3: {
                // viewModel.showAgreement();


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAgreement();
                }
                break;
            }
            // Example: the button's listener was created with id 4, so a tap on it ends here and
            // calls applyCard.
            case 4: {
                // viewModel.applyCard();


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyCard();
                }
                break;
            }
            // Id 1 belongs to the header include's left click listener.
            case 1: {
                // viewModel.clickBack();


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel.openCinemas();


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCinemas();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.memberCard
        flag 3 (0x8L): viewModel.protocolText
        flag 4 (0x10L): viewModel.checkIcon
        flag 5 (0x20L): viewModel.memberCard.get()
        flag 6 (0x40L): viewModel.cinemaCountText
        flag 7 (0x80L): viewModel.titleBarInfo
        flag 8 (0x100L): skin
        flag 9 (0x200L): count
        flag 10 (0x400L): all bindings invalidated
        flag 11 (0x800L): viewModel.memberCard.get().rightCard is false
        flag 12 (0x1000L): viewModel.memberCard.get().rightCard is true
    flag mapping end*/

}

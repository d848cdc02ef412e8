/*
 * Implements the member card detail binding. The constructor maps eight slots (four views and four
 * included bindings), registers the includes as children and creates four click callbacks. Setters
 * and observable changes OR bits into dirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits, walks viewModel down to memberCard and detailTopText, and pushes the
 * results into the header, status info, card item and center children before executing them.
 * Clicks come back through the two _internalCallback methods and are forwarded to the view model
 * whenever one is set.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class MemberCardDetailBindingImpl extends MemberCardDetailBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener, com.quanonix.ticket.generated.callback.OnClickListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indices 0 to 3 are the root and the three linear layouts, and 4 to
        // 7 are included bindings. Each setIncludes call names the parent slot that hosts an
        // include and the slot its binding lands in; for example, slot 2 hosts status info at slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"include_header_common_mvvm2"}, new int[] {4}, new int[] {R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(
            3, new String[] {"listitem_member_card"}, new int[] {6}, new int[] {R.layout.listitem_member_card});
        sIncludes.setIncludes(
            2, new String[] {"include_member_card_status_info"}, new int[] {5}, new int[] {R.layout.include_member_card_status_info});
        sIncludes.setIncludes(
            1, new String[] {"include_member_card_center"}, new int[] {7}, new int[] {R.layout.include_member_card_center});
        // A null map means no view is looked up by id alone; every mapped view comes from the
        // include or tag slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.quanonix.ticket.binding.MemberCardCenterBinding memberCardCenter;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @Nullable
    private final com.quanonix.ticket.binding.MemberCardStatusInfoBinding statusInfo;
    @NonNull
    private final android.widget.LinearLayout cardLayout;
    @Nullable
    private final com.quanonix.ticket.binding.MemberCardItemBinding listItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickBackListener;
    @Nullable
    private final android.view.View.OnClickListener cinemaListClickListener;
    @Nullable
    private final android.view.View.OnClickListener headerRightClickListener;
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener rechargeClickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public MemberCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array that follows the slot layout set up in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, freeing the view's tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.memberCardCenter = (com.quanonix.ticket.binding.MemberCardCenterBinding) bindings[7];
        // Each included binding is registered as a child so the lifecycle, invalidate and execute
        // calls below reach it.
        setContainedBinding(this.memberCardCenter);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.statusInfo = (com.quanonix.ticket.binding.MemberCardStatusInfoBinding) bindings[5];
        setContainedBinding(this.statusInfo);
        this.cardLayout = (android.widget.LinearLayout) bindings[3];
        this.cardLayout.setTag(null);
        this.listItem = (com.quanonix.ticket.binding.MemberCardItemBinding) bindings[6];
        setContainedBinding(this.listItem);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.clickBackListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        this.cinemaListClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        this.headerRightClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        this.rechargeClickListener = new com.quanonix.ticket.generated.callback.OnClickListener1(this, 3);
        // Forces the first executeBindings pass to push every value and the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 is in every mask used in executeBindings, so
                // this one bit makes every block run.
                dirtyFlags = 0x100L;
        }
        // The children are invalidated too, so they redraw fully in the same pass.
        headerBinding.invalidateAll();
        statusInfo.invalidateAll();
        listItem.invalidateAll();
        memberCardCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; the children are asked only if
            // none are pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        if (memberCardCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel ViewModel) {
        // Re-points observer slot 0 to the new view model before storing it, so its BR._all
        // changes reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Only schedules executeBindings; values reach the views on the next pass, not inside this
        // call.
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is stored without updateRegistration, so only a new setSkin call sets bit 0x40
        // and updates the header.
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is not observed either; bit 0x80 makes executeBindings pass it to
        // memberCardCenter.setCount.
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each of the four children so their LiveData-style bindings follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        statusInfo.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
        memberCardCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the view model, 1 the
        // memberCard field, 3 the card, 4 the cinemaCountText field and 5 the titleBar. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCardVo((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeCardVo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatusViewModel((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel ViewModel, int fieldId) {
        // Only a BR._all notification marks the bit and returns true, which makes the library
        // request a rebind. A change naming a single property returns false and leaves the flags
        // as they were.
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardVo(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> ViewModelCardVo, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo CardVo, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModel(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo StatusViewModel, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Setters that fire during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel viewModel = this.viewModel;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo statusViewModelTitleBar = null;
        java.lang.Integer position = this.position;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        int statusLayoutGoneIfCardVoDetailTopTextNull = 0;
        android.text.Spanned cardVoDetailTopText = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo cardVo = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener viewModelStatusClickListener = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> viewModelCardVo = null;
        boolean cardVoDetailTopTextNull = false;

        // 0x13b joins every bit that needs reading through the view model: 0x1, 0x2, 0x8, 0x10,
        // 0x20 and the full-rebind bit.
        if ((dirtyFlags & 0x13bL) != 0) {


                // The card chain is re-read when the view model, its memberCard field, the card
                // itself or everything changed.
                if ((dirtyFlags & 0x10bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memberCard
                        viewModelCardVo = viewModel.memberCard;
                    }
                    // Slot 1 is re-registered on every pass, so the observer follows whichever
                    // field the view model holds now, including null.
                    updateRegistration(1, viewModelCardVo);


                    if (viewModelCardVo != null) {
                        // read viewModel.memberCard.get()
                        cardVo = viewModelCardVo.get();
                    }
                    // Slot 3 watches the current card, so a BR._all change on it sets 0x8 and
                    // re-runs this block.
                    updateRegistration(3, cardVo);


                    // Any null link gives null text. If viewModel is null, cardVo and
                    // cardVoDetailTopText both stay null, so the status layout is set to GONE. A
                    // card with non-null detailTopText gives VISIBLE.
                    if (cardVo != null) {
                        // read viewModel.memberCard.get().detailTopText
                        cardVoDetailTopText = cardVo.getDetailTopText();
                    }


                    // read viewModel.memberCard.get().detailTopText == null
                    cardVoDetailTopTextNull = (cardVoDetailTopText) == (null);
                    // Records which branch the null test took, as 0x400 or 0x200, in the local
                    // copy of the flags only.
                    if ((dirtyFlags & 0x10bL) != 0) {
                        if (cardVoDetailTopTextNull) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.memberCard.get().detailTopText == null ? View.GONE : View.VISIBLE
                    statusLayoutGoneIfCardVoDetailTopTextNull = ((cardVoDetailTopTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusClickListener
                            viewModelStatusClickListener = viewModel.activateClickListener;
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleBar
                            statusViewModelTitleBar = viewModel.titleBar;
                        }
                        // Slot 5 watches the title bar, so its BR._all changes set 0x20 and
                        // refresh the header.
                        updateRegistration(5, statusViewModelTitleBar);
                }
                if ((dirtyFlags & 0x111L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cinemaCountText
                            viewModelTitleText = viewModel.cinemaCountText;
                        }
                        updateRegistration(4, viewModelTitleText);


                        // A null cinemaCountText field leaves the title null, and that null is
                        // passed to memberCardCenter.setTitle.
                        if (viewModelTitleText != null) {
                            // read viewModel.cinemaCountText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // The skin reaches the header only on a new setSkin call (0x40) or a full rebind.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.memberCardCenter.setCount(position);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners and the -1 constants never change, so they are pushed only on a full
            // rebind (0x100).
            this.headerBinding.setLeftClickListener(this.clickBackListener);
            this.headerBinding.setRightClickListener(this.headerRightClickListener);
            this.memberCardCenter.setBadgeCount(-1);
            this.memberCardCenter.setClickListener(this.cinemaListClickListener);
            this.statusInfo.setPosition(-1);
            this.listItem.setPosition(-1);
            this.listItem.setOnRechargeListener(this.rechargeClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.headerBinding.setHeader(statusViewModelTitleBar);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // All four targets take the card and its text in one block, so the card item, the
            // status text, the layout visibility and the center stay consistent.
            this.listItem.setMemberCard(cardVo);
            this.statusInfo.setText(cardVoDetailTopText);
            this.statusLayout.setVisibility(statusLayoutGoneIfCardVoDetailTopTextNull);
            this.memberCardCenter.setMemberCard(cardVo);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.statusInfo.setClickListener(viewModelStatusClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.memberCardCenter.setTitle(viewModelTitleTextGet);
        }
        // The children execute after this binding has set their variables, so they render the new
        // values in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusInfo);
        executeBindingsOn(listItem);
        executeBindingsOn(memberCardCenter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel viewModel = this.viewModel;



        // The local viewModel copy is tested before each call; if it is null, the click does
        // nothing. A sourceId outside 1, 2 and 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCinemaList();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHeaderRightClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel
        if (viewModelJavaLangObjectNull) {


            // Both the sourceId and the int argument are ignored: any call opens recharge as long
            // as a view model is set.
            viewModel.openRecharge();
        }
    }
}

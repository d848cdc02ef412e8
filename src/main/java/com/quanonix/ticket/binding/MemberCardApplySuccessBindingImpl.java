/*
 * Keeps the apply success layout in step with a CardApplyResultViewModel and a Skin. Setters and
 * observable callbacks only OR bits into dirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view model fields whose bits
 * are set, and re-registers listeners on the observables it read. It then pushes the values into
 * the two buttons and the three included bindings (header, order status and card). Click listeners
 * made in the constructor route back to _internalCallbackOnClick, which calls the view model only
 * if one is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.viewmodel.CardApplyResultViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;

public class MemberCardApplySuccessBindingImpl extends MemberCardApplySuccessBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root layout, 1 the content layout, 2 and 3 the buttons, 4
        // to 6 the three includes, and 7 and 8 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits directly in slot 0, the root layout, and its binding is stored
        // at slot 4.
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {4}, new int[] {R.layout.include_header_common_mvvm2});
        // The order status and card includes sit inside slot 1 and land at slots 5 and 6.
        sIncludes.setIncludes(1, new String[] {"include_order_status", "recycle_discovery_card_item"}, new int[] {5, 6},
                new int[] {R.layout.include_order_status, R.layout.recycle_discovery_card_item});
        // These views are found by id rather than by binding tag; mapBindings places them at slots
        // 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_bottom_divider, 7);
        sViewsWithIds.put(R.id.amodm_bottom_pay_cancel_lay, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final OrderStatusBinding2 orderStatusBinding;
    @Nullable
    private final RecycleDiscoveryCardItemBinding cardBinding;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits of pending work: 0x1 is the view model itself, 0x2 through 0x200 are listener slots 1
     * to 9 in order, 0x400 is the skin and 0x800 a full refresh. It starts as all ones until
     * invalidateAll in the constructor resets it.
     */
    private long dirtyFlags = -1L;
    public MemberCardApplySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine slot objects described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }
    private MemberCardApplySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten listener slots (0 to 9) match the cases in onFieldChange. headerView receives slot
        // 7, the view mapped from amod_bottom_divider, and bottomBarLayout receives slot 8.
        super(bindingComponent, root, 10
                , (View) bindings[7]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[2]
                , (IncludeHeaderCommonMvvm2Binding) bindings[4]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.orderStatusBinding = (OrderStatusBinding2) bindings[5];
        setContainedBinding(this.orderStatusBinding);
        this.cardBinding = (RecycleDiscoveryCardItemBinding) bindings[6];
        setContainedBinding(this.cardBinding);
        // Marks the root view so that a later bind on it returns this binding instead of creating
        // another.
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on;
        // executeBindings gives 1 to the header's left click, 3 to payButton and 2 to
        // cancelButton.
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone passes every mask tested in
                // executeBindings, so everything is recomputed and the one-time listener wiring
                // runs again.
                dirtyFlags = 2048;
        }
        // The includes are invalidated too, because their dirty bits are kept apart from this
        // binding's.
        headerBinding.invalidateAll();
        orderStatusBinding.invalidateAll();
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then each include; any child
            // with pending work makes this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (orderStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setViewModel and setSkin;
        // any other id returns false, telling the caller this layout has no such variable.
        if (131 == variableId) {
            setViewModel((CardApplyResultViewModel) variable);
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
    public void setViewModel(@Nullable CardApplyResultViewModel viewModel) {
        // Moves the slot 0 listener to the new model before storing it, so onChangeViewModel fires
        // for this instance and not the old one; passing null just drops the listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every view model mask, so swapping the model re-reads all its fields on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // 0x400 falls only within mask 0xc00, so a skin change touches nothing but
            // headerBinding.setSkin.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that all three includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        orderStatusBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered in that slot and marks that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardApplyResultViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMemberCard((ObservableField<MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInfo((HeaderVo) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((ObservableField<OrderStatusVo>) object, fieldId);
            case 6 :
                return onChangeMemberCard((MemberCardVo) object, fieldId);
            case 7 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelMemberInfo((ObservableField<HeaderVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardApplyResultViewModel ViewModel, int fieldId) {
        // fieldId 0 is the all-properties notification. A change to one named property returns
        // false and schedules no rebind; the other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCard(ObservableField<MemberCardVo> ViewModelMemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(HeaderVo ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<OrderStatusVo> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(ObservableField<HeaderVo> ViewModelMemberInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes that arrive while binding set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or a field is null: payButton ends
        // up GONE, the cancel text null, the status image and text color 0, and the header and
        // card values null.
        int ViewModelCheckedViewVISIBLEViewGONE = 0;
        HeaderVo ViewModelInfoJavaLangObjectNull = null;
        ObservableField<MemberCardVo> ViewModelMemberCard = null;
        ObservableBoolean ViewModelChecked = null;
        int MemberCardGet = 0;
        java.lang.String ViewModelStatusGetStatusDesc = null;
        ObservableInt ViewModelCount = null;
        java.lang.String ViewModelStatusGetStatusName = null;
        CardApplyResultViewModel ViewModel = viewModel;
        String ViewModelGetButtonText = null;
        int ViewModelStatusGetStatusTextColorId = 0;
        ObservableField<String> ViewModelTitle = null;
        ObservableField<HeaderVo> ViewModelMemberInfo = null;
        Skin skin = this.skin;
        MemberCardVo MemberCard = null;
        ObservableField<OrderStatusVo> ViewModelStatus = null;

        // 0xb7f is the union of every view model bit plus 0x800, so a skin-only change (0x400)
        // skips this whole read phase.
        if ((dirtyFlags & 0xb7fL) != 0) {


            // Runs on a new model, a new memberCard value, a property change on the card itself,
            // or a full refresh.
            if ((dirtyFlags & 0x843L) != 0) {
                    if (ViewModel != null) {
                            ViewModelMemberCard = ViewModel.memberCard;
                    }
                    // Slot 1 is pointed at the current ObservableField, then slot 6 at the card it
                    // holds. As a result, both replacing the card and editing it rebind the card
                    // include, and a null value drops the old listener.
                    updateRegistration(1, ViewModelMemberCard);


                    if (ViewModelMemberCard != null) {
                            MemberCard = ViewModelMemberCard.get();
                    }
                    updateRegistration(6, MemberCard);
            }
            if ((dirtyFlags & 0x805L) != 0) {


                    if (ViewModel != null) {
                            ViewModelChecked = ViewModel.cardOrderReady;
                    }
                    updateRegistration(2, ViewModelChecked);


                    boolean game = false;
                    if (ViewModelChecked != null) {
                            game = ViewModelChecked.get();
                    }
                if((dirtyFlags & 0x805L) != 0) {
                    if(game) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // For example, cardOrderReady true gives View.VISIBLE; false, or a null field
                    // or model, gives View.GONE, which hides payButton.
                    ViewModelCheckedViewVISIBLEViewGONE = game ? View.VISIBLE : View.GONE;
            }
            // The int from statusIcon goes into MemberCardGet and later to
            // orderStatusBinding.setImageRes.
            if ((dirtyFlags & 0x809L) != 0) {


                    if (ViewModel != null) {
                            ViewModelCount = ViewModel.statusIcon;
                    }
                    updateRegistration(3, ViewModelCount);


                    if (ViewModelCount != null) {
                            MemberCardGet = ViewModelCount.get();
                    }
            }
            // getBackButtonText is a plain getter with no listener slot, so the text refreshes
            // only when the model is replaced or everything is invalidated (mask 0x801).
            if ((dirtyFlags & 0x801L) != 0) {

                    if (ViewModel != null) {
                            ViewModelGetButtonText = ViewModel.getBackButtonText();
                    }
            }
            // orderStatus feeds two values, the text color id and tips; a null field or value
            // leaves them at 0 and null.
            if ((dirtyFlags & 0x821L) != 0) {


                    if (ViewModel != null) {
                            ViewModelStatus = ViewModel.orderStatus;
                    }
                    updateRegistration(5, ViewModelStatus);


                    OrderStatusVo ViewModelStatusGet = null;
                    if (ViewModelStatus != null) {
                            ViewModelStatusGet = ViewModelStatus.get();
                    }
                    if (ViewModelStatusGet != null) {
                            // read ViewModel.orderStatus.statusTextColorId
                            ViewModelStatusGetStatusTextColorId = ViewModelStatusGet.statusTextColorId;
                            // read ViewModel.orderStatus.tips
                            ViewModelStatusGetStatusDesc = ViewModelStatusGet.tips;
                    }
            }
            // statusText fills the local ViewModelStatusGetStatusName, which becomes the status
            // name in the order status include.
            if ((dirtyFlags & 0x901L) != 0) {


                    if (ViewModel != null) {
                            ViewModelTitle = ViewModel.statusText;
                    }
                    updateRegistration(8, ViewModelTitle);


                    if (ViewModelTitle != null) {
                            ViewModelStatusGetStatusName = ViewModelTitle.get();
                    }
            }
            // This uses the same two-level watch as the card: slot 9 on the headerVo field and
            // slot 4 on the HeaderVo it holds, so either kind of change reaches
            // headerBinding.setHeader.
            if ((dirtyFlags & 0xa11L) != 0) {


                    if (ViewModel != null) {
                            ViewModelMemberInfo = ViewModel.headerVo;
                    }
                    updateRegistration(9, ViewModelMemberInfo);


                    if (ViewModelMemberInfo != null) {
                            ViewModelInfoJavaLangObjectNull = ViewModelMemberInfo.get();
                    }
                    updateRegistration(4, ViewModelInfoJavaLangObjectNull);
            }
        }
        // Only invalidateAll sets 0x800, so the listeners, the fixed visible flag and position -1
        // are applied only on a full refresh, including the first pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.payButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
            this.headerBinding.setLeftClickListener(mCallback1);
            this.orderStatusBinding.setVisible(true);
            this.cardBinding.setPosition(-1);
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // inputs may have changed.
        if ((dirtyFlags & 0x805L) != 0) {

            this.payButton.setVisibility(ViewModelCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, ViewModelGetButtonText);
        }
        // 0xc00 covers both a skin change and a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0xa11L) != 0) {

            this.headerBinding.setHeader(ViewModelInfoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.orderStatusBinding.setImageRes(MemberCardGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.orderStatusBinding.setStatusName(ViewModelStatusGetStatusName);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.orderStatusBinding.setTextColor(ViewModelStatusGetStatusTextColorId);
            this.orderStatusBinding.setStatusDesc(ViewModelStatusGetStatusDesc);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            this.cardBinding.setMemberCardVo(MemberCard);
        }
        // Runs the includes' pending bindings only after this pass has handed them their new
        // values, so they update within this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(orderStatusBinding);
        executeBindingsOn(cardBinding);
    }
    /**
     * Reads viewModel once into a local, and each source id calls a different model method. With
     * no model set, a click does nothing; ids without a case are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardApplyResultViewModel viewModel = this.viewModel;
        switch(sourceId) {
            // Source 1 is the listener set as the header's left click.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clickBack()
                    viewModel.clickBack();
                }
                break;
            }
            // Source 3 is the listener set on payButton.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submit()
                    viewModel.openOrderDetail();
                }
                break;
            }
            // Source 2 is the listener set on cancelButton.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.cancel()
                    viewModel.goBack();
                }
                break;
            }
        }
    }
}

/*
 * Connects an order-detail layout to an OrderDetailViewModel and a Skin. Observable fields on the
 * view model become view visibilities, texts and inputs for the included sub-bindings, and button
 * clicks are routed back to view-model actions. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, re-registers listeners on them and writes only the views tied to
 * set bits. Included bindings share this binding's lifecycle owner, invalidation and pending
 * state, and they are flushed at the end of each pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements the click callback interface, so each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own numeric id.
 */
public class OrderDetailBinding extends ActivityMyOrderDetailYunBinding
        implements OnClickListener.Listener {

    /**
     * Records which sub-layouts sit in which container views. 30 is the total number of slots that
     * mapBindings fills, the same count the public constructor passes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Views that carry an id but no binding expression, mapped to slots 27 to 29, so they can
     * still be handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, which is also include container 0 and holds the header and the load-failure
     * sub-layouts.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child bindings for the included layouts. Each one is registered with setContainedBinding.
     * Each is also invalidated, checked for pending work, given the lifecycle owner and flushed
     * together with this binding.
     */
    @Nullable
    private final FailRefreshBinding failRefreshInclude;
    @Nullable
    private final IncludeOrderDetailCinemaInfoBinding cinemaInfoInclude;
    @Nullable
    private final OrderPayInfoBinding payInfoInclude;
    @Nullable
    private final OrderStatusBinding2 orderStatusInclude;
    @Nullable
    private final OrderTicketInfoBinding ticketInfoInclude;
    @Nullable
    private final OrderGoodsInfoBinding goodsInfoInclude;
    @Nullable
    private final OrderStatusBinding2 orderStatusInclude2;
    @Nullable
    private final CodesBinding codesInclude;
    @Nullable
    private final RecycleDiscoveryCardItemBinding discoveryCardInclude;
    /**
     * Slot 1. Its visibility follows the view model's countingDown flag.
     */
    @NonNull
    private final LinearLayout goodsLayout;
    /**
     * Slot 10. It shows the order's notice text.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Slot 14. It is shown and hidden together with productLayout according to canCancel.
     */
    @NonNull
    private final View dividerView;
    /**
     * Slot 2. It shows the countdownHint text.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Include container 3, holding the cinema-info and pay-info sub-layouts. Only its tag is
     * cleared; no value is bound to it.
     */
    @NonNull
    private final LinearLayout payInfoLayout;
    /**
     * Include container 4 for orderStatusInclude. Its visibility follows
     * ticketStatus.showOrderStatus.
     */
    @NonNull
    private final LinearLayout statusLayoutOuter;
    /**
     * Include container 5 for the ticket and goods info. It is gone for card orders.
     */
    @NonNull
    private final LinearLayout ticketInfoLayout;
    /**
     * Include container 6 for orderStatusInclude2. Its visibility follows
     * orderStatus.showOrderStatus.
     */
    @NonNull
    private final LinearLayout statusLayout;
    /**
     * Slot 7, which sIncludes fills with include_order_detail_codes. Its visibility is the
     * computed codesVisibility.
     */
    @NonNull
    private final LinearLayout discoveryCardLayout;
    /**
     * Slot 8, which sIncludes fills with recycle_discovery_card_item. It is visible only for card
     * orders.
     */
    @NonNull
    private final LinearLayout packageLayout;
    /**
     * Slot 9. It shows the order's attention text.
     */
    @NonNull
    private final TextView packageText;
    /**
     * Click listeners, each tagged with the id that _internalCallbackOnClick switches on. They are
     * attached to views only during a pass that carries the 0x4000 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener serverClickListener;
    @Nullable
    private final android.view.View.OnClickListener informClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @Nullable
    private final android.view.View.OnClickListener refundClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this). The bits are 0x1 view model, 0x2
     * memberCard field, 0x4 canPay, 0x8 orderDetail, 0x10 orderStatus, 0x20 countingDown, 0x40
     * countdownHint, 0x80 canCancel, 0x100 ticketStatus, 0x200 the member card value, 0x400
     * header, 0x800 pageStatus, 0x1000 titleBar, 0x2000 skin and 0x4000 rebuild everything. The
     * field starts with all bits set, and the constructor's invalidateAll replaces that with
     * 0x4000.
     */
    private long mDirtyFlags = -1L;

    // included layouts per container index and the views that only carry an id
    static {
        // Each call gives a container's slot index, the layout names included in it, the slots
        // their bindings take and their layout resources.
        sIncludes.setIncludes(8, new String[]{"recycle_discovery_card_item"}, new int[]{23},
                new int[]{R.layout.recycle_discovery_card_item});
        sIncludes.setIncludes(7, new String[]{"include_order_detail_codes"}, new int[]{22},
                new int[]{R.layout.include_order_detail_codes});
        sIncludes.setIncludes(3, new String[]{"include_order_detail_cinema_info", "include_order_pay_info"}, new int[]{24, 25},
                new int[]{R.layout.include_order_detail_cinema_info, R.layout.include_order_pay_info});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{17, 26},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(5, new String[]{"include_order_ticket_info", "include_order_goods_info"}, new int[]{19, 20},
                new int[]{R.layout.include_order_ticket_info, R.layout.include_order_goods_info});
        sIncludes.setIncludes(4, new String[]{"include_order_status"}, new int[]{18}, new int[]{R.layout.include_order_status});
        // Containers 4 and 6 include the same status layout, so two separate OrderStatusBinding2
        // instances exist, at slots 18 and 21.
        sIncludes.setIncludes(6, new String[]{"include_order_status"}, new int[]{21}, new int[]{R.layout.include_order_status});
        // These views get slots even though nothing binds to them, so the parent can be given the
        // warning row, its timer text and the bottom row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amodm_warning_ll, 27);
        sViewsWithIds.put(R.id.wb_warning_timer_tv, 28);
        sViewsWithIds.put(R.id.amodm_bottom_ll, 29);
    }

    /**
     * Resolves every marked view and include under root into a 30-slot array and hands that array
     * to the private constructor.
     */
    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can watch, matching local field ids 0
        // to 12 in onFieldChange. The remaining arguments are the views the parent class exposes
        // as fields.
        super(bindingComponent, root, 13
                , (Button) bindings[13]
                , (Button) bindings[16]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (Button) bindings[12]
                , (IncludeHeaderCommonMvvm2Binding) bindings[17]
                , (LinearLayout) bindings[27]
                , (TimerTextView) bindings[28]
        );
        // Clearing the tags removes the markers that were used to find these views during
        // mapBindings.
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.addressLayout.setTag(null);
        this.productLayout.setTag(null);
        this.refundButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshInclude = (FailRefreshBinding) bindings[26];
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // run through this binding's scheduling.
        setContainedBinding(this.failRefreshInclude);
        this.goodsLayout = (LinearLayout) bindings[1];
        this.goodsLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.payInfoLayout = (LinearLayout) bindings[3];
        this.payInfoLayout.setTag(null);
        this.cinemaInfoInclude = (IncludeOrderDetailCinemaInfoBinding) bindings[24];
        setContainedBinding(this.cinemaInfoInclude);
        this.payInfoInclude = (OrderPayInfoBinding) bindings[25];
        setContainedBinding(this.payInfoInclude);
        this.statusLayoutOuter = (LinearLayout) bindings[4];
        this.statusLayoutOuter.setTag(null);
        this.orderStatusInclude = (OrderStatusBinding2) bindings[18];
        setContainedBinding(this.orderStatusInclude);
        this.ticketInfoLayout = (LinearLayout) bindings[5];
        this.ticketInfoLayout.setTag(null);
        this.ticketInfoInclude = (OrderTicketInfoBinding) bindings[19];
        setContainedBinding(this.ticketInfoInclude);
        this.goodsInfoInclude = (OrderGoodsInfoBinding) bindings[20];
        setContainedBinding(this.goodsInfoInclude);
        this.statusLayout = (LinearLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.orderStatusInclude2 = (OrderStatusBinding2) bindings[21];
        setContainedBinding(this.orderStatusInclude2);
        this.discoveryCardLayout = (LinearLayout) bindings[7];
        this.discoveryCardLayout.setTag(null);
        this.codesInclude = (CodesBinding) bindings[22];
        setContainedBinding(this.codesInclude);
        this.packageLayout = (LinearLayout) bindings[8];
        this.packageLayout.setTag(null);
        this.discoveryCardInclude = (RecycleDiscoveryCardItemBinding) bindings[23];
        setContainedBinding(this.discoveryCardInclude);
        this.packageText = (TextView) bindings[9];
        this.packageText.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick. Ids 1 to 8
        // each map to one view-model action there.
        this.serverClickListener = new OnClickListener(this, 3);
        this.informClickListener = new OnClickListener(this, 2);
        this.phoneClickListener = new OnClickListener(this, 4);
        this.backClickListener = new OnClickListener(this, 1);
        this.payClickListener = new OnClickListener(this, 7);
        this.cancelClickListener = new OnClickListener(this, 8);
        this.retryClickListener = new OnClickListener(this, 5);
        this.refundClickListener = new OnClickListener(this, 6);
        // Marks everything dirty, so the first pass writes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them. Since 0x4000 is part of every mask
            // executeBindings tests, the next pass re-reads and rewrites everything, and the
            // individual bits add nothing.
            mDirtyFlags = 0x4000L;
        }
        // Children are invalidated too, so they redraw fully when this binding flushes them in the
        // same pass.
        this.header.invalidateAll();
        this.orderStatusInclude.invalidateAll();
        this.ticketInfoInclude.invalidateAll();
        this.goodsInfoInclude.invalidateAll();
        this.orderStatusInclude2.invalidateAll();
        this.codesInclude.invalidateAll();
        this.discoveryCardInclude.invalidateAll();
        this.cinemaInfoInclude.invalidateAll();
        this.payInfoInclude.invalidateAll();
        this.failRefreshInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first. Then the children are
            // checked in turn, returning at the first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.orderStatusInclude.hasPendingBindings()) {
            return true;
        }
        if (this.ticketInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.goodsInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.orderStatusInclude2.hasPendingBindings()) {
            return true;
        }
        if (this.codesInclude.hasPendingBindings()) {
            return true;
        }
        if (this.discoveryCardInclude.hasPendingBindings()) {
            return true;
        }
        if (this.cinemaInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.payInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.failRefreshInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 131 and 210 are the only ids accepted, and they match the ids passed to
        // notifyPropertyChanged for the view model and the skin. Any other id returns false, so
        // the caller can tell the variable was not handled here.
        if (131 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so onChangeViewModel
        // fires only for the current object. A null argument just drops the listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone is enough, because every view-model-derived mask includes it, so all
            // dependent views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // Unlike the view model, no listener is registered for the skin. Only this setter raises
        // 0x2000, and that bit drives nothing but the header's skin.
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so its observation follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.orderStatusInclude.setLifecycleOwner(lifecycleOwner);
        this.ticketInfoInclude.setLifecycleOwner(lifecycleOwner);
        this.goodsInfoInclude.setLifecycleOwner(lifecycleOwner);
        this.orderStatusInclude2.setLifecycleOwner(lifecycleOwner);
        this.codesInclude.setLifecycleOwner(lifecycleOwner);
        this.discoveryCardInclude.setLifecycleOwner(lifecycleOwner);
        this.cinemaInfoInclude.setLifecycleOwner(lifecycleOwner);
        this.payInfoInclude.setLifecycleOwner(lifecycleOwner);
        this.failRefreshInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts the object
        // to the type registered in that slot by setViewModel or executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
            case 1:
                return onChangeMemberCardField((ObservableField<MemberCardVo>) object, fieldId);
            case 2:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePriceField((ObservableField<OrderViewModel>) object, fieldId);
            case 4:
                return onChangeOrderStatusField((ObservableField<OrderStatusVo>) object, fieldId);
            case 5:
                return onChangeTipsVisibleFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTipsField((ObservableField<CharSequence>) object, fieldId);
            case 7:
                return onChangeCompactFlag((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeStatusBadgeField((ObservableField<OrderStatusVo>) object, fieldId);
            case 9:
                return onChangeMemberCard((MemberCardVo) object, fieldId);
            case 10:
                return onChangeHeaderCommon((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 11:
                return onChangePayViewModel((StateViewModel) object, fieldId);
            case 12:
                return onChangeConfirmViewModel((HeaderVo) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler follows this pattern. It reacts only to fieldId 0, the whole-object change,
     * sets its single bit and returns true so the base binding schedules a rebind. Other field ids
     * are ignored and return false.
     */
    private boolean onChangeViewModel(OrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 means the field now holds a different MemberCardVo. The next pass then moves slot
     * 9's listener to that new value.
     */
    private boolean onChangeMemberCardField(ObservableField<MemberCardVo> MemberCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 recomputes addressLayout's visibility from canPay.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes every value taken from the order detail, including codes visibility.
     */
    private boolean onChangePriceField(ObservableField<OrderViewModel> PriceField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderStatusField(ObservableField<OrderStatusVo> OrderStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes goodsLayout's visibility.
     */
    private boolean onChangeTipsVisibleFlag(ObservableBoolean TipsVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipsField(ObservableField<CharSequence> TipsField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 recomputes productLayout and divider visibility.
     */
    private boolean onChangeCompactFlag(ObservableBoolean CompactFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 recomputes the upper status block.
     */
    private boolean onChangeStatusBadgeField(ObservableField<OrderStatusVo> StatusBadgeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is raised by the member card object itself, so the card is pushed again to the
     * discovery-card child.
     */
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderCommon(IncludeHeaderCommonMvvm2Binding HeaderCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 pushes pageStatus to the failure view again.
     */
    private boolean onChangePayViewModel(StateViewModel PayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 pushes titleBar to the header again.
     */
    private boolean onChangeConfirmViewModel(HeaderVo ConfirmViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step matters. A change that arrives while
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass on one view model and one skin, even if a setter runs
        // meanwhile.
        OrderDetailViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        int loadingVisibility;
        OrderViewModel orderDetail;
        boolean hasTicketCodes;
        boolean notCardOrder;
        boolean statusBadgeShow;
        StateViewModel pageStatus;
        HeaderVo titleBar;
        MemberCardVo memberCard;
        String orderStatusName;
        String orderStatusTips;
        int orderStatusDrawableId;
        int orderStatusTextColorId;
        int orderStatusVisibility;
        int packageVisibility;
        int compactVisibility;
        String cinemaAddress;
        String cinemaName;
        String notice;
        int tipsVisibility;
        int statusBadgeVisibility;
        String statusBadgeTips;
        int statusBadgeDrawableId;
        int statusBadgeTextColorId;
        String statusBadgeName;
        boolean orderStatusShow;
        int ticketInfoVisibility;
        CharSequence tipsText;
        String attentionText;
        // 0x5bff covers every bit except 0x400 and 0x2000, so a pass caused only by the skin or
        // the header skips reading the view model. Defaults left in branches that were not taken
        // are never written, because each write below is guarded by the same mask as the read that
        // produced its value.
        if ((0x5bffL & dirtyFlags) != 0L) {
            // 0x4203 means rebuild, view model, member card field or member card value. Both the
            // field and the card it holds are watched, so either a new card or a change notified
            // by the card reaches this block.
            if ((dirtyFlags & 0x4203L) != 0L) {
                ObservableField<MemberCardVo> memberCardField;
                if (viewModel != null) {
                    memberCardField = viewModel.memberCard;
                } else {
                    memberCardField = null;
                }
                // Moves slot 1's listener to whatever field the current view model has and drops
                // the old one. A null view model leaves nothing watched in this slot.
                updateRegistration(1, memberCardField);
                if (memberCardField != null) {
                    memberCard = memberCardField.get();
                } else {
                    memberCard = null;
                }
                updateRegistration(9, memberCard);
            } else {
                memberCard = null;
            }
            long loadingDirty = dirtyFlags & 0x4005L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.canPay;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(2, loadingFlag);
                boolean loading;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The cancel and pay row is shown while the
                // order can be paid and hidden otherwise.
                loadingVisibility = loading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            // Example: a card order whose hasTicket is false makes packageLayout visible and
            // ticketInfoLayout gone. It hides the cinema info and sets bit 0x80000, so
            // hasFulfillCode decides codes visibility.
            long orderDetailDirty = dirtyFlags & 0x4009L;
            if (orderDetailDirty != 0L) {
                ObservableField<OrderViewModel> orderDetailField;
                if (viewModel != null) {
                    orderDetailField = viewModel.orderDetail;
                } else {
                    orderDetailField = null;
                }
                updateRegistration(3, orderDetailField);
                if (orderDetailField != null) {
                    orderDetail = orderDetailField.get();
                } else {
                    orderDetail = null;
                }
                boolean cardOrder;
                // A null order, including one caused by a null view model, gives null texts and
                // cardOrder false. The ticket info and cinema info then show, and the package row
                // is gone.
                if (orderDetail != null) {
                    attentionText = orderDetail.getAttentionText();
                    cinemaAddress = orderDetail.getCinemaAddress();
                    cardOrder = orderDetail.isCardOrder();
                    hasTicketCodes = orderDetail.hasTicket();
                    cinemaName = orderDetail.getCinemaName();
                    notice = orderDetail.getNotice();
                } else {
                    attentionText = null;
                    cinemaAddress = null;
                    cinemaName = null;
                    notice = null;
                    cardOrder = false;
                    hasTicketCodes = false;
                }
                if (orderDetailDirty != 0L) {
                    if (cardOrder) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                // Bit 0x80000 means there are no ticket codes. Of the bits set during this pass,
                // it is the one read later, deciding whether hasFulfillCode is called.
                if ((dirtyFlags & 0x4009L) != 0L) {
                    if (hasTicketCodes) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (cardOrder) {
                    packageVisibility = 0;
                } else {
                    packageVisibility = 8;
                }
                notCardOrder = !cardOrder;
                if (cardOrder) {
                    ticketInfoVisibility = 8;
                } else {
                    ticketInfoVisibility = 0;
                }
            } else {
                orderDetail = null;
                attentionText = null;
                cinemaAddress = null;
                cinemaName = null;
                notice = null;
                packageVisibility = 0;
                notCardOrder = false;
                ticketInfoVisibility = 0;
                hasTicketCodes = false;
            }
            // orderStatus drives the lower status block, statusLayout and orderStatusInclude2. A
            // null status hides it and sets name, tips, drawable and color ids to null or 0.
            long orderStatusDirty = dirtyFlags & 0x4011L;
            if (orderStatusDirty != 0L) {
                ObservableField<OrderStatusVo> orderStatusField;
                if (viewModel != null) {
                    orderStatusField = viewModel.orderStatus;
                } else {
                    orderStatusField = null;
                }
                updateRegistration(4, orderStatusField);
                OrderStatusVo status;
                if (orderStatusField != null) {
                    status = orderStatusField.get();
                } else {
                    status = null;
                }
                if (status != null) {
                    orderStatusTips = status.tips;
                    orderStatusTextColorId = status.statusTextColorId;
                    orderStatusDrawableId = status.statusDrawableId;
                    orderStatusShow = status.showOrderStatus;
                    orderStatusName = status.statusName;
                } else {
                    orderStatusName = null;
                    orderStatusTips = null;
                    orderStatusDrawableId = 0;
                    orderStatusShow = false;
                    orderStatusTextColorId = 0;
                }
                if (orderStatusDirty != 0L) {
                    if (orderStatusShow) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (orderStatusShow) {
                    orderStatusVisibility = 0;
                } else {
                    orderStatusVisibility = 8;
                }
            } else {
                orderStatusName = null;
                orderStatusTips = null;
                orderStatusDrawableId = 0;
                orderStatusShow = false;
                orderStatusTextColorId = 0;
                orderStatusVisibility = 0;
            }
            // countingDown shows goodsLayout when true. False, or no flag at all, gives 8.
            long tipsVisibleDirty = dirtyFlags & 0x4021L;
            if (tipsVisibleDirty != 0L) {
                ObservableBoolean tipsVisibleFlag;
                if (viewModel != null) {
                    tipsVisibleFlag = viewModel.countingDown;
                } else {
                    tipsVisibleFlag = null;
                }
                updateRegistration(5, tipsVisibleFlag);
                boolean tipsVisible;
                if (tipsVisibleFlag != null) {
                    tipsVisible = tipsVisibleFlag.get();
                } else {
                    tipsVisible = false;
                }
                if (tipsVisibleDirty != 0L) {
                    if (tipsVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (tipsVisible) {
                    tipsVisibility = 0;
                } else {
                    tipsVisibility = 8;
                }
            } else {
                tipsVisibility = 0;
            }
            // The countdownHint text is passed unchanged to priceText. A missing field gives null
            // text.
            if ((dirtyFlags & 0x4041L) != 0L) {
                ObservableField<CharSequence> tipsField;
                if (viewModel != null) {
                    tipsField = viewModel.countdownHint;
                } else {
                    tipsField = null;
                }
                updateRegistration(6, tipsField);
                if (tipsField != null) {
                    tipsText = tipsField.get();
                } else {
                    tipsText = null;
                }
            } else {
                tipsText = null;
            }
            // canCancel controls productLayout and the divider together. True gives 0, and false
            // or no flag gives 8.
            long compactDirty = dirtyFlags & 0x4081L;
            if (compactDirty != 0L) {
                ObservableBoolean compactFlag;
                if (viewModel != null) {
                    compactFlag = viewModel.canCancel;
                } else {
                    compactFlag = null;
                }
                updateRegistration(7, compactFlag);
                boolean compact;
                if (compactFlag != null) {
                    compact = compactFlag.get();
                } else {
                    compact = false;
                }
                if (compactDirty != 0L) {
                    if (compact) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (compact) {
                    compactVisibility = 0;
                } else {
                    compactVisibility = 8;
                }
            } else {
                compactVisibility = 0;
            }
            // ticketStatus feeds the upper status block, statusLayoutOuter and orderStatusInclude,
            // from the same OrderStatusVo fields the lower block uses.
            long statusBadgeDirty = dirtyFlags & 0x4101L;
            if (statusBadgeDirty != 0L) {
                ObservableField<OrderStatusVo> statusBadgeField;
                if (viewModel != null) {
                    statusBadgeField = viewModel.ticketStatus;
                } else {
                    statusBadgeField = null;
                }
                updateRegistration(8, statusBadgeField);
                OrderStatusVo badge;
                if (statusBadgeField != null) {
                    badge = statusBadgeField.get();
                } else {
                    badge = null;
                }
                if (badge != null) {
                    statusBadgeDrawableId = badge.statusDrawableId;
                    statusBadgeShow = badge.showOrderStatus;
                    statusBadgeTextColorId = badge.statusTextColorId;
                    statusBadgeTips = badge.tips;
                    statusBadgeName = badge.statusName;
                } else {
                    statusBadgeTips = null;
                    statusBadgeName = null;
                    statusBadgeDrawableId = 0;
                    statusBadgeShow = false;
                    statusBadgeTextColorId = 0;
                }
                if (statusBadgeDirty != 0L) {
                    if (statusBadgeShow) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (statusBadgeShow) {
                    statusBadgeVisibility = 0;
                } else {
                    statusBadgeVisibility = 8;
                }
            } else {
                statusBadgeTips = null;
                statusBadgeName = null;
                statusBadgeVisibility = 0;
                statusBadgeDrawableId = 0;
                statusBadgeShow = false;
                statusBadgeTextColorId = 0;
            }
            // pageStatus and titleBar are passed on whole. Registering them in slots 11 and 12
            // means their own notifications raise 0x800 or 0x1000 and push them to the failure
            // view or header again.
            if ((dirtyFlags & 0x4801L) != 0L) {
                if (viewModel != null) {
                    pageStatus = viewModel.pageStatus;
                } else {
                    pageStatus = null;
                }
                updateRegistration(11, pageStatus);
            } else {
                pageStatus = null;
            }
            if ((dirtyFlags & 0x5001L) != 0L) {
                if (viewModel != null) {
                    titleBar = viewModel.titleBar;
                } else {
                    titleBar = null;
                }
                updateRegistration(12, titleBar);
            } else {
                titleBar = null;
            }
        } else {
            // Nothing tied to the view model is dirty here. These defaults only give every local a
            // value, and no write guarded by a view-model bit runs in this pass.
            pageStatus = null;
            titleBar = null;
            notice = null;
            cinemaName = null;
            cinemaAddress = null;
            orderDetail = null;
            attentionText = null;
            tipsText = null;
            statusBadgeName = null;
            statusBadgeTips = null;
            orderStatusName = null;
            orderStatusTips = null;
            memberCard = null;
            compactVisibility = 0;
            tipsVisibility = 0;
            loadingVisibility = 0;
            ticketInfoVisibility = 0;
            packageVisibility = 0;
            orderStatusShow = false;
            notCardOrder = false;
            hasTicketCodes = false;
            statusBadgeShow = false;
            statusBadgeVisibility = 0;
            statusBadgeDrawableId = 0;
            statusBadgeTextColorId = 0;
            orderStatusVisibility = 0;
            orderStatusDrawableId = 0;
            orderStatusTextColorId = 0;
        }
        // goods codes are only read when there are no ticket codes
        boolean showCodes = (dirtyFlags & 0x80000L) != 0L && orderDetail != null ? orderDetail.hasFulfillCode() : false;
        // Codes show when the order has ticket codes or, without them, a fulfil code. Example:
        // hasTicket false and hasFulfillCode true gives 0, both false gives 8, and a null order
        // gives 8.
        long codesDirty = dirtyFlags & 0x4009L;
        int codesVisibility;
        if (codesDirty != 0L) {
            if (hasTicketCodes) {
                showCodes = true;
            }
            if (codesDirty != 0L) {
                if (showCodes) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            codesVisibility = !showCodes ? 8 : 0;
        } else {
            codesVisibility = 0;
        }

        // Listeners and the fixed position -1 are set only on a full rebuild, because they never
        // depend on data. The click handlers read this.viewModel at click time, so swapping view
        // models needs no rewiring.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.payButton.setOnClickListener(payClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.refundButton.setOnClickListener(refundClickListener);
            this.header.setLeftClickListener(backClickListener);
            this.failRefreshInclude.setRetryListener(retryClickListener);
            this.cinemaInfoInclude.setClickListener(phoneClickListener);
            this.codesInclude.setPrimaryClickListener(informClickListener);
            this.codesInclude.setSecondaryClickListener(serverClickListener);
            this.discoveryCardInclude.setPosition(-1);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            // addressLayout follows canPay. With no view model the flag is treated as false, so
            // the row is hidden.
            this.addressLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            this.productLayout.setVisibility(compactVisibility);
            this.dividerView.setVisibility(compactVisibility);
        }
        // 0x6000 means rebuild or skin. The skin is read outside the view-model block because only
        // setSkin changes it.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x5001L) != 0L) {
            this.header.setHeader(titleBar);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            this.failRefreshInclude.setViewModel(pageStatus);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.goodsLayout.setVisibility(tipsVisibility);
        }
        // All order-detail views are written together. The slot-7 codes container takes
        // codesVisibility, and the slot-8 discovery-card container takes packageVisibility.
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, notice);
            this.cinemaInfoInclude.setTitle(cinemaName);
            this.cinemaInfoInclude.setSubtitle(cinemaAddress);
            this.cinemaInfoInclude.setVisible(notCardOrder);
            this.ticketInfoLayout.setVisibility(ticketInfoVisibility);
            this.ticketInfoInclude.setOrderInfo(orderDetail);
            this.goodsInfoInclude.setViewModel(orderDetail);
            this.discoveryCardLayout.setVisibility(codesVisibility);
            this.codesInclude.setModel(orderDetail);
            this.packageLayout.setVisibility(packageVisibility);
            TextViewBindingAdapter.setText(this.packageText, attentionText);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, tipsText);
        }
        if ((dirtyFlags & 0x4001L) != 0L) {
            // The pay-info child gets the whole view model rather than single fields. It is
            // therefore pushed again only on a full rebuild or when the view model itself changes.
            this.payInfoInclude.setPayViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            this.statusLayoutOuter.setVisibility(statusBadgeVisibility);
            this.orderStatusInclude.setImageRes(statusBadgeDrawableId);
            this.orderStatusInclude.setStatusName(statusBadgeName);
            this.orderStatusInclude.setVisible(statusBadgeShow);
            this.orderStatusInclude.setTextColor(statusBadgeTextColorId);
            this.orderStatusInclude.setStatusDesc(statusBadgeTips);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            this.statusLayout.setVisibility(orderStatusVisibility);
            this.orderStatusInclude2.setImageRes(orderStatusDrawableId);
            this.orderStatusInclude2.setStatusName(orderStatusName);
            this.orderStatusInclude2.setVisible(orderStatusShow);
            this.orderStatusInclude2.setTextColor(orderStatusTextColorId);
            this.orderStatusInclude2.setStatusDesc(orderStatusTips);
        }
        // The member card goes to the discovery-card child, which sits in the slot-8 container
        // that is visible only for card orders.
        if ((dirtyFlags & 0x4203L) != 0L) {
            this.discoveryCardInclude.setMemberCardVo(memberCard);
        }
        // Children are flushed last, after this pass has given them their new inputs, so each one
        // applies those inputs in this same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.orderStatusInclude);
        executeBindingsOn(this.ticketInfoInclude);
        executeBindingsOn(this.goodsInfoInclude);
        executeBindingsOn(this.orderStatusInclude2);
        executeBindingsOn(this.codesInclude);
        executeBindingsOn(this.discoveryCardInclude);
        executeBindingsOn(this.cinemaInfoInclude);
        executeBindingsOn(this.payInfoInclude);
        executeBindingsOn(this.failRefreshInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            // Id 1 is wired to the header's left button.
            case 1: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.exitPage();
                }
                break;
            }
            // Ids 2 and 3 come from the codes child's primary and secondary listeners.
            case 2: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showOrderNotice();
                }
                break;
            }
            case 3: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dialServicePhone();
                }
                break;
            }
            // Id 4 comes from the cinema-info child.
            case 4: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dialCinemaPhone();
                }
                break;
            }
            // Id 5 is the failure view's retry, which reloads the order detail.
            case 5: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadOrderDetail();
                }
                break;
            }
            // Ids 6, 7 and 8 are the refund, pay and cancel buttons, set up on the full-rebuild
            // pass.
            case 6: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.applyRefund();
                }
                break;
            }
            case 7: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showPayDialog();
                }
                break;
            }
            case 8: {
                OrderDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelOrder();
                }
                break;
            }
            default:
                break;
        }
    }
}

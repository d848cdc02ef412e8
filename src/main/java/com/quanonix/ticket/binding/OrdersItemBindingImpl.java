/*
 * Keeps one order-list row in step with an OrdersItemVo, two click listeners and a row position.
 * Setters and observed-field callbacks only record dirty bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * value groups whose masks match, and then writes them to the views. The vo and its payTimeflag
 * and remainingPayTime fields are each observed in their own slot, so a change inside the vo
 * redraws the row without a new set call. Clicks reach _internalCallbackOnClick through two
 * generated wrappers that carry a source id, and that method reads the current listener and
 * position when the click happens.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrdersItemVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binds one order row: copies the view-model into twelve views and routes the row and pay-button
 * clicks to listeners together with the row position.
 */
public class OrdersItemBindingImpl extends OrdersItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means there are no extra views with ids beyond the twelve bound ones, so the bindings
     * array holds exactly those.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout actionContainer;
    @NonNull
    private final Button payButton;
    @NonNull
    private final IconFontTextView statusIcon;
    @NonNull
    private final ImageView typeIcon;
    @NonNull
    private final TextView orderNameView;
    @NonNull
    private final TextView buyCountView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView itemView;
    @NonNull
    private final TextView paidAmountView;
    @NonNull
    private final TextView remainingPayTimeView;
    @NonNull
    private final TextView orderStatusView;
    /**
     * Wrapper built with source id 2 and attached to payButton; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mConfirmClickListener;
    /**
     * Wrapper built with source id 1 and attached to actionContainer; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;

    // property field ids
    private static final int PROPERTY_INDEX_VO = 0;

    /**
     * Starts with every bit set so nothing counts as clean before the first invalidateAll; bit 0x1
     * is the vo, 0x2 payTimeflag, 0x4 remainingPayTime, 0x8/0x10/0x20 the listeners and position,
     * 0x80 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when the layout is inflated; it delegates so that the final view fields
     * can be filled from one array.
     */
    public OrdersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve bound views; the indexes used below must match the order mapBindings fills the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type, so a slot holding a different view kind fails here
     * with ClassCastException.
     */
    private OrdersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 the vo, slot 1 payTimeflag, slot 2 remainingPayTime,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        // Slots 0 and 1 are the two LinearLayouts, and slots 2 to 9 are the icon and text views.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionContainer = (LinearLayout) bindings[1];
        this.actionContainer.setTag(null);
        // The pay button and the status icon sit at the last two slots, 10 and 11, of the twelve.
        this.payButton = (Button) bindings[10];
        this.payButton.setTag(null);
        this.statusIcon = (IconFontTextView) bindings[11];
        this.statusIcon.setTag(null);
        this.typeIcon = (ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.orderNameView = (TextView) bindings[3];
        this.orderNameView.setTag(null);
        this.buyCountView = (TextView) bindings[4];
        this.buyCountView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.itemView = (TextView) bindings[6];
        this.itemView.setTag(null);
        this.paidAmountView = (TextView) bindings[7];
        this.paidAmountView.setTag(null);
        this.remainingPayTimeView = (TextView) bindings[8];
        this.remainingPayTimeView.setTag(null);
        this.orderStatusView = (TextView) bindings[9];
        this.orderStatusView.setTag(null);
        // Clearing the tags and then setting the root tag marks these views as owned by this
        // binding, so later bind calls find it.
        setRootTag(root);
        // listeners
        mConfirmClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // The wrappers are created once and never replaced; listener changes take effect because
        // the callback reads the fields at click time.
        mCancelClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 so that the first pass fills every view and attaches both click wrappers.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, which drops any pending bits; that is harmless because every mask
     * tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit that makes executeBindings recompute every expression and
            // attach the click listeners.
            mDirtyFlags = 128L;
        }
        // Schedules a binding pass and does not run executeBindings here, so several setter calls
        // are merged into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; the branch bits added in executeBindings live
     * only in a local copy, so they never keep this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by id; for example, setVariable(194, vo) ends in setOrdersItem(vo) and returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and turns false only in the final else branch.
        boolean variableSet = true;
        // Variable ids are fixed integers; an unknown id returns false so the caller can report
        // it, and a wrong type fails with ClassCastException.
        if (194 == variableId) {
            // A null variable is accepted and clears the vo.
            setOrdersItem((OrdersItemVo) variable);
        } else if (119 == variableId) {
            // Routes to setDetailListener, which stores the value in the detailListener field.
            setDetailListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (48 == variableId) {
            // Routes to setPayListener, which stores the value in the payListener field.
            setPayListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (200 == variableId) {
            // Position is boxed and may be null; it is passed as is to the click listeners.
            setPosition((Integer) variable);
        } else if (210 == variableId) {
            // Only stores the skin; see setSkin.
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound vo, and a null vo is allowed.
     */
    @Override
    public void setOrdersItem(@Nullable OrdersItemVo ordersItem) {
        // Registers slot 0 so changes inside the new vo trigger onFieldChange; the old vo stops
        // being observed.
        updateRegistration(PROPERTY_INDEX_VO, ordersItem);
        this.ordersItem = ordersItem;
        synchronized (this) {
            // Bit 0x1 is part of the masks 0x81, 0x83, 0x85 and 0x87, so a new vo recomputes every
            // derived value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object, which is separate from the view rebind
        // requested next.
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setDetailListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener detailListener) {
        // Detail listener is stored in cancelListener and pay listener in confirmListener; the
        // click routing depends on this pairing.
        this.detailListener = detailListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x8, so this pass writes no view; the listener is
            // only read later, when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setPayListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener payListener) {
        this.payListener = payListener;
        synchronized (this) {
            // Like 0x8, bit 0x10 matches no mask, so it only schedules a pass that changes
            // nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The position is boxed and may be null; it reaches the listeners as is when the row is
     * clicked.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x20 matches no mask either, so no view changes; clicks pick up the new position
            // because they read the field directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // Skin is only stored: no dirty bit, no notify and no rebind, so changing it alone never
        // refreshes the views.
        this.skin = skin;
    }

    /**
     * Called for a change in observed slot 0, 1 or 2; a true return means a dirty bit was set and
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ones passed to updateRegistration: 0 in setOrdersItem, 1 and
        // 2 in executeBindings.
        switch (localFieldId) {
            case PROPERTY_INDEX_VO :
                return onChangeVo((OrdersItemVo) object, fieldId);
            // This cast is unchecked; it holds because slot 1 is only ever registered with the
            // vo's payTimeflag.
            case 1 :
                return onChangePayTimeFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeRemainingPayTime((ObservableField<CharSequence>) object, fieldId);
        }
        // Returns false for any other slot, so it causes no rebind.
        return false;
    }
    /**
     * Only fieldId 0, which stands for any property change, marks the vo dirty; other ids are
     * ignored and return false.
     */
    private boolean onChangeVo(OrdersItemVo ordersItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which is in masks 0x83 and 0x87, so only the visibility of
     * remainingPayTimeView is recomputed.
     */
    private boolean onChangePayTimeFlag(ObservableField<Boolean> payTimeflag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which is in masks 0x85 and 0x87, so only the text of remainingPayTimeView is
     * recomputed.
     */
    private boolean onChangeRemainingPayTime(ObservableField<CharSequence> remainingPayTime, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so the branch bits OR-ed in below never reach the shared field.
        long dirtyFlags = 0;
        synchronized (this) {
            // Dirty bits are read and cleared under the lock so changes arriving during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voBuyCount = null;
        String voOrderStatusName = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag = 0;
        int voProductHasUsedGetColorFromResourceVoBuyCountViewR_color_b3GetColorFromResourceVoBuyCountViewR_color_t2 = 0;
        int voProductHasUsedVisibilityGone = 0;
        int voShowPayButtonVisibilityVisibilityGone = 0;
        boolean vo_showPayButton = false;
        String voOrderName = null;
        int voShowItemVisibilityVisibilityVisibleVisibilityGone = 0;
        boolean vo_showItem = false;
        String voProductHasUsedIcon = null;
        boolean voProductHasUsedOrderStatusVisible = false;
        boolean vo_showTime = false;
        CharSequence androidxDatabindingViewDataBindingSafeUnboxObservableFieldCharSequenceVoRemainingPayTime1 = null;
        String voItem = null;
        int voProductHasUsedGetColorFromResourceVoItemViewR_color_b3GetColorFromResourceVoItemViewR_color_t2 = 0;
        String voPaidAmount = null;
        ObservableField<CharSequence> remainingPayTime = null;
        boolean voProductHasUsedVoProductHasUsed = false;
        boolean vo_shouldHideOrderStatus = false;
        int voShowTimeVisibilityVisibilityVisibleVisibilityGone = 0;
        int voOrderStatusColor = 0;
        int voProductHasUsedGetColorFromResourceVoTimeViewR_color_b3GetColorFromResourceVoTimeViewR_color_t2 = 0;
        ObservableField<Boolean> payTimeFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag1 = false;
        int voOrderTypeIconId = 0;
        String voTime = null;
        int voProductHasUsedGetColorFromResourceVoOrderNameViewR_color_b3GetColorFromResourceVoOrderNameViewR_color_t1 = 0;
        int voProductHasUsedGetColorFromResourceVoPaidAmountViewR_color_b3GetColorFromResourceVoPaidAmountViewR_color_t1 = 0;
        // The fields are read once into locals, so every view in this pass sees the same snapshot.
        OrdersItemVo vo = this.ordersItem;
        com.quanonix.mvvm.adapter.listener.OnClickListener cancelListener1 = this.detailListener;
        com.quanonix.mvvm.adapter.listener.OnClickListener confirmListener1 = this.payListener;
        Integer position1 = this.position;

        // 0x87 is the full-rebind bit or any of the three observed sources; otherwise only
        // listener or position changed and no view text moves.
        if ((dirtyFlags & 0x87L) != 0) {


            // Runs for a new vo, a property change inside it, or a full rebind.
            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null vo every local stays at its default: null text, icon id 0, false
                    // flags, and so visibility 8 (GONE) for time, item, pay button and status
                    // icon.
                    if (vo != null) {
                        // read vo.orderStatusName
                        voOrderStatusName = vo.orderStatusName;
                        // read vo.orderTypeIconId
                        voOrderTypeIconId = vo.orderTypeIconId;
                        // read vo.paidAmount
                        voPaidAmount = vo.paidAmount;
                        // read vo.showTime()
                        vo_showTime = vo.showTime();
                        // read vo.showPayButton
                        vo_showPayButton = vo.showPayButton;
                        // read vo.productHasUsed
                        voProductHasUsedVoProductHasUsed = vo.productHasUsed;
                        // read vo.buyCount
                        voBuyCount = vo.buyCount;
                        // read vo.productHasUsedIcon
                        voProductHasUsedIcon = vo.productHasUsedIcon;
                        // read vo.item
                        voItem = vo.item;
                        // read vo.orderStatusColor
                        voOrderStatusColor = vo.orderStatusColor;
                        // read vo.showItem()
                        vo_showItem = vo.showItem();
                        // read vo.orderName
                        voOrderName = vo.orderName;
                        // read vo.time
                        voTime = vo.time;
                }


                    // The high bits set here and below only record which branch was taken; nothing
                    // later reads them.
                    if (vo_showTime) {
                            // Of all the branch bits, only 0x400 is tested again later.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }


                    if (vo_showPayButton) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }


                // For example, productHasUsed true sets 0x200 and its group, and false sets 0x400
                // and its group.
                if ((dirtyFlags & 0x81L) != 0) {
                        if (voProductHasUsedVoProductHasUsed) {
                            dirtyFlags |= 0x200L | 0x800L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L;
                        }
                        else {
                            // 0x400 from this group makes the orderStatusName null check below
                            // run.
                            dirtyFlags |= 0x100L | 0x400L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                        }
                }


                if ((dirtyFlags & 0x81L) != 0) {
                        if (vo_showItem) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                }
            // batch finished
                if (vo_showTime) {
                    // read vo.showTime() ? VISIBLE : GONE
                    voShowTimeVisibilityVisibilityVisibleVisibilityGone = 0;
                }
                else {
                    // read vo.showTime() ? VISIBLE : GONE
                    voShowTimeVisibilityVisibilityVisibleVisibilityGone = 8;
                }
                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                if (vo_showPayButton) {
                    // read vo.showPayButton ? VISIBLE : GONE
                    voShowPayButtonVisibilityVisibilityGone = 0;
                }
                else {
                    // read vo.showPayButton ? VISIBLE : GONE
                    voShowPayButtonVisibilityVisibilityGone = 8;
                }
                // A used product shows the status icon and greys the texts with b3; otherwise t2
                // for time, count and item and t1 for name and amount.
                if (voProductHasUsedVoProductHasUsed) {
                    // read vo.productHasUsed ? VISIBLE : GONE
                    voProductHasUsedVisibilityGone = 0;
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoTimeViewR_color_b3GetColorFromResourceVoTimeViewR_color_t2 = getColorFromResource(timeView, R.color.b3);
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoBuyCountViewR_color_b3GetColorFromResourceVoBuyCountViewR_color_t2 = getColorFromResource(buyCountView, R.color.b3);
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoItemViewR_color_b3GetColorFromResourceVoItemViewR_color_t2 = getColorFromResource(itemView, R.color.b3);
                    // read vo.productHasUsed ? @color/b3 : @color/t1
                    voProductHasUsedGetColorFromResourceVoPaidAmountViewR_color_b3GetColorFromResourceVoPaidAmountViewR_color_t1 = getColorFromResource(paidAmountView, R.color.b3);
                    // read vo.productHasUsed ? @color/b3 : @color/t1
                    voProductHasUsedGetColorFromResourceVoOrderNameViewR_color_b3GetColorFromResourceVoOrderNameViewR_color_t1 = getColorFromResource(orderNameView, R.color.b3);
                }
                else {
                    // read vo.productHasUsed ? VISIBLE : GONE
                    voProductHasUsedVisibilityGone = 8;
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoTimeViewR_color_b3GetColorFromResourceVoTimeViewR_color_t2 = getColorFromResource(timeView, R.color.t2);
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoBuyCountViewR_color_b3GetColorFromResourceVoBuyCountViewR_color_t2 = getColorFromResource(buyCountView, R.color.t2);
                    // read vo.productHasUsed ? @color/b3 : @color/t2
                    voProductHasUsedGetColorFromResourceVoItemViewR_color_b3GetColorFromResourceVoItemViewR_color_t2 = getColorFromResource(itemView, R.color.t2);
                    // read vo.productHasUsed ? @color/b3 : @color/t1
                    voProductHasUsedGetColorFromResourceVoPaidAmountViewR_color_b3GetColorFromResourceVoPaidAmountViewR_color_t1 = getColorFromResource(paidAmountView, R.color.t1);
                    // read vo.productHasUsed ? @color/b3 : @color/t1
                    voProductHasUsedGetColorFromResourceVoOrderNameViewR_color_b3GetColorFromResourceVoOrderNameViewR_color_t1 = getColorFromResource(orderNameView, R.color.t1);
                }
                // Item visibility comes from the vo method showItem(), not from a field.
                if (vo_showItem) {
                    // read vo.showItem() ? VISIBLE : GONE
                    voShowItemVisibilityVisibilityVisibleVisibilityGone = 0;
                }
                else {
                    // read vo.showItem() ? VISIBLE : GONE
                    voShowItemVisibilityVisibilityVisibleVisibilityGone = 8;
                }
            }


            // payTimeflag is re-registered in slot 1 whenever the vo or the flag changes, so a
            // replaced field object is followed.
            if ((dirtyFlags & 0x83L) != 0) {

                        // read vo.payTimeflag
                        payTimeFlag = vo != null ? vo.payTimeflag : null;
                        // Re-registering slot 1 moves observation to the current field object;
                        // registering null, when there is no vo, stops observing it.
                        updateRegistration(1, payTimeFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vo.payTimeflag)
                        androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag1 = ViewDataBinding.safeUnbox(payTimeFlag != null ? payTimeFlag.get() : null);
                    // The bits set here are not read later; only the boolean is used.
                    if((dirtyFlags & 0x83L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag1) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
            // batch finished
                if (androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag1) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vo.payTimeflag) ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag = 0;
                }
                else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vo.payTimeflag) ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag = 8;
                }
            }


            // Runs for a new vo, a change in remainingPayTime, or a full rebind.
            if ((dirtyFlags & 0x85L) != 0) {

                        // read vo.remainingPayTime
                        remainingPayTime = vo != null ? vo.remainingPayTime : null;
                        // remainingPayTime is observed in slot 2; a null field leaves the text
                        // null, which clears the view.
                        updateRegistration(2, remainingPayTime);


                        // A null field leaves the text local at null, and the view is then cleared
                        // at the write below.
                        if (remainingPayTime != null) {
                            // read vo.remainingPayTime.get()
                            androidxDatabindingViewDataBindingSafeUnboxObservableFieldCharSequenceVoRemainingPayTime1 = remainingPayTime.get();
                        }
            }
        }
        // 0x400 is set only when productHasUsed is false, so a used product skips this null check
        // and leaves the flag false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read vo.orderStatusName == null
                vo_shouldHideOrderStatus = (voOrderStatusName) == (null);
        }

        // Declared outside the 0x87 block because the write step uses it even when that block is
        // skipped.
        int voProductHasUsedOrderStatusVisibleVisibilityGoneVisibilityVisible = 0;

        // For example, with productHasUsed false and orderStatusName null the status is hidden
        // (8); with the name "x" it shows (0); with productHasUsed true it is always 8.
        if ((dirtyFlags & 0x81L) != 0) {

                // read vo.productHasUsed || vo.shouldHideOrderStatus
                voProductHasUsedOrderStatusVisible = (((voProductHasUsedVoProductHasUsed) ? (true) : (false)) || ((vo_shouldHideOrderStatus) ? (true) : (false)));
                // This repeats the outer mask test, so it is always true here.
                if((dirtyFlags & 0x81L) != 0) {
                    if(voProductHasUsedOrderStatusVisible) {
                            // These bits record the branch that was taken and are not read
                            // afterward.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // batch finished
            if (voProductHasUsedOrderStatusVisible) {
                // read vo.productHasUsed || vo.shouldHideOrderStatus ? GONE : VISIBLE
                voProductHasUsedOrderStatusVisibleVisibilityGoneVisibilityVisible = 8;
            }
            else {
                // read vo.productHasUsed || vo.shouldHideOrderStatus ? GONE : VISIBLE
                voProductHasUsedOrderStatusVisibleVisibilityGoneVisibilityVisible = 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on invalidateAll; later listener changes do not need a new attach because
            // the wrappers are fixed.
            this.actionContainer.setOnClickListener(mCancelClickListener);
            this.payButton.setOnClickListener(mConfirmClickListener);
        }


        // All vo-derived views are written together; with a null vo they get null text, color 0
        // and the visibility worked out from the default flags.
        if ((dirtyFlags & 0x81L) != 0) {

            // The pay button shows only when showPayButton is true.
            this.payButton.setVisibility(voShowPayButtonVisibilityVisibilityGone);
            // The status icon text comes from the vo string productHasUsedIcon, shown in the
            // icon-font view.
            TextViewBindingAdapter.setText(this.statusIcon, voProductHasUsedIcon);
            this.statusIcon.setVisibility(voProductHasUsedVisibilityGone);
            // When there is no vo, the icon resource id passed here is 0.
            ViewBindingAdapters.setImgResource(this.typeIcon, voOrderTypeIconId);
            TextViewBindingAdapter.setText(this.orderNameView, voOrderName);
            this.orderNameView.setTextColor(voProductHasUsedGetColorFromResourceVoOrderNameViewR_color_b3GetColorFromResourceVoOrderNameViewR_color_t1);
            TextViewBindingAdapter.setText(this.buyCountView, voBuyCount);
            this.buyCountView.setTextColor(voProductHasUsedGetColorFromResourceVoBuyCountViewR_color_b3GetColorFromResourceVoBuyCountViewR_color_t2);
            TextViewBindingAdapter.setText(this.timeView, voTime);
            this.timeView.setVisibility(voShowTimeVisibilityVisibilityVisibleVisibilityGone);
            this.timeView.setTextColor(voProductHasUsedGetColorFromResourceVoTimeViewR_color_b3GetColorFromResourceVoTimeViewR_color_t2);
            TextViewBindingAdapter.setText(this.itemView, voItem);
            this.itemView.setVisibility(voShowItemVisibilityVisibilityVisibleVisibilityGone);
            this.itemView.setTextColor(voProductHasUsedGetColorFromResourceVoItemViewR_color_b3GetColorFromResourceVoItemViewR_color_t2);
            TextViewBindingAdapter.setText(this.paidAmountView, voPaidAmount);
            this.paidAmountView.setTextColor(voProductHasUsedGetColorFromResourceVoPaidAmountViewR_color_b3GetColorFromResourceVoPaidAmountViewR_color_t1);
            TextViewBindingAdapter.setText(this.orderStatusView, voOrderStatusName);
            // The status color int comes straight from the vo; 0, the value with no vo, is a fully
            // transparent color.
            this.orderStatusView.setTextColor(voOrderStatusColor);
            this.orderStatusView.setVisibility(voProductHasUsedOrderStatusVisibleVisibilityGoneVisibilityVisible);
        }

        // Mask 0x85 matches the slot-2 callback bit, not the slot-1 bit.
        if ((dirtyFlags & 0x85L) != 0) {

            // Text is set when the vo or remainingPayTime changes; a change in payTimeflag alone
            // leaves the text as it was.
            TextViewBindingAdapter.setText(this.remainingPayTimeView, androidxDatabindingViewDataBindingSafeUnboxObservableFieldCharSequenceVoRemainingPayTime1);
        }

        // Visibility follows payTimeflag: false or null gives 8 (GONE) and true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x83L) != 0) {

            // This value and the text above come from two separately observed fields, so either
            // one can change without the other.
            this.remainingPayTimeView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanPayTimeflag);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        Integer position1 = position;
        // cancelListener
        com.quanonix.mvvm.adapter.listener.OnClickListener cancelListener1 = this.detailListener;
        // confirmListener
        com.quanonix.mvvm.adapter.listener.OnClickListener confirmListener1 = this.payListener;
        // confirmListener != null
        boolean confirmListenerJavaLangObjectNull1 = false;
        // cancelListener != null
        boolean cancelListenerJavaLangObjectNull = false;



        // sourceId is the id given to the wrapper: 1 for the one on actionContainer and 2 for the
        // one on payButton.
        switch(sourceId) {
            // Source 1 uses the local named confirmListener1, which holds the payListener field.
            case 1: {
                // confirmListener != null
                confirmListenerJavaLangObjectNull1 = (confirmListener1) != (null);
                // A null listener makes the click do nothing.
                if (confirmListenerJavaLangObjectNull1) {




                    // Sends the row position read at click time, which may be null.
                    confirmListener1.onClick(position1);
                }
                break;
            }
            // Source 2 uses the local named cancelListener1, which holds the detailListener field.
            case 2: {
                // cancelListener != null
                cancelListenerJavaLangObjectNull = (cancelListener1) != (null);
                // With no listener set, the click is ignored.
                if (cancelListenerJavaLangObjectNull) {




                    // Passes the same position snapshot as the other branch.
                    cancelListener1.onClick(position1);
                }
                break;
            }
        }
    }

}

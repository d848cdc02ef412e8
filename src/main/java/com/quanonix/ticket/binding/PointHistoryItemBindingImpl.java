/*
 * Fills one point-history row from a MerchandiseOrderVo. setOrder stores and subscribes to the
 * order, and executeBindings writes the creation time, name, formatted points and trade-status
 * tag, picking text and background colors from two order flags. One mapBindings call supplies five
 * expression-bound views plus two views found by id. The setter, the change callback and the
 * binder share mDirtyFlags, which is guarded by synchronized(this). Bit 0x1 means the order
 * changed and bit 0x2 means a full refresh; either one refreshes every view.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class PointHistoryItemBindingImpl extends PointHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no expressions; mapBindings stores them at the given indices
     * so the base class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    static {
        // Indices 6 and 7 come after the tagged views 0 to 5, which is why mapBindings is asked
        // for eight slots.
        sViewsWithIds.put(R.id.right_arr, 6);
        sViewsWithIds.put(R.id.left, 7);
    }

    public PointHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is the left view, 2 and 1 are the status and points texts, 6 is the
        // right_arr icon and 3 is the tag; this order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the expression-bound views have their lookup tags cleared; views 6 and 7 are left
        // as they are.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mStatusView.setTag(null);
        this.mPointsView.setTag(null);
        this.mTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-refresh bit, which the 0x3
                // mask in executeBindings treats the same as a new order.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (192 == variableId) {
            setOrder((com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo Order) {
        // Subscribes under local slot 0 and drops the previous order's subscription, so only the
        // current order can mark the row dirty.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo Order, int fieldId) {
        // Field id 0 means the whole order changed; a notification for a single property returns
        // false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps any change that arrives during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo order = mOrder;
        java.lang.String orderCreateTime = null;
        java.lang.String orderTradeOrderStatus = null;
        android.text.Spanned orderFormatedPoints = null;
        int colorToString = 0;
        java.lang.String orderName = null;
        int colorFromResource = 0;
        boolean orderDisplayTradeOrderStatus = false;
        boolean orderIsLast = false;
        boolean orderIsOrderRefunding = false;
        int orderDisplayTradeOrderStatusViewVisibleViewGone = 0;
        int orderIsLastViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all strings null and every flag false: the tag is GONE with
                // a bt_next_enable_2 background, the status text uses main_text, and view 5 stays
                // visible.
                if (order != null) {
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.tradeOrderStatus
                    orderTradeOrderStatus = order.getTradeOrderStatus();
                    // read order.formatedPoints
                    orderFormatedPoints = order.getFormatedPoints();
                    // read order.name
                    orderName = order.getName();
                    // read order.displayTradeOrderStatus()
                    orderDisplayTradeOrderStatus = order.displayTradeOrderStatus();
                    // read order.isLast
                    orderIsLast = order.getIsLast();
                    // read order.isOrderRefunding()
                    orderIsOrderRefunding = order.isOrderRefunding();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsOrderRefunding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDisplayTradeOrderStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsLast) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read order.isOrderRefunding() ? @color/tag_text_color : @color/bt_next_enable_2
                colorToString = orderIsOrderRefunding ? getColorFromResource(mTagView, R.color.tag_text_color) : getColorFromResource(mTagView, R.color.bt_next_enable_2);
                // read order.displayTradeOrderStatus() ? @color/bt_next_enable_2 : @color/main_text
                colorFromResource = orderDisplayTradeOrderStatus ? getColorFromResource(mStatusView, R.color.bt_next_enable_2) : getColorFromResource(mStatusView, R.color.main_text);
                // read order.displayTradeOrderStatus() ? View.VISIBLE : View.GONE
                orderDisplayTradeOrderStatusViewVisibleViewGone = ((orderDisplayTradeOrderStatus) ? (View.VISIBLE) : (View.GONE));
                // read order.isLast ? View.GONE : View.VISIBLE
                orderIsLastViewGoneViewVisible = ((orderIsLast) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an order that is refunding and displays its status gets a tag_text_color tag
        // background and bt_next_enable_2 status text. A non-refunding order with a hidden status
        // gets a bt_next_enable_2 tag background and main_text status text.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 shows the creation time, and view 5 is hidden on the last row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderCreateTime);
            this.mboundView5.setVisibility(orderIsLastViewGoneViewVisible);
            // mStatusView displays the order name, not tradeOrderStatus; its color follows
            // displayTradeOrderStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, orderName);
            this.mStatusView.setTextColor(colorFromResource);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpanned(this.mPointsView, orderFormatedPoints);
            // convertColorToDrawable wraps the resolved color int in a drawable before it becomes
            // the tag background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTagView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorToString));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTagView, orderTradeOrderStatus);
            // The tag's text and background are written even when displayTradeOrderStatus is false
            // and the tag ends up GONE.
            this.mTagView.setVisibility(orderDisplayTradeOrderStatusViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.displayTradeOrderStatus() ? @color/bt_next_enable_2 : @color/main_text
        flag 3 (0x8L): order.displayTradeOrderStatus() ? @color/bt_next_enable_2 : @color/main_text
        flag 4 (0x10L): order.displayTradeOrderStatus() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.displayTradeOrderStatus() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.isOrderRefunding() ? @color/tag_text_color : @color/bt_next_enable_2
        flag 7 (0x80L): order.isOrderRefunding() ? @color/tag_text_color : @color/bt_next_enable_2
        flag 8 (0x100L): order.isLast ? View.GONE : View.VISIBLE
        flag 9 (0x200L): order.isLast ? View.GONE : View.VISIBLE
    flag mapping end*/
}

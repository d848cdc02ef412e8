/*
 * Shows one OrderViewModel in include_order_ticket_info: the root is visible only when the model
 * reports a ticket, and five TextViews receive the film name, show time range, film language and
 * vision, cinema and hall, and the goods text. setOrderInfo stores the model, sets dirty bit 0x1,
 * fires property 285 and requests a rebind. executeBindings then reads every value from the model
 * in one pass and writes all six views together. The model is not observed, so later changes
 * inside it appear only after setOrderInfo or invalidateAll is called again.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderTicketInfoBindingImpl extends OrderTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means orderInfo was replaced and 0x2 means everything; the -1 start is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView ticketNameText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView filmText;
    @NonNull
    private final TextView seatText;
    @NonNull
    private final TextView timeText;

    public OrderTicketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root plus five TextViews, found by their layout tags and returned in
        // index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketNameText = (TextView) bindings[1];
        this.ticketNameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.filmText = (TextView) bindings[3];
        this.filmText.setTag(null);
        this.seatText = (TextView) bindings[4];
        this.seatText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        // Unless a model is set before this pass runs, the first pass sees a null model and starts
        // the layout hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 285 is the id setOrderInfo notifies; the cast throws ClassCastException for any other
        // type, while null is accepted.
        if (285 == variableId) {
            setOrderInfo((com.quanonix.ticket.app.presenter.vModel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.quanonix.ticket.app.presenter.vModel.OrderViewModel OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setOrderInfo that arrives mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoGetCinemaAndHall = null;
        java.lang.String orderInfoGetShowTimeRange = null;
        com.quanonix.ticket.app.presenter.vModel.OrderViewModel orderInfo = this.orderInfo;
        int orderInfoHasTicketViewVISIBLEViewGONE = 0;
        boolean orderInfoHasTicket = false;
        java.lang.String orderInfoGetSeatNames = null;
        java.lang.String orderInfoTicketInfoFilmlangAndVision = null;
        com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo orderInfoTicketInfo = null;
        java.lang.String orderInfoTicketInfoFilmName = null;

        // 0x3 covers both bits, so either a new model or invalidateAll rereads everything; there
        // is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every string stays null and hasTicket stays false, so the
                // texts are cleared and the root is GONE.
                if (orderInfo != null) {
                    // read orderInfo.getCinemaAndHall()
                    orderInfoGetCinemaAndHall = orderInfo.getCinemaAndHall();
                    // read orderInfo.getShowTimeRange()
                    orderInfoGetShowTimeRange = orderInfo.getShowTimeRange();
                    // read orderInfo.hasTicket()
                    orderInfoHasTicket = orderInfo.hasTicket();
                    // read orderInfo.getTicketInfo()
                    orderInfoTicketInfo = orderInfo.getTicketInfo();
                    // read orderInfo.getGoods()
                    orderInfoGetSeatNames = orderInfo.getGoods();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoHasTicket) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read orderInfo.hasTicket() ? View.VISIBLE : View.GONE
                orderInfoHasTicketViewVISIBLEViewGONE = ((orderInfoHasTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // ticketInfo is read even when hasTicket is false; a null ticketInfo leaves the
                // film name and language texts null.
                if (orderInfoTicketInfo != null) {
                    // read orderInfo.ticketInfo.getFilmlangAndVision()
                    orderInfoTicketInfoFilmlangAndVision = orderInfoTicketInfo.getFilmlangAndVision();
                    // read orderInfo.ticketInfo.getFilmName()
                    orderInfoTicketInfoFilmName = orderInfoTicketInfo.getFilmName();
                }
        }
        // ticketNameText gets the film name, statusText the show time range, filmText the language
        // and vision, seatText the cinema and hall, and timeText the getGoods text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(orderInfoHasTicketViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ticketNameText, orderInfoTicketInfoFilmName);
            TextViewBindingAdapter.setText(this.statusText, orderInfoGetShowTimeRange);
            TextViewBindingAdapter.setText(this.filmText, orderInfoTicketInfoFilmlangAndVision);
            TextViewBindingAdapter.setText(this.seatText, orderInfoGetCinemaAndHall);
            TextViewBindingAdapter.setText(this.timeText, orderInfoGetSeatNames);
        }
    }
}

/*
 * Declares the binding for the seat ticket price item, R.layout.item_seat_table_ticket_price. It
 * exposes the seat name and price text views and holds a SeatVo, an Integer index and a click
 * listener. The setters are abstract and the getters return the stored fields directly. The static
 * inflate and bind overloads create or attach a binding through DataBindingUtil, using the default
 * component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SeatVo;

public abstract class TicketPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView seatNameView;
    @NonNull
    public final TextView seatPriceView;
    @Bindable
    protected SeatVo mSeatVo;
    /**
     * A boxed Integer, so it can be null; the implementing class passes it unchanged to the click
     * listener.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected OnClickListener mClickListener;
    /**
     * Receives the two exposed text views, already looked up by the subclass; the layout's other
     * views stay private there.
     */
    protected TicketPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView seatNameView, TextView seatPriceView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.seatNameView = seatNameView;
        this.seatPriceView = seatPriceView;
    }
    public abstract void setSeatVo(@Nullable SeatVo SeatVo);
    @Nullable
    public SeatVo getSeatVo() {
        return mSeatVo;
    }
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    public abstract void setClickListener(@Nullable OnClickListener ClickListener);
    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static TicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passes attachToRoot through; with false, the inflated root is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_seat_table_ticket_price, root, attachToRoot, component);
    }
    @NonNull
    
    public static TicketPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.inflate(inflater, R.layout.item_seat_table_ticket_price, null, false, component);
    }
    
    public static TicketPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TicketPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from item_seat_table_ticket_price.
        return (TicketPriceBinding) bind(component, view, R.layout.item_seat_table_ticket_price);
    }
}

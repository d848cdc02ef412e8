/*
 * Declares the typed binding for the common_select_cinema_list_item layout. It holds the five
 * views it exposes to callers and the four bindable variables with their getters. A concrete
 * subclass implements the abstract setters to store values and schedule a rebind. The static
 * inflate and bind methods go through DataBindingUtil, which creates the binding for that layout,
 * and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;

public abstract class CinemaListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView goodableView;
    @NonNull
    public final android.widget.TextView refundableView;
    @NonNull
    public final android.widget.TextView seatFlagView;
    @NonNull
    public final com.quanonix.ticket.app.ui.widget.HallTypeView hallTypeView;
    // variables
    @Bindable protected com.quanonix.ticket.app.presenter.vModel.CinemaVo mCinema;
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.CinemaVo getCinema() {
        return mCinema;
    }
    /**
     * The index is boxed, so it can be null; it has to be unboxed before it is used as an int.
     */
    @Bindable protected java.lang.Integer mSelectedIndex;
    @Nullable
    public java.lang.Integer getSelectedIndex() {
        return mSelectedIndex;
    }
    @Bindable protected OnClickListener mSelectListener;
    @Nullable
    public OnClickListener getSelectListener() {
        return mSelectListener;
    }
    @Bindable protected OnClickListener mClickListener;
    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * localFieldCount is the number of observable objects the subclass registers. The view
     * arguments come from the subclass's mapped binding array and are stored as they are.
     */
    protected CinemaListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView goodableView
        , android.widget.TextView refundableView
        , android.widget.TextView seatFlagView
        , com.quanonix.ticket.app.ui.widget.HallTypeView hallTypeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goodableView = goodableView;
        this.refundableView = refundableView;
        this.seatFlagView = seatFlagView;
        this.hallTypeView = hallTypeView;
    }

    public abstract void setCinema(@Nullable com.quanonix.ticket.app.presenter.vModel.CinemaVo Cinema);
    public abstract void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex);
    public abstract void setSelectListener(@Nullable OnClickListener SelectListener);
    public abstract void setClickListener(@Nullable OnClickListener ClickListener);

    /**
     * These overloads use DataBindingUtil's default component; the overloads that take a component
     * pass it through to the inflation.
     */
    @NonNull
    public static CinemaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CinemaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CinemaListItemBinding) DataBindingUtil.inflate(inflater, R.layout.common_select_cinema_list_item, root, attachToRoot, bindingComponent);

    }
    @NonNull
    public static CinemaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the view is inflated detached, so no parent layout params are applied to it.
     */
    @NonNull
    public static CinemaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CinemaListItemBinding) DataBindingUtil.inflate(inflater, R.layout.common_select_cinema_list_item
            , null
            , false, bindingComponent);
    }
    public static CinemaListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind attaches to a view that is already inflated; the cast assumes that view came from
     * common_select_cinema_list_item.
     */
    public static CinemaListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CinemaListItemBinding)bind(bindingComponent, view, R.layout.common_select_cinema_list_item);
    }
}

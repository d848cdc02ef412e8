/*
 * Declares the binding type for the listitem_good layout, which holds one observable OrderGoodVO
 * variable. It adds static inflate and bind factories that delegate to DataBindingUtil or
 * ViewDataBinding and cast the result to this type. Overloads without a DataBindingComponent use
 * the default component.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

abstract public class ListItemGoodBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderGoodVO mOrderGood;

    /**
     * localFieldCount tells the base binding how many observed fields the concrete class tracks.
     */
    protected ListItemGoodBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount
        );
    }

    /**
     * @return OrderGood
     */
    @Nullable
    public OrderGoodVO getOrderGood() {
        return mOrderGood;
    }
    public abstract void setOrderGood(@Nullable OrderGoodVO OrderGood);

    @NonNull
    public static ListItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the application's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemGoodBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ListItemGoodBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_good, null, false, bindingComponent);
    }
    public static ListItemGoodBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemGoodBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating; the cast relies on the view coming
        // from listitem_good.
        return (ListItemGoodBinding)ViewDataBinding.bind(bindingComponent, view, com.quanonix.ticket.R.layout.listitem_good);
    }
}

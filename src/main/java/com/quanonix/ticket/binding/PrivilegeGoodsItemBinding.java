/*
 * Declares the binding type for the privilege_goods_item layout. It holds a goods value object and
 * a selection presenter as bindable state, leaves their setters to a subclass, and provides static
 * factories. Each inflate overload without a DataBindingComponent forwards to the matching
 * overload that takes one, using DataBindingUtil's default component. The result is then cast to
 * this type. The bind overloads attach to a view of this layout that is already inflated, instead
 * of inflating a new one.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public abstract class PrivilegeGoodsItemBinding extends ViewDataBinding {

    @Bindable
    protected GoodVo goodVo;
    @Bindable
    protected GoodSelectionPresenter presenter;

    protected PrivilegeGoodsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // localFieldCount is the number of observable registrations the subclass uses.
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public  GoodVo getGoodVo() {
        return goodVo;
    }

    @Nullable
    public  GoodSelectionPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root
        // immediately. Otherwise the caller adds it.
        return (PrivilegeGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.privilege_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout params that a parent would supply are not applied and
        // nothing is attached.
        return (PrivilegeGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.privilege_goods_item, null, false, bindingComponent);
    }

    public static PrivilegeGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Creates a binding for an existing view without inflating. The layout id tells the
        // library which layout the view is expected to come from.
        return (PrivilegeGoodsItemBinding)bind(bindingComponent, view, R.layout.privilege_goods_item);
    }


    public abstract void setPresenter(@Nullable GoodSelectionPresenter presenter);
    public abstract void setGoodVo(@Nullable GoodVo goodVo);
}

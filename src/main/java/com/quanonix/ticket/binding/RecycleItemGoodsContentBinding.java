/*
 * Declares the binding type for the goods row layout, which exposes six layout views and two
 * bindable variables, a PlusMinusViewModel presenter and a GoodVo. The static inflate and bind
 * methods go through DataBindingUtil and cast the result to this type, with the default component
 * when none is given. Concrete subclasses supply the setters and the binding logic.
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

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.common.widget.CircleImageView;

/**
 * Base type for the goods row layout. It holds the six views that have ids, plus the presenter and
 * goods variables; the subclass decides how they bind.
 */
public abstract class RecycleItemGoodsContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final PlusMinusView plusMinusView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView nameView;
    /**
     * Subclass setters write these fields; the getters below return them without triggering any
     * rebind.
     */
    @Bindable
    protected PlusMinusViewModel mPresenter;
    @Bindable
    protected GoodVo mGoods;

    /**
     * The view arguments are in constructor order, not field order. Subclasses pass them from
     * mapBindings by position, so swapping two of them binds the wrong views.
     */
    protected RecycleItemGoodsContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PlusMinusView plusMinusView
        , TextView descriptionView
        , TextView nameView
        , CircleImageView imageView
        , TextView originalPriceView
        , TextView priceView
        ) {
            // The localFieldCount value passed up tells the base binding how many observable
            // fields the subclass may register.
            super(bindingComponent, root, localFieldCount);
            this.plusMinusView = plusMinusView;
            this.descriptionView = descriptionView;
            this.nameView = nameView;
            this.imageView = imageView;
            this.originalPriceView = originalPriceView;
            this.priceView = priceView;
    }
    /**
     * Implementations register the presenter for change notifications and schedule a rebind.
     * Setting the field directly skips both.
     */
    public abstract void setPresenter(@Nullable PlusMinusViewModel presenter);
    @Nullable
    public PlusMinusViewModel getPresenter() {
        // Returns whatever was last stored, which is null until a presenter is set.
        return mPresenter;
    }
    /**
     * Same contract as setPresenter: implementations store the goods and schedule a rebind.
     */
    public abstract void setGoods(@Nullable GoodVo goods);
    @Nullable
    public GoodVo getGoods() {
        return mGoods;
    }

    @NonNull
    public static RecycleItemGoodsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component all fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemGoodsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while recycle_item_goods_content produces this binding type.
        return (RecycleItemGoodsContentBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_goods_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemGoodsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Not attached to any parent, so the caller has to add the root view itself.
        return (RecycleItemGoodsContentBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_goods_content, null, false, bindingComponent);
    }
    public static RecycleItemGoodsContentBinding bind(@NonNull View view) {
        // Reuses an existing inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemGoodsContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a recycle_item_goods_content layout. Binding any other
        // layout makes the cast fail.
        return (RecycleItemGoodsContentBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.recycle_item_goods_content);
    }
}

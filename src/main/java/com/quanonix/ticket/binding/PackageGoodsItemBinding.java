/*
 * Declares the binding for the package goods row layout (R.layout.package_goods_item). It holds
 * two bindable variables, a GoodVo and a GoodSelectionPresenter, with getters here and setters
 * left abstract for a subclass. The static inflate and bind methods create or attach the binding
 * through DataBindingUtil, using the default DataBindingComponent when none is passed, and cast
 * the result to this type.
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

public abstract class PackageGoodsItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodVo mGood;

    @Bindable
    protected GoodSelectionPresenter mSelection;

    protected PackageGoodsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The setter is abstract so the subclass can observe the value, mark it dirty and request a
     * rebind instead of only storing it.
     */
    public abstract void setGood(@Nullable GoodVo good);

    @Nullable
    public GoodVo getGood() {
        return mGood;
    }

    public abstract void setSelection(@Nullable GoodSelectionPresenter selection);

    @Nullable
    public GoodSelectionPresenter getSelection() {
        return mSelection;
    }

    @NonNull
    public static PackageGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return (PackageGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.package_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PackageGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (PackageGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.package_goods_item, null, false, bindingComponent);
    }

    public static PackageGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PackageGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from package_goods_item; passing the layout id lets
        // the lookup return the matching binding so the cast holds.
        return (PackageGoodsItemBinding) bind(bindingComponent, view, R.layout.package_goods_item);
    }
}

/*
 * Abstract data-binding holder for the goods category list item: it keeps the title TextView and
 * three bindable variables (click handler, category value object and index), leaves their setters
 * to a concrete subclass, and offers static entry points to create or attach it. Every inflate
 * overload ends in the four-argument one, supplying a null parent, no attach, or DataBindingUtil's
 * default component where the caller gave none. That overload inflates recycle_item_goods_category
 * and casts the result, and bind does the same for a view that is already inflated.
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
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo;

public abstract class ItemGoodCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    // bindable
    @Bindable
    protected OnClickListener clickHandler;
    @Bindable
    protected GoodCategoryVo goodCategoryVo;
    @Bindable
    protected int categoryIndex;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
     * observable-registration slots; titleText is the view the concrete binding mapped from the
     * layout.
     */
    protected ItemGoodCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView titleText) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
    }

    @Nullable
    public GoodCategoryVo getGoodCategoryVo() {
        return goodCategoryVo;
    }

    public abstract void setGoodCategoryVo(@Nullable GoodCategoryVo goodCategoryVo);

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public abstract void setCategoryIndex(int categoryIndex);

    @Nullable
    public OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setClickHandler(@Nullable OnClickListener listener);

    // methods
    @NonNull
    public static ItemGoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if the layout's generated binding is this class or a subclass of it;
        // any other binding type throws ClassCastException here.
        return ((ItemGoodCategoryBinding) (androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recycle_item_goods_category,
                root, attachToRoot, bindingComponent)));
    }

    public static ItemGoodCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding.bind with the same layout id, so a view inflated from another
        // layout yields a different binding type and fails this cast.
        return (ItemGoodCategoryBinding) bind(bindingComponent, view, R.layout.recycle_item_goods_category);
    }

}

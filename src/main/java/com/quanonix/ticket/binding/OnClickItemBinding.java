/*
 * Abstract binding for the clickable item layout include_onclick_item. It keeps a title, subtitle,
 * checked flag, click listener and item count as bindable values, which callers read through
 * getters and change only through abstract setters, and it exposes the item text view tvItem. The
 * static inflate and bind factories pass this layout to DataBindingUtil or ViewDataBinding.bind,
 * using the default component when none is given.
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

/**
 * 可点击条目布局的Binding
 */
public abstract class OnClickItemBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mChecked;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Primitive int, so unlike the nullable fields it reads 0 until set.
     */
    @Bindable
    protected int mItemCount;

    /**
    * 条目文字View
    */
    @NonNull
    public final android.widget.TextView tvItem;

    /**
     * tvItem is supplied by the subclass from its mapped views, and localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected OnClickItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvItem) {
        super(bindingComponent, root, localFieldCount);
        this.tvItem = tvItem;
    }

    @Nullable
    public String getTitle(){
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle(){
        return mSubtitle;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked(){
        return mChecked;
    }

    @Nullable
    public View.OnClickListener getClickListener(){
        return mClickListener;
    }

    public int getItemCount(){
        return mItemCount;
    }

    public abstract void setItemCount(int itemCount);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static OnClickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnClickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; either way the returned
        // binding is for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.include_onclick_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnClickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnClickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.include_onclick_item, null, false, bindingComponent);
    }

    public static OnClickItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnClickItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating one.
        return (OnClickItemBinding)bind(bindingComponent, view, R.layout.include_onclick_item);
    }

}

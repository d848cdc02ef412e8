/*
 * Declares the binding for the goods-title row: the title TextView and a bindable text value, plus
 * static factories that either inflate recycle_item_goods_title or bind an already inflated view.
 * GoodsTitleBindingImpl supplies setText, which stores mText and schedules the rebind.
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

public abstract class GoodsTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * Holds the text last passed to setText; getText returns this value, not what the TextView
     * currently displays.
     */
    @Bindable
    protected String mText;

    protected GoodsTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleView = titleView;
    }
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsTitleBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_goods_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the returned root view
        // itself.
        return (GoodsTitleBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_goods_title, null, false, bindingComponent);
    }
    public static GoodsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from recycle_item_goods_title.
        return (GoodsTitleBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.recycle_item_goods_title);
    }
}

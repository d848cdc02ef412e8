/*
 * Gives typed access to the "show more" list row: one public text view plus three bindable values,
 * a click listener, a ShowMoreVo and a boxed position. The static inflate and bind methods all
 * resolve to the same row layout and cast the binding they get back to this type, using the
 * default DataBindingComponent unless one is passed. Setters are abstract and are overridden by
 * ItemShowMoreBindingImpl, which stores each value and schedules a rebind; the getters return the
 * protected fields unchanged.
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
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;

public abstract class ItemShowMoreBinding extends ViewDataBinding {
    @Bindable
    protected OnClickListener mClickListener;
    @Bindable
    protected ShowMoreVo mShowMoreVo;
    /**
     * Boxed Integer, so it may be null; the impl hands it to the click listener as is.
     */
    @Bindable
    protected Integer mPosition;

    @NonNull
    public final TextView tvDiscoveryMore;

    /**
     * The impl passes 0 for localFieldCount and the view found at binding index 4 as
     * tvDiscoveryMore.
     */
    protected ItemShowMoreBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView tvDiscoveryMore) {
        super(bindingComponent, root, localFieldCount);
        this.tvDiscoveryMore = tvDiscoveryMore;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowMoreVo(@Nullable ShowMoreVo showMoreVo);

    @Nullable
    public ShowMoreVo getShowMoreVo() {
        return mShowMoreVo;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemShowMoreBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller adds the returned root view to its
     * container.
     */
    @NonNull
    public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemShowMoreBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_more, null, false, bindingComponent);
    }

    public static ItemShowMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind wraps a view already inflated from this layout rather than creating a new one.
     */
    public static ItemShowMoreBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemShowMoreBinding)bind(bindingComponent, view, R.layout.recycle_item_show_more);
    }
}

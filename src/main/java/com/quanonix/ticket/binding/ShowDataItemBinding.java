/*
 * Declares the binding for the recycle_item_show_data row layout. It holds four bindable variables
 * in protected fields and leaves their abstract setters to a concrete subclass. Static factories
 * inflate or bind that layout. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one, so each factory ends in a DataBindingUtil call whose result
 * is cast to this type.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;

/**
 * Getters only return the protected fields; storing a value and scheduling a rebind is left to the
 * subclass setters.
 */
public abstract class ShowDataItemBinding extends ViewDataBinding {

    @Bindable
    protected DateSchedulesVo mDateSchedules;
    @Bindable
    protected OnClickListener mClickListener;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Skin mSkin;

    /**
     * The local field count passes through unchanged; it sizes how many observable variables the
     * subclass can register for change tracking.
     */
    protected ShowDataItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDateSchedules(@Nullable DateSchedulesVo dateSchedules);
    public abstract void setClickListener(@Nullable OnClickListener clickListener);
    public abstract void setIndex(@Nullable Integer index);
    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public DateSchedulesVo getDateSchedules() {
        return mDateSchedules;
    }

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static ShowDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ShowDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ((ShowDataItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, null, false, component));
    }

    @NonNull
    public static ShowDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((ShowDataItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, root, attachToRoot, component));
    }

    public static ShowDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a recycle_item_show_data layout, and that layout id
     * is passed so the matching binding is looked up.
     */
    public static ShowDataItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShowDataItemBinding)bind(component, view, R.layout.recycle_item_show_data);
    }
}

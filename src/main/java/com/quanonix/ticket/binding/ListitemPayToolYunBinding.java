/*
 * Typed handle for the listitem_paytool_yun row layout, with the same four bindable variables: two
 * click listeners, a PayToolVo and an Integer position. The static inflate and bind overloads
 * delegate to DataBindingUtil with that layout id and cast the result to this type. Setters are
 * abstract and implemented by the class DataBindingUtil creates for the layout; the getters just
 * return the stored fields. Views reflect new values only after the binding's next pass.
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
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

public abstract class ListitemPayToolYunBinding extends ViewDataBinding {
    /**
     * Written only through the abstract setter; the getter returns the last value, possibly null.
     */
    @Bindable
    protected OnClickListener firstClickListener;

    @Bindable
    protected PayToolVo payTool;

    @Bindable
    protected OnClickListener secondClickListener;

    @Bindable
    protected Integer position;

    /**
     * Set once by the subclass constructor and never reassigned.
     */
    @NonNull
    public final View rootView;

    protected ListitemPayToolYunBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,View _rootView) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = _rootView;
    }

    public abstract void setFirstClickListener(@Nullable OnClickListener firstClickListener);
    @Nullable
    public PayToolVo getPayTool() {
        return payTool;
    }

    public abstract void setPayTool(@Nullable PayToolVo payTool);
    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setSecondClickListener(@Nullable OnClickListener secondClickListener);

    @Nullable
    public OnClickListener getFirstClickListener() {
        return firstClickListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public OnClickListener getSecondClickListener() {
        return secondClickListener;
    }

    @NonNull
    public static ListitemPayToolYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent and reuses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayToolYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout params; the cast relies on the fixed
        // layout id.
        return (ListitemPayToolYunBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_paytool_yun, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemPayToolYunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayToolYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the new root is detached and lacks parent layout params.
        return (ListitemPayToolYunBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_paytool_yun, (ViewGroup)null, false, component);
    }

    public static ListitemPayToolYunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemPayToolYunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view inflated from listitem_paytool_yun can be cast to this binding type.
        return (ListitemPayToolYunBinding)bind(component, view, R.layout.listitem_paytool_yun);
    }
}

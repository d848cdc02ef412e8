/*
 * Typed handle for the listitem_paytool_mvvm row layout. It holds four bindable variables (two
 * click listeners, a PayToolVo and a list position) and the rootView reference. Every static
 * inflate and bind method goes through DataBindingUtil with this layout id and casts the result.
 * The subclass created for the layout implements the abstract setters and updates the views; the
 * getters here only return the stored fields. Callers inflate or bind first, then call the
 * setters, and the views change on the next binding pass.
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

public abstract class ListitemPayToolMvvmBinding extends ViewDataBinding {
    /**
     * Filled only through the abstract setter; the getter returns the last value set, which may be
     * null.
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
     * Supplied by the subclass constructor and final, so it is the same view for the life of this
     * binding.
     */
    @NonNull
    public final View rootView;

    protected ListitemPayToolMvvmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ,View _rootView) {
        // _localFieldCount is how many observable objects the subclass can register for change
        // callbacks.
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
    public static ListitemPayToolMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, so both overloads share one
        // code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayToolMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id is fixed. With attachToRoot false, root only
        // supplies layout params and the new view is not added to it.
        return (ListitemPayToolMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_paytool_mvvm, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemPayToolMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayToolMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is unattached and has no parent layout
        // params.
        return (ListitemPayToolMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_paytool_mvvm, (ViewGroup)null, false, component);
    }

    public static ListitemPayToolMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemPayToolMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from listitem_paytool_mvvm for the cast to this type to
        // hold.
        return (ListitemPayToolMvvmBinding)bind(component, view, R.layout.listitem_paytool_mvvm);
    }
}

/*
 * Declares the binding type for the listitem_my_message layout. It has three text views for
 * content, title and publish date, plus a bindable MessageVo that a subclass fills in through
 * setMessageVo. The static inflate and bind methods return an instance tied to that layout, and
 * each overload without a DataBindingComponent uses the default component.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;

public abstract class MyMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView publishDateText;
    @Bindable
    protected MessageVo messageVo;

    protected MyMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText, TextView publishDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
        this.publishDateText = publishDateText;
    }

    @Nullable
    public MessageVo getMessageVo() {
        return messageVo;
    }

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind so that
     * the three texts follow it.
     */
    public abstract void setMessageVo(@Nullable MessageVo MessageVo);

    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyMessageBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the row is inflated without a parent's
        // layout params and the caller attaches it.
        return (MyMessageBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_message, null, false, bindingComponent);
    }

    public static MyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from listitem_my_message instead of inflating a new one.
        return (MyMessageBinding)bind(bindingComponent, view, R.layout.listitem_my_message);
    }
}

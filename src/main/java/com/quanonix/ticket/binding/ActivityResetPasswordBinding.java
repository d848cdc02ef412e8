/*
 * Declares the binding contract for the activity_reset_password layout. It holds a skin and a
 * ForgetPasswordViewModel as bindable values, with abstract setters and plain getters. It has no
 * view fields, so its constructor only forwards to ViewDataBinding. The static inflate and bind
 * overloads all target the same layout resource and fall back to the default binding component.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel;

/**
 * 设置新密码
 *
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * Both fields stay null until the matching subclass setter stores a value. The getters read
     * them directly and start no binding work.
     */
    @Bindable
    protected Skin skin;
    @Bindable
    protected ForgetPasswordViewModel viewModel;

    /**
     * Takes no view arguments, so this type exposes no view fields. The local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityResetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    /**
     * An implementation must assign the protected viewModel field, or getViewModel keeps returning
     * the old value.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the result is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_password,
                null, false, bindingComponent);
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view rather than inflating, and casts the library's result for
        // activity_reset_password to this type.
        return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }

}

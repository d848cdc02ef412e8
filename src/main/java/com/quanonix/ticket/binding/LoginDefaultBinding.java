/*
 * Defines the abstract binding for the activity_login_default layout, holding the header binding,
 * account, password and captcha inputs, login and register buttons, layouts and title, plus view
 * model and skin variables. Subclasses supply the two setters, and the getters return the fields
 * those setters fill. The static inflate and bind methods hand the work to DataBindingUtil with
 * this layout id and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.ui.widget.DeleteEditText;

public abstract class LoginDefaultBinding extends ViewDataBinding {


    @NonNull
    public final DeleteEditText accountEdit;

    @NonNull
    public final DeleteEditText captchaEdit;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerBinding;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final DeleteEditText passwordEdit;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected LoginViewModel mViewModel;

    @Bindable
    protected Skin mSkin;

    protected LoginDefaultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IncludeHeaderCommonMvvm2Binding headerBinding, LinearLayout contentLayout, Button loginButton, Button registerButton, DeleteEditText accountEdit, DeleteEditText passwordEdit, DeleteEditText captchaEdit, LinearLayout rootLayout, TextView titleText) {
        // _localFieldCount passes through unchanged; it sizes the observer slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Marks the included header as a child of this binding, as ListPageBinding does for its
        // includes.
        setContainedBinding(this.headerBinding);
        this.contentLayout = contentLayout;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.captchaEdit = captchaEdit;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setSkin(@Nullable Skin val);

    /**
     * Returns mSkin, so it reflects only what a subclass's setSkin stored.
     */
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    public abstract void setViewModel(@Nullable LoginViewModel val);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // LoginDefaultBinding.
        return (LoginDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_default, root, attachToRoot, component);
    }

    @NonNull
    public static LoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given and attachToRoot is false, so the root view comes back detached.
        return (LoginDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_default, null, false, component);
    }

    public static LoginDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view instead of inflating; the view's layout is taken to be
        // activity_login_default.
        return (LoginDefaultBinding)bind(component, view, R.layout.activity_login_default);
    }
}

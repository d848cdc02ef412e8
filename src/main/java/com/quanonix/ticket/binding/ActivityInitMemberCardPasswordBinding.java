/*
 * Declares the typed data binding for the activity_init_member_card_password layout. It exposes
 * the passwordInput view and two bindable variables, a SetCardPasswordVm view model and a Skin,
 * whose setters a concrete subclass supplies. The static inflate and bind methods create or attach
 * the binding through DataBindingUtil, and use the default DataBindingComponent when none is
 * given.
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

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm;
import com.quanonix.ticket.common.widget.PasswordInputView;

public abstract class ActivityInitMemberCardPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PasswordInputView passwordInput;
    @Bindable
    protected SetCardPasswordVm viewModel;
    @Bindable
    protected Skin skin;

    /**
     * The password input is handed in already resolved rather than looked up here, and n is
     * forwarded to ViewDataBinding as its count of local observable sources.
     */
    protected ActivityInitMemberCardPasswordBinding(DataBindingComponent component, View view, int n, PasswordInputView passwordInputView) {
        super(component, view, n);
        this.passwordInput = passwordInputView;
    }

    /**
     * Abstract so the concrete binding can store the value, mark its views dirty and rebind; the
     * getter below only returns the protected field.
     */
    public abstract void setViewModel(@Nullable SetCardPasswordVm viewModel);

    @Nullable
    public SetCardPasswordVm getViewModel() {
        return this.viewModel;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @NonNull
    public static ActivityInitMemberCardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInitMemberCardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only for a layout bound to this class; with attachToRoot false the root
        // only supplies layout parameters.
        return (ActivityInitMemberCardPasswordBinding) DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_init_member_card_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInitMemberCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInitMemberCardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false leaves the inflated view unattached and without parent layout
        // parameters.
        return (ActivityInitMemberCardPasswordBinding) DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_init_member_card_password, null, false, component);
    }

    public static ActivityInitMemberCardPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInitMemberCardPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Unlike inflate, this wraps a view that already exists, which must be the root of this
        // same layout.
        return (ActivityInitMemberCardPasswordBinding) bind(component, view, com.quanonix.ticket.R.layout.activity_init_member_card_password);
    }
}

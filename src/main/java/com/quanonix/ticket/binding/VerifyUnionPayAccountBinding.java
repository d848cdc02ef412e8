/*
 * Declares the binding type for the verify_union_pay_account layout. It holds a bindable skin and
 * view model and offers static factories that either inflate the layout or bind a view tree that
 * already exists. The getters return the stored fields directly, while the setters are abstract so
 * that the concrete binding can mark the matching views dirty when either value changes. Each
 * factory variant without a component argument forwards to its sibling, passing DataBindingUtil's
 * default component.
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
import com.quanonix.ticket.app.presenter.viewmodel.UnionAccountVerifyViewModel;

public abstract class VerifyUnionPayAccountBinding extends ViewDataBinding {
    @Bindable
    protected Skin skin;
    @Bindable
    protected UnionAccountVerifyViewModel viewModel;

    protected VerifyUnionPayAccountBinding(DataBindingComponent component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    @Nullable
    public UnionAccountVerifyViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must also store the value in the viewModel field, since getViewModel reads
     * that field back.
     */
    public abstract void setViewModel(@Nullable UnionAccountVerifyViewModel unionAccountVerifyViewModel);

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @NonNull
    public static VerifyUnionPayAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyUnionPayAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this class. With attachToRoot
        // true, the inflated root view is added to root.
        return (VerifyUnionPayAccountBinding) DataBindingUtil.inflate(inflater, R.layout.verify_union_pay_account, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyUnionPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyUnionPayAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (VerifyUnionPayAccountBinding) DataBindingUtil.inflate(inflater, R.layout.verify_union_pay_account, null, false, component);
    }

    public static VerifyUnionPayAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VerifyUnionPayAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a view tree already inflated from this layout instead of inflating a new one.
        return (VerifyUnionPayAccountBinding) bind(component, view, R.layout.verify_union_pay_account);
    }
}

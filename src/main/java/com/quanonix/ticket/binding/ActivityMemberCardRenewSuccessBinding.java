/*
 * Declares the binding type for the member card renew success layout. Static factories either
 * inflate that layout through DataBindingUtil or attach to a view that already shows it, and each
 * returns the result cast to this type. The bindable view model and skin sit in protected fields
 * that only the abstract setters, implemented in a subclass, fill. The getters just read those
 * fields back.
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
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRenewViewModel;

public abstract class ActivityMemberCardRenewSuccessBinding extends ViewDataBinding {

    /**
     * Both fields stay null until the matching setter runs, which is why the getters are marked
     * nullable.
     */
    @Bindable
    protected MemberCardRenewViewModel viewModel;
    @Bindable
    protected Skin skin;

    protected ActivityMemberCardRenewSuccessBinding(DataBindingComponent component, View root, int id) {
        super(component, root, id);

    }

    @Nullable
    public MemberCardRenewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    /// 辅助方法
    @NonNull
    public static ActivityMemberCardRenewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself. The other overloads differ only in supplying the default binding
     * component or a parent.
     */
    @NonNull
    public static ActivityMemberCardRenewSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberCardRenewSuccessBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_member_card_renew_success, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMemberCardRenewSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberCardRenewSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberCardRenewSuccessBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_member_card_renew_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating new views, using the
     * default component unless one is given.
     */
    public static ActivityMemberCardRenewSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardRenewSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberCardRenewSuccessBinding) bind(bindingComponent, view, R.layout.activity_member_card_renew_success);
    }

    /**
     * Both setters are abstract, so storing the value and scheduling a rebind is left to the
     * implementing subclass.
     */
    public abstract void setSkin(@Nullable Skin Skin);

    public abstract void setViewModel(@Nullable MemberCardRenewViewModel ViewModel);
}

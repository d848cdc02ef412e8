/*
 * Declares the abstract data-binding class for the activity_member_card_recharege layout. It
 * exposes four views from that layout, one of them the binding of an included header, and static
 * factories that inflate the layout or bind an existing view through DataBindingUtil. Five
 * bindable variables each pair a getter over a protected field with an abstract setter, which a
 * concrete subclass implements to store the value and rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityMemberCardRechargeBinding extends ViewDataBinding {
    @NonNull
    public final View root;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerBinding;

    /**
     * The View parameter named root is stored as a field on its own; _root is what ViewDataBinding
     * receives as the binding's root view.
     */
    protected ActivityMemberCardRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View root
        , LinearLayout buttonContainer
        , EditText amountInput
        , IncludeHeaderCommonMvvm2Binding headerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.amountInput = amountInput;
        this.headerBinding = headerBinding;
        // Makes the header binding route its rebind requests through this binding, so both are
        // refreshed in the same pass.
        this.setContainedBinding(this.headerBinding);
    }
    @NonNull
    public static ActivityMemberCardRechargeBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardRechargeBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root, otherwise root only provides layout
        // parameters; the cast relies on the binding registered for this layout resource.
        return (ActivityMemberCardRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_recharege, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardRechargeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the returned root view is detached and the caller
        // must attach it.
        return (ActivityMemberCardRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_recharege, null, false, component);
    }
    public static ActivityMemberCardRechargeBinding bind(@NonNull View view) {
        return bindWithComponent((view), DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRechargeBinding bindWithComponent(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return (ActivityMemberCardRechargeBinding)bind(component, view, R.layout.activity_member_card_recharege);
    }
    /**
     * Object getters return null until the matching setter has run.
     */
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2 ViewModel);
    /**
     * count is a primitive, so this returns 0 rather than null until setCount runs.
     */
    public int getCount() {
        return count;
    }

    public abstract void setCount(int Count);
    @Bindable
    protected Skin skin;
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2 viewModel;
    @Bindable
    protected int count;
}

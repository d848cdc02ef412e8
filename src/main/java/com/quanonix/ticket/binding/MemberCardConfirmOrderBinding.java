/*
 * Declares a typed binding for the activity_yun_member_card_confirm_order layout that exposes no
 * view fields, only three bindable variables: a MemberCardPayViewModel, an Integer count and a
 * Skin. A concrete subclass implements the three setters, and each getter returns whatever was
 * last set, or null before that. The inflate overloads build the layout through DataBindingUtil,
 * and bind wraps a view already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardPayViewModel;

public abstract class MemberCardConfirmOrderBinding extends ViewDataBinding {

    @Bindable
    protected MemberCardPayViewModel viewModel;

    @Bindable
    protected Integer count;

    @Bindable
    protected Skin skin;

    /**
     * Passes only the listener slot count up; no views are passed because this class declares
     * none.
     */
    protected MemberCardConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass is expected to store the model and schedule a rebind; the getter simply returns
     * the stored value.
     */
    public abstract void setViewModel(@Nullable MemberCardPayViewModel viewModel);
    @Nullable
    public MemberCardPayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * count is a boxed Integer, so null is a valid value distinct from 0.
     */
    public abstract void setCount(@Nullable Integer count);
    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static MemberCardConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberCardConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_yun_member_card_confirm_order, root, attachToRoot, component);
    }


    @NonNull
    public static MemberCardConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberCardConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_yun_member_card_confirm_order, null, false, component);
    }


    public static MemberCardConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static MemberCardConfirmOrderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from the confirm order layout.
        return (MemberCardConfirmOrderBinding)bind(component, view, R.layout.activity_yun_member_card_confirm_order);
    }

}

/*
 * Declares a typed binding for the activity_yun_member_card_apply_success layout. It holds the pay
 * and cancel buttons, the bottom bar, a view stored as headerView and the included header binding,
 * plus a view model and a skin as bindable variables. A concrete subclass implements setViewModel
 * and setSkin. The static inflate methods build the layout through DataBindingUtil, and the bind
 * methods attach to a view already inflated from it; any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CardApplyResultViewModel;

public abstract class MemberCardApplySuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final Button payButton;
    @NonNull
    public final View headerView;

    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerBinding;

    @Bindable
    protected CardApplyResultViewModel viewModel;

    @Bindable
    protected Skin skin;

    /**
     * Stores views the subclass has already found; the fields are final, so they stay fixed for
     * this binding's life.
     */
    protected MemberCardApplySuccessBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, View headerView, Button payButton, LinearLayout bottomBarLayout, Button cancelButton,
            IncludeHeaderCommonMvvm2Binding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.payButton = payButton;
        this.bottomBarLayout = bottomBarLayout;
        this.cancelButton = cancelButton;
        this.headerBinding = headerBinding;
        // Ties the header include to this binding so that invalidation and pending-work checks can
        // reach it.
        setContainedBinding(this.headerBinding);
    }

    /**
     * The subclass stores the model, registers for its changes and schedules a rebind;
     * getViewModel returns the last value set, or null before any.
     */
    public abstract void setViewModel(@Nullable CardApplyResultViewModel viewModel);
    @Nullable
    public CardApplyResultViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The skin follows the same contract: the getter only reflects the last setter call.
     */
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static MemberCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_yun_member_card_apply_success, root, attachToRoot, component);
    }


    @NonNull
    public static MemberCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_yun_member_card_apply_success, null, false, component);
    }


    public static MemberCardApplySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static MemberCardApplySuccessBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // ViewDataBinding's static bind finds or creates the binding for this layout; the cast
        // assumes the view was inflated from it.
        return (MemberCardApplySuccessBinding)bind(component, view, R.layout.activity_yun_member_card_apply_success);
    }

}

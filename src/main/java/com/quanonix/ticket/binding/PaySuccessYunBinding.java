/*
 * Abstract binding for the activity_pay_success_yun layout. It exposes an overlay view, two
 * buttons, a container and the included common header. It also holds a PaySuccessViewModel and a
 * Skin as bindable values, whose setters a subclass implements. The static inflate and bind
 * helpers obtain the binding for that layout through DataBindingUtil or ViewDataBinding and cast
 * it to this type.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaySuccessYunBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Button secondaryButton;
    /**
     * Unlike the plain views, this field is the included layout's own binding, so the header's
     * values are set through it rather than on views.
     */
    @NonNull
    public final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding headerInclude;
    // variables
    @Bindable
     protected com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel;
    @Bindable
     protected com.quanonix.ticket.app.base.Skin skin;

    protected PaySuccessYunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View overlay, android.widget.Button primaryButton, android.widget.LinearLayout container, android.widget.Button secondaryButton
        , com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding headerInclude
        ) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.headerInclude = headerInclude;
        // Registers the header as contained in this binding, so the header's rebind requests are
        // routed through this one.
        setContainedBinding(this.headerInclude);
    }

    public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel);
    /**
     * Returns what the subclass setter last stored; it is null until a setter runs.
     */
    @Nullable
    public com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin);
    /**
     * Returns what the subclass setter last stored; it is null until a setter runs.
     */
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    @NonNull
    public static PaySuccessYunBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaySuccessYunBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (PaySuccessYunBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_pay_success_yun, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaySuccessYunBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaySuccessYunBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds the returned root to a hierarchy.
        return (PaySuccessYunBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_pay_success_yun, null, false, bindingComponent);
    }
    public static PaySuccessYunBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaySuccessYunBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from activity_pay_success_yun.
        return (PaySuccessYunBinding)ViewDataBinding.bind(bindingComponent, view, com.quanonix.ticket.R.layout.activity_pay_success_yun);
    }
}

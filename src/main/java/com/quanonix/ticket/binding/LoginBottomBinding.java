/*
 * Abstract binding for the schedule page's bottom login-prompt layout,
 * include_mvvm_schedule_bottom_login_layout. It exposes the icon and root layout views, and keeps
 * a bindable view model and tip click listener that callers read through getters and change only
 * through abstract setters a subclass supplies. The static inflate and bind factories pass this
 * layout to DataBindingUtil or ViewDataBinding.bind, using the default component when none is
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;

/**
 * 排期页底部登录提示布局的Binding
 */
public abstract class LoginBottomBinding extends ViewDataBinding {

    /**
     * Supplies showLoginTip, which LoginBottomBindingImpl uses to show or hide rootLayout, and
     * dismissLoginTip, which icon clicks call.
     */
    @Bindable
    protected SchedulePageViewModel mViewModel;

    /**
     * Called when the login tip text is clicked; while null, LoginBottomBindingImpl ignores that
     * click.
     */
    @Bindable
    protected View.OnClickListener mTipClickListener;

    /**
    * 登录提示的图标
    */
    @NonNull
    public final com.norrerel.watlas.widget.widget.IconFontTextView iconText;

    /**
    * 登录提示布局的rootLayout
    */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Both views come from the subclass's mapped bindings array: iconText from slot 1 and
     * rootLayout from slot 0.
     */
    protected LoginBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.norrerel.watlas.widget.widget.IconFontTextView iconText, android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconText = iconText;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public SchedulePageViewModel getViewModel(){
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SchedulePageViewModel viewModel);

    @Nullable
    public View.OnClickListener getTipClickListener(){
        return mTipClickListener;
    }

    public abstract void setTipClickListener(@Nullable View.OnClickListener tipClickListener);

    @NonNull
    public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, null, false, bindingComponent);
    }

    public static LoginBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (LoginBottomBinding)bind(bindingComponent, view, R.layout.include_mvvm_schedule_bottom_login_layout);
    }

}

/*
 * Abstract binding for the schedule page's bottom bind-card layout,
 * include_mvvm_schedule_bottom_bind_card_layout. It holds five bindable values: the view model,
 * two nullable visibility flags and two click listeners. Callers read them through the getters and
 * change them only through the abstract setters a concrete subclass supplies. The static inflate
 * and bind factories pass this layout to DataBindingUtil or ViewDataBinding.bind, using the
 * default component when the caller gives none.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;

/**
 * 排期页底部绑卡布局的Binding
 */
public abstract class BindCardBottomBinding extends ViewDataBinding {

    /**
     * Kept so BindCardBottomBindingImpl can call dismissBindCardTip on it when the icon is
     * clicked.
     */
    @Bindable
    protected SchedulePageViewModel mViewModel;

    /**
     * In BindCardBottomBindingImpl both null and false hide the bind-card text, and only true
     * shows it.
     */
    @Bindable
    protected Boolean mBindCardVisible;

    /**
     * In BindCardBottomBindingImpl both null and false hide the tip text, and only true shows it.
     */
    @Bindable
    protected Boolean mCardTipVisible;

    @Bindable
    protected View.OnClickListener mBindCardClickListener;

    @Bindable
    protected View.OnClickListener mTipClickListener;

    /**
    * 绑卡文字提示View
    */
    @NonNull
    public final TextView tvBindCardTip;

    /**
     * localFieldCount is the number of observable fields the subclass watches, and tvBindCardTip
     * is the view the subclass finds by its id.
     */
    protected BindCardBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvBindCardTip) {
        super(bindingComponent, root, localFieldCount);
        this.tvBindCardTip = tvBindCardTip;
    }

    public abstract void setBindCardClickListener(@Nullable View.OnClickListener bindCardClickListener);

    @Nullable
    public SchedulePageViewModel getViewModel(){
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SchedulePageViewModel viewModel);

    @Nullable
    public Boolean getBindCardVisible(){
        return mBindCardVisible;
    }

    public abstract void setCardTipVisible(@Nullable Boolean cardTipVisible);

    @Nullable
    public Boolean getCardTipVisible(){
        return mCardTipVisible;
    }

    public abstract void setBindCardVisible(@Nullable Boolean bindCardVisible);

    @Nullable
    public View.OnClickListener getBindCardClickListener(){
        return mBindCardClickListener;
    }

    @Nullable
    public View.OnClickListener getTipClickListener(){
        return mTipClickListener;
    }

    public abstract void setTipClickListener(@Nullable View.OnClickListener tipClickListener);

    @NonNull
    public static BindCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one; the other overloads without
        // a component do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, null, false, bindingComponent);
    }

    public static BindCardBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BindCardBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (BindCardBottomBinding)bind(bindingComponent, view, R.layout.include_mvvm_schedule_bottom_bind_card_layout);
    }

}

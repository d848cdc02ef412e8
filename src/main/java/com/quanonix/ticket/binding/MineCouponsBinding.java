/*
 * Declares the binding for the activity_mine_coupons layout. It holds that layout's views (a
 * button, two containers, a title, a ListView and an included header binding) and the bindable
 * variables view model, count, skin and selected index. The setters are abstract and left to a
 * concrete subclass that updates the protected fields. The static inflate and bind methods create
 * an instance from the layout resource through DataBindingUtil.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MineCouponsViewModel;

public abstract class MineCouponsBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ListView couponList;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerBinding;
    /**
     * Protected so concrete setters can assign them; each getter returns the last value set, which
     * is null until a setter runs.
     */
    @Bindable
    protected MineCouponsViewModel viewModel;
    @Bindable
    protected Integer count;
    @Bindable
    protected Skin skin;
    @Bindable
    protected Integer selectedIndex;

    protected MineCouponsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button actionButton
            , LinearLayout contentLayout
            , RelativeLayout headerLayout
            , TextView titleText
            , ListView couponList
            , IncludeHeaderCommonMvvm2Binding headerBinding
    ) {
        // localFieldCount goes straight to the base class as the number of observable slots the
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.couponList = couponList;
        this.headerBinding = headerBinding;
        // Attaches the included header so it is handled as part of this binding.
        setContainedBinding(this.headerBinding);
    }

    public abstract void setSkin(@Nullable Skin Skin);

    @Nullable
    public MineCouponsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MineCouponsViewModel ViewModel);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @Nullable
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @NonNull
    public static MineCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return (MineCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root view stays detached.
        return (MineCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, null, false, bindingComponent);
    }

    public static MineCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view against the same layout resource and casts the result to
        // this type.
        return (MineCouponsBinding) bind(bindingComponent, view, R.layout.activity_mine_coupons);
    }
}

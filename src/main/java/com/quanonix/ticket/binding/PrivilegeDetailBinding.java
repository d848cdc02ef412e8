/*
 * Declares the views and bindable variables of the activity_schedule_privilege_detail layout, plus
 * the static factories that inflate or bind it. Subclasses supply the setters and fill the view
 * fields through the constructor from slots found when the layout is mapped; the getters return
 * the last stored variables. Every factory goes through DataBindingUtil, which picks the concrete
 * binding for the layout, and casts the result to this abstract type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;

public abstract class PrivilegeDetailBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView introductionText;
    @NonNull
    public final TextView nameText;

    /**
     * These are written by the subclass setters and read back by the getters below.
     */
    @Bindable
    protected PrivilegeDetailViewModel detailViewModel;
    @Bindable
    protected StateViewModel refreshViewModel;
    @Bindable
    protected Skin skin;

    /**
     * localFieldCount is the number of observable ids the subclass will register.
     */
    protected PrivilegeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider
        , LinearLayout contentLayout
        , TextView introductionText
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.introductionText = introductionText;
        this.nameText = nameText;
    }
    public abstract void setRefreshViewModel(@Nullable StateViewModel RefreshViewModel);

    @Nullable
    public StateViewModel getRefreshViewModel() {
        return refreshViewModel;
    }

    public abstract void setDetailViewModel(@Nullable PrivilegeDetailViewModel DetailViewModel);

    @Nullable
    public PrivilegeDetailViewModel getDetailViewModel() {
        return detailViewModel;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static PrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return PrivilegeDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // As with LayoutInflater, the inflated view is added to root only when attachToRoot is
        // true.
        return (PrivilegeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_privilege_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with no parent to supply layout parameters.
        return (PrivilegeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_schedule_privilege_detail, null, false, bindingComponent);
    }
    public static PrivilegeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PrivilegeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (PrivilegeDetailBinding)bind(bindingComponent, view, R.layout.activity_schedule_privilege_detail);
    }
}

/*
 * Declares the binding for the activity_mine_level_rule layout. It exposes the included header
 * binding, two description text views and two ScrollListViews as final fields, and holds three
 * bindable variables: a view model and two nullable Integer colors. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters here just return the
 * stored field. Every static inflate and bind overload ends in the same layout id and uses the
 * default binding component when none is given.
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
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelRuleViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollListView;

public abstract class MineLevelRuleBinding extends ViewDataBinding {

    /**
     * Declared abstract; MineLevelRuleBindingImpl stores the value in the protected field, marks a
     * dirty bit and schedules a rebind.
     */
    public abstract void setHeaderColor(@Nullable Integer headerColor);

    public abstract void setFooterColor(@Nullable Integer footerColor);

    /**
     * Returns null until setViewModel has run, since the field starts null.
     */
    @Nullable
    public AccountLevelRuleViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AccountLevelRuleViewModel viewModel);

    @Nullable
    public Integer getFooterColor() {
        return footerColor;
    }

    @Nullable
    public Integer getHeaderColor() {
        return headerColor;
    }

    /**
     * localFieldCount is the number of observable slots a subclass may register. The views arrive
     * already located and are only stored here.
     */
    protected MineLevelRuleBinding(DataBindingComponent component, View root,int localFieldCount
        , IncludeHeaderCommonMvvm2Binding includeHeader
        , TextView growthDescText
        , TextView memberDescText
        , ScrollListView rightsList
        , ScrollListView growthRuleList
    ) {
        super(component, root, localFieldCount);
        this.includeHeader = includeHeader;
        // Links the included header binding to this one, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.includeHeader);
        this.growthDescText = growthDescText;
        this.memberDescText = memberDescText;
        this.rightsList = rightsList;
        this.growthRuleList = growthRuleList;
    }
    @Nullable
    @Bindable
    protected AccountLevelRuleViewModel viewModel;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding includeHeader;
    @NonNull
    public final TextView growthDescText;
    @NonNull
    public final TextView memberDescText;
    @NonNull
    public final ScrollListView rightsList;
    @NonNull
    public final ScrollListView growthRuleList;
    @Nullable
    @Bindable
    protected Integer footerColor;
    @Nullable
    @Bindable
    protected Integer headerColor;

    @NonNull
    public static MineLevelRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params, and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLevelRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MineLevelRuleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_level_rule, root, attachToRoot, component);
    }

    @NonNull
    public static MineLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLevelRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
        // tree itself.
        return (MineLevelRuleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_level_rule, null, false, component);
    }

    public static MineLevelRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineLevelRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects view to be the root of an inflated activity_mine_level_rule layout; the result
        // is cast to this type.
        return (MineLevelRuleBinding)bind(component, view, R.layout.activity_mine_level_rule);
    }
}

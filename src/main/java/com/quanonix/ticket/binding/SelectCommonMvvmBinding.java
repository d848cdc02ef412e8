/*
 * Declares the binding type for the activity_select_common_mvvm layout. Public final fields expose
 * the mapped views, and protected bindable fields hold five variables. Each variable has a public
 * getter and an abstract setter that a concrete binding implements. The static inflate and bind
 * overloads create or attach the binding through DataBindingUtil, and those given no component use
 * the default one.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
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
import com.quanonix.ticket.app.presenter.viewmodel.InterestSelectViewModel;

public abstract class SelectCommonMvvmBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final MvvmHeaderEnsureBackBinding headerInclude;
    @NonNull
    public final TextView tipsText;
    // variables
    @Bindable
    protected String hint;
    @Bindable
    protected String title;
    @Bindable
    protected InterestSelectViewModel viewModel;
    @Bindable
    protected Skin skin;
    @Bindable
    protected Integer selectedCount;

    /**
     * Receives views already mapped from the layout; localFieldCount sets how many observable
     * sources a subclass can register.
     */
    protected SelectCommonMvvmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout, GridView gridView, LinearLayout bottomBar, MvvmHeaderEnsureBackBinding headerInclude
        , TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.gridView = gridView;
        this.bottomBar = bottomBar;
        this.headerInclude = headerInclude;
        // Links the header include as a child binding of this one.
        setContainedBinding(this.headerInclude);
        this.tipsText = tipsText;
    }
    public abstract void setHint(@Nullable String Hint);
    @Nullable
    public String getHint() {
        return hint;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setViewModel(@Nullable InterestSelectViewModel ViewModel);
    @Nullable
    public InterestSelectViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    public abstract void setSelectedCount(@Nullable Integer SelectedCount);
    @Nullable
    public Integer getSelectedCount() {
        return selectedCount;
    }

    @NonNull
    public static SelectCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the binding created for this layout id to be a SelectCommonMvvmBinding;
        // with attachToRoot false, root only supplies layout parameters.
        return (SelectCommonMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root view is detached and gets no parent layout
        // parameters.
        return (SelectCommonMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, null, false, bindingComponent);
    }
    public static SelectCommonMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCommonMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (SelectCommonMvvmBinding)bind(bindingComponent, view, R.layout.activity_select_common_mvvm);
    }
}

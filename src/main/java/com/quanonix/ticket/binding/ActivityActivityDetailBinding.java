/*
 * Declares the abstract data-binding class for the activity_activity_detail layout. It holds the
 * two views found in that layout, plus static factories that either inflate the layout or attach
 * to an already inflated view through DataBindingUtil. It also declares eight bindable variables;
 * each getter reads a protected field while its setter is abstract, so a concrete subclass must
 * store the value and schedule the rebind that pushes it into the views. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivityViewDetailVo;
import com.quanonix.ticket.app.presenter.vModel.DrawActivityInfoVo;
import com.quanonix.ticket.common.widget.AreaView;

public abstract class ActivityActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final AreaView areaView;
    @NonNull
    public final LinearLayout container;

    /**
     * Called only by a concrete subclass, which maps the layout first and passes in the two views;
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
     * tracking.
     */
    protected ActivityActivityDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AreaView areaView
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.container = container;
    }
    @NonNull
    public static ActivityActivityDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root, when given,
        // only supplies layout parameters for the new view.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityDetailBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // R.layout.activity_activity_detail.
        return (ActivityActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_activity_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the root view comes back detached with
        // unresolved layout parameters and the caller must add it to a hierarchy.
        return (ActivityActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_activity_detail, null, false, component);
    }
    public static ActivityActivityDetailBinding bind(@NonNull View view) {
        return bindWithComponent((view), DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActivityDetailBinding bindWithComponent(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from this layout: bind(component, view, layoutId) produces
        // the binding for that existing view instead of inflating a new one.
        return (ActivityActivityDetailBinding)bind(component, view, R.layout.activity_activity_detail);
    }
    /**
     * Each getter returns the value last stored by the subclass's setter, or null before any set
     * call.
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
    public View.OnClickListener getRefreshListener() {
        return refreshListener;
    }

    public abstract void setRefreshListener(@Nullable View.OnClickListener RefreshListener);
    @Nullable
    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public abstract void setBackListener(@Nullable View.OnClickListener BackListener);
    @Nullable
    public View.OnClickListener getMenuListener() {
        return menuListener;
    }

    public abstract void setMenuListener(@Nullable View.OnClickListener MenuListener);
    @Nullable
    public ActivityViewDetailVo getDetail() {
        return detail;
    }

    public abstract void setDetail(@Nullable ActivityViewDetailVo Detail);
    @Nullable
    public DrawActivityInfoVo getDrawInfo() {
        return drawInfo;
    }

    public abstract void setDrawInfo(@Nullable DrawActivityInfoVo DrawInfo);
    @Nullable
    public com.quanonix.ticket.app.presenter.viewmodel.StateViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.StateViewModel ViewModel);
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener refreshListener;
    @Bindable
    protected View.OnClickListener backListener;
    @Bindable
    protected View.OnClickListener menuListener;
    @Bindable
    protected ActivityViewDetailVo detail;
    @Bindable
    protected DrawActivityInfoVo drawInfo;
    @Bindable
    protected com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModel;
    @Bindable
    protected Skin skin;
}

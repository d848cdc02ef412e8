/*
 * Describes a bound list-item view for an activity entry built from the recycle_item_activity
 * layout, carrying three values: an ActivitySimpleVo, a click listener and a position. The getters
 * read the protected fields directly. The setters are abstract so that a subclass can both store
 * the value and schedule the view refresh. Every static inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with this one layout resource, and casts the result to
 * this type.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public abstract class RecycleItemActivityBinding extends ViewDataBinding {
  /**
   * Holds the item's data; subclasses assign it in setActivityVo, so it stays null until that
   * call.
   */
  @Bindable
  protected ActivitySimpleVo mActivityVo;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * The local field count is the number of observable values the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected RecycleItemActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public ActivitySimpleVo getActivityVo() {
    return mActivityVo;
  }

  public abstract void setActivityVo(@Nullable ActivitySimpleVo activityVo);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to root
   * at once.
   */
  @NonNull
  public static RecycleItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view gets no layout params from a container and is not
   * attached; the caller must add it.
   */
  @NonNull
  public static RecycleItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_activity, null, false, component);
  }

  public static RecycleItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from recycle_item_activity for the cast to this type to hold.
   */
  public static RecycleItemActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityBinding)bind(component, view, R.layout.recycle_item_activity);
  }
}

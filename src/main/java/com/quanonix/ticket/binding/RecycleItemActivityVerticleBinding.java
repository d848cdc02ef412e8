/*
 * Describes a bound list-item view for an activity entry using the recycle_item_activity_verticle
 * layout, holding an ActivitySimpleVo, a click listener and a position. The getters return the
 * protected fields as they are. The setters are left abstract for a subclass that stores each
 * value and schedules the matching view update. Every inflate and bind overload resolves to
 * DataBindingUtil or ViewDataBinding.bind with that one layout resource and casts the result to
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

public abstract class RecycleItemActivityVerticleBinding extends ViewDataBinding {
  /**
   * Stays null until setActivityVo assigns it in a subclass; the getter returns it unchanged.
   */
  @Bindable
  protected ActivitySimpleVo mActivityVo;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Boxed so that it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected RecycleItemActivityVerticleBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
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
   * Forwards with DataBindingUtil's default component; attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static RecycleItemActivityVerticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleItemActivityVerticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityVerticleBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_activity_verticle, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemActivityVerticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RecycleItemActivityVerticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityVerticleBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_activity_verticle, null, false, component);
  }

  public static RecycleItemActivityVerticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from recycle_item_activity_verticle, otherwise the cast to
   * this type does not hold.
   */
  public static RecycleItemActivityVerticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActivityVerticleBinding)bind(component, view, R.layout.recycle_item_activity_verticle);
  }
}

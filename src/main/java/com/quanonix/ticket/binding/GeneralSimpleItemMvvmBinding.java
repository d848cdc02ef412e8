/*
 * Declares the typed handle for the general_simple_item_mvvm layout: a title text view, a divider
 * view, and two bound values, a CheckItemVo and an Integer count. Views come from
 * DataBindingUtil.inflate, with or without a parent, or from bind on views already inflated from
 * this layout. Overloads without a component use DataBindingUtil's default. How each value reaches
 * the views is left to the subclass's setters.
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
import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;

public abstract class GeneralSimpleItemMvvmBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected CheckItemVo item;

  @Bindable
  protected Integer count;

  /**
   * titleView and dividerView are passed in this order; the subclass keeps the row's description
   * view itself.
   */
  protected GeneralSimpleItemMvvmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Nullable
  public CheckItemVo getItem() {
    return item;
  }

  /**
   * The subclass stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable CheckItemVo item);

  @Nullable
  public Integer getCount() {
    return count;
  }

  /**
   * The subclass stores the value without scheduling a rebind.
   */
  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static GeneralSimpleItemMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSimpleItemMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, a non-null root only provides layout parameters.
    return (GeneralSimpleItemMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.general_simple_item_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSimpleItemMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSimpleItemMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is returned detached.
    return (GeneralSimpleItemMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.general_simple_item_mvvm, null, false, component);
  }

  public static GeneralSimpleItemMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GeneralSimpleItemMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a general_simple_item_mvvm layout for the cast to hold.
    return (GeneralSimpleItemMvvmBinding)bind(component, view, R.layout.general_simple_item_mvvm);
  }
}

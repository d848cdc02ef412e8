/*
 * Abstract binding for the activity_level_orders layout: it exposes the title view and the orders
 * list and holds a MyOrdersViewModel and a Skin as bindable variables. Every static inflate and
 * bind method casts what DataBindingUtil returns for that layout and uses the default component
 * when none is given. Concrete subclasses implement the two setters.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MyOrdersViewModel;

public abstract class LevelOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ListView ordersList;

  /**
   * Stored only through the subclass setters; the getters return the last stored value and null
   * before any set.
   */
  @Bindable
  protected MyOrdersViewModel viewModel;

  @Bindable
  protected Skin skin;

  /**
   * The subclass passes views it has already found in the layout, and _localFieldCount sizes the
   * observable slots of the superclass.
   */
  protected LevelOrdersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ListView ordersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.ordersList = ordersList;
  }

  public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);

  @Nullable
  public MyOrdersViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  /**
   * Delegates with the default component; root and attachToRoot have the same meaning as in
   * LayoutInflater.
   */
  @NonNull
  public static LevelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LevelOrdersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_level_orders, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static LevelOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LevelOrdersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_level_orders, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_level_orders, or the cast to this type fails.
   */
  public static LevelOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LevelOrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LevelOrdersBinding)bind(bindingComponent, view, R.layout.activity_level_orders);
  }
}

/*
 * Declares the container and label views and the single bindable CountdownState of the
 * include_time_count_layout_mvvm layout. The setter is abstract: a subclass registers the model
 * and schedules a rebind. The static inflate and bind methods build that subclass through
 * DataBindingUtil and cast the result.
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
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;

public abstract class TimeCountMvvmBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView label;
  // variables
  @Bindable
  protected CountdownState mModel;


  // methods
  protected TimeCountMvvmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView label) {
    // _localFieldCount is the number of observable slots. The subclass passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
  // getters
  @Nullable
  public CountdownState getModel() {
    // Returns the last model set, or null before any call.
    return mModel;
  }
  // setters
  public abstract void setModel(@Nullable CountdownState model);


  @NonNull
  public static TimeCountMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TimeCountMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the returned root is detached.
    return (TimeCountMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_mvvm,
        null, false, bindingComponent);
  }
  @NonNull
  public static TimeCountMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TimeCountMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The caller's parent and attachToRoot are passed straight to the inflater.
    return (TimeCountMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_mvvm,
        root, attachToRoot, bindingComponent);
  }
  public static TimeCountMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static TimeCountMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout, found by the layout id passed here.
    return (TimeCountMvvmBinding)bind(bindingComponent, view, R.layout.include_time_count_layout_mvvm);
  }
}

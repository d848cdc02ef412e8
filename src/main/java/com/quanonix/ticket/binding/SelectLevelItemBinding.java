/*
 * Declares the binding contract for the grid_item_select_level layout: one RadioButton and three
 * bindable variables, a ListStateVo, a click listener and a position. Setters are abstract so the
 * implementing class decides how a change marks views for rebinding, while getters return the last
 * value set, null included. The static inflate and bind overloads all end in DataBindingUtil with
 * this layout's resource id, substituting the default binding component where none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ListStateVo;

public abstract class SelectLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ListStateVo selectLevelVo;

  /**
   * Uses the mvvm adapter package's listener type, whose callback takes a position rather than a
   * View.
   */
  @Bindable
  protected OnClickListener clickListener;

  /**
   * Integer rather than int, so an unset position stays null instead of reading as 0.
   */
  @Bindable
  protected Integer position;

  /**
   * Receives the RadioButton already located by the implementation, plus the number of observable
   * slots the base class should track.
   */
  protected SelectLevelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setSelectLevelVo(@Nullable ListStateVo selectLevelVo);

  @Nullable
  public ListStateVo getSelectLevelVo() {
    return selectLevelVo;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static SelectLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the root parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (SelectLevelItemBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_level, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SelectLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and not attached, so the caller must add the returned root view to a container.
    return (SelectLevelItemBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_level, null, false, _bindingComponent);
  }

  public static SelectLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectLevelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from grid_item_select_level and casts the result to this type.
    return (SelectLevelItemBinding)bind(_bindingComponent, view, R.layout.grid_item_select_level);
  }
}

/*
 * Declares the typed handle for the general_simple_2line_item layout: its title and subtitle text
 * views, a divider view, and the two strings shown in them. inflate creates the views through
 * DataBindingUtil, either under an optional parent or detached, and bind wraps views already
 * inflated from that layout. Each overload without a component uses DataBindingUtil's default. The
 * setters are left to a subclass, which must store the string and schedule the view update.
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

public abstract class GeneralSimple2LineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Exposed so callers can reach the divider; neither bound string changes it.
   */
  @NonNull
  public final View dividerView;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * The argument order is subtitle, title, divider, which the subclass must match when it takes
   * views from its bindings array.
   */
  protected GeneralSimple2LineItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleView, TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Implementations must assign title, since getTitle reads the field directly; the same holds for
   * setSubtitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static GeneralSimple2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSimple2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, a non-null root only provides layout parameters.
    return (GeneralSimple2LineItemBinding)DataBindingUtil.inflate(inflater, R.layout.general_simple_2line_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSimple2LineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSimple2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is returned detached.
    return (GeneralSimple2LineItemBinding)DataBindingUtil.inflate(inflater, R.layout.general_simple_2line_item, null, false, component);
  }

  public static GeneralSimple2LineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GeneralSimple2LineItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a general_simple_2line_item layout for the cast to hold.
    return (GeneralSimple2LineItemBinding)bind(component, view, R.layout.general_simple_2line_item);
  }
}

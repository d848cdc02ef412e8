/*
 * Describes a bound view for the apply-or-bind layout: it keeps the three views found in that
 * layout plus the title, subtitle and click listener values that a concrete subclass pushes into
 * them. Instances come from the static inflate and bind overloads, each of which ends in
 * DataBindingUtil with the same layout resource and, when none is passed, the default
 * DataBindingComponent. The casts assume that layout maps to a subclass of this type.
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

public abstract class ApplyOrBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The subclass setters write these fields and mark what needs rebinding; the getters below only
   * read them back.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ApplyOrBindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView nameView, TextView addressView, LinearLayout rootView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.addressView = addressView;
    this.rootView = rootView;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit, notify observers and request a
   * rebind along with storing the value.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ApplyOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ApplyOrBindBinding)DataBindingUtil.inflate(inflater, R.layout.include_apply_or_bind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyOrBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the inflated view stays detached and gets no parent layout parameters.
    return (ApplyOrBindBinding)DataBindingUtil.inflate(inflater, R.layout.include_apply_or_bind_layout, null, false, component);
  }

  public static ApplyOrBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ApplyOrBindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ApplyOrBindBinding)bind(component, view, R.layout.include_apply_or_bind_layout);
  }
}

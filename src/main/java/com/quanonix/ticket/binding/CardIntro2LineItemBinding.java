/*
 * Exposes the two-line intro item's text view, count view and divider line, holds its text and
 * count, and provides static factories that inflate the item layout or bind a view already
 * inflated from it. The values change through the abstract setters, which a subclass implements to
 * record the change and schedule a rebind.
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

public abstract class CardIntro2LineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView countView;

  /**
   * A plain view with no bound value; nothing in the bindings writes to it.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected String text;

  /**
   * Nullable; the concrete binding unboxes it with safeUnbox, so null becomes 0 when bound.
   */
  @Bindable
  protected Integer count;

  protected CardIntro2LineItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView countView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.countView = countView;
    this.vLine = vLine;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static CardIntro2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardIntro2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CardIntro2LineItemBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_card_intro_2line_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardIntro2LineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardIntro2LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return (CardIntro2LineItemBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_card_intro_2line_item, null, false, component);
  }

  public static CardIntro2LineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardIntro2LineItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from the item layout rather than inflating again.
    return (CardIntro2LineItemBinding)bind(component, view, R.layout.discovery_card_intro_2line_item);
  }
}

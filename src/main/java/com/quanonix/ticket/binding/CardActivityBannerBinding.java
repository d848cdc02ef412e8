/*
 * Describes a bound view for the card activity banner layout: it exposes the root LinearLayout and
 * holds a title, an Integer amount and a click listener that a concrete subclass applies. Every
 * inflate and bind overload routes to DataBindingUtil with that one layout resource, using the
 * default component when none is passed. Each then casts the result, which assumes the layout maps
 * to a subclass of this type.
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

public abstract class CardActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected String title;

  /**
   * Boxed Integer, so the value can be null while unset.
   */
  @Bindable
  protected Integer amount;

  @Bindable
  protected View.OnClickListener clickListener;

  protected CardActivityBannerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout rootView) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Left abstract so the subclass can mark its own dirty state and request a rebind when a value
   * changes.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setAmount(@Nullable Integer amount);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public Integer getAmount() {
    return amount;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CardActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return (CardActivityBannerBinding)DataBindingUtil.inflate(inflater, R.layout.include_card_activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CardActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CardActivityBannerBinding)DataBindingUtil.inflate(inflater, R.layout.include_card_activity_banner, null, false, component);
  }

  public static CardActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardActivityBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from the banner layout instead of creating one.
    return (CardActivityBannerBinding)bind(component, view, R.layout.include_card_activity_banner);
  }
}

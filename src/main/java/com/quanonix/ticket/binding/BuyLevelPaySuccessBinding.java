/*
 * Declares the typed view holder for the activity_buy_level_pay_success layout. It keeps final
 * references to ten views, one of which is the included toolbar's own binding, plus four bindable
 * variables: skin, message, view model and click listener. A subclass supplies the setters for
 * those variables. Callers get an instance from the static inflate or bind factories, which pass
 * the layout id to the data binding library and cast the result. After that, callers push data in
 * through the setters and read it back through the getters, which return the stored fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class BuyLevelPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeHeaderBackBinding toolbar;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView descView;

  @NonNull
  public final IconFontTextView iconView;

  /**
   * Bindable variables are protected so the concrete subclass's setters can store into them. Each
   * getter returns whatever its setter last stored, and null until then.
   */
  @Bindable
  protected Skin skin;

  @Bindable
  protected String message;

  @Bindable
  protected BuyLevelPaySuccessViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes in views already located in the inflated hierarchy. _localFieldCount goes
   * to ViewDataBinding, which sizes its slots for observed fields from it.
   */
  protected BuyLevelPaySuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, TextView actionView,
      RelativeLayout contentLayout, Button confirmButton, View divider, IncludeHeaderBackBinding toolbar,
      TableLayout infoTable, TextView descView, IconFontTextView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.toolbar = toolbar;
    // Registers the toolbar's binding as contained in this one, so the library treats it as a
    // child of this binding. It must follow the assignment above because it reads that field.
    setContainedBinding(this.toolbar);
    this.infoTable = infoTable;
    this.descView = descView;
    this.iconView = iconView;
  }

  /**
   * Abstract, so the concrete subclass decides whether storing a skin also schedules a rebind of
   * the views.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  public abstract void setViewModel(@Nullable BuyLevelPaySuccessViewModel viewModel);

  @Nullable
  public BuyLevelPaySuccessViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Same as the four-argument form, using the library's default DataBindingComponent.
   */
  @NonNull
  public static BuyLevelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyLevelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates by layout id. Under LayoutInflater's rules, when attachToRoot is false the root
    // only supplies layout parameters and the view is not added to it.
    return (BuyLevelPaySuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_buy_level_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static BuyLevelPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyLevelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is created detached and without layout
    // parameters from a container.
    return (BuyLevelPaySuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_buy_level_pay_success, null, false, component);
  }

  public static BuyLevelPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyLevelPaySuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // library's result to this type.
    return (BuyLevelPaySuccessBinding)bind(component, view, R.layout.activity_buy_level_pay_success);
  }
}

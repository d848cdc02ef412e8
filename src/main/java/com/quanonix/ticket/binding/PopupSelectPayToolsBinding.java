/*
 * Declares the typed binding for the pay-tools popup layout. It exposes the close button, two
 * linear layouts, the included header binding and a ScrollListView, plus three bindable values:
 * view model, position and skin. The setters are abstract so that the concrete subclass can handle
 * rebinding. The static inflate and bind overloads resolve through DataBindingUtil for
 * popup_select_pay_tools_layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PayToolViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollListView;

public abstract class PopupSelectPayToolsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Holds the binding of the included header layout rather than a plain view.
   */
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding titleBar;

  @NonNull
  public final ScrollListView toolsListView;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected PayToolViewModel viewModel;

  /**
   * Nullable Integer, so an unset value is distinct from 0.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected Skin skin;

  protected PopupSelectPayToolsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, LinearLayout toolsLayout, IncludeHeaderCommonMvvm2Binding titleBar,
      ScrollListView toolsListView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.toolsLayout = toolsLayout;
    this.titleBar = titleBar;
    // Registers the header binding with this one so that the base class treats it as a child
    // binding.
    setContainedBinding(this.titleBar);
    this.toolsListView = toolsListView;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable PayToolViewModel viewModel);

  @Nullable
  public PayToolViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static PopupSelectPayToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectPayToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This is the only overload here that takes both a parent and an attach flag; the others pass
    // defaults into it or into the two-argument form.
    return (PopupSelectPayToolsBinding) DataBindingUtil.inflate(inflater, R.layout.popup_select_pay_tools_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectPayToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectPayToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the inflated view is left unattached.
    return (PopupSelectPayToolsBinding) DataBindingUtil.inflate(inflater, R.layout.popup_select_pay_tools_layout, null, false, component);
  }

  public static PopupSelectPayToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupSelectPayToolsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view against this layout's resource id.
    return (PopupSelectPayToolsBinding)bind(component, view, R.layout.popup_select_pay_tools_layout);
  }
}

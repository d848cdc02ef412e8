/*
 * Declares the public face of a binding for the fragment_mall_web layout: the FrameLayout and
 * included header views, three bindable variables, and static factories. Subclasses supply the
 * setters, which decide how each variable marks work for a rebind; the getters just return the
 * stored fields. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_mall_web, and the bind overloads map an already inflated view. The default
 * component is used whenever none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class MallWebBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout browserFragmentLayout;
  @NonNull
  public final com.quanonix.ticket.binding.SelectCinemaHeaderBinding headerSelectCinema;
  // variables
  @Bindable
  protected com.quanonix.ticket.app.base.Skin mSkin;
  @Bindable
  protected com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel mViewModel;
  @Bindable
  protected java.util.HashMap mParams;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must cover every local field id a
   * subclass registers.
   */
  protected MallWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout browserFragmentLayout,
      com.quanonix.ticket.binding.SelectCinemaHeaderBinding headerSelectCinema) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserFragmentLayout = browserFragmentLayout;
    this.headerSelectCinema = headerSelectCinema;
    // Registers the header as a child binding of this one.
    setContainedBinding(this.headerSelectCinema);
  }

  public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);

  @Nullable
  public com.quanonix.ticket.app.base.Skin getSkin() {
    return mSkin;
  }

  /**
   * Implemented by the subclass, which also registers the view model for change callbacks.
   */
  public abstract void setViewModel(
      @Nullable com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel ViewModel);

  @Nullable
  public com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each subclass decides whether a new map triggers a rebind.
   */
  public abstract void setParams(@Nullable java.util.HashMap Params);

  @Nullable
  public java.util.HashMap getParams() {
    return mParams;
  }

  @NonNull
  public static MallWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MallWebBinding) DataBindingUtil
        .inflate(inflater, R.layout.fragment_mall_web, root, attachToRoot, component);
  }

  @NonNull
  public static MallWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated view comes back unattached to any ViewGroup.
    return (MallWebBinding) DataBindingUtil
        .inflate(inflater, R.layout.fragment_mall_web, null, false, component);
  }

  public static MallWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MallWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is mapped using the fragment_mall_web layout id, so it must come from that layout.
    return (MallWebBinding) ViewDataBinding
        .bind(component, view, R.layout.fragment_mall_web);
  }

}

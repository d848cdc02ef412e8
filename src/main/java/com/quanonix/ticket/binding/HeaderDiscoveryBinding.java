/*
 * Defines the discovery header binding: one toolbar view and two bindable variables, a navigation
 * click listener and a skin. Subclasses implement the abstract setters to record changes, while
 * the getters return stored values. The static inflate and bind helpers resolve layout
 * include_header_discovery through DataBindingUtil, use the default component when none is given,
 * and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class HeaderDiscoveryBinding extends ViewDataBinding {
  /**
   * Listener for the navigation icon inside the toolbar; it may be null.
   */
  @Bindable
  protected View.OnClickListener navClickListener;

  @Bindable
  protected Skin skin;

  /**
   * The layout root, which also receives the skin background.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the implementation
   * passes 0.
   */
  protected HeaderDiscoveryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setNavClickListener(@Nullable View.OnClickListener navClickListener);

  @Nullable
  public View.OnClickListener getNavClickListener() {
    return navClickListener;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static HeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root, which then must not be null.
    return (HeaderDiscoveryBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (HeaderDiscoveryBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_discovery, null, false, bindingComponent);
  }

  public static HeaderDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderDiscoveryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from include_header_discovery; views from other layouts
    // fail.
    return (HeaderDiscoveryBinding)bind(bindingComponent, view, R.layout.include_header_discovery);
  }
}

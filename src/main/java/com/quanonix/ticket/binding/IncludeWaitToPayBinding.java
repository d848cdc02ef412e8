/*
 * Declares the binding type for the wait-to-pay include layout, with three bindable values: a pay
 * title, a pay description and a nullable Boolean visibility flag. It exposes no view fields, so
 * callers change the UI only through the abstract setters that a concrete subclass implements, and
 * the getters return what those setters last stored. All inflate and bind overloads funnel into
 * DataBindingUtil with R.layout.include_wait_to_pay, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class IncludeWaitToPayBinding extends ViewDataBinding {
    @Bindable
    protected String mPayTitle;
    @Bindable
    protected String mPayDesc;
    /**
     * Boxed so that null is possible, and the implementation unboxes null as false, which hides
     * the description.
     */
    @Bindable
    protected Boolean mVisible;
  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the implementation passes 0 because
   * none of its values is an observable object.
   */
  protected IncludeWaitToPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setPayTitle(@Nullable String PayTitle);
  @Nullable
  public String getPayTitle() {
    return mPayTitle;
  }

  public abstract void setPayDesc(@Nullable String PayDesc);
  @Nullable
  public String getPayDesc() {
    return mPayDesc;
  }

  public abstract void setVisible(@Nullable Boolean Visible);
  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static IncludeWaitToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeWaitToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeWaitToPayBinding)DataBindingUtil.inflate(inflater, R.layout.include_wait_to_pay, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeWaitToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeWaitToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attachment, the root view is created without parent layout params.
    return (IncludeWaitToPayBinding)DataBindingUtil.inflate(inflater, R.layout.include_wait_to_pay, null, false, bindingComponent);
  }
  public static IncludeWaitToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeWaitToPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from include_wait_to_pay; the cast fails for a view from any
    // other layout.
    return (IncludeWaitToPayBinding) bind(bindingComponent, view, R.layout.include_wait_to_pay);
  }
}

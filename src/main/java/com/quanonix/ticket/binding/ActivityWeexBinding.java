/*
 * Declares the data-binding base type for the activity_weex layout, holding an IntentDataViewModel
 * and a Skin as bindable fields. Concrete subclasses implement the two setters, and the getters
 * return whatever those setters stored. The static inflate and bind helpers go through
 * DataBindingUtil, fall back to the default DataBindingComponent when none is passed, and cast the
 * result to this type.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.IntentDataViewModel;

public abstract class ActivityWeexBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewModel, so getViewModel returns null until a view model has
   * been bound.
   */
  @Bindable
  protected IntentDataViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  protected ActivityWeexBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IntentDataViewModel viewModel);

  @Nullable
  public IntentDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters supplied through a custom component
    // apply only when the four-argument form is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityWeexBinding)DataBindingUtil.inflate(inflater, R.layout.activity_weex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // layout params from a parent.
    return (ActivityWeexBinding)DataBindingUtil.inflate(inflater, R.layout.activity_weex, null, false, component);
  }

  public static ActivityWeexBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeexBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWeexBinding)bind(component, view, R.layout.activity_weex);
  }
}

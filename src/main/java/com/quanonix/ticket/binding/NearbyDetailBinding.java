/*
 * Declares the binding contract for the activity_nearby_detail layout, holding a cinema detail
 * view model and a Skin as bindable variables. Getters return the protected fields, and the
 * abstract setters are left for a concrete subclass to fill in. The inflate and bind factories all
 * resolve through DataBindingUtil against R.layout.activity_nearby_detail, with the default
 * component used whenever the caller supplies none.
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
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel;

public abstract class NearbyDetailBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel, so getViewModel returns null until a subclass
   * stores a value here.
   */
  @Bindable
  protected CinemaDetailViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  /**
   * Hands no view references to the superclass, so unlike NearbyBinding this type exposes no view
   * fields, only its two variables.
   */
  protected NearbyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CinemaDetailViewModel viewModel);

  @Nullable
  public CinemaDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static NearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NearbyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_nearby_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false; the caller must attach the returned root
    // view.
    return (NearbyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_nearby_detail, null, false, component);
  }

  public static NearbyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of activity_nearby_detail, otherwise the cast to
    // NearbyDetailBinding fails.
    return (NearbyDetailBinding)bind(component, view, R.layout.activity_nearby_detail);
  }
}

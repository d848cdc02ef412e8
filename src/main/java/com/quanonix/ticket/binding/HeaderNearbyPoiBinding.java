/*
 * Declares the title, subtitle and icon views and the CinemaSurroundingViewModel variable for the
 * header_nearby_poi layout, with static inflate and bind factories. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. Those without a parent inflate with a
 * null root and no attachment. The concrete subclass supplies setViewModel.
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
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSurroundingViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class HeaderNearbyPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final IconFontTextView icon;

  @Bindable
  protected CinemaSurroundingViewModel viewModel;

  /**
   * The view references come from the inflated hierarchy. _localFieldCount tells the base class
   * how many observable slots the subclass uses.
   */
  protected HeaderNearbyPoiBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, IconFontTextView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable CinemaSurroundingViewModel viewModel);

  @Nullable
  public CinemaSurroundingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HeaderNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (HeaderNearbyPoiBinding)DataBindingUtil.inflate(inflater, R.layout.header_nearby_poi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderNearbyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the view is returned unattached, and the caller must place it in a
    // container.
    return (HeaderNearbyPoiBinding)DataBindingUtil.inflate(inflater, R.layout.header_nearby_poi, null, false, bindingComponent);
  }

  public static HeaderNearbyPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderNearbyPoiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from header_nearby_poi instead of creating a new one.
    return (HeaderNearbyPoiBinding)bind(bindingComponent, view, R.layout.header_nearby_poi);
  }
}

/*
 * Abstract binding for the cinema selection layout. It exposes the layout's map view as a field
 * and declares three bindable values: a view model, a boxed position and a skin. Their setters are
 * abstract, and SelectCinemaActivityBindingImpl supplies them. The static inflate and bind
 * overloads pass the fixed layout to the data binding library and cast what it returns.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel;

public abstract class SelectCinemaActivityBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @Bindable
  protected CinemaMapViewModel mViewModel;

  /**
   * A boxed Integer that may be null. The implementing class unboxes it with safeUnbox, so null is
   * read as 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Skin mSkin;

  /**
   * Only the map view is passed in as a public field. The other bound views are kept privately by
   * the subclass.
   */
  protected SelectCinemaActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable CinemaMapViewModel viewModel);

  @Nullable
  public CinemaMapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static SelectCinemaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCinemaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates the cinema selection layout into root, attaching only if attachToRoot is true. The
    // cast throws ClassCastException if the layout's binding is of another type.
    return (SelectCinemaActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_common_select_cinema, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SelectCinemaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCinemaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Uses a null parent with no attaching, so the caller must add the returned root to a parent
    // itself.
    return (SelectCinemaActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_common_select_cinema, null, false, _bindingComponent);
  }

  public static SelectCinemaActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SelectCinemaActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (SelectCinemaActivityBinding)bind(_bindingComponent, view, R.layout.activity_common_select_cinema);
  }
}

/*
 * Abstract binding for the activity_cinema_map layout. It exposes four views from that layout and
 * holds three bindable variables, skin, position text and click listener, whose setters a subclass
 * implements. It also offers static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default component, and every factory goes through DataBindingUtil with
 * activity_cinema_map and casts the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public abstract class CinemaMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPosition;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MarqueeTextView cinemaPositionView;

  @NonNull
  public final TextView positionTagView;

  /**
   * Protected so the implementation's setters can write them; the getters return the last value
   * set, null until then.
   */
  @Bindable
  protected Skin skin;

  @Bindable
  protected String positionText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable local fields the binding watches;
   * CinemaMapBindingImpl passes 0.
   */
  protected CinemaMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPosition, MapView mapView, MarqueeTextView cinemaPositionView,
      TextView positionTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPosition = layoutPosition;
    this.mapView = mapView;
    this.cinemaPositionView = cinemaPositionView;
    this.positionTagView = positionTagView;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setPositionText(@Nullable String positionText);

  @Nullable
  public String getPositionText() {
    return positionText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the root view gets no parent layout params until a
    // caller adds it to a container.
    return (CinemaMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_map, null, false, bindingComponent);
  }

  @NonNull
  public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CinemaMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_map, root, attachToRoot, bindingComponent);
  }

  public static CinemaMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CinemaMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated and expects it to come from the activity_cinema_map
    // layout.
    return (CinemaMapBinding) bind(bindingComponent, view, R.layout.activity_cinema_map);
  }
}

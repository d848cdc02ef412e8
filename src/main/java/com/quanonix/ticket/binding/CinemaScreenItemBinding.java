/*
 * Declares the binding for a cinema screen list row inflated from listitem_screen_cinema2. It
 * holds the NamedCount being shown and direct references to the row's count and name TextViews.
 * CinemaScreenItemBindingImpl supplies the abstract setter and turns the NamedCount into text,
 * while the getter returns the last stored value. The static inflate and bind overloads are the
 * entry points, and each falls back to DataBindingUtil's default component when the caller passes
 * none.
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
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;

public abstract class CinemaScreenItemBinding extends ViewDataBinding {
  /**
   * CinemaScreenItemBindingImpl writes this only in setCinemaScreenVo, where it also marks the
   * value dirty. Null is accepted.
   */
  @Bindable
  protected NamedCount cinemaScreenVo;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  protected CinemaScreenItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setCinemaScreenVo(@Nullable NamedCount cinemaScreenVo);

  @Nullable
  public NamedCount getCinemaScreenVo() {
    return cinemaScreenVo;
  }

  @NonNull
  public static CinemaScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return (CinemaScreenItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema2, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent is passed, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return (CinemaScreenItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema2, null, false, component);
  }

  public static CinemaScreenItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CinemaScreenItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from listitem_screen_cinema2 instead of inflating a new
    // one, and casts the result to this type.
    return (CinemaScreenItemBinding)bind(component, view, R.layout.listitem_screen_cinema2);
  }
}

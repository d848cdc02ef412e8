/*
 * Declares the binding for a special-offer list row inflated from listitem_special_offer_mvvm,
 * holding the row's position and its CinemaSpecialOfferVo. It exposes no view references. The
 * implementing subclass supplies the two abstract setters and decides how the values reach the
 * layout, while the getters return the last stored values, which may be null. The static inflate
 * and bind overloads create or attach the binding, using DataBindingUtil's default component when
 * none is given.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;

public abstract class SpecialOfferItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so an unset position stays null instead of defaulting to 0.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected CinemaSpecialOfferVo cinemaSpecialOffer;

  protected SpecialOfferItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the implementing subclass, which decides how many
    // observable values it registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public CinemaSpecialOfferVo getCinemaSpecialOffer() {
    return cinemaSpecialOffer;
  }

  public abstract void setCinemaSpecialOffer(@Nullable CinemaSpecialOfferVo cinemaSpecialOffer);

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent is used only for layout params and the caller adds the
    // view itself.
    return (SpecialOfferItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_special_offer_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent, so the returned root has no parent layout params until it is added
    // somewhere.
    return (SpecialOfferItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_special_offer_mvvm, null, false, component);
  }

  public static SpecialOfferItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SpecialOfferItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from listitem_special_offer_mvvm and inflates nothing new.
    return (SpecialOfferItemBinding)bind(component, view, R.layout.listitem_special_offer_mvvm);
  }
}

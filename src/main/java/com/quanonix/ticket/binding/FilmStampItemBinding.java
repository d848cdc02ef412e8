/*
 * Declares the binding type for one film stamp list row. It exposes nine views to callers and
 * holds the film, callback, click listener and skin values the layout reads. Its static inflate
 * and bind entry points are tied to the listitem_film_stamp_view_mvvm layout. Setters are
 * abstract, leaving storage and rebind scheduling to a subclass, while the getters return the
 * protected fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

public abstract class FilmStampItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout stampContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final StampImageView leftStampView;

  @NonNull
  public final StampImageView rightStampView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TitleMarkView titleMarkView;

  /**
   * These fields hold the bound values; a subclass writes them through the abstract setters below.
   */
  @Bindable
  protected FilmSimpleVo film;

  @Bindable
  protected IFilmListAdapterCallBack callback;

  @Bindable
  protected View.OnClickListener listener;

  @Bindable
  protected Skin skin;

  /**
   * Takes views a subclass has already located in the inflated hierarchy and keeps each one as a
   * public final field, so callers reach them without lookups.
   */
  protected FilmStampItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout stampContainer,
      LinearLayout priceContainer, StampImageView leftStampView, StampImageView rightStampView,
      TextView leftText, TextView rightText, TextView bottomText, TitleMarkView titleMarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.stampContainer = stampContainer;
    this.priceContainer = priceContainer;
    this.leftStampView = leftStampView;
    this.rightStampView = rightStampView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.bottomText = bottomText;
    this.titleMarkView = titleMarkView;
  }

  /**
   * getFilm only reflects this call if the implementation writes the film field.
   */
  public abstract void setFilm(@Nullable FilmSimpleVo film);

  @Nullable
  public FilmSimpleVo getFilm() {
    return film;
  }

  public abstract void setCallback(@Nullable IFilmListAdapterCallBack callback);

  @Nullable
  public IFilmListAdapterCallBack getCallback() {
    return callback;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  /**
   * Delegates with the default binding component; root only lends layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FilmStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilmStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilmStampItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_stamp_view_mvvm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilmStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the row is inflated detached and without parent layout parameters, leaving
   * attachment to the caller.
   */
  @NonNull
  public static FilmStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilmStampItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_stamp_view_mvvm, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from listitem_film_stamp_view_mvvm; the cast expects the view to
   * come from that layout.
   */
  public static FilmStampItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilmStampItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilmStampItemBinding)bind(bindingComponent, view, R.layout.listitem_film_stamp_view_mvvm);
  }
}

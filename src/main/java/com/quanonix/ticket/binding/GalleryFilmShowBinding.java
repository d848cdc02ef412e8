/*
 * Declares the typed handle for the gallery_item_film_show layout, holding the poster image view,
 * the rating text view and the film value the layout shows. The static inflate methods create the
 * layout's views through DataBindingUtil, and the bind methods attach to views already inflated
 * from that layout. Overloads without a component pass DataBindingUtil's default one. Subclasses
 * supply setFilmVo, which must store the value and schedule the view update, since this class only
 * keeps the field and its getter.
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
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class GalleryFilmShowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView posterImage;

  @NonNull
  public final IconFontTextView ratingText;

  @Bindable
  protected CinemaFilmVo filmVo;

  /**
   * _localFieldCount tells the base class how many observable values it tracks; the subclass in
   * this package passes 1, for the film value.
   */
  protected GalleryFilmShowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView posterImage, IconFontTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.ratingText = ratingText;
  }

  @Nullable
  public CinemaFilmVo getFilmVo() {
    return filmVo;
  }

  /**
   * Implementations must also assign filmVo, since getFilmVo reads that field directly.
   */
  public abstract void setFilmVo(@Nullable CinemaFilmVo filmVo);

  @NonNull
  public static GalleryFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned view stays detached.
    return (GalleryFilmShowBinding)DataBindingUtil.inflate(inflater, R.layout.gallery_item_film_show, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryFilmShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root view gets no container layout parameters until it is added
    // to one.
    return (GalleryFilmShowBinding)DataBindingUtil.inflate(inflater, R.layout.gallery_item_film_show, null, false, component);
  }

  public static GalleryFilmShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryFilmShowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a gallery_item_film_show layout for the cast to hold.
    return (GalleryFilmShowBinding)bind(component, view, R.layout.gallery_item_film_show);
  }
}

/*
 * Declares the data-binding class for the listitem_film_mvvm row. It holds the row's eight views
 * as public final fields and five bindable variables: a film item, a skin, two click listeners and
 * an index. Subclasses must implement the setters, and the getters here return the protected
 * fields. The static inflate and bind methods create a binding either by inflating the layout or
 * by attaching to a view that is already inflated, and they fall back to the default
 * DataBindingComponent when no component is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ListItemFilmMvvmBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final IconFontTextView arrowIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TitleMarkView markView;

  @Bindable
  protected FilmSimpleVo film;

  @Bindable
  protected Skin skin;

  @Bindable
  protected OnClickListener clickListener;

  @Bindable
  protected OnClickListener itemClickListener;

  /**
   * This is a primitive, so it reads 0 until it is set and can never be null, unlike the other
   * variables.
   */
  @Bindable
  protected int index;

  protected ListItemFilmMvvmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView, LinearLayout contentLayout,
      LinearLayout rootLayout, RelativeLayout headerLayout, IconFontTextView arrowIcon,
      TextView nameView, TextView priceView, TitleMarkView markView) {
    // The parent records the root view and the number of observable local fields; the views are
    // then stored exactly as the caller found them.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.arrowIcon = arrowIcon;
    this.nameView = nameView;
    this.priceView = priceView;
    this.markView = markView;
  }

  public abstract void setFilm(@Nullable FilmSimpleVo film);

  @Nullable
  public FilmSimpleVo getFilm() {
    return film;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setItemClickListener(@Nullable OnClickListener itemClickListener);

  @Nullable
  public OnClickListener getItemClickListener() {
    return itemClickListener;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  @NonNull
  public static ListItemFilmMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilmMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast works only when the layout's binding is this type; attachToRoot decides whether the
    // row is added to root or root only supplies layout parameters.
    return (ListItemFilmMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilmMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilmMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so layout parameters from the XML root are not applied until the
    // row is added to a container.
    return (ListItemFilmMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_mvvm, null, false, component);
  }

  public static ListItemFilmMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemFilmMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from listitem_film_mvvm without inflating again; a view from
    // any other layout will not yield this type.
    return (ListItemFilmMvvmBinding)bind(component, view, R.layout.listitem_film_mvvm);
  }
}

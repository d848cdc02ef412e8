/*
 * Declares three bindable variables for the item_to_comment_film layout: a film summary, a
 * nullable position and a skin. A concrete binding implements the setters, while the getters here
 * return the stored fields. The static inflate and bind overloads all lead into DataBindingUtil
 * with this layout's id and cast the result to this type; the shorter ones supply the default
 * component or a null parent.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public abstract class ItemToCommentFilmBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected FilmSimpleVo film;

    /**
     * Boxed Integer, so the position can hold null.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected Skin skin;

    protected ItemToCommentFilmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setFilm(@Nullable FilmSimpleVo vFilm);

    @Nullable
    public FilmSimpleVo getFilm() {
        return film;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
    /**
     * The implementation stores the skin and schedules a rebind of the buy button's background and
     * text color.
     */
    public abstract void setSkin(@Nullable Skin appSkin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

  @NonNull public static ItemToCommentFilmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull public static ItemToCommentFilmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ItemToCommentFilmBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, viewGroup, attachToRoot, component);
  }

  @NonNull public static ItemToCommentFilmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller is responsible for adding the returned root view.
   */
  @NonNull public static ItemToCommentFilmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ItemToCommentFilmBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, null, false, component);
  }

  public static ItemToCommentFilmBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the mapper creates this layout's binding for the view.
   */
  public static ItemToCommentFilmBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ItemToCommentFilmBinding)bind(component, view, R.layout.item_to_comment_film);
  }
}

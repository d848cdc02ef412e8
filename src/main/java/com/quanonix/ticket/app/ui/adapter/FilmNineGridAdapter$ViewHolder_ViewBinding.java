/*
 * Binds the nine views of a film grid cell's holder by looking each one up by id in the source
 * view. On unbind, it clears the same fields. The binding keeps the holder only until unbind runs,
 * so construction and unbind form a pair and a second unbind fails.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class FilmNineGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private FilmNineGridAdapter.ViewHolder target;

  @UiThread
  public FilmNineGridAdapter$ViewHolder_ViewBinding(FilmNineGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source or the view is not of the named
    // class, the Butter Knife helper throws, and the quoted field name identifies the failing
    // field in the message.
    target.filmGridItemImage = Utils.findRequiredViewAsType(source, R.id.film_grid_item_image, "field 'filmGridItemImage'", ImageView.class);
    target.layoutActivityTag = Utils.findRequiredViewAsType(source, R.id.layout_activity_tag, "field 'layoutActivityTag'", RelativeLayout.class);
    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tv_film_name, "field 'tvFilmName'", TextView.class);
    target.layoutFilmName = Utils.findRequiredViewAsType(source, R.id.layout_film_name, "field 'layoutFilmName'", LinearLayout.class);
    target.layoutShowDate = Utils.findRequiredViewAsType(source, R.id.layout_show_date, "field 'layoutShowDate'", LinearLayout.class);
    target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
    target.rbFilmRating = Utils.findRequiredViewAsType(source, R.id.rb_film_rating, "field 'rbFilmRating'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmNineGridAdapter.ViewHolder target = this.target;
    // A second unbind call arrives here with target already null and throws instead of silently
    // returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filmGridItemImage = null;
    target.layoutActivityTag = null;
    target.tvFilmName = null;
    target.layoutFilmName = null;
    target.layoutShowDate = null;
    target.tvShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
  }
}

/*
 * Binds the single ImageView of a stills grid holder by id and clears it on unbind. After unbind
 * the target is null, so a further call throws.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class FilmStillsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilmStillsGridAdapter.ViewHolder target;

  @UiThread
  public FilmStillsGridAdapter$ViewHolder_ViewBinding(FilmStillsGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not an ImageView.
    target.filmGridItemImage = Utils.findRequiredViewAsType(source, R.id.film_grid_item_image, "field 'filmGridItemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmStillsGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filmGridItemImage = null;
  }
}

/*
 * Connects a FilmGalleryAdapter.ViewHolder to the child views of one inflated gallery card. The
 * constructor looks up each required child of the source view by id, casts it to the widget type
 * of the matching holder field and stores it there. It also routes clicks on the buy-ticket layout
 * to the holder's onClickBtnBuyTicket. unbind undoes both steps, and it can succeed only once per
 * binding.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.common.widget.CircleImageView;

public class FilmGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; set to null on the first unbind, which marks
   * this binding as cleared.
   */
  private FilmGalleryAdapter.ViewHolder target;

  /**
   * A separate reference to the buy-ticket layout, because unbind nulls target.layoutBuyTicket
   * first and still needs this view afterwards to remove its click listener.
   */
  private View viewBuyTicket;

  /**
   * Each lookup throws with the quoted description when source lacks that id or the view has
   * another type, so the card layout must contain every id used below.
   */
  @UiThread
  public FilmGalleryAdapter$ViewHolder_ViewBinding(final FilmGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFilmNameVersion = Utils.findRequiredViewAsType(source, R.id.tv_film_name_version, "field 'tvFilmNameVersion'", TextView.class);
    target.layoutFilmName = Utils.findRequiredViewAsType(source, R.id.layout_film_name, "field 'layoutFilmName'", LinearLayout.class);
    target.rbFilmRating = Utils.findRequiredViewAsType(source, R.id.rb_film_rating, "field 'rbFilmRating'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
    target.tvBuyTicket = Utils.findRequiredViewAsType(source, R.id.tv_buy_ticket, "field 'tvBuyTicket'", TextView.class);
    // The description names both the field and the click method, so an error for this id shows
    // both things that depend on it.
    view = Utils.findRequiredView(source, R.id.layout_buy_ticket, "field 'layoutBuyTicket' and method 'onClickBtnBuyTicket'");
    target.layoutBuyTicket = Utils.castView(view, R.id.layout_buy_ticket, "field 'layoutBuyTicket'", LinearLayout.class);
    viewBuyTicket = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClickBtnBuyTicket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on; the holder's handler uses its stored position instead.
        target.onClickBtnBuyTicket(clicked);
      }
    });
    target.layoutFilmGalleryItem = Utils.findRequiredViewAsType(source, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'", RelativeLayout.class);
    target.ivFilm = Utils.findRequiredViewAsType(source, R.id.film_gallery_item_image, "field 'ivFilm'", CircleImageView.class);
    target.shadowBottomInfo = Utils.findRequiredViewAsType(source, R.id.shadow_bottom_info, "field 'shadowBottomInfo'", CircleImageView.class);
    target.icActivityTag = Utils.findRequiredViewAsType(source, R.id.ic_activity_tag, "field 'icActivityTag'", CircleImageView.class);
    target.layoutActivityTag = Utils.findRequiredViewAsType(source, R.id.layout_activity_tag, "field 'layoutActivityTag'", RelativeLayout.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", RotateTextView.class);
    target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
    target.layoutShowDate = Utils.findRequiredViewAsType(source, R.id.layout_show_date, "field 'layoutShowDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmGalleryAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilmNameVersion = null;
    target.layoutFilmName = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
    target.tvBuyTicket = null;
    target.layoutBuyTicket = null;
    target.layoutFilmGalleryItem = null;
    target.ivFilm = null;
    target.shadowBottomInfo = null;
    target.icActivityTag = null;
    target.layoutActivityTag = null;
    target.tvActivityTag = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;

    // Removing the listener lets the view stop calling into the holder after unbinding.
    viewBuyTicket.setOnClickListener(null);
    viewBuyTicket = null;
  }
}

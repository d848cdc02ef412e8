/*
 * Connects a still-item holder to the views of one inflated still item and sends the item's clicks
 * back to it. The constructor finds the frame, the still image and the play icon by id and stores
 * them in the holder's fields. It also puts debounced click listeners on the two images, which
 * call the holder's onClickStillItem and onClickPlayItem. The two image views are kept in fields
 * so that unbind can detach those listeners later. unbind works once: a second call throws because
 * the target reference is already cleared.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.CircleImageView;

public class FilmDetailActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null and checks it first, which is how a repeated
     * unbind is detected.
     */
    private FilmDetailActivity.ViewHolder target;

    /**
     * Kept only so unbind can remove the click listener set on the still image.
     */
    private View stillView;

    /**
     * Kept only so unbind can remove the click listener set on the play icon.
     */
    private View playView;

    @UiThread
    public FilmDetailActivity$ViewHolder_ViewBinding(final FilmDetailActivity.ViewHolder target,
            View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing from source, so every item layout must
        // contain all three views.
        target.layoutFilmStillItem = Utils.findRequiredViewAsType(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill' and method 'onClickStillItem'");
        target.ivFilmStill = Utils.castView(view, R.id.iv_film_still, "field 'ivFilmStill'", CircleImageView.class);
        stillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStillItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_film_play, "field 'ivFilmPlay' and method 'onClickPlayItem'");
        target.ivFilmPlay = Utils.castView(view, R.id.iv_film_play, "field 'ivFilmPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayItem(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmDetailActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutFilmStillItem = null;
        target.ivFilmStill = null;
        target.ivFilmPlay = null;

        // Each listener captures target, so it is removed from the view before the view reference
        // is dropped.
        stillView.setOnClickListener(null);
        stillView = null;
        playView.setOnClickListener(null);
        playView = null;
    }
}

/*
 * Fills the view fields of CinemaListAdapter.ViewHolder from a cinema row and clears them again.
 * The constructor looks up each id in the row view and casts it to the field's type. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class CinemaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CinemaListAdapter.ViewHolder target;

  @UiThread
  public CinemaListAdapter$ViewHolder_ViewBinding(CinemaListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the row or
    // holds a view of another type, so the layout and the holder must change together.
    target.tvCinemaNameVersion = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'", TitleMarkView.class);
    target.tvCinemaAddress = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'", TextView.class);
    target.tvGoodFlag = Utils.findRequiredViewAsType(source, R.id.tv_good_flag, "field 'tvGoodFlag'", TextView.class);
    target.tvRefundFlag = Utils.findRequiredViewAsType(source, R.id.tv_refund_flag, "field 'tvRefundFlag'", TextView.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", TextView.class);
    target.layoutCinemaInfo = Utils.findRequiredViewAsType(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'", LinearLayout.class);
    target.tvCinemaDistance = Utils.findRequiredViewAsType(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'", TextView.class);
    target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
    target.icFavourate = Utils.findRequiredViewAsType(source, R.id.ic_favourate, "field 'icFavourate'", IconFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.tvActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.layoutDistance = null;
    target.icFavourate = null;
  }
}

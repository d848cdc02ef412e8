/*
 * Wires a schedule row's views into CinemaListScheduleAdapter.ViewHolder when the holder is built,
 * and undoes the wiring on unbind. Besides the field lookups, it keeps the clickable content view
 * so that unbind can detach its listener. After unbind the binding cannot be reused.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

/**
 * Fills the fields of CinemaListScheduleAdapter.ViewHolder from the row view and sends a tap on
 * the buy-ticket area to onClickBtnBuyTicket. The callback and position fields are not touched.
 */
public class CinemaListScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CinemaListScheduleAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View contentClickView;

  @UiThread
  public CinemaListScheduleAdapter$ViewHolder_ViewBinding(final CinemaListScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvScheduleBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'", TextView.class);
    target.tvScheduleLanguage = Utils.findRequiredViewAsType(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'", TextView.class);
    target.tvSchedulePrice = Utils.findRequiredViewAsType(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContent = Utils.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'", LinearLayout.class);
    contentClickView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap does not call onClickBtnBuyTicket twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBuyTicket(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaListScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;

    // Removing the listener stops the row view from holding on to the holder after unbind.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
  }
}

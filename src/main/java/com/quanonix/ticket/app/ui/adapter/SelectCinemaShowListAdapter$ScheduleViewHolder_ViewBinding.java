/*
 * Connects a schedule cell holder to its row. The constructor finds the begin time, language and
 * price texts and the two clickable layouts, and stores each on the holder. It attaches a
 * debouncing click listener to both layouts, and each listener forwards to the holder's buy-ticket
 * handler. The binding also keeps the two layouts in its own fields, so unbind can detach their
 * listeners after clearing the holder fields.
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

public class SelectCinemaShowListAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private SelectCinemaShowListAdapter.ScheduleViewHolder target;

  /**
   * Held only so unbind can remove the listener from the normal schedule layout; the next field
   * does the same for the more layout.
   */
  private View contentClickView;

  private View contentMoreClickView;

  @UiThread
  public SelectCinemaShowListAdapter$ScheduleViewHolder_ViewBinding(
      final SelectCinemaShowListAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvScheduleBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'", TextView.class);
    target.tvScheduleLanguage = Utils.findRequiredViewAsType(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'", TextView.class);
    target.tvSchedulePrice = Utils.findRequiredViewAsType(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'", TextView.class);
    // The description string is used only in the error raised when the row lacks this id.
    view = Utils.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContent = Utils.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'", LinearLayout.class);
    contentClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClickBtnBuyTicket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBuyTicket(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContentMore = Utils.castView(view, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore'", LinearLayout.class);
    contentMoreClickView = view;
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
    SelectCinemaShowListAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;
    target.layoutScheduleContentMore = null;

    // Listeners are removed before these fields are nulled; in the other order there would be no
    // reference left to remove them from.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    contentMoreClickView.setOnClickListener(null);
    contentMoreClickView = null;
  }
}

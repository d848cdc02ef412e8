/*
 * Binds a cinema row holder to its inflated row. The constructor resolves fourteen views into
 * holder fields and attaches debouncing click listeners to three layouts: two call
 * onClickCinemaItemBtn and one calls onClickCatalog. The schedule area is only a click target and
 * has no holder field, so the binding keeps its own reference to it. unbind may run at most once:
 * it nulls the holder fields, then detaches the three listeners and drops those views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class SelectCinemaShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCinemaShowListAdapter.ViewHolder target;

  /**
   * These three fields keep the clickable views so unbind can clear their listeners; the holder
   * itself has no field for the schedule area.
   */
  private View cinemaInfoDistanceView;

  private View catalogView;

  private View scheduleClickView;

  @UiThread
  public SelectCinemaShowListAdapter$ViewHolder_ViewBinding(
      final SelectCinemaShowListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCinemaNameVersion = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'", TitleMarkView.class);
    target.tvCinemaAddress = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'", TextView.class);
    target.tvGoodFlag = Utils.findRequiredViewAsType(source, R.id.tv_good_flag, "field 'tvGoodFlag'", TextView.class);
    target.tvRefundFlag = Utils.findRequiredViewAsType(source, R.id.tv_refund_flag, "field 'tvRefundFlag'", TextView.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", TextView.class);
    target.layoutCinemaInfo = Utils.findRequiredViewAsType(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'", LinearLayout.class);
    target.tvCinemaDistance = Utils.findRequiredViewAsType(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'", TextView.class);
    target.icFavourate = Utils.findRequiredViewAsType(source, R.id.ic_favourate, "field 'icFavourate'", IconFontTextView.class);
    target.layoutSchedule = Utils.findRequiredViewAsType(source, R.id.layout_schedule, "field 'layoutSchedule'", LinearLayout.class);
    // This view is both a holder field and a click target, so it is found once as a plain View and
    // then cast, instead of being found as a typed view.
    view = Utils.findRequiredView(source, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance' and method 'onClickCinemaItemBtn'");
    target.layoutCinemaInfoDistance = Utils.castView(view, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance'", LinearLayout.class);
    cinemaInfoDistanceView = view;
    // A tap on the name and distance area reports the holder's current position through the
    // holder's callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCinemaItemBtn(p0);
      }
    });
    target.layoutScheduleHsv = Utils.findRequiredViewAsType(source, R.id.layout_schedule_hsv, "field 'layoutScheduleHsv'", HorizontalScrollView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog' and method 'onClickCatalog'");
    target.layoutCatalog = Utils.castView(view, R.id.layout_catalog, "field 'layoutCatalog'", LinearLayout.class);
    catalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCatalog(p0);
      }
    });
    target.hallTypeView = Utils.findRequiredViewAsType(source, R.id.view_hall_type, "field 'hallTypeView'", HallTypeView.class);
    // Only a method needs this id, so the view is not stored on the holder, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.layout_cinema_schedule, "method 'onClickCinemaItemBtn'");
    scheduleClickView = view;
    // Shares its handler with the info area, so a tap on either area reports the same row
    // position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCinemaItemBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCinemaShowListAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.tvActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
    target.layoutSchedule = null;
    target.layoutCinemaInfoDistance = null;
    target.layoutScheduleHsv = null;
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.hallTypeView = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the row view no
    // longer keeps the holder reachable.
    cinemaInfoDistanceView.setOnClickListener(null);
    cinemaInfoDistanceView = null;
    catalogView.setOnClickListener(null);
    catalogView = null;
    scheduleClickView.setOnClickListener(null);
    scheduleClickView = null;
  }
}

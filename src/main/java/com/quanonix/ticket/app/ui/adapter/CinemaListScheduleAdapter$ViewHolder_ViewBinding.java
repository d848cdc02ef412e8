package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

/**
 * Fills the fields of CinemaListScheduleAdapter.ViewHolder from the row view. The callback and
 * position fields are not touched.
 */
public class CinemaListScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CinemaListScheduleAdapter.ViewHolder target;

  @UiThread
  public CinemaListScheduleAdapter$ViewHolder_ViewBinding(CinemaListScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type in the layout throws here, naming the field.
    target.tvScheduleBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'", TextView.class);
    target.tvScheduleLanguage = Utils.findRequiredViewAsType(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'", TextView.class);
    target.tvSchedulePrice = Utils.findRequiredViewAsType(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'", TextView.class);
    target.layoutScheduleContent = Utils.findRequiredViewAsType(source, R.id.layout_schedule_content, "field 'layoutScheduleContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaListScheduleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;
  }
}

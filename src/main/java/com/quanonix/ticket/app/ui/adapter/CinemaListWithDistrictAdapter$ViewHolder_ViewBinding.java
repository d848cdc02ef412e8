/*
 * Binds a CinemaListWithDistrictAdapter row holder to its views with ButterKnife. The constructor
 * looks up each required view by id, stores it in the holder's fields, and attaches debounced
 * click listeners that forward to the holder's onClickGoods and onClickCinema. unbind reverses
 * this by nulling the holder's fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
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

public class CinemaListWithDistrictAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CinemaListWithDistrictAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the goods-layout click listener.
   */
  private View goodLayoutView;

  /**
   * The cinema layout is not stored on the holder, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View cinemaLayoutView;

  @UiThread
  public CinemaListWithDistrictAdapter$ViewHolder_ViewBinding(
      final CinemaListWithDistrictAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row layout or the view has a different type.
    target.tvCinemaNameVersion = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'", TitleMarkView.class);
    target.tvCinemaAddress = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'", TextView.class);
    target.tvRefundFlag = Utils.findRequiredViewAsType(source, R.id.tv_refund_flag, "field 'tvRefundFlag'", TextView.class);
    target.tvActivityTagMessage = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag_message, "field 'tvActivityTagMessage'", TextView.class);
    target.lcdActivityTag = Utils.findRequiredViewAsType(source, R.id.lcd_activity_tag, "field 'lcdActivityTag'", TextView.class);
    target.layoutCinemaInfo = Utils.findRequiredViewAsType(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'", LinearLayout.class);
    target.tvCinemaDistance = Utils.findRequiredViewAsType(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'", TextView.class);
    target.icFavourate = Utils.findRequiredViewAsType(source, R.id.ic_favourate, "field 'icFavourate'", IconFontTextView.class);
    target.layoutCatalog = Utils.findRequiredViewAsType(source, R.id.layout_catalog, "field 'layoutCatalog'", LinearLayout.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    target.hallTypeView = Utils.findRequiredViewAsType(source, R.id.view_hall_type, "field 'hallTypeView'", HallTypeView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.lcd_space, "field 'space'", Space.class);
    // The goods layout is both a bound field and a click target. It is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.lcd_good_layout, "field 'lcdGoodLayout' and method 'onClickGoods'");
    target.lcdGoodLayout = Utils.castView(view, R.id.lcd_good_layout, "field 'lcdGoodLayout'", LinearLayout.class);
    goodLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive again in quick succession, so a double
    // tap calls onClickGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoods(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cinema, "method 'onClickCinema'");
    cinemaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCinema(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaListWithDistrictAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvRefundFlag = null;
    target.tvActivityTagMessage = null;
    target.lcdActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
    target.layoutCatalog = null;
    target.tvCatalog = null;
    target.hallTypeView = null;
    target.space = null;
    target.lcdGoodLayout = null;

    // Listeners are removed before the references are dropped, because they capture target and
    // would otherwise keep the holder reachable from the views.
    goodLayoutView.setOnClickListener(null);
    goodLayoutView = null;
    cinemaLayoutView.setOnClickListener(null);
    cinemaLayoutView = null;
  }
}

/*
 * Connects SeatActivity's layout to its fields and click handlers. The constructor looks up three
 * views by id and stores them in the activity, then finds seven clickable views and attaches a
 * listener to each that calls one no-argument activity method. The one-argument constructor
 * searches from the window's decor view, so the activity's content must already be set. The
 * clickable views are kept in this object so that unbind can detach each listener and clear each
 * activity field, and unbind may run only once per binding.
 */
package com.quanonix.ticket.app.ui.activity;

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
 * 座位选择页面
 */
public class SeatActivity_ViewBinding implements Unbinder {

  private SeatActivity target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  @UiThread
  public SeatActivity_ViewBinding(SeatActivity target) {
    // The decor view is the root of the whole window, so any id placed by setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatActivity_ViewBinding(final SeatActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException quoting the description string when the
    // id is missing or the view has another type, so a layout change shows up here at bind time
    // rather than later as a null field.
    target.tvTitleName = Utils.findRequiredViewAsType(
        source, R.id.ihb_tv_name, "field 'tvTitleName'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(
        source, R.id.ifr_error_message, "field 'tvErrorMessage'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(
        source, R.id.ifr_refresh_layout, "field 'layoutRefresh'", LinearLayout.class);

    view1 = Utils.findRequiredView(source, R.id.as_bt_section_first,
        "method 'onClickSelectSectionFirst'");
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap calls the handler once.
    this.view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectSectionFirst();
      }
    });

    view2 = Utils.findRequiredView(source, R.id.as_bt_section_last,
        "method 'onClickSelectSectionLast'");
    this.view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectSectionLast();
      }
    });

    view3 = Utils.findRequiredView(source, R.id.as_bt_section_addition1,
        "method 'onClickSelectSectionAddition1'");
    this.view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectSectionAddition1();
      }
    });

    view4 = Utils.findRequiredView(source, R.id.as_bt_section_addition2,
        "method 'onClickSelectSectionAddition2'");
    this.view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectSectionAddition2();
      }
    });

    view5 = Utils.findRequiredView(source, R.id.as_seat_ensure_bt, "method 'onClickEnsureSelect'");
    this.view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEnsureSelect();
      }
    });

    view6 = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    this.view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRefresh();
      }
    });

    view7 = Utils.findRequiredView(source, R.id.as_area_price_llayout, "method 'showAreaPriceOrNot'");
    this.view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAreaPriceOrNot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail fast
    // instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvErrorMessage = null;
    target.layoutRefresh = null;

    // Removing listeners releases the anonymous classes, which capture the activity, before the
    // view references are dropped.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}

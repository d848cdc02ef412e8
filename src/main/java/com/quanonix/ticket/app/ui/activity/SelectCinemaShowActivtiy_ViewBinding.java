/*
 * Connects SelectCinemaShowActivtiy's @BindView fields and handlers to its layout. The constructor
 * fills the eight annotated fields and wires three debounced click listeners, on the refresh
 * button, the login text and the tip close icon. It also sets an item-click listener on the cinema
 * list, and each listener calls one activity method. Views that carry a listener are kept here so
 * that unbind can remove the listeners and clear all fields, and a second unbind throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

/**
 * 影院选择
 */
public class SelectCinemaShowActivtiy_ViewBinding implements Unbinder {

  private SelectCinemaShowActivtiy target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public SelectCinemaShowActivtiy_ViewBinding(SelectCinemaShowActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCinemaShowActivtiy_ViewBinding(final SelectCinemaShowActivtiy target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field or method if the id is absent.
    // findRequiredViewAsType also checks the view's class.
    target.lineHeaderBottom = Utils.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    target.ifrErrorImg = Utils.findRequiredViewAsType(
        source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
    target.ifrErrorMessage = Utils.findRequiredViewAsType(
        source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    // One lookup serves both the field and the handler: the view is cast to Button for the field,
    // and the same reference gets the listener.
    view1 = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = Utils.castView(view1, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    target.ifrRefreshLayout = Utils.findRequiredViewAsType(
        source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
    target.layoutLoginTips = Utils.findRequiredViewAsType(
        source, R.id.layout_login_tips, "field 'layoutLoginTips'", LinearLayout.class);
    view2 = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLoginBtnClick'");
    target.tvLogin = Utils.castView(view2, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
    target.tvLoginTip = Utils.findRequiredViewAsType(
        source, R.id.tv_login_tip, "field 'tvLoginTip'", TextView.class);
    view3 = Utils.findRequiredView(source, R.id.icon, "method 'hideLoginTips'");
    this.view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, hideLoginTips receives the clicked view, which it uses to
        // find the container to hide.
        target.hideLoginTips(p0);
      }
    });
    // The cinema list gets an item-click listener rather than a debounced click listener, so each
    // row tap reaches onCinemaItemSelected with its position and row id.
    view4 = Utils.findRequiredView(source, R.id.listview_cinema, "method 'onCinemaItemSelected'");
    ((AdapterView<?>) view4).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCinemaItemSelected(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCinemaShowActivtiy target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineHeaderBottom = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.layoutLoginTips = null;
    target.tvLogin = null;
    target.tvLoginTip = null;

    // Listeners are removed before the references are dropped, releasing the anonymous classes
    // that capture the activity. The list's item listener is removed through an AdapterView cast.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    ((AdapterView<?>) view4).setOnItemClickListener(null);
    view4 = null;
  }
}

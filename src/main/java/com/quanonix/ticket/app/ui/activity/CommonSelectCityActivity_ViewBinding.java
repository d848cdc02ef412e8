/*
 * Looks up CommonSelectCityActivity's city list, refresh layout, refresh button, back button and
 * error text under a root view, stores each in the activity's fields and wires the refresh button
 * to onClickRefreshBtn. Every lookup is required, so construction must come after the activity's
 * layout is in place or it throws; unbind must then run exactly once to drop the references and
 * the listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.R;

/**
 * Binds the views and the refresh click for CommonSelectCityActivity. unbind reverses every
 * field it sets.
 */
public class CommonSelectCityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as already cleared.
   */
  private CommonSelectCityActivity target;

  /**
   * Kept only so unbind can detach the click listener from the refresh button.
   */
  private View refreshBtView;

  @UiThread
  public CommonSelectCityActivity_ViewBinding(CommonSelectCityActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSelectCityActivity_ViewBinding(final CommonSelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.searchCityLv, "field 'searchCityLv'", ListView.class);
    target.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
    // Plain lookup first, then a checked cast, because the same view is needed both as the Button
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = Utils.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    refreshBtView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a fast
    // double tap triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefreshBtn();
      }
    });
    target.ihbBtBack = Utils.findRequiredViewAsType(source, R.id.ihb_bt_back, "field 'ihbBtBack'", IconFontTextView.class);
    target.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonSelectCityActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCityLv = null;
    target.ifrRefreshLayout = null;
    target.ifrRefreshBt = null;
    target.ihbBtBack = null;
    target.ifrErrorMessage = null;

    // The listener is an anonymous class holding the activity; removing it breaks the link from
    // the button back to the activity.
    refreshBtView.setOnClickListener(null);
    refreshBtView = null;
  }
}

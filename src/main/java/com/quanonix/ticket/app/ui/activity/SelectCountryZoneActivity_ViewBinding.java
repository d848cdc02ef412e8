/*
 * Connects SelectCountryZoneActivity's options list to its onOptionItemSelected handler through an
 * item-click listener, and removes that listener on unbind. Lookup starts from the window's decor
 * view unless another root is given. A missing list id throws at bind time, and unbinding twice
 * throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

/**
 * 选择地域
 */
public class SelectCountryZoneActivity_ViewBinding implements Unbinder {

  private SelectCountryZoneActivity target;

  private View view1;

  @UiThread
  public SelectCountryZoneActivity_ViewBinding(SelectCountryZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryZoneActivity_ViewBinding(
      final SelectCountryZoneActivity target, View source) {
    this.target = target;

    view1 = Utils.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'");
    ((AdapterView<?>) this.view1).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onOptionItemSelected(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second call fails here before the listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) this.view1).setOnItemClickListener(null);
    view1 = null;
  }
}

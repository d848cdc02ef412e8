/*
 * Binds CouponListActivity's view fields and retry click handler by resolving each id from a root
 * view, which defaults to the window's decor view. unbind undoes the binding.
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

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  private View refreshButton;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, naming the field
    // in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'refreshLayout'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickFailRefresh'");
    refreshButton = view;
    // The debouncing listener drops rapid repeated clicks before calling onClickFailRefresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFailRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.errorMessage = null;

    // Removes the click listener so the retry button no longer refers to the activity.
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}

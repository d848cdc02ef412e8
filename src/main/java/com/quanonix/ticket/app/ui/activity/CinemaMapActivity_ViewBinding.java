/*
 * Wires the header back button of CinemaMapActivity to onClickBackBtn through a debouncing click
 * listener. The button view is kept so unbind can detach the listener. Unbind nulls target first,
 * so calling it twice throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class CinemaMapActivity_ViewBinding implements Unbinder {
  private CinemaMapActivity target;

  private View backButton;

  @UiThread
  public CinemaMapActivity_ViewBinding(CinemaMapActivity target) {
    // Looks the button up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CinemaMapActivity_ViewBinding(final CinemaMapActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no btn_header_left view; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_header_left, "method 'onClickBackBtn'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}

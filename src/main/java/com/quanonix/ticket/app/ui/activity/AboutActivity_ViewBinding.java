/*
 * Connects AboutActivity's version row to onUpdateClick. The constructor looks up version_layout,
 * failing if it is absent, and sets a debouncing click listener on it; unbind clears that listener
 * and both references.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View versionLayout;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    versionLayout = Utils.findRequiredView(source, R.id.version_layout, "method 'onUpdateClick'");
    versionLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    versionLayout.setOnClickListener(null);
    versionLayout = null;
  }
}

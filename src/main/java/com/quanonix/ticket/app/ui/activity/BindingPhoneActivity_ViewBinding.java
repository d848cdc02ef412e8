/*
 * Wires four clickable views of the phone-binding screen to handler methods on the activity, and
 * later detaches them. The constructor looks up each view under a root view, keeps it in a field
 * and installs a click listener that forwards to the matching handler. unbind clears the target
 * and every listener so the activity and its views can be released; it can succeed only once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View obtainVerificationCodeView;

  private View bindView;

  private View ignoreView;

  private View selectCountryZoneView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the handler
    // so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_obtain_verfication_code, "method 'onObtainVerificationCodeClick'");
    obtainVerificationCodeView = view;
    // The debouncing listener keeps a rapid double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onObtainVerificationCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onBindClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ignore, "method 'onIgnoreClick'");
    ignoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIgnoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_country_zone, "method 'onSelectCountryZoneClick'");
    selectCountryZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCountryZoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings as already cleared, so a second unbind throws here instead of
    // failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes' captured reference to the activity.
    obtainVerificationCodeView.setOnClickListener(null);
    obtainVerificationCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    ignoreView.setOnClickListener(null);
    ignoreView = null;
    selectCountryZoneView.setOnClickListener(null);
    selectCountryZoneView = null;
  }
}

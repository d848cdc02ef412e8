/*
 * Binds the four refresh-panel views of CardLoginSelectCityActivity by id and wires the refresh
 * button to onClickRefreshBtn; ButterKnife.bind in the activity creates this binding, and unbind
 * reverses every assignment.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class CardLoginSelectCityActivity_ViewBinding implements Unbinder {
  private CardLoginSelectCityActivity target;

  private View refreshBtView;

  @UiThread
  public CardLoginSelectCityActivity_ViewBinding(CardLoginSelectCityActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardLoginSelectCityActivity_ViewBinding(final CardLoginSelectCityActivity target,
      View source) {
    this.target = target;

    View view;
    target.ifrErrorImg = Utils.findRequiredViewAsType(source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
    target.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    // One lookup serves both the field and the click method; the view is kept so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = Utils.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    refreshBtView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one quick
    // double tap cannot start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefreshBtn();
      }
    });
    target.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CardLoginSelectCityActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;

    refreshBtView.setOnClickListener(null);
    refreshBtView = null;
  }
}

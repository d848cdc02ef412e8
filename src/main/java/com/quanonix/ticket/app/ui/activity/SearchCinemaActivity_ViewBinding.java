/*
 * Connects SearchCinemaActivity to its views. The constructor looks up four error-page views by
 * id, stores them in the activity's fields and gives the cancel view a click listener that calls
 * onClickBackBtn. unbind reverses this by clearing those fields and the listener, and it can
 * succeed only once per instance.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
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

public class SearchCinemaActivity_ViewBinding implements Unbinder {
  private SearchCinemaActivity target;

  private View cancelView;

  @UiThread
  public SearchCinemaActivity_ViewBinding(SearchCinemaActivity target) {
    // Without an explicit root view, lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCinemaActivity_ViewBinding(final SearchCinemaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.ifrErrorImg = Utils.findRequiredViewAsType(source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
    target.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    target.ifrRefreshBt = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    target.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickBackBtn'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs onClickBackBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBackBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCinemaActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

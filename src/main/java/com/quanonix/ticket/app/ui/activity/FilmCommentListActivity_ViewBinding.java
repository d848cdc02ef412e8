/*
 * Connects FilmCommentListActivity to its layout. The constructor finds the error image, error
 * message, refresh button and refresh layout by id in the given root view, casts them and stores
 * them in the activity's fields. It also wires the refresh button to onClickRefreshBtn through a
 * debouncing click listener, and unbind clears the fields and the listener.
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

public class FilmCommentListActivity_ViewBinding implements Unbinder {
  private FilmCommentListActivity activity;

  private View refreshBtView;

  @UiThread
  public FilmCommentListActivity_ViewBinding(FilmCommentListActivity activity) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set, as onCreate does before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FilmCommentListActivity_ViewBinding(FilmCommentListActivity activity, View source) {
    this.activity = activity;

    activity.ifrErrorImg = Utils.findRequiredViewAsType(source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
    activity.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    activity.ifrRefreshBt = Utils.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    refreshBtView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so one tap triggers a
    // single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickRefreshBtn();
      }
    });
    activity.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmCommentListActivity activity = this.activity;
    // A second unbind throws, because the activity reference was already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    activity.ifrErrorImg = null;
    activity.ifrErrorMessage = null;
    activity.ifrRefreshBt = null;
    activity.ifrRefreshLayout = null;

    refreshBtView.setOnClickListener(null);
    refreshBtView = null;
  }
}

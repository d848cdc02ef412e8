/*
 * Binds the cinema list view of CardSupportCinemaListActivity into its lvCinemas field on
 * construction and clears that field on unbind. Because unbind nulls target first, a second unbind
 * throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class CardSupportCinemaListActivity_ViewBinding implements Unbinder {
  private CardSupportCinemaListActivity target;

  @UiThread
  public CardSupportCinemaListActivity_ViewBinding(CardSupportCinemaListActivity target) {
    // Searches the whole window decor view, so the list may sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSupportCinemaListActivity_ViewBinding(CardSupportCinemaListActivity target,
      View source) {
    this.target = target;

    target.lvCinemas = Utils.findRequiredViewAsType(source, R.id.lv_cinemas, "field 'lvCinemas'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSupportCinemaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCinemas = null;
  }
}

/*
 * Binds the city list row holder to its views. The constructor looks up the city name text and the
 * select icon in the inflated row and stores them on the holder. unbind clears both references, so
 * the holder no longer keeps the row views reachable.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class SearchCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCityListAdapter.ViewHolder target;

  @UiThread
  public SearchCityListAdapter$ViewHolder_ViewBinding(SearchCityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", IconFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
    target.tvSelect = null;
  }
}

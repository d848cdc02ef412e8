/*
 * Connects a city-row ViewHolder to its views: the constructor finds each view by id and assigns
 * it to the matching holder field, and unbind clears those fields and drops the holder reference.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class SelectCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityListAdapter.ViewHolder target;

  @UiThread
  public SelectCityListAdapter$ViewHolder_ViewBinding(SelectCityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is of another
    // type, naming the field from the given description.
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    target.layoutCatalog = Utils.findRequiredViewAsType(source, R.id.layout_catalog, "field 'layoutCatalog'", LinearLayout.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", IconFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.tvCityName = null;
    target.tvSelect = null;
  }
}

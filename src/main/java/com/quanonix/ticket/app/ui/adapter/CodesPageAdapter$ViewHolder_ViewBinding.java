/*
 * Binds a CodesPageAdapter page holder to its title, its code text and three image views by id
 * with ButterKnife, and unbind nulls those fields again. No click listeners are set here; the
 * adapter attaches its own to the image views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class CodesPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CodesPageAdapter.ViewHolder target;

  @UiThread
  public CodesPageAdapter$ViewHolder_ViewBinding(CodesPageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the page layout lacks
    // the id or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDecode = Utils.findRequiredViewAsType(source, R.id.iv_decode, "field 'ivDecode'", ImageView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.ivBigCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_big_code_img, "field 'ivBigCodeImg'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodesPageAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDecode = null;
    target.ivBarcode = null;
    target.ivBigCodeImg = null;
    target.tvCode = null;
  }
}

/*
 * Wires the seven view fields of CouponListAdapter.MyViewHolder to the views in a coupon row and
 * later clears them. The constructor looks up each field by its ID in the source view. If a view
 * is absent or of the wrong type, it fails with an exception that names the field. unbind nulls
 * the same fields and may run only once.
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

public class CouponListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null to mark the bindings as cleared.
   */
  private CouponListAdapter.MyViewHolder target;

  @UiThread
  public CouponListAdapter$MyViewHolder_ViewBinding(CouponListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lcCouponFirstView = Utils.findRequiredView(source, R.id.lc_coupon_first_view, "field 'lcCouponFirstView'");
    target.lcCouponNameNum = Utils.findRequiredViewAsType(source, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'", TextView.class);
    target.lcCouponExpired = Utils.findRequiredViewAsType(source, R.id.lc_coupon_expired, "field 'lcCouponExpired'", TextView.class);
    target.lcCouponHasUse = Utils.findRequiredViewAsType(source, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'", IconFontTextView.class);
    target.lcCouponLastView = Utils.findRequiredView(source, R.id.lc_coupon_last_view, "field 'lcCouponLastView'");
    target.lcCouponDescribe = Utils.findRequiredViewAsType(source, R.id.lc_coupon_describe, "field 'lcCouponDescribe'", TextView.class);
    target.lcCouponCanUseDate = Utils.findRequiredViewAsType(source, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.lcCouponFirstView = null;
    target.lcCouponNameNum = null;
    target.lcCouponExpired = null;
    target.lcCouponHasUse = null;
    target.lcCouponLastView = null;
    target.lcCouponDescribe = null;
    target.lcCouponCanUseDate = null;
  }
}

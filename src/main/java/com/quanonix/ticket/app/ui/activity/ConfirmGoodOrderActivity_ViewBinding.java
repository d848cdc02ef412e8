/*
 * Connects ConfirmGoodOrderActivity to its inflated layout. The constructor resolves each required
 * view by id, checks its type, stores it in a field of the activity, and then attaches debounced
 * click listeners that forward taps on six views to activity methods. A missing id or a view of
 * the wrong type makes the constructor throw, so the layout and the activity's field types must
 * stay in step. unbind clears every activity field and detaches every listener, and may run only
 * once per binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

/**
 * This class binds the goods, invoice, price detail and member-card fields and the buttons of ConfirmGoodOrderActivity.
 */
public class ConfirmGoodOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled at the start of unbind so a second call is detected and
   * rejected.
   */
  private ConfirmGoodOrderActivity target;

  /**
   * These six View fields hold the click targets only so unbind can remove their listeners; apart
   * from the invoice layout, none of them is also stored on the activity.
   */
  private View viewEnsure;

  private View viewAcOrderPrivilegeLayout;

  private View viewAcOrderOnlineCouponLayout;

  private View viewAcgoInvoiceInformationLayout;

  private View viewPayDetail;

  private View viewApply;

  @UiThread
  public ConfirmGoodOrderActivity_ViewBinding(ConfirmGoodOrderActivity target) {
    // Uses the window's decor view as the search root, which covers the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodOrderActivity_ViewBinding(final ConfirmGoodOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only labels the field in the exception thrown when the view is absent or
    // is not a TextView.
    target.acgoInvoiceInformationTv = Utils.findRequiredViewAsType(source, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'", TextView.class);
    target.acgoInvoiceInformationLayout = Utils.findRequiredViewAsType(source, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout'", LinearLayout.class);
    // Presence-only lookup: the view is checked to exist but no type cast is applied.
    target.acgoInvoiceInformationLine = Utils.findRequiredView(source, R.id.acgo_invoice_information_line, "field 'acgoInvoiceInformationLine'");
    target.igmlCinemaNameTv = Utils.findRequiredViewAsType(source, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'", TextView.class);
    target.igmlGoodNameTv = Utils.findRequiredViewAsType(source, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'", TextView.class);
    target.igmlGoodCountTv = Utils.findRequiredViewAsType(source, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goodsList'", TextView.class);
    target.openCardPrivilegeAmount = Utils.findRequiredViewAsType(source, R.id.open_card_privilege_amount, "field 'openCardPrivilegeAmount'", TextView.class);
    target.openCardPrivilegeMsg = Utils.findRequiredViewAsType(source, R.id.open_card_privilege_msg, "field 'openCardPrivilegeMsg'", TextView.class);
    // Also a presence-only lookup, unlike the member-card text fields on either side of it.
    target.recommendApplyCard = Utils.findRequiredView(source, R.id.recommend_apply_card, "field 'recommendApplyCard'");
    target.recommendCardRuleName = Utils.findRequiredViewAsType(source, R.id.recommend_card_rule_name, "field 'recommendCardRuleName'", TextView.class);
    target.recommendCardSettlementMsg = Utils.findRequiredViewAsType(source, R.id.recommend_card_settlement_msg, "field 'recommendCardSettlementMsg'", TextView.class);
    target.ppddGoodsFees = Utils.findRequiredViewAsType(source, R.id.ppdd_goods_fees, "field 'ppddGoodsFees'", TextView.class);
    target.ppddGoodContentLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'", LinearLayout.class);
    target.ppddCompensationLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'", LinearLayout.class);
    target.ppddGoodFeeLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'", LinearLayout.class);
    target.ppddGoodList = Utils.findRequiredViewAsType(source, R.id.ppdd_good_list, "field 'ppddGoodList'", ListView.class);
    target.ppddFavourableLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'", LinearLayout.class);
    target.ppddFavourableText = Utils.findRequiredViewAsType(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'", TextView.class);
    target.ppddFavourablePrice = Utils.findRequiredViewAsType(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'", TextView.class);
    target.ppddOlineCouponLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_online_coupon_layout, "field 'ppddOlineCouponLayout'", LinearLayout.class);
    target.ppddPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.ppdd_privilege_price_tv, "field 'ppddPrivilegePriceTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    target.ibntklTitleTv = Utils.findRequiredViewAsType(source, R.id.ibntkl_title_tv, "field 'ibntklTitleTv'", TextView.class);
    target.ibntklBuyAttentionDetailTv = Utils.findRequiredViewAsType(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'", TextView.class);
    target.ppddGoodFeeTv = Utils.findRequiredViewAsType(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'", TextView.class);
    // Click bindings start here; each looks its view up again, keeps it in its own field for
    // unbind, and forwards debounced taps, so repeat taps arriving before the listener re-enables
    // itself are dropped.
    view = Utils.findRequiredView(source, R.id.ensure, "method 'onClickEnsure'");
    viewEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnsure();
      }
    });
    // The privilege layout's taps go to onClickSelectFavLayout, which the activity must declare
    // with no parameters.
    view = Utils.findRequiredView(source, R.id.ac_order_privilege_layout, "method 'onClickSelectFavLayout'");
    viewAcOrderPrivilegeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFavLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_order_online_coupon_layout, "method 'onClickSelectCoupon'");
    viewAcOrderOnlineCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectCoupon();
      }
    });
    // Same view as acgoInvoiceInformationLayout above: it is both a stored field and a click
    // target, so both lookups must name the same id.
    view = Utils.findRequiredView(source, R.id.acgo_invoice_information_layout, "method 'onClick'");
    viewAcgoInvoiceInformationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's no-argument onClick receives only this invoice-layout tap; no other view
        // in this binding routes there.
        target.onClick();
      }
    });
    // The pay-detail view opens the order detail through onClickShowOrderDetail.
    view = Utils.findRequiredView(source, R.id.pay_detail, "method 'onClickShowOrderDetail'");
    viewPayDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowOrderDetail();
      }
    });
    // The apply view calls applyCard, the same method name the ConfirmOrderActivity binding uses
    // for its member-card apply view.
    view = Utils.findRequiredView(source, R.id.apply, "method 'applyCard'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before touching the activity, so the
    // double-unbind check happens first.
    ConfirmGoodOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any bound view, and any later use of these
    // fields fails with a NullPointerException instead of acting on a detached view.
    target.acgoInvoiceInformationTv = null;
    target.acgoInvoiceInformationLayout = null;
    target.acgoInvoiceInformationLine = null;
    target.igmlCinemaNameTv = null;
    target.igmlGoodNameTv = null;
    target.igmlGoodCountTv = null;
    target.goodsList = null;
    target.openCardPrivilegeAmount = null;
    target.openCardPrivilegeMsg = null;
    target.recommendApplyCard = null;
    target.recommendCardRuleName = null;
    target.recommendCardSettlementMsg = null;
    target.ppddGoodsFees = null;
    target.ppddGoodContentLayout = null;
    target.ppddCompensationLayout = null;
    target.ppddGoodFeeLayout = null;
    target.ppddGoodList = null;
    target.ppddFavourableLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.ppddOlineCouponLayout = null;
    target.ppddPrivilegePriceTv = null;
    target.line = null;
    target.ibntklTitleTv = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.ppddGoodFeeTv = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to it; this relies on the constructor having completed, since an unset view field would
    // throw here.
    viewEnsure.setOnClickListener(null);
    viewEnsure = null;
    viewAcOrderPrivilegeLayout.setOnClickListener(null);
    viewAcOrderPrivilegeLayout = null;
    viewAcOrderOnlineCouponLayout.setOnClickListener(null);
    viewAcOrderOnlineCouponLayout = null;
    viewAcgoInvoiceInformationLayout.setOnClickListener(null);
    viewAcgoInvoiceInformationLayout = null;
    viewPayDetail.setOnClickListener(null);
    viewPayDetail = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}

/*
 * Connects ConfirmOrderActivity to its inflated layout for the ticket order confirmation page. The
 * constructor finds each required view by id, checks its type and writes it into a field of the
 * activity, then attaches debounced click listeners on seven views that forward taps to activity
 * methods. Fields are looked up before any listener is attached, so a missing id throws with some
 * activity fields already set and no listener attached. unbind clears every activity field, then
 * removes each listener, and may be called only once per binding.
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
 * This class binds the order summary, price detail and member-card fields and the buttons of ConfirmOrderActivity.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which also serves as the already-cleared marker.
   */
  private ConfirmOrderActivity target;

  /**
   * The seven View fields below exist only so unbind can detach listeners; none of these click
   * views is written to an activity field.
   */
  private View viewPpddSelectPrivilegeActlayout;

  private View viewPpddSelectCouponActlayout;

  private View viewEnsureBtn;

  private View viewItmlSeatLay;

  private View viewBottomBorder;

  private View viewTicketBottomDarkView;

  private View viewApplyMembercardDetail;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Shared temporary for the click lookups below; each use is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The quoted string only labels the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.showDateTv = Utils.findRequiredViewAsType(source, R.id.itml_show_date_tv, "field 'showDateTv'", TextView.class);
    target.filmNameTv = Utils.findRequiredViewAsType(source, R.id.itml_film_name_tv, "field 'filmNameTv'", TextView.class);
    target.cinemaNameTv = Utils.findRequiredViewAsType(source, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'", TextView.class);
    target.languageAndVisionTv = Utils.findRequiredViewAsType(source, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'", TextView.class);
    target.seatTv = Utils.findRequiredViewAsType(source, R.id.itml_seat_tv, "field 'seatTv'", TextView.class);
    target.buyAttentionDetailTv = Utils.findRequiredViewAsType(source, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goodsList'", TextView.class);
    // The goods, ticket and compensation lists are ListViews, so the activity fills them through
    // adapters rather than text.
    target.ppddGoodList = Utils.findRequiredViewAsType(source, R.id.ppdd_good_list, "field 'ppddGoodList'", ListView.class);
    target.ppddTicketList = Utils.findRequiredViewAsType(source, R.id.ppdd_ticket_list, "field 'ppddTicketList'", ListView.class);
    target.ppddCompensationList = Utils.findRequiredViewAsType(source, R.id.ppdd_compensation_list, "field 'ppddCompensationList'", ListView.class);
    target.ppddGoodContentLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'", LinearLayout.class);
    target.ppddTicketContentLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'", LinearLayout.class);
    target.ppddCompensationLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'", LinearLayout.class);
    target.ppddFavourableLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'", LinearLayout.class);
    target.ppddOlineCouponLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_online_coupon_layout, "field 'ppddOlineCouponLayout'", LinearLayout.class);
    target.ppddFeeLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'", LinearLayout.class);
    target.ppddGoodFeeLayout = Utils.findRequiredViewAsType(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'", LinearLayout.class);
    target.ppddFeeTv = Utils.findRequiredViewAsType(source, R.id.ppdd_fee_tv, "field 'ppddFeeTv'", TextView.class);
    target.ppddGoodFeeTv = Utils.findRequiredViewAsType(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'", TextView.class);
    target.ppddFees = Utils.findRequiredViewAsType(source, R.id.ppdd_fees, "field 'ppddFees'", TextView.class);
    target.ppddGoodsFees = Utils.findRequiredViewAsType(source, R.id.ppdd_goods_fees, "field 'ppddGoodsFees'", TextView.class);
    target.ppddPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.ppdd_privilege_price_tv, "field 'ppddPrivilegePriceTv'", TextView.class);
    target.ppddFavourableText = Utils.findRequiredViewAsType(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'", TextView.class);
    target.ppddFavourablePrice = Utils.findRequiredViewAsType(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'", TextView.class);
    // Presence-only lookup: the line view is checked to exist but is not cast to a narrower type.
    target.line = Utils.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    target.openCardPrivilegeMsg = Utils.findRequiredViewAsType(source, R.id.open_card_privilege_msg, "field 'openCardPrivilegeMsg'", TextView.class);
    target.openCardPrivilegeAmount = Utils.findRequiredViewAsType(source, R.id.open_card_privilege_amount, "field 'openCardPrivilegeAmount'", TextView.class);
    target.recommendCardRuleName = Utils.findRequiredViewAsType(source, R.id.recommend_card_rule_name, "field 'recommendCardRuleName'", TextView.class);
    target.recommendCardSettlementMsg = Utils.findRequiredViewAsType(source, R.id.recommend_card_settlement_msg, "field 'recommendCardSettlementMsg'", TextView.class);
    // Presence-only lookup as well, unlike the member-card text fields around it.
    target.recommendApplyCard = Utils.findRequiredView(source, R.id.recommend_apply_card, "field 'recommendApplyCard'");
    // The time row and its text are the last field lookups; the listener wiring that follows
    // assumes all fields above resolved.
    target.timeLay = Utils.findRequiredViewAsType(source, R.id.aco_timeLay, "field 'timeLay'", LinearLayout.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    // Privilege and coupon selection each get their own method, so the activity must declare both
    // with no parameters.
    view = Utils.findRequiredView(source, R.id.ppdd_select_privilege_actlayout, "method 'onClickSelectPrivilege'");
    viewPpddSelectPrivilegeActlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectPrivilege();
      }
    });
    view = Utils.findRequiredView(source, R.id.ppdd_select_coupon_actlayout, "method 'onClickSelectCoupon'");
    viewPpddSelectCouponActlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectCoupon();
      }
    });
    // The confirm button forwards to onClickEnsureBt; debouncing drops repeat taps that arrive
    // before the listener re-enables itself.
    view = Utils.findRequiredView(source, R.id.ensure_btn, "method 'onClickEnsureBt'");
    viewEnsureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnsureBt();
      }
    });
    // The seat row's tap is forwarded to onClickInvoiceInformation, so any change to what that tap
    // does belongs in that activity method.
    view = Utils.findRequiredView(source, R.id.itml_seat_lay, "method 'onClickInvoiceInformation'");
    viewItmlSeatLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvoiceInformation();
      }
    });
    // Both the bottom border and the dark overlay below have listeners: the border calls
    // onClickShowOrderDetail and the overlay calls onClickDarkView.
    view = Utils.findRequiredView(source, R.id.bottom_border, "method 'onClickShowOrderDetail'");
    viewBottomBorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_bottom_dark_view, "method 'onClickDarkView'");
    viewTicketBottomDarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDarkView();
      }
    });
    // The member-card apply view calls applyCard, the same method name used by the
    // ConfirmGoodOrderActivity binding.
    view = Utils.findRequiredView(source, R.id.apply_membercard_detail, "method 'applyCard'");
    viewApplyMembercardDetail = view;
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
    // Copies the target to a local and clears the field first, so a second unbind throws before
    // touching the activity.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, and any later use of these fields fails with a
    // NullPointerException instead of acting on a detached view.
    target.showDateTv = null;
    target.filmNameTv = null;
    target.cinemaNameTv = null;
    target.languageAndVisionTv = null;
    target.seatTv = null;
    target.buyAttentionDetailTv = null;
    target.goodsList = null;
    target.ppddGoodList = null;
    target.ppddTicketList = null;
    target.ppddCompensationList = null;
    target.ppddGoodContentLayout = null;
    target.ppddTicketContentLayout = null;
    target.ppddCompensationLayout = null;
    target.ppddFavourableLayout = null;
    target.ppddOlineCouponLayout = null;
    target.ppddFeeLayout = null;
    target.ppddGoodFeeLayout = null;
    target.ppddFeeTv = null;
    target.ppddGoodFeeTv = null;
    target.ppddFees = null;
    target.ppddGoodsFees = null;
    target.ppddPrivilegePriceTv = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.line = null;
    target.openCardPrivilegeMsg = null;
    target.openCardPrivilegeAmount = null;
    target.recommendCardRuleName = null;
    target.recommendCardSettlementMsg = null;
    target.recommendApplyCard = null;
    target.timeLay = null;
    target.times = null;

    // Each listener is an anonymous class holding the activity; removing it breaks the link from
    // the view back to it. This requires the constructor to have completed, since an unset view
    // field would throw here.
    viewPpddSelectPrivilegeActlayout.setOnClickListener(null);
    viewPpddSelectPrivilegeActlayout = null;
    viewPpddSelectCouponActlayout.setOnClickListener(null);
    viewPpddSelectCouponActlayout = null;
    viewEnsureBtn.setOnClickListener(null);
    viewEnsureBtn = null;
    viewItmlSeatLay.setOnClickListener(null);
    viewItmlSeatLay = null;
    viewBottomBorder.setOnClickListener(null);
    viewBottomBorder = null;
    viewTicketBottomDarkView.setOnClickListener(null);
    viewTicketBottomDarkView = null;
    viewApplyMembercardDetail.setOnClickListener(null);
    viewApplyMembercardDetail = null;
  }
}

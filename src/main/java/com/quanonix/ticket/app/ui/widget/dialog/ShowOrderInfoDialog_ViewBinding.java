/*
 * ButterKnife binding for ShowOrderInfoDialog, created by the dialog's ButterKnife.bind(this)
 * call. The constructor finds each bound view by id under a root view, casts it and stores it in
 * the dialog's field. It also wires the close button, the get-later button and the close icon to
 * the dialog's onClick. unbind reverses this by clearing the dialog's view fields and the three
 * click listeners, and it can run only once.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class ShowOrderInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private ShowOrderInfoDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View btnCloseView;

  private View btnGetLaterView;

  private View ivCloseView;

  @UiThread
  public ShowOrderInfoDialog_ViewBinding(ShowOrderInfoDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOrderInfoDialog_ViewBinding(final ShowOrderInfoDialog target, View source) {
    this.target = target;

    // Reused for each of the three clickable views below.
    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has another type; the description string is used only in that
    // message.
    target.takeTicketTvTitle = Utils.findRequiredViewAsType(source, R.id.take_ticket_tv_title, "field 'takeTicketTvTitle'", TextView.class);
    target.takeTicketFilmName = Utils.findRequiredViewAsType(source, R.id.take_ticket_film_name, "field 'takeTicketFilmName'", TextView.class);
    target.takeTicketFilmNumber = Utils.findRequiredViewAsType(source, R.id.take_ticket_film_number, "field 'takeTicketFilmNumber'", TextView.class);
    target.takeTicketCinemaHall = Utils.findRequiredViewAsType(source, R.id.take_ticket_cinema_hall, "field 'takeTicketCinemaHall'", TextView.class);
    target.takeTicketPlayTime = Utils.findRequiredViewAsType(source, R.id.take_ticket_play_time, "field 'takeTicketPlayTime'", TextView.class);
    target.takeTicketFilmStyle = Utils.findRequiredViewAsType(source, R.id.take_ticket_film_style, "field 'takeTicketFilmStyle'", TextView.class);
    target.takeTicketFilmPicture = Utils.findRequiredViewAsType(source, R.id.take_ticket_film_picture, "field 'takeTicketFilmPicture'", ImageView.class);
    target.takeTicketFilmInfoLayout = Utils.findRequiredViewAsType(source, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'", RelativeLayout.class);
    target.takeTicketGoodsName = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_name, "field 'takeTicketGoodsName'", TextView.class);
    target.takeTicketGoodsNumber = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_number, "field 'takeTicketGoodsNumber'", TextView.class);
    target.takeTicketGoods2Name = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods2_name, "field 'takeTicketGoods2Name'", TextView.class);
    target.takeTicketGoods2Number = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods2_number, "field 'takeTicketGoods2Number'", TextView.class);
    target.takeTicketGoodsMoreTips = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_more_tips, "field 'takeTicketGoodsMoreTips'", TextView.class);
    target.takeTicketGoodsTotalTips = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_total_tips, "field 'takeTicketGoodsTotalTips'", TextView.class);
    target.takeTicketGoodsPicture = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_picture, "field 'takeTicketGoodsPicture'", ImageView.class);
    target.takeTicketGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'", RelativeLayout.class);
    target.viewpagerCode = Utils.findRequiredViewAsType(source, R.id.viewpager_code, "field 'viewpagerCode'", ViewPager.class);
    target.layoutBottomCircle = Utils.findRequiredViewAsType(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'", LinearLayout.class);
    target.layoutCodeInfo = Utils.findRequiredViewAsType(source, R.id.layout_code_info, "field 'layoutCodeInfo'", RelativeLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose' and method 'onClick'");
    target.takeTicketBtnClose = Utils.castView(view, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose'", Button.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onClick once. This matters because onClick dismisses the dialog and
    // writes to CacheStore.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the close button; the dialog's onClick tells the buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater' and method 'onClick'");
    target.takeTicketBtnGetLater = Utils.castView(view, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater'", Button.class);
    btnGetLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon also calls onClick but does not lead to storing the confirmation id.
    view = Utils.findRequiredView(source, R.id.take_ticket_iv_close, "field 'takeTicketIvClose' and method 'onClick'");
    target.takeTicketIvClose = Utils.castView(view, R.id.take_ticket_iv_close, "field 'takeTicketIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOrderInfoDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases its references to the views while the dialog object
    // itself may live on.
    target.takeTicketTvTitle = null;
    target.takeTicketFilmName = null;
    target.takeTicketFilmNumber = null;
    target.takeTicketCinemaHall = null;
    target.takeTicketPlayTime = null;
    target.takeTicketFilmStyle = null;
    target.takeTicketFilmPicture = null;
    target.takeTicketFilmInfoLayout = null;
    target.takeTicketGoodsName = null;
    target.takeTicketGoodsNumber = null;
    target.takeTicketGoods2Name = null;
    target.takeTicketGoods2Number = null;
    target.takeTicketGoodsMoreTips = null;
    target.takeTicketGoodsTotalTips = null;
    target.takeTicketGoodsPicture = null;
    target.takeTicketGoodsInfoLayout = null;
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.takeTicketBtnClose = null;
    target.takeTicketBtnGetLater = null;
    target.takeTicketIvClose = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnGetLaterView.setOnClickListener(null);
    btnGetLaterView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

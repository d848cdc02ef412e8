/*
 * Runs the order confirmation screen for a ticket purchase. It binds the layout, creates a view
 * model and a presenter, and then serves as the view the presenter calls back into to show ticket,
 * goods, price, privilege, coupon and invoice data, open dialogs or move to other screens. Taps
 * are forwarded to the presenter, and the presenter's results come back through the interface
 * methods below. The privilegeType field records whether a privilege discount, a coupon or neither
 * is currently shown, and the selection handlers read it before switching. A slide-up detail panel
 * with a fading overlay shows the cost breakdown, and each dialog is held in a field so onPause
 * and onDestroy can dismiss it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.base.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PayToolViewModel;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderInterface;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TextItemVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.GoodItemAdapter;
import com.quanonix.ticket.app.ui.adapter.TicketItemAdapter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.countdown.OrderCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.binding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBackAdapter;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements both presenter-facing interfaces and the countdown-finish callback, so this same
 * instance is handed to the presenter as its view and to the shared order timer as its listener.
 */
public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmOrderBinding> implements
        AConfirmOrderInterface, AConfirmOrderVInterface, ICountDownFinishCallBack {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they stay null until that call.
     */
    @BindView(R.id.itml_show_date_tv)
    TextView showDateTv;

    @BindView(R.id.itml_film_name_tv)
    TextView filmNameTv;
    @BindView(R.id.itml_cinema_name_tv)
    TextView cinemaNameTv;
    @BindView(R.id.itml_language_and_vision_tv)
    TextView languageAndVisionTv;
    @BindView(R.id.itml_seat_tv)
    TextView seatTv;
    @BindView(R.id.ibntkl_buy_attention_detail_tv)
    TextView buyAttentionDetailTv;

    /**
     * Each dialog is kept so it can be dismissed later; the show methods for the pay tool and
     * password dialogs dismiss the previous instance before assigning a new one.
     */
    private Dialog payToolDialog;
    private Dialog lockSeatDialog;
    private Dialog tipsDialog;
    private Dialog memberCardPassDialog;
    private Animation showDetailAnim;
    private Animation hideDetailAnim;
    private TranslateAnimation slideUpAnim;
    private TranslateAnimation slideDownAnim;
    private ConfirmOrderPresenter presenter;
    private PayToolAndFavCallBack payToolCallBack;
    private SwitchLayoutCallBack switchCallBack;
    private InPutPassWordCallBackAdapter pwdCallBack;
    /**
     * Set in initPresenter to three quarters of the screen height, using integer division first.
     * For 1920 px, 1920 / 4 = 480 and 480 * 3 = 1440. For 1921 px the result is also 1440 because
     * the remainder is dropped.
     */
    private int detailMaxHeight;
    private int screenHeight;
    /**
     * Amount text meaning zero discount. updatePrivilegeItem and updateCouponItem treat an amount
     * equal to this string the same as a missing one and fall back to their "none" display.
     */
    private String zeroMoneyText = "-" + TicketApplication.getStr(R.string.money) + "0"; // 当0元时，用来判断
    /**
     * Stops repeated taps from starting the close animation again while the panel is still visible
     * during its slide-down. It is cleared only when onClickShowOrderDetail finds the panel gone
     * and asks for it again.
     */
    private boolean detailCloseHandled = false;
    /**
     * Text returned by the invoice editor under request 4001. While it is empty, updateInvoiceInfo
     * shows the default invoice hint instead.
     */
    private String invoiceTips = "";
    private InvoiceInfo invoiceInfo;
    /**
     * Copied from the PrivilegeVo in updateInvoiceInfo. When true, tapping the invoice row only
     * shows an explanatory dialog and the editor is not opened.
     */
    private boolean onlyTicketPriceInvoice = false;
    @BindView(R.id.goods)
    TextView goodsList;
    @BindView(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @BindView(R.id.ppdd_ticket_list)
    ListView ppddTicketList;
    @BindView(R.id.ppdd_compensation_list)
    ListView ppddCompensationList;
    @BindView(R.id.ppdd_good_content_layout)
    LinearLayout ppddGoodContentLayout;
    @BindView(R.id.ppdd_ticket_content_layout)
    LinearLayout ppddTicketContentLayout;
    @BindView(R.id.ppdd_compensation_layout)
    LinearLayout ppddCompensationLayout;
    @BindView(R.id.ppdd_other_favourable_layout)
    LinearLayout ppddFavourableLayout;
    @BindView(R.id.ppdd_online_coupon_layout)
    LinearLayout ppddOlineCouponLayout;
    @BindView(R.id.ppdd_fee_layout)
    LinearLayout ppddFeeLayout;
    @BindView(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;
    @BindView(R.id.ppdd_fee_tv)
    TextView ppddFeeTv;
    @BindView(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;
    @BindView(R.id.ppdd_fees)
    TextView ppddFees;
    @BindView(R.id.ppdd_goods_fees)
    TextView ppddGoodsFees;
    @BindView(R.id.ppdd_privilege_price_tv)
    TextView ppddPrivilegePriceTv;
    @BindView(R.id.ppdd_favourable_text)
    TextView ppddFavourableText;
    @BindView(R.id.ppdd_favourable_price)
    TextView ppddFavourablePrice;
    @BindView(R.id.ppdd_line)
    View line;
    @BindView(R.id.open_card_privilege_msg)
    TextView openCardPrivilegeMsg;
    @BindView(R.id.open_card_privilege_amount)
    TextView openCardPrivilegeAmount;
    @BindView(R.id.recommend_card_rule_name)
    TextView recommendCardRuleName;
    @BindView(R.id.recommend_card_settlement_msg)
    TextView recommendCardSettlementMsg;
    @BindView(R.id.recommend_apply_card)
    View recommendApplyCard;

    /**
     * The adapter and its data module are created together on the first fillCompensationList call.
     * Later calls reuse them and only swap the items.
     */
    private BaseListViewAdapter<TextItemVo, Skin> compensationAdapter;
    private AdapterData<TextItemVo> compensationAdapterModule;
    private TicketItemAdapter ticketAdapter;
    private GoodItemAdapter goodAdapter;
    private OrderConfirmViewModel vm;
    private PayToolViewModel payToolVm;

    @BindView(R.id.aco_timeLay)
    LinearLayout timeLay;
    @BindView(R.id.times)
    TextView times;

    /**
     * Holds which discount is currently shown. updatePrivilegeItem sets 2001 for a non-zero
     * privilege amount, updateCouponItem sets 2002 for a non-zero coupon amount, and both reset it
     * to 2000 otherwise. isPrivilegeSelected tests for 2001, and onClickSelectPrivilege tests for
     * 2002.
     */
    private int privilegeType = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and content view are created before super.onCreate, so the binding field is
        // already assigned when the superclass code runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        // The view model must exist before initPresenter, because the presenter receives it
        // through setOrderVm and the view model receives this activity as its confirm-order
        // interface.
        vm = new OrderConfirmViewModel(this);
        binding.setViewModel(vm);

        ButterKnife.bind(this);

        // initPresenter must run before initAnimations, because it computes detailMaxHeight. The
        // slide animations are built with that distance, so swapping the calls would make them
        // slide by zero pixels.
        initPresenter(savedInstanceState, getIntent());
        initCallbacks();
        setEnsureOrderText();
        initAnimations();
        checkInvoiceSupport();
    }

    private void setEnsureOrderText() {
        binding.setPriceLabel(getString(R.string.ensure_order));
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        DisplayMetrics dm = AppHelper.getInstance().getDisplayMetrics(this);
        screenHeight = dm.heightPixels;
        detailMaxHeight = screenHeight / 4 * 3;

        // The presenter is built only once; its field is typed by the base interface while the
        // concrete class is named in full. attachViewWithArgs runs on every call, so saved state
        // and the launching intent always reach the presenter.
        if (presenter == null) {
            presenter = new com.quanonix.ticket.app.presenter.impl.booking.ConfirmOrderPresenter();

            presenter.setOrderVm(vm);
            vm.setConfirmOrderInterface(this);
        }
        presenter.attachViewWithArgs(this, savedInstanceState, intent);
    }

    private void initAnimations() {
        // 渐显订单详情层的上层半透明遮罩
        showDetailAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        // The overlay is shown at the start of its fade-in so the fade is visible; the fade-out
        // listener below hides it only at the end, so it stays on screen while fading.
        showDetailAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        // 渐隐订单详情层的上层半透明遮罩
        hideDetailAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        hideDetailAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.bottomDivider.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        // 订单详情层的弹入动画
        slideUpAnim = new TranslateAnimation(0, 0, detailMaxHeight, 0);
        slideUpAnim.setDuration(300);
        slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.passengerInfo.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        // 订单详情层的收缩动画
        slideDownAnim = new TranslateAnimation(0, 0, 0, detailMaxHeight);
        // The slide-down sets the panel to GONE only when it ends. Several methods use that
        // visibility as the open or closed state, so the panel counts as open until the animation
        // finishes.
        slideDownAnim.setDuration(300);
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.passengerInfo.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }


    private void initCallbacks() {
        // Confirm in the pay tool dialog asks the presenter to retry and returns true; close does
        // nothing.
        payToolCallBack = new PayToolAndFavCallBack() {
            @Override
            public boolean onclickEnsure() {
                presenter.onRetry();
                return true;
            }

            @Override
            public void onclickClose() {

            }
        };

        // Shared by the tip dialogs from cantRecharge, changePayMethod and notEnoughMoney. Their
        // right button makes the presenter refresh the price, and their left button does nothing.
        switchCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickRight() {
                presenter.refreshPrice();
            }

            @Override
            public void onClickLeft() {

            }
        };

        // On password entry, the card number and password go to presenter.setContact, then the
        // password dialog is closed if it is still showing. Both show-password methods call
        // setMemberCardNumber on this callback before the dialog appears.
        pwdCallBack = new InPutPassWordCallBackAdapter() {
            @Override
            public void intputPass(String pwd) {
                presenter.setContact(getMemberCardNumber(), pwd);
                if (memberCardPassDialog != null && memberCardPassDialog.isShowing()) {
                    memberCardPassDialog.dismiss();
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void rememberPass(boolean isRemember) {

            }
        };

        // The submit action asks for a phone number in an input dialog. The entered value goes
        // through updatePhoneNum into nameText, which is where getPhoneNum reads it back.
        binding.setOnSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DialogManager.showInputDialog(ConfirmOrderActivity.this, "请输入手机号码", "", new DialogManager.InputCallback() {
                    @Override
                    public void ok(String phone) {
                        updatePhoneNum(phone);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.dismissDialog();
            }
        };
    }

    @OnClick(R.id.ppdd_select_privilege_actlayout)
    public void onClickSelectPrivilege() {

        // The presenter is read once into a local and checked for null; the dialog callback below
        // reads the field again when it fires.
        ConfirmOrderPresenter pres = presenter;
        if (pres == null) {
            return;
        }

        // If a coupon is applied (2002), the user must confirm in a conflict dialog before the
        // presenter proceeds with hideProgress. In every other state, hideProgress is called
        // directly.
        if (2002 == privilegeType) {
            DialogManager.getInstance().showDialogWithBack(this,
                    TicketApplication.getStr(R.string.tips_not_support_use_with_coupon),
                    TicketApplication.getStr(R.string.temporarily_not_used),
                    TicketApplication.getStr(R.string.use_activity_card_privilege), new SwitchLayoutCallBack() {
                        @Override
                        public void onClickRight() {
                            presenter.hideProgress();
                        }

                        @Override
                        public void onClickLeft() {

                        }
                    }).show();
        } else {
            pres.hideProgress();
        }
    }

    /**
     * Three cases apply. With no selected coupon, a tips dialog shows the order number. With a
     * coupon selected while a privilege is applied and the coupon is valid, the conflict dialog
     * asks first. Otherwise the order is reloaded.
     */
    @OnClick(R.id.ppdd_select_coupon_actlayout)
    public void onClickSelectCoupon() {
        ConfirmOrderPresenter pres = presenter;
        if (pres == null) {
            return;
        }
        if (pres.hasSelectedCoupon()) {
            if (isPrivilegeSelected() && pres.isCouponValid()) {
                showPrivilegeConflictDialog();
            } else {
                pres.reloadOrder();
            }
        } else {
            showTipsDialog(pres.getOrderNo());
        }
    }

    /**
     * Single-button dialog with no callback, so dismissing it leaves every state unchanged.
     */
    public void showTipsDialog(String msg) {
        DialogManager.getInstance()
                .showDialogWithBack(this,
                        msg,
                        TicketApplication.getStr(R.string.i_know),
                        null, null).show();
    }

    /**
     * Only the right button acts, by reloading the order. The left button and dismissal keep the
     * current privilege.
     */
    public void showPrivilegeConflictDialog() {
        DialogManager.getInstance().showDialogWithBack(this,
                TicketApplication.getStr(R.string.tips_not_support_use_with_privilege),
                TicketApplication.getStr(R.string.temporarily_not_used),
                TicketApplication.getStr(R.string.use_online_coupon), new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        presenter.reloadOrder();
                    }

                    @Override
                    public void onClickLeft() {

                    }
                }).show();
    }

    /**
     * Asks the presenter to show progress, then records the tracking event through the view model
     * when it exists.
     */
    @OnClick(R.id.ensure_btn)
    public void onClickEnsureBt() {
        presenter.showProgress();
        if (vm != null) {
            vm.trackOrderConfirm();
        }
    }

    /**
     * Free-invoice orders only get an information dialog. Otherwise the editor opens with the
     * current invoiceInfo, which may be null, under request 4001, and its reply is read in
     * onActivityResult.
     */
    @OnClick(R.id.itml_seat_lay)
    public synchronized void onClickInvoiceInformation() {
        if (onlyTicketPriceInvoice) {
            String title = TicketBaseApplication.getStr(R.string.free_invoice);
            String message = TicketBaseApplication.getStr(R.string.free_invoice_tips);
            DialogManager.getInstance().showDialogWithBack(this, title, message, null, null, null, true);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, InvoiceEditActivity.class);
            intent.putExtra("InvoiceInfo", invoiceInfo);
            startActivityForResult(intent, 4001);
        }
    }

    @OnClick(R.id.bottom_border)
    public void onClickShowOrderDetail() {
        // A gone panel means closed. In that case the arrow icon flips and the presenter is asked
        // through jumpToPay, and the close guard is reset. An open panel is closed at most once
        // until it is requested again.
        if (binding.passengerInfo.getRoot().getVisibility() == View.GONE) {
            binding.editIcon.setText(getString(R.string.iconf_xiangxiajiantou));
            presenter.jumpToPay();
            detailCloseHandled = false;
        } else if (!detailCloseHandled) {
            detailCloseHandled = true;
            closePayDetailView();
        }
    }

    @OnClick(R.id.ticket_bottom_dark_view)
    public void onClickDarkView() {
        // The dark overlay closes the panel once, sharing the guard with onClickShowOrderDetail so
        // two quick taps start only one close animation.
        if (!detailCloseHandled) {
            detailCloseHandled = true;
            closePayDetailView();
        }
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public String getUTPageName() {
        // Fixed page name reported for this screen.
        return "ORDER_CONFIRM_PAGE";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order is reloaded on every resume, including the return from any activity started
        // for a result.
        presenter.loadOrder();
    }

    @Override
    protected void onDestroy() {
        // Every dialog is dismissed and the pay tool countdown is cancelled before the presenter
        // is detached. The binding is released last, right before the superclass call.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(lockSeatDialog);
        DialogManager.getInstance().dismissDialog(tipsDialog);
        DialogManager.getInstance().dismissDialog(memberCardPassDialog);
        if (payToolVm != null) {
            payToolVm.cancelCountDown();
        }
        presenter.detachView(false);
        payToolDialog = null;
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void updateTimeLeft(long timeMills) {// 更新倒计时
        // One order timer is shared through the static OrderCountDownTimer.instance. startTimer
        // runs only when no instance exists. startWithView then attaches the times view and this
        // activity, whose countDownFinish is the listener method. The instance is released in
        // gotoSuccess, gotoMyOrderDetail and backShouldCancelTimer.
        timeLay.setVisibility(View.VISIBLE);
        // 倒计时定时器
        if (OrderCountDownTimer.instance == null) {
            OrderCountDownTimer.startTimer(timeMills);
        }
        OrderCountDownTimer.instance.startWithView(times, this, timeMills);
    }


    @Override
    public void updateTicketInfo(TicketOrderInfoVo ticket) {
        // Loading is dismissed even when ticket is null. Each field is written only when
        // non-empty, so an empty value leaves the earlier text in place.
        DialogManager.getInstance().dismissLoading();
        if (null != ticket) {
            if (!AppHelper.getInstance().isEmpty(ticket.getFilmName())) {
                filmNameTv.setText(ticket.getFilmName());
            }
            // Cinema and hall are joined with one space. "Grand" plus "Hall 3" gives "Grand Hall
            // 3". With only the hall the result is "Hall 3", and with neither, cinemaNameTv is
            // cleared to an empty string.
            String cinemaName = "";
            if (!AppHelper.getInstance().isEmpty(ticket.getCinemaName())) {
                cinemaName = ticket.getCinemaName() + " ";
            }
            if (!AppHelper.getInstance().isEmpty(ticket.getHallName())) {
                cinemaName += ticket.getHallName();
            }
            cinemaNameTv.setText(cinemaName);
            if (!AppHelper.getInstance().isEmpty(ticket.getShowTime())) {
                showDateTv.setText(PaymentUtil.formatPrice(ticket.getShowTime()));
            }
            // Language and vision are written only when both are present, formatted together by
            // PaymentUtil.get.
            if (!AppHelper.getInstance().isEmpty(ticket.getFilmLang())
                    && !AppHelper.getInstance().isEmpty(ticket.getFilmVision())) {
                languageAndVisionTv.setText(PaymentUtil.get(ticket.getFilmLang(), ticket.getFilmVision()));
            }
            if (!AppHelper.getInstance().isEmpty(ticket.getSeatName())) {
                seatTv.setText(ticket.getSeatName());
            }
        }
    }

    @Override
    public void updateGoodsInfo(List<OrderGoodVO> goods) {
        // Each good becomes "name  xquantity" on its own line. Popcorn 2 and Cola 1 give "Popcorn
        // x2\nCola  x1". A null or empty list hides the view instead.
        if (goods != null && !goods.isEmpty()) {
            StringBuilder str = new StringBuilder();
            for (OrderGoodVO good : goods) {
                str.append(good.name).append("  x")
                        .append(good.quantity).append('\n');
            }
            // At least one good was appended, so a trailing newline exists and removing the last
            // character is within range.
            str.deleteCharAt(str.length() - 1);
            goodsList.setText(str.toString());
        } else {
            goodsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePrivilegeItem(int payMode, String privilegeStr, int privilegeCostType, boolean navigationBar) {
        binding.titleText.setVisibility(View.GONE);
        // A non-zero amount is normalised by stripping every '*' and '-' and adding one leading
        // '-'; for example "*-5.00" becomes "-5.00". It is shown in colour, privilegeType becomes
        // 2001, and the back icon is hidden.
        if (privilegeStr != null && !zeroMoneyText.equals(privilegeStr)) {
            privilegeStr = "-" + privilegeStr.replace("*", "").replace("-", "");
            Spanny spanny = new Spanny();
            spanny.appendWithSpan(privilegeStr, SpanHelper.createColorSpan(R.color.c3));
            binding.confirmText.setText(spanny);
            updateCouponHint();
            privilegeType = 2001;
            binding.backIcon.setVisibility(View.GONE);
            ppddOlineCouponLayout.setVisibility(View.GONE);
        } else {
            // When there is no discount, the label depends on navigationBar. If it is true, the
            // activity label and back icon are shown. If it is false, the label reflects
            // presenter.isPayable and the coupon hint is refreshed. In both branches privilegeType
            // returns to 2000 and the coupon row is hidden.
            if (navigationBar) {
                binding.confirmText.setText(getString(R.string.hot_unionpay_activity));
                binding.backIcon.setVisibility(View.VISIBLE);
            } else {
                if (presenter.isPayable()) {
                    binding.confirmText.setText(getString(R.string.not_use_privilege));
                } else {
                    binding.confirmText.setText(getString(R.string.tips_no_available));
                }
                updateCouponHint();
            }
            privilegeType = 2000;
            ppddOlineCouponLayout.setVisibility(View.GONE);
        }
    }

    // 选择优惠券展示
    @Override
    public void updateCouponItem(String couponString, int visiable) {
        // The visibility passed in applies first, but an empty or zero coupon later forces the row
        // to GONE. The privilege hint is refreshed before the branch either way.
        ppddOlineCouponLayout.setVisibility(visiable);
        ppddPrivilegePriceTv.setText(couponString);
        binding.totalPriceText.setVisibility(View.GONE);
        updatePrivilegeHint();
        if (StringUtils.isNullOrEmpty(couponString) || zeroMoneyText.equals(couponString)) {
            updateCouponHint();
            ppddOlineCouponLayout.setVisibility(View.GONE);
            privilegeType = 2000;
        } else {
            // Same normalisation as for privileges. "*-10" becomes "-10" in tipText, and
            // privilegeType becomes 2002, which onClickSelectPrivilege checks.
            couponString = "-" + couponString.replace("*", "").replace("-", "");
            Spanny spanny = new Spanny();
            spanny.appendWithSpan(couponString, SpanHelper.createColorSpan(R.color.c3));
            binding.tipText.setText(spanny);
            privilegeType = 2002;
        }

    }

    /**
     * tipText and totalPriceText share one slot. With a valid coupon and a list, the count of
     * available coupons is shown. With no coupon selected, the generic "available" text is shown.
     * Otherwise tipText reads that none is available.
     */
    private void updateCouponHint() {
        if (presenter.isCouponValid() && presenter.getCoupons() != null) {
            binding.tipText.setText("");
            binding.totalPriceText.setVisibility(View.VISIBLE);
            binding.totalPriceText.setText(TicketApplication.getStr(R.string.tips_available_nums, presenter.getCoupons().size()));
        } else {
            if (!presenter.hasSelectedCoupon()) {
                binding.tipText.setText("");
                binding.totalPriceText.setVisibility(View.VISIBLE);
                binding.totalPriceText.setText(TicketApplication
                        .getStr(R.string.tips_available));
            } else {
                binding.totalPriceText.setVisibility(View.GONE);
                binding.tipText.setText(getString(R.string.tips_no_available));
            }
        }
    }

    /**
     * If payable, the confirm text is cleared and the title shows the "available" label. Otherwise
     * confirmText says none is available, and the title keeps its current visibility.
     */
    private void updatePrivilegeHint() {
        if (presenter.isPayable()) { // 如果可以
            binding.confirmText.setText("");
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(getString(R.string.tips_available));
        } else {
            binding.confirmText.setText(getString(R.string.tips_no_available));
        }
    }

    //发票是否可用
    @Override
    public void updateInvoiceInfo(PrivilegeVo privilegeVo) {
        // privilegeVo is dereferenced at once, so it must be non-null. Free-invoice orders clear
        // invoiceInfo, which makes getInvoiceInfo return null for them.
        onlyTicketPriceInvoice = privilegeVo.isOnlyTicketPrice();
        if (onlyTicketPriceInvoice) {
            binding.seatText.setText(TicketBaseApplication.getStr(R.string.free_invoice));
            invoiceInfo = null;
        } else if (StringUtils.isNullOrEmpty(invoiceTips)) {
            binding.seatText.setText(TicketBaseApplication
                    .getStr(R.string.invoice_information_tips));
        } else {
            binding.seatText.setText(invoiceTips);
        }
    }

    //发票渠道配置
    public void checkInvoiceSupport() {
        // The enabled flag comes from the build flavour configuration and is read once, during
        // onCreate.
        binding.setEnabled(AppConfig.flavorConfig.isSupportInvoice());
    }

    @Override
    public void updateTicketPrice(String itemPrice, int itemPriceX, String itemSubPrice, String itemSubPriceX, int content, int type) {
        // Type 200 clears both status and train texts. Any other type writes formatted text into
        // statusText only, passing itemSubPriceX and content as the last two formatter inputs.
        if (200 == type) {
            binding.statusText.setText("");
            binding.trainText.setText("");
        } else {
            setPriceText(binding.statusText,
                    itemPrice, itemPriceX, itemSubPriceX, content, false);
        }
    }

    @Override
    public void updateGoodsPrice(String itemPrice, int itemPriceX, int applyCardX, int delta, String itemSubPrice, int itemSubPriceX, int content) {
        // Content 100 shows the coupon layout and any other value hides it. couponText is
        // rewritten on every call, never with a leading minus.
        if (100 == content) {
            binding.couponLayout.setVisibility(View.VISIBLE);
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }
        setPriceText(binding.couponText,
                itemPrice, itemPriceX, itemSubPrice, itemSubPriceX, false);
    }

    private String constructDiscountText(String price, int memberCardPriceX, String memberCardSubPrice, int subPriceX, boolean negative) {
        String text;
        // Both branches share MemberCardHelper.formatDiscountText; negative only adds a leading
        // '-' to its result.
        if (negative) {
            String discountLabel = MemberCardHelper.getInstance().formatDiscountText(price, memberCardPriceX, memberCardSubPrice, subPriceX);
            text = "-" + discountLabel;
        } else {
            text = MemberCardHelper.getInstance().formatDiscountText(price, memberCardPriceX, memberCardSubPrice, subPriceX);
        }
        return text;
    }

    private void setPriceText(TextView target, String price, int memberCardPriceX, String memberCardSubPrice, int subPriceX, boolean negative) {
        target.setText(constructDiscountText(price, memberCardPriceX, memberCardSubPrice, subPriceX, negative));
    }

    @Override
    public void updateAttentionBuyDetail(String detailMsg, boolean isAttention) {
        // Writes the detail only when isAttention is true. A false call changes nothing, so an
        // earlier detail stays visible.
        if (isAttention) {
            binding.topDivider.setVisibility(View.VISIBLE);
            buyAttentionDetailTv.setText(detailMsg);
        }
    }

    @Override
    public void updatePhoneNum(String phoneNum) {
        // A null number is ignored, while an empty string clears the field that getPhoneNum reads.
        if (phoneNum != null) {
            binding.nameText.setText(phoneNum);
        }
    }

    @Override
    public void updateTotalPrice(String itemTotal, int pos) {
        // Writes the formatted total into remarkText; pos does not affect the output.
        binding.remarkText.setText(itemTotal);
    }

    @Override
    public void showOrderDetail(PrivilegeVo vo, String favourableActivitiesStr, String privilegeStr,
                                HashMap<String, Integer> prefList, int pos, String itemTotal, int subPriceX, int pos2) {
        // Forwards everything except pos2 to showPayDetail, which builds and animates the panel.
        showPayDetail(vo, favourableActivitiesStr, privilegeStr, prefList, pos, itemTotal, subPriceX);
    }

    @Override
    public void showInputMemberCardPassDialog(String memberCardNumber) {
        // Any earlier password dialog is dismissed first so the field holds just one. The card
        // number is set on the shared callback, and a null dialog from the factory is simply not
        // shown.
        DialogManager.getInstance().dismissDialog(memberCardPassDialog);
        pwdCallBack.setMemberCardNumber(memberCardNumber);
        memberCardPassDialog = PayPassDialogs.getInstance()
                .createInputPassDialog(this, memberCardNumber, false, false, pwdCallBack);
        if (null != memberCardPassDialog) {
            memberCardPassDialog.show();
        }
    }

    @Override
    public void showInputRightCardPassDialog(String memberCardNumber) {
        // Same flow as the member card dialog, but built by showRightCardPassDialog with different
        // flag values.
        DialogManager.getInstance().dismissDialog(memberCardPassDialog);
        pwdCallBack.setMemberCardNumber(memberCardNumber);
        memberCardPassDialog = PayPassDialogs.getInstance()
                .showRightCardPassDialog(this, memberCardNumber, false, true, pwdCallBack);
        if (null != memberCardPassDialog) {
            memberCardPassDialog.show();
        }
    }

    @Override
    public String getPhoneNum() {
        return binding.nameText.getText().toString();
    }

    @Override
    public void updateDialogTotal(String itemTotal) {
        // Updates the amount only while the pay tool dialog is showing and the new total is
        // non-empty, by finding pptfl_price inside that dialog.
        if (payToolDialog != null && payToolDialog.isShowing() && !AppHelper.getInstance().isEmpty(itemTotal)) {
            TextView priceTv = (TextView) payToolDialog.findViewById(R.id.pptfl_price);
            priceTv.setText(itemTotal);
        }
    }

    @Override
    public void cantRecharge() {
        // Re-enables the submit button before showing the tip, and the tip's right button
        // refreshes the price through switchCallBack.
        binding.submitButton.setEnabled(true);
        String message = getString(R.string.tips_not_support_recharge);
        String cancelText = getString(R.string.i_know);
        tipsDialog = DialogManager.getInstance().showDialogWithBack(this, message, cancelText, null, switchCallBack);
        tipsDialog.show();
    }

    @Override
    public void showSelectPayToolDialog(List<PayToolVo> payToolVos, long timeLeftMillis, String payMethodType, String itemPrice) {
        // The previous pay tool dialog is dismissed first. The view model is built once, with the
        // time left, pay method type and click listeners. Later calls only refresh the tool list
        // and amount, so timeLeftMillis and payMethodType take effect on the first call only.
        DialogManager.getInstance().dismissDialog(payToolDialog);

        if (payToolVm == null) {
            payToolVm = new PayToolViewModel(this);
            payToolVm.showPayData(payToolVos, timeLeftMillis, payMethodType, itemPrice);
            payToolVm.setPayToolAndFavCallBack(payToolCallBack);
            payToolVm.setClickListeners(leftItemClickListener, rightItemClickListener);
        }
        payToolVm.updatePayTools(payToolVos);
        payToolVm.setPayAmount(itemPrice);
        payToolDialog = DialogManager.getInstance().showSelectPayToolDialog(this, payToolVm, DialogManager.DIALOG_HEIGHT
                , -1, skin, null);

        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }

    @Override
    public void showCanRefund(boolean status) {
        // False shows the no-refund text, disables the icon and sets the cross glyph. True shows
        // the refundable text, enables the icon and sets the check glyph.
        if (!status) {
            binding.dateText.setText(getString(R.string.cant_refund));
            binding.arrowIcon.setEnabled(false);
            binding.arrowIcon.setText(getString(R.string.iconf_fork_hollow));
        } else {
            binding.dateText.setText(getString(R.string.can_refund));
            binding.arrowIcon.setEnabled(true);
            binding.arrowIcon.setText(getString(R.string.iconf_check_hollow));
        }
    }

    @Override
    public void cancelLoading() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void gotoSelectSeatActivity(final Bundle seatBundle) {
        // Seat-lock timeout dialog. Its left action reopens SeatActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and the seat bundle if one is given. The right action does
        // nothing.
        lockSeatDialog = DialogManager.getInstance().showDialogWithBack(this, getString(R.string.lock_seat_timeout),
                getString(R.string.i_know), null,
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        Intent intent = new Intent();
                        intent.setClass(ConfirmOrderActivity.this, SeatActivity.class);
                        if (null != seatBundle) {
                            intent.putExtras(seatBundle);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void onClickRight() {

                    }
                }, false);
        lockSeatDialog.show();
    }

    @Override
    public void showPayLoadingDialog() {
        // Non-cancellable loading dialog shown while the order is being placed.
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.ordering), false,
                false);
    }

    @Override
    public void loginCancel(Bundle args) {
        // Returns to SelectFilmShowActivity with FLAG_ACTIVITY_CLEAR_TOP, carrying the presenter's
        // arguments as extras.
        Intent intent = new Intent();
        intent.setClass(ConfirmOrderActivity.this, SelectFilmShowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // isRefresh does not change the dialog; the same loading text is always shown.
        DialogManager.getInstance().showLoading(this, getString(R.string.confirm_order_loading), false);
    }

    @Override
    public void showContent() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Only dismisses loading. The throwable is not displayed.
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showError(String error) {
        // Dismisses loading, then shows the message with a single "i_known" button and no
        // callback.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().showDialogWithBack(this,
                error, null,
                TicketBaseApplication.getStr(R.string.i_known),
                null , true).show();
    }

    @Override
    public void changePayMethod() {
        // Explains that the chosen privilege cannot use this pay method. The right button
        // refreshes the price through switchCallBack.
        String message = getString(R.string.tips_not_support_pay_by_select_privilege);
        String cancelText = getString(R.string.i_know);
        tipsDialog = DialogManager.getInstance().showDialogWithBack(this, message, cancelText, null, switchCallBack);
        tipsDialog.show();
    }

    @Override
    public void hasNoPhone() {
        // The next four methods each show one toast per validation failure the presenter reports.
        AppHelper.getInstance().showToast(this, getString(R.string.no_phone));
    }

    @Override
    public void hasNoPrivilege() {
        AppHelper.getInstance().showToast(this, getString(R.string.no_privilege));
    }

    @Override
    public void hasNoPayMethod() {
        AppHelper.getInstance().showToast(this, getString(R.string.no_input_paymethod));
    }

    @Override
    public void illegalValue() {
        AppHelper.getInstance().showToast(this, getString(R.string.illegalValue));
    }

    @Override
    public void createTicketOrderFail(String str) {
        // A non-empty message becomes a dialog through showError. A null or empty one falls back
        // to a toast, with create_order_fail passed as the fallback resource.
        DialogManager.getInstance().dismissLoading();
        if (!StringUtils.isNullOrEmpty(str)) {
            showError(str);
        } else {
            AppHelper.getInstance().showToastOrResource(this, str, R.string.create_order_fail);
        }
    }

    @Override
    public void gotoSuccess(String orderNo, String orderType) {
        // The shared order timer is released before the pay-success component starts with the
        // order id and type.
        if (null != OrderCountDownTimer.instance) {
            OrderCountDownTimer.instance.release();
        }
        ComponentFactory.createPaySuccessComponent().params(
                OrderIntentMapper.create()
                        .setOrderId(orderNo)
                        .setOrderType(orderType)
        ).start(this);
    }

    @Override
    public void notEnoughMoney(String total, String cardMoney) {
        // Fills the recharge template by replacing "{0}" with the formatted total and "{1}" with
        // the formatted card balance, both converted by formatCentsString. The right button
        // refreshes the price.
        String message = getString(R.string.recharge_tips).replace("{0}",
                PriceFormatter.getInstance().formatCentsString(total)).replace("{1}",
                PriceFormatter.getInstance().formatCentsString(cardMoney));
        String cancelText = getString(R.string.cancel);
        String recharge = getString(R.string.recharge_now);
        tipsDialog = DialogManager.getInstance().showDialogWithBack(this, message, cancelText, recharge, switchCallBack);
        tipsDialog.show();
    }

    @Override
    public void gotoMyOrderDetail(String orderId, String orderType, String cinemaLinkId) {
        if (null != OrderCountDownTimer.instance) {
            OrderCountDownTimer.instance.release();
        }
        ComponentFactory.createOrderDetailComponent()
                .params(OrderIntentMapper.create()
                        .setOrderId(orderId)
                        .setOrderType(orderType)
                        .setCinemaLinkId(cinemaLinkId)
                        .setShouldBackToMain(true))
                .start(this);
    }

    @Override
    public void payFail(String message, final String couponCode) {
        // Dismisses loading first. The right button restores the failed payment's coupon code on
        // the presenter, but only when the code is non-empty and the presenter exists.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().showDialogWithBack(this, message,
                null, TicketBaseApplication.getStr(R.string.i_known),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        if (presenter != null && !StringUtils.isNullOrEmpty(couponCode)) {
                            presenter.setCouponCode(couponCode);
                        }
                    }

                    @Override
                    public void onClickLeft() {

                    }
                },
                true).show();
    }

    @Override
    public void backShouldCancelTimer() {
        // An open panel is only closed and the screen stays. Otherwise the shared timer is
        // released and the activity finishes.
        if (binding.passengerInfo.getRoot().getVisibility() == View.VISIBLE) {
            closePayDetailView();
        } else {
            if (null != OrderCountDownTimer.instance) {
                OrderCountDownTimer.instance.release();
            }
            finish();
        }
    }

    @Override
    public void justBack() {
        // Same as backShouldCancelTimer, except the shared timer is left running when the activity
        // finishes.
        if (binding.passengerInfo.getRoot().getVisibility() == View.VISIBLE) {
            closePayDetailView();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back action does not finish the activity here. What
        // happens next is left to presenter.dismissDialog.
        presenter.dismissDialog();
    }

    @Override
    public void countDownFinish() {
        // When the shared order timer reaches zero, it follows the presenter's back handling.
        presenter.onBackPressed();
    }

    @Override
    public void closePayDetailView() {
        // Returns at once if the panel is already gone. Running animations on both views are
        // cleared before the fade-out and slide-down start, so a half-finished opening does not
        // overlap the close.
        if (binding.passengerInfo.getRoot().getVisibility() == View.GONE) {
            return;
        }
        binding.editIcon.setText(getString(R.string.iconf_xiangshangjiantou));
        binding.bottomDivider.clearAnimation();
        binding.passengerInfo.getRoot().clearAnimation();
        binding.bottomDivider.startAnimation(hideDetailAnim);
        binding.passengerInfo.getRoot().startAnimation(slideDownAnim);
    }

    // 显示支付详情
    private void showPayDetail(PrivilegeVo vo, String favourableActivitiesStr, String privilegeStr,
                               HashMap<String, Integer> prefList, int pos, String itemTotal, int subPriceX) {
        // The header switches to the pay-detail texts each time the panel opens.
        binding.setHint(getString(R.string.pay_detail));
        binding.setActionText("");
        binding.setTitle(getString(R.string.iconf_overlapping));

        // The close-on-pay-click listener is installed only while no submit listener is bound.
        if (binding.getOnSubmitClick() == null) {
            binding.setOnPayClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePayDetailView();
                }
            });
        }

        // The panel height is the sum of the ticket list, the goods list, 38 dp when favourable
        // activities exist, the compensation list and a fixed 168 dp. With detailMaxHeight 1440,
        // lists of 300 and 400 plus 504 for 168 dp give 1204, so the height is left alone. Lists
        // of 300 and 700 give 1504, so the panel is capped at 1440.
        int height = 0;
        if (vo != null) {
            int ticketHeight = 0;
            int goodHeight = 0;
            int prefHeight = 0;
            int compensaHeight = 0;
            if (!AppHelper.getInstance().isEmpty(vo.getTicketInfos())) {
                ppddTicketContentLayout.setVisibility(View.VISIBLE);
                ticketHeight = fillTicketList(vo, pos, itemTotal, subPriceX);
            } else {
                ppddTicketContentLayout.setVisibility(View.GONE);
            }
            if (!AppHelper.getInstance().isEmpty(vo.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                goodHeight = fillGoodsList(vo, pos, itemTotal, subPriceX);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            if (!AppHelper.getInstance().isEmpty(favourableActivitiesStr)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(favourableActivitiesStr);
                ppddFavourablePrice.setText(privilegeStr);
                prefHeight = AppHelper.getInstance().dipToPx(38, this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }
            if (!AppHelper.getInstance().isEmpty(prefList)) {
                ppddCompensationLayout.setVisibility(View.VISIBLE);
                compensaHeight = fillCompensationList(prefList, pos, itemTotal, subPriceX);
            } else {
                ppddCompensationLayout.setVisibility(View.GONE);
            }
            height = ticketHeight + goodHeight + prefHeight + compensaHeight + AppHelper.getInstance()
                    .dipToPx(168, this);
            // The height is written only when it is over the cap; a smaller total leaves the
            // current layout height unchanged.
            if (height > detailMaxHeight) {
                binding.passengerInfo.getRoot().getLayoutParams().height = detailMaxHeight;
            }
            // Animations are cleared and restarted, so reopening always begins the overlay fade
            // and the slide from their starting state.
            binding.bottomDivider.clearAnimation();
            binding.passengerInfo.getRoot().clearAnimation();
            binding.bottomDivider.startAnimation(showDetailAnim);
            binding.passengerInfo.getRoot().startAnimation(slideUpAnim);


        } else {
            // A null PrivilegeVo shows the illegal-value toast and no panel is animated.
            illegalValue();
        }
    }

    /**
     * 填充电影票列表内容
     *
     * @param vo 订单VO
     */
    private int fillTicketList(PrivilegeVo vo, int pos, String itemTotal, int subPriceX) {
        // The adapter is built on first use and refreshed through its setters afterwards, then set
        // on the list again and notified.
        if (ticketAdapter == null) {
            ticketAdapter = new TicketItemAdapter(this, vo.getTicketInfos(), pos, itemTotal,
                    subPriceX);
        } else {
            ticketAdapter.setTicketOrders(vo.getTicketInfos());
            ticketAdapter.setShowMoneyMessage(pos, itemTotal, subPriceX);
        }
        // The fee label starts hidden. It is shown if the order has a ticket cost or any single
        // ticket has a fee or cost. The measured list height is returned in every case.
        ppddFees.setVisibility(View.GONE);
        ppddTicketList.setAdapter(ticketAdapter);
        ticketAdapter.notifyDataSetChanged();
        int height = AppHelper.getInstance().fitListViewHeight(ppddTicketList);
        // 填充票价费用信息
        int ticketCost = PriceFormatter.getInstance().parseIntSafe(vo.getTicketCost());
        if (vo.hasTicketCost()) {
            ppddFees.setVisibility(View.VISIBLE);
            return height;
        } else {
            for (TicketOrderInfoVo info : vo.getTicketInfos()) {
                if (info.hasFee() || info.hasCost()) {
                    ppddFees.setVisibility(View.VISIBLE);
                    return height;
                }
            }
            return height;
        }
    }

    // 填充商品列表内容
    private int fillGoodsList(PrivilegeVo vo, int pos, String itemTotal, int subPriceX) {
        // The goods adapter is created once and later only gets new goods. The goods fee label is
        // always hidden here.
        if (goodAdapter == null) {
            goodAdapter = new GoodItemAdapter(this, vo.getGoodForDisplay());
        } else {
            goodAdapter.setGoods(vo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodAdapter);

        goodAdapter.notifyDataSetChanged();
        ppddGoodsFees.setVisibility(View.GONE);

        // If vm is null, the height defaults to detailMaxHeight. Adding the fixed 168 dp then
        // always goes over the cap, so the panel is capped.
        int height = detailMaxHeight;
        if (null != vm) {
            height = vm.calculateListViewHeight(ppddGoodList);
        }
        return height;
    }

    // 填充补偿列表内容
    private int fillCompensationList(HashMap<String, Integer> prefList, int pos, String itemTotal, int subPriceX) {
        // Each entry becomes a label: the formatted name, then " x ", then its count. A key "A"
        // with count 2 gives "<formatted A> x 2". Rows follow the HashMap key order, not insertion
        // order.
        Set<String> prefNames = prefList.keySet();
        List<TextItemVo> itemList = new ArrayList<TextItemVo>();
        for (String prefName : prefNames) {
            TextItemVo item = new TextItemVo();
            item.selected = false;
            item.label = MemberCardHelper.getInstance().formatDiscountText(prefName, pos, itemTotal, subPriceX) + " x " + prefList.get(prefName);
            itemList.add(item);
        }
        // The first call builds the adapter and its data module and attaches them. Later calls
        // replace the module's items in place and notify, so the same list object keeps backing
        // the adapter.
        if (compensationAdapter == null) {
            compensationAdapter = new BaseListViewAdapter<TextItemVo, Skin>(this,
                    R.layout.listitem_confirm_order_detail);
            compensationAdapterModule = new AdapterData<TextItemVo>(itemList,
                    192, 288, true);
            compensationAdapter.addAdapterMoudle(compensationAdapterModule);
            ppddCompensationList.setAdapter(compensationAdapter);
        } else {
            compensationAdapterModule.items.clear();
            compensationAdapterModule.items.addAll(itemList);
            compensationAdapter.notifyDataSetChanged();
        }
        int height = AppHelper.getInstance().fitListViewHeight(ppddCompensationList);
        return height;
    }

    /**
     * The two item listeners are given to the pay tool view model. They forward the tapped tag to
     * onQuantityChanged and setQuantity. presenter is read only at click time, so creating these
     * before onCreate is fine.
     */
    private OnClickListener leftItemClickListener = new OnClickListener() {
        @Override
        public void onClick(final int tag) {
            presenter.onQuantityChanged(tag);
        }
    };

    private OnClickListener rightItemClickListener = new OnClickListener() {
        @Override
        public void onClick(final int tag) {
            presenter.setQuantity(tag);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the per-code handlers and vm.onActivityResult.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                presenter.handleResult(data);
            }
            if (requestCode == 103) {
                presenter.onActivityResult(data);
            }
            // Reply from the invoice editor started in onClickInvoiceInformation. data is read
            // directly, and an invoice whose handling method is an empty string is then discarded.
            if (requestCode == 4001) {
                invoiceTips = data.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo) data.getSerializableExtra("invoiceInfo");
                binding.seatText.setText(invoiceTips);
                // 处理方式为空时清除发票信息
                if (null != invoiceInfo && "".equals(invoiceInfo.getHandleMethod())) {
                    invoiceInfo = null;
                }
            }
            if (requestCode == 4003) {
                presenter.onNewIntent(data);
            }
            if (requestCode == 105) {
                if (null != vm) {
                    vm.activateMemberCard();
                }
            }

            // Codes 104 and 106 both re-enable payment and reload the order.
            if (requestCode == 104
                    || requestCode == 106) {
                presenter.setPayEnabled(true);
                presenter.loadOrder();
            }
            if (vm != null) {
                vm.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // A cancelled or failed 102 disables payment.
            if (requestCode == 102) {
                presenter.setPayEnabled(false);
            }
        }
        // Code 4002 disables payment whatever the result code, and the superclass handler runs
        // last.
        if (requestCode == 4002) {
            presenter.setPayEnabled(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // Dialogs are dismissed, and an open panel and its overlay are hidden at once without
        // animation. The arrow is reset, so the screen comes back in the closed state.
        DialogManager.getInstance().dismissDialog(payToolDialog);
        if (binding.passengerInfo.getRoot().getVisibility() == View.VISIBLE) {
            binding.passengerInfo.getRoot().setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }
        DialogManager.getInstance().dismissDialog(lockSeatDialog);
        DialogManager.getInstance().dismissDialog(tipsDialog);
        DialogManager.getInstance().dismissDialog(memberCardPassDialog);
        binding.editIcon.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its arguments to outState before the superclass saves it. onCreate
        // later hands the same bundle back through attachViewWithArgs.
        super.onSaveInstanceState(presenter.buildArguments(outState));
    }


    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    @Override
    public void setNeedReLoadPayInfo(boolean isNeed) {
        // isNeed is not consulted; pay is re-enabled whenever a presenter exists.
        if (presenter != null) {
            presenter.setPayEnabled(true);
        }
    }

    @Override
    public boolean isPrivilegeSelected() {
        // True only after updatePrivilegeItem has shown a non-zero privilege amount and before any
        // later reset to 2000 or 2002.
        return 2001 == privilegeType;
    }


    @Override
    public void displayRecommendApplyCard() {
        // The next six methods only toggle or fill the recommended member card views for the
        // presenter.
        recommendApplyCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecommendApplyCard() {
        recommendApplyCard.setVisibility(View.GONE);
    }

    @Override
    public void renderRecommendCardRuleName(String name) {
        recommendCardRuleName.setText(name);
    }

    @Override
    public void renderRecommendCardSettlementMsg(String msg) {
        recommendCardSettlementMsg.setText(msg);
    }

    @Override
    public void renderOpenCardPrivilegeMsg(String msg) {
        openCardPrivilegeMsg.setText(msg);
    }

    @Override
    public void renderOpenCardPrivilegeAmount(String msg) {
        openCardPrivilegeAmount.setText(msg);
    }

    @OnClick(R.id.apply_membercard_detail)
    void applyCard() {
        // Tapping the member card detail asks the presenter to recompute the price.
        presenter.onPriceChanged();
    }

    /**
     * No-op. This screen loads through presenter.loadOrder, which onResume and onActivityResult
     * call.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void setData(Object data) {
    }
}

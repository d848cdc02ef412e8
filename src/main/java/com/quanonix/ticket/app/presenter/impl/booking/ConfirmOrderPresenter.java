/*
 * Drives the order-confirmation screen after seats are locked: it loads the locked-seat order from
 * saved state or the launching intent, asks the order service for pay info, and turns the reply
 * into prices, privilege, coupon and pay-tool choices on the view. Pricing runs through a chain of
 * favourable decorators rebuilt from the pay info, whose results fill shared fields such as
 * privilege, couponList, onlineCouponVos, memberCard and totalPrivilegeAmount. Paying starts in
 * showProgress, passes checkPayReady, then proceedPay picks the coupon, online-coupon, member-card
 * or pay-tool branch, and every branch ends in submitPayRequest, whose reply lands in
 * orderCallback. initArguments must run before loadOrder, and pay info must have arrived before
 * any pricing or payment method does useful work.
 */
package com.quanonix.ticket.app.presenter.impl.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.FavourableDecorator;
import com.quanonix.ticket.app.presenter.decorator.MemberCardDecorator;
import com.quanonix.ticket.app.presenter.decorator.OnlineCouponDecorator;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.booking.CardVerifyIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.booking.CardVerifyParams;
import com.quanonix.ticket.app.presenter.intent.booking.CouponIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.booking.PayInfoIntent;
import com.quanonix.ticket.app.presenter.intent.booking.PriceSummary;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderParams;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OpenCardPrivilegeInfoMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderPresenter extends com.quanonix.ticket.app.presenter.base.ConfirmOrderPresenter implements PrivilegeFavourable.GoVerifyListener {
    private TicketOrderInfoVo ticketOrderInfo;
    private MemberCardVo memberCard;
    private PayInfoVo payInfo;
    private ScheduleVo schedule;
    private CinemaVo cinema;
    private PayToolListVo payToolList;
    private LockSeatsVo lockSeats;
    private int categoryGoodsCount;
    private int noCategoryGoodsCount;
    private PrivilegeVo privilege;
    private ArrayList<OrderGoodVO> goodsList = new ArrayList<>();
    private ArrayList<OnlineCouponVo> onlineCouponVos = new ArrayList<>();
    private ArrayList<OnlineCouponMo> onlineCouponMos = new ArrayList<>();
    private ArrayList<CouponVo> allCoupons;
    private String[] seatIdArray;
    private int ticketCount;
    private PayToolVo selectedPayTool;
    private List<PayToolVo> payToolOptions;
    private int selectedPayToolIndex;
    private ArrayList<CouponVo> couponList;
    private ArrayList<CouponMo> couponMoList;
    private HashMap<String, List<CouponVo>> couponMap;
    private ArrayList<OnlineCouponVo> allOnlineCoupons;
    private long chargeAmount;
    private String phoneNumber;
    private OrderResultMo pendingOrderResult;
    private MemberCardDecorator onlineCouponDecorator;
    private PrivilegeFavourable privilegeFavourable;
    private CouponFavourable cardDecorator;
    private OnlineCouponDecorator extraDecorator;

    LockSeatOrderParams orderParams;
    private String orderMode;
    private String goodsParamJson;
    private String formattedPhone;
    /**
     * Starts as this object's hash and is reset in loadOrder; it tags every payOrder and
     * createOrderWithCoupon call so detachView can cancel them by this id.
     */
    public int requestId = hashCode();
    private EmptyMtopListener<PayInfoMo> payInfoCallback;
    private TypedMtopListener<OrderResultMo, List<MemberCardMo>> orderCallback;
    private String initPayToolId;
    public boolean hasUsablePrivilege;
    public boolean couponUsable;
    private String perTicketCost;
    private OrderConfirmViewModel payToolListener;
    public boolean needReload = true;
    /**
     * Set once in initArguments; setCouponCode and onPaySuccess subtract it from the current time
     * to report elapsed whole seconds to the stats call.
     */
    private long startTimeMillis;
    private long totalPrivilegeAmount;
    private OrderCouponService orderService;
    private OpenCardPrivilegeInfoMo openCardPrivilegeInfo;
    private long couponDeduction;
    private boolean couponSelectable = true;
    private boolean resetPriceSelectable = true;
    private boolean savedState = false;
    private SwitchLayoutCallBack switchLayoutCallBack;

    @Override
    protected void initArguments(Bundle savedState, Intent intent) {
        // Records the start time before anything else so the elapsed time reported on payment
        // outcome covers the whole screen setup.
        startTimeMillis = System.currentTimeMillis();
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(
                OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
        // Saved state wins over the intent. Coupon lists are taken from the bundle only when
        // nothing is held yet, and buildArguments writes them only when non-empty, so an absent
        // key leaves them null.
        if (savedState != null) {
            orderParams = LockSeatOrderIntentMapper.paramsFromBundle(savedState);
            if (allCoupons == null || allCoupons.isEmpty()) {
                allCoupons = (ArrayList) savedState.get("allCouponCodeList");
            }
            if (allOnlineCoupons == null || allOnlineCoupons.isEmpty()) {
                allOnlineCoupons = (ArrayList) savedState.get("allOnlineCouponList");
            }
        } else if (intent != null) {
            orderParams = LockSeatOrderIntentMapper.paramsFromIntent(intent);
        }
        cinema = orderParams.cinema;
        schedule = orderParams.schedule;
        lockSeats = orderParams.lockSeats;

        // With goods the order runs in ticket-plus-goods mode and the goods are serialized for the
        // pay-info request; without goods goodsParamJson stays null until the pay-info reply or
        // pushWatlasParams fills it.
        if (!AppHelper.getInstance().isEmpty(orderParams.goods)) {
            goodsList.clear();
            goodsList.addAll(orderParams.goods);
            goodsParamJson = PaymentUtil.serializeOrderGoods(orderParams.goods);
            orderMode = OrderListViewModel.ticketGoodsType;
        } else {
            orderMode = OrderListViewModel.ticketType;
        }
        // Order matters: cached bridge preferences are cleared before the base params for this
        // schedule and seats are pushed, and the callbacks must exist before loadOrder sends any
        // request. ticketCount is still 0 here; buildTicketOrderInfo sets it when pay info
        // arrives.
        H5BridgeHelper.clearCachedPreferences();
        pushBaseParams();
        refreshGoods();
        updatePhone();
        initDecorators();
        initCallbacks();
    }

    /**
     * Creates the four decorators with null inputs; updateDecorators later replaces each one
     * whenever buildDecoratorChain returns a decorator for its slot, so these only serve until the
     * first pay-info reply.
     */
    private void initDecorators() {
        privilegeFavourable = new PrivilegeFavourable(null, null, this, orderParams.mobile);
        cardDecorator = new CouponFavourable(null, null, null, ticketCount);
        onlineCouponDecorator = new MemberCardDecorator(null, null);
        extraDecorator = new OnlineCouponDecorator(null, null, null, ticketCount);
    }

    /**
     * Reads the stored phone and shows it masked; phoneNumber stays as before when no view is
     * attached, and an empty phone makes checkPayReady stop payment with hasNoPhone.
     */
    public void updatePhone() {
        if (this.isViewAttached()) {
            phoneNumber = PreferenceAccessor.getUserPhone();
            formattedPhone = StringUtils.maskPhoneNumber(phoneNumber);
            this.getView().updatePhoneNum(formattedPhone);
        }
    }


    /**
     * Counts goods that carry a category, e.g. three goods of which two have a category give
     * categoryGoodsCount 2 and noCategoryGoodsCount 1; both counts feed every goods-price row.
     * Nothing is counted while the view is detached.
     */
    private void refreshGoods() {
        if (this.isViewAttached()) {
            if (!AppHelper.getInstance().isEmpty(goodsList)) {
                this.getView().updateGoodsInfo(goodsList);
                categoryGoodsCount = 0;
                int index = 0;
                for (; index < goodsList.size(); ){
                    if (goodsList.get(index).category != null) {
                        categoryGoodsCount++;
                    }

                    ++index;
                }

                noCategoryGoodsCount = goodsList.size() - categoryGoodsCount;
            } else {
                this.getView().updateGoodsInfo(null);
            }

        }
    }

    /**
     * Hands the lock end time to the view so it can run the countdown; skipped when seats are
     * missing.
     */
    private void refreshCountdown() {
        if (this.isViewAttached() && lockSeats != null) {
            getView().updateTimeLeft(lockSeats.getEndTime());
        }
    }


    private void initCallbacks() {
        // Handles the pay-info reply that setAgreed requests; on success it rebuilds the whole
        // priced state of the screen.
        payInfoCallback = new EmptyMtopListener<PayInfoMo>() {
            public void onSuccess(PayInfoMo response) {
                this.handlePayInfo(response);
            }

            public void onPreExecute() {
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }
                ConfirmOrderPresenter.this.getView().showLoading(false);
            }

            public void handlePayInfo(PayInfoMo response) {
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }

                // Wraps the raw reply together with the goods list; every later price and pay-tool
                // step reads this payInfo.
                ConfirmOrderPresenter.this.payInfo = new PayInfoVo(response, ConfirmOrderPresenter.this.goodsList);
                // Takes the per-ticket cost from the first privilege; an empty or null privilege
                // list throws here and is swallowed, leaving the previous perTicketCost in place.
                try {
                    ConfirmOrderPresenter.this.perTicketCost = ConfirmOrderPresenter.this.payInfo.getPrivileges().get(0).getPerTicketCost();
                } catch (Exception ignored) {
                    ;
                }

                ConfirmOrderPresenter.this.payToolList = ConfirmOrderPresenter.this.payInfo.getPayToolListVo();
                // The first privilege's goods JSON replaces the one built from the intent, so
                // later pay-info and bridge calls send the server's version.
                if (!AppHelper.getInstance().isEmpty(ConfirmOrderPresenter.this.payInfo.getPrivileges())) {
                    ConfirmOrderPresenter.this.goodsParamJson = ConfirmOrderPresenter.this.payInfo.getPrivileges().get(0).newGoodParamJson;
                }
                ConfirmOrderPresenter.this.getView().showCanRefund(ConfirmOrderPresenter.this.payInfo.isRefundable());
                // buildTicketOrderInfo must run before refreshPrivilegeState because it sets
                // ticketCount and seatIdArray, which the decorator chain and submitPayRequest
                // read.
                ConfirmOrderPresenter.this.getView().updateTicketInfo(ConfirmOrderPresenter.this.buildTicketOrderInfo());
                ConfirmOrderPresenter.this.updateAttentionDetail(response.warningInfo);
                ConfirmOrderPresenter.this.refreshPrivilegeState();
                ConfirmOrderPresenter.this.openCardPrivilegeInfo = response.openCardPrivilegeInfo;
                ConfirmOrderPresenter.this.renderOpenCard(response.openCardPrivilegeInfo);
                // payToolListener is only present after setOrderVm; without it the unactivated
                // cards and pickup option are not pushed.
                if (payToolListener != null) {
                    payToolListener.updateMemberCards(payInfo.getInitUnActivateCards());
                    payToolListener.resetPickup(payInfo.isSupportMobileOrder());
                }
            }

            @Override
            public void onFail(int actionType, int errCode, String msg) {
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }

                // Action type 3 sends the user to login, but not while savedState is true, i.e.
                // after buildArguments and before the next loadOrder; then the message is shown
                // instead.
                if (actionType == 3 && !savedState) {
                    ConfirmOrderPresenter.this.gotoLogin();
                } else {
                    ConfirmOrderPresenter.this.getView().showError(msg);
                }

            }
        };
        // Handles the create-order reply sent from submitPayRequest, including failures that carry
        // member-card data.
        orderCallback = new TypedMtopListener<OrderResultMo, List<MemberCardMo>>() {
            public void onFailWithData(int actionType, int errCode, String errMsg, List<MemberCardMo> mos) {
                this.onFailWithList(actionType, errCode, errMsg, mos);
            }

            public void onSuccess(OrderResultMo result) {
                this.handleOrderResult(result);
            }

            public void onPreExecute() {
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }
                ConfirmOrderPresenter.this.getView().showPayLoadingDialog();
            }

            public void handleOrderResult(OrderResultMo result) {
                // The base listener's success handling runs first, even when the view is already
                // gone.
                super.onSuccess(result);
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }

                // After a successful order the card's password is marked unexpired, so payByMethod
                // can reuse the stored password for grade "A" cards instead of asking again.
                if (ConfirmOrderPresenter.this.privilege.getCardInfo() != null) {
                    ConfirmOrderPresenter.this.privilege.getCardInfo().setPassIsUnExpired(true);
                }

                // An order that was created but not paid is kept in pendingOrderResult; loadOrder
                // later uses it to open the order detail instead of fetching pay info again.
                if (result.orderSuccessNotPayYet) {
                    ConfirmOrderPresenter.this.pendingOrderResult = result;
                    ConfirmOrderPresenter.this.getView().cancelLoading();
                } else {
                    ConfirmOrderPresenter.this.onPaySuccess(result.orderId);
                }

            }

            public void onFailWithList(int actionType, int errCode, String errMsg, List<MemberCardMo> content) {
                if (ConfirmOrderPresenter.this.isViewAttached() == false) {
                    return;
                }
                // A failed payment clears the stored password of a right card, so the next attempt
                // in payByMethod prompts for it again.
                if (ConfirmOrderPresenter.this.privilege.getCardInfo() != null && ConfirmOrderPresenter.this.privilege.getCardInfo().isRightCard()) {
                    ConfirmOrderPresenter.this.privilege.getCardInfo().setPassword("");
                }

                // For action type -200 the message is split on "|": "a|b" gives payFail("b", "a");
                // a message without a separator gives payFail(null, null).
                if (actionType == -200) {
                    String[] payToolInfos = errMsg.split("\\|");
                    if (payToolInfos.length > 1) {
                        ConfirmOrderPresenter.this.getView().payFail(payToolInfos[1], payToolInfos[0]);
                    } else {
                        ConfirmOrderPresenter.this.getView().payFail(null, null);
                    }
                } else {
                    // Codes 2206 and 2260 apply the returned member-card data to the privilege,
                    // card and coupon map and retry proceedPay; 2302 fetches pay info again. In
                    // every non -200 case createTicketOrderFail is still shown afterwards.
                    switch (errCode) {
                        case 2206:
                        case 2260:
                            PaymentUtil.applyMemberCardPass(content, privilege, memberCard,
                                    couponMap);
                            ConfirmOrderPresenter.this.proceedPay();
                            break;
                        case 2302:
                            ConfirmOrderPresenter.this.setAgreed(true);
                            break;
                    }

                    ConfirmOrderPresenter.this.getView().createTicketOrderFail(errMsg);
                }

            }
        };

        // Left button returns to seat selection with the current schedule and cinema; right button
        // retries payment with the current selection.
        switchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                ConfirmOrderPresenter.this.gotoSelectSeat();
            }

            @Override
            public void onClickRight() {
                ConfirmOrderPresenter.this.proceedPay();
            }
        };
    }

    /**
     * Pipes in the warning become line breaks; the flag passed to the view is true only when a
     * view is attached and the warning is non-empty.
     */
    private void updateAttentionDetail(String warningInfo) {
        if (this.isViewAttached() && !AppHelper.getInstance().isEmpty(warningInfo)) {
            this.getView().updateAttentionBuyDetail(AppHelper.getInstance().replacePipesWithNewline(warningInfo), true);
        } else {
            this.getView().updateAttentionBuyDetail(AppHelper.getInstance().replacePipesWithNewline(warningInfo), false);
        }

    }

    /**
     * With no open-card info the recommendation is hidden; otherwise each text is rendered and the
     * amount is formatted from cents by formatCentsString.
     */
    private void renderOpenCard(OpenCardPrivilegeInfoMo openCard) {
        if (openCard == null) {
            getView().hideRecommendApplyCard();
        } else {
            getView().displayRecommendApplyCard();
            getView().renderRecommendCardRuleName(openCard.recommendCardRuleName);
            getView().renderOpenCardPrivilegeMsg(openCard.openCardPrivilegeMsg + TicketApplication.getStr(R.string.money));
            getView().renderRecommendCardSettlementMsg(openCard.recommendCardSettlementMsg);
            getView().renderOpenCardPrivilegeAmount(PriceFormatter.getInstance().formatCentsString(String.valueOf(openCard.openCardPrivilegeAmount)));
        }
    }

    /**
     * Entry point each time the screen becomes active: savedState is cleared so login redirects
     * work again, the request id is refreshed, and payToolOptions is reset to empty so dialog
     * methods see no stale tools until showProgress reloads them.
     */
    @Override
    public void loadOrder() {
        savedState = false;
        requestId = this.hashCode();
        orderService.refreshOrders();
        updatePhone();
        refreshCountdown();
        this.payToolOptions = new ArrayList();
        // needReload is cleared by onActivityResult, applyPayResult without refresh and
        // setPayEnabled(false), so returning from those pages keeps the current prices. With a
        // pending unpaid order, only the WEIXIN back-check case navigates; otherwise pay info is
        // fetched again.
        if (this.needReload) {
            if (lockSeats != null && lockSeats.getEndTime() > 0) {
                if (pendingOrderResult != null) {
                    if (pendingOrderResult.isWEIXINNeedToBackCheck) {
                        this.setCouponCode(this.pendingOrderResult.orderId);
                    }
                } else {
                    this.setAgreed(false);
                }

            }
        }
    }

    /**
     * Checks that cinema, schedule and seats exist, then requests pay info for the locked seats
     * and goods JSON; the reply is handled by payInfoCallback.
     */
    @Override
    public void setAgreed(boolean isNeverBackWarning) {
        if (cinema == null || schedule == null || lockSeats == null) {
            getView().illegalValue();
            return;
        }
        GetPayInfoMo request = new GetPayInfoMo(cinema.getCinemaLinkId(), schedule.getScheduleId(),
                schedule.getScheduleKey(), lockSeats.selectedSeatIds, goodsParamJson);
        orderService.payOrder(requestId, request, payInfoCallback);
    }

    /**
     * Builds the ticket summary for the view and sets ticketCount from the "|"-separated seat ids,
     * e.g. "s1|s2|s3" gives seatIdArray of three and ticketCount 3. The count is reset to 0 first,
     * so missing seats yield 0.
     */
    private TicketOrderInfoVo buildTicketOrderInfo() {
        TicketOrderMo ticketOrderInfo = new TicketOrderMo();
        if (cinema != null) {
            ticketOrderInfo.cinemaName = cinema.getName();
        }

        if (schedule != null) {
            ticketOrderInfo.filmName = schedule.getFilmName();
            ticketOrderInfo.hallName = schedule.getHallName();
            ticketOrderInfo.showDate = schedule.getShowTime();
            ticketOrderInfo.filmLanguage = schedule.getFilmLang();
            ticketOrderInfo.filmVersion = schedule.getFilmVersion();
            ticketOrderInfo.endTime = schedule.getEndTime();
        }
        ticketCount = 0;
        if (lockSeats != null) {
            ticketOrderInfo.seatNames = lockSeats.selectedSeatNames;
            if (!AppHelper.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
                seatIdArray = lockSeats.selectedSeatIds.split("\\|");
                ticketCount = seatIdArray.length;
            }
        }

        this.ticketOrderInfo = new TicketOrderInfoVo(ticketOrderInfo);
        this.ticketOrderInfo.setTicketCount(ticketCount);
        return this.ticketOrderInfo;
    }

    /**
     * couponUsable is true when coupons are not allowed at all, and when they are allowed only if
     * usable online coupons exist. hasUsablePrivilege is false when there are no privileges or
     * only one that is the "not use" privilege.
     */
    public void refreshPrivilegeState() {
        if (payInfo.isCanUseCoupon()) {
            if ((payInfo.getUsableOnlineCouponVos() != null) && (payInfo.getUsableOnlineCouponVos().size() > 0)) {
                couponUsable = true;
            } else {
                couponUsable = false;
            }
        } else {
            couponUsable = true;
        }

        if ((payInfo.getPrivileges() != null) && (payInfo.getPrivileges().size() > 0)) {
            if (payInfo.getPrivileges().size() == 1 && payInfo.getPrivileges().get(0).isNotUsePrivilege()) {
                hasUsablePrivilege = false;
            } else {
                hasUsablePrivilege = true;
            }
            applyPrivilege();
        } else {
            hasUsablePrivilege = false;
        }
    }

    /**
     * Fixed order: rebuild decorators, collect their results into privilege, coupons and card,
     * show the privilege row, derive the initial pay tool, render ticket, goods and invoice, then
     * take the remaining price as the total. loadPayTools and selectPayTools need that total, so
     * it must be set before them.
     */
    private void applyPrivilege() {
        if (payInfo == null) {
            return;
        }

        if ((payInfo.getPrivileges() != null) && (payInfo.getPrivileges().size() > 0)) {
            updateDecorators();
            applyPrivilegeResult();
            int privilegeCardType = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
            updatePrivilegeItem();

            initPayToolId = getInitPayToolId(privilege, couponList, onlineCouponVos);
            updateTicketPrice(privilege, privilegeCardType);
            // The selected privilege's goods JSON replaces the current one, so the next pay-info
            // request and bridge params match this privilege.
            goodsParamJson = privilege.getGoodParamJson();
            updateGoodsPrice(privilege, privilegeCardType);
            updateInvoice(privilege);

            totalPrivilegeAmount = privilegeFavourable.getRemainingPrice();
            updateTotalPrice();

            List<PayToolVo> cards = PaymentUtil.loadPayTools(payToolList, privilege, initPayToolId, couponList, memberCard, onlineCouponVos,
                    totalPrivilegeAmount);
            selectPayTools(cards, totalPrivilegeAmount);
        }
    }

    /**
     * Reprices after online coupons change. Unlike applyPrivilege it takes the first privilege
     * directly and does not collect decorator results, so couponList and memberCard keep their
     * earlier values.
     */
    private void refreshPrices() {
        if (payInfo == null) {
            return;
        }

        if ((payInfo.getPrivileges() != null) && (payInfo.getPrivileges().size() > 0)) {
            updateDecorators();
            privilege = payInfo.getPrivileges().get(0);
            int privilegeCardType = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
            updatePrivilegeItem();

            initPayToolId = getInitPayToolId(privilege, couponList, onlineCouponVos);

            // With online coupons selected, ticket and goods rows show the totals that
            // onActivityResult stored on payInfo and totalPrivilegeAmount is kept as returned by
            // the coupon page.
            if (onlineCouponMos != null && onlineCouponMos.size() > 0) {
                getView().updateTicketPrice(payInfo.getTotalTicketPrivilegePrice(), -1, privilege.getOriginalTicketCost(), "",
                        403, 100);
                getView().updateGoodsPrice(payInfo.getTotalGoodsPrivilegePrice(), -1, noCategoryGoodsCount,
                        categoryGoodsCount, "", 403, 100);
            } else {
                // Without online coupons the total is the sum of the privilege's ticket and goods
                // totals, e.g. "3000" and "1500" give 4500, the coupon deduction is reset to 0 and
                // payInfo's totals are restored from the privilege.
                totalPrivilegeAmount = (int) StringUtils.parseLong(privilege.getTotalTicketPrivilegePrice()) + (int) StringUtils.parseLong
                        (privilege
                                .getTotalGoodsPrivilegePrice());
                couponDeduction = 0;
                payInfo.setTotalTicketPrivilegePrice(privilege.getTotalTicketPrivilegePrice());
                payInfo.setTotalGoodsPrivilegePrice(privilege.getTotalGoodsPrivilegePrice());
                updateTicketPrice(privilege, privilegeCardType);
                updateGoodsPrice(privilege, privilegeCardType);
            }

            updateInvoice(privilege);
            updateTotalPrice();
            updateCouponItem();
            List<PayToolVo> cards = PaymentUtil.loadPayTools(payToolList, privilege, initPayToolId, couponList, memberCard, onlineCouponVos,
                    totalPrivilegeAmount);
            selectPayTools(cards, totalPrivilegeAmount);
        }
    }

    /**
     * The chain is keyed 11 to 14, one slot per decorator field; an absent slot keeps the previous
     * decorator, so a field is never set to null here.
     */
    private void updateDecorators() {
        SparseArray<FavourableDecorator> decorators = PaymentUtil.buildDecoratorChain(privilegeFavourable, cardDecorator, onlineCouponDecorator,
                extraDecorator, payInfo, allCoupons, allOnlineCoupons, ticketCount);
        if (decorators.get(11) != null) {
            privilegeFavourable = (PrivilegeFavourable) decorators.get(11);
        }

        if (decorators.get(12) != null) {
            cardDecorator = (CouponFavourable) decorators.get(12);
        }

        if (decorators.get(13) != null) {
            onlineCouponDecorator = (MemberCardDecorator) decorators.get(13);
        }

        if (decorators.get(14) != null) {
            extraDecorator = (OnlineCouponDecorator) decorators.get(14);
        }

    }

    /**
     * Reads the decorator results keyed 1 to 4: privilege, coupons, member card and online
     * coupons. Coupons also get a model list and a map grouped by card number; a missing entry
     * sets them to null.
     */
    private void applyPrivilegeResult() {
        SparseArray<Object> params = PaymentUtil.collectDecoratorValues(privilegeFavourable, payInfo.getPrivileges().get(0));
        if (params.get(1) != null) {
            privilege = (PrivilegeVo) params.get(1);
        }

        if (params.get(2) != null) {
            couponList = (ArrayList<CouponVo>) params.get(2);
            couponMoList = PaymentUtil.toCouponMos(couponList);
            couponMap = PaymentUtil.groupCouponsByCardNumber(couponList);
        } else {
            couponList = null;
            couponMoList = null;
            couponMap = null;
        }

        // Online-coupon lists are cleared in place rather than nulled, keeping the view-object and
        // model lists non-null and in step.
        if (params.get(4) != null) {
            onlineCouponVos = (ArrayList<OnlineCouponVo>) params.get(4);
            onlineCouponMos = PaymentUtil.toOnlineCouponMos(onlineCouponVos);
        } else {
            onlineCouponVos.clear();
            onlineCouponMos.clear();
        }

        if (params.get(3) != null) {
            memberCard = (MemberCardVo) params.get(3);
        } else {
            memberCard = null;
        }
    }

    /**
     * perTicketCost must be pushed into the decorator before its difference and discount text are
     * read. A real privilege shows "*" with the discount text; the "not use" privilege shows "-",
     * the currency sign and "0".
     */
    private void updatePrivilegeItem() {
        if (!isViewAttached() || privilegeFavourable == null || privilege == null) {
            return;
        }
        privilegeFavourable.setPerTicketCost(perTicketCost);
        if (!privilege.isNotUsePrivilege()) {
            getView().updatePrivilegeItem(privilegeFavourable.getDifference(), "*" + privilegeFavourable.getDiscountText(), 100, privilege
                    .isOnlyUnionPay());
        } else {
            getView().updatePrivilegeItem(privilegeFavourable.getDifference(), "-" + TicketApplication.getStr(R.string.money) + "0", 100,
                    privilege.isOnlyUnionPay());
        }
    }

    /**
     * The initial pay-tool id comes from the privilege parameter map under the key "initPayTooId",
     * spelled exactly as the map builder writes it.
     */
    private String getInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> couponList, ArrayList<OnlineCouponVo> onlineCouponVos) {
        Map<String, String> pmap = PaymentUtil.buildPrivilegeParams(privilege, couponList, onlineCouponVos);
        return pmap.get("initPayTooId");
    }

    /**
     * findUsableIndex returns -1 when no tool fits the total; selectedPayTool is then null and
     * checkPayReady or payByMethod report a missing pay method. Tips are refreshed only when a
     * privilege exists.
     */
    private void selectPayTools(List<PayToolVo> cards, long totalPrice) {
        boolean hasPrivilege = false;
        if (privilege != null) {
            hasPrivilege = !privilege.isNotUsePrivilege();
        }
        int index = PaymentUtil.findUsableIndex(cards, totalPrice, hasPrivilege);
        if (index != -1) {
            selectedPayTool = cards.get(index);
        } else {
            selectedPayTool = null;
        }

        PayToolListVo.selectPayTool(cards, index);
        if (privilege != null) {
            PayToolListVo.updatePayToolTips(cards, hasPrivilege);
        }
    }

    /**
     * Card types 402 and 401 pass the card's consume times and point discount to the ticket row;
     * any other type shows -1, an empty discount and 403.
     */
    private void updateTicketPrice(PrivilegeVo privilege, int payType) {
        if (privilege != null) {
            String totalTicketPrivilegePrice = privilege.getTotalTicketPrivilegePrice();
            if (payType == 402 || payType == 401) {
                getView().updateTicketPrice(totalTicketPrivilegePrice, privilege.getCardInfo().getConsumeTm(), privilege
                        .getOriginalTicketCost(), privilege.getCardInfo().getPointDiscount(), payType, 100);
            } else {
                getView().updateTicketPrice(totalTicketPrivilegePrice, -1, privilege.getOriginalTicketCost(), "", 403,
                        100);
            }
        }
    }

    private void updateInvoice(PrivilegeVo privilege) {
        if (!isViewAttached() || privilege == null) {
            return;
        }
        this.getView().updateInvoiceInfo(privilege);
    }

    /**
     * No goods info or an empty list renders a null price with 200 as the last argument; only card
     * type 402 adds the point discount to the goods row.
     */
    private void updateGoodsPrice(PrivilegeVo privilege, int payType) {
        if (privilege == null || privilege.getGoodsInfos() == null) {
            this.getView().updateGoodsPrice(null, -1, this.noCategoryGoodsCount,
                    this.categoryGoodsCount, "", 403, 200);
        } else if (privilege.getGoodsInfos().size() > 0) {
            String totalGoodsPrivilegePrice = privilege.getTotalGoodsPrivilegePrice();
            if (payType == 402) {
                getView().updateGoodsPrice(totalGoodsPrivilegePrice, -1, noCategoryGoodsCount, categoryGoodsCount, privilege
                        .getCardInfo().getPointDiscount(),
                        402, 100);
            } else {
                getView().updateGoodsPrice(totalGoodsPrivilegePrice, -1, noCategoryGoodsCount, categoryGoodsCount, "",
                        403, 100);
            }
        } else {
            this.getView().updateGoodsPrice(null, -1, this.noCategoryGoodsCount,
                    this.categoryGoodsCount, "", 403, 200);
        }

    }

    /**
     * Opens privilege selection for result 102, which handleResult reads. When online coupons are
     * chosen every privilege is unselected first. Both reload flags are cleared until
     * applyPayResult sets them again from the returned intent.
     */
    @Override
    public void hideProgress() {
        if (!isViewAttached() || payInfo == null || AppHelper.getInstance().isEmpty(payInfo.getPrivileges())) {
            return;
        }
        if (!AppHelper.getInstance().isEmpty(onlineCouponVos)) {
            for (PrivilegeVo item : payInfo.getPrivileges()) {
                item.selected.set(false);
            }
        }

        ComponentFactory.selectPrivilege().params(buildPrivilegeBuilder()).startForResult((Activity) getView(), 102);
        couponSelectable = false;
        resetPriceSelectable = false;
    }

    /**
     * Pushes the current goods, privileges and chosen coupons to the bridge, then opens the coupon
     * web page for result 103; onActivityResult reads its reply.
     */
    @Override
    public void reloadOrder() {
        if (!isViewAttached() || payInfo == null || AppHelper.getInstance().isEmpty(payInfo.getPrivileges())) {
            return;
        }

        couponSelectable = false;
        resetPriceSelectable = false;
        pushWatlasParams();
        String url = H5UrlBuilder.getPayCouponsUrl();
        HashMap<String, String> extInfo = new HashMap<>();
        extInfo.put("url", url);
        extInfo.put("title", TicketApplication.getStr(R.string.select_coupons));
        com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo(this.getView().getContext(), url, extInfo, 103, null);
    }


    /**
     * Shares schedule and seat ids with web pages through the bridge; called once in initArguments
     * after the bridge cache is cleared.
     */
    private void pushBaseParams() {
        if (schedule != null) {
            H5BridgeHelper.putBaseParam("scheduleId", schedule.getScheduleId());
            H5BridgeHelper.putBaseParam("scheduleKey", schedule.getScheduleKey());
            H5BridgeHelper.putBaseParam("hallId", schedule.getHallId());
        }
        if (lockSeats != null) {
            H5BridgeHelper.putBaseParam("seatIds", lockSeats.getSeatIds());
        }
    }

    /**
     * An empty goods JSON is sent as "[]"; privilege and coupon params are pushed only once pay
     * info has arrived.
     */
    public void pushWatlasParams() {
        if (StringUtils.isNullOrEmpty(goodsParamJson)) {
            goodsParamJson = "[]";
        }

        H5BridgeHelper.putBaseParam("goodsParamsJson", goodsParamJson);
        if (payInfo != null) {
            H5BridgeHelper.putBaseParam("preferCouponInfo", payInfo.getPreferCouponInfo());
            H5BridgeHelper.putBaseParam("privileges", payInfo.getPrivileges());
            H5BridgeHelper.putBaseParam("curSelectedCoupons", onlineCouponMos);
        }

    }


    /**
     * Shows totalPrivilegeAmount, held in cents, as the currency sign followed by the formatted
     * amount.
     */
    private void updateTotalPrice() {
        if (this.isViewAttached()) {
            String totalPriceText = TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(String.valueOf
                    (totalPrivilegeAmount));
            getView().updateTotalPrice(totalPriceText, 100);
        }
    }


    /**
     * Shows couponDeduction as a negative amount; it is 0 unless onActivityResult computed a
     * deduction.
     */
    private void updateCouponItem() {
        if (this.isViewAttached()) {
            String couponPriceText = "-" + TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(couponDeduction);
            getView().updateCouponItem(couponPriceText, 0);
        }
    }


    /**
     * Opens recharge for the pay tool last chosen in the pay-tool dialog.
     */
    @Override
    public void refreshPrice() {
        setQuantity(selectedPayToolIndex);
    }

    /**
     * Recharge opens only when the tool's member card has charge flag "Y" and the build flavor
     * allows recharge; otherwise the view reports that recharge is not possible. The index must be
     * valid in payToolOptions.
     */
    @Override
    public void setQuantity(int index) {
        if (this.isViewAttached()) {
            if ("Y".equals(payToolOptions.get(index).getMemberCardVo().getCanChargeFlg()) && AppConfig.flavorConfig.openMemberCardRechange()) {
                ComponentFactory.rechargeMemberCard()
                        .params(MemberCardRechargeArgsMapper.create().setMemberCard(payToolOptions.get(index).getMemberCardVo())
                                .setType("recharge").setOrderType(orderMode))
                        .start(this.getView().getContext());
            } else {
                this.getView().cantRecharge();
            }

        }
    }

    /**
     * Starts payment. needReload is set again so the next loadOrder refetches, and the detail view
     * closes before checkPayReady, which may stop here with its own message.
     */
    @Override
    public void showProgress() {
        needReload = true;
        if (isViewAttached()) {
            this.getView().closePayDetailView();
        }
        if (!this.isViewAttached() || !this.checkPayReady()) {
            return;
        }

        // A selectable pay tool and a positive total lead to the pay-tool dialog;
        // buildPayToolDisplay also sets chargeAmount, which later balance checks use.
        if (payToolList != null && payToolList.canSelectPayTool() && totalPrivilegeAmount > 0) {
            payToolOptions = PaymentUtil.loadPayTools(payToolList, privilege, initPayToolId, couponList, memberCard, onlineCouponVos,
                    totalPrivilegeAmount);
            selectedPayToolIndex = PaymentUtil.findSelectedIndex(payToolOptions);
            if (selectedPayToolIndex == -1) {
                this.getView().showError(TicketApplication.getStr(R.string.not_useful_method));
                return;
            }

            Map<String, Object> payMap = this.buildPayToolDisplay();
            this.getView().showSelectPayToolDialog(
                    payToolOptions, lockSeats.getEndTime(), orderMode,
                    MemberCardHelper.getInstance().formatDiscountText(
                            (String) payMap.get("totalPrice"),(Integer) payMap.get("consumeTimes"),(String) payMap
                                    .get("pointDiscount"),(Integer) payMap.get("type")));
        } else if (!AppHelper.getInstance().isEmpty(onlineCouponVos) && totalPrivilegeAmount == 0) {
            chargeAmount = -1;
            proceedPay();
        } else {
            chargeAmount = -1;
            if (privilege != null) {
                payToolOptions = PaymentUtil.loadPayTools(payToolList, privilege, initPayToolId, couponList, memberCard, onlineCouponVos,
                        totalPrivilegeAmount);
                this.getView().showSelectPayToolDialog(payToolOptions, lockSeats.getEndTime(), orderMode,
                        MemberCardHelper.getInstance().formatDiscountText(privilege.getPrivilegeTotalPrice(),-1,"",403));
            }
        }
    }


    /**
     * Counts chosen online coupons that are ticket exchange coupons; 0 when none are chosen.
     */
    private int countExchangeCoupons() {
        int count = 0;
        if (!AppHelper.getInstance().isEmpty(onlineCouponVos)) {
            for (OnlineCouponVo item : onlineCouponVos) {
                if (item.isTicketCoupon() && item.isExchangeCoupon()) {
                    ++count;
                }
            }
        }

        return count;
    }

    /**
     * Counts chosen online coupons that are ticket reset-price coupons; 0 when none are chosen.
     */
    private int countResetPriceCoupons() {
        int count = 0;
        if (!AppHelper.getInstance().isEmpty(onlineCouponVos)) {
            for (OnlineCouponVo item : onlineCouponVos) {
                if (item.isTicketCoupon() && item.isResetPriceCoupon()) {
                    ++count;
                }
            }
        }

        return count;
    }

    /**
     * Reads the privilege-selection result started by hideProgress and applies it.
     */
    @Override
    public void handleResult(Intent intent) {
        applyPayResult(CouponIntentBuilder.paramsFromIntent(intent));
    }

    /**
     * Parses the coupon page's JSON reply. Amounts are taken only when a pay amount and selected
     * coupons are present, e.g. original total 5000 and pay amount 3500 give couponDeduction 1500.
     */
    @Override
    public void onActivityResult(Intent data) {
        String strResult = H5BridgeHelper.getResultData(data);
        if (!StringUtils.isNullOrEmpty(strResult)) {
            PriceSummary summary = GsonUtils.fromJson(strResult, PriceSummary.class);
            if (!StringUtils.isEmpty(summary.payAmount) && !AppHelper.getInstance().isEmpty
                    (summary.selectOnlineCoupons)) {
                totalPrivilegeAmount = StringUtils.parseLong(summary.payAmount);
                couponDeduction = payInfo.getOriginalTotalPriceLong() - totalPrivilegeAmount;
                payInfo.setTotalTicketPrivilegePrice(summary.totalTicketPrivilegePrice);
                payInfo.setTotalGoodsPrivilegePrice(summary.totalGoodsPrivilegePrice);
            }
            // The chosen coupons are replaced even when the reply lists none, which clears the
            // selection before prices are redrawn without a new pay-info request.
            setOnlineCoupons(summary.selectOnlineCoupons);
            this.needReload = false;
            refreshPrices();
        }
    }

    /**
     * Takes the returned pay info and coupon lists; null lists clear the held ones. needRefresh
     * re-enables coupon loading and lets loadOrder refetch; otherwise the flags follow the reply
     * and prices are recomputed locally.
     */
    private void applyPayResult(PayInfoIntent params) {
        if (params != null) {
            if (params.payinfo != null) {
                payInfo = params.payinfo;
            }

            if (params.allCouponCodeList != null) {
                allCoupons = params.allCouponCodeList;
            } else {
                allCoupons = null;
            }

            if (params.allOnlineCouponList != null) {
                allOnlineCoupons = params.allOnlineCouponList;
            } else {
                allOnlineCoupons = null;
            }
            // 如果需要刷新
            if (params.needRefresh) {
                couponSelectable = true;
                needReload = true;
            } else {
                // 处理返回
                if (params.needLoadCoupon) {
                    couponSelectable = true;
                }
                if (params.needLoadOnlineCoupon) {
                    resetPriceSelectable = true;
                }
                this.needReload = false;
                applyPrivilege();
            }
        }
    }

    /**
     * Keeps the view-object and model lists in step: both are emptied, then refilled from the same
     * input; null or empty input leaves both empty.
     */
    private void setOnlineCoupons(ArrayList<OnlineCouponMo> onlineCoupponMos) {
        onlineCouponMos.clear();
        onlineCouponVos.clear();
        if (onlineCoupponMos != null && onlineCoupponMos.size() > 0) {
            onlineCouponVos.addAll(PaymentUtil.toOnlineCouponVos(onlineCoupponMos));
            onlineCouponMos.addAll(onlineCoupponMos);
        }
    }

    /**
     * When the verification reply says it passed, the verified values are copied into the current
     * privilege and payment restarts through showProgress.
     */
    @Override
    public void onNewIntent(Intent intent) {
        CardVerifyParams params = CardVerifyIntentBuilder.paramsFromIntent(intent);
        if (params.pass) {
            PrivilegeVo.copyKeyVerifiedValue(params.verifiedResult, privilege);
            showProgress();
        }
    }


    /**
     * Card types 402 and 401 show card consume times and point discount in the detail; other types
     * show the privilege title and summary text.
     */
    @Override
    public void jumpToPay() {
        if (this.isViewAttached() && privilegeFavourable != null) {
            int privilegeCardType = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
            if (privilegeCardType != 402 &&
                    privilegeCardType != 401) {
                this.getView().showOrderDetail(
                        privilege,
                        privilegeFavourable.getTitle(),
                        privilegeFavourable.getSummaryText(),
                        privilegeFavourable.getTypeCountMap(),
                        -1, "", 403, 100);
            } else {
                this.getView().showOrderDetail(privilege, null, null, privilegeFavourable.getTypeCountMap(),
                        privilege.getCardInfo().getConsumeTm(), privilege.getCardInfo().getPointDiscount(), privilegeCardType, 100);
            }
        }

    }

    /**
     * Retries with the pay tool last chosen, only when that index still exists in payToolOptions.
     */
    @Override
    public void onRetry() {
        if (this.isViewAttached()) {
            if (selectedPayToolIndex != -1 && payToolOptions.size() > selectedPayToolIndex) {
                selectedPayTool = payToolOptions.get(selectedPayToolIndex);
                proceedPay();
            }

        }
    }


    /**
     * Ignores out-of-range or unusable tools. Selecting a tool always recomputes chargeAmount
     * through buildPayToolDisplay, even in the cloud-ticket flavor where the dialog total is not
     * updated.
     */
    @Override
    public void onQuantityChanged(int index) {
        if (!this.isViewAttached() || payToolOptions.size() <= index || !payToolOptions.get
                (index).isCanUse()) {
            return;
        }
        selectedPayToolIndex = index;
        PayToolListVo.selectPayTool(payToolOptions, selectedPayToolIndex);
        Map<String, Object> payMap = this.buildPayToolDisplay();
        if (!AppConfig.flavorConfig.isCloudTicket()) {
            getView().updateDialogTotal(MemberCardHelper.getInstance().formatDiscountText((String) payMap.get("totalPrice"),(Integer) payMap
                            .get("consumeTimes"),
                    (String) payMap.get("pointDiscount"),(Integer) payMap.get("type")));
        }
    }


    /**
     * Checks run in order and stop at the first failure, each with its own view message. The last
     * check launches privilege verification when the order's mobile matches the privilege's
     * activity id and it has not passed; onNewIntent resumes payment.
     */
    private boolean checkPayReady() {
        if (AppHelper.getInstance().isEmpty(phoneNumber)) {
            getView().hasNoPhone();
            return false;
        }
        if (privilege == null) {
            getView().hasNoPrivilege();
            return false;
        }
        if (AppHelper.getInstance().isEmpty(privilege) &&
                AppHelper.getInstance().isEmpty(onlineCouponVos) &&
                selectedPayTool == null) {
            getView().hasNoPayMethod();
            return false;
        }
        if (cinema == null || schedule == null ||
                lockSeats == null) {
            this.getView().illegalValue();
            return false;
        }
        if (orderParams.mobile != null &&
                privilege != null &&
                orderParams.mobile.equals(privilege.getActivityId()) &&
                !privilege.pass) {
            goVerify(privilegeFavourable.getSelectedIndex(), privilege, privilegeFavourable);
            return false;
        }
        return true;
    }

    /**
     * Branch priority is card-bound coupons, then online coupons, then a member card, then a plain
     * pay tool.
     */
    private void proceedPay() {
        if (!AppHelper.getInstance().isEmpty(couponList)) {
            payWithCoupon();
        } else if (!AppHelper.getInstance().isEmpty(onlineCouponVos)) {
            payWithOnlineCoupon();
        } else if (memberCard != null) {
            payWithMemberCard();
        } else {
            payByMethod(null, null, null);
        }
    }

    /**
     * A "CARD" pay tool pays from the card balance. A grade "A" card reuses its stored password
     * only when marked unexpired and non-empty, otherwise the password dialog opens. Any other
     * tool submits directly with the given card or coupons.
     */
    private void payByMethod(MemberCardVo memberCard, ArrayList<CouponMo> couponMoList, ArrayList<OnlineCouponMo> onlineCouponMos) {
        if (selectedPayTool != null) {
            // 判断支付方式为会员卡
            if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) {
                payWithBalance(memberCard, onlineCouponMos);
            } else if (privilege.getCardInfo() != null && "A".equals(privilege.getCardInfo().getGradeType())) {
                if (privilege.getCardInfo().isPassIsUnExpired() && StringUtils.isNotEmpty(privilege.getCardInfo().getPassword())) {
                    submitPayRequest(null, privilege.getCardInfo().getCardNumber(), privilege
                            .getCardInfo().getPassword(), privilege.getCardInfo().getGradeType(), null, null, privilege.getCardInfo()
                            .getCardCinemaLinkId(), orderMode, String.valueOf(totalPrivilegeAmount));
                } else {
                    this.getView().showInputRightCardPassDialog(privilege.getCardInfo().getCardNumber());
                }

            } else {
                submitPayRequest(memberCard, null, null, null, couponMoList, onlineCouponMos, null, orderMode, String
                        .valueOf(totalPrivilegeAmount));
            }
        } else {
            getView().hasNoPayMethod();
        }

    }

    /**
     * The member card must carry credit, discount price, pay points and amount due. An unexpired
     * password pays directly when nothing is left to pay, else through the chosen tool; an expired
     * one opens the password dialog, whose entry reaches setContact and retries.
     */
    private void payWithMemberCard() {
        if (memberCard.creditIsNotEmpty() && !AppHelper.getInstance().isEmpty
                (memberCard.discountPrice) && !AppHelper.getInstance()
                .isEmpty(memberCard.payPoints) && !AppHelper.getInstance().isEmpty(memberCard.needToPayPrice)) {
            if (memberCard.isPassIsUnExpired()) {
                if (totalPrivilegeAmount == 0) {
                    submitPayRequest(memberCard, null, null, null, null, null, null, orderMode, String.valueOf(totalPrivilegeAmount));
                } else {
                    payByMethod(memberCard, null, null);
                }
            } else {
                this.getView().showInputMemberCardPassDialog(memberCard.getCardNumber());
            }
        } else if (this.isViewAttached()) {
            this.getView().illegalValue();
        }

    }


    /**
     * chargeAmount below 0 means the privilege total is charged. A balance of 3000 against a total
     * of 4500 is too little: the view offers recharge when the charge flag is "Y", otherwise asks
     * for another method. -1 from either value is treated as invalid.
     */
    private void payWithBalance(MemberCardVo memberCard, ArrayList<OnlineCouponMo> onlineCouponMos) {
        if (selectedPayTool.getMemberCardVo() != null) {
            int memberBalance = PriceFormatter.getInstance().parseIntSafe(selectedPayTool.getMemberCardVo().getBalance());
            long totalPrice = chargeAmount < 0 ? totalPrivilegeAmount : chargeAmount;
            if (memberBalance == -1 || totalPrice == -1) {
                getView().illegalValue();
                return;
            }
            if (memberBalance >= totalPrice) {
                submitPayRequest(memberCard, selectedPayTool.getMemberCardVo().getCardNumber(), null, null, null, onlineCouponMos,
                        selectedPayTool.getMemberCardVo().getCardCinemaLinkId(), orderMode, String.valueOf(totalPrice));
            } else if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())) {
                this.getView().notEnoughMoney(selectedPayTool.getMemberCardVo().getBalance(), String.valueOf(totalPrice));
            } else {
                getView().changePayMethod();
            }
        }
    }

    /**
     * A coupon that still needs its bound card's password opens the password dialog; otherwise a
     * zero total submits the coupons alone and a positive total goes through the pay tool.
     */
    private void payWithCoupon() {
        CouponVo usedCoupon = PaymentUtil.findFirstAvailableCoupon(couponList);
        if (usedCoupon == null) {
            if (totalPrivilegeAmount == 0) {
                submitPayRequest(null, null, null, null, couponMoList, null, null, orderMode, String.valueOf(totalPrivilegeAmount));
            } else {
                payByMethod(null, couponMoList, null);
            }
        } else {

            this.getView().showInputMemberCardPassDialog(usedCoupon.getBindCardNumber());
        }

    }

    /**
     * A zero total is paid by the online coupons alone; otherwise the remainder goes through the
     * chosen pay tool.
     */
    private void payWithOnlineCoupon() {
        if (totalPrivilegeAmount == 0) {
            submitPayRequest(null, null, null, null, null, onlineCouponMos, null, orderMode, String.valueOf(totalPrivilegeAmount));
        } else {
            payByMethod(null, null, onlineCouponMos);
        }

    }

    /**
     * Builds the create-order request from the shared state; the amount string becomes the created
     * amount. privilege, cinema, schedule, lockSeats, payInfo and privilegeFavourable must be
     * non-null here, which checkPayReady and the pay-info reply provide.
     */
    private void submitPayRequest(MemberCardVo memberCard, String cardNumber, String cardPass, String gradeType,
                                  ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos,
                                  String cardCinemaId, String orderMode, String amount) {
        String createAmount = amount;
        MemberCardMo memberCardMo = memberCard == null ? null : memberCard.getMo();
        String payToolCode = selectedPayTool != null && selectedPayTool.getPayToolId() != null ?
                selectedPayTool.getPayToolId() : null;
        String payToolPlatformType = selectedPayTool != null && selectedPayTool
                .getPayToolPlatformType() != null ? selectedPayTool
                .getPayToolPlatformType() : null;

        CreateTicketOrderMo createTicketOrderInfoMo = new CreateTicketOrderMo(
                privilege.getPrivilegeId(),
                cinema.getCinemaLinkId(),
                schedule.getScheduleId(),
                schedule.getScheduleKey(),
                lockSeats.getLockOrderId(),
                seatIdArray,
                payToolCode,
                payToolPlatformType,
                memberCardMo,
                cardNumber,
                cardPass,
                gradeType,
                payInfo.getOriginalTotalPrice(),
                createAmount,
                privilege.getTicketCost(),
                phoneNumber,
                privilege.getGoodParamJson(),
                privilege.getPromotionsJson(),
                couponMos,
                onlineCouponMos,
                cardCinemaId,
                orderMode,
                privilegeFavourable.isValid(),
                privilege.getPerTicketCost());
        createTicketOrderInfoMo.setApiName(ApiEndpoints.getInstance().payOrderWithCard());
        createTicketOrderInfoMo.setCloudTicket(AppConfig.flavorConfig.isCloudTicket());
        createTicketOrderInfoMo.setTickets(privilege.getTicketOrderInfos(), lockSeats != null ? lockSeats.selectedSeatIds : "");
        // Pickup or delivery details are read from payToolListener only when the order supports
        // mobile ordering.
        if (payInfo.isSupportMobileOrder()) {
            createTicketOrderInfoMo.setFulfillInfo(payToolListener.getFulfillType(),
                    payToolListener.getPickupLocationText(), payToolListener.getFulfillTimePost());
        }
        // Card payments attach card details; inside this block the local payInfo hides the payInfo
        // field. The shown total uses chargeAmount unless it is below 0.
        if (selectedPayTool != null && "CARD".equals(selectedPayTool.getPayToolPlatformType()) && selectedPayTool.getMemberCardVo() != null) {
            PayCardInfo payInfo = new PayCardInfo();
            payInfo.needValidCardMobile = selectedPayTool.getMemberCardVo().isNeedVaildCardMobile();
            long totalPrice = chargeAmount < 0 ? totalPrivilegeAmount : chargeAmount;
            payInfo.totalPrice = MemberCardHelper.getInstance().formatDiscountText("" + totalPrice,-1,selectedPayTool
                    .getMemberCardVo().getPointDiscount(), MemberCardHelper.getInstance().getCardType(selectedPayTool.getMemberCardVo()));
            payInfo.cardMobile = selectedPayTool.getMemberCardVo().getCardMobile();
            createTicketOrderInfoMo.setPayment(payInfo);
        }
        createTicketOrderInfoMo.setInvoiceInfo(getView().getInvoiceInfo());
        if (privilege != null && privilege.pass) {
            createTicketOrderInfoMo.setBankCardNo(privilege.upAccount);
        }
        // The reply is handled by orderCallback, tagged with requestId so detachView can cancel
        // it.
        orderService.createOrderWithCoupon(requestId, this.getView().getContext(), createTicketOrderInfoMo, createAmount, orderCallback);
    }

    @Override
    public void dismissDialog() {
        if (this.isViewAttached()) {
            // With no cinema or a goods-capable cinema the screen just closes; otherwise the view
            // is told to cancel its timer while going back.
            if (cinema == null || cinema.isGoodable()) {
                getView().justBack();
            } else {
                getView().backShouldCancelTimer();
            }
        }
    }

    @Override
    public void submitOrder() {
    }

    @Override
    public void showErrorTip() {
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onBackPressed() {
        if (this.isViewAttached()) {
            gotoSelectSeat();
        }
    }

    /**
     * Passes schedule and cinema back under the keys "schudele" and "selectCinema"; the receiving
     * screen must read the same keys.
     */
    private void gotoSelectSeat() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("schudele", schedule);
        bundle.putSerializable("selectCinema", cinema);
        getView().gotoSelectSeatActivity(bundle);
    }

    /**
     * Besides returning the display values, this sets chargeAmount from the map's "totalPrice",
     * which payWithBalance and submitPayRequest prefer over totalPrivilegeAmount.
     */
    private Map<String, Object> buildPayToolDisplay() {
        Map<String, Object> map = PaymentUtil.buildPayInfoMap(selectedPayToolIndex, payToolOptions, privilege, totalPrivilegeAmount);
        chargeAmount = PriceFormatter.getInstance().parseLongSafe((String) map.get("totalPrice"));
        return map;
    }


    /**
     * Stores the entered passwords into the privilege card, member card and coupon map, then
     * retries payment.
     */
    @Override
    public void setContact(String oldCardPass, String newCardPass) {
        PaymentUtil.applyCardPassword(privilege, memberCard, couponMap, oldCardPass, newCardPass);
        proceedPay();
    }


    /**
     * Opens privilege verification at the given position for result 4003, reusing the same payment
     * parameters as privilege selection.
     */
    @Override
    public void goVerify(int index, PrivilegeVo privilege, PrivilegeFavourable activityDecor) {
        ComponentFactory.verifyPrivilege().params(buildPrivilegeBuilder().setPosition(index).setCurrentSelected(privilege))
                .startForResult((Activity) getView(), 4003);
    }

    /**
     * Sends cinema and film id to the login step so the flow can return to this film afterwards.
     */
    private void gotoLogin() {
        if (this.isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", this.cinema);
            bundle.putSerializable("filmId", this.schedule.getFilmId());
            this.getView().loginCancel(bundle);
        }

    }

    /**
     * Reports elapsed seconds under the pay-fail label and opens the order detail only when an
     * order id, order mode and cinema are present.
     */
    @Override
    public void setCouponCode(String orderId) {
        if (this.isViewAttached()) {
            long totalTime = System.currentTimeMillis() - this.startTimeMillis;
            BannerStats.getInstance().buildEventProperties(this.getView().getContext().getClass().getName(), TicketApplication.getStr(R.string.pay_fail), totalTime / 1000L);
            if (!StringUtils.isNullOrEmpty(orderId) && !StringUtils.isNullOrEmpty(orderMode) && cinema != null) {
                getView().gotoMyOrderDetail(orderId, orderMode, cinema.getCinemaLinkId());
            }
        }

    }

    /**
     * Receives the order id from orderCallback; reports elapsed seconds and opens the success page
     * when the id and order mode are non-empty.
     */
    private void onPaySuccess(String phoneToken) {
        if (this.isViewAttached()) {
            long totalTime = System.currentTimeMillis() - this.startTimeMillis;
            BannerStats.getInstance().buildEventProperties(this.getView().getContext().getClass().getName(), TicketApplication.getStr(R.string.status_pay_success), totalTime / 1000L);
            if (!StringUtils.isNullOrEmpty(phoneToken) && !StringUtils.isNullOrEmpty(orderMode)) {
                getView().gotoSuccess(phoneToken, orderMode);
            }
        }

    }

    /**
     * Marks state as saved, which stops login redirects on pay-info failure until loadOrder clears
     * it. Coupon lists are written only when non-empty, matching the restore check in
     * initArguments.
     */
    @Override
    public Bundle buildArguments(Bundle bundle) {
        savedState = true;
        bundle.putAll(LockSeatOrderIntentMapper.create()
                .setParams(orderParams)
                .toBundle());
        if (allCoupons != null && !allCoupons.isEmpty()) {
            bundle.putSerializable("allCouponCodeList", allCoupons);
        }

        if (allOnlineCoupons != null && !allOnlineCoupons.isEmpty()) {
            bundle.putSerializable("allOnlineCouponList", allOnlineCoupons);
        }
        return bundle;
    }

    /**
     * Setting false keeps the current prices on the next loadOrder; true lets it fetch pay info
     * again.
     */
    @Override
    public void setPayEnabled(boolean value) {
        needReload = value;
    }


    /**
     * Opens the card-apply rule page for the recommended card; does nothing before pay info has
     * provided open-card info.
     */
    @Override
    public void onPriceChanged() {
        if (openCardPrivilegeInfo == null) {
            return;
        }
        String url = H5UrlBuilder.getCardApplyRuleUrl(String.valueOf(openCardPrivilegeInfo.recommendCardRuleId), openCardPrivilegeInfo
                .cinemaLinkId, "ORDER_CONFIRM_PAGE");
        HashMap<String, String> extInfo = new HashMap<>();
        extInfo.put("url", url);
        extInfo.put("title", TicketApplication.getStr(R.string.card_detail_title));
        com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo("watlas", "h5", extInfo);
    }


    /**
     * Pending requests for this presenter are cancelled before the view is released, so no
     * callback runs for this id afterwards.
     */
    @Override
    public void detachView(boolean retainState) {
        this.orderService.cancel(requestId);
        super.detachView(retainState);
    }


    /**
     * Collects pay info, seats, cinema, schedule, coupon lists, goods JSON and reload flags for
     * the privilege selection and verification pages.
     */
    private PaymentIntentMapper buildPrivilegeBuilder() {
        return PaymentIntentMapper.create().setPayInfo(payInfo)
                .setSeats(lockSeats)
                .setCinema(cinema).setSchedules(schedule)
                .setNeedReloadCoupon(couponSelectable)
                .setNeedReloadOnlineCoupon(resetPriceSelectable)
                .setNeedRefreshCouponStatus(this.getView().isPrivilegeSelected()).
                        setCoupons(allCoupons)
                .setGoodsParamsJson(goodsParamJson)
                .setOnlineCoupons(allOnlineCoupons)
                .setSelectedCoupons(!AppHelper.getInstance().isEmpty(onlineCouponVos));
    }

    /**
     * Reports whether a usable privilege exists, as set by refreshPrivilegeState.
     */
    @Override
    public boolean isPayable() {
        return hasUsablePrivilege;
    }

    @Override
    public boolean isCouponValid() {
        return couponUsable;
    }

    /**
     * Returns null before pay info has arrived.
     */
    @Override
    public ArrayList<OnlineCouponVo> getCoupons() {
        return payInfo != null ? payInfo.getUsableOnlineCouponVos() : null;
    }

    @Override
    public boolean hasSelectedCoupon() {
        return payInfo != null ? payInfo.isCanUseCoupon() : false;
    }

    /**
     * Returns payInfo's warning text, or an empty string when there is none.
     */
    @Override
    public String getOrderNo() {
        return payInfo != null && !StringUtils.isNullOrEmpty(payInfo.getWarning()) ? payInfo.getWarning() : "";
    }

    /**
     * Stores the view model used for member cards, pickup and fulfilment details during pricing
     * and order creation.
     */
    @Override
    public void setOrderVm(OrderConfirmViewModel orderConfirmViewModel) {
        this.payToolListener = orderConfirmViewModel;
    }

}

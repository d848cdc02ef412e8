/*
 * Drives the confirm page for a goods order: it restores the locked order parameters, asks the
 * order service for pay info, turns that reply into a chosen privilege, coupons, member card and
 * pay tool, shows the resulting prices, and finally submits a create-order request. Control runs
 * initArguments (callbacks and decorators are built there), then onBackPressed sends the pay-info
 * request, payInfoCallback stores the reply and calls refreshCouponState, and that calls
 * recalcPrices. When the user confirms, refreshPrice validates and shows the pay-tool dialog, and
 * loadOrder calls dispatchPaymentFlow, which picks one payWith* path that ends in submitOrder and
 * orderCallback. Most methods read and write shared fields: payInfo, privilege, coupons,
 * selectedOnlineCoupons, memberCard, payAmount, selectedPayTool and cardPayAmount. So
 * initArguments must run before anything else, and pay info must have arrived before the pricing
 * and payment steps run.
 */
package com.quanonix.ticket.app.presenter.booking.impl;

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
import com.quanonix.ticket.app.presenter.intent.booking.PriceSummary;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderParams;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OpenCardPrivilegeInfoMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Subclasses the base presenter that has the same simple name. It also acts as the
 * GoVerifyListener handed to the privilege decorator, though its goVerify does nothing.
 */
public class ConfirmGoodOrderPresenter extends com.quanonix.ticket.app.presenter.base.ConfirmGoodOrderPresenter implements PrivilegeFavourable.GoVerifyListener {

    /**
     * Set in initArguments. It sends the pay-info, create-order and refresh requests, and cancels
     * pending requests by requestId.
     */
    private OrderCouponService orderService;
    /**
     * Tag sent with every request so that detachView can cancel them; reloadOrder sets it again.
     */
    private int requestId = hashCode();
    /**
     * Read from the saved state or the launching intent. It supplies cinema, seatNos, goods and
     * mobile, and buildArguments writes it back into the saved state.
     */
    LockSeatOrderParams orderParams;

    private PayInfoVo payInfo;
    private PayToolListVo payToolList;
    /**
     * Set by selectPayTool during recalculation and by loadOrder, and null when no usable index is
     * found; payWithPayTool stops with hasNoPayMethod while it is null.
     */
    private PayToolVo selectedPayTool; // 用户选中的支付工具
    /**
     * Compared by reference in loadOrder to decide whether the request token is kept or replaced.
     */
    private PayToolVo lastPayTool;

    /**
     * Set through setOrderVm and may still be null when pay info arrives. It receives member cards
     * and pickup info, and provides the fulfil fields for submitOrder.
     */
    private OrderConfirmViewModel mobileOrderHelper;

    /**
     * The list shown in the pay-tool dialog, indexed by selectedPayToolIndex. reloadOrder resets
     * it to an empty list and refreshPrice rebuilds it.
     */
    private List<PayToolVo> payTools;
    /**
     * -1 when findSelectedIndex finds no selected tool, and loadOrder then does nothing.
     */
    private int selectedPayToolIndex;
    private CinemaVo cinema;

    private MemberCardVo memberCard;

    private String phoneNum;
    /**
     * Goods JSON sent with pay-info and H5 requests. It starts as the serialized order goods, then
     * the first privilege's newGoodParamJson replaces it, and then the recalculated privilege's
     * value does.
     */
    private String goodParamJson;

    /**
     * Copy of the order goods, passed to each new PayInfoVo.
     */
    private ArrayList<OrderGoodVO> goods = new ArrayList<>();
    /**
     * View objects and request models of the chosen online coupons are kept in step; every path
     * that changes one list also changes the other.
     */
    private ArrayList<OnlineCouponVo> selectedOnlineCoupons = new ArrayList<>();
    private ArrayList<OnlineCouponMo> selectedOnlineCouponMos = new ArrayList<>();
    /**
     * Coupons grouped by bound card number so that entered card passwords can be applied to them;
     * null when no coupons are chosen.
     */
    private HashMap<String, List<CouponVo>> couponsByCode = new HashMap<>();

    /**
     * Cleared when the coupon chooser or the H5 coupon page is opened, and set again by
     * handleResult extras.
     */
    private boolean onlineCouponEnabled = true;
    /**
     * Feeds both reload flags in buildPrivilegeParams. It is read before selectCoupon clears it,
     * so the chooser sees the value from before launch.
     */
    private boolean useCoupon = true;
    private String pendingNote;
    /**
     * When true and no order result is pending, reloadOrder requests pay info again. handleResult,
     * onNewIntent and setAgreed overwrite it.
     */
    private boolean needRefresh = true;
    /**
     * True after buildArguments saves state and false again after reloadOrder. A pay-info failure
     * with retCode 3 only closes the page while it is false.
     */
    private boolean isNavigatingAway = false;

    /**
     * Recommended open-card offer from the latest pay info; null hides the offer, and clearCoupon
     * needs it to open the rule page.
     */
    private OpenCardPrivilegeInfoMo openCardPrivilegeInfo;
    /**
     * Full coupon lists returned by the choosers. They are fed to the decorator chain and saved in
     * state when non-empty.
     */
    private ArrayList<CouponVo> allCouponCodes;
    private ArrayList<OnlineCouponVo> allOnlineCoupons;
    /**
     * Computed in refreshCouponState and returned by isPayable.
     */
    public boolean hasPrivilegeSelected;
    /**
     * Computed in refreshCouponState and returned by validateOrder.
     */
    public boolean couponAvailable;

    /**
     * Built with null arguments in initFavourableDecorators; applyDecorators replaces each one
     * with the chain entry stored under keys 11 to 14.
     */
    private PrivilegeFavourable privilegeFavourable;
    private CouponFavourable couponDecorator;
    private MemberCardDecorator priceDecorator;
    private OnlineCouponDecorator amountDecorator;


    /**
     * Amount left to pay, formatted through the cents formatters. When it is zero, coupons or a
     * card cover the order and submitOrder is called without a pay tool.
     */
    private long payAmount;
    private PrivilegeVo privilege;
    private ArrayList<CouponVo> coupons;
    private ArrayList<CouponMo> couponMos;
    private OrderResultMo orderResult;
    /**
     * Original total minus payAmount after an H5 coupon result; for example 3000 and 2000 give
     * 1000. It is zero when no online coupons are chosen.
     */
    private long discountAmount;
    /**
     * Sent as the outId of each create-order request. loadOrder keeps it when the same tool object
     * is picked again, so a retry reuses the same id.
     */
    private String requestToken = UUID.randomUUID().toString();
    private String initPayToolId;
    /**
     * Total price parsed in buildPayParams for the chosen tool. -1 means "use payAmount": with -1
     * and payAmount 2500, the card checks and the card payment detail use 2500.
     */
    private long cardPayAmount;

    /**
     * Taken from orderParams.seatNos and passed as the goods ids to the coupon chooser.
     */
    private ArrayList<String> couponCodeList;

    private EmptyMtopListener<PayInfoMo> payInfoCallback;
    private TypedMtopListener<OrderResultMo, List<MemberCardMo>> orderCallback;


    /**
     * A saved bundle wins over the intent. Either bundle or intent must be non-null, because
     * orderParams is read right after this branch.
     */
    @Override
    protected void initArguments(Bundle outState, Intent intent) {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
        if (outState != null) {
            orderParams = LockSeatOrderIntentMapper.paramsFromBundle(outState);

            // The coupon lists are only taken from saved state when none are held already.
            if (null == allCouponCodes || allCouponCodes.isEmpty()) {
                this.allCouponCodes = (ArrayList<CouponVo>) outState.get("allCouponCodeList");
            }

            if (null == allOnlineCoupons || allOnlineCoupons.isEmpty()) {
                this.allOnlineCoupons = (ArrayList<OnlineCouponVo>) outState.get("allOnlineCouponList");
            }
        } else if (intent != null) {
            orderParams = LockSeatOrderIntentMapper.paramsFromIntent(intent);
        }

        cinema = orderParams.cinema;
        couponCodeList = orderParams.seatNos;

        // With no goods, goodParamJson stays null and onBackPressed reports illegalValue instead
        // of requesting pay info.
        if (!AppHelper.getInstance().isEmpty(orderParams.goods)) {
            goods.clear();
            goods.addAll(orderParams.goods);
            goodParamJson = PaymentUtil.serializeOrderGoods(orderParams.goods);
        }
        // Clears the H5 bridge's cached preferences; putWatlasParams later fills the values for
        // this order.
        H5BridgeHelper.clearCachedPreferences();
        // Callbacks and decorators must exist before any request is sent or any recalculation
        // runs.
        bindCallbacks();
        initFavourableDecorators();
        refreshPhoneNum();
    }

    /**
     * Builds the two request listeners. Each checks isViewAttached first, because a reply can
     * arrive after the view has gone.
     */
    private void bindCallbacks() {
        payInfoCallback = new EmptyMtopListener<PayInfoMo>() {
            @Override
            public void onSuccess(PayInfoMo result) {
                handlePayInfo(result);
            }

            @Override
            public void onPreExecute() {
                if (!isViewAttached()) {
                    return;
                }

                getView().loadingPayInfo();
            }

            // Wraps the reply with the current goods and replaces the goods JSON with the first
            // privilege's version, so later requests send that version. It then refreshes the
            // warning, coupon state, mobile-order data and the recommended card.
            public void handlePayInfo(PayInfoMo result) {
                if (!isViewAttached()) {
                    return;
                }

                payInfo = new PayInfoVo(result, goods);
                payToolList = payInfo.getPayToolListVo();
                if (!AppHelper.getInstance().isEmpty(payInfo.getPrivileges())) {
                    goodParamJson = payInfo.getPrivileges().get(0).newGoodParamJson;
                }
                getView().showCanRefund(payInfo.isRefundable());
                getView().cancelLoading();

                openCardPrivilegeInfo = result.openCardPrivilegeInfo;

                updateAttentionDetail(result.warningInfo);
                // Works out the flags and, when privileges exist, runs the full price
                // recalculation.
                refreshCouponState();

                // Skipped while setOrderVm has not supplied the helper.
                if(mobileOrderHelper!=null){
                    mobileOrderHelper.updateMemberCards(payInfo.getInitUnActivateCards());
                    mobileOrderHelper.setPickupInfo(payInfo.isSupportMobileOrder(), payInfo.getExpectDate(),
                            payInfo.getExpectHallDate());
                }

                showRecommendCard(result.openCardPrivilegeInfo);
            }

            @Override
            public void onFail(int retCode, int errCode, String errMsg) {
                if (!isViewAttached()) {
                    return;
                }

                // retCode 3 closes the page unless state is being saved for navigation; every
                // other failure shows errMsg.
                if (retCode == 3 && !isNavigatingAway) {
                    getView().justBack();
                } else {
                    getView().payInfoFail(errMsg);
                }
            }
        };

        orderCallback = new TypedMtopListener<OrderResultMo, List<MemberCardMo>>() {
            @Override
            public void onSuccess(OrderResultMo result) {
                handleOrderResult(result);
            }

            @Override
            public void onPreExecute() {
                if (!isViewAttached()) {
                    return;
                }

                getView().ordering();
            }

            // Runs the base listener's success handling first, then the page updates.
            public void handleOrderResult(OrderResultMo result) {
                super.onSuccess(result);

                if (!isViewAttached()) {
                    return;
                }

                // Marks the privilege card password as still valid, so payWithPayTool can reuse a
                // stored grade A password without prompting.
                if (null != privilege.getCardInfo()) {
                    privilege.getCardInfo().setPassIsUnExpired(true);
                }

                // An order created but not yet paid is kept for reloadOrder, which may open its
                // detail page; otherwise the success page opens with the order id.
                if (result.orderSuccessNotPayYet) {
                    orderResult = result;
                } else {
                    navigateToSuccess(result.orderId);
                }
            }

            @Override
            public void onFailWithData(int retCode, int errCode, String errMsg, List<MemberCardMo> data) {
                if (!isViewAttached()) {
                    return;
                }

                // A failed order clears the stored password of a right card, so the next attempt
                // asks for it again.
                if (null != privilege.getCardInfo()
                        && privilege.getCardInfo().isRightCard()) {
                    privilege.getCardInfo().setPassword("");
                }
                if (retCode == -200) {
                    // errMsg is split on '|' and the parts are passed reversed: "A|B" gives
                    // payFail("B", "A"). A message without '|' gives payFail(null, null).
                    String[] errs = errMsg.split("\\|");
                    if (errs.length > 1) {
                        getView().payFail(errs[1], errs[0]);
                    } else {
                        getView().payFail(null, null);
                    }
                } else {
                    // card password has to be entered again
                    if (2260 == errCode || 2206 == errCode) {
                        // Applies the card data returned with the failure to the privilege, member
                        // card and grouped coupons, then retries the payment path.
                        PaymentUtil.applyMemberCardPass(data, privilege,
                                memberCard, couponsByCode);
                        dispatchPaymentFlow();
                    } else if (errCode == 2302) {
                        // Sends the pay-info request again.
                        onBackPressed();
                    }
                    // Runs for every failure other than -200, including the two retry cases above.
                    getView().createTicketOrderFail(errMsg);
                }
            }
        };
    }

    /**
     * Placeholder decorators so that the chain always has inputs. The privilege decorator gets
     * this presenter as its verify listener, plus the order's mobile.
     */
    private void initFavourableDecorators() {
        privilegeFavourable = new PrivilegeFavourable(null, null, this,
                orderParams.mobile);
        couponDecorator = new CouponFavourable(null, null, null, 0);
        priceDecorator = new MemberCardDecorator(null, null);
        amountDecorator = new OnlineCouponDecorator(null,
                null, null, 0);
    }

    /**
     * Keeps the raw stored phone for validation and submission, and shows only its masked form.
     */
    private void refreshPhoneNum() {
        if (isViewAttached()) {
            phoneNum = PreferenceAccessor.getUserPhone();
            getView().updatePhoneNum(StringUtils.maskPhoneNumber(phoneNum));
        }
    }

    /**
     * A non-empty warning is shown with '|' replaced by line breaks and the flag true; an empty
     * one is passed with the flag false.
     */
    private void updateAttentionDetail(String warningInfo) {
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(warningInfo)) {
            getView().updateAttentionBuyDetail(AppHelper.getInstance().replacePipesWithNewline(warningInfo), true);
        } else {
            getView().updateAttentionBuyDetail(AppHelper.getInstance().replacePipesWithNewline(warningInfo), false);

        }
    }

    /**
     * Opens the detail of a GOODS order that returns to the main page. Non-cloud flavours go
     * through the view with a bundle; the cloud flavour uses the component factory and also passes
     * the cinema link id.
     */
    @Override
    public void onCodeInput(String orderId) {
        if (isViewAttached()) {
            if (!AppConfig.flavorConfig.isCloudTicket()) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("orderType", "GOODS");
                bundle.putBoolean("should_back_to_main", true);
                getView().gotoMyOrderDetail(bundle);
            } else {
                ComponentFactory.orderDetail()
                        .params(OrderIntentMapper.create()
                                .setOrderId(orderId)
                                .setOrderType("GOODS")
                                .setCinemaLinkId(cinema.getCinemaLinkId())
                                .setShouldBackToMain(true))
                        .start(getView().getContext());
            }
        }
    }

    @Override
    public void setOrderVm(OrderConfirmViewModel helper) {
        mobileOrderHelper=helper;
    }

    /**
     * 刷新券信息
     */
    public void refreshCouponState() {
        if (payInfo.isCanUseCoupon()) {
            if (payInfo.getUsableOnlineCouponVos() != null && payInfo.getUsableOnlineCouponVos().size() > 0) {
                couponAvailable = true;
            } else {
                couponAvailable = false;
            }
        } else {
            couponAvailable = true;
        }

        if (payInfo.getPrivileges() != null && payInfo.getPrivileges().size() > 0) {
            // A single privilege that is the "not use" choice counts as none selected;
            // recalculation still runs for it.
            if (payInfo.getPrivileges().size() == 1 && payInfo.getPrivileges().get(0).isNotUsePrivilege()) {
                hasPrivilegeSelected = false;
            } else {
                hasPrivilegeSelected = true;
            }
            recalcPrices();
        } else {
            hasPrivilegeSelected = false;
        }
    }

    /**
     * Full recalculation after pay info or a chooser result. Decorators are chained and their
     * values collected, then the privilege row, goods, goods price, remaining price, total and pay
     * tool are updated in that order.
     */
    private void recalcPrices() {
        if (payInfo == null) {
            return;
        }
        if (payInfo.getPrivileges() == null || payInfo.getPrivileges().size() <= 0) {
            return;
        }
        // applyPrivilegeResult reads privilegeFavourable, so the chain must replace it first.
        applyDecorators();
        applyPrivilegeResult();
        int type = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
        updatePrivilegeItem();
        // Computed before the pay tools are loaded, because loadPayTools takes it as the initial
        // tool.
        initPayToolId = getInitPayToolId(privilege, coupons);
        if (privilege != null && privilege.getGoodsInfos().size() > 0) {
            getView().updateGoodsInfo(privilege.getGoodsInfos().get(0).getGoodsName(), countGoods(privilege.getGoodsInfos()), 100);
            updateGoodsDetailView(privilege, type);
        }
        goodParamJson = privilege.getGoodParamJson();
        updateGoodsPriceView(privilege, type);
        // The privilege decorator's remaining price becomes the amount to pay, and the tool lists
        // use it.
        payAmount = privilegeFavourable.getRemainingPrice();
        updateTotalPrice();
        // This local list shadows the field. Only the tool picked by selectPayTool is kept from
        // it; refreshPrice rebuilds the field later.
        List<PayToolVo> payTools = PaymentUtil.loadPayTools(
                payToolList, privilege, initPayToolId, coupons, memberCard, selectedOnlineCoupons, payAmount);
        selectPayTool(payTools, payAmount);
    }

    /**
     * Recalculation after an H5 online-coupon result. It takes the first privilege directly
     * instead of the decorator values and leaves coupons and memberCard as they were.
     */
    private void recalcWithOnlineCoupons() {
        if (payInfo == null) {
            return;
        }
        if (payInfo.getPrivileges() == null || payInfo.getPrivileges().size() <= 0) {
            return;
        }
        applyDecorators();
        privilege = payInfo.getPrivileges().get(0);
        int type = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
        updatePrivilegeItem();
        initPayToolId = getInitPayToolId(privilege, coupons);
        if (privilege != null && privilege.getGoodsInfos().size() > 0) {
            getView().updateGoodsInfo(privilege.getGoodsInfos().get(0).getGoodsName(), countGoods(privilege.getGoodsInfos()), 100);
            updateGoodsDetailView(privilege, type);
        }
        // With no online coupons, payAmount is parsed from the privilege's total goods price and
        // the discount is reset. Otherwise the payAmount set by onNewIntent is kept and payInfo's
        // updated total is shown.
        if (selectedOnlineCoupons == null || selectedOnlineCoupons.size() <= 0) {
            payAmount = StringUtils.parseInt(privilege.getTotalGoodsPrivilegePrice()).intValue();
            discountAmount = 0;
            payInfo.setTotalGoodsPrivilegePrice(privilege.getTotalGoodsPrivilegePrice());
            updateGoodsPriceView(privilege, type);
        } else {
            getView().updateGoodsPrice(payInfo.getTotalGoodsPrivilegePrice(),
                    -1, privilege.getOriginalGoodCost(), "", 403, 100);
        }
        updateTotalPrice();
        // Shows discountAmount as a negative coupon row.
        updateCouponItem();
        List<PayToolVo> payTools = PaymentUtil.loadPayTools(
                payToolList, privilege, initPayToolId, coupons, memberCard, selectedOnlineCoupons, payAmount);
        selectPayTool(payTools, payAmount);
    }

    /**
     * With no offer the card is hidden; otherwise its rule name, messages and amount are shown,
     * and the amount is formatted from cents.
     */
    private void showRecommendCard(OpenCardPrivilegeInfoMo openCardPrivilegeInfo) {

        if (null == openCardPrivilegeInfo) {
            getView().hideRecommendApplyCard();
        } else {
            getView().displayRecommendApplyCard();
            getView().renderRecommendCardRuleName(openCardPrivilegeInfo.recommendCardRuleName);
            getView().renderOpenCardPrivilegeMsg(openCardPrivilegeInfo.openCardPrivilegeMsg + TicketApplication.getStr(R.string.money));
            getView().renderRecommendCardSettlementMsg(openCardPrivilegeInfo.recommendCardSettlementMsg);
            getView().renderOpenCardPrivilegeAmount(PriceFormatter.getInstance().formatCentsString(String.valueOf(openCardPrivilegeInfo.openCardPrivilegeAmount)));
        }
    }

    // apply favourable decorators
    private void applyDecorators() {
        // The chain comes back keyed by 11 to 14; a key without an entry leaves the current
        // decorator unchanged.
        SparseArray<FavourableDecorator> decorators = PaymentUtil.buildDecoratorChain(
                privilegeFavourable,
                couponDecorator,
                priceDecorator,
                amountDecorator,
                payInfo,
                allCouponCodes,
                allOnlineCoupons,
                0);

        if (null != decorators.get(11)) {
            privilegeFavourable = (PrivilegeFavourable) decorators
                    .get(11);
        }
        if (null != decorators.get(12)) {
            couponDecorator = (CouponFavourable) decorators
                    .get(12);
        }
        if (null != decorators.get(13)) {
            priceDecorator = (MemberCardDecorator) decorators
                    .get(13);
        }
        if (null != decorators.get(14)) {
            amountDecorator = (OnlineCouponDecorator) decorators
                    .get(14);
        }
    }

    /**
     * Reads the chain's values: key 1 privilege, 2 coupons, 3 member card, 4 online coupons. A
     * missing privilege keeps the previous one.
     */
    private void applyPrivilegeResult() {
        SparseArray<Object> result = PaymentUtil.collectDecoratorValues(
                privilegeFavourable, payInfo.getPrivileges().get(0));

        if (null != result.get(1)) {
            privilege = (PrivilegeVo) result.get(1);
        }
        // With coupons present, their models and the by-card grouping are rebuilt; without them,
        // all three fields become null.
        if (null != result.get(2)) {
            coupons = (ArrayList<CouponVo>) result
                    .get(2);
            couponMos = PaymentUtil.toCouponMos(coupons);
            couponsByCode = PaymentUtil.groupCouponsByCardNumber(coupons);
        } else {
            coupons = null;
            couponMos = null;
            couponsByCode = null;
        }
        if (null != result.get(4)) {
            selectedOnlineCoupons = (ArrayList<OnlineCouponVo>) result
                    .get(4);
            selectedOnlineCouponMos = PaymentUtil
                    .toOnlineCouponMos(selectedOnlineCoupons);
        } else {
            // Cleared in place instead of nulled, because other methods use these lists without
            // checking for null.
            selectedOnlineCoupons.clear();
            selectedOnlineCouponMos.clear();
        }
        if (null != result.get(3)) {
            memberCard = (MemberCardVo) result
                    .get(3);
        } else {
            memberCard = null;
        }
    }

    /**
     * Reads the initial pay-tool id from the privilege parameter map under the key "initPayTooId".
     */
    private String getInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> coupons) {
        Map<String, String> privilegeParams = PaymentUtil.buildPrivilegeParams(privilege, coupons, selectedOnlineCoupons);
        return privilegeParams.get("initPayTooId");
    }

    private void updatePrivilegeItem() {
        if (!isViewAttached()
                || privilegeFavourable == null) {
            return;
        }
        // A real privilege shows "*" plus the decorator's discount text; the "not use" choice
        // shows a zero reduction.
        if (null != privilege) {
            if (!privilege.isNotUsePrivilege()) {
                getView().updatePrivilegeItem("*" + privilegeFavourable.getDiscountText(),
                        100, privilege.isOnlyUnionPay());
            } else {
                getView().updatePrivilegeItem("-" + TicketApplication.getStr(R.string.money) + "0",
                        100, privilege.isOnlyUnionPay());
            }
        }
    }

    /**
     * The coupon row is "-", the currency string, then formatCents(discountAmount); for example
     * formatCents(500) follows the minus and currency.
     */
    private void updateCouponItem() {
        if (!isViewAttached()) {
            return;
        }
        String couponText = "-" + TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance()
                .formatCents(discountAmount);
        getView().updateCouponItem(couponText, 0);
    }


    /**
     * Sums goodsCount over the list: counts 2 and 1 give 3, and an empty list gives 0.
     */
    private int countGoods(List<GoodVo> goodVos) {
        int sum = 0;
        for (int i = 0; i < goodVos.size(); i++) {
            sum += goodVos.get(i).getGoodsCount();
        }
        return sum;
    }

    /**
     * Type 402 also passes the card's point discount; any other type is sent as 403. The
     * null-price call with 200 is used both when privilege or goods are missing and when the goods
     * list is empty.
     */
    private void updateGoodsPriceView(PrivilegeVo privilege, int type) {
        if (privilege == null || privilege.getGoodsInfos() == null) {
            getView().updateGoodsPrice(null, -1, null, "", 403, 200);
            return;
        }
        if (privilege.getGoodsInfos().size() > 0) {
            String price = privilege.getTotalGoodsPrivilegePrice();
            if (type == 402) {
                getView().updateGoodsPrice(
                        price,
                        -1,
                        privilege.getOriginalGoodCost(),
                        privilege.getCardInfo().getPointDiscount(),
                        402, 100);
            } else {
                getView().updateGoodsPrice(
                        price,
                        -1,
                        privilege.getOriginalGoodCost(),
                        "",
                        403, 100);
            }
        } else {
            getView().updateGoodsPrice(null, -1, null, "", 403, 200);
        }
    }

    private void updateGoodsDetailView(PrivilegeVo privilege, int type) {
        if (privilege == null || privilege.getGoodsInfos().size() <= 0) {
            return;
        }
        // Card types 401 and 402 pass the card's consume times and point discount; any other type
        // passes -1, "" and 403.
        if (type == 402 || type == 401) {
            getView().updateGoodsDetail(
                    cinema.getName(), privilege.getGoodForDisplay(),
                    privilege.getCardInfo().getConsumeTm(),
                    privilege.getCardInfo().getPointDiscount(), type);
        } else {
            getView().updateGoodsDetail(cinema.getName(), privilege.getGoodForDisplay(), -1, "", 403);
        }
    }

    /**
     * 总价
     */
    private void updateTotalPrice() {
        if (!isViewAttached()) {
            return;
        }
        // For example, payAmount 2500 is shown as the currency string followed by
        // formatCentsString("2500").
        String priceTxt = TicketApplication.getStr(R.string.money) +
                PriceFormatter.getInstance().formatCentsString(String.valueOf(payAmount));
        getView().updateTotalPrice(priceTxt, 100);

    }

    /**
     * 优惠券选择
     */

    @Override
    public void selectCoupon() {
        if (!isViewAttached()) {
            return;
        }
        if (payInfo == null ||
                AppHelper.getInstance().isEmpty(payInfo.getPrivileges())) {
            return;
        }

        // Parameters are built before the flags below are cleared, so the chooser gets the current
        // reload flags; the result comes back through handleResult.
        ComponentFactory.chooseCoupon()
                .params(buildPrivilegeParams())
                .startForResult((Activity) getView(), 102);
        useCoupon = false;
        onlineCouponEnabled = false;
    }

    /**
     * 展示可选择的线上优惠券列表H5
     */
    @Override
    public void showProgress() {
        if (isViewAttached()) {
            if (payInfo == null ||
                    AppHelper.getInstance().isEmpty(payInfo.getPrivileges())) {
                return;
            }

            // The H5 parameters are pushed to the bridge before navigating, so the page can read
            // them; the request code is 103.
            useCoupon = false;
            onlineCouponEnabled = false;
            putWatlasParams();
            //跳转的路由
            String route = H5UrlBuilder.getPayCouponsUrl();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", route);
            params.put("title", TicketApplication.getStr(R.string.select_coupons));
            com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo(getView().getContext(), route, params, 103, null);
        }

    }

    /**
     * Base parameters for the H5 coupon page. The goods JSON is always put; the coupon and
     * privilege data only once pay info exists.
     */
    public void putWatlasParams() {
        H5BridgeHelper.putBaseParam("goodsParamsJson", goodParamJson);
        if (payInfo != null) {
            H5BridgeHelper.putBaseParam("preferCouponInfo", payInfo.getPreferCouponInfo());
            H5BridgeHelper.putBaseParam("privileges", payInfo.getPrivileges());
            H5BridgeHelper.putBaseParam("curSelectedCoupons", selectedOnlineCouponMos);
        }
    }

    /**
     * A privilege counts as chosen unless it is the "not use" choice. An index of -1 clears
     * selectedPayTool, and the list's selection marks and tips are updated either way.
     */
    private void selectPayTool(List<PayToolVo> payTools, long payAmount) {
        boolean isSelectPrivilege = false;
        if (null != privilege) {
            isSelectPrivilege = !privilege.isNotUsePrivilege();
        }
        int anInt = PaymentUtil.findUsableIndex(payTools, payAmount, isSelectPrivilege);
        if (anInt != -1) {
            selectedPayTool = payTools.get(anInt);
        } else {
            selectedPayTool = null;
        }
        PayToolListVo.selectPayTool(payTools, anInt);

        PayToolListVo.updatePayToolTips(payTools, isSelectPrivilege);
    }

    /**
     * Passes the cinema under "selectCinema" to the bind page.
     */
    @Override
    public void jumpToPay() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", cinema);
            getView().gotoBind(bundle);
        }
    }

    /**
     * Stores the entered card number and password on the privilege, member card or grouped
     * coupons, then runs the payment path again.
     */
    @Override
    public void setContact(String cardNumber, String cardPassword) {
        PaymentUtil.applyCardPassword(privilege, memberCard, couponsByCode,
                cardNumber, cardPassword);
        dispatchPaymentFlow();
    }

    /**
     * Takes the chooser result. A missing coupon-list extra resets that list to null, while a
     * missing pay info keeps the current one.
     */
    @Override
    public void handleResult(Intent data) {
        Serializable serializable = data.getSerializableExtra("payinfo");
        if (serializable != null) {
            payInfo = ((PayInfoVo) serializable);
        }
        Serializable serializable1 = data.getSerializableExtra("allCouponCodeList");
        if (serializable1 != null) {
            allCouponCodes = (ArrayList<CouponVo>) serializable1;
        } else {
            allCouponCodes = null;
        }

        Serializable serializable2 = data.getSerializableExtra("allOnlineCouponList");
        if (serializable2 != null) {
            allOnlineCoupons = (ArrayList<OnlineCouponVo>) serializable2;
        } else {
            allOnlineCoupons = null;
        }

        // needRefresh skips recalculation here and leaves reloadOrder to fetch pay info again;
        // otherwise prices are recalculated now from the returned data.
        if (data.getBooleanExtra("needRefresh", false)) {
            needRefresh = true;
            useCoupon = true;
        } else {
            if (data.getBooleanExtra("needLoadCoupon", false)) {
                useCoupon = true;
            }
            if (data.getBooleanExtra("needLoadOnlineCoupon", false)) {
                onlineCouponEnabled = true;
            }
            needRefresh = false;
            recalcPrices();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reads the H5 page's JSON result into a PriceSummary; an empty result changes nothing.
        String result = H5BridgeHelper.getResultData(intent);
        if (!StringUtils.isNullOrEmpty(result)) {
            PriceSummary params = GsonUtils.fromJson(result, PriceSummary.class);
            // The amount and discount change only when both a pay amount and coupons are returned:
            // original 3000 with payAmount "2000" gives discount 1000.
            if (!StringUtils.isNullOrEmpty(params.payAmount)
                    && !AppHelper.getInstance().isEmpty(params.selectOnlineCoupons)) {
                payAmount = StringUtils.parseLong(params.payAmount);
                discountAmount = payInfo.getOriginalTotalPriceLong() - payAmount;
                payInfo.setTotalGoodsPrivilegePrice(params.totalGoodsPrivilegePrice);
            }
            // Runs even when no coupons came back, which clears the current selection.
            setOnlineCoupons(params.selectOnlineCoupons);
            needRefresh = false;
            recalcWithOnlineCoupons();
        }
    }

    /**
     * Replaces both parallel lists; an empty or null input leaves both empty.
     */
    private void setOnlineCoupons(ArrayList<OnlineCouponMo> onlineCoupons) {
        selectedOnlineCouponMos.clear();
        selectedOnlineCoupons.clear();
        if (null != onlineCoupons && onlineCoupons.size() > 0) {
            selectedOnlineCoupons.addAll(PaymentUtil
                    .toOnlineCouponVos(onlineCoupons));
            selectedOnlineCouponMos.addAll(onlineCoupons);
        } else {
            selectedOnlineCouponMos.clear();
        }
    }

    @Override
    public void goVerify(int needReoload, PrivilegeVo privilege, PrivilegeFavourable favourable) {
    }

    /**
     * Shows the order detail. Card types 401 and 402 pass the card's consume times and point
     * discount; other types pass the decorator's title and discount text.
     */
    @Override
    public void showError() {
        if (!isViewAttached() || privilegeFavourable == null) {
            return;
        }
        int type = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
        if (type == 402 || type == 401) {
            getView().showOrderDetail(privilege, null, null,
                    privilege.getCardInfo().getConsumeTm(),
                    privilege.getCardInfo().getPointDiscount(),
                    type,
                    100);
        } else {
            getView().showOrderDetail(privilege, privilegeFavourable.getTitle(),
                    privilegeFavourable.getDiscountText(), -1, "", 403, 100);
        }
    }

    @Override
    public void setQuantity(int checked) {
        // Ignores an index past the list or a tool marked unusable.
        if (!isViewAttached() || payTools.size() <= checked || !payTools.get(checked).isCanUse()) {
            return;
        }
        selectedPayToolIndex = checked;
        PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);

        getView().notifyPayToolSelect();
        // Also refreshes cardPayAmount, which the later card checks use. Non-cloud flavours then
        // show the formatted total for the new tool.
        Map<String, Object> payInfoMap = buildPayParams();
        if (!AppConfig.flavorConfig.isCloudTicket()) {
            getView().updateDialogTotal(MemberCardHelper.getInstance().formatDiscountText((String) payInfoMap.get("totalPrice"),
                    (Integer) payInfoMap.get("consumeTimes"),
                    (String) payInfoMap.get("pointDiscount"),
                    (Integer) payInfoMap.get("type")));
        }
    }

    /**
     * Builds the price map for the selected tool and, as a side effect, parses its "totalPrice"
     * into cardPayAmount.
     */
    private Map<String, Object> buildPayParams() {
        Map<String, Object> payInfoMap = PaymentUtil.buildPayInfoMap(selectedPayToolIndex, payTools, privilege, payAmount);
        cardPayAmount = PriceFormatter.getInstance().parseLongSafe((String) payInfoMap.get("totalPrice"));
        return payInfoMap;
    }

    @Override
    public void hideProgress() {
        // Reuses the quantity handler with the current tool index.
        onQuantityChanged(selectedPayToolIndex);
    }

    @Override
    public void onQuantityChanged(int quantity) {
        if (!isViewAttached()) {
            return;
        }
        // Opens member-card recharge for a LEVEL_GOODS order only when the card's charge flag is
        // "Y" and the flavour allows recharge; otherwise it reports that the card can't be
        // recharged.
        if ("Y".equals(payTools.get(quantity).getMemberCardVo().getCanChargeFlg())
                && AppConfig.flavorConfig.openMemberCardRechange()) {
            ComponentFactory.memberCardRecharge()
                    .params(
                            MemberCardRechargeArgsMapper.create()
                                    .setMemberCard(payTools.get(quantity).getMemberCardVo())
                                    .setType("recharge")
                                    .setOrderType("LEVEL_GOODS")
                    )
                    .start(getView().getContext());
        } else {
            getView().cantRecharge();
        }
    }

    @Override
    public void setAgreed(boolean checked) {
        // The agreement checkbox state is stored as needRefresh and read by reloadOrder.
        needRefresh = checked;
    }

    /**
     * Opens the H5 apply-rule page for the recommended card with source "ORDER_CONFIRM_PAGE"; it
     * does nothing without an offer.
     */
    @Override
    public void clearCoupon() {
        if (null == openCardPrivilegeInfo) {
            return;
        }

        String route = H5UrlBuilder.getCardApplyRuleUrl(String.valueOf(openCardPrivilegeInfo.recommendCardRuleId),
                openCardPrivilegeInfo.cinemaLinkId, "ORDER_CONFIRM_PAGE");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", route);
        params.put("title", TicketApplication.getStr(R.string.card_detail_title));
        com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);
    }

    /**
     * Resets the navigation flag, takes a fresh request id, refreshes orders, empties the tool
     * list and re-reads the phone.
     */
    @Override
    public void reloadOrder() {
        isNavigatingAway = false;
        requestId = hashCode();
        orderService.refreshOrders();
        payTools = new ArrayList<>();
        refreshPhoneNum();
        // With no pending order and needRefresh set, pay info is requested once and the flag is
        // cleared first so it doesn't repeat. A pending order marked for a back check opens its
        // detail instead.
        if (orderResult == null && needRefresh) {
            needRefresh = false;
            onBackPressed();
        } else if (orderResult != null && orderResult.isWEIXINNeedToBackCheck) {
            onCodeInput(orderResult.orderId);
        }
    }

    /**
     * Sends the pay-info request with the cinema link id and goods JSON; without either, it
     * reports illegalValue.
     */
    @Override
    public void onBackPressed() {
        if (cinema == null || AppHelper.getInstance().isEmpty(goodParamJson)) {
            getView().illegalValue();
            return;
        }
        GetPayInfoMo payInfoMo = new GetPayInfoMo(cinema.getCinemaLinkId(),
                null, null,
                null, goodParamJson);
        orderService.payOrder(requestId, payInfoMo, payInfoCallback);
    }

    @Override
    public synchronized void refreshPrice() {

        if (isViewAttached()) {

            getView().closePayDetailView();

        }
        // Stops when the helper's fulfil flag is set and validatePickupTime returns true.
        if ((mobileOrderHelper != null) && mobileOrderHelper.fulfillFlag.get() && mobileOrderHelper.validatePickupTime()) {

            return;

        }

        if (!isViewAttached() || !validateBeforePay()) {
            return;
        }
        // Selectable tools with a positive amount build the dialog list. When no tool is selected,
        // hasNoPayMethod is shown instead.
        if (payToolList != null && payToolList.canSelectPayTool() && payAmount > 0) {
            payTools = PaymentUtil.loadPayTools(
                    this.payToolList, privilege, initPayToolId, coupons,
                    memberCard, selectedOnlineCoupons, payAmount);
            selectedPayToolIndex = PaymentUtil.findSelectedIndex(payTools);
            if (selectedPayToolIndex != -1) {
                Map<String, Object> payInfoMap = buildPayParams();
                getView().showSelectPayToolDialog(payTools,
                        0,
                        "GOODS",
                        MemberCardHelper.getInstance().formatDiscountText(
                                (String) payInfoMap.get("totalPrice"),
                                (Integer) payInfoMap.get("consumeTimes"),
                                (String) payInfoMap.get("pointDiscount"),
                                (Integer) payInfoMap.get("type")));
            } else {
                getView().hasNoPayMethod();
            }
        } else {
            // A zero amount covered by online coupons goes straight to the payment path;
            // cardPayAmount -1 makes the card checks fall back to payAmount.
            if (!AppHelper.getInstance().isEmpty(selectedOnlineCoupons) && payAmount == 0) {//用券支付
                cardPayAmount = -1;
                dispatchPaymentFlow();
            } else {
                cardPayAmount = -1;
                // In other cases the dialog shows the privilege total, and nothing is shown
                // without a privilege.
                if (privilege != null) {
                    payTools = PaymentUtil.loadPayTools(
                            payToolList, privilege, initPayToolId, coupons,
                            memberCard, selectedOnlineCoupons, payAmount);
                    getView().showSelectPayToolDialog(payTools, 0, "GOODS",
                            MemberCardHelper.getInstance().formatDiscountText(privilege.getPrivilegeTotalPrice(), -1, "", 403));
                }
            }
        }
    }

    @Override
    public void loadOrder() {
        // Needs a valid index into payTools.
        if (isViewAttached()
                && selectedPayToolIndex != -1
                && payTools.size() > selectedPayToolIndex) {
            // A new outId is made unless the same tool is chosen again.
            if (lastPayTool == null || payTools.get(selectedPayToolIndex) != lastPayTool) {
                requestToken = UUID.randomUUID().toString();
            }
            selectedPayTool = payTools.get(selectedPayToolIndex);
            lastPayTool = selectedPayTool;
            dispatchPaymentFlow();
        }
    }

    /**
     * Checks phone, privilege, pay method and cinema in that order, showing the first problem it
     * finds. A changed phone typed in the view is saved to preferences; an empty field clears
     * phoneNum.
     */
    private boolean validateBeforePay() {
        if (isViewAttached()) {
            if (!AppHelper.getInstance().isEmpty(getView().getPhoneNum())
                    && !getView().getPhoneNum().equals(phoneNum)) {
                phoneNum = getView().getPhoneNum();
                PreferenceAccessor.setUserPhone(phoneNum);
            } else if (AppHelper.getInstance().isEmpty(getView().getPhoneNum())) {
                phoneNum = "";
            }
        }
        if (AppHelper.getInstance().isEmpty(phoneNum)) {
            getView().hasNoPhone();
            return false;
        }
        if (privilege == null) {
            getView().hasNoPrivilege();
            return false;
        }
        if (AppHelper.getInstance().isEmpty(privilege) && memberCard == null
                && AppHelper.getInstance().isEmpty(selectedOnlineCoupons)
                && selectedPayTool == null) {
            getView().hasNoPayMethod();
            return false;
        }
        if (cinema == null) {
            getView().illegalValue();
            return false;
        }
        return true;
    }

    /**
     * Chooses one payment path by priority: offline coupons, then online coupons, then member
     * card, then the selected tool alone.
     */
    private void dispatchPaymentFlow() {
        // coupon
        if (!AppHelper.getInstance().isEmpty(coupons)) {
            payWithCoupon();
        }
        // online coupon
        else if (!AppHelper.getInstance().isEmpty(selectedOnlineCoupons)) {
            payWithOnlineCoupon();
        }
        // member card
        else if (memberCard != null) {
            payWithMemberCard();
        } else {
            payWithPayTool(null, null, null);
        }
    }

    /**
     * A coupon returned by findFirstAvailableCoupon asks for the password of its bound card;
     * setContact then stores it and retries. Otherwise a zero amount submits the coupons alone,
     * and any other amount goes to the tool with the coupon models.
     */
    private void payWithCoupon() {
        CouponVo coupon = PaymentUtil.findFirstAvailableCoupon(coupons);
        if (coupon == null) {
            if (payAmount == 0) {
                submitOrder(null, null, null, null, null,
                        couponMos, null, OrderListViewModel.goodsType);
            } else {
                payWithPayTool(null, couponMos, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(
                    coupon.getBindCardNumber());
        }

    }

    /**
     * A zero amount submits the online coupons alone; any other amount also needs the selected
     * tool.
     */
    private void payWithOnlineCoupon() {
        if (payAmount == 0) {
            submitOrder(null, null, null, null, null,
                    null, selectedOnlineCouponMos, OrderListViewModel.goodsType);
        } else {
            payWithPayTool(null, null, selectedOnlineCouponMos);
        }
    }

    /**
     * Needs credit plus discount price, points and amount due on the card. A valid stored password
     * then submits directly (amount zero) or via the tool; otherwise the card password dialog
     * opens.
     */
    private void payWithMemberCard() {
        if (memberCard.creditIsNotEmpty()
                && !AppHelper.getInstance().isEmpty(memberCard.discountPrice)
                && !AppHelper.getInstance().isEmpty(memberCard.payPoints)
                && !AppHelper.getInstance().isEmpty(memberCard.needToPayPrice)) {
            if (memberCard.isPassIsUnExpired()) {
                if (payAmount == 0) {
                    submitOrder(null, null, null, null, memberCard,
                            null, null, OrderListViewModel.goodsType);
                } else {
                    payWithPayTool(memberCard, null, null);
                }
            } else {
                getView().showInputMemberCardPassDialog(memberCard.getCardNumber());
            }
        } else if (isViewAttached()) {
            getView().illegalValue();
        }
    }

    private void payWithPayTool(MemberCardVo memberCard, ArrayList<CouponMo> couponMo,
                                ArrayList<OnlineCouponMo> onlineCouponMos) {
        if (selectedPayTool == null) {
            getView().hasNoPayMethod();
            return;
        }
        // "CARD" tools pay from card balance. A privilege card with grade type "A" needs a stored
        // password that is still valid, and otherwise prompts for it; any other case submits with
        // the given items.
        if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) {
            payWithCardBalance(memberCard, onlineCouponMos);
        } else if (privilege.getCardInfo() != null && "A".equals(privilege.getCardInfo().getGradeType())) {
            if (privilege.getCardInfo().isPassIsUnExpired()
                    && StringUtils.isNotEmpty(privilege.getCardInfo().getPassword())) {
                submitOrder(privilege.getCardInfo().getCardCinemaLinkId(),
                        privilege.getCardInfo().getCardNumber(),
                        privilege.getCardInfo().getPassword(),
                        privilege.getCardInfo().getGradeType(),
                        null, null, null, OrderListViewModel.goodsType);
            } else {
                getView().showInputRightCardPassDialog(privilege.getCardInfo().getCardNumber());
            }
        } else {
            submitOrder(null, null, null, null, memberCard, couponMo,
                    onlineCouponMos, OrderListViewModel.goodsType);
        }
    }

    /**
     * Compares the tool card's parsed balance with cardPayAmount, or payAmount when that is -1.
     * Balance 3000 against 2500 submits; balance 2000 asks to recharge if the charge flag is "Y",
     * and otherwise asks to change the method. A balance parsed as -1 shows illegalValue, and a
     * tool without a card does nothing.
     */
    private void payWithCardBalance(MemberCardVo memberCard, ArrayList<OnlineCouponMo> onlineCouponMos) {
        if (selectedPayTool.getMemberCardVo() != null) {
            int balance = PriceFormatter.getInstance().parseIntSafe(selectedPayTool.getMemberCardVo().getBalance());
            long amount = cardPayAmount < 0 ? payAmount : cardPayAmount;
            if (balance != -1 && amount != -1) {
                if (balance >= amount) {
                    submitOrder(selectedPayTool.getMemberCardVo().getCardCinemaLinkId(),
                            selectedPayTool.getMemberCardVo().getCardNumber(),
                            null, null, memberCard, null,
                            onlineCouponMos, OrderListViewModel.goodsType);
                } else if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())){
                    getView().notEnoughMoney(selectedPayTool.getMemberCardVo().getBalance(), String.valueOf(amount));
                } else {
                    getView().changePayMethod();
                }
            } else {
                getView().illegalValue();
            }
        }
    }

    @Override
    public void setCouponCode(String code) {
        // Stores the given value as the phone and shows it unmasked.
        phoneNum = code;
        if (isViewAttached()) {
            getView().updatePhoneNum(phoneNum);
        }
    }

    /**
     * Builds the create-order request from the privilege, cinema, phone, prices, chosen card or
     * coupons and the selected tool; both tool fields stay null without a tool.
     */
    private void submitOrder(String cinemaLinkId, String cardSerialId, String password,
                             String passwordType, MemberCardVo memberCard,
                             ArrayList<CouponMo> couponMo,
                             ArrayList<OnlineCouponMo> onlineCouponMos, String orderType) {
        MemberCardMo memberCardMo = (memberCard == null ? null : memberCard.getMo());
        String payToolId = null;
        String payToolPlatformType = null;
        if (selectedPayTool != null) {
            if (selectedPayTool.getPayToolId() != null) {
                payToolId = selectedPayTool.getPayToolId();
            }
            if (selectedPayTool.getPayToolPlatformType() != null) {
                payToolPlatformType = selectedPayTool.getPayToolPlatformType();
            }
        }
        CreateGoodsOrderRequestMo requestMo = new CreateGoodsOrderRequestMo(
                privilege.getPrivilegeId(),
                cinema.getCinemaLinkId(),
                phoneNum,
                privilege.getGoodParamJson(),
                privilege.getPromotionsJson(),
                payToolId,
                payToolPlatformType,
                payInfo.getOriginalTotalPrice(),
                String.valueOf(payAmount),
                memberCardMo,
                couponMo,
                onlineCouponMos,
                cinemaLinkId,
                cardSerialId, password,
                passwordType, orderType,
                privilegeFavourable.isValid());
        requestMo.setApiName(ApiEndpoints.getInstance().payOrderWithCard());
        requestMo.setCloudTicket(AppConfig.flavorConfig.isCloudTicket());
        // The request token lets a retry with the same tool keep the same outId.
        requestMo.setOutId(requestToken);
        // Card payments also carry the card's mobile settings and the formatted card total, using
        // cardPayAmount or, when that is -1, payAmount.
        if (selectedPayTool != null && "CARD".equals(selectedPayTool.getPayToolPlatformType())
                && selectedPayTool.getMemberCardVo() != null) {
            PayCardInfo payCardInfo = new PayCardInfo();
            payCardInfo.needValidCardMobile = selectedPayTool.getMemberCardVo().isNeedVaildCardMobile();
            long amount = cardPayAmount < 0 ? payAmount : cardPayAmount;
            payCardInfo.totalPrice = MemberCardHelper.getInstance().formatDiscountText("" + amount, -1, selectedPayTool.getMemberCardVo().getPointDiscount(), MemberCardHelper.getInstance().getCardType(selectedPayTool.getMemberCardVo()));
            payCardInfo.cardMobile = selectedPayTool.getMemberCardVo().getCardMobile();
            requestMo.setPaymentDetail(payCardInfo);
        }
        requestMo.setInvoiceInfo(getView().getInvoiceInfo());
        if (null != privilege && privilege.pass) {
            requestMo.setBankCardNo(privilege.upAccount);
        }
        // Fulfil type, pickup place and time are added only for orders that support mobile
        // ordering.
        if (payInfo.isSupportMobileOrder()) {
            requestMo.setFulfill(mobileOrderHelper.getFulfillType(),
                    mobileOrderHelper.getPickupLocationText(),
                    mobileOrderHelper.getFulfillTimePost());
        }
        // Sent with requestId so that detachView can cancel it; the reply goes to orderCallback.
        orderService.createOrderWithCard(requestId, getView().getContext(),
                requestMo, String.valueOf(payAmount), orderCallback);
    }

    @Override
    public void justBack() {
        if (isViewAttached()) {
            getView().justBack();
        }
    }

    @Override
    public Bundle buildArguments(Bundle outState) {
        isNavigatingAway = true;
        outState.putAll(LockSeatOrderIntentMapper.create().setParams(orderParams).toBundle());
        if (selectedPayTool != null) {
            outState.putSerializable("selectPayToolVo", selectedPayTool);
        }
        if (privilege != null) {
            outState.putSerializable("selectPrivilege", privilege);
        }
        if (null != allCouponCodes && !allCouponCodes.isEmpty()) {
            outState.putSerializable("allCouponCodeList", allCouponCodes);
        }

        if (null != allOnlineCoupons && !allOnlineCoupons.isEmpty()) {
            outState.putSerializable("allOnlineCouponList", allOnlineCoupons);
        }
        return outState;
    }

    /**
     * Opens the success page only with a non-empty order id.
     */
    private void navigateToSuccess(String orderId) {
        if (isViewAttached()
                && !StringUtils.isNullOrEmpty(orderId)) {
            getView().gotoSuccess(orderId);
        }
    }

    @Override
    public void detachView(boolean isFinish) {
        // Cancels pending requests by tag before the base detach.
        orderService.cancel(requestId);
        super.detachView(isFinish);
    }

    @Override
    public boolean isPayable() {
        return hasPrivilegeSelected;
    }

    @Override
    public boolean validateOrder() {
        return couponAvailable;
    }

    /**
     * These getters return null, false or "" when pay info hasn't arrived.
     */
    @Override
    public ArrayList<OnlineCouponVo> getCoupons() {
        return payInfo != null ? payInfo.getUsableOnlineCouponVos() : null;
    }

    @Override
    public boolean isCouponValid() {
        return payInfo != null ? payInfo.isCanUseCoupon() : false;
    }

    @Override
    public String getSelectedCode() {
        return payInfo != null && !StringUtils.isNullOrEmpty(payInfo.getWarning())
                ? payInfo.getWarning() : "";
    }

    /**
     * Both coupon reload flags come from useCoupon, and the privilege-refresh flag comes from the
     * view's current privilege selection.
     */
    PaymentIntentMapper buildPrivilegeParams() {
        return PaymentIntentMapper.create()
                .setPayInfo(payInfo)
                .setCinema(cinema)
                .setNeedReloadCoupon(useCoupon)
                .setNeedReloadOnlineCoupon(useCoupon)
                .setNeedRefreshCouponStatus(getView().isPrivilegeSelected())
                .setCoupons(allCouponCodes)
                .setOnlineCoupons(allOnlineCoupons)
                .setGoodsParamsJson(goodParamJson)
                .setGoodIds(couponCodeList);
    }

}

/*
 * Declares the ticket order, payment and coupon operations a concrete service must supply:
 * creating, listing, paying for, cancelling and refreshing orders, card level goods and orders,
 * privilege checks, and fetching, using, exchanging and choosing coupons. The class holds no
 * fields and no concrete code. Most methods take an int request code and an MtopResultListener
 * typed to their result model. The exceptions are refreshOrders and cancelOrder, which take no
 * listener, and the two createOrderWith methods, which use a TypedMtopListener carrying an
 * OrderResultMo and a list of MemberCardMo.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PreferCouponInfo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateAccountLevelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayMethodMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.requestMo.PayDiscountPriceMo;
import com.quanonix.ticket.biz.requestMo.PayOrderParams;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Order & Coupon Service
 * 该Service用于电影票订单、优惠券等相关操作。
 */
public abstract class OrderCouponService extends ShawshankService {

    /**
     * Has no request code or listener, so nothing comes back to the caller through this signature.
     */
    public abstract void refreshOrders();

    public abstract void checkPrivileges(int requestCode, CheckPrivilegeRequest request, MtopResultListener<List<PrivilegeMo>> listener);


    public abstract void getCardLevelOrderDetail(int requestCode, String orderBizId, MtopResultListener<CardLevelOrderDetailMo> listener);

    public abstract void getAvailableOnlineCoupons(int requestCode, GetAvailableOnlineCouponsRequestMo request, MtopResultListener<List<OnlineCouponMo>> listener);
    public abstract void getCoupon(int requestCode, GetCouponRequestMo request, MtopResultListener<CouponMo> listener);
    public abstract void getCoupons(int requestCode, GetCouponsRequestMo request, MtopResultListener<List<CouponMo>> listener);
    /**
     * Unlike getCoupons, this selects coupons by a list of ids for one cinema link id. The
     * parameter is declared as an ArrayList rather than a List, so callers must pass that concrete
     * type.
     */
    public abstract void getCouponsByIds(int requestCode, String cinemaLinkId, ArrayList<String> couponIds, MtopResultListener<List<CouponMo>> listener);
    public abstract void useCoupon(int requestCode, RefundOrderRequestMo request, MtopResultListener<BaseMo> listener);
    public abstract void exchangeCoupon(int requestCode, CancelOrderRequestMo request, MtopResultListener<BaseMo> listener);
    public abstract void getPreferCoupon(int requestCode, PayDiscountPriceMo request, MtopResultListener<PreferCouponInfo> listener);
    public abstract void payOrder(int requestCode, GetPayInfoMo request, MtopResultListener<PayInfoMo> listener);
    public abstract void payOrderByCard(int requestCode, GetPayMethodMo request, MtopResultListener<PayInfoMo> listener);
    /**
     * IllegalArgumentException is unchecked, so the throws clause does not force callers to catch
     * it. It only documents that an implementation may reject the request this way.
     */
    public abstract void getOrderAboutBegin(int requestCode, OrderAboutBeginRequestMo request, MtopResultListener<OrderAboutBeginMo> listener) throws IllegalArgumentException;
    /**
     * Needs an Activity as well as the request, so it can only be called from code that holds one.
     */
    public abstract void payByPlatform(Activity activity, int requestCode, CreateAccountLevelOrderRequestMo request, MtopResultListener<BasePayMo> listener);
    /**
     * Takes only the payment order parameters, with no request code or listener, so its outcome is
     * not returned to the caller here.
     */
    public abstract void cancelOrder(PayOrderParams params);
    public abstract void createOrder(int requestCode,OrderDetailRequestBuilder request, MtopResultListener<OrderMo> listener);

    public abstract void getOrderList(int requestCode, MtopResultListener<OrderListMo> listener);
    /**
     * queryAll is the only filter on this list call. getOrderList, by contrast, takes no filter
     * and yields an OrderListMo rather than a list of OrderMo.
     */
    public abstract void listOrders(int requestCode, boolean queryAll, MtopResultListener<List<OrderMo>> listener);

    /**
     * Identifies the order by an int code, whereas getCardLevelOrderDetail takes a string
     * orderBizId.
     */
    public abstract void getPayInfo(int requestCode, int orderCode, MtopResultListener<PayInfoMo> listener);
    public abstract void getLevelOrders(int requestCode, LevelOrdersRequest request, MtopResultListener<OrderListMo> listener);
    public abstract void getCardLevelGoods(int requestCode, MtopResultListener<CardLevelGoodsMo> listener);
    /**
     * Both createOrderWith methods take the Activity after the request code, the reverse of the
     * order in payByPlatform, and take a cinemaId string alongside the request. Their listener is
     * typed with OrderResultMo and a list of MemberCardMo.
     */
    public abstract void createOrderWithCard(int requestCode, Activity activity, CreateGoodsOrderRequestMo request, String cinemaId,
                                             TypedMtopListener<OrderResultMo, List<MemberCardMo>> listener);
    public abstract void createOrderWithCoupon(int requestCode, Activity activity, CreateTicketOrderMo request, String cinemaId,
                                               TypedMtopListener<OrderResultMo, List<MemberCardMo>> listener);
    public abstract void listUnpaidOrders(int requestCode, boolean isFirst, MtopResultListener<OrderListMo> listener);
}

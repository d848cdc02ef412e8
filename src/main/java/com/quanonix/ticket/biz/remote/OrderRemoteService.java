/*
 * Issues order, coupon, payment and membership-level requests to the remote service. Most methods
 * prepare a Shawshank for the task code and send one MtopCallRequest that pairs a request with its
 * response class, a true flag, an integer code and the caller's listener; a few use the inherited
 * request helper instead. The two list methods can attach a cache property keyed by the logged-in
 * account and lasting cacheDuration. Order creation and payment methods send a ShawshankRequest
 * whose listener is a pay adapter carrying the activity and pay details, and refreshOrders and
 * cancel act on that adapter's static pay state.
 */
package com.quanonix.ticket.biz.remote;

import android.app.Activity;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.google.gson.reflect.TypeToken;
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
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelOrderDetailRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelPayInfoRequest;
import com.quanonix.ticket.biz.request.GetChannelAccountLevelsRequest;
import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.biz.request.GetCouponsRequest;
import com.quanonix.ticket.biz.request.GetGoodsCouponsRequest;
import com.quanonix.ticket.biz.request.GetOrderListRequest;
import com.quanonix.ticket.biz.request.GetPayInfoRequest;
import com.quanonix.ticket.biz.request.GetPayMethodRequest;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.request.OrderDetailRequest;
import com.quanonix.ticket.biz.request.PaidOrdersRequest;
import com.quanonix.ticket.biz.request.PayOrderRequest;
import com.quanonix.ticket.biz.request.UnpaidOrdersRequest;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateAccountLevelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayMethodMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.requestMo.PayDiscountPriceMo;
import com.quanonix.ticket.biz.requestMo.PayOrderParams;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.response.CancelOrderResponse;
import com.quanonix.ticket.biz.response.CheckPrivilegeResponse;
import com.quanonix.ticket.biz.response.CreateGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateLevelGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateTicketOrderResponse;
import com.quanonix.ticket.biz.response.GetAvailableCouponsResponse;
import com.quanonix.ticket.biz.response.GetCouponResponse;
import com.quanonix.ticket.biz.response.GetCouponsResponse;
import com.quanonix.ticket.biz.response.GetLevelGoodsResponse;
import com.quanonix.ticket.biz.response.GetLevelOrderDetailResponse;
import com.quanonix.ticket.biz.response.GetOrderListResponse;
import com.quanonix.ticket.biz.response.GetPayDiscountPriceResponse;
import com.quanonix.ticket.biz.response.GetPayInfoResponse;
import com.quanonix.ticket.biz.response.OrderAboutBeginResponse;
import com.quanonix.ticket.biz.response.OrderDetailResponse;
import com.quanonix.ticket.biz.response.PaidOrdersResponse;
import com.quanonix.ticket.biz.response.RefundOrderResponse;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.shawshank.PayListenerAdapter;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;
import com.quanonix.ticket.common.shawshank.TypedPayListenerAdapter;
import com.quanonix.ticket.common.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderRemoteService extends OrderCouponService {

    /**
     * Cache lifetime handed to every ShawshankCacheProperty built here. It is public, static and
     * not final, so a change from anywhere applies to every later cached list call in the process.
     */
    public static long cacheDuration = 10800000L;

    @Override
    public void listOrders(int taskCode, boolean isCache, MtopResultListener<List<OrderMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);

        GetOrderListRequest getOrderListRequest = new GetOrderListRequest();
        // Kept in a variable so the cache property can be attached before sending. With isCache
        // false, the request goes out with no cache property at all.
        MtopCallRequest request = new MtopCallRequest<>(getOrderListRequest, GetOrderListResponse.class, true, 501, listener);
        if (isCache) {
            // Cache key scope: with an account present, its id and nickname are combined by
            // StringUtils.joinWithDollar. With no account, or when that result is null or empty,
            // the key falls back to "default", so every session without an account shares one
            // cached entry.
            String accountId = null;
            AccountMo account = LoginManager.getInstance().getAccount();
            if (account != null) {
                accountId = StringUtils.joinWithDollar(account.accountId, account.nickname);
            }
            if (StringUtils.isNullOrEmpty(accountId)) {
                accountId = "default";
            }
            // The key comes from the request's own getCacheKey, so the request type and the
            // account together pick the cache entry; the three true flags are passed through as
            // they are.
            request.setShawshankCacheProperty(new ShawshankCacheProperty(getOrderListRequest.getCacheKey(accountId), cacheDuration, true, true, true));
        }

        // Sent whether or not the cache branch ran, and only after the cache property is set;
        // setting it after this call would not affect the queued request.
        shawshank.asyncRequest(request);
    }

    @Override
    public void listUnpaidOrders(int taskCode, boolean isCache, MtopResultListener<OrderListMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);

        // Same caching flow as listOrders, but it sends a PaidOrdersRequest parsed by
        // PaidOrdersResponse into an OrderListMo. The cache key comes from
        // PaidOrdersRequest.getCacheKey rather than from the request listOrders uses.
        PaidOrdersRequest paidOrdersRequest = new PaidOrdersRequest();
        MtopCallRequest request = new MtopCallRequest<>(paidOrdersRequest, PaidOrdersResponse.class, true, 501, listener);
        if (isCache) {
            String accountId = null;
            AccountMo account = LoginManager.getInstance().getAccount();
            if (account != null) {
                accountId = StringUtils.joinWithDollar(account.accountId, account.nickname);
            }
            if (StringUtils.isNullOrEmpty(accountId)) {
                accountId = "default";
            }
            request.setShawshankCacheProperty(new ShawshankCacheProperty(paidOrdersRequest.getCacheKey(accountId), cacheDuration, true, true, true));
        }

        shawshank.asyncRequest(request);

    }

    /**
     * 查询订单列表service
     * @param taskCode 请求code
     */
    @Override
    public void getOrderList(int taskCode, MtopResultListener<OrderListMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);

        // Never cached. It sends an UnpaidOrdersRequest parsed with PaidOrdersResponse, so the
        // listener gets the same OrderListMo shape as listUnpaidOrders.
        UnpaidOrdersRequest request = new UnpaidOrdersRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, PaidOrdersResponse.class,
                true, 502, listener));
    }

    @Override
    public void createOrder(int taskCode, OrderDetailRequestBuilder mo, MtopResultListener<OrderMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // The request is taken from the builder as it stands at this moment; nothing here changes
        // it before it is sent.
        final OrderDetailRequest request = mo.getRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, OrderDetailResponse.class,
                true, 503, listener));
    }

    @Override
    public void useCoupon(int taskCode, RefundOrderRequestMo mo, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // Only the request held by the wrapper is sent; the response is parsed as
        // RefundOrderResponse, and the listener receives a plain BaseMo.
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), RefundOrderResponse.class,
                true, 704, listener));
    }

    @Override
    public void exchangeCoupon(int taskCode, CancelOrderRequestMo mo, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // Like useCoupon, only the wrapper's request is sent; the reply is parsed as
        // CancelOrderResponse and delivered as a BaseMo.
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), CancelOrderResponse.class,
                true, 705, listener));
    }

    @Override
    public void createOrderWithCoupon(int taskCode, Activity session, CreateTicketOrderMo mo, String orderId,
                                      TypedMtopListener<OrderResultMo, List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        final CreateTicketOrderRequest request = mo.getRequest();
        // The anonymous TypeToken subclass keeps the generic List<MemberCardMo> type at runtime,
        // which List.class cannot do. This lets the adapter know what the listener's second result
        // type should be parsed into.
        Type type = new TypeToken<List<MemberCardMo>>() {
        }.getType();
        // Sent as a ShawshankRequest, so the caller's listener is reached only through
        // TypedPayListenerAdapter. That adapter also receives the activity, the pay request, the
        // order id and the payment from the same wrapper.
        shawshank.asyncRequest(
                new ShawshankRequest(request,
                        CreateTicketOrderResponse.class, true, 701,
                        new TypedPayListenerAdapter<>(listener, type, session, mo.getPayRequest(), orderId, mo.getPayment())));
    }

    @Override
    public void createOrderWithCard(int taskCode, Activity session, CreateGoodsOrderRequestMo mo, String orderId,
                                    TypedMtopListener<OrderResultMo, List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        final CreateGoodsOrderRequest request = mo.getRequest();
        Type type = new TypeToken<List<MemberCardMo>>() {
        }.getType();
        // Same flow as createOrderWithCoupon, except that the goods order request, code 702, and
        // the member-card pay request and payment detail all come from the goods wrapper.
        shawshank.asyncRequest(
                new ShawshankRequest(request,
                        CreateGoodsOrderResponse.class, true, 702,
                        new TypedPayListenerAdapter<>(listener, type, session, mo.getMemberCardPayRequest(), orderId, mo.getPaymentDetail())));
    }

    @Override
    public void payOrder(int taskCode, GetPayInfoMo mo, MtopResultListener<PayInfoMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        final GetPayInfoRequest request = mo.getRequest();
        // payOrder and payOrderByCard both parse GetPayInfoResponse into a PayInfoMo; they differ
        // only in the request type and the code.
        shawshank.asyncRequest(new MtopCallRequest(request, GetPayInfoResponse.class,
                true, 703, listener));
    }

    @Override
    public void payOrderByCard(int taskCode, GetPayMethodMo mo,MtopResultListener<PayInfoMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        final GetPayMethodRequest request = mo.getRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, GetPayInfoResponse.class
                , true, 713, listener));
    }

    @Override
    public void getCoupon(int taskCode, GetCouponRequestMo mo, MtopResultListener<CouponMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        final GetCouponRequest request = mo.getRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, GetCouponResponse.class,
                true, 706, listener));
    }

    @Override
    public void getCoupons(int taskCode, GetCouponsRequestMo mo, MtopResultListener<List<CouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // This wrapper's request is read through getCouponsRequest, not the getRequest used by the
        // other wrappers.
        final GetCouponsRequest request = mo.getCouponsRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, GetCouponsResponse.class,
                true, 707, listener));
    }

    @Override
    public void getCouponsByIds(int taskCode, String orderId, ArrayList<String> couponCodes,
                                MtopResultListener<List<CouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // Built here from the order id and coupon codes, so the caller passes no wrapper. It is
        // parsed with the same GetCouponsResponse as getCoupons.
        GetGoodsCouponsRequest request = new GetGoodsCouponsRequest(orderId, couponCodes);
        shawshank.asyncRequest(new MtopCallRequest(request, GetCouponsResponse.class,
                true, 708, listener));
    }

    @Override
    public void refreshOrders() {
        // Sends no request. It calls a static method on PayListenerAdapter, so it works on that
        // class's shared state rather than on this instance.
        PayListenerAdapter.prepareForPay();
    }

    @Override
    public void cancel(int taskCode) {
        // The pay release runs first and for every task code, not only for payment calls; after
        // it, the base class handles the task-level cancel.
        PayListenerAdapter.releasePay();
        super.cancel(taskCode);
    }

    @Override
    public void getOrderAboutBegin(int taskCode, OrderAboutBeginRequestMo mo, MtopResultListener<OrderAboutBeginMo> listener)
            throws IllegalArgumentException {
        // IllegalArgumentException is declared, but nothing in this body throws it directly, so
        // one can only come from the calls made here.
        Shawshank shawshank = prepareShawshank(taskCode);
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), OrderAboutBeginResponse.class,
                true, 709, listener));
    }

    @Override
    public void getAvailableOnlineCoupons(int taskCode, GetAvailableOnlineCouponsRequestMo mo,
                                          MtopResultListener<List<OnlineCouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), GetAvailableCouponsResponse.class,
                true, 710, listener));
    }

    @Override
    public void getCardLevelGoods(int taskCode, MtopResultListener<CardLevelGoodsMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // Takes no input; an empty GetChannelAccountLevelsRequest is sent.
        shawshank.asyncRequest(new MtopCallRequest(
                new GetChannelAccountLevelsRequest(), GetLevelGoodsResponse.class, true, 2201, listener));
    }

    @Override
    public void getPayInfo(int taskCode, int levelGoodsId, MtopResultListener<PayInfoMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        GetAccountLevelPayInfoRequest request = new GetAccountLevelPayInfoRequest();
        // The level goods id is the only field set on this request.
        request.levelGoodsId = levelGoodsId;
        shawshank.asyncRequest(new MtopCallRequest(
                request, GetPayInfoResponse.class, true, 2202, listener));
    }

    @Override
    public void payByPlatform(Activity session, int taskCode, CreateAccountLevelOrderRequestMo mo, MtopResultListener<BasePayMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // mo.getRequest() is evaluated twice, once as the request and once to read its price for
        // the adapter. The listener is an untyped MtopResultListener, so no TypeToken is built
        // here.
        shawshank.asyncRequest(
                new ShawshankRequest(mo.getRequest(),
                        CreateLevelGoodsOrderResponse.class, true, 2203,
                        new PayListenerAdapter(listener, session,null, mo.getRequest().price)));
    }

    @Override
    public void getCardLevelOrderDetail(int taskCode, String orderId, MtopResultListener<CardLevelOrderDetailMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        GetAccountLevelOrderDetailRequest request = new GetAccountLevelOrderDetailRequest();
        // The order id is the only field set, and it is copied as given with no null or empty
        // check.
        request.orderId = orderId;

        shawshank.asyncRequest(new MtopCallRequest(
                request, GetLevelOrderDetailResponse.class, true, 2204, listener));
    }

    @Override
    public void getLevelOrders(int taskCode, LevelOrdersRequest request, MtopResultListener<OrderListMo> listener) {
        // Uses the inherited request helper instead of prepareShawshank, and reuses
        // PaidOrdersResponse to produce an OrderListMo.
        request(taskCode, new MtopCallRequest<>(request, PaidOrdersResponse.class, true, 504, listener));
    }

    @Override
    public void checkPrivileges(int taskCode, CheckPrivilegeRequest request, MtopResultListener<List<PrivilegeMo>> listener) {
        request(taskCode, new MtopCallRequest<>(request, CheckPrivilegeResponse.class, true, 712, listener));
    }


    @Override
    public void cancelOrder(PayOrderParams param) {
        // The Shawshank is prepared under param.payType, which serves as the task code here. The
        // listener is read from the params object as a raw TypedMtopListener, so its result types
        // are not checked at compile time.
        Shawshank shawshank = prepareShawshank(param.payType);
        final PayOrderRequest payOrderRequest = param.payOrderRequest;
        TypedMtopListener listener = param.memberCardCallback;
        Type type = new TypeToken<List<MemberCardMo>>() {
        }.getType();
        // Sends the params' payOrderRequest, parsed as CreateTicketOrderResponse, through the same
        // TypedPayListenerAdapter wiring as createOrderWithCoupon. The order number and pay
        // channel take the places of the order id and payment.
        shawshank.asyncRequest(
                new ShawshankRequest(payOrderRequest,
                        CreateTicketOrderResponse.class, true, 713,
                        new TypedPayListenerAdapter<>(listener, type, param.activity, param.memberCardPayRequest, param.orderNo, param.payChannel)));
    }

    @Override
    public void getPreferCoupon(int taskCode, PayDiscountPriceMo preferCouponRequestMo, MtopResultListener<PreferCouponInfo> listener) {
        // The request comes from the discount-price wrapper and goes through the inherited helper;
        // the response is parsed into a PreferCouponInfo.
        request(taskCode, new MtopCallRequest<>(preferCouponRequestMo.getRequest(), GetPayDiscountPriceResponse.class,
                true, 7101, listener));
    }
}

/*
 * Backs a Weex coupon list page for one member card. init reads the card from the hosting
 * activity's intent and requests that card's coupons. Each returned coupon gets a formatted expiry
 * date and used and expired flags. The result goes back to the page as a "couponsLoaded" global
 * event. The card and coupons fields are shared between these steps, so init must run before any
 * load, because loadCoupons reads card without a null check.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.AssetPageIntentMapper;
import com.quanonix.ticket.app.presenter.intent.AssetPageParams;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardCouponListModule extends WXModule {
    /**
     * Tag passed with the coupon request, taken from this module's identity hash.
     */
    int key = hashCode();
    MemberCardVo card;
    OrderCouponService service = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(
            OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    /**
     * Replaced only when a response holds at least one coupon; empty responses and failures do not
     * touch it.
     */
    List<CouponMo> coupons;

    @JSMethod
    public void init() {
        Intent intent = ((Activity) mWXSDKInstance.getContext()).getIntent();
        AssetPageParams mapper = AssetPageIntentMapper.paramsFromIntent(intent);
        // CardDetailModule.gotoCouponList puts the card into extraSerializable, so the cast
        // expects a MemberCardVo there.
        card = (MemberCardVo) mapper.extraSerializable;
        loadCoupons();
    }

    void loadCoupons() {
        // The request is keyed by the card's cinema link id and its card number.
        GetCouponsRequestMo request = new GetCouponsRequestMo(card.getCardCinemaLinkId(), card.getCardNumber());
        service.getCoupons(key, request, new EmptyMtopListener<List<CouponMo>>() {
            @Override
            public void onSuccess(List<CouponMo> coupons) {
                handleCoupons(coupons);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), "", false);
            }

            public void handleCoupons(List<CouponMo> coupons) {
                DialogManager.getInstance().dismissLoading();
                // An empty response is reported with failed set to true, the same flag a network
                // failure sends.
                if (!AppHelper.getInstance().isEmpty(coupons)) {
                    CardCouponListModule.this.coupons = coupons;
                    for (CouponMo couponMo : CardCouponListModule.this.coupons) {
                        // Example: status "REDEEMED" gives used=true and expired=false, and
                        // "BLANK_OUT" gives the reverse; any other status leaves both false.
                        couponMo.displayValidDate = DateUtils.formatDateString(couponMo.expireTime);
                        couponMo.expired = "BLANK_OUT".equals(couponMo.status);
                        couponMo.used = "REDEEMED".equals(couponMo.status);
                    }
                    notifyCouponsLoaded(false);
                } else {
                    notifyCouponsLoaded(true);
                }
            }

            @Override
            public void onFail(int shawshankError, int mtopError, String mtopRetMessage) {
                DialogManager.getInstance().dismissLoading();
                // The page is told first, then the toast helper gets the server message together
                // with the get_coupons_fail resource.
                notifyCouponsLoaded(true);
                AppHelper.getInstance().showToastOrResource(TicketApplication.getInstance(), mtopRetMessage, R.string.get_coupons_fail);
            }
        });
    }

    /**
     * The map always carries "failed". "coupons" is added only when the stored list is non-null
     * and non-empty, so a first-time failure sends failed alone.
     */
    void notifyCouponsLoaded(boolean fail) {
        Map<String, Object> map = new HashMap<>();
        if (coupons != null && coupons.size() > 0) {
            map.put("coupons", coupons);
        }
        map.put("failed", fail);
        mWXSDKInstance.fireGlobalEventCallback("couponsLoaded", map);
    }


}

/*
 * Loads the coupons available for one member card and shows them in the view. attachViewWithArgs
 * creates the coupon service and listener, then the base class takes over. initArguments takes the
 * card from saved state or the intent and starts a first load. setLoading is the only method that
 * sends a request, and each request uses the fixed requestTag, so detachView can cancel it.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

/**
 * @Description 优惠的presenter
 */
public class CouponListPresenter extends com.quanonix.ticket.app.presenter.base.CouponListPresenter {
    private MemberCardVo memberCard;
    private int requestTag;
    private boolean refreshing;
    private EmptyMtopListener<List<CouponMo>> couponListener;
    private OrderCouponService couponService;
    private List<CouponVo> coupons;

    {
        // Fixed once per instance, so every getCoupons call and the cancel in detachView use the
        // same tag.
        requestTag = hashCode();
        refreshing = false;
    }

    @Override
    public void attachViewWithArgs(ACouponListVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // setLoading uses couponService and couponListener, so both are assigned before any load
        // can start.
        couponService =  (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
        createCouponListener();
        super.attachViewWithArgs(vInterface, savedInstanceState, intent);
    }

    private void createCouponListener() {
        couponListener = new EmptyMtopListener<List<CouponMo>>() {

            @Override
            public void onSuccess(List<CouponMo> obj) {
                showCoupons(obj);
            }

            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    // The refreshing flag set by setLoading chooses the kind of loading indicator
                    // shown.
                    getView().showLoading(refreshing);
                }
            }

            public void showCoupons(List<CouponMo> obj) {
                if (isViewAttached()) {
                    // A null or empty list shows the empty-coupon state instead of a list.
                    if (!AppHelper.getInstance().isEmpty(obj)) {
                        coupons = new CouponsVo(obj).getCouponVos();
                        getView().refreshAdapter(coupons);
                    } else {
                        getView().emptyCoupon();
                    }
                }
            }

            @Override
            public void onFail(int bizCode, int actionType, String msg) {
                if (isViewAttached()) {
                    getView().loadCouponFail(msg);
                }
            }
        };
    }


    @Override
    protected void initArguments(Bundle savedInstanceState, Intent intent) {
        // Saved state wins over the intent, and a card already held is kept rather than replaced.
        if(null != savedInstanceState) {
            if(null == memberCard) {
                memberCard = (MemberCardVo)savedInstanceState.get("memberCard");
            }
        } else if(intent != null) {
            memberCard = (MemberCardVo)intent.getSerializableExtra("memberCard");
        }
        // Starts the first, non-refreshing load; without a member card nothing is sent.
        setLoading(false);
    }

    @Override
    public Bundle buildArguments(Bundle b) {
        return null;
    }

    @Override
    public void setLoading(boolean loading) {
        // Without a card no request is made, and the refreshing flag keeps its previous value.
        if(null != memberCard) {
            this.refreshing = loading;
            GetCouponsRequestMo rm = new GetCouponsRequestMo(memberCard.getCardCinemaLinkId(), memberCard.getCardNumber());
            couponService.getCoupons(requestTag, rm, couponListener);
        }
    }
    @Override
    public void loadCoupons(){

    }

    @Override
    public void detachView(boolean isFinishing) {
        // Cancels any pending coupon request by the tag it was started with, before the base class
        // detaches the view.
        couponService.cancel(requestTag);
        super.detachView(isFinishing);
    }

}

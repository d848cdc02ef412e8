/*
 * Fills a GetCouponRequest for a coupon check against a locked order, seat, schedule and goods.
 * The code and price can then be changed in place for another coupon. The empty checks tell a
 * caller whether the request has a seat or goods.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;

public class GetCouponRequestMo implements Serializable {

    private GetCouponRequest getCouponRequest = new GetCouponRequest();

    public GetCouponRequestMo(String cinemaLinkId, String couponType, String couponCode, String lockOrderId, String scheduleId,
                              String scheduleKey, String seatId, String ticketPrice, String goodsParamsJson) {

        getCouponRequest.cinemaLinkId = cinemaLinkId;
        getCouponRequest.couponType = couponType;
        getCouponRequest.couponCode = couponCode;
        getCouponRequest.lockOrderId = lockOrderId;
        getCouponRequest.scheduleId = scheduleId;
        getCouponRequest.scheduleKey = scheduleKey;
        getCouponRequest.seatId = seatId;
        getCouponRequest.ticketPrice = ticketPrice;
        getCouponRequest.goodsParamsJson = goodsParamsJson;
    }

    /**
     * True when seatId is empty by AppHelper.isEmpty, which callers can use to tell a request
     * with no seat.
     */
    public boolean getSeatIdIsEmpty () {

        // AppHelper's isEmpty decides what counts as empty, so its rule, not a plain null check,
        // applies here.
        if (AppHelper.getInstance().isEmpty(getCouponRequest.seatId)) {
            return true;
        }

        return false;
    }

    /**
     * True when goodsParamsJson is empty by AppHelper.isEmpty, meaning the request carries no
     * goods.
     */
    public boolean getGoodsParamsJsonIsEmpty () {

        if (AppHelper.getInstance().isEmpty(getCouponRequest.goodsParamsJson)) {
            return true;
        }

        return false;
    }

    /**
     * Replaces the coupon code and ticket price in the same request object, so a later getRequest
     * sees the new values; every other field keeps what the constructor set.
     */
    public void setCouponCodeAndPrice (String couponCode, String ticketPrice) {
        setCouponCode(couponCode);
        getCouponRequest.ticketPrice = ticketPrice;
    }

    public void setCouponCode (String couponCode) {
        getCouponRequest.couponCode = couponCode;
    }

    public GetCouponRequest getRequest () {
        return getCouponRequest;
    }

}

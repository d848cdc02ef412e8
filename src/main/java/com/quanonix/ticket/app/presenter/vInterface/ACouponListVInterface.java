/*
 * Declares the view contract of a coupon list screen on Mosby's MvpLceView, adding a list refresh,
 * an empty state and a failure message.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

import java.util.List;

public interface ACouponListVInterface extends MvpLceView {
    void refreshAdapter(List<CouponVo> couponVos);
    void emptyCoupon();
    void loadCouponFail(String errorMessage);
}

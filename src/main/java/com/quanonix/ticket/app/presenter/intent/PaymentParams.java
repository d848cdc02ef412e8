/*
 * Payment screen state copied field by field by PaymentIntentMapper; each field name equals its
 * Intent extra name, and unset booleans and position keep false and 0, the same defaults the
 * mapper uses on read.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

import java.util.ArrayList;

@SmartIntent
public class PaymentParams{
    public PayInfoVo payInfo;// 支付信息
    public LockSeatsVo seats;// 锁座信息
    public CinemaVo cinema;
    public ScheduleVo schedules;// 排期信息
    public boolean needReloadCoupon;
    public boolean needReloadOnlineCoupon;
    public boolean needRefreshCouponStatus;
    /**
     * Travels as a Serializable extra and is cast back unchecked, so the element type is assumed.
     */
    public ArrayList<CouponVo> coupons;
    public String goodsParamsJson;
    public ArrayList<OnlineCouponVo> onlineCoupons;
    public ArrayList<String> goodIds;
    public boolean fromActivity;
    public PrivilegeVo currentSelected;
    public int position;
    public String activityId;
    public  boolean selectedCoupons;
}

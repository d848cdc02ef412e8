/*
 * Holds the state for a screen that lists cinemas for an online coupon. The constructor reads the
 * coupon arguments from the saved bundle or else from the launch intent, keeps the coupon and the
 * title resource id, and builds the title bar model from that id. Data-bound views read the public
 * fields, and the back click finishes the host activity.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaListIntent;
import com.quanonix.ticket.app.presenter.intent.CouponIntent;
import com.quanonix.ticket.app.presenter.intent.CouponIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CinemaMo;

import java.util.ArrayList;
import java.util.List;

public class CouponCinemaViewModel extends ActivityViewModel {
    private CouponIntent couponArgs;
    private CinemaListIntent couponRequest;
    public OnlineCouponVo onlineCoupon;
    public ObservableField<String> title = new ObservableField<>();
    private int couponFlag;//标题文字的资源id

    public HeaderVo titleBarItem;

    public CouponCinemaViewModel(Activity mActivity , Bundle bundle , Intent intent) {
        super(mActivity);

        // The saved bundle is checked first, so restored state wins over the launch intent; when
        // both are null, couponArgs stays null.
        if (bundle != null) {
            couponArgs = CouponIntentMapper.dataFromBundle(bundle);
        } else if (intent != null) {
            couponArgs = CouponIntentMapper.dataFromIntent(intent);
        }

        // Without arguments, onlineCoupon stays null and couponFlag stays 0, and that 0 is still
        // passed to getStr for the title below.
        if (couponArgs != null) {
            onlineCoupon = couponArgs.coupon;
            couponFlag = couponArgs.headerResId;
        }

        // The last constructor argument is the title text resolved from couponFlag; the second is
        // the back-arrow icon string.
        titleBarItem = new HeaderVo(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                "",
                TicketApplication.getStr(couponFlag)
        );

        couponRequest = new CinemaListIntent();
    }

    public void refreshCoupon() {
        if (onlineCoupon != null) {
            Activity hostActivity = activity;
        }
    }


    /**
     * Returns a boxed Boolean that is true only when the arguments carried a coupon.
     */
    public Boolean hasOnlineCoupon() {
        return onlineCoupon != null;
    }

    /**
     * Builds each CinemaVo from a fresh CinemaMo that gets only the name and address; null or
     * empty input yields an empty, non-null list.
     */
    private ArrayList<CinemaVo> toCinemaVoList(List<CinemaSimpleVo> originList) {
        ArrayList<CinemaVo> desList = new ArrayList<>();
        if (originList != null && originList.size() > 0) {
            for (CinemaSimpleVo vo:originList){
                CinemaMo cinemaMo = new CinemaMo();
                cinemaMo.cinemaName = vo.getCinemaName();
                cinemaMo.address = vo.getAddress();
                desList.add(new CinemaVo(cinemaMo));
            }
        }
        return desList;
    }

    @Override
    public void clickBack() {
        // Finishes only while an activity is still attached.
        if (activity != null)
            activity.finish();
    }

    public void refresh() {
    }
}

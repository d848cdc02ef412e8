/*
 * Backs the coupon scanning screen. It takes a scanned code, checks it on the device, asks the
 * server for the coupon, and reports the outcome as a dialog config in resultState. The
 * constructor restores the request template and the coupon lists from a saved Bundle, or from the
 * launching Intent when there is none. onScan calls checkAndRequestCoupon, which sends getCoupon
 * with couponCallback. Its success path runs showScanResult, which may append the coupon to both
 * lists and builds the styled dialog text. clickBack returns the added coupons as the activity
 * result, onSaveInstanceState stores the same state, and destroy cancels requests by requestTag.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CouponArgs;
import com.quanonix.ticket.app.presenter.intent.CouponSelectIntentMapper;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券 扫码服务
 *
 */
public class CouponScanViewModel extends ActivityViewModel {

    /* 取优惠券请求回调 */
    private EmptyMtopListener<CouponMo> couponCallback;

    /**
     * The same tag goes to getCoupon and to cancel in destroy, so destroy can drop any pending
     * lookup.
     */
    private int requestTag = this.hashCode();

    /* 扫描页面跳转到支付页合法优惠券集合 */
    private ArrayList<CouponVo> addedCouponList;

    /**
     * Holds a DialogConfigVo after a scan and an EmptyCouponVo once the dialog is cleared on pause
     * or destroy.
     */
    public ObservableField<Object> resultState = new ObservableField<>();

    //loading加载
    public ObservableBoolean loading = new ObservableBoolean();

    //页面标题
    public ObservableField<String> title = new ObservableField<>();

    //页面提示
    public ObservableField<String> message = new ObservableField<>();

    /**
     * This span and the two below come from the caller and are only applied in showScanResult.
     */
    private AbsoluteSizeSpan headerSizeSpan;
    private AbsoluteSizeSpan tailSizeSpan;
    private ForegroundColorSpan tailColorSpan;

    /**
     * Called through onClickLeft on the failure paths, and also handed to the result dialog.
     */
    private SwitchLayoutCallBack switchCallBack;

    /**
     * Every coupon already known. checkAndRequestCoupon tests each new code against it to reject
     * duplicates.
     */
    private ArrayList<CouponVo> allCouponList;

    /**
     * A single request object is reused for every scan. checkAndRequestCoupon writes each scanned
     * code into it.
     */
    private GetCouponRequestMo couponRequest;

    private OrderCouponService couponService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());

    /**
     * A saved Bundle takes precedence over the Intent, so restored state wins over the original
     * launch arguments.
     */
    public CouponScanViewModel(Bundle bundle, Intent intent, SwitchLayoutCallBack switchCallBack, AbsoluteSizeSpan headerSize, AbsoluteSizeSpan tailSize, ForegroundColorSpan tailColor) {
        resultState = new ObservableField<>();

        CouponArgs args = null;

        if (bundle != null) {
            args = CouponSelectIntentMapper.paramsFromBundle(bundle);
        } else if (intent != null) {
            args = CouponSelectIntentMapper.paramsFromIntent(intent);
        }
        //获取数据
        if (args != null) {
            if (args.couponRequest != null) {
                couponRequest = args.couponRequest;
            }
            if (args.allCouponCodes != null) {
                allCouponList = args.allCouponCodes;
            }
            if (args.addedCoupons != null) {
                addedCouponList = args.addedCoupons;
            }
        }

        // After this, addedCouponList is never null, so showScanResult and clickBack can use it
        // directly. allCouponList may stay null until onScan creates it.
        if (addedCouponList == null) {
            addedCouponList = new ArrayList<>();
        }
        //初始化Span
        this.headerSizeSpan = headerSize;
        this.tailSizeSpan = tailSize;
        this.tailColorSpan = tailColor;

        this.switchCallBack = switchCallBack;
        // The callback is built once and shared by every getCoupon call.
        initCallback();
    }

    /**
     * 扫码服务回调
     */
    private void initCallback() {
        couponCallback = new EmptyMtopListener<CouponMo>() {
            @Override
            public void onSuccess(CouponMo result) {
                handleCouponSuccess(result);
            }

            @Override
            public void onPreExecute() {
                // Setting null first makes ObservableField notify even when the new text equals
                // the current one, because set only notifies on a change. The same pattern is used
                // for message elsewhere.
                title.set(null);
                message.set(null);
                title.set(TicketApplication.getStr(R.string.get_coupon));
                loading.set(true);
            }

            /**
             * 成功获取优惠券信息
             */
            public void handleCouponSuccess(CouponMo couponMo) {
                super.onSuccess(couponMo);
                CouponVo coupon = new CouponVo(couponMo);
                // The server's coupon code and its canUse flag decide the dialog text.
                showScanResult(addedCouponList, allCouponList, coupon, couponRequest, coupon.getCouponCode(), coupon.canUse());
            }

            @Override
            public void onFail(int requestType, int errorCode, String errorMessage) {
                super.onFail(requestType, errorCode, errorMessage);
                // The loading indicator stops, the server message is shown (or a generic failure
                // string when it is empty), and the left-button callback runs.
                loading.set(false);
                if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                    message.set(errorMessage);
                } else {
                    message.set(TicketApplication.getStr(R.string.get_coupon_fail));
                }
                switchCallBack.onClickLeft();
            }
        };
    }

    /**
     * 展示扫码后的提示弹窗
     */
    private <T, M> void showScanResult(List<T> addedList, List<T> allList, T coupon, M request, String couponCode, boolean canUse) {
        // A coupon goes into both lists only if PaymentUtil accepts it for the request. The next
        // scan of the same code is then caught as a duplicate, and clickBack returns the coupon.
        if (coupon != null && request != null && PaymentUtil.isUsableWithRequest(coupon, request)) {
            addedList.add(coupon);
            allList.add(coupon);
        }
        loading.set(false);
        String headerText = TicketApplication.getStr(R.string.scan_success);
        // The text is the header, a newline, the code, a newline, then the can-use or cannot-use
        // text.
        String text = headerText + "\n" + couponCode + "\n";
        if (canUse) {
            text += TicketApplication.getStr(R.string.can_use);
        } else {
            text += TicketApplication.getStr(R.string.cant_use);
        }
        SpannableString ss = new SpannableString(text);
        // The split point is header length plus code length plus 1. For example, a 4-char header
        // and a 6-char code give 11, so the header span covers the header, the first newline and
        // the code. The tail spans start at the second newline and run to the end.
        ss.setSpan(headerSizeSpan, 0, headerText.length() + couponCode.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(tailSizeSpan, headerText.length() + couponCode.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(tailColorSpan, headerText.length() + couponCode.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog offers the continue-scanning and finish buttons and routes both through
        // switchCallBack.
        resultState.set(new DialogConfigVo(ss, TicketApplication.getStr(R.string.go_on_scan), TicketApplication.getStr(R.string.finish), switchCallBack, false));
    }

    /**
     * 成功获取扫描后的结果、进行初步合法校验
     */
    public void onScan(String scan) {
        // Without a request template no lookup can be sent. The illegalValue message is shown and
        // the left-button callback runs instead.
        if (couponRequest != null) {
            if (allCouponList == null) {
                allCouponList = new ArrayList<>();
            }
            checkAndRequestCoupon(scan, allCouponList, couponRequest);
        } else {
            message.set(null);
            message.set(TicketApplication.getStr(R.string.illegalValue));
            switchCallBack.onClickLeft();
        }
    }

    /**
     * 初次校验后再次判断优惠券是否已经使用过、是否符合验证规则、然后再去服务端验证
     */
    private <T, M> void checkAndRequestCoupon(String code, ArrayList<T> couponList, M request) {
        // An empty code or one already in the list only sets a message. No request is sent and no
        // callback runs.
        if (AppHelper.getInstance().isEmpty(code)) {
            message.set(null);
            message.set(TicketApplication.getStr(R.string.empty_coupon));
            return;
        } else if (PaymentUtil.containsCouponCode(couponList, code)) {
            message.set(null);
            message.set(TicketApplication.getStr(R.string.has_coupon));
            return;
        }
        if (GetCouponRequestMo.class.isInstance(request)) {
            GetCouponRequestMo getCouponRequestMo = (GetCouponRequestMo) request;
            // The shared couponRequest is changed here, so it carries the last scanned code,
            // including into onSaveInstanceState.
            getCouponRequestMo.setCouponCode(code);
            couponService.getCoupon(requestTag, getCouponRequestMo, couponCallback);
        } else if (GetOnlineCouponRequestMo.class.isInstance(request)) {
            GetOnlineCouponRequestMo getOnlineCouponRequestMo = (GetOnlineCouponRequestMo) request;
        }
    }

    /**
     * 点击返回
     */
    @Override
    public void clickBack() {
        Intent intent = new Intent();
        // The result intent carries the added coupons only when there are some. Otherwise it is
        // sent without extras.
        if (!AppHelper.getInstance().isEmpty(addedCouponList)) {
            intent.putExtra("addedCouponList", addedCouponList);
        }
        ActivityResultBuilder.create().setData(intent).finishWithResult(activity);
    }

    /**
     * 清除提示弹窗
     */
    @Override
    public void onPause() {
        // Clears any result dialog when the screen pauses.
        resultState.set(new EmptyCouponVo());
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // A null request and empty lists are left out of the bundle.
        if (couponRequest != null) {
            outState.putSerializable("getCouponRequest", couponRequest);
        }
        if (!AppHelper.getInstance().isEmpty(allCouponList)) {
            outState.putSerializable("allCouponCodeList", allCouponList);
        }
        if (!AppHelper.getInstance().isEmpty(addedCouponList)) {
            outState.putSerializable("addedCouponList", addedCouponList);
        }
        return outState;
    }

    /**
     * 取消所有的服务
     */
    @Override
    public void destroy() {
        super.destroy();
        // Cancels any coupon lookup still running under this tag before clearing the dialog state.
        couponService.cancel(requestTag);
        resultState.set(new EmptyCouponVo());
    }

}

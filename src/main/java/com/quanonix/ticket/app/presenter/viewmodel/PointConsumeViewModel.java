/*
 * Shows the result of a points purchase. The constructor reads the order parameters from the
 * launching intent, builds the title bar and success message, and at once requests the order
 * detail. The detail's merchandise object is a JSON string, and the coupon code parsed from it is
 * kept so openCouponPage can open the coupon list as a web page through the navigator. The
 * remaining methods route to the order list or to the home screen.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.util.JsonUtil;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderIntent;
import com.quanonix.ticket.app.presenter.intent.OrderParams;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MerchandiseObjectMo;
import com.quanonix.ticket.biz.model.MerchandiseOrderDetailMo;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.biz.remote.MerchandiseRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;

public class PointConsumeViewModel extends ActivityViewModel {

    public OrderParams order;
    public String successMessage;
    public HeaderVo titleBar;
    private MerchandiseService merchandiseService;
    private String couponCode;

    public PointConsumeViewModel(Activity activity) {
        super(activity);
        // order is read once here; getDescription and loadOrderDetail both dereference it.
        order = OrderIntent.extractFromIntent(activity.getIntent());
        successMessage = TicketBaseApplication.getStr(R.string.point_consume_success);
        titleBar = new HeaderVo(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                8,
                TicketApplication.getStr(R.string.point_home_label),
                successMessage

        );
        merchandiseService = (MerchandiseService) ShawshankServiceManager.getSafeShawshankService(
                MerchandiseService.class.getName(), MerchandiseRemoteService.class.getName());
        // Called last so that order and merchandiseService are already set when the request is
        // built.
        loadOrderDetail();
    }

    public String getDescription() {
        // The template receives two values in this order: the points spent (consumePoint), then
        // the points held (myPoint).
        return String.format(
                TicketApplication.getStr(R.string.point_des_holder),
                order.consumePoint,
                order.myPoint
        );
    }

    public void openCouponPage() {
        // couponCode is assigned only after the order detail has loaded and parsed, so a tap
        // before that builds the URL from null.
        String couponPageUrl = H5UrlBuilder.getCouponListUrl(couponCode);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", couponPageUrl);
        params.put("title", TicketApplication.getStr(R.string.mine_ticket));
        // Opens the page through the navigator's "watlas"/"h5" route, passing the URL and the
        // title as string parameters.
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);
    }

    public void openTicketOrders() {
        ComponentFactory.orderList().start(activity);
    }

    public void openHome() {
        // With FLAG_ACTIVITY_CLEAR_TOP, Android closes any activities above an existing home
        // activity in the task instead of stacking a new one on top.
        ComponentFactory.home()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start(activity);
    }

    private void loadOrderDetail() {
        merchandiseService.getMerchandiseOrderDetail(
                hashCode(),
                merchandiseService.buildMerchandiseOrderDetailRequest(order.orderId),
                new MtopResultListener<MerchandiseOrderDetailMo>() {
                    @Override
                    public void hitCache(boolean isCached, MerchandiseOrderDetailMo medMo) {
                        // Cached data is used only when isCached is true; otherwise the result
                        // comes through onSuccess.
                        handleCachedDetail(isCached, medMo);
                    }

                    @Override
                    public void onSuccess(MerchandiseOrderDetailMo medMo) {
                        handleDetail(medMo);
                    }

                    public void handleCachedDetail(boolean isFin, MerchandiseOrderDetailMo medMo) {
                        if (isFin) {
                            handleDetail(medMo);
                        }
                    }

                    public void handleDetail(MerchandiseOrderDetailMo medMo) {
                        DialogManager.getInstance().dismissLoading();
                        // A missing or empty merchandiseObject leaves couponCode unchanged.
                        if (medMo != null && medMo.merchandiseObject != null && !TextUtils.isEmpty(medMo.merchandiseObject)) {
                            try {
                                // A parse exception is swallowed, so a malformed object leaves
                                // couponCode as it was and shows no error.
                                MerchandiseObjectMo objectMo = JsonUtil.parseObject(
                                        medMo.merchandiseObject,
                                        MerchandiseObjectMo.class
                                );
                                if (objectMo != null) {
                                    couponCode = objectMo.couponCode;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onFail(
                            int resultCode,
                            int errorCode,
                            String errorMessage
                    ) {
                        // The toast shows the server message, or the generic system-error text
                        // when that message is empty.
                        DialogManager.getInstance().dismissLoading();
                        AppHelper.getInstance().showToast(
                            activity, (TextUtils.isEmpty(errorMessage)) ? TicketApplication.getStr(R.string.system_error_tips) : errorMessage
                        );
                    }

                    @Override
                    public void onPreExecute() {
                        // The loading dialog is shown before the request and closed in both
                        // handleDetail and onFail.
                        DialogManager.getInstance().showLoading(activity, "", true);
                    }
                }
        );
    }
}

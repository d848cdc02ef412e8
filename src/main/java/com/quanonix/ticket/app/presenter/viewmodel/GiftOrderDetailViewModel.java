/*
 * Backs the gift order detail screen. The constructor reads the order id from the launching intent
 * and looks up the merchandise and cinema services. loadGiftOrder fetches the order, wraps it in a
 * GiftOrderVo and fills the bound fields. loadSuitCinemas reads the coupon from that stored order,
 * so it only sends a request after an order with a coupon has been loaded. Requests are tagged
 * with hashCode(), and destroy cancels the merchandise service's requests under that tag and
 * closes all dialogs.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.IdIntent;
import com.quanonix.ticket.app.presenter.intent.IdParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.remote.MerchandiseRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class GiftOrderDetailViewModel extends ActivityViewModel {

    /**
     * Stays empty until the first cached or network result arrives; loadSuitCinemas returns early
     * while it is empty.
     */
    public ObservableField<GiftOrderVo> giftOrder = new ObservableField<>();
    /**
     * Set only when the coupon lists more than zero suitable cinemas; otherwise it keeps its
     * earlier value, which starts as null.
     */
    public ObservableField<String> couponCinemaText = new ObservableField<>();
    public StateViewModel stateView = new StateViewModel();
    public CommonHeaderViewModel titleBar = new CommonHeaderViewModel(
            0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            8,
            null,
            TicketApplication.getStr(R.string.point_order_detail));

    MerchandiseService pointService;
    CinemaService cinemaService;
    String orderId;

    public GiftOrderDetailViewModel(Activity activity) {
        super(activity);

        // The order id from the intent is captured once here and reused by every loadGiftOrder
        // call.
        IdParams giftIntent = IdIntent.extractFromIntent(activity.getIntent());
        orderId = giftIntent.id;

        pointService= (MerchandiseService) ShawshankServiceManager.getSafeShawshankService(MerchandiseService.class.getName(), MerchandiseRemoteService.class.getName());
        cinemaService= (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());

    }

    public void loadGiftOrder() {
        // hashCode() is the request tag, and destroy passes the same value to cancel.
        pointService.getGiftOrder(hashCode(),pointService.buildGiftOrderDetailRequest(orderId),new MtopResultListener<GiftOrderMo>() {

            @Override
            public void hitCache(boolean cached, GiftOrderMo result) {
                // A cached result is rendered at once, and the later network result renders again
                // through onSuccess, so showGiftOrder can run twice and replace the VO.
                handleGiftOrder(cached, result);
            }

            @Override
            public void onSuccess(GiftOrderMo result) {
                showGiftOrder(result);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", true);
            }

            public void handleGiftOrder(boolean cached, GiftOrderMo result) {

                if (cached) {
                    showGiftOrder(result);
                }
            }

            public void showGiftOrder(GiftOrderMo result) {
                // Closing the dialog here means that whichever of the cache or network paths
                // renders first also closes the loading dialog.
                DialogManager.getInstance().dismissLoading();
                stateView.setEmpty(false);

                giftOrder.set(new GiftOrderVo(result));
                // For example, a coupon with 3 suitable cinemas sets the text from
                // supported_cinema_more formatted with 3.
                if (giftOrder.get().getCoupon()!=null &&giftOrder.get().getCoupon().getSuitCinemasCount()>0) {
                    couponCinemaText.set(TicketApplication.getStr(R.string.supported_cinema_more,giftOrder.get().getCoupon().getSuitCinemasCount()));
                }
            }

            @Override
            public void onFail(int requestType, int requestResult, String resultMessage) {
                DialogManager.getInstance().dismissLoading();
                // A null or empty server message is replaced with the generic error text, so the
                // state view and the toast both have text to show.
                if (TextUtils.isEmpty(resultMessage)){
                    resultMessage= TicketApplication.getStr(R.string.system_error_tips);
                }
                ViewModelBinder.applyViewState(stateView,resultMessage,true,true,R.mipmap.net_work_error);
                AppHelper.getInstance().showToast(activity,resultMessage);
            }

        });

    }

    public void loadSuitCinemas() {
        // Needs a loaded order that carries a coupon, plus a live activity, because the coupon's
        // cinema link ids form the request.
        if (giftOrder==null || giftOrder.get()==null ||giftOrder.get().getCoupon()==null || activity==null){
            return;
        }

        cinemaService.getCinemasByLinkIds(hashCode(), giftOrder.get().getCoupon().getSuitCinemaLinkIds(), new EmptyMtopListener<CinemaListMo>() {
            @Override
            public void onSuccess(CinemaListMo result) {
                handleCinemas(result);
            }

            @Override
            public void onPreExecute() {
                // The loading dialog is skipped while the activity is finishing, so no dialog is
                // attached to a closing window.
                if (activity!=null && !activity.isFinishing()){
                    DialogManager.getInstance().showLoading(activity,null,false);
                }
            }

            public void handleCinemas(CinemaListMo cinemas) {
                // Only closes the loading dialog that onPreExecute opened.
                DialogManager.getInstance().dismissLoading();
            }

            @Override
            public void onFail(int requestType, int requestResult, String resultMessage) {
                DialogManager.getInstance().dismissLoading();

            }
        });
    }

    /**
     * Copies only the name and address into a new CinemaMo for each entry. A null or empty input
     * returns an empty list, not null.
     */
    private ArrayList<CinemaVo> toCinemaVos(List<CinemaSimpleVo> cinemaInfos) {

        ArrayList<CinemaVo> cinemas=new ArrayList<>();

        if (cinemaInfos!=null && cinemaInfos.size()>0) {

            for (CinemaSimpleVo cinemaInfo : cinemaInfos) {
                CinemaMo cinemaMo = new CinemaMo();
                cinemaMo.cinemaName = cinemaInfo.getCinemaName();
                cinemaMo.address = cinemaInfo.getAddress();
                cinemas.add(new CinemaVo(cinemaMo));
            }
        }

        return cinemas;

    }

    @Override
    public void destroy() {
        // Cancels the merchandise service requests started under this object's hashCode() tag.
        pointService.cancel(hashCode());
        DialogManager.getInstance().dismissAll();
    }

    public void refresh() {

    }
}

/*
 * Loads the user's points-exchange order history into an observable list whose rows are bound with
 * item_point_history. A cached result renders first, and the network result replaces it through
 * the same showHistory path. An empty or null result shows the no-history state instead. Tapping a
 * row opens that order's detail page as an H5 screen through the Watlas navigator.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseOrdersVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MerchandiseOrdersMo;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.biz.remote.MerchandiseRemoteService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PointHistoryViewModel extends ActivityViewModel {

    public StateViewModel stateView = new StateViewModel();
    // 192 is the generated binding id of the item variable
    public ItemBinding<MerchandiseOrderVo> itemBinding = ItemBinding.of(192, R.layout.item_point_history);
    /**
     * Being an ObservableArrayList, the clear and addAll below are picked up by the bound adapter.
     */
    public List<MerchandiseOrderVo> orderList = new ObservableArrayList<>();

    public CommonHeaderViewModel titleBar;
    MerchandiseService historyService;

    public PointHistoryViewModel(Activity activity) {
        super(activity);
        titleBar = new CommonHeaderViewModel(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                8,
                null,
                TicketApplication.getStr(R.string.point_history));

        historyService = (MerchandiseService) ShawshankServiceManager.getSafeShawshankService(MerchandiseService.class.getName(), MerchandiseRemoteService.class.getName());
    }

    public void loadHistory() {
        // The request carries no parameters and is tagged with hashCode() so destroy can cancel
        // it.
        historyService.getMerchandiseOrders(hashCode(), new MtopResultListener<MerchandiseOrdersMo>() {

            @Override
            public void hitCache(boolean cached, MerchandiseOrdersMo result) {
                handleHistory(cached, result);
            }

            @Override
            public void onSuccess(MerchandiseOrdersMo result) {
                showHistory(result);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", true);
            }

            public void handleHistory(boolean cached, MerchandiseOrdersMo result) {

                if (cached) {
                    showHistory(result);
                }
            }

            public void showHistory(MerchandiseOrdersMo result) {
                DialogManager.getInstance().dismissLoading();
                stateView.setEmpty(false);

                // Only a non-empty list replaces the rows. An empty or null result leaves earlier
                // rows in place and sets the no-history state.
                if (result!=null && result.orderList!=null && result.orderList.size()>0) {
                    MerchandiseOrdersVo merchandiseOrdersVo=new MerchandiseOrdersVo(result);
                    orderList.clear();
                    orderList.addAll(merchandiseOrdersVo.getOrdres());
                }else {
                    ViewModelBinder.applyViewState(stateView,TicketApplication.getStr(R.string.point_no_history),false,true,R.drawable.icon_fenghuang);
                }
            }

            @Override
            public void onFail(int requestType, int requestResult, String resultMessage) {
                DialogManager.getInstance().dismissLoading();
                if (TextUtils.isEmpty(resultMessage)){
                    resultMessage= TicketApplication.getStr(R.string.system_error_tips);
                }
                ViewModelBinder.applyViewState(stateView,resultMessage,true,true,R.mipmap.net_work_error);
                AppHelper.getInstance().showToast(activity,resultMessage);
            }

        });

    }


    /**
     * 点击事件
     *
     * @param position
     */
    public void onItemClick(int position) {
        // Rapid repeated taps are dropped before any index work.
        if (com.ali.yulebao.utils.ClickGuard.isFastClick()) return;

        // Click positions are one ahead of the list: position 1 maps to index 0, and position 3
        // maps to index 2.
        int positionVo = position - 1;
        if (orderList==null || positionVo>=orderList.size()) {
            return;
        }

        // Rejects negative indexes as well. For example, position 0 gives -1 and returns here.
        if (orderList==null || positionVo<0 || positionVo>=orderList.size()) return;

        MerchandiseOrderVo merchandiseOrderVo=orderList.get(positionVo);

        // The detail URL is built from the order id, the trade order number and the cinema link id
        // of the tapped order.
        String url = H5UrlBuilder.getStoreOrderDetailUrl(merchandiseOrderVo.getId(),merchandiseOrderVo.getTradeOrderNo(),merchandiseOrderVo.getCinemaLinkId());

        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("title", TicketApplication.getStr(R.string.exchange_order_detail));
        // Passes the URL and the exchange_order_detail title as params to the navigator's "h5"
        // target.
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);

    }

    @Override
    public void destroy() {
        // Cancels the history request that was tagged with this object's hashCode().
        historyService.cancel(hashCode());
    }

}

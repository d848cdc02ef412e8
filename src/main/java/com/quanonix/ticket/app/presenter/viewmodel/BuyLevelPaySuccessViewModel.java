/*
 * Drives the result screen after a card level purchase. The constructor wires services, texts and
 * callbacks, then requests the order detail. The reply sets the success or failure title and text,
 * and then the account info is fetched so the level number in the preferences is refreshed. A
 * failure in either request puts a DialogConfigVo into dialogState, and its left button repeats
 * that same request. Both requests share requestTag, which destroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.intent.ProductPaymentParams;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.StringUtils;

/**
 * View model for the result of a card level order: it queries the order detail, then refreshes the
 * account level. Text comes from the integer-keyed string array passed in.
 */
public class BuyLevelPaySuccessViewModel extends ActivityViewModel {

    private final int requestTag;

    /**
     * loading is set true with a message in each onPreExecute and set false in every success and
     * failure path.
     */
    public ObservableBoolean loading=new ObservableBoolean();
    public ObservableField<String> loadingMessage=new ObservableField();

    private EmptyMtopListener<CardLevelOrderDetailMo> orderDetailCallback;
    private EmptyMtopListener<AccountExtendMo> accountCallback;

    private OrderCouponService orderService;
    private AccountService accountService;
    private ProductPaymentParams orderInfo;
    public ObservableBoolean visible=new ObservableBoolean(false);
    /**
     * Typed Object so it can hold either a DialogConfigVo from showErrorDialog or the
     * EmptyCouponVo set in destroy.
     */
    public ObservableField<Object> dialogState=new ObservableField();
    private SwitchLayoutCallBack orderErrorCallBack;
    private SwitchLayoutCallBack accountErrorCallBack;

    /**
     * Starts true, so the success state shows with keys 135 and 137 until the order detail
     * arrives.
     */
    public ObservableBoolean isOrderSuccess=new ObservableBoolean(true);
    public ObservableField<String> titleText=new ObservableField<>();
    public ObservableField<String> detailText=new ObservableField<>();
    /**
     * Keyed text supplied by the caller; every key read here, from 129 to 139, must be present or
     * SparseArray.get returns null.
     */
    private SparseArray<String> stringRes;

    public BuyLevelPaySuccessViewModel(ProductPaymentParams productPaymentParams,SparseArray<String> stringSparseArray) {
        super();
        // One tag for both requests, so destroy can cancel everything this view model started.
        this.requestTag=hashCode();
        this.stringRes=stringSparseArray;
        // stringRes must be assigned before initServices, which reads titles from it.
        initServices(productPaymentParams);
        createCallbacks();
        createDialogCallbacks();
        // The query starts from the constructor, so the callbacks must already exist.
        queryOrderDetail();
    }

    private void initServices(ProductPaymentParams orderInfo){
        // Both services are looked up by their interface and remote class names.
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), com.quanonix.ticket.biz.remote.AccountApi.class.getName());
        this.orderInfo=orderInfo;
        titleText.set(stringRes.get(135));
        detailText.set(stringRes.get(137));
    }

    private void createCallbacks(){
        // This listener reads orderErrorCallBack only when onFail runs, so the field is already
        // set by createDialogCallbacks, even though that runs later in the constructor.
        orderDetailCallback=new EmptyMtopListener<CardLevelOrderDetailMo>(){

            @Override
            public void onSuccess(CardLevelOrderDetailMo orderDetail) {
                handleOrderDetail(orderDetail);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                loadingMessage.set(stringRes.get(129));
                loading.set(true);
            }

            // Any status other than STATUS_LEVEL_SUCCESS is shown as a failure. The account is
            // reloaded in both cases, so the stored level stays current.
            public void handleOrderDetail(CardLevelOrderDetailMo orderDetailMo){
                loading.set(false);
                CardLevelOrderDetailVo orderDetail=new CardLevelOrderDetailVo(orderDetailMo);
                // equals is called on the constant, so a null status falls into the failure branch
                // instead of throwing.
                if(CardLevelOrderDetailVo.STATUS_LEVEL_SUCCESS.equals(orderDetail.getOrderStatus())){
                    isOrderSuccess.set(true);
                    titleText.set(stringRes.get(135));
                    detailText.set(stringRes.get(138));
                }else {
                    isOrderSuccess.set(false);
                    titleText.set(stringRes.get(136));
                    detailText.set(stringRes.get(139));
                }
                loadAccountInfo();
            }

            @Override
            public void onFail(int requestCode, int extraCode, String errorDesc) {
                // A failed order query does not fetch the account info, so the stored level is
                // left as it was.
                super.onFail(requestCode,extraCode,errorDesc);
                loading.set(false);
                isOrderSuccess.set(false);
                titleText.set(stringRes.get(136));
                detailText.set(stringRes.get(139));
                // A null description falls back to a generic message. The dialog's left button
                // retries the same request.
                String msg=errorDesc==null?stringRes.get(130):errorDesc;
                showErrorDialog(msg,orderErrorCallBack);
            }
        };

        accountCallback=new EmptyMtopListener<AccountExtendMo>(){

            @Override
            public void onPreExecute() {
                // Key 133 replaces the order loading message while the account request runs.
                loadingMessage.set(stringRes.get(133));
                loading.set(true);
            }

            @Override
            public void onSuccess(AccountExtendMo accountExtend) {
                handleAccountExtend(accountExtend);
            }

            @Override
            public void onFail(int requestCode, int extraCode, String errorDesc) {
                loading.set(false);
                // A null description falls back to key 134, the account counterpart of key 130.
                String msg=errorDesc==null? stringRes.get(134):errorDesc;
                showErrorDialog(msg,accountErrorCallBack);
            }

            public void handleAccountExtend(AccountExtendMo accountExtend){
                // Loading is cleared before the level check, so a missing level still hides the
                // indicator.
                loading.set(false);
                // Integer.parseInt throws if levelNumber is not numeric; an empty or null value
                // leaves the stored level unchanged.
                if(accountExtend!=null&&!StringUtils.isNullOrEmpty(accountExtend.levelNumber))
                    PreferenceAccessor.setLevelNumber(Integer.parseInt(accountExtend.levelNumber));
            }
        };
    }

    private void showErrorDialog(String message, SwitchLayoutCallBack callBack){
        // Keys 131 and 132 fill the two buttons; the callback decides what each button does.
        dialogState.set(new DialogConfigVo(message, stringRes.get(131), stringRes.get(132),callBack));
    }

    private void createDialogCallbacks(){
        // Left retries the order query; right has no action in this view model.
        orderErrorCallBack=new SwitchLayoutCallBack(){

            @Override
            public void onClickLeft() {
                queryOrderDetail();
            }

            @Override
            public void onClickRight() {

            }
        };

        // Left retries only the account request, not the order query.
        accountErrorCallBack=new SwitchLayoutCallBack(){
            @Override
            public void onClickLeft() {
                loadAccountInfo();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    private void queryOrderDetail(){
        // orderInfo.orderId is read on each call, so a retry queries the same order.
        orderService.getCardLevelOrderDetail(requestTag,orderInfo.orderId,orderDetailCallback);
    }

    private void loadAccountInfo(){
        accountService.getAccountExtend(requestTag,accountCallback);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Replacing dialogState with an empty value clears any error dialog still bound to it.
        dialogState.set(new EmptyCouponVo());
        // Both services are cancelled with the same tag, covering whichever request is still
        // running.
        orderService.cancel(requestTag);
        accountService.cancel(requestTag);
    }
}

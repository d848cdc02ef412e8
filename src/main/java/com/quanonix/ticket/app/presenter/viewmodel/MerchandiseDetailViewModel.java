/*
 * Backs the detail page for one points-redeemable merchandise item. The constructor takes the item
 * id, the point balance and the targets from the launching intent, reads the saved cinema, and
 * creates a request nonce. Each onResume reloads the item. The reload stores a MerchandiseVo and
 * fires binding notifications so the bindable button text and background are recomputed from the
 * points, stock, expiry and enabled flags. A tap on exchange checks login and points, then
 * publishes a confirmation dialog config. Confirming it posts the order and either opens the
 * order-result screen or shows an error dialog.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.GiftIntent;
import com.quanonix.ticket.app.presenter.intent.GiftParams;
import com.quanonix.ticket.app.presenter.intent.OrderIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.MerchandiseMo;
import com.quanonix.ticket.biz.model.MerchandiseParamMo;
import com.quanonix.ticket.biz.model.MerchandiseTargetInfoMo;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.biz.remote.MerchandiseRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.skin.SkinDrawableUtil;
import com.norrerel.watlas.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 礼品详情
 */
public class MerchandiseDetailViewModel extends ActivityViewModel {

    /**
     * Null until the first load. The status getters treat null as not sold out, not expired and
     * not enabled.
     */
    @Bindable
    public MerchandiseVo merchandise;
    public StateViewModel stateView = new StateViewModel();
    /**
     * Holds the hashCode() value taken at construction. destroy cancels with this value, while
     * each request passes hashCode() at call time.
     */
    private int requestTag=hashCode();
    /**
     * Typed as Object so it can hold either a DialogConfigVo, which asks for the confirmation
     * dialog, or the EmptyCouponVo that destroy sets.
     */
    public ObservableField<Object> consumeDialog= new ObservableField<>();
    /**
     * Receives the sold and inventory text from formatSoldInventory, not a price.
     */
    public ObservableField<String> priceText= new ObservableField<>();
    public CommonHeaderViewModel titleBar ;

    String merchandiseId;
    /**
     * When false, hasEnoughPoints returns true without comparing any balance.
     */
    boolean pointsRequired;
    String pointsText;
    List<MerchandiseTargetInfoMo> targetInfos;
    /**
     * Stays 0 when pointsText does not parse as an int.
     */
    int availablePoints;

    private LoginResultListener loginListener;
    /**
     * Created once per view model and sent with every submitExchange. A UUID string with its four
     * dashes removed leaves 32 hex characters.
     */
    private String requestNonce;
    private MerchandiseService merchandiseService;
    /**
     * Read from preferences once at construction. Its link id goes into both the detail request
     * and the create-order request, so it must be non-null.
     */
    CinemaVo cinema;

    public MerchandiseDetailViewModel(Activity activity) {
        super(activity);

        GiftParams giftParams = GiftIntent.extractFromIntent(activity.getIntent());
        merchandiseId=giftParams.gift.getId();
        pointsRequired=giftParams.isLoadedMyPoint;
        pointsText=giftParams.myPoint;
        targetInfos = giftParams.gift.getTargets();

        try {
          // For example, "120" gives 120. Null or "abc" throws inside the try, the exception is
          // swallowed, and availablePoints keeps 0.
          availablePoints=  Integer.parseInt(pointsText);
        }catch (Exception e){}

        titleBar = new CommonHeaderViewModel(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                8,
                null,
                TicketApplication.getStr(R.string.point_good_detail));

        cinema = PreferenceAccessor.getCinemaVo();

        merchandiseService = (MerchandiseService) ShawshankServiceManager.getSafeShawshankService(MerchandiseService.class.getName(), MerchandiseRemoteService.class.getName());
        requestNonce = UUID.randomUUID().toString().replaceAll("-", "");
        initLoginListener();
    }

    private void initLoginListener() {
        // All three callbacks are empty, so a successful login does not resume the exchange. The
        // user has to tap the button again.
        loginListener=new LoginResultListener() {
            @Override
            public void onLoginSuccess(){
            }

            @Override
            public void onLoginFail(){

            }

            @Override
            public void onLoginCancel() {
            }
        };
    }

    public String formatSoldInventory(MerchandiseVo merchandiseVo) {
        // The span text from SpanHelper is flattened with toString, so the bound text field gets a
        // plain string.
        return SpanHelper.buildInventoryText(merchandiseVo.getSold(),merchandiseVo.getInventory()).toString();
    }

    public void loadMerchandise() {
        // Sends the item id with the saved cinema's link id, tagged with hashCode().
        merchandiseService.getMerchandiseDetail(hashCode(),merchandiseService.buildMerchandiseDetailRequest(merchandiseId,cinema.getCinemaLinkId()),new MtopResultListener<MerchandiseMo>() {

            @Override
            public void hitCache(boolean cached, MerchandiseMo result) {
                // Cached data is shown at once, and the network result then renders again through
                // onSuccess.
                handleMerchandise(cached, result);
            }

            @Override
            public void onSuccess(MerchandiseMo result) {
                showMerchandise(result);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            public void handleMerchandise(boolean cached, MerchandiseMo result) {

                if (cached) {
                    showMerchandise(result);
                }
            }

            public void showMerchandise(MerchandiseMo result) {
                DialogManager.getInstance().dismissLoading();
                // A null result keeps a previously loaded item on screen. The empty state appears
                // only when nothing has ever been loaded.
                if (result!=null) {
                    stateView.setEmpty(false);
                    // The field is reassigned rather than observed, so the notifyPropertyChanged
                    // calls below are what refresh the bound views.
                    merchandise = new MerchandiseVo(result);

                    priceText.set(formatSoldInventory(merchandise));

                    // generated binding property ids
                    notifyPropertyChanged(319);
                    notifyPropertyChanged(144);
                    notifyPropertyChanged(128);
                    notifyPropertyChanged(165);

                }else if (merchandise==null) {
                    stateView.setEmpty(true);
                    ViewModelBinder.applyViewState(stateView,TicketApplication.getStr(R.string.system_error_tips),true,true,R.mipmap.empty_gift);
                }

            }

            @Override
            public void onFail(int requestType, int requestResult, String resultMessage) {
                DialogManager.getInstance().dismissLoading();
                if (TextUtils.isEmpty(resultMessage)){
                    resultMessage= TicketApplication.getStr(R.string.system_error_tips);
                }
                AppHelper.getInstance().showToast(activity,resultMessage);
                ViewModelBinder.applyViewState(stateView,resultMessage,true,true,R.mipmap.empty_gift);
            }

        });
    }

    @Bindable
    public String getButtonText() {
        // The order of checks decides the label. An item that is both short on points and sold out
        // shows the insufficient-points text. Expired and disabled items share the expired_coupon
        // text.
        if (!hasEnoughPoints()) return TicketApplication.getStr(R.string.point_insufficient);
        if (isSoldOut()) return TicketApplication.getStr(R.string.point_inventory_insufficient);
        if (isExpired()) return TicketApplication.getStr(R.string.expired_coupon);
        if (!isMerchandiseEnabled()) return TicketApplication.getStr(R.string.expired_coupon);
        return TicketBaseApplication.getStr(R.string.point_consume_now);
    }

    @Bindable
    public boolean hasEnoughPoints() {
        // A balance that was never loaded counts as enough, so the button is not blocked by it.
        if (!pointsRequired) return true;

        if (merchandise==null || pointsText==null) return false;

        // For example, an item costing 300 points against 250 available returns false; one costing
        // 250 returns true.
        return merchandise.getPointsInt() <= availablePoints;
    }

    public boolean isMerchandiseEnabled() {
        return merchandise != null ? merchandise.isEnabled() : false;
    }

    public boolean isSoldOut() {
        return merchandise != null ? merchandise.isSoldOut() : false;
    }

    public boolean isExpired() {
        return merchandise != null ? merchandise.isExpired() : false;
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().hasAccount();
    }

    @Bindable
    public Drawable getButtonBackground() {
        Drawable d;

        // Only the points check and the enabled flag pick the background. Sold-out or expired
        // items keep the active background when they are enabled and affordable.
        if (hasEnoughPoints() && isMerchandiseEnabled()) {
            d = TicketBaseApplication.getDrawableRes(R.drawable.skin_bt_next_selector);
        } else {
            d = TicketBaseApplication.getDrawableRes(R.drawable.bt_disabled);
        }

        // The skin is applied only when the application has one set, and it is cast to Skin to
        // read skinBtNextSelectorModule.
        if (TicketBaseApplication.getInstance().skin != null) {
            SkinDrawableUtil.getInstance().applyDrawableSkin(d,
                    ((Skin)TicketApplication.getInstance().skin).skinBtNextSelectorModule);
        }

        return d;
    }

    public void onExchangeClick() {

        // A logged-out tap only starts the login flow and returns.
        if (!isLoggedIn()) {
            requestLogin();
            return;
        }

        // Only points and the enabled flag gate the dialog here. These failures return silently;
        // the button text already explains them.
        if (!hasEnoughPoints()) return;

        if (!isMerchandiseEnabled()) return;

        // The confirm text includes the item's points. The right button submits the exchange and
        // the left button does nothing.
        DialogConfigVo dialogConfigVo = new DialogConfigVo(
                TicketApplication.getStr(R.string.point_consume_tips, merchandise.getPoints()),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        submitExchange();
                    }

                    @Override
                    public void onClickLeft() {
                    }
                });

        // Setting the field publishes the config to the bound view, which shows the dialog.
        consumeDialog.set(dialogConfigVo);
    }

    private void requestLogin() {
        LoginManager.getInstance().login(true, loginListener);
    }

    public void submitExchange() {

        // Needs a loaded merchandise, the saved cinema and a logged-in account, because it reads
        // the version, cinema link id and mobile number. The same nonce goes out on every retry
        // from this screen.
        merchandiseService.createGiftOrder(hashCode(),merchandiseService.buildCreateGiftOrderRequest(merchandise.getVersion(),cinema.getCinemaLinkId(),buildParamsJson(), LoginManager.getInstance().getAccount().mobile,requestNonce),new MtopResultListener<GiftOrderStatusMo>() {

            @Override
            public void hitCache(boolean cached, GiftOrderStatusMo result) {
                handleResult(cached, result);
            }

            @Override
            public void onSuccess(GiftOrderStatusMo result) {
                showResult(result);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            public void handleResult(boolean cached, GiftOrderStatusMo result){

                if (cached) {
                    showResult(result);
                }
            }

            public void showResult(GiftOrderStatusMo result) {
                DialogManager.getInstance().dismissLoading();
                // Only an orderStatus of "GIFT_FAILED" counts as failure. Any other status,
                // including null, leads to the result screen.
                if ("GIFT_FAILED".equals(result.orderStatus)){
                    showExchangeError(result.msg);
                } else {
                    navigateToOrderResult(result);
                }
            }

            @Override
            public void onFail(int requestType, int requestResult, String resultMessage) {
                DialogManager.getInstance().dismissLoading();
                // An empty failure message falls back to point_order_failed inside
                // showExchangeError.
                showExchangeError(resultMessage);
            }
        });
    }

    /**
     * Serializes a one-element list: count 1, the item id, its points as an int, and the target
     * ids.
     */
    private String buildParamsJson() {
        List<MerchandiseParamMo> paramsList = new ArrayList<>();
        MerchandiseParamMo paramMo = new MerchandiseParamMo();
        paramMo.count=1;
        paramMo.merchandiseId = merchandise.getId();
        paramMo.consumePoint = merchandise.getPointsInt();
        paramMo.targetIds = collectTargetIds();
        paramsList.add(paramMo);

        return JsonUtil.toJsonString(paramsList);
    }

    private List<String> collectTargetIds() {
        // Returns null rather than an empty list when there are no targets, so targetIds is sent
        // as null.
        if (targetInfos==null || targetInfos.size()<=0){
            return null;
        }

        List<String> targetIds=new ArrayList<>();
        for (MerchandiseTargetInfoMo targetInfo : targetInfos) {
            targetIds.add(targetInfo.targetId);
        }

        return targetIds;
    }

    void showExchangeError(String message) {
        // A null or empty message becomes the point_order_failed text.
        if (!StringUtils.isNotEmpty(message)){
            message= TicketApplication.getStr(R.string.point_order_failed);
        }

        DialogManager.getInstance().showDialogWithBack(activity,message,TicketApplication.getStr(R.string.ensure),null,null).show();
    }

    void navigateToOrderResult(GiftOrderStatusMo result){
        // Passes the remaining points, consumed points, gift name, price and order id to the
        // result component. Any exception is printed, and the user stays on this page.
        try {
            ComponentFactory.createPointsOrderStatusComponent()
                    .params(OrderIntent.create().setMyPoint(result.myPoint).setConsumePoint(result.consumePoint)
                            .setName(result.giftName).setPrice(result.price).setOrderId(result.orderId))
            .start(activity);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes stock and status after the user comes back from the
        // result screen or from login.
        loadMerchandise();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Replacing the config clears any pending confirmation dialog before the requests are
        // cancelled.
        consumeDialog.set(new EmptyCouponVo());
        merchandiseService.cancel(requestTag);

        DialogManager.getInstance().dismissAll();
    }

}

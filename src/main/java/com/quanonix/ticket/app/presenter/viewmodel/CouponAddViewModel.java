/*
 * Backs a screen where the user adds coupons for the current cinema, either by scanning codes in a
 * separate scan screen or by typing an online coupon code that is bound through AccountService.
 * State comes from the saved Bundle or, on first creation, from the launching Intent's "bundle"
 * extra, and onSaveInstanceState writes the same keys back. Scanned coupons returned through
 * onActivityResult are appended to the result list, the full list and the bound adapter list
 * together. A successful online bind instead closes the activity at once with the code and its
 * canUse flag. ensure and clickBack publish OK or cancel results through activityResult, and
 * destroy cancels outstanding requests tagged with this instance's requestId.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.intent.CouponCodeIntentMapper;
import com.quanonix.ticket.app.presenter.intent.CouponSelectIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BindCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.PermissionHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 券添加ViewModel
 */

public class CouponAddViewModel extends ActivityViewModel {
    /**
     * Used only as the camera permission request code; the scan screen itself is started and
     * matched with request code 3.
     */
    public final static int SCAN_REQUEST_CODE = 2003;
    public HeaderVo titleBar;
    public ObservableField<AdapterData<CouponVo>> couponList;//可抵用优惠券列表
    public ObservableField<AdapterData<OnlineCouponVo>> onlineCouponList;//可抵用线上优惠券列表
    /**
     * Resolved once in restoreArguments; submitOnlineCoupon dereferences it for the link id, so it
     * must be non-null before any bind.
     */
    private CinemaVo cinema;
    /**
     * Created empty in the constructor and possibly replaced by saved copies; ensure hands both
     * added lists back to the caller.
     */
    private ArrayList<CouponVo> addedCoupons;//结果优惠券列表
    private ArrayList<OnlineCouponVo> addedOnlineCoupons;//结果线上优惠券列表
    private SparseArray<Class<?>> classMap;
    private SparseArray<String> messageMap;
    private SparseArray<Integer> intMap;
    public ObservableField<ActivityResult> activityResult = new ObservableField<>();
    private int requestId = hashCode();
    private OrderCouponService requestService;//线下优惠券服务接口
    private ArrayList<CouponVo> allCoupons;//所有优惠券列表
    private GetCouponRequestMo couponRequest;//读取优惠券请求数据
    private ArrayList<OnlineCouponVo> allOnlineCoupons;//所有线上优惠券
    /**
     * Starts as a request built from five empty strings, so online binding is allowed even with no
     * launch data; the Intent branch of restoreArguments overwrites it, possibly with null.
     */
    private GetOnlineCouponRequestMo onlineCouponRequest = new GetOnlineCouponRequestMo("", "", "", "", "");

    public ObservableField<NavigationRequest> navigationRequest = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    private EmptyMtopListener<BindCouponMo> bindCallback;
    private AccountService couponService;//优惠券绑定服务接口
    /**
     * Set only after a code passes the empty and duplicate checks in submitOnlineCoupon;
     * finishWithResult returns this value.
     */
    private String couponCode;// 绑定的券码

    /**
     * 构造函数
     *
     * @param savedInstanceState 保存数据
     * @param intent             初始Intent
     * @param classMap           页面表
     * @param messageMap         文字资源表
     * @param intMap             ID资源表
     */
    public CouponAddViewModel(Bundle savedInstanceState, Intent intent,
                              SparseArray<Class<?>> classMap,
                              SparseArray<String> messageMap,
                              SparseArray<Integer> intMap) {

        this.classMap = classMap;
        this.messageMap = messageMap;
        this.intMap = intMap;
        this.addedCoupons = new ArrayList<>();
        this.addedOnlineCoupons = new ArrayList<>();
        // Runs after the added lists are created so that saved copies can replace them.
        restoreArguments(savedInstanceState, intent);
    }

    /**
     * Saved state wins over the Intent: when a Bundle is present the Intent is ignored. Saved keys
     * are read only if present, so missing keys keep the field defaults, while the Intent branch
     * assigns both request objects unconditionally, so an absent key leaves them null.
     */
    private void restoreArguments(Bundle savedInstanceState, Intent intent) {
        couponService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
        requestService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        //从保存状态或前一页获取优惠券列表及请求数据
        if (savedInstanceState != null) {
            Serializable coupons = savedInstanceState.getSerializable("allCouponCodeList");
            if (coupons != null)
                allCoupons = (ArrayList<CouponVo>) coupons;
            Serializable coupon = savedInstanceState.getSerializable("getCouponRequest");
            if (coupon != null)
                couponRequest = (GetCouponRequestMo) coupon;

            Serializable onlineCoupons = savedInstanceState.getSerializable("allOnlineCouponList");
            if (onlineCoupons != null)
                allOnlineCoupons = (ArrayList<OnlineCouponVo>) onlineCoupons;
            Serializable onlineCoupon = savedInstanceState.getSerializable("getOnlineCouponRequest");
            if (onlineCoupon != null)
                onlineCouponRequest = (GetOnlineCouponRequestMo) onlineCoupon;

            Serializable added = savedInstanceState.getSerializable("addedCouponList");
            if (added != null)
                addedCoupons = (ArrayList<CouponVo>) added;
            Serializable addedOnline = savedInstanceState.getSerializable("addedOnlineCouponList");
            if (addedOnline != null)
                addedOnlineCoupons = (ArrayList<OnlineCouponVo>) addedOnline;
        } else if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                if (bundle.getSerializable("allCouponCodeList") != null)
                    allCoupons = (ArrayList<CouponVo>) bundle.getSerializable("allCouponCodeList");
                couponRequest = (GetCouponRequestMo) bundle.getSerializable("getCouponRequest");

                if (bundle.getSerializable("allOnlineCouponList") != null)
                    allOnlineCoupons = (ArrayList<OnlineCouponVo>) bundle.getSerializable("allOnlineCouponList");
                onlineCouponRequest = (GetOnlineCouponRequestMo) bundle.getSerializable("getOnlineCouponRequest");
            }
        }
        // The adapter holders are built fresh here; the restored lists are not copied into their
        // items.
        couponList = new ObservableField<>(new AdapterData<CouponVo>(null, 107, 157));
        onlineCouponList = new ObservableField<>(new AdapterData<OnlineCouponVo>(null, 293, 278));
        // The callback reads messageMap, progressText and activity only when it fires, so it just
        // has to exist before the first bind.
        initBindCallback();
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getStr(R.string.add_coupon_title));
    }

    /**
     * Picks the type by which request is present, offline first: with couponRequest set the value
     * is intMap key 2001, otherwise with onlineCouponRequest set it is key 2002. A missing map
     * entry, no request or any exception yields 0.
     */
    public int getCouponType() {
        Integer couponType = null;
        try {
            if (couponRequest != null) {
                couponType = intMap.get(2001);
            } else if (onlineCouponRequest != null) {
                couponType = intMap.get(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return couponType == null ? 0 : couponType;
    }

    /**
     * 绑定优惠券接口回调
     */
    private void initBindCallback() {
        // One listener is reused for every bind call, so its handlers act on whatever couponCode
        // was stored most recently.
        bindCallback = new EmptyMtopListener() {
            @Override
            public void onSuccess(Object data) {
                handleBindResult((BindCouponMo) data);
            }

            @Override
            public void onPreExecute() {
                // Message key 106 is the progress text shown while the bind is running.
                progressText.set(messageMap.get(106));
                loading.set(true);
            }

            public void handleBindResult(final BindCouponMo bindResult) {
                loading.set(false);
                // A null result or one with bindSuccess false only clears loading; no message is
                // shown in that case.
                if (bindResult != null && bindResult.bindSuccess) {
                    DialogManager.getInstance().showDialogWithBack(activity, TicketApplication.getStr(R.string.bind_coupon_success), null,
                            TicketApplication.getStr(R.string.ensure), new SwitchLayoutCallBack() {
                                @Override
                                public void onClickRight() {
                                    // Only the dialog's right button finishes; the left button
                                    // does nothing and leaves the user on the screen.
                                    finishWithResult(bindResult.canUse);
                                }

                                @Override
                                public void onClickLeft() {
                                }
                            }).show();
                }
            }

            @Override
            public void onFail(int code, int subCode, String msg) {
                loading.set(false);
                // The server message is preferred; key 107 is the fallback when it is null.
                errorMessage.set(msg == null ? messageMap.get(107) : msg);
            }
        };
    }


    /**
     * Returns result code -1 (Activity.RESULT_OK) with the last submitted code and the canUse flag
     * from the bind, then closes the activity directly instead of going through activityResult.
     */
    public void finishWithResult(boolean canUse) {
        activity.setResult(-1, CouponCodeIntentMapper.create()
                .setCouponCode(couponCode)
                .setCanUse(canUse)
                .buildIntent());
        activity.finish();
    }

    /**
     * 向结果列表，及页面所有优惠券中添加优惠券
     *
     * @param addedCoupons  结果列表
     * @param allCoupons    所有优惠券
     * @param couponList    页面优惠券列表
     * @param coupon        选中的优惠券
     * @param couponRequest 请求对象
     * @param message       不可用消息代号
     * @param <C>           优惠券实例类型
     * @param <R>           请求对象类型
     */
    private <C, R> void addItem(ArrayList<C> addedCoupons, ArrayList<C> allCoupons, ObservableField<AdapterData<C>> couponList, C coupon, R couponRequest, int message) {
        // The coupon goes into all three lists only when PaymentUtil accepts it for the request; a
        // null coupon, a null request or a rejected coupon shows the message key instead.
        if (coupon != null && couponRequest != null && PaymentUtil.isUsableWithRequest(coupon, couponRequest)) {
            addedCoupons.add(coupon);
            allCoupons.add(coupon);
            couponList.get().items.add(coupon);
        } else {
            AppHelper.getInstance().refreshField(errorMessage, messageMap.get(message));
        }
    }

    /**
     * 添加优惠券列表
     *
     * @param coupons      新增优惠券
     * @param addedCoupons 结果列表
     * @param allCoupons   所有优惠券
     * @param couponList   页面优惠券列表
     * @param <C>          优惠券实例类型
     */
    private <C> void addItems(ArrayList<C> coupons, ArrayList<C> addedCoupons, ArrayList<C> allCoupons, ObservableField<AdapterData<C>> couponList) {
        // All three lists receive the same elements in the same order, keeping the result, full
        // and displayed lists in step.
        if (!AppHelper.getInstance().isEmpty(coupons)) {
            addedCoupons.addAll(coupons);
            // onActivityResult creates allCoupons or allOnlineCoupons when they were not passed in.
            allCoupons.addAll(coupons);
            couponList.get().items.addAll(coupons);
        }
    }

    public void startScan() {
        // Devices without a camera get a toast; the scan screen opens only when
        // requestCameraPermission returns true.
        if (PermissionHelper.getInstance().hasCameraFeature()) {
            if (PermissionHelper.getInstance().requestCameraPermission(activity, SCAN_REQUEST_CODE)) {
                CouponSelectIntentMapper intentMapper = CouponSelectIntentMapper.create();
                // The request and the full list are passed to the scan screen when available; an
                // empty full list is left out.
                if (couponRequest != null) {
                    intentMapper.setGetCouponRequest(couponRequest);
                }
                if (!AppHelper.getInstance().isEmpty(allCoupons))
                    intentMapper.setAllCouponCodeList(allCoupons);
                // Started with request code 3, the value onActivityResult matches.
                ComponentFactory.createCouponScanComponent().params(intentMapper).startForResult(activity, 3);
            }
        } else {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.user_no_camera));
        }
    }

    public void bindOnlineCoupon(String text) {
        // Without an online request, message key 105 is shown and nothing is sent; otherwise a
        // missing full list is created so the duplicate check has a list to search. Keys 113 and
        // 114 are the empty-code and duplicate-code messages.
        if (onlineCouponRequest != null) {
            if (allOnlineCoupons == null)
                allOnlineCoupons = new ArrayList<>();
            submitOnlineCoupon(text, allOnlineCoupons, onlineCouponRequest, 113, 114);
        } else {
            AppHelper.getInstance().refreshField(errorMessage, messageMap.get(105));
        }
    }

    /**
     * 提交线上优惠券，绑定优惠券
     *
     * @param couponCode           添加券码
     * @param coupons              所有优惠券
     * @param couponRequest        请求数据
     * @param emptyMessage         空消息代号
     * @param justiceRepeatMessage 重复消息代号
     * @param <R>                  请求数据类型
     * @param <C>                  优惠券类型
     */
    private <R, C> void submitOnlineCoupon(String couponCode, ArrayList<C> coupons,
                                           R couponRequest, int emptyMessage, int justiceRepeatMessage) {
        // Checks run in order: an empty code stops with emptyMessage, a code already in coupons
        // stops with justiceRepeatMessage, and only then is the code stored and sent. Example:
        // resubmitting a listed code shows message 114 and leaves this.couponCode unchanged.
        if (AppHelper.getInstance().isEmpty(couponCode)) {
            AppHelper.getInstance().refreshField(errorMessage, messageMap.get(emptyMessage));
            return;
        }
        if (PaymentUtil.containsCouponCode(coupons, couponCode)) {
            AppHelper.getInstance().refreshField(errorMessage, messageMap.get(justiceRepeatMessage));
            return;
        }

        this.couponCode = couponCode;
        BindOnlineCouponRequest bindOnlineCouponRequest = new BindOnlineCouponRequest();
        bindOnlineCouponRequest.couponCode = this.couponCode;
        // The bind is tied to the cinema resolved in restoreArguments.
        bindOnlineCouponRequest.cinemaLinkId = cinema.getCinemaLinkId();
        // requestId, the hash of this instance, tags the call; destroy cancels pending requests on
        // requestService and couponService with it.
        couponService.bindOnlineCoupon(requestId, bindOnlineCouponRequest, bindCallback);
    }

    @Override
    public void ensure() {
        // Result code -1 is Activity.RESULT_OK; the added lists are normally non-null because the
        // constructor creates them, so they are sent even when empty.
        Intent intent = new Intent();
        if (addedCoupons != null) {
            intent.putExtra("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            intent.putExtra("addedOnlineCouponList", addedOnlineCoupons);
        }
        activityResult.set(new ActivityResult(-1, intent));
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        if (addedCoupons != null) {
            // The added lists are saved and read back in restoreArguments.
            outState.putSerializable("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            outState.putSerializable("addedOnlineCouponList", addedOnlineCoupons);
        }

        // The saved state holds the "all" lists and the request objects, so a restore keeps them.
        if (couponRequest != null) {
            outState.putSerializable("getCouponRequest", couponRequest);
        }
        if (onlineCouponRequest != null) {
            outState.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        }
        // Full lists are written only when non-empty, so an empty list comes back as null after a
        // restore; the request objects are written whenever non-null.
        if (!AppHelper.getInstance().isEmpty(allCoupons)) {
            outState.putSerializable("allCouponCodeList", allCoupons);
        }
        if (!AppHelper.getInstance().isEmpty(allOnlineCoupons)) {
            outState.putSerializable("allOnlineCouponList", allOnlineCoupons);
        }
        return outState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫码更多的优惠券
        if (resultCode == -1) {
            if (requestCode == 3) {
                Serializable coupons = data.getSerializableExtra("addedCouponList");
                Serializable onlineCoupons = data.getSerializableExtra("addedOnlineCouponList");
                if (coupons != null) {
                    if (allCoupons == null)
                        allCoupons = new ArrayList<>();
                    addItems((ArrayList<CouponVo>) coupons, addedCoupons, allCoupons, couponList);
                } else if (onlineCoupons != null) {
                    if (allOnlineCoupons == null)
                        allOnlineCoupons = new ArrayList<>();
                    addItems((ArrayList<OnlineCouponVo>) onlineCoupons, addedOnlineCoupons, allOnlineCoupons, onlineCouponList);
                }
            }
        }

    }

    @Override
    public void destroy() {
        // super.destroy runs first, then pending calls on both services tagged with requestId are
        // cancelled.
        super.destroy();
        this.requestService.cancel(requestId);
        this.couponService.cancel(requestId);
    }

    @Override
    public void clickBack() {
        // Result code 0 is Activity.RESULT_CANCELED with no data, so coupons added on this screen
        // do not reach the caller when leaving by back.
        this.activityResult.set(new ActivityResult(0, null));
    }
}

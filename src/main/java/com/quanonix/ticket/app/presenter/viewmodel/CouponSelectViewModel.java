/*
 * Drives the coupon picker of the payment flow. loadOrderFromIntent reads the order from the
 * launching intent, derives seat and goods counts and the schedule keys, and draws the coupons
 * already in the pay info through a CouponSelector. Taps on the usable tab toggle coupons inside
 * that selector. ensure opens the add-coupon screen, and its result triggers requestCouponList,
 * whose payInfoCallback rebuilds the selector and checks the newly bound coupon. confirmSelection
 * either asks the server for the discounted price or, with nothing selected, finishes at once with
 * the original price; both routes return through submitPreferPrice.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.decorator.CouponSelector;
import com.quanonix.ticket.app.presenter.intent.CouponCodeIntentMapper;
import com.quanonix.ticket.app.presenter.intent.CouponCodeParams;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.PaymentParams;
import com.quanonix.ticket.app.presenter.intent.booking.CouponIntentBuilder;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PreferCouponInfo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoMo;
import com.quanonix.ticket.biz.requestMo.PayDiscountPriceMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 选择优惠券界面
 */
public class CouponSelectViewModel extends ActivityViewModel {

    /** 可用优惠券 */
    public static final String STATUS_CAN_USED = "CAN_USED";
    /** 不可用优惠券 */
    public static final String STATUS_CANT_USED = "CANT_USED";

    // service
    private OrderCouponService couponService;

    // 用于找出自己需要的callback
    private int requestId = hashCode();

    // 参数
    private PaymentParams orderParam;
    /**
     * Starts from the stored cinema preference; loadOrderFromIntent falls back to the order's
     * cinema only when this is null or empty.
     */
    private String cinemaLinkId;
    /** 场次id */
    private String scheduleId;
    private String scheduleKey;
    /** 选座ids */
    private String selectedSeatIds;
    private String channelCode;
    /**
     * Number of seat ids in the order, set in loadOrderFromIntent by splitting on the pipe
     * character, so "a|b|c" gives 3; stays 0 when the order has no seats.
     */
    private int seatCount = 0;
    /**
     * Sum of the quantities of the goods entries in the order JSON, so quantities 2 and 1 give 3;
     * the selector receives it together with seatCount.
     */
    private int goodsCount;

    /**
     * Code of the coupon just bound on the add screen; set only by onActivityResult, and read by
     * sortCoupons, markNewlyAddedCoupon and checkCurrentCoupon, which dereference it without a
     * null check.
     */
    private CouponCodeParams selectedCouponParam;

    /**
     * Latest selector built by buildDecorator; click handling, requestPreferCoupon,
     * setCouponStatus and confirmSelection all act on this instance.
     */
    private CouponSelector couponDecorator;
    /**
     * Copied from the order's needRefreshCouponStatus and passed to every new CouponSelector.
     */
    private boolean useOnlineCoupon;

    public StateViewModel emptyState = new StateViewModel();

    public AdapterData<OnlineCouponVo> couponAdapter;

    /**
     * Which tab is shown; clicks toggle coupons only while it equals STATUS_CAN_USED.
     */
    public ObservableField<String> couponStatus = new ObservableField<String>(STATUS_CAN_USED);

    /**
     * updateCountTexts rewrites each label only when its list is non-empty; until then the label
     * shows a count of 0.
     */
    public ObservableField<String> canUseCountText = new ObservableField<>(TicketApplication.getStr(R.string.can_used, 0));
    public ObservableField<String> cantUseCountText = new ObservableField<>(TicketApplication.getStr(R.string.cant_used, 0));

    public ObservableField<Boolean> hasUsableCoupon = new ObservableField<>(false);

    public HashMap<String, Integer> itemLayoutMap = new HashMap<>();

    public ObservableInt selectedPosition = new ObservableInt(-100);

    /**
     * Built once in createPayInfoCallback and reused for every requestCouponList call.
     */
    private EmptyMtopListener<PayInfoMo> payInfoCallback;

    /**
     * Set by setRecyclerView; notifyAdapterChanged does nothing until it is set and has an
     * adapter.
     */
    private RecyclerView recyclerView;

    private Skin mSkin;

    /** 标题 */
    public HeaderVo titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
        , 0, TicketApplication.getStr(R.string.mine_ticket_add), TicketApplication.getStr(R.string.select_coupons));

    private String pendingText;

    public CouponSelectViewModel(Activity aty) {
        super(aty);
        cinemaLinkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
        // initialize must run here because it creates the service, the pay-info callback and the
        // adapter that the rest of the class uses.
        initialize();
    }

    private void initialize() {
        initService();
        createPayInfoCallback();
        initAdapter();
    }

    /**
     * create payInfoCallback
     */
    private void createPayInfoCallback() {
        payInfoCallback = new EmptyMtopListener<PayInfoMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            @Override
            public void onSuccess(PayInfoMo payInfoMo) {
                handlePayInfo(payInfoMo);
            }

            @Override
            public void onFail(int actionType, int errorCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                // An empty server message is replaced by the generic system error text, which then
                // goes both into the empty state and into a toast.
                if (TextUtils.isEmpty(msg)) {
                    msg = TicketApplication.getStr(R.string.system_error_tips);
                }

                ViewModelBinder.applyViewState(emptyState, msg, true, true, R.mipmap.net_work_error);
                AppHelper.getInstance().showToast(activity, msg);
            }

            public void handlePayInfo(PayInfoMo payMo) {
                // The fresh pay info replaces the order's copy, so buildDecorator below builds the
                // selector from the newly returned coupon list.
                orderParam.payInfo = new PayInfoVo(payMo, null);

                // The order of steps matters. The selector is rebuilt first, then the new coupon
                // is flagged and its list sorted, and only then does showCoupons push the list to
                // the adapter. The usability check runs last so it can switch the tab away from
                // what showCoupons drew.
                CouponSelector decorator = buildDecorator();
                markNewlyAddedCoupon(decorator);
                sortCoupons(decorator);
                showCoupons(decorator);

                // 检测当前选中的优惠券是否可用
                checkCurrentCoupon(decorator);

                DialogManager.getInstance().dismissLoading();
            }
        };
    }

    /**
     * 检测当前选中的优惠券是否可用
     */
    private void checkCurrentCoupon(CouponSelector decorator) {
        OnlineCouponVo selectedCoupon = findSelectedCoupon(decorator);
        // A coupon missing from both lists counts as unusable, so the dialog also appears when the
        // bound code is not found.
        if (!isCouponUsable(selectedCoupon)) {
            DialogManager.getInstance().showDialogWithBack(activity, "",
                TicketApplication.getStr(R.string.bind_coupon_cant_use), null, null);
            // Switching to the unusable tab redraws the adapter with the unusable list.
            setCouponStatus(STATUS_CANT_USED);
        }
    }

    /**
     * 判断当前优惠券是否可用
     */
    private boolean isCouponUsable(OnlineCouponVo coupon) {
        return coupon != null && coupon.canUse();
    }

    private void sortCoupons(CouponSelector decorator) {
        // Sorts in place, by the coupons' natural order, only the list that contains the selected
        // code; if neither list holds that code, nothing is sorted.
        List<OnlineCouponVo> couponVos = findCouponList(decorator, selectedCouponParam.couponCode);
        if (AppHelper.getInstance().isEmpty(couponVos)) {
            return;
        }

        // 用自然顺序(Comparable)排序
        Collections.sort(couponVos);
    }

    public void initService() {
        couponService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(),
            OrderRemoteService.class.getName());
    }

    public void initAdapter() {
        itemLayoutMap.put(OnlineCouponVo.class.getName(), R.layout.listitem_mine_coupon);
        couponAdapter = new AdapterData<>(null, 107, 222);

        SparseArray<OnClickListener> clickListeners = new SparseArray<OnClickListener>();
        // Clicks registered under key 315 toggle the coupon at that position, but only on the
        // usable tab and only once a selector exists; notifyAdapterChanged then redraws the rows.
        clickListeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (couponDecorator != null && STATUS_CAN_USED.equals(couponStatus.get())) {
                    couponDecorator.toggleCoupon(position);
                    notifyAdapterChanged();
                }
            }
        });
        couponAdapter.setClickListeners(clickListeners);
    }

    public void loadOrderFromIntent(Intent intent) {
        orderParam = PaymentIntentMapper.extractParamsFromIntent(intent);
        // Without order params the screen shows the no-coupon state and returns before any counts
        // or keys are filled in.
        if (orderParam == null) {
            emptyState.setEmpty(true);
            ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.no_coupon_currently)
                , false, true, R.mipmap.empty_coupon);
            return;
        }
        emptyState.setEmpty(false);
        if (orderParam.seats != null && !StringUtils.isNullOrEmpty(orderParam.seats.selectedSeatIds)) {
            seatCount = orderParam.seats.selectedSeatIds.split("\\|").length;
        }
        if (!StringUtils.isNullOrEmpty(orderParam.goodsParamsJson)) {
            List<OrderGoodVO> orderGoodVOS = PaymentUtil.parseOrderGoods(orderParam.goodsParamsJson);
            for (OrderGoodVO goodVO : orderGoodVOS) {
                int goodM = StringUtils.parseInt(goodVO.quantity);
                goodsCount += goodM;
            }
        }

        // The order's cinema id is used only when no stored cinema id exists.
        if (StringUtils.isNullOrEmpty(cinemaLinkId) && orderParam.cinema != null
            && !StringUtils.isNullOrEmpty(orderParam.cinema.getCinemaLinkId())) {
            cinemaLinkId = orderParam.cinema.getCinemaLinkId();
        }

        if (orderParam.schedules != null) {
            scheduleId = orderParam.schedules.getScheduleId();
            scheduleKey = orderParam.schedules.getScheduleKey();
        }

        if (orderParam.seats != null) {
            selectedSeatIds = orderParam.seats.selectedSeatIds;
        }

        useOnlineCoupon = orderParam.needRefreshCouponStatus;
        channelCode = orderParam.goodsParamsJson;
        // Draws the coupons already carried in the order's pay info, before any network request is
        // made.
        showCoupons(buildDecorator());
    }

    private void showCoupons(CouponSelector decorator) {
        showUsableCoupons(decorator);
        updateCountTexts(decorator);
    }

    private void showUsableCoupons(CouponSelector decorator) {
        if (hasUsableCoupons(decorator)) {
            hasUsableCoupon.set(true);
            emptyState.setEmpty(false);
            List<OnlineCouponVo> couponVos = decorator.getUsableCoupons();
            // index > 0 means the last-item flag is set only for lists of two or more coupons;
            // with three coupons, the item at index 2 is flagged.
            int index = couponVos.size() - 1;
            if (index > 0 && index < couponVos.size()) {
                couponVos.get(index).setLast(true);
            }
            couponAdapter.replaceAll(couponVos);
        } else {
            hasUsableCoupon.set(false);
            emptyState.setEmpty(true);
            ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.no_coupon_currently)
                , false, true, R.mipmap.empty_coupon);
        }
    }

    private void showUnusableCoupons(CouponSelector decorator) {
        // hasUsableCoupon goes false whenever the unusable tab is drawn, whatever the lists hold.
        hasUsableCoupon.set(false);
        if (hasUnusableCoupons(decorator)) {
            emptyState.setEmpty(false);
            List<OnlineCouponVo> couponVos = decorator.getUnusableCoupons();
            int index = couponVos.size() - 1;
            if (index > 0 && index < couponVos.size()) {
                couponVos.get(index).setLast(true);
            }
            couponAdapter.replaceAll(couponVos);
        } else {
            emptyState.setEmpty(true);
            ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.no_cant_use_coupon_currently)
                , false, true, R.mipmap.empty_coupon);
        }
    }

    /**
     * 获取被选种的优惠券，并标记，以添加效果
     */
    private void markNewlyAddedCoupon(CouponSelector decorator) {
        OnlineCouponVo couponVo = findSelectedCoupon(decorator);
        // Nothing is flagged when the bound code is in neither list.
        if (couponVo != null) {
            couponVo.setIsNewAdded(true);
        }
    }

    /**
     * 找出当前对应的券码的优惠券列表
     */
    private List<OnlineCouponVo> findCouponList(CouponSelector decorator, String couponCode) {
        // The usable list is searched before the unusable one, so a code found in both resolves to
        // the usable list; the result is the whole list, not the coupon.
        if (hasUsableCoupons(decorator)) {
            for (OnlineCouponVo couponVo : decorator.getUsableCoupons()) {
                if (couponVo.getCouponCode().equals(couponCode)) {
                    return decorator.getUsableCoupons();
                }
            }
        }

        if (hasUnusableCoupons(decorator)) {
            for (OnlineCouponVo OnlineCouponVo : decorator.getUnusableCoupons()) {
                if (OnlineCouponVo.getCouponCode().equals(couponCode)) {
                    return decorator.getUnusableCoupons();
                }
            }
        }

        return null;
    }

    /**
     * 找出当前被选中的优惠券
     */
    private OnlineCouponVo findSelectedCoupon(CouponSelector decorator) {
        // Searches the list from findCouponList a second time to return the matching coupon
        // itself, skipping entries whose code is null or empty.
        List<OnlineCouponVo> couponVos = findCouponList(decorator, selectedCouponParam.couponCode);
        if (AppHelper.getInstance().isEmpty(couponVos)) {
            return null;
        }

        for (OnlineCouponVo onlineCouponVo : couponVos) {
            if (onlineCouponVo != null && StringUtils.isNotEmpty(onlineCouponVo.getCouponCode())
                && onlineCouponVo.getCouponCode().equals(selectedCouponParam.couponCode)) {
                return onlineCouponVo;
            }
        }

        return null;
    }

    /**
     * update coupon count
     */
    private void updateCountTexts(CouponSelector decorator) {
        if (hasUsableCoupons(decorator)) {
            int usableSize = decorator.getUsableCoupons().size();
            canUseCountText.set(TicketApplication.getStr(R.string.can_used, usableSize));
        }

        if (hasUnusableCoupons(decorator)) {
            int unusableSize = decorator.getUnusableCoupons().size();
            cantUseCountText.set(TicketApplication.getStr(R.string.cant_used, unusableSize));
        }
    }

    /**
     * 是否有可用优惠券
     */
    private boolean hasUsableCoupons(CouponSelector decorator) {
        return decorator != null
            && decorator.getUsableCoupons() != null
            && decorator.getUsableCoupons().size() > 0;
    }

    /**
     * 是否有不可用优惠券
     */
    private boolean hasUnusableCoupons(CouponSelector decorator) {
        return decorator != null
            && decorator.getUnusableCoupons() != null
            && decorator.getUnusableCoupons().size() > 0;
    }

    private CouponSelector buildDecorator() {
        // When pay info is present, a new selector replaces couponDecorator; without pay info, the
        // previous selector (possibly null) is returned unchanged. An empty coupon list shows the
        // no-coupon state and returns null, but leaves the old couponDecorator field in place.
        if (orderParam != null && orderParam.payInfo != null) {
            if (AppHelper.getInstance().isEmpty(orderParam.payInfo.getOnlineCouponVos())) {
                emptyState.setEmpty(true);
                ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.no_coupon_currently)
                    , false, true, R.mipmap.empty_coupon);
                return null;
            }
            couponDecorator = new CouponSelector(orderParam.payInfo.getOnlineCouponVos(),
                seatCount, goodsCount, orderParam.selectedCoupons, useOnlineCoupon);
        }
        return couponDecorator;
    }

    public void requestPreferCoupon() {
        // Returns silently when the service, the order or a selector is missing; no loading dialog
        // is shown in that case.
        if (couponService == null) {
            return;
        }
        // 校验
        if (orderParam == null
            || couponDecorator == null) {
            return;
        }

        // Sends the selected coupon codes with the same cinema, schedule, seat and channel keys
        // that requestCouponList uses to fetch the pay info.
        PayDiscountPriceMo requestMo = new PayDiscountPriceMo(couponDecorator.getSelectedCouponCodes(),
                cinemaLinkId, scheduleId, scheduleKey, selectedSeatIds, channelCode);
        // Tagged with hashCode, the same value requestId holds, so both kinds of request share one
        // id.
        couponService.getPreferCoupon(hashCode(), requestMo, new EmptyMtopListener() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, "", false, false);
            }

            @Override
            public void onSuccess(Object mo) {
                handlePreferCoupon((PreferCouponInfo) mo);
            }

            @Override
            public void onFail(int actionType, int errorCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToast(activity, msg);
            }

            public void handlePreferCoupon(PreferCouponInfo mo) {
                DialogManager.getInstance().dismissLoading();
                // A null result only closes the loading dialog, and the screen stays open.
                if (mo == null) {
                    return;
                }

                long preferenceTotalPrice = mo.getPrivilegeTotalPriceLong();
                // 优惠多少
                long privilegePrice = orderParam.payInfo.getOriginalTotalPriceLong() - preferenceTotalPrice;
                orderParam.payInfo.setPreferCouponInfo(mo);
                // The pay info is updated with the server's price info and with every coupon from
                // the selector before the result is returned.
                orderParam.payInfo.setOnlineCouponVos(couponDecorator.getAllCoupons());
                submitPreferPrice(preferenceTotalPrice, privilegePrice);
            }
        });
    }

    public void setCouponStatus(String status) {
        couponStatus.set(status);
        // The switch reads the value just set; any status other than the two constants updates the
        // field but redraws nothing.
        switch (couponStatus.get()) {
            case STATUS_CAN_USED:
                showUsableCoupons(couponDecorator);
                break;
            case STATUS_CANT_USED:
                showUnusableCoupons(couponDecorator);
                break;
            default:
                break;
        }
    }

    /**
     * 提交优惠券金额修改
     */
    public void submitPreferPrice(long preferenceTotalPrice, long privilegePrice) {
        // Returns the new total, the discount, the selected coupons and the updated pay info to
        // the calling screen, then finishes this one.
        CouponIntentBuilder builder = CouponIntentBuilder.create().setTotalPrice(preferenceTotalPrice).setPrivilegePrice
                (privilegePrice).setNeedLoadOnlineCoupon(true).setOnlineCoupons(couponDecorator.getSelectedCoupons()).setPayInfo(orderParam.payInfo);
        ActivityResultBuilder.create().setKeyMapper(builder).finishWithResult(activity);
    }

    /**
     * 确认选择优惠券
     */
    public void confirmSelection() {
        // With no coupon selected, no request is made: the original total comes back with a
        // discount of 0.
        if (couponDecorator.getSelectedCoupons().size() > 0) {
            requestPreferCoupon();
        } else {
            submitPreferPrice(orderParam.payInfo.getOriginalTotalPriceLong(), 0);
        }
    }

    @Override
    public void clickBack() {
        if (isActivityActive()) {
            activity.finish();
        }
    }

    @Override
    public void ensure() {
        if (!isActivityActive()) {
            return;
        }

        // Request code 1 here is the one onActivityResult handles.
        ComponentFactory.couponAddComponent().startForResult(activity, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // If data is null, the previous selectedCouponParam is kept, and the list is still
                // refetched when that earlier value exists.
                if (data != null) {
                    selectedCouponParam = CouponCodeIntentMapper.paramsFromIntent(data);
                }

                if (selectedCouponParam != null) {
                    requestCouponList();
                }
                break;
        }
    }

    public void requestCouponList() {
        GetPayInfoMo requestMo = new GetPayInfoMo(cinemaLinkId, scheduleId,
                scheduleKey, selectedSeatIds, channelCode);
        // Reuses payInfoCallback, so every result rebuilds the selector and checks the bound
        // coupon in handlePayInfo.
        couponService.payOrder(requestId, requestMo, payInfoCallback);
    }

    public void applySkin(Skin skin) {
        this.mSkin = skin;
    }

    private String formatCount(int count) {
        // Counts above 99 become "99+", so 120 gives 99+ and 42 gives 42.
        if (count > 99) {
            return "99+";
        } else {
            return String.valueOf(count);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void notifyAdapterChanged() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}

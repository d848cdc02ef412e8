/*
 * Shows one promotion's detail page for the activity and cinema passed in the intent extras,
 * switching between content and an empty view through a StateViewModel. onCreate reads the extras,
 * obtains the advertisement service and calls fetchDetail, which picks the session or no-session
 * detail request by login state. Both detail listeners hand results to showDetail, which binds the
 * detail, lays tappable areas over its buttons and may show a preparing notice. The refresh
 * listener instead runs the draw request, whose listener shows the won coupons in a dialog; every
 * request is tagged with this object's hashCode so onDestroy can cancel them together.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.ActivityNavigator;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ActivityViewDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DrawActivityInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.ActivityButtonMo;
import com.quanonix.ticket.biz.model.ActivityCouponInfoMo;
import com.quanonix.ticket.biz.model.ActivityViewDetailMo;
import com.quanonix.ticket.biz.model.DrawActivityInfoMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.binding.ActivityActivityDetailBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.widget.AreaView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动详情页面
 */
public class ActivityDetailActivity extends TicketActivity<ActivityActivityDetailBinding> {

    //activity名称
    public ObservableField<String > titleText = new ObservableField<>();
    //页面状态VModel
    public StateViewModel viewState = new StateViewModel();

    //活动区域
    private AreaView areaView;

    /**
     * Built by showDetail from the latest detail result; addButtonAreas, showPreparingDialog and
     * cancelDrawCouponsUpdate read it, and it stays null until a non-null detail arrives.
     */
    private ActivityViewDetailVo activityDetailVo;
    /**
     * Taken from the selectActivity extra. Every detail and draw request needs its activity id,
     * and fetchDetail shows the empty view when either it or the id is empty.
     */
    private ActivitySimpleVo activitySimpleVo;
    /**
     * Taken from the selectCinema extra. It may be null, in which case requests carry a null
     * cinema link id.
     */
    private CinemaVo cinemaVo;
    private DrawActivityInfoVo drawActivityInfoVo;

    //活动service
    private AdvertisementService activityService;

    /**
     * Read once in initViews and reused as the empty-view text by every path that finds no detail.
     */
    private String noDataMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate runs, so it is already non-null during the
        // base class's onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras both value objects stay null, and fetchDetail falls straight to the empty
        // view.
        if(bundle != null) {
            activitySimpleVo = (ActivitySimpleVo) bundle.getSerializable("selectActivity");
            cinemaVo = (CinemaVo) bundle.getSerializable("selectCinema");
        }

        // Looked up through the service manager by interface and API class names; every request
        // below goes through this instance.
        activityService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
        initViews();
        fetchDetail();
    }

    private void initViews() {
        binding.setTitle(TicketApplication.getStr(R.string.activity_detail));
        binding.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载内容
                fetchDetail();
            }
        });

        // The state view's refresh action starts the draw request rather than reloading the
        // detail.
        binding.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadActivity();
            }
        });

        binding.setViewModel(viewState);

        noDataMessage = TicketApplication.getStr(R.string.no_found_activity_detail);

        areaView = (AreaView) findViewById(R.id.activity_detail_area_view);
    }

    /**
     * Receives the draw result. On success it shows the coupon description with a choice to reload
     * the detail or to finish with RESULT_OK; on failure it shows a toast or an error dialog.
     */
    private MtopResultListener<DrawActivityInfoMo> drawInfoListener = new MtopResultListener<DrawActivityInfoMo>() {

        @Override
        public void hitCache(boolean hitCache, DrawActivityInfoMo obj) {
            handleCacheResult(hitCache, obj);
        }

        @Override
        public void onSuccess(DrawActivityInfoMo result) {
            handleResult(result);
        }

        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(ActivityDetailActivity.this, getResources().getString(R.string.loading_activity_detail), false);
        }

        // Only a cache hit is rendered. A miss just dismisses the loading dialog and leaves the
        // network result to onSuccess.
        public void handleCacheResult(boolean hitCache, DrawActivityInfoMo result) {
            if (hitCache) {
                handleResult(result);
            }
            DialogManager.getInstance().dismissLoading();
        }

        public void handleResult(DrawActivityInfoMo detail) {
            if (detail != null) {

                drawActivityInfoVo = new DrawActivityInfoVo(detail);
                // The left button refetches the detail; the right button returns RESULT_OK to the
                // caller and closes the page.
                DialogManager.getInstance().createSpannedSwitchDialog(ActivityDetailActivity.this, drawActivityInfoVo.getCouponsDetailDesc(),
                        "知道了", "马上使用", new SwitchLayoutCallBack() {
                            @Override
                            public void onClickLeft() {
                                fetchDetail();
                            }

                            @Override
                            public void onClickRight() {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, true).show();

                DialogManager.getInstance().dismissLoading();
            } else {
                // A null draw result replaces the page with the empty view and dismisses the
                // progress dialog.
                showEmptyView(noDataMessage, true);
                DialogManager.getInstance().dismissLoading();
            }
        }

        @Override
        public void onFail(int bizCode, int businessType, String errorMsg) {

            // Code 3 gets the invalid-login toast instead of a dialog. Other failures show the
            // server message, or a generic draw-failure text when the message is empty.
            if (bizCode == 3) {
                AppHelper.getInstance().showToast(ActivityDetailActivity.this, TicketApplication.getStr(R.string.invalid_login));
            } else {
                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    showErrorDialog(errorMsg);
                } else {
                    showErrorDialog(TicketApplication.getStr(R.string.activity_draw_fail));
                }
            }
            DialogManager.getInstance().dismissLoading();
        }
    };

    /**
     * Handles the detail request made with a logged-in account. Results, cached or fresh, go
     * straight to showDetail, and failures toast any message and fall back to the empty view.
     */
    private MtopResultListener<ActivityViewDetailMo> loggedInDetailListener = new MtopResultListener<ActivityViewDetailMo>() {

        @Override
        public void hitCache(boolean hitCache, ActivityViewDetailMo obj) {
            handleCacheResult(hitCache, obj);
        }

        @Override
        public void onSuccess(ActivityViewDetailMo result) {
            handleResult(result);
        }

        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(ActivityDetailActivity.this, getResources().getString(R.string.loading_activity_detail), false);
        }

        // Uses the same cache rule as the draw listener: only a hit is rendered, and the loading
        // dialog is dismissed in both cases.
        public void handleCacheResult(boolean hitCache, ActivityViewDetailMo result) {
            if (hitCache) {
                showDetail(result);
            }
            DialogManager.getInstance().dismissLoading();
        }

        public void handleResult(ActivityViewDetailMo detail) {
            showDetail(detail);
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onFail(int bizCode, int businessType, String errorMsg) {
            DialogManager.getInstance().dismissLoading();

            // An empty message is not toasted, but the empty view is shown either way.
            if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                AppHelper.getInstance().showToast(ActivityDetailActivity.this, errorMsg);
            }
            showEmptyView(noDataMessage, true);
        }
    };

    /**
     * Handles the no-session detail request sent when no account is logged in. It differs from the
     * logged-in listener only in how fresh results are prepared.
     */
    private MtopResultListener<ActivityViewDetailMo> guestDetailListener = new MtopResultListener<ActivityViewDetailMo>() {

        @Override
        public void hitCache(boolean hitCache, ActivityViewDetailMo obj) {
            handleCacheResult(hitCache, obj);
        }

        @Override
        public void onSuccess(ActivityViewDetailMo result) {
            handleResult(result);
        }

        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(ActivityDetailActivity.this, getResources().getString(R.string.loading_activity_detail), false);
        }

        public void handleCacheResult(boolean hitCache, ActivityViewDetailMo result) {
            if (hitCache) {
                showDetail(result);
            }
            DialogManager.getInstance().dismissLoading();
        }

        public void handleResult(ActivityViewDetailMo detail) {
            // Each level of the chain may be null. Only when the budget info exists are both
            // per-user remaining budgets overwritten with -1 before showDetail sees them; cache
            // hits skip this step.
            if(detail != null && detail.activityInfo != null && detail.activityInfo.activityBudgetInfo != null) {
                detail.activityInfo.activityBudgetInfo.userTotalRemainBudge = -1l;
                detail.activityInfo.activityBudgetInfo.userDailyRemainBudge = -1l;
            }
            showDetail(detail);
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onFail(int bizCode, int businessType, String errorMsg) {
            DialogManager.getInstance().dismissLoading();

            if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                AppHelper.getInstance().showToast(ActivityDetailActivity.this, errorMsg);
            }
            showEmptyView(noDataMessage, true);
        }
    };

    /**
     * Sends the same draw request as loadActivity once the captcha check succeeds; a failed check
     * does nothing.
     */
    private NocaptchaCallBack drawCaptchaCallback = new NocaptchaCallBack() {

        @Override
        public void success(HashMap<String, String> params) {
            activityService.drawActivity(hashCode(),
                    activitySimpleVo.getActivityId(),
                    getCinemaLinkId(), drawInfoListener);
        }

        @Override
        public void fail(String code, String message) {

        }
    };

    /**
     * Only the middle button of the dialog is labelled, and all three of its callbacks are empty.
     */
    private void showErrorDialog(String errorMessage) {
        DialogManager.getInstance().showDialogWithCallback3(ActivityDetailActivity.this, errorMessage, "", "知道了", "", new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {

            }

            @Override
            public void onClickMiddle() {

            }

            @Override
            public void onClickRight() {

            }
        }, true).show();
    }

    /**
     * Requests a draw for the current activity and cinema, with the results going to
     * drawInfoListener.
     */
    private void loadActivity() {

        activityService.drawActivity(hashCode(),
                activitySimpleVo.getActivityId(),
                getCinemaLinkId(), drawInfoListener);
    }

    /**
     * Builds a coupon list locally and shows it in the same dialog the draw result uses, without
     * sending any request.
     */
    private void showCouponDetail() {
        ActivityCouponInfoMo activityCouponInfoMo = new ActivityCouponInfoMo();
        activityCouponInfoMo.couponTemplateName = "兑换券1";
        activityCouponInfoMo.count = "1";
        ActivityCouponInfoMo activityCouponInfoMo2 = new ActivityCouponInfoMo();
        activityCouponInfoMo.couponTemplateName = "兑换券2";
        activityCouponInfoMo.count = "2";

        List<ActivityCouponInfoMo> coupons = new ArrayList<ActivityCouponInfoMo> ();
        coupons.add(activityCouponInfoMo);
        coupons.add(activityCouponInfoMo2);

        DrawActivityInfoMo couponsMo = new DrawActivityInfoMo();
        couponsMo.coupons = coupons;

        drawActivityInfoVo = new DrawActivityInfoVo(couponsMo);
        DialogManager.getInstance().createSpannedSwitchDialog(ActivityDetailActivity.this, drawActivityInfoVo.getCouponsDetailDesc(),
                "知道了", "马上使用", new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        fetchDetail();
                    }

                    @Override
                    public void onClickRight() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, true).show();

    }

    /**
     * Returns the cinema's link id, or null when no cinema was passed or its id is empty.
     */
    private String getCinemaLinkId() {
        String cinemaLinkId = null;
        if(!AppHelper.getInstance().isEmpty(cinemaVo) && !AppHelper.getInstance().isEmpty(cinemaVo.getCinemaLinkId())) {
            cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        return cinemaLinkId;
    }

    /**
     * An activity id is required; without one this shows the empty view and sends nothing.
     */
    private void fetchDetail() {
        if (AppHelper.getInstance().isEmpty(activitySimpleVo) || AppHelper.getInstance().isEmpty(activitySimpleVo.getActivityId())) {
            showEmptyView(noDataMessage, true);
            return;
        }

        // A logged-in account uses the session request. Otherwise the no-session request is sent
        // with the guest listener, which adjusts the budgets first.
        if(LoginManager.getInstance().hasAccount()) {

            activityService.getActivityViewDetail(hashCode(),
                activitySimpleVo.getActivityId(),
                getCinemaLinkId(),
                loggedInDetailListener);
        } else {
            activityService.getActivityViewDetailNoSession(hashCode(),
                    activitySimpleVo.getActivityId(),
                    getCinemaLinkId(),
                    guestDetailListener);
        }
    }

    private void showDetail(ActivityViewDetailMo detail) {
        // Order matters here: the detail must be bound and activityDetailVo set before
        // addButtonAreas and showPreparingDialog read it. A null detail shows the empty view
        // instead.
        if (detail != null) {
            activityDetailVo = new ActivityViewDetailVo(detail);
            binding.setDetail(activityDetailVo);
            addButtonAreas();
            hideEmptyView();
            showPreparingDialog();
        } else {
            showEmptyView(noDataMessage, true);
        }
    }

    /**
     * Adds one tappable rectangle per detail button to the area view; each one opens that button's
     * target with the current cinema.
     */
    private void addButtonAreas() {
        if (activityDetailVo != null && activityDetailVo.hasButtons()) {
            for (final ActivityButtonMo button : activityDetailVo.getButtons()) {
                float x = activityDetailVo.getButtonX(button);
                float y = activityDetailVo.getButtonY(button);
                float w = activityDetailVo.getButtonWidth(button);
                float h = activityDetailVo.getButtonHeight(button);
                // Corners run top-left, top-right, bottom-right, bottom-left. For x=10, y=20,
                // w=30, h=40 the array is 10,20, 40,20, 40,60, 10,60.
                areaView.addPoly(new float[]{x, y, x + w, y, x + w, y + h, x, y + h}, new AreaView.OnAreaViewClickListener() {
                    @Override
                    public void onAreaViewClick(AreaView.Area area) {
                        ActivityNavigator.openActivityButton(button, ActivityDetailActivity.this, cinemaVo);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the service requests tagged with this page's hashCode and, when the detail shows
        // a draw-coupons button, stops that button's info updates.
        DialogManager.getInstance().dismissLoading();
        activityService.cancel(hashCode());
        cancelDrawCouponsUpdate();
    }

    private void cancelDrawCouponsUpdate() {
        // Only a loaded detail that shows the draw-coupons button has updates to cancel; before
        // any detail arrives this does nothing.
        if(activityDetailVo != null && activityDetailVo.showDrawCouponsButton()) {
            activityDetailVo.cancelUpdateDrawCouponsButtonInfo();
        }
    }

    /**
     * Switches the state view to its empty form with the empty-data image. The view is always left
     * clickable, and isEnabled decides whether it is enabled.
     */
    public void showEmptyView(String message, boolean isEnabled) {
        viewState.setMessage(message);
        viewState.setEnabled(isEnabled);
        viewState.setEmpty(true);
        viewState.setClickable(true);
        viewState.setImageRes(R.mipmap.empty_data);
    }

    /**
     * Reverses showEmptyView so the bound detail shows; the message and image are left as they
     * were.
     */
    public void hideEmptyView() {
        viewState.setEnabled(false);
        viewState.setEmpty(false);
        viewState.setClickable(false);
    }

    public void showPreparingDialog() {
        // Called only from showDetail after activityDetailVo is set. In the preparing state, the
        // notice's left button closes the page.
        if (activityDetailVo.isActivityPreparing()) {
            DialogManager.getInstance().showDialogWithBack(ActivityDetailActivity.this, "活动还在准备中哦~", "知道了", null, new SwitchLayoutCallBack() {
                        @Override
                        public void onClickLeft() {
                            finish();
                        }

                        @Override
                        public void onClickRight() {

                        }
                    }).show();
        }
    }
}

/*
 * Shows the detail of one privilege activity. The activity and cinema ids come from the saved
 * state or the launching intent. The constructor prepares the toolbar, service and one shared
 * result listener, then loads the detail at once. Cached and network results both go through
 * handleDetail, which fills detail and hasPrivilege or sets an empty state. Failures put an error
 * state into loadingState, and retryClickListener reloads with the same listener.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ActivityArgs;
import com.quanonix.ticket.app.presenter.intent.ActivityArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class PrivilegeDetailViewModel extends ActivityViewModel {

    public HeaderVo toolbar;
    /**
     * Drives the empty and error views through ViewModelBinder.applyViewState.
     */
    public StateViewModel loadingState = new StateViewModel();
    /**
     * Becomes true once a non-empty detail arrives; nothing here sets it back to false.
     */
    public ObservableField<Boolean> hasPrivilege = new ObservableField<>(false);
    public View.OnClickListener retryClickListener;
    public ObservableField<ActivityDetailVo> detail = new ObservableField<>();

    // 页面参数
    private ActivityArgs activityParams;
    /**
     * Built once and reused for every loadDetail call, including retries.
     */
    private MtopResultListener<ActivityDetailMo> detailCallback;
    private AdvertisementService activityDetailService;

    /**
     * The steps run in this order because loadDetail reads activityParams, activityDetailService
     * and detailCallback, so all three must be set first.
     */
    public PrivilegeDetailViewModel(Activity context, Bundle savedState, Intent intent) {
        super(context);

        parseParams(savedState, intent);
        initToolbar();
        initService();
        initClickListener();
        initDetailCallback();

        // 开始初始数据加载
        loadDetail();
    }


    /**
     * Saved state wins; it is wrapped in an Intent so the same mapper parses both sources. The
     * launching intent is used only when that gives null. If both are missing, activityParams
     * stays null.
     */
    private void parseParams(Bundle savedState, Intent intent) {
        if (savedState != null) {
            activityParams = ActivityArgsMapper.argsFromIntent(new Intent().putExtras(savedState));
        }
        if (activityParams == null && intent != null) {
            activityParams = ActivityArgsMapper.argsFromIntent(intent);
        }
    }

    private void initService() {
        activityDetailService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(),
                ActivityAdvertApi.class.getName());
    }

    public void initToolbar() {
        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
                TicketApplication.getStr(R.string.schedule_privilege_info));
    }

    private void initClickListener() {
        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetail();
            }
        };
    }

    private void initDetailCallback() {
        detailCallback = new MtopResultListener<ActivityDetailMo>() {
            @Override
            public void hitCache(boolean hasCache, ActivityDetailMo response) {
                handleCache(hasCache, response);
            }

            @Override
            public void onSuccess(ActivityDetailMo response) {
                handleDetail(response);
            }

            @Override
            public void onPreExecute() {
                // Skips the loading dialog when the activity is gone or finishing.
                if (activity != null && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoading(activity,
                            TicketApplication.getStr(R.string.loading_privilege_info)
                            , false);
                }
            }

            public void handleCache(boolean hasCache, ActivityDetailMo response) {
                if (hasCache) {
                    handleDetail(response);
                }
            }

            // Always dismisses the loading dialog first. A non-empty response becomes an
            // ActivityDetailVo and clears the empty state. Otherwise loadingState gets the
            // no-privilege message with both flags false and icon 0.
            public void handleDetail(ActivityDetailMo response) {
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(response)) {
                    detail.set(new ActivityDetailVo(response));
                    hasPrivilege.set(true);
                    loadingState.setEmpty(false);
                } else {
                    ViewModelBinder.applyViewState(loadingState, TicketApplication.getStr(R.string.no_found_privilege_info), false, false, 0);
                }
            }

            @Override
            public void onFail(int roorCode, int subCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(msg)) {
                    ViewModelBinder.applyViewState(loadingState, msg, true, true, R.mipmap.net_work_error);
                }
            }
        };
    }

    private void loadDetail() {
        // The request is tagged with hashCode, the tag destroy cancels.
        activityDetailService.getActivityDetail(hashCode(), activityParams.activityId, activityParams.cinemaLinkId,
                detailCallback);
    }

    /**
     * Cancels the pending detail request and closes every dialog the manager holds.
     */
    @Override
    public void destroy() {
        activityDetailService.cancel(hashCode());
        DialogManager.getInstance().dismissAll();
    }

}

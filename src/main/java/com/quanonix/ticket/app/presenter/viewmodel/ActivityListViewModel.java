/*
 * Backs a screen that lists a cinema's activities. It reads the stored cinema, fetches that
 * cinema's activities through the article service, and fills a multi-type adapter whose click
 * listeners open H5 activity pages, article pages or the article list. The constructor sets up the
 * header, adapter, service and result listener in that order. onResume then calls refreshData,
 * which requests data only while activitiesLoaded is false or a reload is forced. When no cinema
 * is stored, the cinema picker opens, and its choice comes back through onActivityResult under
 * request code 70. The loading flag marks a load with a spinner and refreshing marks a silent
 * reload; the shared listener clears whichever one is active.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentMapper;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.ActivityInfoMo;
import com.quanonix.ticket.biz.request.GetActivityInfosRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityListViewModel extends com.quanonix.mvvm.ActivityViewModel {


    /**
     * 导航栏的数据
     */
    public CommonHeaderContract.View headerView;

    private final String channelCode = "2";

    /**
     * previousCinema holds the value currentCinema had before the last updateCurrentCinema call.
     * isCinemaChanged compares the two by link id.
     */
    private CinemaVo previousCinema;

    private CinemaVo currentCinema;

    /**
     * 任务ID
     */
    private int requestTag = hashCode();

    private ArticleService activityService;

    /**
     * loadActivities sets this to its showLoading argument. The listener reads it to decide
     * whether to toggle refreshing or to clear loading.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();

    /**
     * Created once in initActivityListener and passed to every activity request, so all responses
     * go through the same callbacks.
     */
    private MtopResultListener<List<ActivityInfoMo>> activityInfoListener;

    public StateViewModel statusViewModel = new StateViewModel();


    /**
     * Both lists are replaced on every showActivities call. updateAdapterItems adds the article
     * header block only when headerItems is non-empty.
     */
    private ArrayList<Object> headerItems = new ArrayList<>();
    private ArrayList<Object> activityItems = new ArrayList<>();

    /**
     * Set to true after any response, success or failure. It is reset to false when the resolved
     * cinema carries changeLoadedToFalse. While it is true, refreshData skips the request unless
     * forceReload is set.
     */
    private boolean activitiesLoaded;

    public ObservableInt selectedIndex = new ObservableInt(-100);

    public ObservableField<AdapterData<Object>> adapter = new ObservableField<>();

    private boolean refreshPending;

    /**
     * updateCurrentCinema runs before the adapter, service and listener exist. If no cinema is
     * stored, it opens the picker at once and headerView stays null.
     */
    public ActivityListViewModel(Activity activity) {
        super(activity);
        updateCurrentCinema();
        initAdapter();
        initService();
        initActivityListener();
    }

    /**
     * Shifts currentCinema into previousCinema before reading the stored cinema, so
     * isCinemaChanged can compare the two afterwards. With a cinema, the header is created or
     * relabelled with its short name. Without one, the picker opens and the header is left
     * untouched.
     */
    public void updateCurrentCinema() {
        previousCinema = currentCinema;
        currentCinema = PreferenceAccessor.getCinemaVo();
        if (currentCinema != null) {//有效的城市 和影院，设置导航条
            if (headerView == null) {
                createHeaderView();
            } else {
                headerView.setLeftVisibility(View.GONE);
                headerView.setLeftLabel(currentCinema.getShortName());
            }
            // Applied to a header that was just created as well as to an existing one.
            headerView.setBottomDividerVisibility(View.VISIBLE);

        } else {
            //无效影院
            openCinemaPicker();
        }
    }

    // The header first shows the cinema's short name beside the activities title.
    private void createHeaderView() {
        // Reads currentCinema, so callers must ensure it is non-null. Both visibility arguments
        // are View.GONE and the fourth argument is null.
        headerView = new CommonHeaderViewModel(View.GONE,
                currentCinema.getShortName(),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.activity));
    }

    /**
     * Maps each item class name to a layout id and a binding-variable id. DiscoveryHeaderVo gets a
     * layout entry but no binding-variable entry. The integer ids are used exactly as written.
     */
    @SuppressWarnings("unchecked")
    private void initAdapter() {
        //多数据绑定的集合
        HashMap<String, Integer> dataLayoutMap = new HashMap<>();
        dataLayoutMap.put(ActivityInfoVo.class.getName(), 40);
        dataLayoutMap.put(DiscoveryHeaderVo.class.getName(), 274);
        dataLayoutMap.put(ShowMoreVo.class.getName(), 34);
        HashMap<String, Integer> dataBrMap = new HashMap<>();
        dataBrMap.put(ActivityInfoVo.class.getName(), 205);
        dataBrMap.put(ShowMoreVo.class.getName(), 288);

        AdapterData<Object> adapterData = new AdapterData<>(null, dataLayoutMap, dataBrMap);
        // Each listener is stored under an integer key and receives the clicked position. Key 89
        // is the same one ArticleListViewModel uses for its article rows.
        SparseArray<OnClickListener> clickListenerMap = new SparseArray<>();
        clickListenerMap.put(258, createActivityClickListener());
        clickListenerMap.put(89, createArticleClickListener());
        clickListenerMap.put(63, createShowMoreClickListener());
        adapterData.setClickListeners(clickListenerMap);
        adapter.set(adapterData);
    }

    private void initService() {
        // Looks up the service by the ArticleService and DiscoveryApi class names. The cast
        // assumes the returned object implements ArticleService.
        activityService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class
                .getName());
    }

    private void initActivityListener() {
        // onPreExecute turns on refreshing only when no spinner load is running, so this listener
        // never raises both indicators for one request.
        activityInfoListener = new EmptyMtopListener<List<ActivityInfoMo>>() {
            @Override
            public void onSuccess(List<ActivityInfoMo> response) {
                super.onSuccess(response);
                activitiesLoaded = true;
                // If loading is false, the request was a refresh, so refreshing is cleared.
                // Otherwise loading is cleared and refreshing is left as it was.
                if (!loading.get()) {
                    refreshing.set(false);
                } else {
                    loading.set(false);
                }

                showActivities(response);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (!loading.get()) {
                    refreshing.set(true);
                }
            }

            @Override
            public void onFail(int requestType, int errorNo, String errorMessage) {
                super.onFail(requestType, errorNo, errorMessage);
                // A failure also counts as loaded, so a plain resume does not retry. Only
                // forceReload, a flagged cinema change or the picker result sends another request.
                activitiesLoaded = true;
                if (!loading.get()) {
                    refreshing.set(false);
                } else {
                    loading.set(false);
                }
                // Replaces the list with an error state that shows the server message and the
                // network-error image.
                ViewModelBinder.applyViewState(statusViewModel, errorMessage, true, true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * Reports a change whenever either cinema or either link id is missing or empty. Only two
     * non-empty, equal link ids count as unchanged. Example: with previous id "A" and current id
     * "A" the result is false; with previousCinema null the result is true.
     */
    public boolean isCinemaChanged() {
        if (previousCinema == null) {
            return true;
        }
        if (currentCinema == null) {
            return true;
        }
        if (AppHelper.getInstance().isEmpty(previousCinema.cinemaLinkId())) {
            return true;
        }
        if (AppHelper.getInstance().isEmpty(currentCinema.cinemaLinkId())) {
            return true;
        }
        if (!previousCinema.cinemaLinkId().equals(currentCinema.cinemaLinkId())) {
            return true;
        }
        return false;
    }

    /**
     * 初始化活动
     */
    private void showActivities(List<ActivityInfoMo> activityInfoMos) {
        // Replaces both lists, so header items from an earlier call are dropped before the new
        // activities are added.
        headerItems = new ArrayList<>();
        activityItems = new ArrayList<>();
        if (activityInfoMos != null) {
            if (!AppHelper.getInstance().isEmpty(activityInfoMos) && activityInfoMos.size() > 0) {
                for (ActivityInfoMo mo : activityInfoMos) {
                    ActivityInfoVo vo = new ActivityInfoVo(mo);
                    activityItems.add(vo);
                }
            }
        }

        // With no activities, the empty state with the no-activities text is shown.
        // updateAdapterItems is not called, so the adapter's items stay as they were.
        if (activityItems.size() == 0) {//无活动
            ViewModelBinder.applyViewState(statusViewModel, TicketApplication.getStr(R.string.no_any_activitys), true, true, R.mipmap.empty_data);
        } else {
            statusViewModel.setEmpty(false);
            updateAdapterItems();
        }
    }

    /**
     * Rebuilds the list in this order: all activities, then, if headerItems is non-empty, a
     * DiscoveryHeaderVo, the header items, and a ShowMoreVo when there are two or more header
     * items.
     */
    private void updateAdapterItems() {
        adapter.get().replaceAll(null);

        if (!AppHelper.getInstance().isEmpty(activityItems) && activityItems.size() > 0) {
            adapter.get().addAll(activityItems);
        }
        if (!AppHelper.getInstance().isEmpty(headerItems) && headerItems.size() > 0) {
            // Computed from the adapter's items after the activities were appended. It tells the
            // header whether rows come before it.
            boolean hasActivity = !AppHelper.getInstance().isEmpty(adapter.get().items);
            DiscoveryHeaderVo headerVo = new DiscoveryHeaderVo(R.string.iconf_newest, R.string.articles_newest, hasActivity, true);

            adapter.get().add(headerVo);
            adapter.get().addAll(headerItems);
            // Example: one header item adds no more row. Two or more add a ShowMoreVo tagged with
            // ArticleVo's class name, which opens the article list when clicked.
            if (headerItems.size() >= 2) {
                //更多
                ShowMoreVo showMoreVo = new ShowMoreVo(ArticleVo.class.getName(), true);
                adapter.get().add(showMoreVo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // fromResume true stops a missing cinema from reopening the picker on every resume.
        // forceReload false keeps already loaded data.
        refreshData(true, false);
    }


    /**
     * loading must be set before the request so the listener knows which indicator to clear.
     * Without a cinema, no request is sent and loading keeps the given value.
     */
    public void loadActivities(boolean showLoading) {
        loading.set(showLoading);
        if (currentCinema != null) {
            GetActivityInfosRequest request = new GetActivityInfosRequest(currentCinema.getCinemaLinkId(), 1, 10000);
            // requestTag is this instance's hash code, so every request from this view model
            // carries the same tag.
            activityService.getActivityInfos(requestTag, request, activityInfoListener);
        }
    }


    /**
     * 影院选择页的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any result other than RESULT_OK. Only request code 70, the one openCinemaPicker
        // uses, is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 70) {
            // Saves the selected city code as the last city before the current cinema is resolved
            // again.
            PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
            currentCinema = CinemaManager.getInstance().resolveCurrentCinema(currentCinema, false);
            // A cinema flagged changeLoadedToFalse triggers an immediate reload without the
            // spinner. The flag is cleared so the following refreshData does not treat the same
            // change again.
            if (currentCinema != null && currentCinema.changeLoadedToFalse) {
                activitiesLoaded = false;
                currentCinema.changeLoadedToFalse = false;
                loadActivities(false);
            }
            if (currentCinema != null) {
                if (headerView == null) {
                    createHeaderView();
                }
                // Here the header shows the cinema's full name, while updateCurrentCinema uses the
                // short name.
                headerView.setLeftLabel(currentCinema.getName());
            } else {
                // No cinema after picking, so the screen shows the hint to select a cinema
                // instead.
                hintText.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }
        }
    }

    /**
     * Re-resolves the cinema, then sends a request when activitiesLoaded is false or forceReload
     * is set. forceReload also decides whether the spinner shows. Example: onResume passes true
     * and false; with a cinema already loaded, nothing is sent; with a flagged cinema,
     * activitiesLoaded drops to false and loadActivities(false) runs.
     */
    public void refreshData(boolean fromResume, boolean forceReload) {
        currentCinema = CinemaManager.getInstance().resolveCurrentCinema(currentCinema, false);
        if (currentCinema != null && currentCinema.changeLoadedToFalse) {
            activitiesLoaded = false;
            currentCinema.changeLoadedToFalse = false;
            // headerView is created here when no cinema was available earlier.
            if (headerView == null) {
                createHeaderView();
            }
            headerView.setLeftLabel(currentCinema.getName());
        }
        // With a null cinema and fromResume true, the else branch can still call loadActivities.
        // That call sets loading but sends nothing.
        if (currentCinema == null && !fromResume) {
            openCinemaPicker();
        } else if (!activitiesLoaded || forceReload) {
            loadActivities(forceReload);
        }
    }

    /**
     * 活动的点击监听事件
     */
    private OnClickListener createActivityClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Drops rapid repeat taps before any navigation happens.
                if (com.ali.yulebao.utils.ClickGuard.isFastClick()){
                    return;
                }
                // The bounds and type checks skip positions that are out of range or that hold
                // header or more rows.
                if (adapter.get().items.size() > position &&
                        ActivityInfoVo.class.isInstance(adapter.get().items.get(position))) {
                    ActivityInfoVo activityInfoVo = (ActivityInfoVo) adapter.get().items.get(position);
                    if (activityInfoVo != null) {
                        openActivityDetail(activityInfoVo.getActivityViewId(), activityInfoVo.getActivityViewType());
                    }
                }
            }
        };
    }

    private OnClickListener createArticleClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only ArticleVo rows open an article detail page; taps on any other row type do
                // nothing.
                if (adapter.get().items.size() > position && ArticleVo.class.isInstance(adapter.get().items.get(position))) {
                    openArticleDetail((ArticleVo) adapter.get().items.get(position));
                }
            }
        };
    }

    private OnClickListener createShowMoreClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (com.ali.yulebao.utils.ClickGuard.isFastClick()){
                    return;
                }
                if (adapter.get().items.size() > position && ShowMoreVo.class.isInstance(adapter.get().items.get(position))) {
                    Object object = adapter.get().items.get(position);
                    // The ShowMoreVo's class-type string picks the target. The activity type opens
                    // the activity H5 page with an empty id and type; the article type opens the
                    // article list.
                    if (ActivityInfoVo.class.getName().equals(((ShowMoreVo) adapter.get().items.get(position)).getShowMoreClassType())) {
                        openActivityDetail("", "");
                    } else if (ArticleVo.class.getName().equals(((ShowMoreVo) adapter.get().items.get(position)).getShowMoreClassType())) {
                        openArticleList();
                    }
                }
            }
        };
    }

    /**
     * Starts the cinema selector for a result under request code 70, which onActivityResult
     * checks. The selector is told not to start the main screen on back. Does nothing when the
     * activity is null or finishing.
     */
    public void openCinemaPicker() {
        if (activity != null && !activity.isFinishing()) {
            ComponentFactory
                    .cinemaSelector()
                    .params(MainBackArgsMapper.create().setStartMainWhenBack(false))
                    .startForResult(activity, 70);
        }
    }

    public void openArticleDetail(ArticleVo articleVo) {
        if (activity != null && !activity.isFinishing()) {
            ComponentFactory
                    .articleDetail()
                    .params(ArticleIntentMapper.create()
                            .setArticle(articleVo))
                    .start(activity);
        }
    }

    public void openArticleList() {
        if (activity != null && !activity.isFinishing()) {
            ComponentFactory
                    .articleList().start(activity);
        }
    }

    /**
     * Builds the activity detail URL from the id and type. It then navigates to the "h5" target of
     * "watlas", passing the URL and the activity title as parameters.
     */
    public void openActivityDetail(String activityViewId, String activityViewType) {
        if (activity != null && !activity.isFinishing()) {
            String url = H5UrlBuilder.getActivityDetailUrl(activityViewId, activityViewType);
            HashMap<String, String> param = new HashMap<>();
            param.put("url", url);
            param.put("title", TicketApplication.getStr(R.string.fav_activity));
            Watlas.getNavigatorService().navigatorTo("watlas", "h5", param);
        }
    }
}

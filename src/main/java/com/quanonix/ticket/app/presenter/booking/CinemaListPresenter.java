/*
 * Loads the cinemas showing a film in a city on a given date, shows them grouped by district, and
 * builds district and special-hall tag filter counts from the same response. It also loads banner
 * ads and sends taps to other screens, either through a bundle carrying a "skipClassName" or by
 * starting the goods page directly. setCityCode, setFilmId and setShowDate must be called before
 * loadCinemas, and setArguments must run first because it creates the services that the loaders
 * use. showCinemas fills cinemaVos, and onPageChanged and reloadCinemas later read that list,
 * while showBanners fills bannerList, which setCityId indexes.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.AdNavigator;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;
import com.quanonix.ticket.app.ui.activity.CommonSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.viewfiller.CinemaRegionFilter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.remote.MediaUploadApi;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaInfoService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaListPresenter
        extends com.quanonix.ticket.app.presenter.base.CinemaListPresenter {


    /**
     * cinemaListVo, cinemaVos and cinemaMos are always replaced together by setCinemas, so they
     * describe the same response.
     */
    private CinemaListVoEx cinemaListVo;

    private List<CinemaVo> cinemaVos;

    private List<CinemaMo> cinemaMos;
    private String              noCinemaText;

    private String              loadingText;
    private String              showDate;

    /**
     * Tags banner requests; the cinema requests and the cancels in detachView pass hashCode()
     * directly, which is the same value.
     */
    private int                 requestTag;
    private String              cityCode;
    private String              filmId;
    private CinemaService       cinemaListService;
    private CinemaInfoService   cinemaInfoService;
    private AdvertisementService advertService;
    /**
     * Rebuilt on each showBanners call; indexes passed to setCityId refer to positions in this
     * list.
     */
    private List<AdVo>          bannerList = new ArrayList<AdVo>();


    public CinemaListPresenter(){
        requestTag = hashCode();
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    @Override
    public void attachViewWithArgs(final FCinemaListVInterface view, Bundle savedInstanceState){
        super.attachViewWithArgs(view, savedInstanceState);
    }


    @Override
    protected void setArguments(Bundle args) {
        super.setArguments(args);

        // Sets up the film list logic from the class name that the factory provides, before the
        // services and texts below are prepared.
        super.initFilmListLogic(FilmListLogicFactory.filmListLogicClassName);

        this.noCinemaText = TicketBaseApplication.getInstance().getResources()
                .getString(R.string.no_found_cinema_list);
        this.loadingText = TicketBaseApplication.getInstance().getResources()
                .getString(R.string.loading_cinema_list);

        // Each service is looked up by its service and API class names; loadCinemas, onError and
        // detachView use these fields without null checks, so they need this method to have run.
        this.cinemaListService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
                CinemaService.class.getName(), CinemaApi.class.getName());
        this.cinemaInfoService = (CinemaInfoService) ShawshankServiceManager.getSafeShawshankService(
                CinemaInfoService.class.getName(), MediaUploadApi.class.getName());

        this.advertService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());


        // Listeners are wired only when a view is present, so setArguments can run without one.
        if (this.isViewAttached()) {
            getView().initListener();
        }
    }



    /**
     * Requests "APP_BANNER" ads for the current city code, adding the link id of the cinema stored
     * in preferences when one exists; the results arrive in bannerListener.
     */
    @Override
    public void onError() {
        GetAdvertisementsRequest advertRequest = new GetAdvertisementsRequest();
        advertRequest.advertType = "APP_BANNER";
        advertRequest.cityCode = cityCode;
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if (cinemaVo != null) {
            advertRequest.cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        this.advertService.getAdvertisements(requestTag, advertRequest, bannerListener);
    }

    /**
     * A cached result is shown only when the cache reports it valid, a fresh result is always
     * shown, and a failure switches the view to its no-banner state.
     */
    MtopResultListener<List<AdvertisementMo>> bannerListener = new MtopResultListener<List<AdvertisementMo>>() {

        @Override
        public void onPreExecute() {
        }

        @Override
        public void hitCache(boolean isDataValid, List<AdvertisementMo> advertMos) {
            onBannerCacheHit(isDataValid,advertMos);
        }

        @Override
        public void onSuccess(List<AdvertisementMo> advertMos) {
            onBannersLoaded(advertMos);
        }

        @Override
        public void onFail(int errorCode, int subErrorCode, String msg) {
            if (isViewAttached()) {
                getView().showNoBannerData();
            }
        }

        public void onBannerCacheHit(boolean isDataValid,List<AdvertisementMo> advertMos) {
            if (isViewAttached() && isDataValid) {
                showBanners(advertMos);
            }
        }

        public void onBannersLoaded(List<AdvertisementMo> advertMos) {
            if (isViewAttached()) {
                showBanners(advertMos);
            }
        }
    };

    /**
     * Callers check that the view is attached first. A null or empty response still clears the
     * previous banners and shows the no-banner state instead of leaving stale ads.
     */
    private void showBanners(List<AdvertisementMo> advertMos) {

        this.bannerList.clear();
        if (null != advertMos && advertMos.size() > 0) {
            for (AdvertisementMo advert : advertMos) {
                AdVo advertVo = new AdVo(advert);
                this.bannerList.add(advertVo);
            }
        }

        if (AppHelper.getInstance().isEmpty(this.bannerList)) {
            getView().showNoBannerData();
        } else {
            getView().setBannerListData(this.bannerList);
            getView().showBannerList();
        }
    }

    @Override
    public void setCityId(int index) {
        // index must be within bannerList, since List.get throws for any other value.
        AdVo adVo=this.bannerList.get(index);
        AdNavigator.openAd(adVo, activity, null, null);
    }


    @Override
    public void loadCinemas() {
        getView().initView();
        // With no city code no request is sent and the view goes straight to the error state.
        if (!AppHelper.getInstance().isEmpty(this.cityCode)) {
            CinemaListRequestMo cinemaListRequest = new CinemaListRequestMo(this.cityCode, this.filmId, this.showDate);

            // Call order: onPreExecute shows the loading dialog, then a valid cache hit may show
            // cinemas, then onSuccess or onFail closes the dialog and shows the final result.
            this.cinemaListService.getCinemas(hashCode(), cinemaListRequest, new MtopResultListener<List<CinemaMo>>() {

                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        getView().showLoadingDialog(loadingText);
                    }
                }

                @Override
                public void hitCache(boolean isDataValid, List<CinemaMo> cinemaMos) {
                    onCinemasCacheHit(isDataValid,cinemaMos);
                }

                @Override
                public void onSuccess(List<CinemaMo> cinemaMos) {
                    onCinemasLoaded(cinemaMos);
                }

                @Override
                public void onFail(int errorCode, int subErrorCode, String msg) {
                    if (isViewAttached()) {
                        getView().cancelLoadingDialog();
                        if(!AppHelper.getInstance().isEmpty(msg)) {
                            getView().showTips(msg);
                        }
                        // The tip with the server message, if any, comes first, and then the
                        // generic no-cinema error is shown.
                        getView().showError(new Exception(noCinemaText), false);
                    }
                }

                public void onCinemasCacheHit(boolean isDataValid, List<CinemaMo> cinemaMos) {
                    if (isViewAttached() && isDataValid) {
                        showCinemas(cinemaMos);
                        getView().cancelLoadingDialog();
                    }
                }

                public void onCinemasLoaded(List<CinemaMo> cinemaMos) {
                    if (null != cinemaMos && cinemaMos.size() > 0) {
                        // Stores the city code read from preferences rather than this.cityCode,
                        // next to the cached list.
                        PreferenceAccessor.setCurrentCinemaListCityCode(PreferenceAccessor.getSelectCityCode());

                        // toCinemaVos always builds an ArrayList, so this cast holds.
                        PreferenceAccessor
                                .setCurrentCinemaList((ArrayList<CinemaVo>) toCinemaVos(cinemaMos));
                        // Filter counts are only published for a non-empty response, so an empty
                        // result leaves the previous screen filters unchanged.
                        countFilters(cinemaMos);
                    }
                    if (CinemaListPresenter.this.isViewAttached()) {
                        showCinemas(cinemaMos);
                        getView().cancelLoadingDialog();
                    }
                }

                List<CinemaVo> toCinemaVos(List<CinemaMo> cs) {
                    List<CinemaVo> vs = new ArrayList<>(cs.size());
                    for (CinemaMo cinemaMo: cs) {
                        vs.add(new CinemaVo(cinemaMo));
                    }
                    return vs;
                }

            });
        } else {
            getView().showError(new Exception(noCinemaText), false);
        }
    }



    /**
     * The grouping comes from CinemaManager.groupByDistrict over the VOs that CinemaListVoEx
     * built, so the list order is the grouped order.
     */
    private void setCinemas(List<CinemaMo> cinemas) {
        this.cinemaMos = cinemas;
        this.cinemaListVo = new CinemaListVoEx(cinemas);
        this.cinemaVos = CinemaManager.getInstance()
                .groupByDistrict(this.cinemaListVo.getCinemaVos());
    }

    private void showCinemas(List<CinemaMo> cinemas) {
        setCinemas(cinemas);
        // The emptiness test runs on the grouped list, not on the raw response.
        if (AppHelper.getInstance().isEmpty(this.cinemaVos)) {
            getView().showNoCinemaListData(new Exception(noCinemaText), false);
        } else {
            getView().showCinemaList();
            getView().setCinemaData(this.cinemaVos);
            getView().setCinemaVoList(this.cinemaVos);
        }
    }



    @Override
    public void onCinemaClick(CinemaVo cinemaVo) {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", cinemaVo);
            bundle.putString("skipClassName", SelectFilmShowActivity.class.getName());
            getView().pageSkip(bundle);
            BannerStats.getInstance().reportEvent(getView().getFragmentName(), TicketApplication.getStr(R.string.schedule));
        }

    }

    @Override
    public void onPageChanged(int position) {
        if (isViewAttached()) {
            // position indexes cinemaVos, which showCinemas must have filled before this runs.
            ComponentFactory.goodsPage().params(new SeatSelectionIntent().setSelectCinema(cinemaVos.get(position))).start(activity);
            BannerStats.getInstance().reportEvent(getView().getFragmentName(), TicketApplication.getStr(R.string.goods));
        }
    }

    @Override
    public void showEmpty() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", CommonSelectCityActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void reloadCinemas() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // Hands the currently shown grouped list to the search screen.
            bundle.putSerializable("cinemaVoList", (ArrayList<CinemaVo>) cinemaVos);
            bundle.putString("skipClassName", SearchCinemaActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void detachView(boolean isFinshing) {
        super.detachView(isFinshing);
        // Pending cinema and cinema-info requests are cancelled only when the screen is finishing,
        // not on a temporary detach.
        if (isFinshing) {
            this.cinemaListService.cancel(hashCode());
            this.cinemaInfoService.cancel(hashCode());
        }
    }


    /**
     * 统计各区影院个数和特色厅tag个数，输出筛选数据
     *
     * @param cinemaMos
     */
    public void countFilters(List<CinemaMo> cinemaMos) {
        // Every cinema adds one to the all-regions entry and one to its district, or to the
        // no-region label when the district is blank. For example, districts "A", "A" and "" give
        // ALL=3, A=2 and no-region=1, and tag strings "IMAX|4D" and "IMAX" give IMAX=2 and 4D=1.
        Map<String, Integer> districts = new HashMap<String, Integer>();
        Map<String, Integer> tags = new HashMap<String, Integer>();

        for (CinemaMo cinemaMo : cinemaMos) {
            // 计算地区个数
            incrementCount(districts, CinemaRegionFilter.CINEMA_SCREEN_ALL);
            if (!StringUtils.isNullOrEmpty(cinemaMo.district)) {
                incrementCount(districts, cinemaMo.district);
            } else {
                incrementCount(districts, CinemaRegionFilter.NO_REGION_LABEL);
            }

            // 计算tag个数
            if (!StringUtils.isNullOrEmpty(cinemaMo.specialHallTags)) {
                // Splits on a literal pipe; an empty segment between two pipes is counted as a tag
                // named "", while trailing empty segments are dropped by String.split.
                String[] temps = cinemaMo.specialHallTags.split("\\|");
                for (String t : temps) {
                    incrementCount(tags, t);
                }
            }

        }
        publishFilters(districts, tags);
    }

    /**
     * 将地区、tag进行byMap计数
     *
     * @param map
     * @param key
     */
    public void incrementCount(Map<String, Integer> map, String key) {
        // A missing key or a stored zero both restart the count at 1; otherwise the count is
        // increased by one.
        Integer cityCount = map.get(key);
        if (cityCount == null || cityCount.intValue() == 0) {
            map.put(key, new Integer(1));
        } else {
            map.put(key, ((Integer) cityCount.intValue() + 1));
        }
    }


    /**
     * Builds the district list with the all-regions entry first and the other districts after it
     * in ascending String order, then builds the tag list sorted the same way. The all-regions key
     * is removed from the caller's districts map.
     */
    public void publishFilters(Map<String, Integer> districts, Map<String, Integer> tags) {
        List<NamedCount> ds = new ArrayList<NamedCount>();
        List<String> keys = new ArrayList<String>();
        // 地区区域
        if (districts.size() > 0) {
            // Taken out before sorting so it stays at the head of the list whatever its name sorts
            // to.
            Integer all = districts.get(CinemaRegionFilter.CINEMA_SCREEN_ALL);
            if (!AppHelper.getInstance().isEmpty(all)) {
                ds.add(new NamedCount(CinemaRegionFilter.CINEMA_SCREEN_ALL, all));
                districts.remove(CinemaRegionFilter.CINEMA_SCREEN_ALL);
            }

            keys.addAll(districts.keySet());
            Collections.sort(keys);

            for (String k : keys) {
                ds.add(new NamedCount(k, districts.get(k)));
            }
        }

        // 特色
        List<NamedCount> ts = new ArrayList<NamedCount>();
        // The key list is reused for tags, so it is cleared before it is refilled.
        keys.clear();
        keys.addAll(tags.keySet());
        Collections.sort(keys);
        for (String k : keys) {
            ts.add(new NamedCount(k, tags.get(k)));
        }
        // Both lists go to the view in a single call, so the district and tag filters update
        // together.
        getView().setScreenData(ds, ts);
    }



    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

}

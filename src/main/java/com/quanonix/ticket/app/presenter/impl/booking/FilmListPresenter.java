/*
 * Drives a movie-list screen with two tabs, hot films and coming films, plus a banner carousel
 * above them. Each list is fetched through a Shawshank-backed service, and results from cache or
 * network are rendered by showFilmList. The layout used is gallery or nine-grid, picked from two
 * EnvConfig flags. Film taps route to ticket buying, a "want to see" like, or the film detail
 * page, depending on the film's coming and presale state. All requests share one tag so they can
 * be cancelled together when the view detaches. setCityCode and setChannelId must run before the
 * first fetch, since requests read those fields when they are built.
 */
package com.quanonix.ticket.app.presenter.impl.booking;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.EnvConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.AdNavigator;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailNavigator;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class FilmListPresenter extends com.quanonix.ticket.app.presenter.base.FilmListPresenter {

    /**
     * Mode and type constants share the values of currentTab and viewMode: 1 means hot and 2 means
     * coming, or the second display mode.
     */
    private static final int COMING_MODE = 2;

    private static final int COMING_TYPE = 2;

    private static final int HOT_MODE = 1;

    private static final int HOT_TYPE = 1;

    /**
     * Null until banners load, and reset to null when the banner request fails; an empty list
     * means banners loaded with no entries.
     */
    private List<AdVo> bannerList;

    private String cityCode;

    private String channelId;

    private List<FilmSimpleMo> comingFilmMos;

    private FilmListVo commingFilmList;

    /**
     * Selected tab: 1 for hot films, 2 for coming films. onFilterChanged and clearFilter switch
     * it.
     */
    private int currentTab = 1;

    /**
     * Cleared after the first successful hot-film network load, so the skin lookup there runs
     * once.
     */
    boolean firstLoad = true;

    private FilmListVo hotFilmList;

    /**
     * Raw hot films from the last network success only; cache hits render without storing here,
     * and a failure resets it to null.
     */
    private List<FilmSimpleMo> hotFilmMos;

    private FilmSimpleVo pendingFilm;

    private String noFilmText;

    private String loadingText;

    /**
     * Set from outside; consumed when switching to the coming tab or reloading it, which triggers
     * a fresh fetch instead of re-showing cached data.
     */
    private boolean needReloadComing = false;

    private boolean needReloadHot = false;

    /**
     * One identity-based tag is attached to every request from this presenter, so detachView can
     * cancel all of them with one call per service.
     */
    private int requestTag = hashCode();

    private com.quanonix.ticket.biz.service.FilmDetailService listService;

    private com.quanonix.ticket.biz.service.AdvertisementService bannerService;

    private com.quanonix.ticket.biz.service.FilmCommentService likeService;

    /**
     * Toggled between HOT_MODE (1, list) and COMING_MODE (2, second show mode) by
     * jumpToFilmDetail.
     */
    private int viewMode = HOT_MODE;

    @Override public void restoreState(Bundle state) {
    }

    @Override protected void setArguments(Bundle args) {
        super.setArguments(args);
        // The logic class must be initialised before services are resolved and loadFilms runs.
        super.initFilmListLogic(FilmListLogicFactory.filmListLogicClassName);
        // Each service is resolved by its interface name together with the remote API class that
        // backs it.
        this.listService = (com.quanonix.ticket.biz.service.FilmDetailService) ShawshankServiceManager.getSafeShawshankService(
                com.quanonix.ticket.biz.service.FilmDetailService.class.getName(),
                com.quanonix.ticket.biz.remote.FilmApi.class.getName());
        this.likeService = (com.quanonix.ticket.biz.service.FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                com.quanonix.ticket.biz.service.FilmCommentService.class.getName(),
                com.quanonix.ticket.biz.remote.FilmCommentApi.class.getName());
        this.bannerService = (com.quanonix.ticket.biz.service.AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                com.quanonix.ticket.biz.service.AdvertisementService.class.getName(),
                com.quanonix.ticket.biz.remote.ActivityAdvertApi.class.getName());
        // Text is resolved once here and reused for empty-list errors and the loading dialog.
        this.noFilmText = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_list);
        this.loadingText = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_list);
        if (isViewAttached()) {
            getView().initListener();
        }
        // Only prepares the view for the current tab; no network request is made here.
        loadFilms();
    }

    @Override public void attachViewWithArgs(FFilmListVInterface view, Bundle args) {
        super.attachViewWithArgs(view, args);
    }

    public void setNeedReloadComing(boolean needReloadComing) {
        this.needReloadComing = needReloadComing;
    }

    public void setNeedReloadHot(boolean needReloadHot) {
        this.needReloadHot = needReloadHot;
    }

    /**
     * Sets up the view and shows the panel for currentTab; fetching is left to reloadFilms and the
     * tab switches.
     */
    @Override protected void loadFilms() {
        if (isViewAttached()) {
            getView().initView();
            if (this.currentTab == 1) {
                getView().switchToHotFilm();
            }
            else if (this.currentTab == 2) {
                getView().switchToCommingFilm();
            }
        }
    }

    /**
     * Refetches only the current tab and clears its reload flag, so a later switch to it does not
     * fetch again.
     */
    @Override public void reloadFilms() {
        if (isViewAttached()) {
            getView().refreshView();
            if (this.currentTab == 1) {
                this.needReloadHot = false;
                // showEmpty issues the hot-film request.
                showEmpty();
            }
            else if (this.currentTab == 2) {
                this.needReloadComing = false;
                // onError issues the coming-film request.
                onError();
            }
        }
    }

    /**
     * Requests the hot-film list in "LARGE" size for the current city and channel; results arrive
     * at hotFilmListener.
     */
    @Override protected void showEmpty() {
        FilmSimpleListMo request = new FilmSimpleListMo(cityCode, "LARGE", channelId);
        this.listService.getFilmSimpleList(this.requestTag, request, this.hotFilmListener);
    }

    /**
     * Requests the coming-film list. NEED_LOGIN is set only for logged-in users, so guests still
     * get an anonymous list.
     */
    @Override protected void onError() {
        FilmSimpleListMo request = new FilmSimpleListMo(cityCode, "LARGE", channelId);
        if (LoginManager.getInstance().isLoggedIn()) {
            request.getRequest().NEED_LOGIN = true;
        }
        this.listService.getSoonFilmSimpleList(this.requestTag, request, this.comingFilmListener);
    }

    /**
     * Fetches APP_BANNER adverts for the city, narrowed to the saved cinema's link id when a
     * cinema has been chosen.
     */
    @Override public void refreshFilms() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        request.cityCode = cityCode;
        CinemaVo selectedCinema = PreferenceAccessor.getCinemaVo();
        if (selectedCinema != null) {
            request.cinemaLinkId = selectedCinema.getCinemaLinkId();
        }
        this.bannerService.getAdvertisements(this.requestTag, request, this.bannerListener);
    }

    /**
     * Rebuilds bannerList from scratch. With null or no adverts it stays an empty, non-null list,
     * so dismissFilterPanel will not refetch, and the view shows its no-banner state.
     */
    private void showBanners(List<AdvertisementMo> banners) {
        this.bannerList = new ArrayList();
        if (banners != null && banners.size() > 0) {
            for (AdvertisementMo bannerMo : banners) {
                AdVo adVo = new AdVo(bannerMo);
                this.bannerList.add(adVo);
            }
        }
        if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.bannerList)) {
            getView().showNoBannerData();
            return;
        }
        getView().setBannerListData(this.bannerList);
        getView().showBannerList();
    }

    // Builds a fixed set of sample banners.
    @NonNull private List<AdvertisementMo> createSampleBanners() {
        AdvertisementMo article = new AdvertisementMo();
        article.bannerRelevanceType = "SCHEDULE";
        article.imgUrl = "http://123.jpg";
        article.turnTime = "6000";
        AdvertisementMo schedule = new AdvertisementMo();
        schedule.bannerRelevanceType = "FILMSCHEDULE";
        schedule.targetId = "001101892018";
        schedule.imgUrl = "http://123.jpg";
        schedule.turnTime = "1000";
        AdvertisementMo filmDetail = new AdvertisementMo();
        filmDetail.bannerRelevanceType = "FILMDETAIL";
        filmDetail.targetId = "001107852016";
        filmDetail.imgUrl = "http://123.jpg";
        filmDetail.turnTime = "12000";
        AdvertisementMo photoWall = new AdvertisementMo();
        photoWall.bannerRelevanceType = "CARDLIST";
        photoWall.imgUrl = "http://123.jpg";
        filmDetail.turnTime = "1000";
        AdvertisementMo cardDetail = new AdvertisementMo();
        cardDetail.bannerRelevanceType = "CARDDETAIL";
        cardDetail.targetId = "10000";
        cardDetail.imgUrl = "http://123.jpg";
        cardDetail.turnTime = "15000";
        AdvertisementMo activityView = new AdvertisementMo();
        activityView.bannerRelevanceType = "ACTIVITYVIEW";
        activityView.targetId = "ACVrl2duune4lrr";
        activityView.imgUrl = "http://123.jpg";
        activityView.turnTime = "15000";
        AdvertisementMo webView = new AdvertisementMo();
        webView.bannerRelevanceType = "ACTIVITYVIEW";
        webView.targetId = "ACVrl2duune4lrr";
        webView.imgUrl = "http://123.jpg";
        webView.linkUrl = "http://www.baidu.com";
        webView.turnTime = "15000";
        // Seven entries are returned in creation order; the last two share the ACTIVITYVIEW type
        // and target, and only the last carries a linkUrl.
        List<AdvertisementMo> banners = new ArrayList();
        banners.add(article);
        banners.add(schedule);
        banners.add(filmDetail);
        banners.add(photoWall);
        banners.add(cardDetail);
        banners.add(activityView);
        banners.add(webView);
        return banners;
    }

    /**
     * type 1 renders hot films and type 2 coming films. updateView false is used when switching
     * tabs, so only layout and visibility change and the list data already on the view is kept.
     */
    private synchronized void showFilmList(List<FilmSimpleMo> films, int type, boolean updateView) {
        if (type == 1) {
            this.hotFilmList = new FilmListVo(films, "filmTypeHot");
            // Both the wrapper and its inner list are checked, so a non-null list with zero films
            // still counts as empty.
            if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.hotFilmList) || com.quanonix.ticket
                    .common.util.AppHelper.getInstance().isEmpty(this.hotFilmList.getFilmList())) {
                getView().showNoFilmData(new Exception(this.noFilmText), false);
                // hasMore selects the gallery layout and isLoading the nine-grid layout; with both
                // false only the generic empty state is shown.
                if (hasMore()) {
                    getView().showNoFilmGalleryData();
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                }
            } else {
                getView().showHotFilmList();
                if (hasMore()) {
                    getView().showHotFilmGallery();
                    // The total count is refreshed only in gallery layout.
                    getView().refreshFilmTotalNum(this.hotFilmList);
                } else if (isLoading()) {
                    getView().showHotFilmNineRG();
                }
                if (updateView) {
                    getView().setHotFilmData(this.hotFilmList);
                }
            }
        } else if (type == 2) {
            this.commingFilmList = new FilmListVo(films, "filmTypeComing");
            if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.commingFilmList) || com.quanonix.ticket
                    .common.util.AppHelper.getInstance().isEmpty(this.commingFilmList.getFilmList())) {
                // The coming path returns early in every empty branch, mirroring the hot path's
                // else block.
                getView().showNoFilmData(new Exception(this.noFilmText), false);
                if (hasMore()) {
                    getView().showNoFilmGalleryData();
                    return;
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                    return;
                } else {
                    return;
                }
            }
            getView().showCommingFilmList();
            if (hasMore()) {
                getView().showCommingFilmGallery();
                getView().refreshFilmTotalNum(this.commingFilmList);
            } else if (isLoading()) {
                getView().showCommingFilmNineRG();
            }
            if (updateView) {
                getView().setCommingFilmData(this.commingFilmList);
            }
        }
    }

    /**
     * True only when EnvConfig's lastTag equals "Y"; this picks the gallery layout throughout the
     * presenter.
     */
    @Override public boolean hasMore() {
        boolean z = false;
        if ("Y".equals(EnvConfig.getInstance(TicketBaseApplication.getInstance()).lastTag)) {
            z = true;
        }
        return z;
    }

    /**
     * True only when EnvConfig's lastName equals "Y"; this picks the nine-grid layout when hasMore
     * is false.
     */
    @Override public boolean isLoading() {
        boolean z = false;
        if ("Y".equals(EnvConfig.getInstance(TicketBaseApplication.getInstance()).lastName)) {
            z = true;
        }
        return z;
    }

    @Override public void onCinemaSelected(int position, CinemaVo cinemaVo) {
        // The position indexes bannerList, so it must match the banners last shown. The ad
        // receives both tabs' films so it can resolve film targets.
        AdNavigator.openAd(this.bannerList.get(position), this.context, cinemaVo, getAllFilms());
        // Stats use a 1-based slot: position 0 is reported as 1.
        reportBannerClick(position);
    }

    /**
     * Hot films come first and then coming films; a tab with no list or no films contributes
     * nothing.
     */
    private List<FilmSimpleVo> getAllFilms() {
        List<FilmSimpleVo> films = new ArrayList();
        if (!(this.hotFilmList == null || !this.hotFilmList.hasFilms())) {
            for (FilmSimpleVo film : this.hotFilmList.getFilmList()) {
                films.add(film);
            }
        }
        if (!(this.commingFilmList == null || !this.commingFilmList.hasFilms())) {
            for (FilmSimpleVo film : this.commingFilmList.getFilmList()) {
                films.add(film);
            }
        }
        return films;
    }

    private void reportBannerClick(int position) {
        if (isViewAttached()) {
            BannerStats.getInstance().bannerKey(getView().getActivity().getClass()
                    .getName(), this.bannerList.get(position).getTargetId(), position + 1);
        }
    }

    /**
     * Cache and network results both go through showBanners, but a cache hit is rendered only when
     * isSuccess is true.
     */
    MtopResultListener bannerListener = new MtopResultListener<List<AdvertisementMo>>() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void hitCache(boolean isSuccess, List<AdvertisementMo> banners) {
            onBannerCache(isSuccess, banners);
        }

        @Override
        public void onSuccess(List<AdvertisementMo> banners) {
            onBannerLoaded(banners);
        }

        @Override
        public void onFail(int errorCode, int shawshankErrorCode, String errorDes) {
            if (FilmListPresenter.this.isViewAttached()) {
                // Null here (unlike an empty list) makes dismissFilterPanel request banners again.
                FilmListPresenter.this.bannerList = null;
                FilmListPresenter.this.getView().showNoBannerData();
            }
        }

        void onBannerCache(boolean isSuccess, List<AdvertisementMo> bannerMos) {
            if (FilmListPresenter.this.isViewAttached() && isSuccess) {
                FilmListPresenter.this.showBanners(bannerMos);
            }
        }

        void onBannerLoaded(List<AdvertisementMo> bannerMos) {
            if (FilmListPresenter.this.isViewAttached()) {
                FilmListPresenter.this.showBanners(bannerMos);
            }
        }
    };

    /**
     * True when the list, its film list or the element at position is empty. The position must be
     * a valid index, because get is called before the emptiness check.
     */
    private boolean isComingFilmMissing(int position) {
        if (!com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.commingFilmList)
                && !com.quanonix.ticket.common.util.AppHelper.getInstance()
                .isEmpty(this.commingFilmList.getFilmList()) && !com.quanonix.ticket.common.util
                .AppHelper.getInstance().isEmpty(this.commingFilmList.getFilmList().get
                        (position))) {
            return false;
        }
        return true;
    }

    private boolean isHotFilmMissing(int position) {
        if (!com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.hotFilmList)
                && !com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this.hotFilmList
                .getFilmList()) && !com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(this
                        .hotFilmList.getFilmList().get(position))) {
            return false;
        }
        return true;
    }

    /**
     * Already-wanted films only show a toast. Otherwise the like is sent at once when
     * shouldShowRemind is true; if not, the film is parked in pendingFilm until setFilterState
     * answers the remind dialog.
     */
    private void handleWantToSee(FilmSimpleVo film) {
        if (film.isWantToSee()) {
            com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(TicketBaseApplication.getInstance(), TicketApplication
                    .getStr(R.string.wanted_see));
        } else if (PushAlarmHelper.shouldShowRemind()) {
            likeFilm(film);
        } else {
            this.pendingFilm = film;
            getView().showRemindTipsDialog();
        }
    }

    private void likeFilm(FilmSimpleVo film) {
        // The film is marked wanted before the request is sent, so the UI updates immediately;
        // onFail reverts it.
        film.updateAsWanted();
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        // like = 1 with targetType FILM marks the film as wanted on the server.
        request.like = 1;
        request.targetType = "FILM";
        request.targetId = film.getFilmId();
        BannerStats.getInstance().reportEvent(getView().getActivity().getClass().getName(),
                TicketApplication.getStr(R.string.want_see));
        this.likeService.clickLikeFilm(this.requestTag, request, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object result) {
                if (FilmListPresenter.this.isViewAttached()) {
                    // The local alarm is added only after the server accepts the like, and only
                    // while an activity exists to host it.
                    PushAlarmHelper.addAlarm(FilmListPresenter.this.getView().
                            getActivity(), film);
                }
            }

            @Override
            public void onFail(int errorCode, int shawshankErrorCode, String errorDes) {
                if (!FilmListPresenter.this.isViewAttached()) {
                    // The view is gone; only the wanted state is reverted below.
                } else if (errorCode == 3) {
                    FilmListPresenter.this.getView()
                            .showTips(TicketApplication.getStr(R.string.please_login));
                } else if (!com.quanonix.ticket.common.util.AppHelper.getInstance()
                        .isEmpty(errorDes)) {
                    FilmListPresenter.this.getView().showTips(errorDes);
                }
                // Runs on every failure, attached or not, so the film never stays marked wanted
                // after a rejected like.
                film.updateAsUnwanted();
            }
        });
    }

    /**
     * The film at index is resolved from the current tab; a missing entry passes null, which
     * onFilmClick ignores.
     */
    @Override public synchronized void setDateIndex(int index) {
        FilmSimpleVo filmSimpleVo = null;
        if (this.currentTab == HOT_TYPE && !isHotFilmMissing(index)) {
            filmSimpleVo = this.hotFilmList.getFilmList().get(index);
        }
        else if (this.currentTab == COMING_TYPE && !isComingFilmMissing(index)) {
            filmSimpleVo = this.commingFilmList.getFilmList().get(index);
        }
        onFilmClick(filmSimpleVo);
    }

    @Override public synchronized void onFilmClick(FilmSimpleVo film) {
        if (isViewAttached()) {
            String selectCityCode;
            CinemaVo cinema;
            // At selection level 1, a cinema is preselected only when the saved list belongs to
            // the selected city and holds exactly one cinema. With three cinemas, cinema stays
            // null and the user is sent to pick one.
            if (AppConfig.flavorConfig.getFirstSelectionLevel() == 1) {
                List<CinemaVo> cinemas = null;
                String currentCityCode = PreferenceAccessor.getCurrentCinemaListCityCode();
                selectCityCode = PreferenceAccessor.getSelectCityCode();
                if (selectCityCode != null && selectCityCode.equals(currentCityCode)) {
                    cinemas = PreferenceAccessor.getCurrentCinemaList();
                }
                if (cinemas != null && cinemas.size() == 1) {
                    cinema = cinemas.get(0);
                } else {
                    cinema = null;
                }
            } else {
                cinema = PreferenceAccessor.getCinemaVo();
            }
            // The cinema lookup above runs first, but a null film ends here with no navigation.
            if (film == null) {
                return;
            }
            // Films on sale now, or coming films in presale, go to buying; other coming films take
            // the want-to-see path.
            if (!film.isComing() || film.isPreSell()) {
                FilmSessionArgsMapper args = FilmSessionArgsMapper.create().setFilm(film)
                        .setFilmId(film.getFilmId()).setSelectCinema(cinema);
                if (cinema != null) {
                    // With a known cinema the user goes straight to show selection; otherwise a
                    // cinema picker opens for result code 1002.
                    ComponentFactory.createSelectFilmShowComponent().params(args).start(getView().getActivity());
                } else {
                    ComponentFactory.createSelectCinemaShowRouter().params(args).startForResult(getView()
                            .getActivity(), 1002);
                }
                BannerStats.getInstance().reportEvent(getView().getActivity().getClass().getName(),
                        TicketApplication.getStr(R.string.buy_ticket));
            } else {
                handleWantToSee(film);
            }
        }
    }

    /**
     * After the remind prompt state is updated, a visible prompt triggers the like that
     * handleWantToSee parked.
     */
    @Override public void setFilterState(boolean visible, boolean animated) {
        PushAlarmHelper.updateRemindPrompt(visible, animated);
        if (visible && this.pendingFilm != null) {
            likeFilm(this.pendingFilm);
        }
    }

    /**
     * Reloads the current tab, and fetches banners only when none are held (never loaded, or the
     * last request failed).
     */
    @Override public void dismissFilterPanel() {
        reloadFilms();
        if (this.bannerList == null) {
            refreshFilms();
        }
    }

    /**
     * this.context is cast to Activity, so it must be one. Both pickers return under request code
     * 123; level 2 opens a cinema picker and any other level a city picker.
     */
    @Override public void showFilterPanel() {
        if (this.context != null) {
            if (isViewAttached()) {
                if (AppConfig.flavorConfig.getFirstSelectionLevel() == 2) {
                    ComponentFactory.createCommonSelectCinemaComponent().params(MainBackArgsMapper.create().setStartMainWhenBack(false))
                            .startForResult((Activity) this.context, 123);
                } else {
                    ComponentFactory.createCommonSelectCityComponent().params(FinishArgsMapper.create().setJustFinish(true))
                            .startForResult((Activity) this.context, 123);
                }
            }
        } else {
            return;
        }
    }

    /**
     * True only when at least one banner is held.
     */
    @Override public boolean isFilterActive() {
        return this.bannerList != null && !this.bannerList.isEmpty();
    }

    /**
     * Moves from the coming tab to the hot tab and does nothing if hot is already shown. Hot data
     * is refetched if flagged, shown as an error if no network result was ever stored, or
     * re-rendered from hotFilmMos without replacing view data.
     */
    @Override public void onFilterChanged() {
        if (isViewAttached() && this.currentTab == 2) {
            getView().switchToHotFilm();
            this.currentTab = 1;
            if (this.needReloadHot) {
                this.needReloadHot = false;
                showEmpty();
            } else if (this.hotFilmMos == null) {
                if (hasMore()) {
                    getView().showNoFilmGalleryData();
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                }
                getView().showError(new Exception(this.noFilmText), false);
            } else {
                showFilmList(this.hotFilmMos, 1, false);
            }
        }
    }

    @Override public void jumpToFilmDetail() {
        if (isViewAttached()) {
            // In flavours with a goods entry, this opens the goods list for the saved cinema and
            // the display mode is not toggled.
            if (AppConfig.flavorConfig.showGoodsEntryInMain()) {
                CinemaVo cinema = PreferenceAccessor.getCinemaVo();
                ComponentFactory.createNewGoodListComponent().params(SeatSelectionIntent.create().setSelectCinema(cinema))
                        .start(this.context);
                return;
            }
            // Each call flips between list mode (1) and the second show mode (2).
            if (this.viewMode == 1) {
                this.viewMode = 2;
                getView().switchToSecondShowMode();
            }
            else if (this.viewMode == 2) {
                this.viewMode = 1;
                getView().switchToListMode();
            }
        }
    }

    /**
     * The reverse of onFilterChanged: moves from the hot tab to the coming tab using comingFilmMos
     * or a fresh fetch.
     */
    @Override public void clearFilter() {
        if (isViewAttached() && this.currentTab == 1) {
            getView().switchToCommingFilm();
            this.currentTab = 2;
            if (this.needReloadComing) {
                this.needReloadComing = false;
                onError();
            } else if (this.comingFilmMos == null) {
                if (hasMore()) {
                    getView().showNoFilmGalleryData();
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                }
                getView().showError(new Exception(this.noFilmText), false);
            } else {
                showFilmList(this.comingFilmMos, 2, false);
            }
        }
    }

    /**
     * Hot-list callbacks: onPreExecute shows the loading dialog, and each outcome closes it only
     * while the view is attached.
     */
    MtopResultListener hotFilmListener = new MtopResultListener<List<FilmSimpleMo>>() {
        @Override
        public void onPreExecute() {
            if (FilmListPresenter.this.isViewAttached()) {
                FilmListPresenter.this.getView()
                        .showLoadingDialog(FilmListPresenter.this.loadingText);
            }
        }

        @Override
        public void onSuccess(List<FilmSimpleMo> hotFilms) {
            onHotFilmLoaded(hotFilms);
        }

        @Override
        public void hitCache(boolean isSuccess, List<FilmSimpleMo> hotFilms) {
            onHotFilmCache(isSuccess, hotFilms);
        }

        @Override
        public void onFail(int errorCode, int shawshankErrorCode, String errorDes) {
            if (FilmListPresenter.this.isViewAttached()) {
                // Clearing the stored films makes a later switch back to this tab show the error
                // state instead of stale data.
                FilmListPresenter.this.hotFilmMos = null;
                FilmListPresenter.this.getView().cancelLoadingDialog();
                if (!com.quanonix.ticket.common.util.AppHelper.getInstance()
                        .isEmpty(errorDes)) {
                    FilmListPresenter.this.getView().showTips(errorDes);
                }
                if (FilmListPresenter.this.hasMore() || FilmListPresenter.this.isLoading()) {
                    // In gallery or nine-grid layouts, the view gets a list built from the
                    // now-null films, so it replaces what was shown before.
                    FilmListPresenter.this.getView().setHotFilmData(new FilmListVo
                            (FilmListPresenter.this.hotFilmMos, "filmTypeHot"));
                    FilmListPresenter.this.getView().showNoFilmGalleryData();
                }
                FilmListPresenter.this.getView().showError(new Exception
                        (FilmListPresenter.this.noFilmText), false);
            }
        }

        void onHotFilmLoaded(List<FilmSimpleMo> hotFilms) {
            if (FilmListPresenter.this.isViewAttached()) {
                // Only network success stores the films for later tab switches; cache hits below
                // do not.
                FilmListPresenter.this.hotFilmMos = hotFilms;
                FilmListPresenter.this.showFilmList(hotFilms, 1, true);
                FilmListPresenter.this.getView().cancelLoadingDialog();
                if (FilmListPresenter.this.firstLoad) {
                    FilmListPresenter.this.firstLoad = false;
                    // Runs once, on the first successful hot load, gated by firstLoad.
                    PreferenceAccessor.getSkinVo();
                    Skin skin = (Skin) TicketBaseApplication.getInstance().skin;
                }
            }
        }

        void onHotFilmCache(boolean isSuccess, List<FilmSimpleMo> hotFilms) {
            if (FilmListPresenter.this.isViewAttached() && isSuccess) {
                FilmListPresenter.this.showFilmList(hotFilms, 1, true);
                FilmListPresenter.this.getView().cancelLoadingDialog();
            }
        }
    };

    /**
     * Coming-list callbacks mirror hotFilmListener, except there is no first-load skin step.
     */
    MtopResultListener comingFilmListener = new MtopResultListener<List<FilmSimpleMo>>() {
        @Override
        public void onPreExecute() {
            if (FilmListPresenter.this.isViewAttached()) {
                FilmListPresenter.this.getView().showLoadingDialog
                        (FilmListPresenter.this.loadingText);
            }
        }

        @Override
        public void onSuccess(List<FilmSimpleMo> commingFilms) {
            onComingFilmLoaded(commingFilms);
        }

        @Override
        public void hitCache(boolean isSuccess, List<FilmSimpleMo> commingFilms) {
            onComingFilmCache(isSuccess, commingFilms);
        }

        @Override
        public void onFail(int errorCode, int shawshankErrorCode, String errorDes) {
            if (FilmListPresenter.this.isViewAttached()) {
                FilmListPresenter.this.comingFilmMos = null;
                FilmListPresenter.this.getView().cancelLoadingDialog();
                if (!com.quanonix.ticket.common.util.AppHelper.getInstance()
                        .isEmpty(errorDes)) {
                    FilmListPresenter.this.getView().showTips(errorDes);
                }
                if (FilmListPresenter.this.hasMore() || FilmListPresenter.this.isLoading()) {
                    FilmListPresenter.this.getView().setCommingFilmData(new
                            FilmListVo(FilmListPresenter.this.comingFilmMos, "filmTypeComing"));
                    FilmListPresenter.this.getView().showNoFilmGalleryData();
                }
                FilmListPresenter.this.getView().showError(new Exception
                        (FilmListPresenter.this.noFilmText), false);
            }
        }

        void onComingFilmCache(boolean isSuccess, List<FilmSimpleMo> comingFilms) {
            if (FilmListPresenter.this.isViewAttached() && isSuccess) {
                FilmListPresenter.this.showFilmList(comingFilms, 2, true);
                FilmListPresenter.this.getView().cancelLoadingDialog();
            }
        }

        // Stores comingFilmMos so clearFilter can re-render this tab without a new request.
        void onComingFilmLoaded(List<FilmSimpleMo> comingFilms) {
            if (FilmListPresenter.this.isViewAttached()) {
                FilmListPresenter.this.comingFilmMos = comingFilms;
                FilmListPresenter.this.showFilmList(comingFilms, 2, true);
                FilmListPresenter.this.getView().cancelLoadingDialog();
            }
        }
    };

    /**
     * Plain clicks open details for the hot list, and long clicks for the coming list.
     */
    @Override public void onFilmItemClick(View v, int position) {
        if (isViewAttached() && !isHotFilmMissing(position)) {
            openFilmDetail(this.hotFilmList.getFilmList().get(position), v);
        }
    }

    /**
     * The poster is used as a shared-element transition only on supported devices. The detail
     * screen returns under request code 10240.
     */
    void openFilmDetail(FilmSimpleVo selectedFilm, View v) {
        FilmDetailNavigator navigator = ComponentFactory.createFilmDetailComponent().params(FilmSessionArgsMapper.create()
                .setFilm(selectedFilm));
        if (com.quanonix.ticket.common.util.AppHelper.getInstance().isSupportedDevice()) {
            navigator.setSharedElement(v)
                    .setTransitionName(TicketApplication.getStr(R.string.film_image_transition_name));
        }
        navigator.startForResult(getView().getActivity(), 10240);
        BannerStats.getInstance().reportEvent(getView().getActivity().getClass().getName(),
                TicketApplication.getStr(R.string.see_detail));
    }

    @Override public void onItemLongClick(View v, int position) {
        if (isViewAttached() && !isComingFilmMissing(position)) {
            openFilmDetail(this.commingFilmList.getFilmList().get(position), v);
        }
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Pending requests in all three services are cancelled by the shared tag only when retain is
     * true.
     */
    @Override public void detachView(boolean retain) {
        super.detachView(retain);
        if (retain) {
            this.listService.cancel(this.requestTag);
            this.bannerService.cancel(this.requestTag);
            this.likeService.cancel(this.requestTag);
        }
    }

    // Shows a single sample film in the hot film list.
    private void loadTestFilms() {
        FilmSimpleMo filmSimpleMo = new FilmSimpleMo();
        filmSimpleMo.filmName = "功夫熊猫";
        filmSimpleMo.plot = "功夫熊猫";
        filmSimpleMo.actors = "张三,李四";
        filmSimpleMo.directors = "王五";
        filmSimpleMo.privilegeTags = new ArrayList();
        PrivilegeTagSimpleMo tag = new PrivilegeTagSimpleMo();
        tag.tag = "惠";
        tag.description = "优惠描述";
        filmSimpleMo.privilegeTags.add(tag);
        List<FilmSimpleMo> testFilmList = new ArrayList();
        testFilmList.add(filmSimpleMo);
        // Rendered through the hot path with updateView true, so it replaces the view's hot data
        // without setting hotFilmMos.
        showFilmList(testFilmList, 1, true);
    }
}

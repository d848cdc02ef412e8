/*
 * Drives a film discovery screen with two tabs, hot and coming films, plus a banner strip, and
 * feeds their adapters and a fragment that shows them. loadFilms fetches a tab's list from the
 * film service only on that tab's first load since construction or since resetAndLoad. Otherwise
 * it shows the cached FilmListVo again, and every call also refetches banners. Responses come back
 * through the three listener fields, which turn models into view objects, fill the adapters and
 * switch which list or empty state the fragment shows. Item and buy taps look up the film by
 * position in the selected tab, then open detail, schedule or cinema selection, or start the
 * want-to-see flow with its remind prompt.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.intent.booking.FilmIdIntent;
import com.quanonix.ticket.app.presenter.intent.booking.FilmIdIntentMapper;
import com.quanonix.ticket.app.presenter.format.AdNavigator;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailNavigator;
import com.quanonix.ticket.app.ui.fragment.NewFilmFragment;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.service.FilmDetailService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.FilmApi;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * ViewModel for film discovery screens.  Manages hot/coming film lists, banners,
 * filter switching ("HOT" vs "COMING"), and handles buy, want/unwant, and detail
 * navigation actions.
 */
public class FilmListViewModel extends ActivityViewModel {

    private static final String TAG = "ag";
    /**
     * Request code used when opening film detail; onActivityResult matches on it to apply the
     * returned film id.
     */
    public static final int REQUEST_CODE_FILM_DETAIL = 10240;
    public static final String FILM_TYPE_HOT = "HOT";
    public static final String FILM_TYPE_COMING = "COMING";

    public AdapterData<FilmSimpleVo> hotAdapter;
    public AdapterData<FilmSimpleVo> comingAdapter;
    public StateViewModel pageState = new StateViewModel();
    /**
     * Selected tab, starting on HOT. loadFilms and showCurrentFilms send any value other than
     * FILM_TYPE_HOT down the coming path.
     */
    public ObservableField<String> filmType = new ObservableField<>(FILM_TYPE_HOT);

    private NewFilmFragment filmFragment;
    private FilmDetailService filmService;
    private FilmCommentService filmLikeService;
    private AdvertisementService advertisementService;

    private String cityCode;
    private String cinemaLinkId;
    private String emptyFilmListTip;
    private String loadingFilmListTip;

    /**
     * True means the next loadFilms for that tab requests from the server. Each flag is cleared
     * before its request starts, so a failed request is not retried on a tab switch until
     * resetAndLoad sets the flag again.
     */
    private boolean hotFirstLoad = true;
    private boolean comingFirstLoad = true;

    /**
     * Last response per tab, kept for showing again, position lookups and banner navigation; set
     * to null when that tab's request fails.
     */
    private FilmListVo hotFilmList;
    private FilmListVo comingFilmList;
    /**
     * Rebuilt on each banner response and set to null when the banner request fails.
     */
    private List<AdVo> bannerList;

    /** A coming film the user wants to see, held while the remind prompt is open. */
    private FilmSimpleVo pendingFilm;

    /**
     * Shared by both adapters, so a buy tap finds its film through getFilmAt in whichever tab is
     * selected at tap time.
     */
    private OnClickListener onBuyClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            // Repeated taps within the helper's double-click window are dropped, so one tap cannot
            // open two screens.
            if (AppHelper.getInstance().isDoubleClick()) return;
            onBuyClick(position);
        }
    };

    private MtopResultListener advertisementListener = new EmptyMtopListener() {
        @Override
        public void onSuccess(Object response) {
            handleAdvertisements((List<AdvertisementMo>) response);
        }

        public void handleAdvertisements(List<AdvertisementMo> data) {
            handleBanners(data);
        }

        @Override
        public void onFail(int errorType, int errorCode, String errorMessage) {
            // Clearing the list keeps stale banners from being used after a failed refresh.
            bannerList = null;
            if (filmFragment != null) {
                filmFragment.showNoBannerData();
            }
        }
    };

    /**
     * The loading dialog is shown before the request and cancelled on both success and failure.
     */
    private MtopResultListener hotFilmListener = new EmptyMtopListener() {
        @Override
        public void onSuccess(Object response) {
            handleHotFilms((List<FilmSimpleMo>) response);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (filmFragment != null) {
                filmFragment.showLoadingDialog(loadingFilmListTip);
            }
        }

        public void handleHotFilms(List<FilmSimpleMo> data) {
            if (filmFragment != null) {
                filmFragment.cancelLoadingDialog();
            }
            // Passing FILM_TYPE_HOT makes handleFilmList rebuild hotFilmList even if the coming
            // tab is selected by the time the response arrives.
            handleFilmList(data, FILM_TYPE_HOT, true);
        }

        @Override
        public void onFail(int errorType, int errorCode, String errorMessage) {
            if (filmFragment != null) {
                filmFragment.cancelLoadingDialog();
                if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                    filmFragment.showTips(errorMessage);
                }
            }
            // With the cache dropped, later showCurrentFilms calls for this tab show the empty
            // state. showEmptyState hides both lists, whichever tab is selected.
            hotFilmList = null;
            showEmptyState();
        }
    };

    /**
     * Same flow as the hot listener, but it fills and clears the coming list.
     */
    private MtopResultListener comingFilmListener = new EmptyMtopListener() {
        @Override
        public void onSuccess(Object response) {
            handleComingFilms((List<FilmSimpleMo>) response);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (filmFragment != null) {
                filmFragment.showLoadingDialog(loadingFilmListTip);
            }
        }

        public void handleComingFilms(List<FilmSimpleMo> data) {
            if (filmFragment != null) {
                filmFragment.cancelLoadingDialog();
            }
            handleFilmList(data, FILM_TYPE_COMING, true);
        }

        @Override
        public void onFail(int errorType, int errorCode, String errorMessage) {
            if (filmFragment != null) {
                filmFragment.cancelLoadingDialog();
                if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                    filmFragment.showTips(errorMessage);
                }
            }
            // Dropping the coming cache makes getFilmAt return null for coming positions until a
            // new response arrives.
            comingFilmList = null;
            showEmptyState();
        }
    };

    /**
     * The listener fields already exist from field initializers. Strings load first so the loading
     * and empty tips are ready before any request, and the adapters exist before responses try to
     * fill them.
     */
    public FilmListViewModel(Activity activity) {
        super(activity);
        loadStrings();
        initServices();
        initHotAdapter();
        initComingAdapter();
    }

    /**
     * Each service is looked up by its interface name together with its remote API class name, and
     * the casts assume the manager returns that interface.
     */
    private void initServices() {
        filmService = (FilmDetailService) ShawshankServiceManager.getSafeShawshankService(
                FilmDetailService.class.getName(), FilmApi.class.getName());
        filmLikeService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(), FilmCommentApi.class.getName());
        advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
    }

    protected void loadStrings() {
        emptyFilmListTip = TicketBaseApplication.getInstance().getResources()
                .getString(R.string.no_found_film_list);
        loadingFilmListTip = TicketBaseApplication.getInstance().getResources()
                .getString(R.string.loading_film_list);
    }

    public void initHotAdapter() {
        // Starts with no data; handleFilmList and showHotFilms fill it through replaceAll.
        hotAdapter = new AdapterData<>(null, 192, 222);
        // click listeners keyed by binding variable id
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        // Item taps pass no view, so gotoFilmDetail never sets up a shared-element transition for
        // taps from this list.
        listeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (AppHelper.getInstance().isDoubleClick()) return;
                onFilmItemClick(null, position);
            }
        });
        listeners.append(29, onBuyClickListener);
        hotAdapter.setClickListeners(listeners);
    }

    public void initComingAdapter() {
        // Built the same way as the hot adapter, with the same listener ids; only the lists later
        // put into it differ.
        comingAdapter = new AdapterData<>(null, 192, 222);
        // click listeners keyed by binding variable id
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (AppHelper.getInstance().isDoubleClick()) return;
                onFilmItemClick(null, position);
            }
        });
        listeners.append(29, onBuyClickListener);
        comingAdapter.setClickListeners(listeners);
    }

    /**
     * type must be non-null. Choosing the tab already selected does nothing, so no reload and no
     * banner request happen.
     */
    public void setFilmType(String type) {
        if (type.equals(filmType.get())) {
            return;
        }
        filmType.set(type);
        loadFilms();
    }

    /**
     * Stores both query values, then marks both tabs for refetch; only the selected tab is
     * requested now, and the other is requested when the user switches to it.
     */
    public void updateLocation(String cityCode, String cinemaLinkId) {
        setCityCode(cityCode);
        setCinemaLinkId(cinemaLinkId);
        resetAndLoad();
    }

    public void resetAndLoad() {
        setComingFirstLoad(true);
        setHotFirstLoad(true);
        loadFilms();
    }

    /**
     * Example: starting on HOT, the first call requests hot films and clears hotFilmList's
     * first-load flag. Switching to COMING requests coming films. Switching back to HOT only shows
     * the cached hot list again. Banners are requested on every call.
     */
    public void loadFilms() {
        if (FILM_TYPE_HOT.equals(filmType.get())) {
            if (hotFirstLoad) {
                hotFirstLoad = false;
                requestHotFilms();
            } else {
                showCurrentFilms();
            }
        } else {
            if (comingFirstLoad) {
                comingFirstLoad = false;
                requestComingFilms();
            } else {
                showCurrentFilms();
            }
        }
        requestBanners();
    }

    protected void requestHotFilms() {
        // cityCode and cinemaLinkId stay null until updateLocation or their setters run, and the
        // request carries whatever they hold.
        FilmSimpleListMo request = new FilmSimpleListMo(cityCode, "LARGE", cinemaLinkId);
        filmService.getFilmSimpleList(hashCode(), request, hotFilmListener);
    }

    protected void requestComingFilms() {
        FilmSimpleListMo request = new FilmSimpleListMo(cityCode, "LARGE", cinemaLinkId);
        // When a user is logged in, the coming-films request is flagged with NEED_LOGIN; anonymous
        // users send it without that flag.
        if (LoginManager.getInstance().isLoggedIn()) {
            request.getRequest().NEED_LOGIN = true;
        }
        filmService.getSoonFilmSimpleList(hashCode(), request, comingFilmListener);
    }

    public void requestBanners() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        request.cityCode = cityCode;
        request.cinemaLinkId = cinemaLinkId;
        // Results go to advertisementListener, which rebuilds bannerList or clears it on failure.
        advertisementService.getAdvertisements(hashCode(), request, advertisementListener);
    }

    /**
     * Runs for both hot and coming responses. The type argument picks which list is rebuilt; the
     * third argument is not read here. An empty response for the selected tab shows the empty state
     * first and still rebuilds the matching list.
     */
    private synchronized void handleFilmList(List<FilmSimpleMo> data, String filmType,
                                              boolean isHorizontalArray) {
        boolean isSelectedType = filmType.equals(this.filmType.get());
        // Checks the raw response. For the selected tab, showHotFilms and showComingFilms skip
        // empty lists, so the empty state set here is what stays on screen.
        if (AppHelper.getInstance().isEmpty(data) && isSelectedType) {
            showEmptyState();
        }
        if (FILM_TYPE_HOT.equals(filmType)) {
            // For the tab that is not selected, the adapter is refreshed only with a non-empty
            // list, and visibility is left alone so the selected tab keeps showing.
            hotFilmList = new FilmListVo(data, "filmTypeHot");
            if (isSelectedType) {
                showHotFilms(hotFilmList.getFilmList());
            } else if (hotAdapter != null && !AppHelper.getInstance().isEmpty(hotFilmList.getFilmList())) {
                hotAdapter.replaceAll(hotFilmList.getFilmList());
            }
        } else {
            comingFilmList = new FilmListVo(data, "filmTypeComing");
            if (isSelectedType) {
                showComingFilms(comingFilmList.getFilmList());
            } else if (comingAdapter != null && !AppHelper.getInstance().isEmpty(comingFilmList.getFilmList())) {
                comingAdapter.replaceAll(comingFilmList.getFilmList());
            }
        }
    }

    /**
     * A null or empty list leaves the adapter, page state and visibility unchanged.
     */
    public void showHotFilms(List<FilmSimpleVo> films) {
        if (!AppHelper.getInstance().isEmpty(films) && hotAdapter != null) {
            hotAdapter.replaceAll(films);
            pageState.setEmpty(false);
            setHotListVisible(true);
            setComingListVisible(false);
        }
    }

    public void showComingFilms(List<FilmSimpleVo> films) {
        if (!AppHelper.getInstance().isEmpty(films) && comingAdapter != null) {
            comingAdapter.replaceAll(films);
            pageState.setEmpty(false);
            setHotListVisible(false);
            setComingListVisible(true);
        }
    }

    /**
     * Assumes the adapter already holds the cached list from handleFilmList, so this only switches
     * page state and visibility. The emptiness check looks at the list object and its first entry.
     */
    public void showCurrentFilms() {
        if (FILM_TYPE_HOT.equals(filmType.get())) {
            if (isHotListEmpty(0)) {
                showEmptyState();
            } else {
                pageState.setEmpty(false);
                setHotListVisible(true);
                setComingListVisible(false);
            }
        } else {
            if (isComingListEmpty(0)) {
                showEmptyState();
            } else {
                pageState.setEmpty(false);
                setComingListVisible(true);
                setHotListVisible(false);
            }
        }
    }

    /**
     * Hides both lists as well as setting the empty tip and image, so neither tab's old rows show
     * behind the empty state.
     */
    public void showEmptyState() {
        ViewModelBinder.applyViewState(pageState, emptyFilmListTip, false, true,
                R.mipmap.empty_order);
        setHotListVisible(false);
        setComingListVisible(false);
    }

    public void setHotListVisible(boolean visible) {
        if (filmFragment != null) {
            filmFragment.showHotFilmList(visible);
        }
    }

    public void setComingListVisible(boolean visible) {
        if (filmFragment != null) {
            filmFragment.showComingFilmList(visible);
        }
    }

    /**
     * A fresh list is built on every response, so positions passed to onBannerClick index the
     * latest set. A null or empty response ends with showNoBannerData.
     */
    private void handleBanners(List<AdvertisementMo> data) {
        bannerList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (AdvertisementMo mo : data) {
                AdVo vo = new AdVo(mo);
                bannerList.add(vo);
            }
        }
        if (filmFragment != null) {
            if (AppHelper.getInstance().isEmpty(bannerList)) {
                filmFragment.showNoBannerData();
            } else {
                filmFragment.setBannerListData(bannerList);
                filmFragment.showBannerList();
            }
        }
    }

    /**
     * position indexes the list of the tab selected at call time; a missing film reaches
     * gotoFilmDetail as null.
     */
    public void onFilmItemClick(View sharedElementView, int position) {
        FilmSimpleVo film = getFilmAt(position);
        gotoFilmDetail(film, sharedElementView);
    }

    /**
     * A shared-element transition is set only when a view is given and the device is supported.
     * The stats event is reported after the page starts.
     */
    void gotoFilmDetail(FilmSimpleVo film, View sharedElement) {
        FilmDetailNavigator navigator = ComponentFactory.filmDetailPage()
                .params(FilmSessionArgsMapper.create().setFilm(film));
        if (sharedElement != null && AppHelper.getInstance().isSupportedDevice()) {
            navigator.setSharedElement(sharedElement)
                    .setTransitionName(TicketApplication.getStr(R.string.film_image_transition_name));
        }
        navigator.startForResult(activity, REQUEST_CODE_FILM_DETAIL);
        BannerStats.getInstance().reportEvent(activity.getClass().getName(),
                TicketApplication.getStr(R.string.see_detail));
    }

    public synchronized void onBuyClick(int position) {
        FilmSimpleVo film = getFilmAt(position);
        buyTicket(film);
    }

    /**
     * Picks a cinema, then either starts the want-to-see flow or opens the schedule page or the
     * cinema chooser.
     */
    public synchronized void buyTicket(FilmSimpleVo film) {
        if (film == null) return;

        CinemaVo cinema = null;
        // Example: at selection level 1, if the selected city equals the cached list's city and
        // that list holds exactly one cinema, that cinema is used. With three cached cinemas, or a
        // different city, cinema stays null and the cinema chooser opens.
        if (AppConfig.flavorConfig.getFirstSelectionLevel() == 1) {
            String cachedCityCode = PreferenceAccessor.getCurrentCinemaListCityCode();
            String selectedCityCode = PreferenceAccessor.getSelectCityCode();
            List<CinemaVo> cachedCinemas = null;
            if (selectedCityCode != null && selectedCityCode.equals(cachedCityCode)) {
                cachedCinemas = PreferenceAccessor.getCurrentCinemaList();
            }
            if (cachedCinemas != null && cachedCinemas.size() == 1) {
                cinema = cachedCinemas.get(0);
            }
        } else {
            cinema = PreferenceAccessor.getCinemaVo();
        }

        if (film != null) {
            // Coming films not on presale cannot be bought, so the tap becomes a want-to-see
            // action instead.
            if (film.isComing() && !film.isPreSell()) {
                handleWantToSee(film);
            } else {
                FilmSessionArgsMapper filmArgs = FilmSessionArgsMapper.create()
                        .setFilm(film)
                        .setFilmId(film.getFilmId())
                        .setSelectCinema(cinema);
                if (cinema != null) {
                    ComponentFactory.filmSchedulePage().params(filmArgs).start(activity);
                } else {
                    ComponentFactory.createSelectCinemaShowRouter().params(filmArgs).startForResult(activity, 1002);
                }
                BannerStats.getInstance().reportEvent(activity.getClass().getName(),
                        TicketApplication.getStr(R.string.buy_ticket));
            }
        }
    }

    /**
     * Already wanted: show a toast only. If PushAlarmHelper.shouldShowRemind returns true, send
     * the like request now. Otherwise keep the film and open the remind dialog, whose answer
     * arrives in setRemindPrompt. With no fragment set, nothing happens.
     */
    private void handleWantToSee(FilmSimpleVo film) {
        if (film.isWantToSee()) {
            AppHelper.getInstance().showToast(TicketBaseApplication.getInstance(),
                    TicketApplication.getStr(R.string.wanted_see));
        } else if (PushAlarmHelper.shouldShowRemind()) {
            requestWantToSee(film);
        } else if (filmFragment != null) {
            pendingFilm = film;
            filmFragment.showRemindTipsDialog();
        }
    }

    /**
     * The answer to the remind prompt. A film waiting for it is wanted only when reminding is
     * turned on.
     */
    public void setRemindPrompt(boolean isWantToRemind, boolean isNeverNotify) {
        PushAlarmHelper.updateRemindPrompt(isWantToRemind, isNeverNotify);
        // pendingFilm is set only by handleWantToSee's dialog branch. It is cleared after every
        // answer, so a film is never liked twice by repeated answers.
        if (isWantToRemind && pendingFilm != null) {
            requestWantToSee(pendingFilm);
        }
        pendingFilm = null;
    }

    /**
     * position indexes bannerList as last built by handleBanners, and the ad gets every cached
     * film from both tabs.
     */
    public void onBannerClick(int position, CinemaVo selectedCinema) {
        AdNavigator.openAd(bannerList.get(position), activity, selectedCinema, collectAllFilms());
    }

    /**
     * Hot films come first, then coming films; a film present in both lists appears twice.
     */
    private List<FilmSimpleVo> collectAllFilms() {
        List<FilmSimpleVo> allFilms = new ArrayList<>();
        if (hotFilmList != null && hotFilmList.hasFilms()) {
            for (FilmSimpleVo film : hotFilmList.getFilmList()) {
                allFilms.add(film);
            }
        }
        if (comingFilmList != null && comingFilmList.hasFilms()) {
            for (FilmSimpleVo film : comingFilmList.getFilmList()) {
                allFilms.add(film);
            }
        }
        return allFilms;
    }

    public void openFilmList() {
        // With no activity to start from, the call does nothing.
        if (activity == null) return;
        ComponentFactory.cinemaListPage()
                .params(MainBackArgsMapper.create().setStartMainWhenBack(false))
                .startForResult(activity, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled detail page.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_CODE_FILM_DETAIL) {
            FilmIdIntent intentData = FilmIdIntentMapper.dataFromIntent(data);
            if (intentData == null || TextUtils.isEmpty(intentData.filmId)) {
                return;
            }
            // Only the selected tab's list is searched, and it must have a non-empty first entry.
            if (FILM_TYPE_HOT.equals(filmType.get()) && !isHotListEmpty(0)) {
                markWantedFilm(hotFilmList.getFilmList(), intentData.filmId);
            } else if (FILM_TYPE_COMING.equals(filmType.get()) && !isComingListEmpty(0)) {
                markWantedFilm(comingFilmList.getFilmList(), intentData.filmId);
            }
        }
    }

    private void markWantedFilm(List<FilmSimpleVo> films, final String filmId) {
        // Observable.from with no scheduler runs filter and subscriber on the calling thread, so
        // every film with a matching id is marked before this method returns.
        Observable.from(films).filter(new Func1<FilmSimpleVo, Boolean>() {
            @Override
            public Boolean call(FilmSimpleVo film) {
                return filmId != null && filmId.equals(film.getFilmId());
            }
        }).subscribe(new Action1<FilmSimpleVo>() {
            @Override
            public void call(FilmSimpleVo f) {
                f.updateAsWanted();
            }
        });
    }

    /**
     * The film is marked wanted before the request, so the UI updates at once. On success a push
     * alarm is added for it; on failure the mark is reverted.
     */
    private void requestWantToSee(final FilmSimpleVo film) {
        film.updateAsWanted();
        FilmClickLikeRequest likeRequest = new FilmClickLikeRequest();
        likeRequest.like = 1;
        likeRequest.targetType = "FILM";
        likeRequest.targetId = film.getFilmId();
        BannerStats.getInstance().reportEvent(activity.getClass().getName(),
                TicketApplication.getStr(R.string.want_see));

        filmLikeService.clickLikeFilm(hashCode(), likeRequest, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object response) {
                handleWantSuccess((BaseMo) response);
            }

            public void handleWantSuccess(BaseMo data) {
                PushAlarmHelper.addAlarm(FilmListViewModel.this.activity, film);
            }

            @Override
            public void onFail(int errorType, int errorCode, String errorMessage) {
                // An errorType of 3 shows the login prompt instead of the server message; other
                // failures show the message only when it is non-empty.
                if (errorType == 3) {
                    filmFragment.showTips(TicketApplication.getStr(R.string.please_login));
                } else if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                    filmFragment.showTips(errorMessage);
                }
                // Undoes the early updateAsWanted so the film's state matches the server after a
                // failed like.
                film.updateAsUnwanted();
            }
        });
    }

    /**
     * Returns null when the selected tab has no cached list, no films, or an empty entry at
     * position; buyTicket returns early on null.
     */
    private FilmSimpleVo getFilmAt(int position) {
        if (FILM_TYPE_HOT.equals(filmType.get()) && !isHotListEmpty(position)) {
            return hotFilmList.getFilmList().get(position);
        }
        if (FILM_TYPE_COMING.equals(filmType.get()) && !isComingListEmpty(position)) {
            return comingFilmList.getFilmList().get(position);
        }
        return null;
    }

    /**
     * True when the cached list is missing, has no films, or its entry at position is empty. The
     * entry is read with get, so position must be below the list size.
     */
    private boolean isHotListEmpty(int position) {
        return AppHelper.getInstance().isEmpty(hotFilmList)
                || !hotFilmList.hasFilms()
                || AppHelper.getInstance().isEmpty(hotFilmList.getFilmList().get(position));
    }

    /**
     * Same checks as isHotListEmpty, applied to the coming list.
     */
    private boolean isComingListEmpty(int position) {
        return AppHelper.getInstance().isEmpty(comingFilmList)
                || !comingFilmList.hasFilms()
                || AppHelper.getInstance().isEmpty(comingFilmList.getFilmList().get(position));
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public void setComingFirstLoad(boolean comingFirstLoad) {
        this.comingFirstLoad = comingFirstLoad;
    }

    public void setHotFirstLoad(boolean hotFirstLoad) {
        this.hotFirstLoad = hotFirstLoad;
    }

    /**
     * Until a fragment is set, most UI feedback (dialogs, tips, list and banner visibility) is
     * skipped, while adapters and cached lists still update.
     */
    public void setFragment(NewFilmFragment fragment) {
        this.filmFragment = fragment;
    }
}

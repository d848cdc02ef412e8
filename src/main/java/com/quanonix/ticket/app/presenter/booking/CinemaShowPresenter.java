/*
 * Loads, for one film and city, the cinemas showing it on each date, and lets the user move
 * between dates, open sessions or seats, or search all cinemas. setArguments gets the cinema
 * service and text resources, prepares the view and a login listener, then calls loadCinemas.
 * Results pass through showCinemas and buildCinemaList into cinemaListVo, where cinemaVoLists and
 * dateList share one date index, selectedDateIndex. onPageChanged, selectCinema,
 * openSeatOrSchedule and refreshCinemas all read that shared state. A successful login reloads the
 * list, and detachView cancels pending requests by the hashCode tag when the page is finishing.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.base.CinemaShowListByFilmIdPresenter;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListByFilmIdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CinemaShowPresenter extends CinemaShowListByFilmIdPresenter {

    private CinemaService cinemaService;
    private FilmSimpleVo film;
    private String cityId;
    private String showDate;
    private String district;
    /**
     * Index into both cinemaListVo.cinemaVoLists and cinemaListVo.dateList; buildCinemaList resets
     * it to 0 on every new result.
     */
    private int selectedDateIndex = 0;
    private CinemaListByFilmIdVo cinemaListVo;
    /**
     * District-grouped cinemas for the selected date; selectCinema's position indexes into this
     * list.
     */
    private List<CinemaVo> cinemas;
    private List<String> dateTags;
    private String noCinemaText;
    private String loadingText;
    /**
     * Assigned only when registerLoginListener runs, which setArguments does only while a view is
     * attached; loadData passes it to login.
     */
    private LoginResultListener loginListener;

    public void initPresenter(ACinemaShowListByFilmIdVInterface vInterface, Bundle argBundle) {
        super.attachViewWithArgs(vInterface, argBundle, FilmListLogicFactory.filmListLogicClassName);
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }
    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFilm(FilmSimpleVo film) {
        this.film = film;
    }

    @Override
    protected void setArguments(Bundle savedInstanceState) {
        super.setArguments(savedInstanceState);
        // The service must exist before loadCinemas below, which sends the request through it.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
        noCinemaText = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
        loadingText = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);
        if(isViewAttached()) {
            getView().initView();
            registerLoginListener();
        }
        // Runs whether or not a view is attached, so film, cityId, showDate and district must be
        // set through the setters before this point.
        loadCinemas();
    }

    @Override
    public void onError() {
        // Tells the view whether an account is signed in, with the same test as updateLoginView.
        if (LoginManager.getInstance().getAccount() == null) {
            getView().isLogin(false);
        } else {
            getView().isLogin(true);
        }
    }

    @Override
    public void loadData() {
        LoginManager.getInstance().login(true, loginListener);
    }

    private void registerLoginListener() {
        loginListener = new LoginResultListener() {
            @Override
            public void onLoginCancel() {
            }
            @Override
            public void onLoginSuccess() {
                if (isViewAttached()) {
                    updateLoginView();
                    // After login the view shows the signed-in state and the cinema list is
                    // requested again with the current film, city, date and district.
                    loadCinemas();
                }
            }
            @Override
            public void onLoginFail() {
            }
        };
    }


    public void updateLoginView() {
        if (LoginManager.getInstance().getAccount() == null) {
            getView().isLogin(false);
        } else {
            getView().isLogin(true);
        }
    }

    @Override
    public void loadCinemas() {
        // The request needs a film with an id and a city id; for example, with cityId still null
        // the else branch shows the no-cinema error instead.
        if(!AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getFilmId())
                && !AppHelper.getInstance().isEmpty(cityId)) {
            CinemaListByFilmIdRequestMo rm = new CinemaListByFilmIdRequestMo(cityId, film.getFilmId(), showDate, district);
            // The hashCode tag lets detachView cancel this request.
            cinemaService.getCinemaListByFilmId(hashCode(), rm, new MtopResultListener<List<DateCinemasMo>>() {
                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        getView().showLoadingDialog(loadingText);
                    }
                }

                @Override
                public void hitCache(boolean isCache, List<DateCinemasMo> obj) {
                    handleCachedCinemas(isCache, obj);
                }

                @Override
                public void onSuccess(List<DateCinemasMo> obj) {
                    handleCinemas(obj);
                }

                @Override
                public void onFail(int bizCode, int actionType, String msg) {
                    if(isViewAttached()) {
                        getView().cancelLoadingDialog();
                        // A server message, when present, is shown as a tip, and the no-cinema
                        // error page follows in every case.
                        if (!AppHelper.getInstance().isEmpty(msg)) {
                            getView().showTips(msg);
                        }
                        getView().showError(new Exception(noCinemaText), false);
                    }
                }

                public void handleCachedCinemas(boolean isCache, List<DateCinemasMo> obj) {
                    // Cached lists are shown only on a real cache hit; onSuccess later rebuilds
                    // the state from the fresh result.
                    if (isViewAttached() && isCache) {
                        showCinemas(obj);
                        getView().cancelLoadingDialog();
                    }
                }

                public void handleCinemas(List<DateCinemasMo> obj) {
                    if (isViewAttached()) {
                        showCinemas(obj);
                        getView().cancelLoadingDialog();
                    }
                }

            });
        } else {
            getView().showError(new Exception(noCinemaText), false);
        }
    }

    @Override
    public void showMessage(Object... params) {
        if (isViewAttached()) {
            openSeatOrSchedule(params);
        }
    }

    /**
     * 加载座位表或则排期表
     * @param params 0.CinemaVo, 1.ScheduleVo
     */
    private void openSeatOrSchedule(Object... params) {
        CinemaVo cinema = (CinemaVo)params[0];
        ScheduleVo schedule = (ScheduleVo)params[1];

        if (isViewAttached() && !AppHelper.getInstance().isEmpty(params) && !AppHelper.getInstance().isEmpty(film) &&
                !AppHelper.getInstance().isEmpty(film.getFilmName()) && !AppHelper.getInstance().isEmpty(film.getFilmId()) &&
                !AppHelper.getInstance().isEmpty(cinema) && !AppHelper.getInstance().isEmpty(schedule)) {

            // A "more schedules" entry opens the session page for this cinema on the currently
            // selected date instead of the seat page.
            if(schedule.isMoreSchedule()) {
                // 跳到查看更多排期页
                ComponentFactory.createFilmSessionComponent()
                        .params(FilmSessionArgsMapper.create()
                                .setFilmId(film.getFilmId())
                                .setSelectCinema(cinema)
                                .setDate(cinemaListVo.dateList.get(selectedDateIndex))
                        )
                        .start(getView().getActivity());
            } else if(!AppHelper.getInstance().isEmpty(schedule.getShowTime()) && !AppHelper.getInstance().isEmpty(cinema.getBeforeSoldTime())) {
                // Both checks return without any feedback: one when the show falls inside the
                // cinema's pre-sale cutoff, the other when the show has already started.
                if(DateUtils.isExpiringWithin(schedule.getShowTime(), cinema.getBeforeSoldTime())) {
                    // 已经过售票提前期
                    return;
                } else if(DateUtils.isPast(schedule.getShowTime())) {
                    // 已经开场
                    return;
                }
                Bundle bundle = new Bundle();
                // The view reads "skipClassName" to pick the target page; the "schudele" key below
                // is spelled as it stands and must match the reader.
                bundle.putString("skipClassName", SeatActivity.class.getName());
                // Spannable text is cleared on both objects before they are put into the bundle as
                // Serializable.
                cinema.clearSpannableString();
                bundle.putSerializable("selectCinema", cinema);
                schedule.setFilmName(film.getFilmName());
                schedule.setFilmId(film.getFilmId());
                schedule.clearSpannableString();
                bundle.putSerializable("schudele", schedule);
                getView().pageSkip(bundle);
            }
        }


    }

    @Override
    public void onPageChanged(int curIndex) {
        if(isViewAttached()) {
            // Date changes are ignored until a result has produced per-date cinema lists.
            if(AppHelper.getInstance().isEmpty(cinemaListVo) || AppHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists)) {
                return;
            }
            // For example, curIndex 2 selects cinemaVoLists.get(2) and, later, dateList.get(2) in
            // selectCinema.
            selectedDateIndex = curIndex;
            cinemas = CinemaManager.getInstance().groupByDistrict(cinemaListVo.cinemaVoLists.get(selectedDateIndex));
            if(!AppHelper.getInstance().isEmpty(cinemas)) {
                getView().selectShowDateHSVItem(curIndex);
                getView().setCinemaData(CinemaManager.getInstance().groupByDistrict(cinemas));
                getView().showCinemaList();
            } else {
                // 可能没有选中的影院的排期
                getView().showNoCinemaListData(new Exception(noCinemaText), false);
            }

        }
    }

    private void buildCinemaList(List<DateCinemasMo> cinemasMos) {
        // Every new result replaces the whole state and goes back to the first date.
        cinemaListVo = new CinemaListByFilmIdVo(cinemasMos);
        selectedDateIndex = 0;
        dateTags = cinemaListVo.dateTagList;
        if (!AppHelper.getInstance().isEmpty(cinemaListVo) && !AppHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists) && !AppHelper.getInstance().isEmpty(dateTags)) {
            cinemas = CinemaManager.getInstance().groupByDistrict(cinemaListVo.cinemaVoLists.get(selectedDateIndex));
        } else {
            // A null list makes showCinemas show the no-data view.
            cinemas = null;
        }
    }

    private void showCinemas(List<DateCinemasMo> cinemasMos) {
        if (isViewAttached()) {
            buildCinemaList(cinemasMos);
            if (AppHelper.getInstance().isEmpty(cinemas)) {
                getView().showNoCinemaListData(new Exception(noCinemaText), false);
            } else {
                // The date strip is built only when the first date has cinemas; otherwise the
                // whole result shows as empty.
                getView().initShowDateHSV(dateTags);
                getView().showDateList();
                getView().selectShowDateHSVItem(selectedDateIndex);
                getView().setCinemaData(CinemaManager.getInstance().groupByDistrict(cinemas));
                getView().showCinemaList();
            }
        }
    }

    @Override
    public void selectCinema(int position) {
        if(isViewAttached()) {
            // Returns without action unless the cinema at position, the film id and the selected
            // date all exist.
            if(isCinemaMissing(position) || AppHelper.getInstance().isEmpty(film) || AppHelper.getInstance().isEmpty(film.getFilmId()) ||
                    AppHelper.getInstance().isEmpty(cinemaListVo) || AppHelper.getInstance().isEmpty(cinemaListVo.dateList) || AppHelper.getInstance().isEmpty(cinemaListVo.dateList.get(selectedDateIndex))) {
                return;
            }
            cinemas.get(position).clearSpannableString();
            ComponentFactory.createFilmSessionComponent()
                    .params(FilmSessionArgsMapper.create()
                            .setFilmId(film.getFilmId())
                            .setSelectCinema(cinemas.get(position))
                            .setDate(cinemaListVo.dateList.get(selectedDateIndex))
                    )
                    .start(getView().getActivity());
        }
    }

    private boolean isCinemaMissing(int position) {
        // True when there is no list or the entry at position is empty; position must still be
        // within the list's range.
        return AppHelper.getInstance().isEmpty(cinemas) || AppHelper.getInstance().isEmpty(cinemas.get(position));
    }

    /**
     * Cache for refreshCinemas: built once from all dates and reused while non-empty.
     */
    private ArrayList selectedCinemas = new ArrayList<>();

    @Override
    public void refreshCinemas() {
        if(isViewAttached()) {
            if(AppHelper.getInstance().isEmpty(selectedCinemas) && !AppHelper.getInstance().isEmpty(cinemaListVo) && !AppHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists)) {
                // 汇总所有日期的影院，按影院 ID 去重
                HashMap<String, CinemaVo> map = new HashMap<>();
                // Cinemas from every date are merged by getCinemaLinkId; when one cinema appears
                // on day 0 and day 1, the day 1 instance stays in the map.
                for(int i=0;i<cinemaListVo.cinemaVoLists.size();i++) {
                    List<CinemaVo> vos = cinemaListVo.cinemaVoLists.get(i);
                    if(!AppHelper.getInstance().isEmpty(vos)) {
                        for(int j=0;j<vos.size();j++) {
                            CinemaVo item = vos.get(j);
                            if(!AppHelper.getInstance().isEmpty(item) && !AppHelper.getInstance().isEmpty(item.getCinemaLinkId())) {
                                item.clearSpannableString();
                                map.put(item.getCinemaLinkId(), item);
                            }
                        }
                    }
                }
                // The order follows HashMap iteration, not the order of dates or cinemas.
                selectedCinemas = new ArrayList<>(map.values());
            }
            Bundle disBundle = new Bundle();
            disBundle.putString("skipClassName", SearchCinemaActivity.class.getName());
            disBundle.putSerializable("cinemaVoList", selectedCinemas);
            getView().pageSkip(disBundle);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void detachView(boolean isFinishing) {
        super.detachView(isFinishing);
        // The request is cancelled only when the page is finishing; otherwise it may still
        // complete and find the view detached.
        if(isFinishing) {
            cinemaService.cancel(hashCode());
        }
    }

    @Override
    public void restoreState(Bundle inState) {

    }
}

/*
 * Drives the seat-selection screen. It restores the cinema and schedule from saved state or the
 * launch intent, requests the seat map, and splits it into sections with SeatMapLayout. It then
 * pushes seats, prices and notices to the view and tracks the user's picks. Locking goes through
 * lockOrSubmit: it either locks the selection, releases an older lock and then relocks, or reuses
 * a lock that still matches. The result is kept in lockSeats and handed to the goods or payment
 * screen. The listeners share the fields selectedSeats, seatMaps, currentSectionIndex, lockSeats
 * and unpaidOrder, so every server reply changes what later calls see.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.prisaro.movie.seat.SeatMapLayout;
import com.prisaro.movie.seat.model.AreaInfoMo;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.base.SeatPresenter;
import com.quanonix.ticket.app.presenter.format.SeatTextFormatter;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgs;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgsMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.SoldSeatThemeVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.model.extend.H5FilmModel;
import com.quanonix.ticket.biz.model.extend.H5ScheduleModel;
import com.quanonix.ticket.biz.model.extend.H5SeatModel;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.remote.SeatRemoteService;
import com.quanonix.ticket.biz.remote.SkinApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.FileDownloadUtil;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectSeatPresenter extends SeatPresenter {
    private SeatService seatService;
    private OrderCouponService orderCancelService;
    private SkinService seatQueryService;
    /**
     * Cleared whenever a new seat map arrives or the section changes, and replaced wholesale by
     * onSeatsSelected, so it may be the caller's own list rather than this initial one.
     */
    public List<FlagSeatMo> selectedSeats = new ArrayList<>();
    private CinemaVo cinema;
    private ScheduleVo schedule;
    /**
     * Set by refreshSeats when the show is not on the current day and read by showNotices, which
     * runs after each successful seat map.
     */
    private boolean notTodaySchedule = false;
    private long showTime;
    private List<FlagSeatMap> seatMaps;
    private MtopResultListener<SeatMapMo> seatMapListener;
    private MtopResultListener<LockSeatsMo> lockSeatListener;
    private MtopResultListener<BaseMo> cancelOrderListener;
    private LockSeatsVo lockSeats;
    /**
     * Starts at 0 to match the first section that handleSeatMap shows; setSeatPlan, isSelectable
     * and the gold-seat and price refreshes all index seatMaps with it.
     */
    private int currentSectionIndex = 0;
    /**
     * Stays null until the first non-empty seat map is built in buildSeatMaps.
     */
    private SeatMapLayout seatLayout;
    private WeakHandler messageHandler;
    /**
     * Set only by checkUnpaidOrders; loadSeats and lockSeats read its fields directly.
     */
    private OrderMo unpaidOrder;
    private CinemaScheduleArgs intentParams;
    /**
     * Lets a seat-map failure with actionType 1 be retried automatically once; it is reset to
     * false after any handled response while the view is attached.
     */
    private boolean retried = false;
    /**
     * Taken from the cinema, or from the stored cinema preference when that is empty. The lock and
     * release calls use this value, while the seat-map request and the relock after a check-seat
     * use cinema.getCinemaLinkId() directly.
     */
    private String cinemaLinkId;

    @Override
    public void attachViewWithArgs(ASeatVInterface view, Bundle savedInstanceState, Intent intent, WeakHandler mHandler) {
        // Services and the three fixed listeners are created before delegating to the superclass,
        // so they already exist when any later method of this class sends a request with them.
        seatService = (SeatService) ShawshankServiceManager.getSafeShawshankService(SeatService.class.getName(), SeatRemoteService.class.getName());
        orderCancelService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
        seatQueryService = (SkinService) ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(), SkinApi.class.getName());
        initSeatMapListener();
        initLockSeatListener();
        initCancelOrderListener();
        super.attachViewWithArgs(view,savedInstanceState,intent,mHandler);
    }

    @Override
    protected void initArguments(Bundle savedInstanceState, Intent intent, WeakHandler mHandler) {
        // Values restored from saved state take priority. The intent only supplies data when the
        // cinema or the schedule is still missing, and then it replaces both together. The key
        // "schudele" must stay identical to the one written in buildArguments.
        if (null != savedInstanceState) {
            if (cinema == null) {
                cinema = (CinemaVo) savedInstanceState.get("selectCinema");
            }
            if (schedule == null) {
                schedule = (ScheduleVo) savedInstanceState.get("schudele");
            }
        }
        if (null != intent) {
            // Kept in a field because showSeatMap later reads its activityId.
            intentParams = CinemaScheduleArgsMapper.argsFromIntent(intent);
            if (intentParams != null && (cinema == null || schedule == null)) {
                this.cinema = intentParams.selectCinema;
                this.schedule = intentParams.schedule;
            }
        }
        messageHandler = mHandler;
    }

    @Override
    public void refreshSeats() {
        if (isViewAttached()) {
            if (null != schedule) {
                if (!AppHelper.getInstance().isEmpty(schedule.getFilmName())) {
                    getView().receiveFilmName(schedule.getFilmName());
                }

                // A show time of 0 is treated as absent, so no date is shown and the not-today
                // flag stays unset.
                if (0 != schedule.getShowTime()) {
                    getView().receiveDateTime(schedule.getShowTime(), schedule.getShowTime());
                    if (DateUtils.isDifferentDay(schedule.getShowTime())) {
                        notTodaySchedule = true;
                        showTime = schedule.getShowTime();
                    }
                }

                // Language and version are shown only as a pair; if either is empty, neither is
                // sent to the view.
                if (!AppHelper.getInstance().isEmpty(schedule.getFilmLang()) && !AppHelper.getInstance().isEmpty(schedule.getFilmVersion())) {
                    getView().receiveLanguageAndVision(String.valueOf(schedule.getFilmLang()), String.valueOf(schedule.getFilmVersion()));
                }

                if (!AppHelper.getInstance().isEmpty(schedule.getHallName())) {
                    getView().receiveHallName(schedule.getHallName());
                }
            }

            if (null != cinema && !AppHelper.getInstance().isEmpty(cinema.getName())) {

                getView().receiveCinemaName(cinema.getName());
                cinemaLinkId = cinema.getCinemaLinkId();
                // Falls back to the cinema stored in preferences, so lock and release requests
                // still get a link id when the passed cinema has none.
                if( StringUtils.isNullOrEmpty(cinemaLinkId) ) {
                    if( PreferenceAccessor.getCinemaVo() != null ) {
                        cinemaLinkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
                    }
                }
            }
        }
    }

    @Override
    public void clearSeats() {
        // Marking the request as already retried before sending it means a network failure on this
        // explicit reload goes straight to receiveSeatListFail instead of being repeated.
        retried = true;
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // Despite its name, this issues the seat-map request. It does nothing when the cinema link
        // id, schedule id or schedule key is missing. hashCode() tags the request so detachView
        // can cancel it.
        if (cinema == null || schedule == null || StringUtils.isNullOrEmpty(cinema.getCinemaLinkId()) || StringUtils.isNullOrEmpty(schedule.getScheduleId()) || StringUtils.isNullOrEmpty(schedule.getScheduleKey())) {
            return;
        }
        seatService.getSeatMap(hashCode(), cinema.getCinemaLinkId(), schedule.getHallId(), schedule.getScheduleId(), schedule.getScheduleKey(), seatMapListener);
    }

    private void initSeatMapListener() {
        seatMapListener = new EmptyMtopListener<SeatMapMo>() {
            @Override
            public void onSuccess(SeatMapMo data) {
                handleSeatMap(data);
            }

            @Override
            public void onPreExecute() {
                if( isViewAttached() ) {
                    getView().loadingSeat();
                }
            }

            public void handleSeatMap(SeatMapMo data) {
                if (isViewAttached()) {
                    // A null reply or one with no sections shows the empty-seat state. Otherwise
                    // the old selection is dropped, because its seats belong to the previous map,
                    // before the new sections are built and shown.
                    if (data != null && !AppHelper.getInstance().isEmpty(data.sections)) {
                        selectedSeats.clear();
                        seatMaps = buildSeatMaps(data);
                        getView().receiveSeatList(seatMaps);
                        showNotices(data.notice);
                        showPopupNotice(data.popupNoticeMsg);
                        getView().show3DGlasses(data.tdNoticeMsg);
                        checkUnpaidOrders(data.unpaidOrders);
                        // The gold-seat flag and area prices come from section 0, the section
                        // displayed first.
                        if (data.sections.size() > 0) {
                            getView().showGoldSeat("Y".equals(data.sections.get(0).showGoldSeatFlag));
                            refreshAreaPrices(data.sections.get(0).areaInfos);
                        }
                    } else {
                        getView().receiveEmptySeatList();
                    }
                    retried = false;
                }
            }

            @Override
            public void onFail(int actionType, int errCode, String errDesc) {
                if (isViewAttached()) {
                    // Action types 7 and 3 route to the login-cancel and login-expired views. Type
                    // 1 re-sends the request once, and any other failure, or a second type-1
                    // failure, shows errDesc.
                    if (actionType == 7) {
                        getView().loginCancel();
                    } else if (actionType == 3) {
                        getView().loginExpried();
                    } else if (actionType == 1 && !retried) {
                        // retry the seat map request once
                        retried = true;
                        hideLoading();
                    } else {
                        getView().receiveSeatListFail(errDesc);
                    }
                }
            }
        };
    }

    private void checkUnpaidOrders(List<OrderMo> unpaidOrders) {
        // Only the first unpaid order is kept, and only when it has both an id and a type, because
        // loadSeats and lockSeats build requests from those fields.
        if (!AppHelper.getInstance().isEmpty(unpaidOrders)
                && null != unpaidOrders.get(0) && !AppHelper.getInstance().isEmpty(unpaidOrders.get(0).orderId)
                && !AppHelper.getInstance().isEmpty(unpaidOrders.get(0).orderType)) {
            unpaidOrder = unpaidOrders.get(0);
            getView().showUnPaidOrder();
        }
    }

    /**
     * Uses the user's level from preferences and the server time offset. The returned list holds
     * the sections that setSeatPlan and isSelectable index by currentSectionIndex.
     */
    private List<FlagSeatMap> buildSeatMaps(SeatMap map) {
        int level = PreferenceAccessor.getLevelNumber();
        seatLayout = new SeatMapLayout(map, getView().getContext().getApplicationContext(), level, ServerTime.getTimeDiff());
        return seatLayout.splitSections();
    }

    private void initLockSeatListener() {
        lockSeatListener = new EmptyMtopListener<LockSeatsMo>() {
            @Override
            public void onSuccess(LockSeatsMo data) {
                handleLockSeats(data);
            }

            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().lockingSeat();
                }
            }

            // Pairs the server's lock result with the seats selected at this moment;
            // validateSelectedSeats later compares the next selection against its selectedSeatIds.
            public void handleLockSeats(LockSeatsMo lockSeatsMo) {
                if (isViewAttached()) {
                    lockSeats = new LockSeatsVo(lockSeatsMo, selectedSeats);
                    getView().lockSeatSuccess();
                }
            }

            @Override
            public void onFail(int code, int bizStatus, String desc) {
                if (isViewAttached()) {
                    // The view receives bizStatus rather than the first error code.
                    getView().lockSeatFail(bizStatus, desc);
                }
            }
        };
    }

    private void initCancelOrderListener() {
        cancelOrderListener = new EmptyMtopListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo data) {
                handleCancel(data);
            }

            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().showCancelOrderLoading();
                }
                super.onPreExecute();
            }

            // After an unpaid order is cancelled, the seat map is requested again so that seats
            // the order held can be shown as free.
            public void handleCancel(BaseMo baseMo) {
                if (isViewAttached()) {
                    getView().cancelOrderSuccess();
                }
                hideLoading();
                super.onSuccess(baseMo);
            }

            // When cancelling fails, the view shows the error and loadSeats opens the unpaid
            // order's detail page instead.
            @Override
            public void onFail(int code, int bizStatus, String desc) {
                if (isViewAttached()) {
                    getView().cancelOrderFail(desc);
                    loadSeats();
                }
                super.onFail(code, bizStatus, desc);
            }
        };
    }

    /**
     * Backs unlockSeats(checkSeat), where the release request uses this listener. With checkSeat
     * true, a successful release triggers a fresh lock of the current selection, so a changed
     * selection is locked anew. With false, as when leaving the screen, no view callbacks run.
     */
    private EmptyMtopListener<BaseMo> createCheckSeatListener(final boolean checkSeat) {
        return new EmptyMtopListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo data) {
                handleCheckSeat(data);
            }

            @Override
            public void onPreExecute() {
                if (isViewAttached() && checkSeat) {
                    getView().isCheckSeat();
                }
                super.onPreExecute();
            }

            public void handleCheckSeat(BaseMo baseMo) {
                if (isViewAttached() && checkSeat) {
                    getView().isCheckSeatSuccess();
                    seatService.lockSeats(hashCode(), cinema.getCinemaLinkId(), schedule.getScheduleId(), SeatTextFormatter.getInstance().getSeatIds(selectedSeats), schedule.getScheduleKey(), lockSeatListener);
                }
                super.onSuccess(baseMo);
            }

            @Override
            public void onFail(int code, int bizStatus, String desc) {
                if (isViewAttached() && checkSeat) {
                    getView().isCheckSeatFail();
                }
                super.onFail(code, bizStatus, desc);
            }
        };
    }

    @Override
    public void setSeatPlan(int sectionIndex) {
        selectedSeats.clear();
        if (isViewAttached()) {
            Message selectedEvent = new Message();
            selectedEvent.what = 2000;
            selectedEvent.obj = false;
            messageHandler.sendMessageDelayed(selectedEvent, 200);
            if (sectionIndex > 3) {
                return;
            }


            // Reselecting the current section only clears the selection. A real switch points the
            // layout at the new section, unlocks its seats through the formatter, and then
            // refreshes the seat view, gold-seat flag and prices for it.
            if (sectionIndex != currentSectionIndex) {
                currentSectionIndex = sectionIndex;
                seatLayout.setFlagMap(seatMaps.get(currentSectionIndex));
                SeatTextFormatter.getInstance().unlockSeats(seatMaps.get(currentSectionIndex));
                getView().showSectionSeat(seatMaps.get(currentSectionIndex));
                getView().showGoldSeat("Y".equals(seatMaps.get(currentSectionIndex).showGoldSeatFlag));
                refreshAreaPrices(seatMaps.get(currentSectionIndex).areaInfos);
            }
        }
    }

    /**
     * Wraps each area into a view object in the same order; an empty list produces an empty price
     * list for the view.
     */
    public void refreshAreaPrices(List<AreaInfoMo> areaInfoMoList) {
        List<AreaInfoVo> areaInfoVoList = new ArrayList<>();
        for (AreaInfoMo areaInfo : areaInfoMoList) {
            areaInfoVoList.add(new AreaInfoVo(areaInfo));
        }
        getView().refreshAreaPrice(areaInfoVoList);
    }

    private EmptyMtopListener<SoldSeatThemeMo> createSoldSeatThemeListener() {
        return new EmptyMtopListener<SoldSeatThemeMo>() {
            @Override
            public void onSuccess(SoldSeatThemeMo data) {
                handleSoldSeatTheme(data);
            }

            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().loadingSeat();
                }
                super.onPreExecute();
            }

            public void handleSoldSeatTheme(SoldSeatThemeMo soldSeatThemeMo) {
                SoldSeatThemeVo theme = new SoldSeatThemeVo(soldSeatThemeMo);
                // A theme code of "DEFAULT" ends handling right after the view object is built.
                if ("DEFAULT".equals(theme.getThemeCode())) {
                    return;
                }
            }
        };
    }

    /**
     * Downloads only once the current time has reached the theme's effect date. The zip is
     * unpacked into soldSeat/<filmId> under the app files directory, and the theme is cached under
     * the film id after first writing null to that key. Because the download finishes
     * asynchronously, schedule is checked again inside the callback.
     */
    private void downloadSoldSeatTheme(final SoldSeatThemeVo theme) {
        if (theme != null && System.currentTimeMillis() >= theme.getEffectDate()) {
            FileDownloadUtil.download("soldSeat.zip", theme.getZipUrl(), new FileDownloadUtil.OnDownloadFinish() {
                @Override
                public void onFinish(String url, boolean isSuccess) {
                    try {
                        if (isSuccess && schedule != null) {
                            File descFile = new File(AppUtils.getFilesDirPath(), "soldSeat" + File.separator + schedule.getFilmId());
                            com.ali.yulebao.utils.FileUtils.unzipFile(new File(AppUtils.getFilesDirPath(), "soldSeat.zip").getAbsolutePath(), descFile.getAbsolutePath());
                            theme.setImageFileList(descFile);
                            CacheStore.putString(TicketBaseApplication.getInstance(), schedule.getFilmId(), null);
                            CacheStore.putObject(TicketBaseApplication.getInstance(), schedule.getFilmId(), theme);
                        }
                    } catch (Exception e) {
                        // failures are ignored
                    }
                }
            });
        }
    }

    /**
     * Linear scan over every seat; a map with no seats returns false.
     */
    private boolean hasLoverSeat(SeatMap map) {
        for (SeatMo seat : map.seats) {
            if (seat.isLover()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Session parameters are cleared before the film, schedule and seat models are put, so the
     * next web page never sees a previous booking. buildSeatModel reads lockSeats, so this must
     * run only after a lock has succeeded.
     */
    @Override
    public void showSeatMap() {
        H5BridgeHelper.clearFilmAndSchedule();
        H5BridgeHelper.clearShopParam();
        if (isViewAttached()) {
            H5BridgeHelper.putSessionParam("film", buildFilmModel());
            H5BridgeHelper.putSessionParam("schedule", buildScheduleModel());
            H5BridgeHelper.putSessionParam("seat", buildSeatModel());

            String activityId = intentParams == null ? null : intentParams.activityId;
            // Cinemas flagged as goodable go to the goods screen with the lock result; all others
            // go straight to payment. Both receive the intent's activityId when present.
            if (isGoodableCinema()) {
                getView().goToGood(SeatSelectionIntent.create().setSelectCinema(cinema).setScheduleVo(schedule)
                        .setLockSeatBack(lockSeats).setActivityId(activityId));
            } else {
                getView().goToPay(LockSeatOrderIntentMapper.create().setCinema(cinema).setSchedule(schedule)
                        .setSeats(lockSeats).setActivityId(activityId).toBundle());
            }
            BannerStats.getInstance().reportEvent(getView().getContext().getClass().getName(), TicketApplication.getStr(R.string.lock_seat) + "_" + TicketApplication.getStr(R.string.buy_ticket));
        }
    }

    private boolean isGoodableCinema() {
        return cinema != null && cinema.isGoodable();
    }

    /**
     * Returning false blocks leaving while seats are selected and asks the view to confirm the
     * unlock. With nothing selected but an earlier lock still held, that lock is released without
     * relocking and leaving is allowed.
     */
    @Override
    public boolean hasSeatsSelected() {
        if (isViewAttached()) {
            if (selectedSeats.size() > 0) {
                getView().backWillUnLockSeat();
                return false;
            } else if (null != lockSeats) {
                unlockSeats();
            }
        }
        return true;
    }

    /**
     * Removing pending messages before posting makes this a 200 ms debounce. Three quick taps
     * leave only the last message 2000, carrying true when at least one seat is selected and false
     * otherwise.
     */
    @Override
    public void onSeatsSelected(List<FlagSeatMo> selectedSeats, int selectedSeatsCount) {
        this.selectedSeats = selectedSeats;
        if (isViewAttached()) {
            getView().refreshSelectSeatCount(selectedSeatsCount);
            messageHandler.removeCallbacksAndMessages(null);
            Message selectedEvent = new Message();
            selectedEvent.what = 2000;
            if (selectedSeatsCount > 0) {
                selectedEvent.obj = true;
            } else {
                selectedEvent.obj = false;
            }
            messageHandler.sendMessageDelayed(selectedEvent, 200);
        }
    }

    @Override
    public void unlockSeats() {
        unlockSeats(false);
    }

    /**
     * Opens the unpaid order's detail page in the web container; unpaidOrder must have been set by
     * checkUnpaidOrders first.
     */
    @Override
    public void loadSeats() {
        if (isViewAttached()) {
            String seatModelUrl = H5UrlBuilder.getOrderDetailUrl(unpaidOrder.cinemaLinkId, unpaidOrder.orderType, unpaidOrder.orderId);
            HashMap<String, String> extra = new HashMap<>();
            extra.put("url", seatModelUrl);
            extra.put("title", TicketApplication.getStr(R.string.order_detail));
            Watlas.getNavigatorService().navigatorTo("watlas", "h5", extra);
        }
    }

    /**
     * Recomputes the sections for the user's current level and redraws the current section, but
     * only when that index exists in the new list.
     */
    @Override
    public void isSelectable() {
        if (null != seatLayout) {
            int level = PreferenceAccessor.getLevelNumber();
            seatMaps = seatLayout.unlockSeatsUpToLevel(seatMaps, level);
            if (null != seatMaps && seatMaps.size() > currentSectionIndex) {
                getView().showSectionSeat(seatLayout.unlockSeatsUpToLevel(seatMaps, level).get(currentSectionIndex));
            }
        }
    }

    @Override
    public void lockSeats() {
        // When the order service is missing, it is registered and looked up again before the
        // request. The request cancels the unpaid order, and cancelOrderListener then reloads the
        // map or opens the order detail.
        if (null == orderCancelService) {
            ShawshankServiceManager.registerShawshankService(AccountService.class.getName(), OrderRemoteService.class.getName(), true);
            orderCancelService = (OrderCouponService) ShawshankServiceManager.getShawshankService(OrderCouponService.class.getName());
        }
        CancelOrderRequestMo requestMo = new CancelOrderRequestMo(unpaidOrder.orderId, unpaidOrder.orderType, unpaidOrder.cinemaLinkId);
        orderCancelService.exchangeCoupon(hashCode(), requestMo, cancelOrderListener);
    }

    /**
     * Does nothing after detachView has cleared seatService or when no lock is held. Otherwise it
     * releases the lock, relocking afterwards only when checkSeat is true.
     */
    private void unlockSeats(boolean checkSeat) {
        if (seatService == null) {
            return;
        }
        if (lockSeats == null) {
            return;
        }
        seatService.releaseSeats(hashCode(), cinemaLinkId, lockSeats.getLockOrderId(), createCheckSeatListener(checkSeat));
    }

    @Override
    public void reloadSeats() {
        // The layout must accept the selection, for example regarding gaps or pairs, before any
        // lock is attempted; otherwise the view shows cantSelectCast.
        if (seatLayout.isSeatSelectionValid(selectedSeats))
            lockOrSubmit();
        else {
            getView().cantSelectCast();
        }
    }

    private void lockOrSubmit() {
        if (selectedSeats == null || seatService == null || schedule == null) {
            if (isViewAttached()) {
                getView().selectSeatIsEmpty();
            }
            return;
        }

        // A selection with no existing lock is locked directly. A changed selection first releases
        // the old lock, and the check-seat listener then locks the new one. A selection matching a
        // lock that still has time left reuses it and reports success at once.
        int validateStatus = validateSelectedSeats();
        if (validateStatus == SEATS_UNSELECTED) {
            seatService.lockSeats(hashCode(), cinemaLinkId, schedule.getScheduleId(), SeatTextFormatter.getInstance().getSeatIds(selectedSeats), schedule.getScheduleKey(), lockSeatListener);
        } else if (validateStatus == SEATS_CHANGED) {
            unlockSeats(true);
        } else {
            getView().lockSeatSuccess();
        }
    }

    /**
     * Compares the selection with the held lock. Partner seats count twice, so locked "A1|A2|B3"
     * against a selection of A1 with partner A2 plus B3 gives 3 == 3, and removing every id
     * empties the set. The lock is reused only when getEndTime() is above 60000; 30000 would
     * return SEATS_CHANGED and force a release and relock.
     */
    private int validateSelectedSeats() {
        if (lockSeats == null || AppHelper.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
            return SEATS_UNSELECTED;
        }
        // Locked ids are pipe-separated, and a duplicate id counts once in the set, which can make
        // the size check fail.
        String[] strings = lockSeats.selectedSeatIds.split("\\|");
        Set<String> lockedSeats = new HashSet<>();
        for (int i = 0; i < strings.length; i++) {
            lockedSeats.add(strings[i]);
        }

        int selectedSeatCount = 0;
        for (int i = 0; i < selectedSeats.size(); i++) {
            if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                selectedSeatCount = selectedSeatCount + 2;
            } else {
                selectedSeatCount++;
            }
        }

        if (lockedSeats.size() == selectedSeatCount) {
            for (int i = 0; i < selectedSeats.size(); i++) {
                if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                    lockedSeats.remove(selectedSeats.get(i).getLoverFlagSeatMo().seatMo.seatId);
                }
                lockedSeats.remove(selectedSeats.get(i).seatMo.seatId);
            }
            if (lockedSeats.size() == 0) {
                if (lockSeats.getEndTime() > 60000L) {
                    return SEATS_ALL_SELECTED;
                }
            }
        }
        return SEATS_CHANGED;
    }

    /**
     * Outcomes of validateSelectedSeats; lockOrSubmit branches on them.
     */
    private static final int SEATS_UNSELECTED = 1;
    private static final int SEATS_CHANGED = 2;
    private static final int SEATS_ALL_SELECTED = 3;

    @Override
    public void submitSeats() {
        // Jumps to the last section when there are several. With four sections that is index 3;
        // with five it is index 4, which setSeatPlan ignores after clearing the selection.
        if (seatMaps != null && seatMaps.size() > 1) {
            setSeatPlan(seatMaps.size() - 1);
        }
    }

    @Override
    public Bundle buildArguments(Bundle outState) {
        // These keys are the ones initArguments reads back.
        outState.putSerializable("selectCinema", cinema);
        outState.putSerializable("schudele", schedule);
        return outState;
    }

    private H5ScheduleModel buildScheduleModel() {
        H5ScheduleModel scheduleModel = new H5ScheduleModel();
        scheduleModel.scheduleId = schedule.getScheduleId();
        scheduleModel.scheduleKey = schedule.getScheduleKey();
        scheduleModel.hallId = schedule.getHallId();
        scheduleModel.hallName = schedule.getHallName();
        scheduleModel.startTime = schedule.getShowShowTime();
        scheduleModel.endTime = schedule.getShowEndTime();
        // The relative date text is formatted from the same show time that is also passed raw as
        // showTimeStamp.
        scheduleModel.dateText = DateUtils.formatRelativeDate(schedule.getShowTime(), false);
        scheduleModel.showTimeStamp = schedule.getShowTime();
        return scheduleModel;
    }


    private H5FilmModel buildFilmModel() {
        H5FilmModel filmModel = new H5FilmModel();
        filmModel.id = schedule.getFilmId();
        filmModel.name = schedule.getFilmName();
        filmModel.filmLang = schedule.getFilmLang();
        filmModel.filmVersion = schedule.getFilmVersion();
        return filmModel;
    }

    /**
     * Each partner seat id and name follows its main seat in the lists. sectionIndex ends up as
     * the areaId of the last selected seat. lockSeats must be non-null because the lock id and
     * expiry come from it.
     */
    private H5SeatModel buildSeatModel() {
        H5SeatModel result = new H5SeatModel();
        List<String> seatIdList = new ArrayList<>();
        List<String> seatNameList = new ArrayList<>();
        for (int i = 0; i < selectedSeats.size(); i++) {
            seatIdList.add(selectedSeats.get(i).seatMo.seatId);
            if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                seatIdList.add(selectedSeats.get(i).getLoverFlagSeatMo().seatMo.seatId);
            }
            seatNameList.add(selectedSeats.get(i).seatMo.name);
            if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                seatNameList.add(selectedSeats.get(i).getLoverFlagSeatMo().seatMo.name);
            }
            result.sectionIndex = selectedSeats.get(i).areaId;
        }
        result.seatIds = joinSeatIds(selectedSeats);
        result.seatIdList = seatIdList;
        result.seatNameList = seatNameList;
        result.lockOrderId = lockSeats.getLockOrderId();
        result.expireIn = lockSeats.endTimeStamp;
        result.scheduleId = schedule.getScheduleId();
        return result;
    }

    /**
     * Builds the pipe-joined id string, with a partner seat directly after its main seat. A1 with
     * partner A2 followed by B3 gives "A1|A2|B3"; a null or empty list gives "".
     */
    private static String joinSeatIds(List<FlagSeatMo> seats) {
        StringBuilder seatIds = new StringBuilder();
        if (seats != null && seats.size() > 0) {
            for (int i = 0; i < seats.size(); i++) {
                if (i < seats.size() - 1) {
                    seatIds.append(seats.get(i).seatMo.seatId + "|");
                    if (seats.get(i).getLoverFlagSeatMo() != null) {
                        seatIds.append(seats.get(i).getLoverFlagSeatMo().seatMo.seatId);
                        seatIds.append("|");
                    }
                } else {
                    seatIds.append(seats.get(i).seatMo.seatId);
                    if (seats.get(i).getLoverFlagSeatMo() != null) {
                        seatIds.append("|");
                        seatIds.append(seats.get(i).getLoverFlagSeatMo().seatMo.seatId);
                    }
                }
            }
        }
        return seatIds.toString();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Releasing the handler stops pending 200 ms selection messages from reaching a detached
        // view. Clearing seatService turns later unlockSeats calls into no-ops, and both services
        // drop requests tagged with this presenter's hashCode().
        if (null != messageHandler) {
            messageHandler.release();
        }
        seatService.cancel(hashCode());
        seatService = null;
        orderCancelService.cancel(hashCode());
    }

    /**
     * The not-today notice is repeated for every seat map received. The text notice is shown
     * unless showError has stored false under "show_notice", with its pipes replaced by newlines.
     */
    private void showNotices(String error) {
        if (isViewAttached()) {
            if (notTodaySchedule) {
                getView().isNotTodaySchedule(showTime);
            }
            if (CacheStore.getInstance(getView().getContext()).getBoolean("show_notice", true) && !AppHelper.getInstance().isEmpty(error)) {
                getView().showNotice(AppHelper.getInstance().replacePipesWithNewline(error));
            }
        }
    }

    /**
     * Each entry gets a "·" prefix and entries are separated by newlines, so ["a", "b"] becomes
     * "·a\n·b"; an empty or null list shows nothing.
     */
    private void showPopupNotice(List<String> lst) {
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(lst)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < lst.size(); i++) {
                if (i == lst.size() - 1) {
                    builder.append("·" + lst.get(i));
                } else {
                    builder.append("·" + lst.get(i) + "\n");
                }
            }
            getView().showNotice(builder.toString());
        }
    }

    @Override
    public void showError() {
        if (isViewAttached()) {
            // Persisting false under "show_notice" suppresses text notices in showNotices on later
            // seat-map loads.
            CacheStore.getInstance(getView().getContext()).putBoolean("show_notice", false);
        }
    }
}

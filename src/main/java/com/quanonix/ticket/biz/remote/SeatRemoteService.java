/*
 * Handles seat-selection calls for a showing: fetching the seat map, locking and releasing seats,
 * reading a buy-level limit for a cinema and a sold-seat theme for a film. Each method prepares a
 * Shawshank for the task code, fills the public fields of a new request object from its arguments,
 * and sends it asynchronously with its response class, a true flag, an integer code and the
 * listener. Nothing is stored between calls, so the caller must supply any id that releaseSeats
 * needs.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.request.GetBuyLevelLimitRequest;
import com.quanonix.ticket.biz.request.GetSeatsRequest;
import com.quanonix.ticket.biz.request.GetSoldSeatThemeRequest;
import com.quanonix.ticket.biz.request.LockSeatRequest;
import com.quanonix.ticket.biz.request.UnLockSeatsRequest;
import com.quanonix.ticket.biz.response.GetBuyLevelLimitResponse;
import com.quanonix.ticket.biz.response.GetSoldSeatThemeResponse;
import com.quanonix.ticket.biz.response.LockSeatResponse;
import com.quanonix.ticket.biz.response.SeatMapResponse;
import com.quanonix.ticket.biz.response.UnLockSeatResponse;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class SeatRemoteService extends SeatService {

    /**
     * 获取座位图
     * @param taskCode 请求code
     */
    @Override
    public void getSeatMap(int taskCode, String cinemaLinkId, String hallId, String scheduleId, String scheduleKey, MtopResultListener<SeatMapMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);

        // The four ids are copied exactly as given; none is checked here for null or empty.
        GetSeatsRequest getSeatsRequest = new GetSeatsRequest();
        getSeatsRequest.cinemaLinkId = cinemaLinkId;
        getSeatsRequest.scheduleId = scheduleId;
        getSeatsRequest.hallId = hallId;
        getSeatsRequest.scheduleKey = scheduleKey;
        shawshank.asyncRequest(new MtopCallRequest(getSeatsRequest, SeatMapResponse.class,
                true, 302, listener));
    }

    /**
     * 锁座
     */
    @Override
    public void lockSeats(int taskCode, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey, MtopResultListener<LockSeatsMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);

        // seatIds is one string passed through unchanged, so the caller must already have put
        // several seats into whatever single-string form the request expects.
        LockSeatRequest lockSeatRequest = new LockSeatRequest();
        lockSeatRequest.cinemaLinkId = cinemaLinkId;
        lockSeatRequest.scheduleId = scheduleId;
        lockSeatRequest.seatIds = seatIds;
        lockSeatRequest.scheduleKey = scheduleKey;
        shawshank.asyncRequest(new MtopCallRequest(lockSeatRequest, LockSeatResponse.class,
                true, 301, listener));
    }

    @Override
    public void releaseSeats(int taskCode, String cinemaLinkId, String lockOrderId, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // A release sends only the cinema link id and a lock order id; no schedule or seat ids go
        // with it.
        UnLockSeatsRequest unLockSeatsRequest = new UnLockSeatsRequest();
        unLockSeatsRequest.cinemaLinkId = cinemaLinkId;
        unLockSeatsRequest.lockOrderId = lockOrderId;
        shawshank.asyncRequest(new MtopCallRequest(unLockSeatsRequest, UnLockSeatResponse.class,
                true, 303, listener));
    }

    @Override
    public void getBuyLevelLimit(int taskCode, String cinemaLinkId, MtopResultListener<BuyLevelLimitMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // The cinema link id is the only field set, so the limit is asked for per cinema, not per
        // schedule.
        GetBuyLevelLimitRequest getBuyLevelLimitRequest = new GetBuyLevelLimitRequest();
        getBuyLevelLimitRequest.cinemaLinkId = cinemaLinkId;
        shawshank.asyncRequest(new MtopCallRequest(getBuyLevelLimitRequest, GetBuyLevelLimitResponse.class,
                true, 304, listener));
    }

    @Override
    public void getSoldSeatTheme(int taskCode, String filmId, MtopResultListener<SoldSeatThemeMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        // The theme is keyed by film id alone, with no cinema, hall or schedule sent.
        GetSoldSeatThemeRequest getSoldSeatThemeRequest = new GetSoldSeatThemeRequest();
        getSoldSeatThemeRequest.filmId = filmId;
        shawshank.asyncRequest(new MtopCallRequest(getSoldSeatThemeRequest, GetSoldSeatThemeResponse.class,
                true, 305, listener));
    }

}

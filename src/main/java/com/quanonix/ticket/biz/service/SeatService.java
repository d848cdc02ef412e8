/*
 * Declares the seat operations a concrete service must supply: the buy level limit for a mall, the
 * seat map, the sold seat theme, and locking and releasing seats. Every method takes an int code
 * first and an MtopResultListener last, and releaseSeats yields only a BaseMo.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 获取座位和锁定座位
 */
public abstract class SeatService extends ShawshankService {

    /**
     * Keyed by a mall id string alone, unlike the seat calls, which take a cinema link id.
     */
    public abstract void getBuyLevelLimit(int requestCode, String mallId, MtopResultListener<BuyLevelLimitMo> callback);


    /**
     * 获取座位图
     */
    public abstract void getSeatMap(int redoCode, String cinemaLinkId, String hallId, String skinCode, String mt, MtopResultListener<SeatMapMo> mtopListener);

    /**
     * 获取座位主题
     */
    public abstract void getSoldSeatTheme(int redoCode, String mPlanId, MtopResultListener<SoldSeatThemeMo> mtopListener);
    /**
     * 锁定座位
     */
    public abstract void lockSeats(int redoCode, String cinemaLinkId, String hallId, String rows, String cols, MtopResultListener<LockSeatsMo> mtopListener);

    /**
     * 释放座位
     */
    public abstract void releaseSeats(int redoCode, String cinemaLinkId, String orderId, MtopResultListener<BaseMo> listener);

}

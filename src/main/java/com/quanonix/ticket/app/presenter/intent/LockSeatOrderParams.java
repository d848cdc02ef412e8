/*
 * Holds seat-lock order data: a mobile number, an order id, a CinemaVo, a ScheduleVo, seat
 * numbers, a LockSeatsVo and a list of goods. No field carries a @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

import java.util.ArrayList;

@SmartIntent
public class LockSeatOrderParams {
    public String mobile;
    public String orderId;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public ArrayList<String> seatNos;
    public LockSeatsVo lockSeats;
    public ArrayList<OrderGoodVO> goods;
}

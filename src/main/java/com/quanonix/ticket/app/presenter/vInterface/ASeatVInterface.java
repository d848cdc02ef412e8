/*
 * Declares the callbacks a Mosby presenter uses to drive the seat-selection screen. The presenter
 * pushes the showing's details (film, cinema, hall, language and vision, start and end time), then
 * the seat maps or an empty or failed result, then a running count and total as seats are picked.
 * Further callbacks report seat locking, seat checking, login problems, the hand-off to payment,
 * goods or order detail, and order cancellation. getContext gives the presenter an Android
 * Context.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;

import java.util.List;

public interface ASeatVInterface extends MvpView {
    Context getContext();

    void showNotice(String strNotice);
    void showSectionSeat(FlagSeatMap flagSeatMap);

    void showUnPaidOrder();

    void receiveFilmName(String strFilmName);

    void receiveCinemaName(String strCinemaName);

    void receiveHallName(String strHallName);

    void receiveLanguageAndVision(String strLanguage, String strVision);

    /**
     * Both times arrive as raw longs, and the interface fixes no unit for them.
     */
    void receiveDateTime(long dateTime, long dateEndTime);

    void loadingSeat();

    void receiveSeatList(List<FlagSeatMap> seatMapList);

    void receiveSeatListFail(String strTips);

    void receiveEmptySeatList();

    void isNotTodaySchedule(long ds);

    void show3DGlasses(String strTips);

    void showGoldSeat(boolean showFlag);


    void goToPay(Bundle bundle);

    void refreshAreaPrice(List<AreaInfoVo> areaInfoVoList);


    void refreshSelectSeatCount(int nSelectSeatCount);
        /**
         * The total arrives as ready-made text, so the view does no price arithmetic.
         */
        void refreshSelectSeatTotalPrice(String strSelectSeatTotalPrice);

    void lockingSeat();

    void lockSeatSuccess();

    /**
     * Passes a numeric code along with the message, so the view can branch on the code.
     */
    void lockSeatFail(int code, String strErrorMessage);

    void loginCancel();

    void loginExpried();

    void isCheckSeat();

    void isCheckSeatSuccess();
        void selectSeatIsEmpty();
        void cantSelectCast();

    void isCheckSeatFail();

    void goToGood(SeatSelectionIntent seatSelectionIntent);

    void backWillUnLockSeat();

    void gotoOrderDetail(Bundle b);

    void showCancelOrderLoading();

    void cancelOrderSuccess();

    void cancelOrderFail(String strErrorMessage);
}

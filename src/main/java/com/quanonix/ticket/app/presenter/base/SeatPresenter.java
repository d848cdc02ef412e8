/*
 * A base presenter for the seat selection screen. Attaching the view starts a fixed setup: read
 * arguments, refresh seats, hide loading. Subclasses implement loading and showing the seat map,
 * locking and unlocking, selection callbacks, submission, clearing, and setting the seat plan by
 * quantity.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;

import java.util.List;

public abstract class SeatPresenter extends MvpBasePresenter<ASeatVInterface> {

    /**
     * Timing values in milliseconds, going by their names; the 2000 ms timeout is ten times the
     * 200 ms refresh interval.
     */
    public static final int SEAT_MAP_TIMEOUT_MS = 2000;
    public static final int SEAT_REFRESH_INTERVAL_MS = 200;

    /**
     * The WeakHandler is passed straight through to initArguments along with the Bundle and
     * Intent.
     */
    public void attachViewWithArgs(ASeatVInterface view, Bundle args, Intent intent, WeakHandler uiHandler) {
        super.attachView(view);
        initSeatPage(args, intent, uiHandler);
    }

    /**
     * Runs after attachView, so the view is bound. Arguments are read first so refreshSeats has
     * its inputs, and hideLoading runs once that first refresh call returns.
     */
    private void initSeatPage(Bundle args, Intent intent, WeakHandler uiHandler) {
        initArguments(args, intent, uiHandler);
        refreshSeats();
        hideLoading();
    }

    protected abstract void initArguments(Bundle args, Intent intent, WeakHandler uiHandler);

    public abstract Bundle buildArguments(Bundle args);

    public abstract void refreshSeats();

    public abstract void showSeatMap();

    public abstract void loadSeats();

    public abstract void showError();

    public abstract void reloadSeats();

    /**
     * 检测selectability
     */
    public abstract void isSelectable();

    public abstract void lockSeats();

    public abstract void unlockSeats();

    /**
     * Receives the selected seats and a separate size count, both from the caller.
     */
    public abstract void onSeatsSelected(List<FlagSeatMo> selectedList, int size);

    public abstract void submitSeats();

    public abstract void hideLoading();

    public abstract boolean hasSeatsSelected();

    public abstract void clearSeats();

    public abstract void setSeatPlan(int quantity);
}

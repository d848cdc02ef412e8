/*
 * A base presenter for the order code screen. attachViewWithArgs binds the view and hands the
 * Bundle and Intent to initArguments, and subclasses refresh the code and set how often it
 * refreshes.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;

public abstract class ShowOrderCodePresenter extends MvpBasePresenter<AShowOrderCodeVInterface> {

    public void attachViewWithArgs(AShowOrderCodeVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    public abstract void initArguments(Bundle args, Intent intent);

    public abstract void refreshCode();

    /**
     * The unit of interval is left to the subclass.
     */
    public abstract void setCodeRefreshInterval(int interval);
}

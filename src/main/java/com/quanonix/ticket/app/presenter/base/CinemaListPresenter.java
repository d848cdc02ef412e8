/*
 * A Mosby MVP presenter base for a cinema list view. attachViewWithArgs binds the
 * FCinemaListVInterface view and keeps the given Bundle in arguments. attachActivity keeps an
 * Activity, and initFilmListLogic asks FilmListLogicFactory for an IFilmListLogic by name.
 * Subclasses build on those fields to load and reload cinemas, show empty and error states, follow
 * city changes, and handle cinema clicks and page changes.
 */
package com.quanonix.ticket.app.presenter.base;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public abstract class CinemaListPresenter extends MvpBasePresenter<FCinemaListVInterface> {
    // data logic
    protected IFilmListLogic filmListLogic;
    /**
     * Replaced on every setArguments call, so it always holds the Bundle from the latest attach.
     */
    protected Bundle arguments;
    // the screen hosting the list, for navigation
    protected Activity activity;

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * attachView runs first so the view is bound before setArguments stores the Bundle.
     * filmListLogic is not created here, so a subclass must call initFilmListLogic before it reads
     * that field, or the field stays unset.
     */
    public void attachViewWithArgs(FCinemaListVInterface view, Bundle args) {
        super.attachView(view);
        setArguments(args);
    }

    /**
     * The name picks which IFilmListLogic the factory returns, and each call replaces the instance
     * held before.
     */
    protected void initFilmListLogic(String cacheLogicName) {
        filmListLogic = FilmListLogicFactory.create(cacheLogicName);
    }

    protected void setArguments(Bundle args) {
        arguments = args;
    }

    protected abstract void loadCinemas();

    protected abstract void restoreState(Bundle args);

    public abstract void showEmpty();

    public abstract void reloadCinemas();

    protected abstract void onError();

    public abstract void setCityId(int cityId);

    public abstract void onCinemaClick(CinemaVo cinema);

    public abstract void onPageChanged(int position);
}

/*
 * A base presenter for a film detail screen. attachViewWithArgs binds the AFilmDetailVInterface
 * view and then gives initArguments the Intent, the Bundle and a SparseArray of classes.
 * Subclasses load, reload and refresh the film, switch tabs by day position, request film and
 * showing data through callbacks, and show error or empty states.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;

public abstract class FilmDetailPresenter extends MvpBasePresenter<AFilmDetailVInterface> {

    /**
     * params maps int keys to classes and reaches initArguments together with the Intent and
     * Bundle, after the view is attached; its keys are defined by the subclass.
     */
    public void attachViewWithArgs(AFilmDetailVInterface view, Intent intent, Bundle arguments,
                                   SparseArray<Class<?>> params) {
        super.attachView(view);
        initArguments(intent, arguments, params);
    }

    public abstract void setCinemaId(int cinemaId);

    protected abstract void initArguments(Intent intent,
                                          Bundle bundle,
                                          SparseArray<Class<?>> params
    );

    protected abstract void initViews();

    public abstract void loadFilm();

    protected abstract Bundle buildArguments(Bundle bundle);

    public abstract void onFilmLoaded();

    public abstract void selectTab(int dayPos);

    public abstract void onTabChanged(int pos);

    public abstract void reloadFilm();

    public abstract void refreshFilm();

    /**
     * Results come back through the IRequestCallBack rather than a return value, so callers must
     * wait for the callback.
     */
    public abstract void requestFilm(String filmId, String cinemaId, IRequestCallBack callback);

    /**
     * Like requestFilm, it reports through the callback; the two flags are passed on for the
     * subclass to act on.
     */
    public abstract void requestShowing(boolean forceUpdate, boolean showLoading, IRequestCallBack callback);

    public abstract void onError();

    public abstract void showEmpty();
}

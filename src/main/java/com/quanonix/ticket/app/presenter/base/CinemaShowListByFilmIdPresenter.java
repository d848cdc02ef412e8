/*
 * A base presenter for a screen that lists a film's shows by cinema. attachViewWithArgs binds the
 * view, stores the Bundle and builds filmListLogic from the given name, in that order. Subclasses
 * use those fields to load, refresh and reload data, select a cinema by index, follow page
 * changes, and show messages, empty and error states.
 */
package com.quanonix.ticket.app.presenter.base;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;

public abstract class CinemaShowListByFilmIdPresenter extends MvpBasePresenter<ACinemaShowListByFilmIdVInterface> {
    protected IFilmListLogic filmListLogic;
    protected Bundle arguments;

    /**
     * The logic object is created during attach, unlike the cinema list base. Any subclass method
     * called after this returns can rely on filmListLogic having been set from cacheLogicName.
     */
    public void attachViewWithArgs(ACinemaShowListByFilmIdVInterface view, Bundle args, String cacheLogicName) {
        super.attachView(view);
        setArguments(args);
        initFilmListLogic(cacheLogicName);
    }

    public abstract void showEmpty();

    public abstract void loadData();

    protected abstract void restoreState(Bundle args);

    public abstract void selectCinema(int cinemaIndex);

    /**
     * 加载失败
     */
    public abstract void onError();

    /**
     * 刷新影厅列表
     */
    public abstract void refreshCinemas();

    /**
     * Takes any number of values of any type; how they become a message is left to the subclass.
     */
    public abstract void showMessage(Object... objects);

    /**
     * 基本数据加载
     */
    protected abstract void loadCinemas();

    protected void initFilmListLogic(String filmListLogicName) {
        filmListLogic = FilmListLogicFactory.create(filmListLogicName);
    }

    protected void setArguments(Bundle args) {
        arguments = args;
    }

    public abstract void onPageChanged(int position);
}

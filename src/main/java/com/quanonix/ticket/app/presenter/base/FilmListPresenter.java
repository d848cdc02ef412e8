/*
 * A base presenter for a film list view. attachViewWithArgs binds the FFilmListVInterface view and
 * stores the Bundle, setActivity keeps the host as a Context, and initFilmListLogic obtains an
 * IFilmListLogic from FilmListLogicFactory by name. Subclasses implement loading, refresh and
 * reload, paging queries, a filter panel with its state, date selection, and film, cinema and list
 * item clicks that lead to film detail.
 */
package com.quanonix.ticket.app.presenter.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public abstract class FilmListPresenter extends MvpBasePresenter<FFilmListVInterface> {
    // data logic
    protected IFilmListLogic filmListLogic;
    /**
     * Replaced on each setArguments call, so it reflects the most recent attach.
     */
    protected Bundle arguments;
    // the screen hosting the list, for navigation
    protected Context context;

    /**
     * The Activity is stored in a Context-typed field, so subclasses see only Context methods
     * unless they cast it back.
     */
    public void setActivity(Activity activity) {
        this.context = activity;
    }

    /**
     * 绑定视图并保存参数
     *
     * @param fFilmListVInterface
     * @param args
     */
    public void attachViewWithArgs(FFilmListVInterface fFilmListVInterface, Bundle args) {
        super.attachView(fFilmListVInterface);
        setArguments(args);
    }

    /**
     * Each call replaces the previous logic instance with the one the factory makes for this name.
     */
    protected void initFilmListLogic(String cacheLogicName) {
        filmListLogic = FilmListLogicFactory.create(cacheLogicName);
    }

    protected void setArguments(Bundle args) {
        arguments = args;
    }

    protected abstract void loadFilms();

    protected abstract void restoreState(Bundle args);

    protected abstract void showEmpty();

    protected abstract void refreshFilms();

    protected abstract void reloadFilms();

    protected abstract void onError();

    /**
     * isLoading and hasMore are public boolean queries a caller can check before asking for more
     * films.
     */
    public abstract boolean isLoading();

    public abstract boolean hasMore();

    public abstract boolean isFilterActive();

    public abstract void clearFilter();

    public abstract void dismissFilterPanel();

    public abstract void showFilterPanel();

    public abstract void setDateIndex(int dateIndex);

    /**
     * Takes both a validity flag and a forceRefresh flag; how they combine is decided by the
     * subclass.
     */
    public abstract void setFilterState(boolean isValid, boolean forceRefresh);

    public abstract void onFilterChanged();

    public abstract void onFilmClick(FilmSimpleVo filmSimpleVo);

    public abstract void onCinemaSelected(int index, CinemaVo cinema);

    /**
     * Receives the clicked View and its list position; mapping the position to a film is up to the
     * subclass.
     */
    public abstract void onFilmItemClick(View view, int position);

    public abstract void onItemLongClick(View view, int position);

    public abstract void jumpToFilmDetail();
}

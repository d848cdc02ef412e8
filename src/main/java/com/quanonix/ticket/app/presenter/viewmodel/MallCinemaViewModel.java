/*
 * Keeps the mall screen's cinema selection and header label in step with CinemaManager, and
 * fetches no mall data. The constructor resolves the cinema and builds the header, and onResume
 * calls refreshData. refreshData either opens the cinema list under request code 70 or raises the
 * loading flag. onActivityResult handles that same code by storing the city and resolving the
 * cinema again. The cinema and cinemaLoaded fields are shared by these methods, and a cinema's
 * changeLoadedToFalse flag is consumed once to reset cinemaLoaded.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.factory.ComponentFactory;

public class MallCinemaViewModel extends ActivityViewModel {
    private final int version = 1;
    private int requestTag = hashCode();
    public StateViewModel pageHolder = new StateViewModel();
    //显示加载框
    public ObservableBoolean loading = new ObservableBoolean(false);
    //刷新中
    public ObservableBoolean refreshing = new ObservableBoolean();
    //头部title
    public CommonHeaderContract.View headerView;
    public ObservableField<String> titleText = new ObservableField<String>();
    //toast显示
    public ObservableField<String> toastMessage = new ObservableField<String>();
    //page标志位
    public ObservableInt pageCount = new ObservableInt(-100);
    //页面刷新次数
    private int refreshCount = 0;
    //item列表适配器
    public ObservableField<AdapterData<Object>> adapter = new ObservableField<AdapterData<Object>>();

    /**
     * The cinema last returned by CinemaManager; it may be null, which refreshData treats as the
     * cue to open the cinema list.
     */
    private CinemaVo cinema;
    private boolean cinemaLoaded;

    public MallCinemaViewModel() {
        super();
        updateCinemaLabel();
    }

    /**
     * The constructor calls this while headerView is still null, so the first call always builds a
     * HeaderVo titled with the mall string; later calls only relabel. The label uses the short
     * cinema name, while onActivityResult uses the full name.
     */
    public void updateCinemaLabel() {
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        if (headerView == null) {
            headerView = new HeaderVo(View.GONE, "", View.GONE, null, TicketApplication.getStr(R.string.mall));
        }
        if (cinema != null && headerView != null) {
            headerView.setLeftLabel(cinema.getShortName());
        }
    }

    /**
     * The cinema is checked first, so the missing-cinema toast wins over the failure message;
     * returns true only when both a cinema and a non-null show value are present.
     */
    private boolean checkSelection(Object show, int failMsgRes) {
        if (cinema == null) {
            toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            return false;
        }
        if (show == null) {
            toastMessage.set(TicketApplication.getStr(failMsgRes));
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData(true, false);
    }

    /**
     * Only ever raises the flag: setLoading(false) leaves loading unchanged.
     */
    public void setLoading(boolean showLoading) {
        if (showLoading) {
            loading.set(showLoading);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 is the request code selectCinema passes to startForResult, so only a confirmed pick
        // from that cinema list gets here.
        if (requestCode == 70 && resultCode == Activity.RESULT_OK) {
            PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
            //这里改变cinema cinema可能为null
            cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
            if (cinema != null && cinema.changeLoadedToFalse) {
                cinemaLoaded = false;
                cinema.changeLoadedToFalse = false;
                setLoading(false);
            }
            CinemaVo selectCinema = cinema;
            if (selectCinema != null && headerView != null) {
                headerView.setLeftLabel(selectCinema.getName());
            } else {
                toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }

        }
    }

    /**
     * cancelSelect true, as onResume passes, keeps the cinema list from opening when no cinema is
     * set. Otherwise the loading flag rises only when showLoading is true, because setLoading
     * ignores false.
     */
    public void refreshData(boolean cancelSelect, boolean showLoading) {
        //这里改变cinema cinema可能为null
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        if (cinema != null && cinema.changeLoadedToFalse) {
            cinemaLoaded = false;
            cinema.changeLoadedToFalse = false;
        }
        if (cinema == null && !cancelSelect) {
            //前往选择影院
            selectCinema();
        } else if (!cinemaLoaded || showLoading) {
            setLoading(showLoading);
        }
    }

    public void selectCinema() {
        if (activity != null && !activity.isFinishing()) {
            ComponentFactory.cinemaList().params(MainBackArgsMapper.create().setStartMainWhenBack(false))
                    .startForResult(activity, 70);
        }
    }
}

/*
 * Presenter for the cinema picker. It loads cinemas for the city and coordinates stored in
 * PreferenceAccessor through CinemaService, shows a loading dialog, and on a cache hit or success
 * converts each CinemaMo to a CinemaVo. It saves the list with its city code and hands it to the
 * view. Choosing a cinema stores it, publishes its details to H5BridgeHelper under "cinema", and
 * finishes the activity, first launching NewMainActivity when startMainWhenBack is set. setView
 * must be called before results arrive, because the callbacks and onActivityResult use the view
 * without a null check.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class SelectCinemaPresenter implements ASelectCinemaContract.Logic {
    Activity activity;
    CinemaService cinemaService;
    /**
     * Defaults to false, so unless setStartMainWhenBack(true) is called, goMain only finishes with
     * RESULT_OK.
     */
    boolean startMainWhenBack;

    public SelectCinemaPresenter(Activity activity) {
        this.activity = activity;
        // The service is looked up by the class names of its interface and remote API.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
    }

    @Override
    public void refresh() {
        loadCinemas();
    }

    ASelectCinemaContract.View view;

    @Override
    public void setView(ASelectCinemaContract.View view) {
        this.view = view;
    }

    @Override
    public ASelectCinemaContract.View getView() {
        return this.view;
    }

    /**
     * requestCode is not checked, so any RESULT_OK result refreshes the title and reloads the
     * list. A cancelled result leaves the current list in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            view.updateTitle();
            loadCinemas();
        }
    }

    @Override
    public void onSelect(CinemaVo cinemaVo) {
        // The selection is saved before goMain finishes the activity, so it persists after the
        // screen closes.
        PreferenceAccessor.setCinemaVo(cinemaVo);

        H5BridgeHelper.ShopInfo shopInfo = new H5BridgeHelper.ShopInfo();
        shopInfo.setLinkId(cinemaVo.cinemaLinkId());
        shopInfo.setName(cinemaVo.getName());
        shopInfo.setShortName(cinemaVo.getShortName());
        shopInfo.setAddress(cinemaVo.getAddress());

        H5BridgeHelper.putBaseParam("cinema", shopInfo);
        goMain();
    }

    @Override
    public void goMain() {
        // The true branch returns an empty Intent and starts NewMainActivity before finishing. The
        // false branch returns RESULT_OK with null data.
        if (startMainWhenBack) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    @Override
    public void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * The outcome of this call comes back through onActivityResult, which reloads cinemas for the
     * newly stored city code.
     */
    @Override
    public void selectCity() {
        // opens city selection for result with request code 1
        ComponentFactory.getInstance()
                        .params(FinishArgsMapper.create()
                                                .setJustFinish(true))
                        .startForResult(activity, 1);
    }

    @Override
    public void setStartMainWhenBack(boolean startMainWhenBack) {
        this.startMainWhenBack = startMainWhenBack;
    }

    @Override
    public void cancelRequest() {
        // hashCode() is the same tag passed to getCinemas, so this cancels the requests issued by
        // this presenter instance.
        cinemaService.cancel(hashCode());
    }


    @Override
    public void start() {
        loadCinemas();
    }

    void loadCinemas() {
        // Declared final so the anonymous listener can capture it and save it next to the fetched
        // list.
        final String cityCode = PreferenceAccessor.getSelectCityCode();
        String longitude = PreferenceAccessor.getLongitude();
        String dimension = PreferenceAccessor.getLatitude();
        // Both coordinates come from preferences and are sent with the city code in the request.
        cinemaService.getCinemas(hashCode(), new CinemaListRequestMo(cityCode, longitude, dimension), new MtopResultListener() {
            @Override
            public void hitCache(boolean hit, Object result) {
                onCacheResult(hit, (List) result);
            }

            @Override
            public void onSuccess(Object result) {
                applyCinemas((List) result);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.loading_cinema_list), false);
            }

            public void onCacheResult(boolean hitCache, List<CinemaMo> cinemaMoList) {
                // A cached list is applied only when hit is true, which also dismisses the loading
                // dialog.
                if (hitCache) {
                    applyCinemas(cinemaMoList);
                }
            }

            public void applyCinemas(List<CinemaMo> cinemaMoList) {
                hideLoading();
                List<CinemaVo> list = null;
                // If AppHelper reports the list empty, list stays null, the stored list and city
                // code are left untouched, and the view receives null.
                if (!AppHelper.getInstance().isEmpty(cinemaMoList)) {
                    list = toCinemaVos(cinemaMoList);
                    PreferenceAccessor.setCurrentCinemaListCityCode(cityCode);
                    // The cast holds because toCinemaVos always builds an ArrayList.
                    PreferenceAccessor.setCurrentCinemaList((ArrayList<CinemaVo>) list);
                }
                view.setCinemaList(list);
            }


            /*
             * hide loading layer
             */
            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                // On failure only the dialog is hidden; the view is not updated and keeps whatever
                // list it had.
                hideLoading();
            }

            void hideLoading() {
                DialogManager.getInstance().dismissLoading();
            }

            List<CinemaVo> toCinemaVos(List<CinemaMo> list) {
                // Presized to the input and filled in the same order, one CinemaVo per CinemaMo;
                // for example, three CinemaMo items give an ArrayList of three CinemaVo.
                List<CinemaVo> cinemaVos = new ArrayList<>(list.size());
                for (CinemaMo cinemaMo : list) {
                    cinemaVos.add(new CinemaVo(cinemaMo));
                }
                return cinemaVos;
            }

        });
    }


}

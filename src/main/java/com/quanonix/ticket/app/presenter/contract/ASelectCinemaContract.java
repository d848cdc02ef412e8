/*
 * Defines the data-binding view model and logic for choosing a cinema, in list and map forms. The
 * View exposes bindable cinemas, list and map visibility, a header model and a refresh state, and
 * receives the ListView and MapView widgets. The Logic, linked both ways through setView and
 * setLogic, handles refresh, city selection, cinema choice, cancel and back to main, request
 * cancelling and activity results.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.amap.api.maps2d.MapView;
import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ASelectCinemaContract {
    interface View extends Observable, ViewModel {
        @Bindable
        List<CinemaVo> getCinemas();

        void setCinemaList(List<CinemaVo> cities);

        /**
         * The View is handed the actual ListView and MapView widgets, not only bound data.
         */
        void setList(ListView view);

        void setMap(MapView map);

        /**
         * Visibility is an int, as View.setVisibility uses, so layout bindings can switch between
         * list and map modes.
         */
        @Bindable
        int getListVisibility();

        @Bindable
        int getMapVisibility();

        @Bindable
        CommonHeaderContract.View getHeaderVm();

        ItemBinding getItemView();

        StateViewModel getRefreshVm();

        void updateTitle();

        Logic getLogic();

        void setLogic(Logic logic);
    }

    interface Logic extends ViewLogic {
        View getView();

        void setView(View view);

        void selectCity();

        void refresh();

        /**
         * 影院点击选择
         *
         * @param cinema
         */
        void onSelect(CinemaVo cinema);

        /**
         * 返回建按下处理类
         */
        void cancel();

        void goMain();

        /**
         * A flag the Logic keeps for its back handling; its effect is defined by the
         * implementation.
         */
        void setStartMainWhenBack(boolean startMainWhenBack);

        void cancelRequest();

        /**
         * Map mode's on Activity result
         *
         * @param requestCode
         * @param resultCode
         * @param data
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}

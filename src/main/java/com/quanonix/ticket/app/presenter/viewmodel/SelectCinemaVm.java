/*
 * Binds the list mode of the select-cinema screen: the header, the row binding and the refresh
 * state are created once and served by getters, while setCinemaList swaps the cinema list and
 * notifies its bindable property. Logic, list and map arrive through setters after construction,
 * and list and map visibility are constants, so the map never shows here.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The select-cinema screen in list mode: the cinemas of the selected city, a header whose right
 * label names that city, and the logic that loads and picks them.
 */
public class SelectCinemaVm extends BaseObservable implements ASelectCinemaContract.View {

    private final HeaderVo header;
    private final StateViewModel refreshVm = new StateViewModel();
    /**
     * Each row inflates the list-item layout and gets its CinemaVo under binding variable id 131,
     * which must match that layout's generated variable id.
     */
    private final ItemBinding<CinemaVo> itemView = ItemBinding.of(131, R.layout.common_select_cinema_list_item);

    private List<CinemaVo> cinemas;
    private ListView list;
    private MapView map;
    private ASelectCinemaContract.Logic logic;

    public SelectCinemaVm(Activity activity) {
        header = new HeaderVo(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.VISIBLE, null, TicketApplication.getStr(R.string.select_cinema));
        // The header is built with a null right label; this call fills it with the saved city name
        // and the down-arrow glyph before the header is handed out.
        updateTitle();
    }

    @Bindable
    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    @Override
    public void setCinemaList(List<CinemaVo> cities) {
        this.cinemas = cities;
        // Without this notification, views bound to getCinemas keep the old list; 298 must stay
        // equal to the generated id of that bindable property.
        notifyPropertyChanged(298);
    }

    @Override
    public void setList(ListView view) {
        this.list = view;
    }

    @Override
    public void setMap(MapView map) {
        this.map = map;
    }

    @Bindable
    @Override
    public int getListVisibility() {
        return View.VISIBLE;
    }

    @Bindable
    @Override
    public int getMapVisibility() {
        return View.GONE;
    }

    @Bindable
    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return header;
    }

    @Override
    public ItemBinding getItemView() {
        return itemView;
    }

    @Override
    public StateViewModel getRefreshVm() {
        return refreshVm;
    }

    /**
     * Shows the selected city in the header; it is read again after a city was picked.
     */
    @Override
    public void updateTitle() {
        // For a saved city name X the label becomes X, a space, then the glyph text, so a picked
        // city shows only after this runs again.
        header.setRightLabel(PreferenceAccessor.getSelectCityName() + " " + TicketApplication.getStr(R.string.iconf_xiangxiajiantou));
    }

    @Override
    public ASelectCinemaContract.Logic getLogic() {
        return logic;
    }

    @Override
    public void setLogic(ASelectCinemaContract.Logic logic) {
        this.logic = logic;
    }
}

/*
 * Shows nearby cinemas as a list and as numbered markers on an AMap MapView. loadCinemas reads the
 * selected city and coordinates from PreferenceAccessor, fetches the cinemas and converts them to
 * CinemaVo with the selected one first. It then caches the list back to preferences and calls
 * updateList, which fills the adapter and redraws the markers. setMapView must be called before
 * results arrive, since updateMarkers uses the map directly. Picking a cinema stores it and
 * finishes with a result, and a city change from request 1001 refreshes the header and reloads.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SelectCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的电影院
 */

public class CinemaMapViewModel extends ActivityViewModel {

    public CommonHeaderContract.View header;

    private CinemaService cinemaService;

    public StateViewModel loadingState = new StateViewModel();

    /**
     * Starts as VISIBLE; updateList sets it to VISIBLE when cinemas are present and to GONE when
     * the list is empty.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 显示附近影院的信息列表
     */
    public MapView mapView;
    public ObservableField<AdapterData<CinemaVo>> cinemaItems;

    /**
     * Holds the result of the last successful load; it is an ObservableArrayList, which is also an
     * ArrayList, so it can be cast when cached.
     */
    public List<CinemaVo> cinemas;

    /**
     * When true, finishing also starts NewMainActivity; it is set through setReturnToMain.
     */
    private boolean returnToMain;
    private float zoomLevel = 12f;
    /**
     * Null when the view model is built without an activity, in which case no marker bitmaps are
     * rendered and markers keep the map's default icon.
     */
    private LayoutInflater mInflater;

    public CinemaMapViewModel(Activity activity) {
        super(activity);
        this.cinemas = new ObservableArrayList<>();
        this.cinemaItems = new ObservableField<>();
        if (activity != null) {
            mInflater = activity.getLayoutInflater();
        }
        initService();
        initHeader();
        initAdapter();
    }

    private void initService() {
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
    }

    private void initHeader() {
        // The right label is the selected city name followed by an icon glyph string;
        // updateHeaderLabel rebuilds the same text after a city change.
        header = new HeaderVo(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.VISIBLE, PreferenceAccessor.getSelectCityName() + " " + TicketApplication.getStr(R.string.iconf_xiangxiajiantou),
                TicketApplication.getStr(R.string.flag_title_cinema_flag));
        header.setRightLabelColor(TicketApplication.getRes().getColor(R.color.t2));
    }

    private void initAdapter() {
        AdapterData<CinemaVo> cinemaAdapter = new AdapterData<>(null, 131, 46);
        cinemaAdapter.setClickListeners(createClickListeners());
        cinemaItems.set(cinemaAdapter);
    }

    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        // One listener selects the cinema and returns to the caller, the other opens its detail
        // screen; both ignore positions at or past the item count, so position 5 is ignored when 5
        // items are shown.
        listeners.append(320, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (cinemaItems.get().items.size() > position) {
                    onCinemaSelected(cinemaItems.get().items.get(position));
                }
            }
        });
        listeners.append(97, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (cinemaItems.get().items.size() > position) {
                    openCinemaDetail(cinemaItems.get().items.get(position));
                }
            }
        });
        return listeners;
    }


    public void refresh() {
        loadCinemas();
    }

    public void loadCinemas() {
        // Captured as final so the success callback tags the cached list with the city it was
        // requested for, even if the selection changes while the request is running.
        final String cityCode = PreferenceAccessor.getSelectCityCode();
        String longitude = PreferenceAccessor.getLongitude();
        String latitude = PreferenceAccessor.getLatitude();
        cinemaService.getCinemas(hashCode(), new CinemaListRequestMo(cityCode, longitude, latitude), new EmptyMtopListener() {

            @Override
            public void onSuccess(Object data) {
                // The listener result is untyped and is cast to a list of CinemaMo for this
                // request.
                List<CinemaMo> cinemaMos = (List<CinemaMo>) data;
                onCinemasLoaded(cinemaMos);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity,
                        TicketBaseApplication.getStr(R.string.loading_cinema_list), false);
            }

            public void onCinemasLoaded(List<CinemaMo> cinemaMos) {
                DialogManager.getInstance().dismissLoading();
                // Only a non-empty result replaces cinemas and the cached list; an empty one shows
                // the no-data state and leaves earlier data in place.
                if (!AppHelper.getInstance().isEmpty(cinemaMos) && cinemaMos.size() > 0) {
                    cinemas.clear();
                    cinemas.addAll(toCinemaVos(cinemaMos));
                    PreferenceAccessor.setCurrentCinemaListCityCode(cityCode);
                    // The cast works because cinemas was created as an ObservableArrayList, which
                    // extends ArrayList.
                    PreferenceAccessor.setCurrentCinemaList((ArrayList<CinemaVo>) cinemas);
                    updateList();
                } else {
                    ViewModelBinder.applyViewState(loadingState, TicketApplication.getStr(R.string.no_cinema_data), true, true, R.mipmap.empty_data);
                }
            }

            @Override
            public void onFail(int sysCode, int retCode, String retDesc) {
                DialogManager.getInstance().dismissLoading();
                // Every failure shows the same fixed not-found message; retDesc is not used.
                ViewModelBinder.applyViewState(loadingState, TicketApplication.getStr(R.string.no_found_cinema_list), true, true, R.mipmap.empty_data);
            }
        });
    }

    public void updateList() {
        // The adapter and the markers change only when there are cinemas; with none, only the
        // visibility flag changes.
        if (cinemas.size() > 0) {
            cinemaItems.get().items.clear();
            cinemaItems.get().items.addAll(cinemas);
            emptyVisibility.set(View.VISIBLE);
            updateMarkers();
            // Notifies bindings of a property change after the list and the map have been updated.
            notifyPropertyChanged(191);
        } else {
            emptyVisibility.set(View.GONE);
        }
    }

    public List<CinemaVo> toCinemaVos(List<CinemaMo> cinemaMos) {
        List<CinemaVo> vos = new ArrayList<>(cinemaMos.size());
        CinemaVo vo;
        for (CinemaMo mo : cinemaMos) {
            vo = new CinemaVo(mo);
            // A selected cinema is inserted at the front and the others are appended in order, so
            // A, B (selected), C gives B, A, C; if several are selected, the last one seen ends up
            // first.
            if (vo.hasSelected()) {
                vos.add(0, vo);
            } else {
                vos.add(vo);
            }
        }
        return vos;
    }

    public void updateMarkers() {
        // The map is cleared first so markers from a previous load never remain, even when the new
        // list is empty.
        mapView.getMap().clear();
        if (cinemas != null && cinemas.size() > 0) {
            AMap aMap = mapView.getMap();
            LatLng firstLatLng = null;
            LatLng tmpLatLng;
            Bitmap iconBit;
            int index = 0;
            for (CinemaVo vo : cinemas) {
                tmpLatLng = parseLatLng(vo);
                // firstLatLng stays null until a cinema with parseable coordinates appears, so the
                // camera centers on the first valid one.
                if (firstLatLng == null) {
                    firstLatLng = tmpLatLng;
                }
                if (tmpLatLng != null) {
                    MarkerOptions options = new MarkerOptions();
                    options.position(tmpLatLng)
                            .title(vo.getName())
                            .snippet(vo.getDistance())
                            .visible(true);
                    // index advances only for cinemas with coordinates, so markers are numbered 1,
                    // 2, 3 among the mappable cinemas, and a cinema without coordinates gets
                    // neither a marker nor a number.
                    iconBit = createMarkerIcon(++index);
                    // Without a rendered bitmap the marker keeps the map's default icon.
                    if (iconBit != null) {
                        options.icon(BitmapDescriptorFactory.fromBitmap(iconBit));
                    }
                    aMap.addMarker(options);
                }
            }
            if (firstLatLng != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, zoomLevel));
            }
        }
    }

    private Bitmap createMarkerIcon(int number) {
        if (mInflater != null) {
            View makerIcon = mInflater.inflate(R.layout.item_maker_icon, null);
            TextView tvNumber = (TextView) makerIcon.findViewById(R.id.maker_number);
            tvNumber.setText(String.valueOf(number));
            // The inflated view has no parent, so it is measured with UNSPECIFIED specs to get its
            // natural size and then laid out at that size; otherwise it would have no size and the
            // drawing cache would be empty.
            makerIcon.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            makerIcon.layout(0, 0, makerIcon.getMeasuredWidth(), makerIcon.getMeasuredHeight());
            // The drawing cache snapshot of the numbered view becomes the marker bitmap.
            makerIcon.buildDrawingCache();
            return makerIcon.getDrawingCache();
        }
        return null;
    }

    private View createMarkerView(int number) {
        if (mInflater != null) {
            View makerIcon = mInflater.inflate(R.layout.item_maker_icon, null);
            TextView tvNumber = (TextView) makerIcon.findViewById(R.id.maker_number);
            tvNumber.setText(String.valueOf(number));
            return makerIcon;
        }
        return null;
    }

    private LatLng parseLatLng(CinemaVo vo) {
        try {
            // Null or non-numeric coordinate strings throw and are caught here, returning null so
            // the caller places no marker for that cinema.
            double tmpLat = Double.parseDouble(vo.getLatitude());
            double tmpLng = Double.parseDouble(vo.getLongitude());
            return new LatLng(tmpLat, tmpLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used by openCitySelect; only an OK result refreshes the header
        // label and reloads for the new city.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            updateHeaderLabel();
            loadCinemas();
        }
    }

    public void onCinemaSelected(CinemaVo cinemaVo) {
        // The cinema is saved to preferences and also published to the H5 bridge under "cinema"
        // with its link id, names and address, before the screen finishes.
        PreferenceAccessor.setCinemaVo(cinemaVo);
        H5BridgeHelper.ShopInfo shopInfo = new H5BridgeHelper.ShopInfo();
        shopInfo.setLinkId(cinemaVo.cinemaLinkId());
        shopInfo.setName(cinemaVo.getName());
        shopInfo.setShortName(cinemaVo.getShortName());
        shopInfo.setAddress(cinemaVo.getAddress());
        H5BridgeHelper.putBaseParam("cinema", shopInfo);
        finishWithResult();
    }

    public void updateHeaderLabel() {
        header.setRightLabel(PreferenceAccessor.getSelectCityName() + " " + TicketApplication.getStr(R.string.iconf_xiangxiajiantou));
    }

    public void finishWithResult() {
        // Does nothing when the activity is missing or already finishing, so repeated taps do not
        // finish it or start the main screen twice.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // When returnToMain is set, an empty result intent is returned and NewMainActivity is
        // started as well; otherwise the result carries no intent.
        if (returnToMain) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    public void openCitySelect() {
        // The city screen gets setJustFinish(true), and its result comes back to onActivityResult
        // with code 1001.
        ComponentFactory.createCitySelect()
                .params(FinishArgsMapper.create().setJustFinish(true))
                .startForResult(activity, 1001);
    }

    public void openCinemaDetail(CinemaVo cinemaVo) {
        // Empty input opens nothing; otherwise the detail screen receives the whole CinemaVo.
        if (!AppHelper.getInstance().isEmpty(cinemaVo)) {
            ComponentFactory.createCinemaDetail().params(SelectCinemaIntentMapper.create().setSelectCinema(cinemaVo)).start(activity);
        }
    }

    public void setReturnToMain(boolean isReturn) {
        returnToMain = isReturn;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void closeWithCancel() {
        // Ends with RESULT_CANCELED and requires a non-null activity.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void destroy() {
        // Cancels with the same hashCode used by loadCinemas, before the base teardown.
        if (cinemaService != null) {
            cinemaService.cancel(hashCode());
        }
        super.destroy();
    }

}

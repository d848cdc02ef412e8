/*
 * Shows where a cinema is on an AMap map. onCreate reads the selectCinema extra, forwards onCreate
 * to the map view, and builds the map, two markers, a geocoder and a progress dialog. It then
 * starts one asynchronous lookup: a reverse geocode when the cinema has latitude and longitude,
 * otherwise a forward geocode of its address. The geocoder answers through the two
 * OnGeocodeSearchListener callbacks, which hide the dialog, move the camera and a marker, and
 * toast the outcome. Each lifecycle event is forwarded to the map view so it can draw and release
 * its resources.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.binding.CinemaMapBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.CommonUtils;

public class CinemaMapActivity extends TicketActivity<CinemaMapBinding> implements GeocodeSearch.OnGeocodeSearchListener {
	private AMap map;
	private GeocodeSearch geocodeSearch;
	private Marker addressMarker;
	private Marker locationMarker;
	private ProgressDialog progressDialog = null;

	private LatLonPoint latLonPoint;
	private final float defaultZoom = 15f;
	private CinemaVo cinema;
	private String resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_map);
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without extras, cinema stays null and locateCinema sets only the heading text.
			cinema = (CinemaVo)bundle.getSerializable("selectCinema");
		}
		// The map view gets onCreate before initMap asks it for the map.
		binding.mapView.onCreate(savedInstanceState);
		// initMap must run before locateCinema, because the lookup uses the geocoder and progress
		// dialog that initMap creates.
		initMap();

		// 请求电影院的经纬度坐标
		locateCinema();
	}


	/**
	 * 有经纬度时按坐标逆地理编码，否则按地址进行地理编码
	 */
	private void locateCinema() {
		binding.setPositionText((getResources().getString(R.string.cinema_location)));
		if (!AppHelper.getInstance().isEmpty(cinema)) {
			binding.cinemaPositionView.setText(cinema.getAddress());
			// Coordinates take priority over the address. Both latitude and longitude must be
			// non-empty; otherwise the address is geocoded, and with neither a toast says the
			// address is unavailable.
			if (!AppHelper.getInstance().isEmpty(cinema.getLatitude()) && !AppHelper.getInstance().isEmpty(cinema.getLongitude())) {
				try {
					// The parsed point is kept in a field because onRegeocodeSearched places the
					// camera and the red marker from it, not from the result.
					latLonPoint = new LatLonPoint(Double.parseDouble(cinema.getLatitude()), Double.parseDouble(cinema.getLongitude()));

					// 搜索该地址对应的地区信息
					searchLocation(latLonPoint);
				} catch (Exception e) {
				}
			} else if (!AppHelper.getInstance().isEmpty(cinema.getAddress())) {
				searchAddress(cinema.getAddress());
			} else {
				AppHelper.getInstance().showToast(this, getResources().getString(R.string.unavailable_address));
			}
		}
	}

	// 根据地址名称进行地理编码
	public void searchAddress(String addressName) {
		// 显示进度框
		showProgress();
		// No city is given, so the address search is not narrowed to one city; the answer arrives
		// in onGeocodeSearched.
		GeocodeQuery query = new GeocodeQuery(addressName, null);
		geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
	}

	public void searchLocation(LatLonPoint latLonPoint) {
		showProgress();
		// Reverse geocodes within a radius of 200 around the point, given in AMap coordinates; the
		// answer arrives in onRegeocodeSearched.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
		geocodeSearch.getFromLocationAsyn(query);
	}

	public void showProgress() {
		// 设置进度条风格，风格为圆形，旋转的
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// 设置ProgressDialog 的进度条是否不明确
		progressDialog.setIndeterminate(false);
		// 设置ProgressDialog 是否可以按退回按键取消
		progressDialog.setCancelable(true);
		progressDialog.setMessage(getResources().getString(R.string.get_address_ing));
		progressDialog.show();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	private void initMap() {
		// The map and its two markers are created only while map is still null. The blue marker
		// shows forward geocode results and the red one shows the cinema's own coordinates.
		if (map == null) {
			map = binding.mapView.getMap();
			addressMarker = map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
			locationMarker = map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		progressDialog = new ProgressDialog(this);
	}


	@Override
	public void onResume() {
		super.onResume();
		binding.mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.mapView.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		binding.mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding.mapView.onDestroy();
		// The dialog is dismissed here only while it is still showing, for example when the user
		// leaves during a pending lookup.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@OnClick({R.id.btn_header_left})
	public void onClickBackBtn() {
		super.onBackPressed();
	}


	/**
	 * 地址转换Search回调
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		hideProgress();
		// A result counts as success when the code is 0 or CODE_AMAP_SUCCESS. Codes 27 and 32 get
		// their own network and key messages, and any other code is appended to the generic error
		// text.
		if (rCode == 0 || rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
				// Only the first match is used. The toast reads: the latlon_value label, a colon
				// and the point, a newline, then the address_description label, a colon and the
				// formatted address.
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(CommonUtils.toLatLng(address.getLatLonPoint()), defaultZoom));
				addressMarker.setPosition(CommonUtils.toLatLng(address.getLatLonPoint()));

				resultText = getResources().getString(R.string.latlon_value) + ":" + address.getLatLonPoint() + "\n";
				resultText += getResources().getString(R.string.address_description) + ":" + address.getFormatAddress();
				AppHelper.getInstance().showToast(this, resultText);
			} else {
				AppHelper.getInstance().showToast(this, getResources().getString(R.string.no_result));
			}
		} else if (rCode == 27) {
			AppHelper.getInstance().showToast(this, getResources().getString(R.string.error_network));
		} else if (rCode == 32) {
			AppHelper.getInstance().showToast(this, getResources().getString(R.string.error_key));
		} else {
			AppHelper.getInstance().showToast(this, getString(R.string.error_other) + rCode);
		}
	}

	/**
	 * 逆地址编码回调
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		hideProgress();
		if (rCode == 0 || rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
				// The toast is the formatted address followed by the nearby text. If that address
				// is null, the camera and marker stay where they are and the no-result toast shows
				// instead.
				resultText = result.getRegeocodeAddress().getFormatAddress() + getResources().getString(R.string.nearby);
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(CommonUtils.toLatLng(latLonPoint), defaultZoom));
				locationMarker.setPosition(CommonUtils.toLatLng(latLonPoint));
				AppHelper.getInstance().showToast(this, resultText);
			} else {
				AppHelper.getInstance().showToast(this, getResources().getString(R.string.no_result));
			}
		} else if (rCode == 27) {
			AppHelper.getInstance().showToast(this, getResources().getString(R.string.error_network));
		} else if (rCode == 32) {
			AppHelper.getInstance().showToast(this, getResources().getString(R.string.error_key));
		} else {
			AppHelper.getInstance().showToast(this, getString(R.string.error_other) + rCode);
		}
	}
}

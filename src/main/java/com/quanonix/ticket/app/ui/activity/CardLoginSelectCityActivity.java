/*
 * Lets the user pick a city for card login, either the device's current location or an entry from
 * a city list, and stores the choice in preferences before finishing with RESULT_OK. On create it
 * loads the list through CityService, whose listener can deliver a cached result as well as a
 * fresh one, starts AMap location through LocationHelper, and posts a 12-second timeout task. A
 * location fix or a timeout writes into the location entry at index 0 of cityList through
 * updateLocationCity. A text watcher switches between the indexed full list, a filtered search
 * list and an error panel, sharing cityList, searchResults and the refresh panel with showCityList
 * and showErrorState. onPause cancels pending handler tasks and releases the location helper, and
 * onResume restarts location only while no fix has arrived.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.PickerOption;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.binding.ActivitySelectCityBinding;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.remote.CityApi;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardLoginSelectCityActivity extends TicketActivity<ActivitySelectCityBinding>
        implements AMapLocationListener {
    private CityListVo cityListModel;
    /**
     * Once cities load, this is the same list as cityListModel.sectionList: index 0 is the
     * location entry and the rest are the searchable cities.
     */
    private List<CityVo> cityList = null;
    private String skipSource;
    private String cityCode;
    LocationHelper presenter;
    private CityService cityService;
    private SelectCityListAdapter hotCityAdapter;
    private SearchCityListAdapter searchAdapter;
    /**
     * Replaced on every non-empty search; the search click listener reads this field at click
     * time, so positions match the latest filter.
     */
    private List<CityVo> searchResults = null;
    /**
     * Set by the first non-null fix and never cleared; while it is non-null the timeout task
     * returns early and onResume does not restart location.
     */
    private AMapLocation location;

    private Handler handler;
    /**
     * Holds the activity weakly, so a pending post does not keep a finished activity reachable. If
     * no fix has arrived when it runs, it writes the failure text into the location entry (only
     * when the list is non-empty) and releases the helper, which lets a later onResume start
     * location again.
     */
    static class LocationTimeoutTask implements Runnable {
        private final WeakReference<CardLoginSelectCityActivity> activityRef;
        public LocationTimeoutTask(CardLoginSelectCityActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void run(){
            CardLoginSelectCityActivity activity = activityRef.get();
            if(activity == null || activity.location != null) {
                return;
            }
            if (!AppHelper.getInstance().isEmpty(activity.cityList)) {
                activity.updateLocationCity(activity.locationFailText, null);
            }
            activity.releasePresenter();
        }
    }
    private LocationTimeoutTask timeoutTask;
    /**
     * From onCreate this starts location a second time, since onCreate has already called
     * startLocation on the same helper; from onResume it starts location with a new helper.
     */
    private void scheduleLocationTimeout() {
        presenter.startLocation();
        // 12000 ms is 12 seconds; each call posts a fresh task, and onPause removes every pending
        // one.
        handler.postDelayed(new LocationTimeoutTask(this), 12000);
    }

    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.ifr_refresh_layout)
    ViewGroup ifrRefreshLayout;

    private String loadingText;
    private String noCityListText;
    private String noMatchText;
    private String locationFailText;
    private String locatingText;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        cityService = (CityService) ShawshankServiceManager
                .getSafeShawshankService(CityService.class.getName(), CityApi.class.getName());
        // Used only for the timeout posts, so onPause can clear it completely with
        // removeCallbacksAndMessages(null).
        handler = new WeakHandler<>(this);
        presenter = new LocationHelper(this);
        presenter.startLocation();
        timeoutTask = new LocationTimeoutTask(this);
        // The strings must be read before fetchCities and the timeout run, because their callbacks
        // show loadingText, noCityListText and locationFailText.
        initStrings();
        initViews();
        fetchCities();
        scheduleLocationTimeout();
    }

    private void initStrings() {
        skipSource = getIntent().getStringExtra("skipSource");
        loadingText = getResources().getString(R.string.loading_city_list);
        noCityListText = getResources().getString(R.string.no_found_city_list);
        noMatchText = getResources().getString(R.string.no_found_match_city);
        locationFailText = getResources().getString(R.string.location_fail);
        locatingText = getResources().getString(R.string.location_ing);
    }

    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes with the same exit animation as finishWithCity and onKeyDown, but sets no
                // result.
                AppHelper.getInstance().hideKeyboard(CardLoginSelectCityActivity.this);
                finish();
                overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
            }
        };
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // Re-runs the whole load, including the loading dialog from onPreExecute.
        fetchCities();
    }

    /**
     * Can be called any number of times: after the first call presenter is null, and onResume
     * checks that null to decide whether to restart location.
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.destroyAsync();
        }
        presenter = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // Storing the fix first makes any pending timeout task return without overwriting the
        // location entry.
        this.location = location;
        cityCode = location.getCityCode();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        // Runs before the validity check; saveLocation writes the name and code only when they are
        // non-empty, so a partial fix still records what it has.
        saveLocation(
                location.getCity(),
                cityCode,
                String.valueOf(longitude),
                String.valueOf(latitude));
        // If any of the four values is missing, the location entry is marked as failed instead of
        // showing a partial city.
        if (AppHelper.getInstance().isEmpty(location.getCity())
                || AppHelper.getInstance().isEmpty(location.getCityCode())
                || AppHelper.getInstance().isEmpty(latitude)
                || AppHelper.getInstance().isEmpty(longitude)
        ) {
            updateLocationCity(locationFailText, null);
        } else {
            String adCode = location.getAdCode();
            // Replaces the last two digits of the area code with 00; for example 330106 becomes
            // 330100. This derived code, not getCityCode, is what the list entry receives.
            String newCode = adCode.substring(0, adCode.length() - 2) + "00";
            updateLocationCity(location.getCity(), newCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping every pending callback keeps the timeout from firing while paused; together
        // with releasePresenter this lets onResume restart location if no fix came.
        handler.removeCallbacksAndMessages(null);
        releasePresenter();
        AppHelper.getInstance().hideKeyboard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after a pause that came before any fix; the first onResume after onCreate
        // finds presenter set and does nothing.
        if (location == null && presenter == null) {
            presenter = new LocationHelper(this);
            scheduleLocationTimeout();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        // Cancels the request tagged with the same hashCode that fetchCities passed to getCities.
        cityService.cancel(hashCode());
    }

    private void initViews() {
        binding.setTitle(getString(R.string.select_city));
        binding.editSearch.addTextChangedListener(searchTextWatcher);
        // Empty lists rather than null, so the isEmpty checks in the watcher, the timeout and
        // updateLocationCity work before the load finishes.
        cityList = new ArrayList<>();
        searchResults = new ArrayList<>();
    }

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the text restores the indexed list and hides both the search list and the
            // error panel.
            if (s.length() == 0) {
                binding.layoutSearch.setVisibility(View.VISIBLE);
                binding.listviewIndexable.setVisibility(View.VISIBLE);
                binding.listviewCity.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
                return;
            } else {
                binding.layoutSearch.setVisibility(View.GONE);
            }

            // With no cities loaded yet, typing keeps the indexed view instead of showing a
            // no-match panel.
            if (AppHelper.getInstance().isEmpty(cityList)) {
                binding.layoutSearch.setVisibility(View.VISIBLE);
                binding.listviewIndexable.setVisibility(View.VISIBLE);
                binding.listviewCity.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
                return;
            }

            // For example, typing "bei" keeps every entry after index 0 whose name or alphabet
            // string contains "bei"; String.contains is case-sensitive.
            searchResults = filterCities(s, cityList);

            if (!AppHelper.getInstance().isEmpty(searchResults)) {
                // The adapter and its click listener are created once; later searches hand the new
                // list to refreshAdapter.
                if (searchAdapter == null) {
                    searchAdapter = new SearchCityListAdapter(CardLoginSelectCityActivity.this, searchResults);
                    binding.listviewCity.setFastScrollEnabled(true);
                    binding.listviewCity.setAdapter(searchAdapter);
                    binding.listviewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            // Rows without a city code are ignored on click.
                            if (!AppHelper.getInstance().isEmpty(searchResults.get(position).getCityCode())) {
                                finishWithCity(searchResults.get(position).getCityName(),
                                                searchResults.get(position).getCityCode());
                            }
                        }
                    });
                } else {
                    searchAdapter.refreshAdapter(searchResults);
                    searchAdapter.notifyDataSetChanged();
                }
                binding.listviewIndexable.setVisibility(View.GONE);
                binding.listviewCity.setVisibility(View.VISIBLE);
                ifrRefreshLayout.setVisibility(View.GONE);
            } else {
                binding.listviewIndexable.setVisibility(View.GONE);
                binding.listviewCity.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.VISIBLE);
                // The no-match panel hides the refresh button; showErrorState shows it again for
                // load failures.
                ifrErrorMessage.setText(noMatchText);
                ifrRefreshBt.setVisibility(View.GONE);
            }
        }
    };


    public List<CityVo> filterCities(CharSequence constraint, List<CityVo> data) {
        // An empty String constraint returns the input list itself, not a copy.
        if (constraint == null || "".equals(constraint)) {
            return data;
        }
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<CityVo> list = new ArrayList<>();
        // the first item is the location entry and is not searched
        for (int i = 1; i < data.size(); i++) {
            CityVo curCityModel = data.get(i);
            // && binds tighter than ||, so an entry matches when its non-null name or its non-null
            // alphabet string contains the constraint.
            if (curCityModel.getCityName() != null && curCityModel.getCityName().contains(constraint)
                || curCityModel.getAlphabet() != null && curCityModel.getAlphabet().contains(constraint)) {
                list.add(curCityModel);
            }
        }
        return list;
    }

    private void fetchCities() {
        // The cache callback and onSuccess both rebuild cityListModel and replace cityList, so
        // whichever arrives last decides the shown list; every path dismisses the loading dialog
        // opened in onPreExecute.
        MtopResultListener<CitiesMo> resultListener = new MtopResultListener<CitiesMo>() {
            @Override
            public void hitCache(boolean isHit, CitiesMo o) {
                handleCachedCities(isHit, o);
            }

            @Override
            public void onSuccess(CitiesMo citiesMo) {
                handleCities(citiesMo);
            }

            @Override
            public void onFail(int httpCode, int bizCode, String bizMsg) {
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(bizMsg)) {
                    AppHelper.getInstance().showToast(CardLoginSelectCityActivity.this, bizMsg);
                }
                // This panel shows the refresh button, whose click runs fetchCities again.
                showErrorState(new Exception(noCityListText), false);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(CardLoginSelectCityActivity.this, loadingText, false);
            }

            public void handleCities(CitiesMo citiesMo) {
                cacheCities(citiesMo);
                cityListModel = new CityListVo(citiesMo);
                cityList = cityListModel.sectionList;
                showCityList();
                DialogManager.getInstance().dismissLoading();
            }

            public void handleCachedCities(boolean isHit, CitiesMo cities) {
                // A cache miss only dismisses the dialog and leaves the current list as it is.
                if (isHit) {
                    cacheCities(cities);
                    cityListModel = new CityListVo(cities);
                    cityList = cityListModel.sectionList;
                    showCityList();
                }
                DialogManager.getInstance().dismissLoading();
            }
        };
        cityService.getCities(hashCode(), resultListener);
    }



    /**
     * Persists the response through PreferenceAccessor; an empty response is skipped and the
     * stored list stays.
     */
    void cacheCities(CitiesMo citiesMo) {
        if (AppHelper.getInstance().isEmpty(citiesMo)) {
            return;
        }
        PreferenceAccessor.setLastCityList(citiesMo);
    }

    /**
     * Hides both lists and shows the panel with the exception's message and the refresh button.
     */
    public void showErrorState(Throwable ex, boolean canCancel) {
        binding.listviewIndexable.setVisibility(View.GONE);
        binding.listviewCity.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(ex.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    private void showCityList() {
        if (!AppHelper.getInstance().isEmpty(cityList)) {
            // The adapter and listener are built once; the listener reads the cityList field at
            // click time, so it follows later reloads.
            if (hotCityAdapter == null) {
                this.hotCityAdapter = new SelectCityListAdapter(CardLoginSelectCityActivity.this, cityList);
                binding.listviewIndexable.setFastScrollEnabled(true);
                binding.listviewIndexable.setAdapter(hotCityAdapter);
                binding.listviewIndexable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {

                        // The location entry needs a non-empty name that contains one of the
                        // listed city names (see isSupportedCity); otherwise a not-supported toast
                        // is shown and nothing is saved.
                        if (position == 0) { // 首项点击事件
                            if (StringUtils.isNullOrEmpty(cityList.get(position).getCityName())
                                   || !isSupportedCity(cityList.get(position).getCityName())) {
                                AppHelper.getInstance().showToastById(R.string.not_support_city);
                                return;
                            }
                            finishWithCity(cityList.get(position).getCityName(),
                                    cityList.get(position).getCityCode());
                        } else {
                            // Other rows need a city code; rows without one are ignored.
                            if (AppHelper.getInstance().isEmpty(cityList.get(position).getCityCode())) {
                                return;
                            }
                            finishWithCity(cityList.get(position).getCityName(),
                                    cityList.get(position).getCityCode());
                        }
                    }
                });
            } else {
                hotCityAdapter.refreshAdapter(cityList);
                hotCityAdapter.notifyDataSetChanged();
            }
            // Visibility changes only while the search box is empty, so a reload does not hide
            // search results the user is looking at.
            if(!hasSearchText()) {
                binding.listviewIndexable.setVisibility(View.VISIBLE);
                binding.listviewCity.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            if(!hasSearchText()) {
                // An empty list with search text present leaves the search view as it is.
                showErrorState(new Exception(noCityListText), false);
            }
        }
    }
    /**
     * True only when the view, its Editable and the resulting string are all non-empty.
     */
    private boolean hasSearchText() {
        return !AppHelper.getInstance().isEmpty(binding.editSearch)
                && !AppHelper.getInstance().isEmpty(binding.editSearch.getText())
                && !AppHelper.getInstance().isEmpty(binding.editSearch.getText().toString());
    }
    /**
     * Writes to the card-login preferences, separate from the location preferences written by
     * saveLocation; an empty value leaves the stored one unchanged.
     */
    private void finishWithCity(String cityName, String cityCode) {
        if (!StringUtils.isNullOrEmpty(cityName)) {
            PreferenceAccessor.setCardLoginSelectCityName(cityName);
        }
        if (!StringUtils.isNullOrEmpty(cityCode)) {
            PreferenceAccessor.setCardLoginSelectCityCode(cityCode);
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }
    public void saveLocation(String city, String cityCode, String longitude, String latitude) {
        if (!StringUtils.isNullOrEmpty(city)) {
            PreferenceAccessor.setCityName(city);
        }
        if (!StringUtils.isNullOrEmpty(cityCode)) {
            PreferenceAccessor.setCityCode(cityCode);
        }
        // Longitude and latitude are stored only as a pair; if either is empty, neither is
        // written.
        if (StringUtils.isNullOrEmpty(longitude) || StringUtils.isNullOrEmpty(latitude)) {
            return;
        }
        PreferenceAccessor.setCardLoginLongitude("" + longitude);
        PreferenceAccessor.setCardLoginLatitude("" + latitude);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller gets RESULT_CANCELED unless a result was
        // set earlier.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index 0 of sectionList is CityListVo's PickerOption placeholder. A null code makes the entry
     * unselectable by code alone.
     */
    private void updateLocationCity(String cityName, String cityCode) {
        // Before the list loads, the update is dropped, and a later load does not replay it,
        // because showCityList never calls this method.
        if (!AppHelper.getInstance().isEmpty(cityList)) {
            ((PickerOption) cityList.get(0)).subLabel = cityName;
            ((PickerOption) cityList.get(0)).label = cityCode;
            showCityList();
        }
    }

    /**
     * 根据城市名判断是否属于列表中的支持城市
     *
     * @param cityName 城市
     * @return true 支持
     */
    private boolean isSupportedCity(String cityName) {
        // Starts at 1 to skip the location entry. Matching is by containment: a located name
        // "Hangzhou City" counts as supported when some entry's name is "Hangzhou".
        if (cityList.size() > 1) {
            for (int i = 1; i < cityList.size(); i++) {
                if (cityName.contains(cityList.get(i).getCityName())) {
                    return true;
                }
            }
        }
        return false;
    }
}

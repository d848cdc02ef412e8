/*
 * Lets the user pick a city from a server-loaded list, while a device fix fills a location item at
 * the head of that list. Creation checks the location permission, then loads cities through the
 * city service and arms a 12-second location timeout. The result listener rebuilds the list data
 * and the indexable list. A text watcher swaps in a filtered search list or an error panel,
 * sharing the all-cities and search-result fields with the click listeners. Picking a city saves
 * it to preferences and returns through navigateBack, which either finishes or opens a forward
 * activity and waits for its result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivitySelectCityBinding;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.FinishArgs;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.PickerOption;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.remote.CityApi;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.factory.ComponentFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives device fixes as the location listener; fixes arrive in onLocationChanged after the
 * helper is started.
 */
public class CommonSelectCityActivity extends TicketActivity<ActivitySelectCityBinding> implements AMapLocationListener {


    /**
     * Runs once on the location handler 12 seconds after locating starts, marking the location
     * item as failed if no fix came in.
     */
    static class CityLocationTimeoutTask implements Runnable {

        /**
         * A weak reference, so a runnable still queued on the handler does not keep a closed
         * activity alive.
         */
        private final WeakReference<CommonSelectCityActivity> activityRef;

        public CityLocationTimeoutTask(CommonSelectCityActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Null once the activity has been collected, and then there is nothing to update.
            CommonSelectCityActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // A fix that arrived before the delay leaves the item and the helper alone.
            if (activity.currentLocation == null) {
                // The location item sits at index 0 of the loaded list, so it is only relabelled
                // once cities exist.
                if (!AppHelper.getInstance().isEmpty(activity.allCities)) {
                    activity.updateLocationItem(activity.locationFailMessage, null);
                }
                activity.stopLocating();
            }

        }
    }

    @BindView(R.id.searchCityLv)
    ListView searchCityLv;
    /**
     * Switches between the indexable list, the search list and the error panel on every edit of
     * the search box.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // A cleared box returns to the full list, or to the error panel with a retry button
            // when nothing has loaded.
            if (s.length() == 0) {
                if (!AppHelper.getInstance().isEmpty(allCities)) {
                    binding.listviewIndexable.setVisibility(View.VISIBLE);
                    searchCityLv.setVisibility(View.GONE);
                    ifrRefreshLayout.setVisibility(View.GONE);
                } else {
                    showError(new Exception(noCityListMessage), false);
                }

            } else {
                // Typing before the list loads falls through to the else branch below and just
                // shows the empty indexable list.
                if (!AppHelper.getInstance().isEmpty(allCities)) {
                    searchResults = filterCities(s, allCities);
                    if (!AppHelper.getInstance().isEmpty(searchResults)) {
                        // The adapter and its click listener are made on the first match only;
                        // later queries hand the new results to the same adapter.
                        if (searchCityAdapter == null) {
                            searchCityAdapter = new SearchCityListAdapter(CommonSelectCityActivity.this, searchResults);
                            searchCityLv.setFastScrollEnabled(true);
                            searchCityLv.setAdapter(searchCityAdapter);
                            searchCityLv
                                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // The listener reads the searchResults field at click
                                            // time, so it always indexes the latest filter output;
                                            // the size check guards a stale position.
                                            if (position < searchResults.size() && !AppHelper.getInstance().isEmpty(searchResults.get(position).getCityCode())) {
                                                selectCity(searchResults.get(position).getCityName(), searchResults.get(position).getCityCode());
                                            }
                                        }
                                    });
                        } else {
                            searchCityAdapter.refreshAdapter(searchResults);
                            searchCityAdapter.notifyDataSetChanged();
                        }

                        // Matches found: only the search list is visible.
                        binding.listviewIndexable.setVisibility(View.GONE);
                        searchCityLv.setVisibility(View.VISIBLE);
                        ifrRefreshLayout.setVisibility(View.GONE);
                    } else {
                        // No match: the error panel shows the no-match text with its retry button
                        // hidden, because reloading would not change the result.
                        binding.listviewIndexable.setVisibility(View.GONE);
                        searchCityLv.setVisibility(View.GONE);
                        ifrRefreshLayout.setVisibility(View.VISIBLE);
                        ifrErrorMessage.setText(noMatchCityMessage);
                        ifrRefreshBt.setVisibility(View.GONE);
                    }

                } else {
                    // Reached when text is typed but no city has loaded.
                    binding.listviewIndexable.setVisibility(View.VISIBLE);
                    searchCityLv.setVisibility(View.GONE);
                    ifrRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    };
    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.ihb_bt_back)
    IconFontTextView ihbBtBack;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    /**
     * Launch arguments read from the intent; type and justFinish decide whether leaving opens
     * another activity.
     */
    FinishArgs
            launchParams;
    LocationHelper locationPresenter;
    /**
     * Null when the forwardTarget argument names no enum constant, which sends navigation to
     * NewMainActivity instead.
     */
    ForwardTarget forwardTarget;
    private SelectCityListAdapter selectCityAdapter;
    private CityListVo cityListModel;
    private SearchCityListAdapter searchCityAdapter;
    /**
     * Starts as an empty list in initViews and is then replaced by the section list of each load;
     * index 0 is the location item.
     */
    private List<CityVo> allCities = null;
    /**
     * Written by the text watcher and read by the search list's click listener.
     */
    private List<CityVo> searchResults = null;
    private Handler locationHandler;
    private String locationFailMessage;
    private String locatingMessage;
    private String loadingMessage;
    private String noCityListMessage;
    private String noMatchCityMessage;
    private CityLocationTimeoutTask timeoutTask;
    /**
     * Set by the first non-null fix; once set, the timeout and onResume no longer restart
     * locating.
     */
    private AMapLocation currentLocation;
    /**
     * Set whenever locating is started; onPause copies it into locationStopped so onResume knows
     * whether to restart.
     */
    private boolean locationStarted;
    private boolean locationStopped;
    private CityService cityService;
    private String savedCityName;
    /**
     * Handles the city request tagged with this activity's hash code; a cache hit and a network
     * success both rebuild the list the same way.
     */
    private MtopResultListener<CitiesMo> citiesListener = new MtopResultListener<CitiesMo>() {
        @Override
        public void hitCache(boolean isHit, CitiesMo content) {
            handleCacheResult(isHit, content);
        }

        @Override
        public void onSuccess(CitiesMo content) {
            handleSuccessResult(content);
        }

        // Shows the loading dialog before the request; each outcome below dismisses it.
        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(CommonSelectCityActivity.this, loadingMessage, false);
        }


        // On a hit the cached content is stored again and shown; on a miss only the dialog is
        // dismissed, leaving the list to onSuccess or onFail.
        public void handleCacheResult(boolean isHit, CitiesMo content) {
            if (isHit) {
                cacheCities(content);
                cityListModel = new CityListVo(content);
                allCities = cityListModel.sectionList;
                updateCityList();
            }
            DialogManager.getInstance().dismissLoading();

        }

        // Replaces both cityListModel and allCities, so the click listeners, which read these
        // fields when clicked, see the new data.
        public void handleSuccessResult(CitiesMo content) {
            cacheCities(content);
            cityListModel = new CityListVo(content);
            allCities = cityListModel.sectionList;
            updateCityList();
            DialogManager.getInstance().dismissLoading();
        }


        // The server message, when present, is toasted, and the panel always shows the generic
        // no-list text with a retry button.
        @Override
        public void onFail(int errorCode, int httpErrorCode, String retMsg) {
            DialogManager.getInstance().dismissLoading();
            if (!AppHelper.getInstance().isEmpty(retMsg)) {
                AppHelper.getInstance().showToast(CommonSelectCityActivity.this, retMsg);
            }
            showError(new Exception(noCityListMessage), false);
        }
    };

    @Override
    public void onCreate
            (
                    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads launchParams; the back handlers dereference it without a
        // null check.
        launchParams =
                FinishArgsMapper.argsFromIntent(getIntent());
        try {
            // valueOf throws for an unknown or null name; the exception is swallowed and
            // forwardTarget stays null.
            forwardTarget =
                    com.quanonix.ticket.app.presenter.config.ForwardTarget.valueOf(launchParams.forwardTarget);
        } catch (Exception e) {
            // empty
        }


        // The binding must exist before ButterKnife and initViews, which use its views.
        binding =
                androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_select_city);

        ButterKnife.bind(this);
        locationPresenter =
                new LocationHelper(this);
        cityService =
                (CityService) ShawshankServiceManager.getSafeShawshankService(CityService.class.getName(), CityApi.class.getName());
        // The handler carries the location timeout; onPause clears it with
        // removeCallbacksAndMessages.
        locationHandler =
                new WeakHandler<>(this);
        timeoutTask =
                new CityLocationTimeoutTask(this);

        loadStringResources();
        initViews();

        // On a first start there is no earlier screen to return to, so the back button is hidden
        // and the back key kills the app instead.
        if (TicketApplication.startFirstTime()) {
            ihbBtBack.setVisibility(View.INVISIBLE);
        }

        // Runs last because it may start the city load and locating, which need the service,
        // helper, strings and views set above.
        checkLocationPermission();


    }

    /**
     * Both fine and coarse permission must be held; if either is missing, both are requested with
     * code 100 and loading waits for the result.
     */
    private void checkLocationPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        } else {
            // startLocationTimeout starts the helper as well, so this path calls startLocation
            // twice.
            locationPresenter.startLocation();
            loadCities();
            startLocationTimeout();
        }
    }

    /**
     * Handles only request code 100 from checkLocationPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {

            // Any denied entry clears the flag; an empty result array leaves it true.
            boolean locationSuccess = true;
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    locationSuccess = false;
                }
            }
            // Locating and its timeout start only when every permission was granted.
            if (locationSuccess) {
                startLocationTimeout();
            }
            // The city list loads whatever the user answered.
            loadCities();

        }
    }

    private void loadStringResources() {
        loadingMessage = getResources().getString(R.string.loading_city_list);
        noCityListMessage = getResources().getString(R.string.no_found_city_list);
        noMatchCityMessage = getResources().getString(R.string.no_found_match_city);
        locationFailMessage = getResources().getString(R.string.location_fail);
        locatingMessage = getResources().getString(R.string.location_ing);
    }

    /**
     * Back-button handler: leaving requires a saved city name and code, otherwise a dialog
     * explains that a city must be chosen.
     */
    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.getInstance().hideKeyboard(CommonSelectCityActivity.this);
                String selectCityName =
                        PreferenceAccessor.getSelectCityName();
                String selectCityCode =
                        PreferenceAccessor.getSelectCityCode();
                if (AppHelper.getInstance().isEmpty(selectCityName)) {
                    showNoCitySelectedDialog();
                    return;

                }

                if (AppHelper.getInstance().isEmpty(selectCityCode)) {
                    showNoCitySelectedDialog();
                    return;
                }
                // A non-empty type and a false justFinish open the forward target, or the main
                // screen, before this activity finishes.
                if (!AppHelper.getInstance().isEmpty(launchParams.type) && !launchParams.justFinish) {
                    Intent intent =
                            new Intent();
                    if (forwardTarget != null) {
                        intent.setClass(CommonSelectCityActivity.this,
                                forwardTarget.getTarget());
                    } else {
                        intent.setClass(CommonSelectCityActivity.this,
                                NewMainActivity.class);
                    }

                    startActivity(intent);
                }

                // RESULT_OK is set on every exit through this button that passes the two checks
                // above.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.alpha_show_half_second,
                        R.anim.translate_out_from_bottom);
            }
        };
    }

    private void showNoCitySelectedDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.setTitle(getResources().getString(R.string.no_select_city_title)).setMessage(getResources().getString
                (R.string.no_select_city_content)).setPositiveButton(getResources().getString(R.string.i_know), new DialogInterface
                .OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();

        alertDialog.show();
    }

    /**
     * Retries the city request after a failure; the listener's onPreExecute shows the loading
     * dialog again.
     */
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn
            () {

        loadCities();

    }

    /**
     * Called from the timeout and from onPause; onResume makes a new helper, so a destroyed one is
     * never reused.
     */
    private void stopLocating() {

        locationPresenter.destroyAsync();

    }

    /**
     * A null fix is ignored; any other fix is stored and written to preferences before its fields
     * are checked.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            currentLocation = location;
            saveLocationInfo();
            Double geoLat =
                    location.getLatitude();
            Double geoLng =
                    location.getLongitude();
            // Missing city, city code or coordinates mark the location item as failed instead of
            // offering a selectable city.
            if (AppHelper.getInstance().isEmpty(location.getCity()) || AppHelper
                    .getInstance
                            ().isEmpty(location.getCityCode()) || AppHelper.getInstance().isEmpty(geoLat) ||
                    AppHelper.getInstance().isEmpty(geoLng)) {
                updateLocationItem(locationFailMessage, null);
            } else {
                // The item's code comes from the ad code with its last two characters replaced by
                // 00, e.g. 330106 becomes 330100; the ad code must have at least two characters
                // for substring.
                String cityCode =
                        location.getAdCode();
                String formatCityCode =
                        cityCode.substring(0, cityCode.length() - 2) + "00";
                updateLocationItem(location.getCity(), formatCityCode);
            }
        }

    }

    /**
     * Clears every pending callback, including the timeout, and stops locating so the helper does
     * not run while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        locationHandler.removeCallbacksAndMessages(null);
        stopLocating();
        // Records whether locating had been started, so onResume restarts it only in that case.
        locationStopped = locationStarted;
        AppHelper.getInstance().hideKeyboard(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancels the city request by the same hash-code tag that loadCities used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        cityService.cancel(this.hashCode());
    }

    /**
     * Must run before any city load, because the watcher and updateCityList call isEmpty on the
     * two lists set here.
     */
    private void initViews() {
        binding.editSearch.addTextChangedListener(searchWatcher);

        binding.setTitle(getString(R.string.select_city));
        // The header click is routed through onKeyDown so it behaves exactly like the hardware
        // back key.
        binding.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });

        allCities =
                new ArrayList<CityVo>();

        searchResults =
                new ArrayList<CityVo>();
    }

    /**
     * An empty query returns the given list itself; a null or empty list gives a new empty list.
     */
    public List<CityVo> filterCities
            (CharSequence
                     str, List<CityVo> cityModels) {
        if (TextUtils.isEmpty(str)) {
            return cityModels;
        } else {
            List<CityVo> resultModels;
            if (cityModels != null && !cityModels.isEmpty()) {
                resultModels =
                        new ArrayList<CityVo>();

                // index 0 holds the location item and is skipped
                for (int i = 1; i < cityModels.size(); ++i) {
                    CityVo model = cityModels.get(i);

                    // The name is matched against the raw query, case-sensitive, and the alphabet
                    // against the upper-cased query; e.g. "b" matches an alphabet containing "B".
                    String sequence = str.toString().toUpperCase();
                    if ((model.getCityName() != null && model.getCityName().contains(
                            str)) || (model.getAlphabet() != null && model.getAlphabet().contains(sequence))) {
                        // Drops a match whose code is already in the results, or whose code is
                        // empty once any result exists; the very first match is added even with an
                        // empty code, because the scan over an empty result list never runs.
                        boolean isContain = false;
                        int j = 0;
                        while (j < resultModels.size()) {
                            CityVo resultModel =
                                    resultModels.get(j);
                            if (AppHelper.getInstance().isEmpty(model.getCityCode()) || model.getCityCode().equals(resultModel.getCityCode())) {
                                isContain = true;
                            }
                            j++;
                        }
                        if (!isContain) {
                            resultModels.add(model);
                        }

                    }
                }

                return resultModels;
            } else {
                resultModels = new ArrayList<CityVo>();
                return resultModels;
            }
        }
    }

    /**
     * Tagged with this activity's hash code so onDestroy can cancel it.
     */
    private void loadCities() {
        cityService.getCities(this.hashCode(), citiesListener);
    }

    /**
     * Persists the raw response as the last city list when it is not empty.
     */
    void cacheCities(CitiesMo mo) {
        if (!AppHelper.getInstance().isEmpty(mo)) {
            PreferenceAccessor.setLastCityList(mo);
        }
    }

    /**
     * Hides both lists and shows the panel with the retry button; a null message becomes the text
     * "null" through the string concatenation.
     */
    public void showError(Throwable error, boolean retrying) {
        binding.listviewIndexable.setVisibility(View.GONE);
        searchCityLv.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText
                ("" + error.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);

    }

    /**
     * Creates the indexable adapter once, then refreshes it with the current allCities on later
     * calls.
     */
    private void updateCityList() {
        if (!AppHelper.getInstance().isEmpty(allCities)) {
            if (selectCityAdapter == null) {
                selectCityAdapter = new SelectCityListAdapter(this, this.allCities);
                binding.listviewIndexable.setFastScrollEnabled(true);
                binding.listviewIndexable.setAdapter(selectCityAdapter);
                binding.listviewIndexable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int
                            position, long id) {

                        // A row is selectable only with a non-empty code that isCityAvailable
                        // finds in the city list.
                        String cityCode = allCities.get(position).getCityCode();
                        if (!AppHelper.getInstance().isEmpty(cityCode) && isCityAvailable
                                (cityCode)) {
                            selectCity(allCities.get(position)
                                    .getCityName(), cityCode);

                        }
                    }
                });
            } else {
                selectCityAdapter.refreshAdapter(this.allCities);
                selectCityAdapter.notifyDataSetChanged();
            }
            // While search text is present the visible panel is left alone, so a background reload
            // does not hide the search results being viewed.
            if (!hasSearchText()) {
                binding.listviewIndexable.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // An empty load shows the error panel only when the user is not searching.
            if (!hasSearchText()) {
                showError(new Exception
                        (noCityListMessage), false);
            }
        }
    }

    /**
     * Returns true only if the code appears in cityListModel.cities; every false result also shows
     * the no-cinema dialog.
     */
    boolean isCityAvailable(String cityCode) {
        if (cityCode == null || cityListModel == null || cityListModel.cities == null) {
            DialogManager.getInstance().showDialogWithBack(this, TicketApplication
                    .getStr(R.string.no_cinema_in_location_city), TicketApplication.getStr(R.string.i_know), null, null).show();
            return false;
        }
        boolean isAvailable = false;

        // The search is linear over cities, not sectionList, so a location item's derived code
        // must match an entry exactly.
        for (CityVo cityVo : cityListModel.cities) {
            if (cityCode.equals(cityVo.getCityCode())) {
                isAvailable = true;
                break;
            }
        }
        if (!isAvailable) {
            DialogManager.getInstance().showDialogWithBack(this, TicketApplication
                    .getStr(R.string.no_cinema_in_location_city), TicketApplication.getStr(R.string.i_know), null, null).show();
        }
        return isAvailable;
    }

    /**
     * True only when the search view exists, its text is non-null and that text is non-empty.
     */
    private boolean hasSearchText
            () {
        return !AppHelper.getInstance().isEmpty(binding.editSearch) && !AppHelper
                .getInstance().isEmpty(binding.editSearch.getText()) && !AppHelper
                .getInstance().isEmpty(binding.editSearch.getText().toString());
    }

    /**
     * Each call posts a fresh timeout task 12000 ms ahead; onPause removes it before a restart
     * posts another.
     */
    private void startLocationTimeout() {
        locationPresenter.startLocation();
        locationHandler.postDelayed(new CityLocationTimeoutTask(this), 12000);
        locationStarted = true;
    }

    /**
     * Stores the choice, shares it with the web bridge, starts two downloader tasks, saves the
     * last fix, then leaves with RESULT_OK.
     */
    private void selectCity(String cityName, String cityCode) {
        PreferenceAccessor.setSelectCityName(cityName);
        PreferenceAccessor.setSelectCityCode(cityCode);
        H5BridgeHelper.putBaseParam("location", new H5BridgeHelper.IdNamePair(cityCode,
                cityName));
        // setPackage keeps both service intents inside this app's package; each carries a
        // different value under the extra key.
        startService(new Intent
                ("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra
                ("extra", "APP_LAUNCH_ADVERT").setPackage(getPackageName()));
        startService(new Intent
                ("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra
                ("extra", "DOWNLOAD_CINEMAS").setPackage(getPackageName()));
        saveLocationInfo();
        setResult(RESULT_OK);
        navigateBack();
    }

    /**
     * Writes the code, name and coordinates of the last fix, with the coordinates as decimal
     * strings; it does nothing before a fix.
     */
    public void saveLocationInfo
            () {
        if (currentLocation != null) {
            PreferenceAccessor.setCityCode(currentLocation
                    .getCityCode());
            PreferenceAccessor.setCityName(currentLocation.getCity());
            PreferenceAccessor.setLongitude(String.valueOf(currentLocation.getLongitude()));
            PreferenceAccessor.setLatitude(String.valueOf(currentLocation.getLatitude()));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Locating stopped by onPause starts again on return, unless a location has arrived.
        if (locationStopped && currentLocation == null) {
            // The old helper was destroyed in onPause, so a new one is built before locating
            // starts again.
            locationStopped = false;
            locationPresenter = new LocationHelper(this);
            startLocationTimeout();
        }
    }

    /**
     * The text passed as label goes into the item's subLabel field and the passed code into its
     * label field; e.g. a fix stores the city name in subLabel and the 00-ending code in label.
     */
    private void updateLocationItem(String
                                            label, String subLabel) {
        // The location item exists only after a load, so an earlier call changes nothing.
        if (!AppHelper.getInstance().isEmpty(allCities)) {
            ((PickerOption) allCities.get(0)).subLabel = label;
            ((PickerOption) allCities.get(0)).label = subLabel;
            updateCityList();
        }
    }

    @Override
    public boolean onKeyDown
            (int keyCode, KeyEvent
                    event) {
        // Key code 4 is KEYCODE_BACK; the header click also arrives here with a null event.
        if (keyCode == 4) {
            if (TicketApplication.startFirstTime()) {
                String kill =
                        getResources().getString(R.string.app_name);
                AppHelper.getInstance().showToastThenKill(this, kill);
            } else {
                navigateBack();
            }
            // The back key is always consumed, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the forward target or the main screen only when type is non-null, justFinish is false
     * and a city name and code are saved; otherwise it just finishes.
     */
    public void navigateBack() {
        String selectCityName =
                PreferenceAccessor.getSelectCityName();
        String selectCityCode =
                PreferenceAccessor.getSelectCityCode();
        if (launchParams.type != null && !launchParams.justFinish && !AppHelper.getInstance()
                .isEmpty(selectCityName) && !AppHelper.getInstance().isEmpty
                (selectCityCode)) {
            Intent intent =
                    new Intent();
            if (forwardTarget != null) {
                intent.setClass(CommonSelectCityActivity.this,
                        forwardTarget.getTarget());
                // For this flavor setting, outside a first start, this activity finishes now and
                // the forward screen gets the startMainWhenBack flag.
                if (AppConfig.flavorConfig.getFirstSelectionLevel() == 2 && !TicketApplication
                        .startFirstTime()) {
                    intent.putExtra("startMainWhenBack", true);
                    finish();
                }
            } else {
                intent.setClass(CommonSelectCityActivity.this,
                        NewMainActivity.class);
            }

            // Request code 1002 lets onActivityResult finish this screen when the opened activity
            // returns RESULT_OK.
            startActivityForResult(intent, 1002);
        } else {
            this.finish();
        }
        // The exit animation is applied on both branches.
        overridePendingTransition(R.anim.alpha_show_half_second, R.anim
                .translate_out_from_bottom);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1002 passes the result on and closes this screen;
        // other replies keep it open.
        if (1002 == requestCode && RESULT_OK == resultCode) {
            ComponentFactory.createActivityResultBuilder().finishWithResult(this);
            this.finish();
        }
    }
}

/*
 * Holds home screen state and reacts to the launch intent. The activity hands in its TabManager,
 * calls startLocating and stopLocating, and passes intents to handleDeepLink and handlePageExtra.
 * Each accepted location fix is written to PreferenceAccessor.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.support.IntentKeys;
import com.quanonix.ticket.app.presenter.support.LocationHelper;

/**
 * State of the home screen: its tab manager, the title, the device location kept in the
 * preferences while the screen is shown, and the links and extras the screen was opened with.
 */
public class MainViewModel extends ActivityViewModel implements AMapLocationListener {

    /**
     * Position of the activities tab in every tab manager.
     */
    private static final int ACTIVITY_TAB = 2;

    public ObservableField<Object> title = new ObservableField<>();

    /**
     * Null until setTabManager runs; handlePageExtra does nothing while it is null and leaves the
     * extra in the intent.
     */
    private TabManager tabManager;
    private LocationHelper locationHelper;

    public MainViewModel(Activity activity) {
        super(activity);
    }

    public TabManager getTabManager() {
        return tabManager;
    }

    public void setTabManager(TabManager tabManager) {
        this.tabManager = tabManager;
    }

    public void startLocating() {
        // Reuses one helper across calls and hands it this view model, which implements
        // AMapLocationListener.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
        }
        locationHelper.startLocation();
    }

    /**
     * Releases the location client; a later startLocating creates a new one.
     */
    public void stopLocating() {
        if (locationHelper != null) {
            locationHelper.destroyAsync();
            locationHelper = null;
        }
    }

    /**
     * Stores the located city and coordinates, as the city picker does with its own fix.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null fix or an empty city code keeps the previously stored city and coordinates.
        if (location == null || location.getCityCode().isEmpty()) {
            return;
        }
        PreferenceAccessor.setCityCode(location.getCityCode());
        PreferenceAccessor.setCityName(location.getCity());
        // Coordinates are stored as strings through String.valueOf, e.g. a latitude of 30.25
        // becomes "30.25".
        PreferenceAccessor.setLongitude(String.valueOf(location.getLongitude()));
        PreferenceAccessor.setLatitude(String.valueOf(location.getLatitude()));
    }

    /**
     * A launch intent with a link (a scheme url) opens the page it names.
     */
    public void handleDeepLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            // The full URI string goes to the navigator unchanged.
            Watlas.getNavigatorService().navigatorTo(data.toString());
        }
    }

    /**
     * An intent asking for the activities page selects that tab, once.
     */
    public void handlePageExtra(Intent intent) {
        if (intent != null && tabManager != null && intent.getBooleanExtra(IntentKeys.OPEN_ACTIVITY_PAGE, false)) {
            // Removing the extra first means that handling the same Intent object again leaves the
            // current tab alone.
            intent.removeExtra(IntentKeys.OPEN_ACTIVITY_PAGE);
            tabManager.selectFragByPos(ACTIVITY_TAB);
        }
    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        // Returns the given bundle unchanged; this view model saves no state of its own.
        return bundle;
    }
}

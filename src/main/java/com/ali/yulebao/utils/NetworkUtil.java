/*
 * Watches connectivity broadcasts and tells registered listeners when the coarse state (none,
 * Wi-Fi, mobile, other) changes. init builds the instance, whose constructor reads the current
 * state and registers the receiver. Each CONNECTIVITY_ACTION broadcast maps to a new state, and
 * notifyNetworkChanged stores it and calls every listener with the old and new values. destroy
 * unregisters the receiver and clears the instance, so getInstance returns null until init runs
 * again.
 */
package com.ali.yulebao.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtil {

    public static final int STATE_NONE = 1;

    public static final int STATE_WIFI = 2;

    public static final int STATE_MOBILE = 3;

    public static final int STATE_OTHER = 4;

    public interface OnNetworkListener {
        void onNetworkChanged(int oldState, int newState);
    }

    /**
     * Static, so listeners survive destroy and a later init. The copy-on-write list lets
     * notification iterate a snapshot while add or remove run.
     */
    private static CopyOnWriteArrayList<OnNetworkListener> listeners = new CopyOnWriteArrayList<OnNetworkListener>();
    private Context context;
    private static NetworkUtil instance;
    /**
     * Last state handed to listeners. Each new state is compared with it so that repeats are not
     * announced.
     */
    private int currentState = STATE_NONE;

    private NetworkUtil(Context context) {
        this.context = context;
        registerConnectivityReceiver();
        instance = this;
    }

    public static void destroyInstance() {
        if (instance == null) {
            return;
        }
        instance.destroy();
    }

    /**
     * Must run before getInstance returns non-null; the constructor registers the receiver on the
     * given context.
     */
    public static void init(Context context) {
        instance = new NetworkUtil(context);
    }

    public static NetworkUtil getInstance() {
        return instance;
    }

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // A no-connectivity flag maps straight to STATE_NONE. Otherwise the attached
                // NetworkInfo decides: a disconnected entry re-queries getNetworkState, connected
                // mobile or Wi-Fi map to their own states, any other connected type becomes
                // STATE_OTHER, and a missing extra counts as none.
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                if (noConnectivity) {
                    notifyNetworkChanged(currentState, STATE_NONE);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (null != parcelableExtra) {
                        NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                        if (!networkInfo.isConnected()) {
                            notifyNetworkChanged(currentState, getNetworkState());
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            notifyNetworkChanged(currentState, STATE_MOBILE);
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            notifyNetworkChanged(currentState, STATE_WIFI);
                        } else {
                            notifyNetworkChanged(currentState, STATE_OTHER);
                        }
                    } else {
                        notifyNetworkChanged(currentState, STATE_NONE);
                    }
                }
            }
        }
    };

    private void registerConnectivityReceiver() {
        // Seeds currentState before registering, so the first broadcast is compared with the real
        // starting state. For example, if the device starts on Wi-Fi, a Wi-Fi broadcast is dropped
        // as unchanged.
        currentState = getNetworkState();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, filter);
    }

    private void unregisterConnectivityReceiver() {
        context.unregisterReceiver(connectivityReceiver);
    }

    public void destroy() {
        unregisterConnectivityReceiver();
        instance = null;
        context = null;
    }

    public int getNetworkState() {
        NetworkInfo.State mobile = null;
        NetworkInfo.State wifi = null;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null for a network type the device lacks; the caught
        // NullPointerException turns that into a null state.
        try {
            mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .getState();
        } catch (NullPointerException e) {
            e.printStackTrace();
            mobile = null;
        }
        try {
            wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        } catch (NullPointerException e) {
            e.printStackTrace();
            wifi = null;
        }

        // Mobile is checked first, so the result is STATE_MOBILE when mobile and Wi-Fi are both
        // connected or connecting. CONNECTING counts as connected here, and this method never
        // returns STATE_OTHER.
        if (mobile != null
                && (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING)) {
            return STATE_MOBILE;
        } else if (wifi != null
                && (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING)) {
            return STATE_WIFI;
        } else {
            return STATE_NONE;
        }
    }

    public boolean isConnected() {
        return getNetworkState() != STATE_NONE;
    }

    public synchronized void addListener(OnNetworkListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public synchronized void removeListener(OnNetworkListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            return;
        }

        listeners.remove(listener);
    }

    public synchronized OnNetworkListener[] getListeners() {
        return listeners.toArray(new OnNetworkListener[0]);
    }

    private void notifyNetworkChanged(int oldState, int newState) {
        // In the background the change is dropped and currentState is not updated. The first
        // foreground broadcast is therefore compared with the last state seen in the foreground.
        if (AppStatusUtil.isAppInBackground(context)) {
            return;
        }
        if (oldState == newState) {
            return;
        }
        // Stored before listeners run, so a listener that calls back in sees the new state.
        currentState = newState;
        OnNetworkListener listeners[] = getListeners();
        if (listeners == null || listeners.length == 0) {
            return;
        }
        for (OnNetworkListener listener : listeners) {
            listener.onNetworkChanged(oldState, newState);
        }
    }
}

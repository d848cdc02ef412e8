/*
 * Keeps one process-wide registry of location listeners and broadcasts selected-city changes and
 * location failures to them. Callers register with addListener and unregister with removeListener,
 * and the two notify methods walk that same list. Entries are weak references, so registering does
 * not keep a listener alive, and a collected listener is skipped. Every list access synchronizes
 * on the list itself.
 */
package com.quanonix.ticket.common.location;

import com.quanonix.ticket.common.location.listener.LocationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LocationListenerManager {

    private static LocationListenerManager instance = null;

    /**
     * Lazily creates the single instance; the method-level lock keeps two threads from each
     * creating one.
     */
    public static synchronized LocationListenerManager getInstance() {
        if (instance == null)
            instance = new LocationListenerManager();
        return instance;
    }

    private ArrayList<WeakReference<LocationListener>> listeners = new ArrayList<WeakReference<LocationListener>>();

    public void addListener(LocationListener listener) {
        synchronized (listeners) {
            try {
                WeakReference<LocationListener> newItem = new WeakReference<LocationListener>(listener);
                // the list holds weak references, so compare the referenced listeners
                boolean exists = false;
                for (WeakReference<LocationListener> item : listeners) {
                    // Identity comparison, so adding the same listener twice leaves one entry.
                    if (item.get() == newItem.get()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    listeners.add(newItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeListener(LocationListener listener) {
        synchronized (listeners) {
            try {
                int index = -1;
                for (int i = 0; i < listeners.size(); i++) {
                    // Only the first entry holding this exact listener is removed; cleared entries
                    // are not pruned here.
                    if (listeners.get(i).get() == listener) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    listeners.remove(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifySelectCityChange() {
        synchronized (listeners) {
            try {
                // Callbacks run while the list lock is held. An exception from one listener ends
                // the loop for the rest, after its stack trace is printed.
                for (WeakReference<LocationListener> listener : listeners) {
                    if (listener != null && listener.get() != null) {
                        listener.get().onSelectCityChange();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyLocationFail() {
        synchronized (listeners) {
            try {
                for (WeakReference<LocationListener> listener : listeners) {
                    if (listener != null && listener.get() != null) {
                        listener.get().onLocationFail();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

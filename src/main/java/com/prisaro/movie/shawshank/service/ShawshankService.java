/*
 * Keeps one Shawshank per integer key in a SparseArray, and passes itself to each new Shawshank as
 * that instance's life callback. prepareShawshank reuses or creates the entry, and request sends a
 * ShawshankRequest through it. cancel calls cancelAll and drops the entry, while onAllTaskFinished
 * drops whichever entry holds the reported instance. onCreate and onDestroy are empty hooks that
 * ShawshankServiceManager calls after creating and before discarding a service.
 */
package com.prisaro.movie.shawshank.service;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public abstract class ShawshankService implements Shawshank.ShawshankLifeCallback {

	private static final String TAG = ShawshankService.class.getSimpleName();

	public ShawshankService() {

	}

	/**
	 * Keyed by the int passed to cancel, prepareShawshank and request, so repeated calls with the
	 * same key share one Shawshank until its entry is removed.
	 */
	private SparseArray<Shawshank> shawshankMap = new SparseArray<Shawshank>();
	
	public void cancel(int componentHashCode) {
		ShawshankLog.d(TAG, "cancel hashCode = " + componentHashCode);
		Shawshank s = shawshankMap.get(componentHashCode);
		if (s != null) {
			ShawshankLog.d(TAG, "cancel shawshank = " + s);
			s.cancelAll();
			shawshankMap.remove(componentHashCode);
		}
	}

	public Shawshank prepareShawshank(int componentHashCode) {
		ShawshankLog.d(TAG, "prepareShawshank hashCode = " + componentHashCode);
		Shawshank s = shawshankMap.get(componentHashCode);
		if (s == null) {
			s = new Shawshank(this);
			shawshankMap.put(componentHashCode, s);
		}
		ShawshankLog.d(TAG, "prepareShawshank shawshank = " + s);
		return s;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onAllTaskFinished(Shawshank s) {
		ShawshankLog.d(TAG, "onAllTaskFinished shawshank = " + s);
		// indexOfValue is a linear search over the values, and a negative result means the
		// instance was already removed, for example by cancel.
		int index = shawshankMap.indexOfValue(s);
		if (index >= 0) {
			int key = shawshankMap.keyAt(index);
			ShawshankLog.d(TAG, "onAllTaskFinished key = " + key);
			shawshankMap.delete(key);
		}
	}

    public <T> void request(int componentHashCode, ShawshankRequest<T> request) {
        prepareShawshank(componentHashCode).asyncRequest(request);
    }

	public void onCreate() {
	}

	public void onDestroy() {
	}
}

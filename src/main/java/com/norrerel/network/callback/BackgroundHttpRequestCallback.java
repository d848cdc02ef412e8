/*
 * Extends HttpRequestCallback with doInBackground, marked for a worker thread, which receives the
 * response and an extra object off the main thread.
 */
package com.norrerel.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.norrerel.network.domain.HttpResponse;

/**
 * Adds a worker-thread hook that receives the response in the background.
 */
public interface BackgroundHttpRequestCallback<T> extends HttpRequestCallback<T> {

    @NonNull
    @WorkerThread
    void doInBackground(HttpResponse<T> result, Object extra);

}

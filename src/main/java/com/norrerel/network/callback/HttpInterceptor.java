/*
 * Hook that examines an Mtop response proxy on a worker thread and returns a boolean decision.
 */
package com.norrerel.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.norrerel.network.domain.HttpResponseProxy;

public interface HttpInterceptor<T> {

    @NonNull
    @WorkerThread
    boolean process(HttpResponseProxy<T> response);
}

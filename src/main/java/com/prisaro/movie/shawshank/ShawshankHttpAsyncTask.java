/*
 * Runs one plain HTTP request for a ShawshankHttpRequest on a background thread, without cache,
 * login handling or Mtop. syncRequest checks the network, sends the call through
 * ShawshankHttpUrlInvoker with the request's charset, runs the post-interceptor, and parses the
 * body into the request's class. notifyResult then calls onSuccess or onFail and reports the task
 * finished. A cancelled task goes through handleCancel instead, which only reports it finished.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

import java.io.IOException;

import mtopsdk.mtop.intf.Mtop;

/**
 * shawshank 异步http 请求
 *
 */
public class ShawshankHttpAsyncTask extends AsyncTask<Void, ShawshankResponse, ShawshankResponse> implements Cancelable {

    protected ShawshankRequestWrapper requestWrapper;
    protected ShawshankHttpRequest httpRequest;
    protected Mtop mtop;
    protected ShawshankCacheWrapper cacheWrapper;
    protected TaskManager taskManager;
    protected JsonConverter jsonConverter;

    private static final String logTag = ShawshankHttpAsyncTask.class.getSimpleName();

    @Override
    protected ShawshankResponse doInBackground(Void... params) {
        return runSyncRequest(params);
    }

    @Override
    protected void onPostExecute(ShawshankResponse shawshankResponse) {
        notifyResult(shawshankResponse);
    }

    @Override
    protected void onCancelled(ShawshankResponse shawshankResponse) {
        handleCancel(shawshankResponse);
    }

    public ShawshankHttpAsyncTask(ShawshankRequestWrapper requestWrapper) {
        this.requestWrapper = requestWrapper;
        mtop = requestWrapper.shawshank.getMtop();
        cacheWrapper = requestWrapper.shawshank.getShawshankCacheWrapper();
        taskManager = requestWrapper.shawshank.getCancelTaskManager();
        jsonConverter = requestWrapper.shawshank.getJsonConverter();
        // The cast requires the wrapper to be built from a ShawshankHttpRequest, as
        // asyncHttpRequest does.
        httpRequest = (ShawshankHttpRequest) requestWrapper.request;
    }

    public int getType() {
        return httpRequest.type;
    }

    @Override
    public void cancel() {
        // Honours isAutoCancel the same way as the Mtop task.
        if (httpRequest.isAutoCancel) {
            this.cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (httpRequest.listener != null) {
            httpRequest.listener.onPreExecute();
        }
    }

    public ShawshankResponse syncRequest() {

        if (isCancelled()) {
            ShawshankLog.d(logTag, getType() + ",isCancelled");
            // A null here only follows cancellation, so onPostExecute never receives it.
            return null;
        }

        ShawshankHttpResponse result = new ShawshankHttpResponse();

        if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
            // Code 2 means the network is unavailable, and no request is attempted.
            result.resultCode = 2;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
            return result;
        }
        ShawshankLog.d(logTag, getType() + ",network");
        try {
            // Only an IOException maps to code 1; on success the body text is kept in
            // httpResponse.
            result.httpResponse = new ShawshankHttpUrlInvoker(httpRequest.charset).performRequest(httpRequest.httpRequest);
            ShawshankLog.d(logTag, "result.httpResponse = " + result.httpResponse);
            result.resultCode = 0;
        } catch (IOException e) {
            result.resultCode = 1;
        }

        // Checked again after the blocking call so that a cancelled task drops its response.
        if (isCancelled()) {
            ShawshankLog.d(logTag, getType() + ",isCancelled");
            return null;
        }

        if (httpRequest.shawshankPostInterceptor != null && result.resultCode == 0) {
            // The interceptor receives the whole response before the model is parsed, unlike the
            // Mtop task, which passes the model.
            httpRequest.shawshankPostInterceptor.process(result);
        }

        if (result.resultCode == 0) {
            // The code stays 0 even if parseJson yields no model.
            result.model = jsonConverter.parseJson(result.httpResponse, httpRequest.clz);
        }

        return result;
    }

    protected ShawshankResponse runSyncRequest(Void... params) {
        // A hook for subclasses; the default runs syncRequest unchanged.
        return syncRequest();
    }

    protected void notifyResult(ShawshankResponse result) {
        ShawshankLog.d(logTag, getType() + ",onPostExecute");
        // Any code other than 0, such as 2 for no network, is reported through onFail, and the
        // task is then marked finished.
        if (httpRequest.listener == null) {
        } else if (result.resultCode == 0) {
            httpRequest.listener.onSuccess(result);
        } else {
            httpRequest.listener.onFail(result);
        }
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    protected void handleCancel(ShawshankResponse shawshankResponse) {
        ShawshankLog.d(logTag, getType() + ",onCancelled");
        // Cancelled tasks skip the listener and only report themselves finished.
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }
}

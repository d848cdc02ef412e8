/*
 * Sends requests and tracks them per instance. Each instance owns a task manager and a cancel
 * flag, builds a request wrapper, and starts one AsyncTask per request on the thread pool. Mtop
 * requests go through ShawshankAsyncTask, which reads the cache wrapper, converter and Mtop handle
 * back from this object. Plain HTTP requests go through ShawshankHttpAsyncTask. cancelAll hands
 * cancellation to the task manager, and onAllTaskFinished forwards to the optional lifecycle
 * callback.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.prisaro.movie.shawshank.cancel.ShawshankTaskManager;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.time.TimeSyncer;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

import mtopsdk.mtop.intf.Mtop;

/**
 * shawshank请求处理类
 *
 */
public class Shawshank {

    private static final String logTag = Shawshank.class.getSimpleName();

    /**
     * Read once at construction, so a later change to the SDK context or ttid does not reach an
     * existing instance.
     */
    private Context context = ShawshankSDK.getContext();   //请求上下文
    private String ttid = ShawshankSDK.getTtid();
    /**
     * Every task created here is handed to this manager before it executes, and it is what
     * cancelAll notifies.
     */
    private TaskManager cancelTaskManager = new ShawshankTaskManager(this); // task管理

    private ShawshankCacheWrapper cacheWrapper;  // 缓存处理类
    private JsonConverter jsonConverter;
    /**
     * Shared by all requests of this instance: cancelAll sets it, and the next asyncRequest or
     * asyncHttpRequest clears it again.
     */
    private boolean canceled;  // 是否已取消

    private ShawshankLifeCallback lifeCallback;

    /**
     * 以接口形式对外提供的Shawshank声明周期回调类
     */
    public interface ShawshankLifeCallback {
        public void onAllTaskFinished(Shawshank shawshank);
    }

    public Shawshank() {
        // getInstance keeps one process-wide wrapper, so the cache passed on the first call is the
        // one used by every instance.
        cacheWrapper = ShawshankCacheWrapper.getInstance(ShawshankSDK.getCache());
        jsonConverter = ShawshankSDK.getJsonConverter();
    }

    public Shawshank(ShawshankLifeCallback lifeCallback) {
        this();
        this.lifeCallback = lifeCallback;
    }

    public Mtop getMtop() {
        // Looked up on each call from the context and ttid captured at construction.
        return Mtop.instance("INNER", context, ttid);
    }

    //获取缓存处理类
    public ShawshankCacheWrapper getShawshankCacheWrapper() {
        return cacheWrapper;
    }

    //获取 TaskManager
    public TaskManager getCancelTaskManager() {
        return cancelTaskManager;
    }

    //获取 JsonConverter
    public JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    /**
     * 发送异步请求   默认同步服务器时间
     *
     * @param request
     */
    public void asyncRequest(ShawshankRequest request) {
        asyncRequest(request, true);
    }

    /**
     * 发送异步请求 controllableOverTime 是否初始化服务器时间同步
     *
     * @param request
     */
    public void asyncRequest(ShawshankRequest request, boolean controllableOverTime) {
        //同步时间
        if (controllableOverTime) {
            // Runs before the null check, so time sync is started even when the request is null.
            TimeSyncer.init(ShawshankSDK.getContext());
        }
        ShawshankLog.d(logTag, "asyncRequest");
        if (request == null) {
            return;
        }
        // 设置取消为false
        canceled = false;
        ShawshankRequestWrapper wrapper;
        // 检验当前请求是否有包装类
        // 若无则创建
        // 有则重复利用(如需要登录,重试的时候,相当于一个新的请求)
        if (request.requestWrapper == null) {
            ShawshankLog.d(logTag, "has no wrapper");
            wrapper = new ShawshankRequestWrapper(request, this);
            // Kept on the request so that sending the same request object again reuses this
            // wrapper instead of creating a new one.
            request.requestWrapper = wrapper;
        } else {
            ShawshankLog.d(logTag, "has wrapper");
            wrapper = request.requestWrapper;
        }

        //加入此逻辑是因为没有登录的时候要等登录完成以后重新发送请求，故退出
        if (wrapper.needLogin()) {
            // In this case no task is created or registered.
            return;
        }
        ShawshankAsyncTask task = new ShawshankAsyncTask(wrapper);
        // Registered before execution so that a cancelAll issued while the request runs can reach
        // it.
        cancelTaskManager.onTaskCreated(task);
        wrapper.task = task;
        // background work
        if (Build.VERSION.SDK_INT >= 11) {
            // From API 11, plain execute() runs tasks one after another on a serial executor; the
            // thread pool lets requests run in parallel.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }

    }

    /**
     * HTTP请求
     *
     * @param request
     */
    public void asyncHttpRequest(ShawshankHttpRequest request) {
        ShawshankLog.d(logTag, "asyncRequest");
        if (request == null) {
            return;
        }
        canceled = false;
        // Unlike asyncRequest, this always builds a fresh wrapper, skips time sync and the login
        // check, and does not store the task on the wrapper.
        ShawshankRequestWrapper wrapper = new ShawshankRequestWrapper(request, this);
        ShawshankHttpAsyncTask task = new ShawshankHttpAsyncTask(wrapper);
        cancelTaskManager.onTaskCreated(task);
        // background work
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    public void cancelAll() {
        ShawshankLog.d(logTag, "cancelAll");
        canceled = true;
        cancelTaskManager.onOwnerDestroy();
    }

    // 该类的所有请求是否被取消
    public boolean isCanceled() {
        return canceled;
    }

    // 若当前所有请求完成后,执行回调操作
    public void onAllTaskFinished() {
        if (lifeCallback != null) {
            lifeCallback.onAllTaskFinished(this);
        }
    }

}

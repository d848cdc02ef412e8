/*
 * Runs at most one token refresh at a time on behalf of HttpEngine requests that hit an invalid
 * token or were blocked while a refresh ran. Engines are queued with addPendingRequest.
 * checkRefreshToken sets the refreshing flag and posts message 1 to a lazily started
 * HandlerThread, which calls the login handler's blocking refresh. The flag is cleared before the
 * queue is drained, so each queued engine is resent with the new token, or without the session
 * check when no token came back. Meanwhile, HttpEngine.startRequest consults isRefreshing to park
 * new flagged requests.
 */
package com.norrerel.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.service.LogService;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefreshManager {

    private final int MAX_COUNT = 1;

    private String KEY_LOG_TAG = "TokenRefresh";

    /**
     * Filled by caller threads and drained by the work thread without the lock, which is why a
     * concurrent queue is used.
     */
    private ConcurrentLinkedQueue<HttpEngine> pendingRequests = new ConcurrentLinkedQueue<>();

    /**
     * 是否在刷新中
     */
    private AtomicBoolean refreshing =  new AtomicBoolean(false);

    private HandlerThread workThread = null;
    private Handler workHandler;

    /**
     * Called with the monitor held from checkRefreshToken; it recreates the thread and handler
     * only when none exists or the old thread has died.
     */
    private void initWorkThread(){
        LogUtils.debug(KEY_LOG_TAG, "check init work thread");
        LogService.logError("network", KEY_LOG_TAG, "check init work thread");
        if(workThread == null || !workThread.isAlive()){
            LogUtils.error(KEY_LOG_TAG, "new work thread");
            LogService.logError("network", KEY_LOG_TAG, "new work thread");
            workThread = new HandlerThread("work-thread");
            workThread.start();
            workHandler = new Handler(workThread.getLooper()){
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what){
                        case 1:
                            LogUtils.debug(KEY_LOG_TAG, "MSG_REFRESH_TOKEN");
                            innerRefreshToken();
                            break;
                    }
                }
            };
        }
    }

    public synchronized void addPendingRequest(HttpEngine request){
        pendingRequests.add(request);
        LogUtils.debug(KEY_LOG_TAG, "add pending request. new size:" + pendingRequests.size()
            + "   request:" + request);
        LogService.logError("network",
                KEY_LOG_TAG, "add pending request. new size:" + pendingRequests.size()
                + "   request:" + request);
    }

    /**
     * Only the first caller starts a refresh; later calls during a refresh return at once, since
     * their engine is already queued.
     */
    public synchronized void checkRefreshToken(){
        if(refreshing.get()){
            LogUtils.debug(KEY_LOG_TAG, "checkRefreshToken now is refreshing");
            LogService.logError("network",
                    KEY_LOG_TAG, "checkRefreshToken now is refreshing");
            return;
        }
        refreshing.set(true);

        LogUtils.error(KEY_LOG_TAG, "checkRefreshToken check refresh token");
        LogService.logError("network",
                KEY_LOG_TAG, "checkRefreshToken check refresh token");

        initWorkThread();
        if(workHandler != null){
            // Drops any refresh still waiting, so at most one is pending.
            workHandler.removeMessages(1);
            workHandler.sendEmptyMessage(1);
        }else{
            // With no handler, the flag is reset so a later call can try again.
            refreshing.set(false);
        }
    }

    public boolean isRefreshing(){
        return refreshing.get();
    }

    /**
     * Runs on the work thread. With no login handler, newToken stays null and the failure path
     * runs.
     */
    private void innerRefreshToken(){
        LogUtils.error(KEY_LOG_TAG, "inner refresh token");
        LogService.logError("network", KEY_LOG_TAG, "inner refresh token");

        String newToken = null;
        if(NetworkManager.getInstance().getLoginHandler() != null){
            newToken = NetworkManager.getInstance().getLoginHandler().syncRefreshAccessToken();
        }

        // Cleared before draining so that resent engines pass the isRefreshing check in
        // startRequest instead of being queued again.
        refreshing.set(false);

        if(!TextUtils.isEmpty(newToken)){
            notifyRefreshSuccess(newToken);
        }else{
            notifyRefreshFailed();
        }
    }

    private void notifyRefreshFailed(){
        LogUtils.error(KEY_LOG_TAG, "notify refresh failed. pengdingSize:"
            + pendingRequests.size());
        LogService.logError("network", KEY_LOG_TAG, "notify refresh failed. pengdingSize:"
            + pendingRequests.size());

        while(!pendingRequests.isEmpty()){
            // Stops if another refresh began meanwhile, leaving the remaining engines queued for
            // that refresh's drain.
            if(isRefreshing()){
                break;
            }
            HttpEngine request = pendingRequests.poll();
            sendRequestWithoutTokenCheck(request);
        }
    }

    private void notifyRefreshSuccess(String newToken){
        LogUtils.error(KEY_LOG_TAG, "notify refresh success. pengdingSize:"
                + pendingRequests.size());
        LogService.logError("network", KEY_LOG_TAG, "notify refresh success. pengdingSize:"
                + pendingRequests.size());

        while(!pendingRequests.isEmpty()){
            if(isRefreshing()){
                break;
            }
            HttpEngine request = pendingRequests.poll();
            if(request != null){
                sendRequestWithNewToken(request, newToken);
            }
        }
    }

    private void sendRequestWithoutTokenCheck(HttpEngine request){
        LogUtils.debug(KEY_LOG_TAG, "send request without check token." + request);
        LogService.logError("network", KEY_LOG_TAG, "send request without check token." + request);
        // Clears the session flag first, so this resend cannot be parked again.
        request.asyncRequestAndRemoveTokenCheck();
    }

    private void sendRequestWithNewToken(HttpEngine request, String newToken){
        LogUtils.debug(KEY_LOG_TAG, "send request with new token: " + request);
        LogService.logError("network", KEY_LOG_TAG, "send request with new token: " + request);
        // Puts the token into the request data before resending, so the retry carries it.
        request.replaceToken(newToken);
        request.asyncRequest();
    }

    private void notifyFailedWithNoLogin(HttpEngine request){
        LogUtils.debug(KEY_LOG_TAG, "notify failed with no login" + request);
    }
}

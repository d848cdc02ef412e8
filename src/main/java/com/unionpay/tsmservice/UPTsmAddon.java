package com.unionpay.tsmservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.RequestParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connection to the TSM service app. bind() connects to it; the connection listeners hear when it
 * connects and disconnects. Requests go through {@link RequestTask}: a handshake, a key exchange,
 * then the operation's invoke call. Every call answers ERROR_NOT_CONNECTED while the service is
 * not connected.
 */
public class UPTsmAddon {
    public static final int ERROR_NOT_CONNECTED = -1;
    public static final String SERVICE_ACTION = "com.unionpay.tsmservice.action.TSM_SERVICE";
    public static final String SERVICE_PACKAGE = "com.unionpay.tsmservice";

    public interface UPTsmConnectionListener {
        void onTsmConnected();

        void onTsmDisconnected();
    }

    private static final List<UPTsmConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private static UPTsmAddon instance;

    final Handler handler;
    volatile ITsmService tsmService;
    volatile boolean serviceConnected = false;
    private final Context context;
    private final TsmServiceConnection connection;

    private UPTsmAddon(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), new ServiceMessageHandler(this));
        this.connection = new TsmServiceConnection(this);
    }

    public static synchronized UPTsmAddon getInstance(Context context) {
        if (instance == null) {
            instance = new UPTsmAddon(context);
        }
        return instance;
    }

    public void addConnectionListener(UPTsmConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(UPTsmConnectionListener listener) {
        listeners.remove(listener);
    }

    /** Asks the system to connect to the TSM service app; false when it isn't installed. */
    public boolean bind() {
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        if (serviceConnected) {
            context.unbindService(connection);
            connection.onServiceDisconnected(null);
        }
    }

    public boolean isConnected() {
        return serviceConnected && tsmService != null;
    }

    public Context getContext() {
        return context;
    }

    /** Tells the listeners the service connected (message 0 of ServiceMessageHandler). */
    static void notifyConnected() {
        for (UPTsmConnectionListener listener : listeners) {
            listener.onTsmConnected();
        }
    }

    /** Tells the listeners the service disconnected (message 1 of ServiceMessageHandler). */
    static void notifyDisconnected() {
        for (UPTsmConnectionListener listener : listeners) {
            listener.onTsmDisconnected();
        }
    }

    public int requestHandshake(int timeout, String[] rspData) throws RemoteException {
        ITsmService service = tsmService;
        return isConnected() ? service.requestHandshake(timeout, rspData) : ERROR_NOT_CONNECTED;
    }

    public int exchangeKey(String keyMechanism, String[] rspData) throws RemoteException {
        ITsmService service = tsmService;
        return isConnected() ? service.exchangeKey(keyMechanism, rspData) : ERROR_NOT_CONNECTED;
    }

    private int invoke(int operation, RequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException {
        ITsmService service = tsmService;
        return isConnected() ? service.invoke(operation, params, callback, progressCallback) : ERROR_NOT_CONNECTED;
    }

    public int invokeInit(InitRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(0, params, callback, null);
    }

    public int invokeGetAssociatedApp(GetAssociatedAppRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(1, params, callback, null);
    }

    public int invokeGetAppList(GetAppListRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(2, params, callback, null);
    }

    public int invokeGetSeAppList(GetSeAppListRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(3, params, callback, null);
    }

    public int invokeGetAppDetail(GetAppDetailRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(4, params, callback, null);
    }

    public int invokeGetAppStatus(GetAppStatusRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(5, params, callback, null);
    }

    public int invokeGetCardInfo(GetCardInfoRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(6, params, callback, null);
    }

    public int invokeGetAccountInfo(GetAccountInfoRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(7, params, callback, null);
    }

    public int invokeGetAccountBalance(GetAccountBalanceRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(8, params, callback, null);
    }

    public int invokeGetTransElements(GetTransElementsRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(9, params, callback, null);
    }

    public int invokeGetTransRecord(GetTransRecordRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(10, params, callback, null);
    }

    public int invokeGetSMSAuthCode(GetSMSAuthCodeRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(11, params, callback, null);
    }

    public int invokeGetSeId(GetSeIdRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(12, params, callback, null);
    }

    public int invokeGetDefaultCard(GetDefaultCardRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(13, params, callback, null);
    }

    public int invokeSetDefaultCard(SetDefaultCardRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(14, params, callback, null);
    }

    public int invokeAppDownloadApply(AppDownloadApplyRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(15, params, callback, null);
    }

    public int invokeAppDownload(AppDownloadRequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException {
        return invoke(16, params, callback, progressCallback);
    }

    public int invokeAppDelete(AppDeleteRequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException {
        return invoke(17, params, callback, progressCallback);
    }

    public int invokeAppDataUpdate(AppDataUpdateRequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException {
        return invoke(18, params, callback, progressCallback);
    }

    public int invokeECashTopUp(ECashTopUpRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(19, params, callback, null);
    }

    public int invokeOpenChannel(OpenChannelRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(20, params, callback, null);
    }

    public int invokeCloseChannel(CloseChannelRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(21, params, callback, null);
    }

    public int invokeSendApdu(SendApduRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(22, params, callback, null);
    }

    public int invokeEncryptData(EncryptDataRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(23, params, callback, null);
    }

    public int invokeHideAppApply(HideAppApplyRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(24, params, callback, null);
    }

    public int invokeExecuteCmd(ExecuteCmdRequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException {
        return invoke(25, params, callback, progressCallback);
    }

    public int invokeAppLock(AppLockRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(26, params, callback, null);
    }

    public int invokeAppUnlock(AppUnlockRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(27, params, callback, null);
    }

    public int invokeGetCardInfoBySpay(GetCardInfoBySpayRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(28, params, callback, null);
    }

    public int invokeCheckSSamsungPay(CheckSSamsungPayRequestParams params, ITsmCallback callback) throws RemoteException {
        return invoke(29, params, callback, null);
    }
}

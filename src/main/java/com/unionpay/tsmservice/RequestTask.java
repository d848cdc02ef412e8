/*
 * Carries one request to the TSM service (an operation code, its parameters, callbacks and a
 * timeout), which execute runs against a UPTsmAddon. execute first performs a handshake and a key
 * exchange with the addon and hands the resulting session key to IUPJniInterface. Only then does
 * it dispatch on the operation code to the matching addon invoke method. A non-zero result from
 * the handshake or the key exchange is returned at once, so the operation is not sent.
 */
package com.unionpay.tsmservice;

import android.content.Context;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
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
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.utils.IUPJniInterface;

public class RequestTask {
	
	/**
	 * Codes 0 to 29 each select one addon invoke method in execute; any other value runs the key
	 * setup and then returns 0 without invoking anything.
	 */
	private int operationType = -1;
	/**
	 * Null when built through the three-argument constructor; casting null succeeds, so the chosen
	 * invoke method then receives null.
	 */
	private RequestParams params;
	private ITsmCallback callback;
	/**
	 * Forwarded only by operations 16, 17, 18 and 25; all other operations ignore it, so it may be
	 * null for them.
	 */
	private ITsmProgressCallback progressCallback;
	/**
	 * Used only for requestHandshake; every constructor except the six-argument one leaves it at
	 * 1000.
	 */
	private int timeout = 1000;
	private UPTsmAddon addon;
	
	public RequestTask(UPTsmAddon addon, int operationType, ITsmCallback callback) {
		// The constructors chain toward the six-argument one and fill in null params, a null
		// progress callback and a 1000 timeout as needed.
		this(addon, operationType, null, callback);
	}
	
	public RequestTask(UPTsmAddon addon, int operationType, RequestParams params, ITsmCallback callback) {
		this(addon, operationType, params, callback, null);
	}
	
	public RequestTask(UPTsmAddon addon, int operationType, RequestParams params, ITsmCallback callback,
			ITsmProgressCallback progressCallback) {
		this(addon, operationType, params, callback, progressCallback, 1000);
	}
	
	public RequestTask(UPTsmAddon addon, int operationType, RequestParams params, ITsmCallback callback,
			ITsmProgressCallback progressCallback, int timeout) {
		this.addon = addon;
		this.operationType = operationType;
		this.params = params;
		this.callback = callback;
		this.progressCallback = progressCallback;
		this.timeout = timeout;
	}
	
	public int execute() throws RemoteException {
		 int res = 0;
		 
		 // Establish a session key with the service before dispatching the request.
		 String[] rspData = new String[1];
		 res = addon.requestHandshake(timeout, rspData);
		 if (res != 0) {
			 return res;
		 }
		 String rdd = rspData[0];
		 // rER combines the handshake response and the value from mSK into the payload that
		 // exchangeKey sends.
		 String mUpdKeyMechanism = IUPJniInterface.rER(rdd, IUPJniInterface.mSK());		
		 res = addon.exchangeKey(mUpdKeyMechanism, rspData);
		 if (res != 0) {
			 return res;
		 }
		 rdd = rspData[0];
		 // dMG turns the key-exchange response into the session key, and sSK stores it before the
		 // switch below, so every dispatched operation follows a fresh key exchange.
		 String mSK = IUPJniInterface.dMG(rdd);
		 IUPJniInterface.sSK(mSK);
		 
		Context context = addon.getContext();
		// With a null context, the package-name registration through uSKT is skipped and sSK alone
		// holds the key.
		if (context != null) {
			IUPJniInterface.uSKT(context.getPackageName(), mSK);
		}
		 
		// Each case casts params to that operation's type without a check, so a mismatched object
		// throws ClassCastException here, after the key exchange has already run. For example,
		// code 16 needs AppDownloadRequestParams and also passes progressCallback.
		switch (operationType) {
			case 0:
				InitRequestParams initRequestParams = (InitRequestParams) params;
				res = addon.invokeInit(initRequestParams, callback);
				break;
			case 1:
				GetAssociatedAppRequestParams getAssociatedAppRequestParams = (GetAssociatedAppRequestParams) params;
				res = addon.invokeGetAssociatedApp(getAssociatedAppRequestParams, callback);
				break;
			case 2:
				GetAppListRequestParams getAppListRequestParams = (GetAppListRequestParams) params;
				res = addon.invokeGetAppList(getAppListRequestParams, callback);
				break;
			case 3:
				GetSeAppListRequestParams getSeAppListRequestParams = (GetSeAppListRequestParams) params;
				res = addon.invokeGetSeAppList(getSeAppListRequestParams, callback);
				break;
			case 4:
				GetAppDetailRequestParams getAppDetailRequestParams = (GetAppDetailRequestParams) params;
				res = addon.invokeGetAppDetail(getAppDetailRequestParams, callback);
				break;
			case 5:
				GetAppStatusRequestParams getAppStatusRequestParams = (GetAppStatusRequestParams) params;
				res = addon.invokeGetAppStatus(getAppStatusRequestParams, callback);
				break;
			case 6:
				GetCardInfoRequestParams getCardInfoRequestParams = (GetCardInfoRequestParams) params;
				res = addon.invokeGetCardInfo(getCardInfoRequestParams, callback);
				break;
			case 7:
				GetAccountInfoRequestParams getAccountInfoRequestParams = (GetAccountInfoRequestParams) params;
				res = addon.invokeGetAccountInfo(getAccountInfoRequestParams, callback);
				break;
			case 8:
				GetAccountBalanceRequestParams getAccountBalanceRequestParams = (GetAccountBalanceRequestParams) params;
				res = addon.invokeGetAccountBalance(getAccountBalanceRequestParams, callback);
				break;
			case 9:
				GetTransElementsRequestParams getTransElementsRequestParams = (GetTransElementsRequestParams) params;
				res = addon.invokeGetTransElements(getTransElementsRequestParams, callback);
				break;
			case 10:
				GetTransRecordRequestParams getRecodeRequestParams = (GetTransRecordRequestParams) params;
				res = addon.invokeGetTransRecord(getRecodeRequestParams, callback);
				break;
			case 11:
				GetSMSAuthCodeRequestParams getSMSAuthCodeParams = (GetSMSAuthCodeRequestParams) params;
				res = addon.invokeGetSMSAuthCode(getSMSAuthCodeParams, callback);
				break;
			case 12:
				GetSeIdRequestParams getSeIdRequestParams = (GetSeIdRequestParams) params;
				res = addon.invokeGetSeId(getSeIdRequestParams, callback);
				break;
			case 13:
				GetDefaultCardRequestParams getDefaultCardRequestParams = (GetDefaultCardRequestParams) params;
				res = addon.invokeGetDefaultCard(getDefaultCardRequestParams, callback);
				break;
			case 14:
				SetDefaultCardRequestParams setDefaultCardRequestParams = (SetDefaultCardRequestParams) params;
				res = addon.invokeSetDefaultCard(setDefaultCardRequestParams, callback);
				break;
			case 15:
				AppDownloadApplyRequestParams appDownloadApplyRequestParams = (AppDownloadApplyRequestParams) params;
				res = addon.invokeAppDownloadApply(appDownloadApplyRequestParams, callback);
				break;
			case 16:
				AppDownloadRequestParams appDownloadRequestParams = (AppDownloadRequestParams) params;
				res = addon.invokeAppDownload(appDownloadRequestParams, callback, progressCallback);
				break;
			case 17:
				AppDeleteRequestParams appDeleteRequestParams = (AppDeleteRequestParams) params;
				res = addon.invokeAppDelete(appDeleteRequestParams, callback, progressCallback);
				break;
			case 18:
				AppDataUpdateRequestParams appDataUpdateRequestParams = (AppDataUpdateRequestParams) params;
				res = addon.invokeAppDataUpdate(appDataUpdateRequestParams, callback, progressCallback);
				break;
			case 19:
				ECashTopUpRequestParams eCashTopUpRequestParams = (ECashTopUpRequestParams) params;
				res = addon.invokeECashTopUp(eCashTopUpRequestParams, callback);
				break;
			case 20:
				OpenChannelRequestParams openChannelRequestParams = (OpenChannelRequestParams) params;
				res = addon.invokeOpenChannel(openChannelRequestParams, callback);
				break;
			case 21:
				CloseChannelRequestParams closeChannelRequestParams = (CloseChannelRequestParams) params;
				res = addon.invokeCloseChannel(closeChannelRequestParams, callback);
				break;
			case 22:
				SendApduRequestParams sendApduRequestParams = (SendApduRequestParams) params;
				res = addon.invokeSendApdu(sendApduRequestParams, callback);
				break;
			case 23:
				EncryptDataRequestParams encryptDataRequestParams = (EncryptDataRequestParams) params;
				res = addon.invokeEncryptData(encryptDataRequestParams, callback);
				break;
			case 24:
				HideAppApplyRequestParams hideAppApplyRequestParams = (HideAppApplyRequestParams) params;
				res = addon.invokeHideAppApply(hideAppApplyRequestParams, callback);
				break;
			case 25:
				ExecuteCmdRequestParams executeCmdRequestParams = (ExecuteCmdRequestParams) params;
				res = addon.invokeExecuteCmd(executeCmdRequestParams, callback, progressCallback);
				break;
			case 26:
				AppLockRequestParams appLockRequestParams = (AppLockRequestParams) params;
				res = addon.invokeAppLock(appLockRequestParams, callback);
				break;
			case 27:
				AppUnlockRequestParams appUnlockRequestParams = (AppUnlockRequestParams) params;
				res = addon.invokeAppUnlock(appUnlockRequestParams, callback);
				break;
			case 28:
				GetCardInfoBySpayRequestParams queryCardBySpayRequestParams = (GetCardInfoBySpayRequestParams) params;
				res = addon.invokeGetCardInfoBySpay(queryCardBySpayRequestParams, callback);
				break;
			case 29:
				CheckSSamsungPayRequestParams checkSSamsungPayRequestParams = (CheckSSamsungPayRequestParams) params;
				res = addon.invokeCheckSSamsungPay(checkSSamsungPayRequestParams, callback);
				break;
			// An unknown code leaves res at 0 from the key exchange, so execute returns 0 without
			// calling any invoke method.
			default:
				break;
		}
		// Returns the addon's result code for the dispatched operation. execute declares
		// RemoteException, so such failures from the addon calls reach the caller rather than
		// being caught here.
		return res;
	}

}

/*
 * Activity the WeChat SDK opens with a payment result. It hands the incoming intent to the SDK,
 * which calls onResp. onResp takes out the callback that WEIXINPay.pay queued and reports success
 * or failure to it. The activity finishes after every response, whatever its type, and relies on
 * WEIXINPay.appId having been set by an earlier pay call.
 */
package com.quanonix.ticket.common.pay.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;

/**
 * @className: WXPayCallBackActivity
 * @classDescription: wx callback
 */
public class WXPayCallBackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WEIXINPay.appId is filled in by WEIXINPay.pay just before the request is sent, so this
        // API is built with the same app id.
        wxApi = WXAPIFactory.createWXAPI(WXPayCallBackActivity.this, WEIXINPay.appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see this result rather than the one the
        // activity was created with; this matters when an existing instance receives another
        // result.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq paramBaseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: response type of a pay request
        if (resp.getType() == 5) {
            // Removing the callback here empties WEIXINPay's queue, which lets the next
            // WEIXINPay.pay call be accepted; null means nothing is pending, for example after
            // PayFactory.clearPayCallbacks.
            MPayCallBack callBack = WEIXINPay.getCallBack();
            if (callBack != null) {

                String errorString = null;

                // Looks up a message by the absolute error code: errCode -2 gives the string
                // resource named weixin_2. An id of 0 means no such resource exists, and the
                // message stays null.
                int id = getResources().getIdentifier("weixin_" + Math.abs(resp.errCode), "string", getPackageName());
                if (id != 0) {
                    errorString = getString(id);
                }

                // Only errCode 0 counts as success; every other code reaches onPayFail with code
                // -1, and the calls differ only in the looked-up message.
                if (resp.errCode == 0) {
                    callBack.onPaySuccess();
                } else if (resp.errCode == -1) {
                    callBack.onPayFail(-1, errorString);
                } else if (resp.errCode == -2) {
                    callBack.onPayFail(-1, errorString);
                } else {
                    callBack.onPayFail(-1, errorString);
                }
            }
        }

        finish();
    }
}

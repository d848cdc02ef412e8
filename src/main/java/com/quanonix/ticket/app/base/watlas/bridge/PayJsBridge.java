/*
 * Handles the JS "pay" action from a WindVane web page: it parses the JSON params into a payment
 * method and payload, hands them to PayManager with the hosting Activity, and reports the outcome
 * to the page through the callback context. Success and failure both reach the page as JSON built
 * from PayResultModel, and any other action is left unhandled.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.app.Activity;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;

import com.norrerel.watlas.util.JsonUtil;
import com.google.gson.annotations.SerializedName;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.channel.PayFactory;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.Serializable;

public final class PayJsBridge extends WVApiPlugin {

    /**
     * 与JS约定的action
     */
    private static final String ACTION_PAY = "pay";
    /**
     * Result codes returned to the page in resCode; failures not mapped to one of these are sent
     * as the raw error code string.
     */
    private static final String CODE_SUCCESS = "9000";
    private static final String CODE_CANCELLED = "1001";
    private static final String CODE_NETWORK_ERROR = "6003";


    private static final String TAG = PayJsBridge.class.getSimpleName();


    @Override
    protected boolean execute(String action, String params, WVCallBackContext wvCallBackContext) {
        FastSimpleLog.logKeyValue(TAG, "execute/in action:"+action+" params = "+params);
        if (ACTION_PAY.equals(action)) {
            if (TextUtils.isEmpty(params)){
                wvCallBackContext.error();
            }
            // Callbacks held by PayFactory are dropped on every pay request, before the params are
            // even parsed.
            PayFactory.getInstance().clearPayCallbacks();
            try {
                PayModel payModel = JsonUtil.parseObject(params, PayModel.class);
                // Payment needs a live Activity, so a missing, non-Activity or finishing context
                // ends the call with error() without starting payment.
                if (mContext == null || (!(mContext instanceof Activity)) || ((Activity)mContext).isFinishing()){
                    wvCallBackContext.error();
                    return true;
                }
                PayManager.getInstance().payWithResult((Activity)mContext, payModel.payMethod, payModel.result, new PayCallBackE() {
                    @Override
                    public void onSuccess() {
                        wvCallBackContext.success(GsonUtils.toJson(new PayResultModel(payModel.payMethod, CODE_SUCCESS, "")));
                    }

                    @Override
                    public void onFail(int payType, int errCode, String errMsg) {
                        // Two pay-layer error codes are translated: 6001 becomes CODE_CANCELLED
                        // and -1 becomes CODE_NETWORK_ERROR; any other, e.g. errCode 4000, is sent
                        // as resCode "4000".
                        if (errCode == 6001){
                            wvCallBackContext.error(GsonUtils.toJson(new PayResultModel(payModel.payMethod, CODE_CANCELLED, errMsg)));
                        } else if (errCode == -1){
                            wvCallBackContext.error(GsonUtils.toJson(new PayResultModel(payModel.payMethod, CODE_NETWORK_ERROR, errMsg)));
                        } else {
                            wvCallBackContext.error(GsonUtils.toJson(new PayResultModel(payModel.payMethod, String.valueOf(errCode), errMsg)));
                        }
                    }

                    @Override
                    public void onPrepare() {

                    }
                });
            } catch (Exception e){
                wvCallBackContext.error();
            }
            return true;
        }
        // Returning false tells the WindVane dispatcher this plugin did not handle the action.
        return false;
    }

    /**
     * Target for the JSON params; result is passed to payWithResult unchanged.
     */
    static class PayModel implements Serializable{
        public String payMethod;
        public String result;
    }

    /**
     * Serialized by Gson under the names payToolType, resCode and desc; success yields resCode
     * "9000" with an empty desc.
     */
    static class PayResultModel implements Serializable{
        @SerializedName("payToolType")
        private String payToolType;
        @SerializedName("resCode")
        private String resCode;
        @SerializedName("desc")
        private String desc;

        PayResultModel(String payToolType, String resCode, String desc) {
            this.payToolType = payToolType;
            this.resCode = resCode;
            this.desc = desc;
        }

    }
}

/*
 * Holds a payment outcome as a result code plus a raw JSON string; the sign and data getters
 * lazily parse that JSON into a SignedPayload and read from it, returning null when the JSON is
 * empty or cannot be parsed.
 */
package com.quanonix.ticket.common.pay.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quanonix.ticket.common.util.GsonUtils;

public class PayResult {
    public String payResult;
    public String json;
    SignedPayload signedPayload;

    /**
     * Parses at most once: after a successful parse, later edits to json are ignored, while a
     * failed parse leaves the payload null so the next call tries again. For json
     * {"sign":"s","data":"d"}, getSign gives s and getData gives d.
     */
    boolean parseSignedPayload() {
        if (!TextUtils.isEmpty(json) && signedPayload == null) {
            try {
                signedPayload = GsonUtils.fromJson(json, SignedPayload.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return signedPayload != null;
    }

    public boolean isPayResultEmpty() {
        return TextUtils.isEmpty(payResult);
    }

    public String getSign() {
        if (parseSignedPayload()) {
            return signedPayload.sign;
        } else {
            return null;
        }
    }

    public String getData() {
        if (parseSignedPayload()) {
            return signedPayload.data;
        } else {
            return null;
        }
    }

    static class SignedPayload {
        @SerializedName("sign")
        String sign;
        @SerializedName("data")
        String data;
    }
}

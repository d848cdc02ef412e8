/*
 * Immutable pair of an envelope string and a body string, with a helper that reads the body as
 * JSON.
 */
package com.alipay.sdk.envelope;

import android.text.TextUtils;

import com.alipay.sdk.util.LogUtils;

import org.json.JSONObject;

public final class Letter {

    private final String envelope;
    private final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

    public String getBody() {
        return this.body;
    }

    /**
     * Returns null when the body is null or empty, and also when it is not valid JSON, because the
     * parse error is only logged.
     */
    public JSONObject parseBody() {
        JSONObject jSONObject = null;
        if (!TextUtils.isEmpty(this.body)) {
            try {
                jSONObject = new JSONObject(this.body);
            } catch (Exception e) {
                LogUtils.printException(e);
            }
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", new Object[]{this.envelope, this.body});
    }
}

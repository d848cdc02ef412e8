package com.huawei.updatesdk.sdk.service.storekit.bean;

import com.google.gson.Gson;

/**
 * A bean sent as a JSON text value of a request field.
 */
public class JsonBean {
    public String toJson() {
        // Serializes the runtime class, so subclass fields are written; nulls are skipped.
        return new Gson().toJson(this);
    }
}

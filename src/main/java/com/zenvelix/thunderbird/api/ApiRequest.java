/*
 * Assembles the parameter map that ThunderBirdClient.send and dispatch take. A builder writes each
 * setting under a fixed key ("prefetch", "force", "expires", "setCache", "data", "api", "v",
 * "type") of one JSONObject. build wraps that same object and getParams returns it directly, so
 * later builder calls still change an already built request.
 */
package com.zenvelix.thunderbird.api;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 接口请求参数
 */
public class ApiRequest {

    JSONObject params;

    private ApiRequest(JSONObject params) {
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }


    /**
     * ApiRequest.Builder, 慢慢添加属性
     */
    public static class Builder {
        private JSONObject params;

        public Builder() {
            params = new JSONObject();
        }

        /**
         * add prefetch data
         * One .. Multi
         */
        public Builder setPrefetch(@NonNull String... placeholders) {
            // Each placeholder is a dot path into these params, such as "data.id", that the client
            // resolves to form its cache key. A later call replaces the whole list.
            if (placeholders == null) return this;
            JSONArray array = new JSONArray();
            for (String item : placeholders) {
                array.add(item);
            }
            params.put("prefetch", array);
            return this;
        }

        /**
         * refresh data even if cached
         */
        public Builder setForce(boolean force) {
            params.put("force", force);
            return this;
        }

        /**
         * set cache expires
         */
        public Builder setExpires(long expires) {
            params.put("expires", expires);
            return this;
        }

        /**
         * enable cache set
         */
        public Builder setCacheEnabled(boolean enabled) {
            params.put("setCache", enabled);
            return this;
        }

        /**
         * set the inner param [data]
         */
        public Builder putData(@NonNull String key, @NonNull Object value) {
            // Creates the nested "data" object on first use. A "data" value already set through
            // put must be a Map, or the cast fails.
            Map data;
            Object dataObject = params.get("data");
            if (dataObject == null) {
                data = new JSONObject();
                params.put("data", data);
            } else {
                data = (Map) dataObject;
            }

            data.put(key, value);

            return this;
        }

        public Builder setApi(@NonNull String api) {
            params.put("api", api);
            return this;
        }

        public Builder setVersion(@NonNull String v) {
            params.put("v", v);
            return this;
        }

        public Builder setType(String type) {
            params.put("type", type);
            return this;
        }

        /**
         * Can overwrite any key set by the other setters. "prefetch" set this way must still be a
         * JSONArray for the client's cast.
         */
        public Builder put(@NonNull String key, @NonNull Object obj) {
            params.put(key, obj);
            return this;
        }

        /**
         * return the build object
         */
        public ApiRequest build() {
            return new ApiRequest(params);
        }
    }
}

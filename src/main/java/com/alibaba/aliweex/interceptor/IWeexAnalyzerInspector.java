package com.alibaba.aliweex.interceptor;

import java.util.Map;

/**
 * Receives the requests and responses of Weex pages for the debugging analyzer, while isEnabled().
 */
public interface IWeexAnalyzerInspector {

    void onRequest(String bizType, InspectorRequest request);

    void onResponse(String bizType, InspectorResponse response);

    boolean isEnabled();

    class InspectorRequest {
        public String url;
        public String method;
        public Map<String, String> headers;
    }

    class InspectorResponse {
        public String url;
        public String data;
        /**
         * The status is kept as text, not as a numeric code.
         */
        public String status;
        public Map<String, String> headers;
    }
}

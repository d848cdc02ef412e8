// Stand-in for Weex's render strategy enum (outside SDK, not fetched).
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE, DATA_RENDER, DATA_RENDER_BINARY, JSON_RENDER
}

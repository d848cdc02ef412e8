// Stand-in for Weex's image quality enum (outside SDK, not fetched).
package com.taobao.weex.dom;

public enum WXImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH, AUTO
}

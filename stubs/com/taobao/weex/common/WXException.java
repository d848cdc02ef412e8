// Stand-in for Weex's WXException (outside SDK, not fetched).
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}

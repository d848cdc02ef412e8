// Stand-in for Weex's JSCallback (outside SDK, not fetched): the answer channel of a module call.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}

// Stand-in for Weex's Destroyable (outside SDK, not fetched).
package com.taobao.weex.common;

public interface Destroyable {
    void destroy();
}

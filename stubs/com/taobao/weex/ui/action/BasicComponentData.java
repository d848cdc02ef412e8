// Stand-in for Weex's component data (outside SDK, not fetched).
package com.taobao.weex.ui.action;

import com.taobao.weex.dom.WXAttr;

/**
 * Holds only the ref, type, parent ref and attributes; Weex's component data also holds styles and
 * events.
 */
public class BasicComponentData {
    public String mRef;
    public String mComponentType;
    public String mParentRef;
    private final WXAttr attrs = new WXAttr();

    public BasicComponentData(String ref, String componentType, String parentRef) {
        this.mRef = ref;
        this.mComponentType = componentType;
        this.mParentRef = parentRef;
    }

    public WXAttr getAttrs() {
        return attrs;
    }
}

// Stand-in for Weex's component attributes (outside SDK, not fetched): a plain map.
package com.taobao.weex.dom;

import java.util.HashMap;

public class WXAttr extends HashMap<String, Object> {
}

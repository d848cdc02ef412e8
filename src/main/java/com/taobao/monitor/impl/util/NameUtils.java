/*
 * Returns the given name with the prefix held by ApmCore joined in front.
 */
package com.taobao.monitor.impl.util;

import com.taobao.monitor.impl.common.ApmCore;

public class NameUtils {

    public static String withPrefix(String memoryBackcount) {
        String prefix = ApmCore.getInstance().getPrefix();
        return prefix + memoryBackcount;
    }

}

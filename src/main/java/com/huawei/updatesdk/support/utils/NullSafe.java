/*
 * Returns its argument unchanged, so null stays null and any other value comes back as itself.
 */
package com.huawei.updatesdk.support.utils;

public class NullSafe {
    /**
     * 非空处理方法
     * @return T T不为空时返回本身，为空时返回NULL
     */
    public static <T> T nullSafe(T t) {
        return (t == null ? null : t);
    }
}

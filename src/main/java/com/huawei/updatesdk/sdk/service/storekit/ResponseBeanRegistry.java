/*
 * Keeps one static map from a method string to a response bean class and creates a fresh instance
 * on demand, so each method must be registered before newBean is called for it.
 */
package com.huawei.updatesdk.sdk.service.storekit;

import com.huawei.updatesdk.sdk.service.storekit.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class ResponseBeanRegistry {
    private static final Map<String, Class> beanClasses = new HashMap();

    public static ResponseBean newBean(String method) throws InstantiationException, IllegalAccessException {
        Class beanClass = beanClasses.get(method);
        if (beanClass == null) {
            throw new InstantiationException("ResponseBean class not found, method:" + method);
        }
        return (ResponseBean) beanClass.newInstance();
    }

    public static void registerBean(String method, Class bean) {
        // Registering the same method again replaces the earlier class.
        beanClasses.put(method, bean);
    }
}

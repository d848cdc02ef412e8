/*
 * Reads Android system properties through reflection on android.os.SystemProperties, looking up
 * the class and its get and getInt methods once and caching them in static fields. Any reflection
 * failure is printed and becomes null or the caller's default.
 */
package com.ali.yulebao.utils;

import java.lang.reflect.Method;

/**
* 读取系统属性
 */
public class SystemPropertiesUtils{
    private static Class<?> systemPropertiesClass;
    private static Method getMethod;
    private static Method getIntMethod;

    /** 读取系统属性，读取失败时返回null
     * @param property
     */
    public static String getProperty(String property){
        initReflection();
        String value = null;
        try {
            value = (String) getMethod.invoke(systemPropertiesClass, property);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.info("SystemPropertiesUtils", "get value:"+value);
        return value;
    }

    /**
     * 读取系统整型属性
     * @param property
     * @param defaultValue 默认值
     */
    public static int getPropertyInt(String property, int defaultValue){
        initReflection();
        try {
            // A static method ignores the target given to invoke; if the method lookup failed,
            // getIntMethod is null and the exception is caught here, so the default comes back.
            defaultValue = (Integer) getIntMethod.invoke(systemPropertiesClass, property, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static int getSdkVersion(){
        return getPropertyInt("ro.build.version.sdk", -1);
    }

    private static void initReflection() {
        try {
            // Only the class field guards the lookup, so a failed method lookup after the class
            // was found is not retried.
            if(systemPropertiesClass == null) {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
                getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getIntMethod = systemPropertiesClass.getDeclaredMethod("getInt", String.class, int.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

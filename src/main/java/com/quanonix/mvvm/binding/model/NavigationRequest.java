/*
 * Describes one activity launch for the gotoNextActivityVo binding adapter. It is either an
 * explicit target class with optional extras, flags and a result request, or an implicit action
 * with data. Values are set only through constructors and read through getters.
 */
package com.quanonix.mvvm.binding.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * 跳转请求
 */
public class NavigationRequest
{
    /**
     * Used as the extra key when extraKey is null. The receiving side must read this key.
     */
    public static final String DEFAULT_EXTRA_KEY = "bundle";

    /**
     * 跳转对象
     */
    private Class<?> targetClass;

    /**
     * 跳转附带参数
     */
    private Bundle extras;

    /**
     * 是否等待结果
     */
    private boolean forResult = false;

    /**
     * 跳转requestCode
     */
    private int requestCode = -1;

    /**
     * intent 的参数标识，获取数据时使用
     */
    private String extraKey;

    /**
     * 设置flag
     */
    private int[] flags;

    /**
     * Read only when targetClass is null.
     */
    private Uri data;
    private String action;

    public NavigationRequest(Class<?> targetClass)
    {
        this.targetClass = targetClass;
    }

    /**
     * Implicit form: without a target class, startNextActivity ignores extras, flags and extraKey.
     */
    public NavigationRequest(String action, Uri data)
    {
        this.action = action;
        this.data = data;
    }

    /**
     * Delegates to the three-argument constructor for the target, key and extras. With a
     * requestCode of -1, startNextActivity ignores forResult.
     */
    public NavigationRequest(Class<?> targetClass, String extraKey, Bundle extras, boolean forResult, int requestCode, int[] flags)
    {
        this(targetClass, extraKey, extras);
        this.forResult = forResult;

        this.requestCode = requestCode;
        this.extraKey = extraKey;
        this.flags = flags;
    }

    public NavigationRequest(Class<?> targetClass, String extraKey, Bundle extras)
    {
        this(targetClass);
        this.extraKey = extraKey;
        this.extras = extras;
    }

    public Class<?> getTargetClass()
    {
        return targetClass;
    }

    public Bundle getExtras()
    {
        return extras;
    }

    public boolean isForResult()
    {
        return forResult;
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    public int[] getFlags()
    {
        return flags;
    }

    public String getExtraKey()
    {
        return extraKey;
    }

    public String getAction()
    {
        return action;
    }

    public Uri getData()
    {
        return data;
    }

}

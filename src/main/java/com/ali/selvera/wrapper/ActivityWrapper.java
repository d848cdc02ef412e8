/*
 * Holds one activity for the manager's list; equality is object identity, so removal finds the
 * exact wrapper.
 */
package com.ali.selvera.wrapper;

import android.app.Activity;

/**
 * {@link Activity} 的包装类
 */
public class ActivityWrapper {

    private final Activity activity;

    public ActivityWrapper(Activity activity){
        this.activity = activity;
    }

    public Activity getActivity(){
        return this.activity;
    }
}

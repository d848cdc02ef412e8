package com.norrerel.watlas.commonui.ext.watlasservice.navigator.interceptor;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/**
 * Takes over a navigation before the scheme lookup. Interceptors are tried in ascending priority.
 */
public abstract class NavigatorInterceptor implements Comparable<NavigatorInterceptor> {

    /**
     * Lower values run first.
     */
    public int getPriority() {
        return 0;
    }

    /**
     * True when this interceptor handles the url; {@link #hookNavigator} is then called instead of
     * the normal navigation.
     */
    public abstract boolean intercept(Activity activity, String url, Map<String, String> params, Bundle bundle);

    public abstract void hookNavigator(Activity activity, String url, Map<String, String> params, Bundle bundle);

    @Override
    public int compareTo(NavigatorInterceptor other) {
        // Integer.compare avoids the overflow of subtracting priorities, such as Integer.MIN_VALUE
        // - 1 wrapping to a positive value. Equal priorities give 0, so their order is left to the
        // sort.
        return Integer.compare(getPriority(), other.getPriority());
    }
}

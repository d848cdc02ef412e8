/*
 * Stand-in for ARouter's RouteType: the kind of a route's target (the route tables only hold activities).
 */
package com.alibaba.android.arouter.facade.enums;

/**
 * ARouter's RouteType also has kinds other than ACTIVITY.
 */
public enum RouteType {
    ACTIVITY
}

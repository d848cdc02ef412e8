/*
 * Stand-in for the UT analytics SDK's UTPageStatus: page states a tracker can be told about.
 */
package com.ut.mini;

public enum UTPageStatus {
    UT_H5_IN_WebView
}

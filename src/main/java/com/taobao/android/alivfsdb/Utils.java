/*
 * Empty utility holder whose private constructor prevents instances; it declares no other members.
 */
package com.taobao.android.alivfsdb;

public final class Utils {
    private Utils() {
    }
}

/*
 * Holds shared path and name constants; both page paths end in "?" so a query string can follow
 * directly.
 */
package com.quanonix.ticket.app.base;

public final class UrlPaths {

    public static final String payIndexPath = "/pay/index.html?"; //支付页面路径

    public static final String posListPath = "/pos/list.html?";

    public static final String mallName = "mall"; //商城

    public static final String selectSeatPage = "selectSeat"; //选座

}

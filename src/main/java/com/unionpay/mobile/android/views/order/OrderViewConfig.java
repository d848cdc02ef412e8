package com.unionpay.mobile.android.views.order;

/**
 * Defaults of the order views.
 */
public final class OrderViewConfig {
    /**
     * Both are 0, which as an Android resource id names no resource.
     */
    public static final int defaultDialogStyle = 0;
    public static final int defaultDialogTheme = 0;

    private OrderViewConfig() {
    }
}

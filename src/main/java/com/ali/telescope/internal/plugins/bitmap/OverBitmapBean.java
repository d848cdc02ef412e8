package com.ali.telescope.internal.plugins.bitmap;

/**
 * Report of a bitmap much larger than the view that shows it.
 */
public class OverBitmapBean {
    /**
     * Both fields are final, so a bean stays unchanged after it is reported.
     */
    public final String key;
    public final String body;

    public OverBitmapBean(String key, String body) {
        this.key = key;
        this.body = body;
    }
}

package com.alibaba.motu.tbrest;

import android.content.Context;

/**
 * Process-wide settings of the rest uploader: the application context its bodies are built with.
 */
public class TbRestConfig {
    private static final TbRestConfig instance = new TbRestConfig();

    /**
     * This is null until assigned.
     */
    public Context context;

    public static TbRestConfig getInstance() {
        return instance;
    }
}

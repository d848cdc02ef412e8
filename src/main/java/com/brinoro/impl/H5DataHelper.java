package com.brinoro.impl;

import android.content.Context;

import com.brinoro.export.IUploaderEnvironment;

/**
 * Default uploader environment: the app it runs in.
 */
public class H5DataHelper implements IUploaderEnvironment {

    private final Context context;

    public H5DataHelper(Context context) {
        // Kept as passed, not converted to the application context.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

package com.norrerel.watlas.service.biz.update;

import android.content.Context;

import com.norrerel.watlas.service.core.IWatlasService;

/**
 * @desc for check update
 */
public interface IUpdateService extends IWatlasService {
    /**
     * Registry key for the update-check service.
     */
    public final static String NAME = "watlas_update";

    /**
     * check update
     *
     * @param context
     */
    void checkAppUpdate(Context context);
}

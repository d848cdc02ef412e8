/*
 * Two ways to send a call with its built parameters: syncTransform returns the McopResponse
 * itself, asyncTransform returns an ApiID handle pairing the running call with its proxy.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;

import java.util.Map;

/**
 * Sends an mcop call with its parameters.
 */
public interface McopTransform {

    McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> params);

    ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler handler);
}

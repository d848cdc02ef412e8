/*
 * Receives one request's outcome: a parsed JSON body on success, otherwise the raw response, which
 * may be null.
 */
package com.zenvelix.thunderbird.api;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 请求回调
 */
public interface ThunderBirdCallback extends Serializable {

    void onResponse(JSONObject response);

    void onError(MtopResponse response);
}

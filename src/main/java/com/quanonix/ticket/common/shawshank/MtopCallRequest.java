/*
 * Request whose listener receives the unwrapped bizValue: the caller's MtopResultListener is
 * wrapped in MtopListenerAdapter before it is passed to ShawshankRequest.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankRequest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopCallRequest<T extends BaseResponseEx<V>, V> extends ShawshankRequest<T> {

    public MtopCallRequest(IMTOPDataObject requestData, Class<T> modelType, boolean useCache, int cacheExpireTime, MtopResultListener<V> listener) {
        super(requestData, modelType, useCache, cacheExpireTime, new MtopListenerAdapter<T, V>(listener));
    }
}

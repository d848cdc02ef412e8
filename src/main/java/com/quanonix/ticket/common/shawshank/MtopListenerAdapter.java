/*
 * Bridges the SDK's ShawshankListener, which sees the whole response envelope, to an
 * MtopResultListener that sees only bizValue; each callback is forwarded only when a listener was
 * given.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;

public class MtopListenerAdapter<T extends BaseResponseEx<V>, V> implements ShawshankListener<T> {
    private MtopResultListener<V> listener;

    public MtopListenerAdapter(MtopResultListener<V> listener) {
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    public void hitCache(boolean isFromCache, ShawshankResponse<T> shawshankResponse) {
        // A cache hit is dropped, not forwarded, when the response, its model or bizValue is null.
        if (listener != null && shawshankResponse != null && shawshankResponse.model != null && shawshankResponse.model.bizValue != null) {
            listener.hitCache(isFromCache, shawshankResponse.model.bizValue);
        }
    }

    @Override
    public void onSuccess(ShawshankResponse<T> shawshankResponse) {
        if (listener != null) {
            // Unlike hitCache, this reads the response and model without checking them; a null
            // bizValue is passed on as it is.
            listener.onSuccess(shawshankResponse.model.bizValue);
        }
    }

    @Override
    public void onFail(ShawshankResponse<T> shawshankResponse) {
        if (listener != null) {
            listener.onFail(shawshankResponse.resultCode, shawshankResponse.returnCode, shawshankResponse.returnMessage);
        }
    }
}

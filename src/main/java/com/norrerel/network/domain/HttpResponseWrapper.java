/*
 * Mtop output object holding a typed HttpResponse, stored by setData and returned by the
 * overridden getData.
 */
package com.norrerel.network.domain;

import mtopsdk.mtop.domain.BaseOutDo;

public class HttpResponseWrapper<R extends HttpResponse> extends BaseOutDo {

    private R data;

    public void setData(R data) {
        this.data = data;
    }

    @Override
    public R getData() {
        return data;
    }
}

/*
 * Mtop output object that carries a return code and message; getData returns the public data field
 * directly.
 */
package com.norrerel.network.domain;

import mtopsdk.mtop.domain.BaseOutDo;

public class HttpResponseProxy<T> extends BaseOutDo {

    public int retCode;

    public String retMsg;

    @Override
    public T getData() {
        return data;
    }

    public T data;
}

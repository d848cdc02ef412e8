/*
 * No-op MtopResultListener with one extra hook, onFailWithData, which also receives a failure
 * payload of type Z; TypedPayListenerAdapter calls that hook instead of onFail.
 */
package com.quanonix.ticket.common.shawshank;

public class TypedMtopListener<T, Z> implements MtopResultListener<T> {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void hitCache(boolean isFromCache, T model) {

    }

    @Override
    public void onSuccess(T model) {

    }

    @Override
    public void onFail(int resultCode, int returnCode, String returnMessage) {

    }

    public void onFailWithData(int resultCode, int returnCode, String returnMessage, Z z) {

    }
}

/*
 * No-op MtopResultListener, so callers override only the callbacks they need; defaultCode is -1
 * unless the constructor sets it, and nothing here reads it.
 */
package com.quanonix.ticket.common.shawshank;

public class EmptyMtopListener<T> implements MtopResultListener<T> {
    public int defaultCode = -1;
    public EmptyMtopListener() {

    }
    public EmptyMtopListener(int defaultCode) {
        this.defaultCode = defaultCode;
    }

    @Override
    public void hitCache(boolean isFromCache, T model) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onSuccess(T model) {

    }

    @Override
    public void onFail(int resultCode, int returnCode, String returnMessage) {

    }
}

package com.quanonix.ticket.common.shawshank;

/**
 * Callbacks get the unwrapped business value, not the response envelope.
 */
public interface MtopResultListener<Model> {


    /**
     * Called before the request is sent.
     */
    void onPreExecute();

    /**
     * 是否从缓存中获得
     *
     * @param isFromCache
     * @param model
     */
    void hitCache(boolean isFromCache, Model model);

    /**
     * 请求成功
     *
     * @param model
     */
    void onSuccess(Model model);

    /**
     * 请求失败
     *
     * @param resultCode
     */
    void onFail(int resultCode, int returnCode, String returnMessage);
}

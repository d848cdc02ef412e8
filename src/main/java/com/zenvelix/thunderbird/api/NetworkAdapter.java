package com.zenvelix.thunderbird.api;

import android.content.Context;

import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 网络请求适配器
 */
public interface NetworkAdapter {

    /**
     * 同步发起网络请求
     *
     * @param context 上下文
     * @param params  网络请求参数
     * @return 反馈
     */
    MtopResponse syncRequest(Context context, Map<String, Object> params);
}

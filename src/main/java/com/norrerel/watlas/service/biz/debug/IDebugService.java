package com.norrerel.watlas.service.biz.debug;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.biz.debug.bean.WeexDebugConfig;
import com.norrerel.watlas.service.core.IWatlasService;

/**
 * Returns environment names per business and the network and Weex debug flags.
 */
public interface IDebugService extends IWatlasService {
    String NAME = IWatlasServiceConstant.SERVICE_DEBUG;

    /**
     * 检查更新插件&符合条件插件下载资源.
     */
    void checkUpdateBundle(Context context);

    /**
     * 获取某个业务环境.
     * @return 环境名称
     */
    @Nullable
    String getEnvName(String bizName);

    /**
     * 是否使用https协议.
     * @return true: use https, false: http.
     */
    boolean isUseHttps();

    /**
     * 是否使用spdy网络.
     * @return true: use spdy, false: http.
     */
    boolean isUseSpdy();

    /**
     * Implementations must return an object even when no Weex debug settings exist.
     */
    @NonNull
    WeexDebugConfig getWeexDebugConfig();

}

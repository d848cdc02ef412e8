package com.norrerel.watlas.weex.module;

import com.norrerel.watlas.base.featurebridge.tipsbar.TipsBarBean;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

/**
 *
 * common ui module of weex
 *
 */
public interface IUiHelperAWXModule {

    /**
     * Script code loads this module by this exact name.
     */
    String exportName = "moviepro-module-ui-helper";

    /**
     * The reported version is 1.3.0, so script code can tell this module's newer methods apart
     * from older hosts.
     */
    String version = "1.3.0";

    String minAWeexVersion = "1";

    String minWeexVersion  = "0.10";


    /**
     * toast
     * @param content toast内容
     * @param durationInMs 时长
     */
    void showToast(String content, int durationInMs);

    /**
     * show Loading screen.
     * @param  title 标题
     */
    void showLoading(String title);

    /**
     * 显示提前准备好的loading内容
     *
     * @param message  加载文字
     * @param delayInMs  延迟展示时长
     * @param cancelAble 是否可取消加载
     */
    void delayShowLoading(String message, long delayInMs, boolean cancelAble);

    /**
     * 隐藏准备好的loading内容
     */
    void hideDelayLoading();

    /**
     * 隐藏自定义的loading内容
     */
    void hideLoading();

    /**
     * 提示条（Tip Bar）是在页面顶部弹出的栏，用于告知用户一些必要的信息或者重要的通知。
     *
     * @param args bean
     */
    void showTipsBar(TipsBarBean args, JSCallback jsCallback);

    /**
     * 隐藏提示条（Tip Bar）
     */
    void hideTipsBar();

    /**
     * 获取提示条（Tip Bar）状态
     */
    void getTipsBarStatus(JSCallback jsCallback);

    /**
     * common share utils
     *
     * @param shareContent
     */
    void share(Map<String, String> shareContent);
}

package com.norrerel.watlas.weex.module;

import com.norrerel.watlas.weex.model.WeexResultModel;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

public interface INavigatorAWXModule {

    /**
     * Script code loads this module by this exact name.
     */
    String exportName = "moviepro-module-navigator";

    /**
     * This module reports version 1.1.0 while most siblings report 1.0.0; script code may gate
     * newer calls on this string.
     */
    String version = "1.1.0";

    String minAWeexVersion = "1";

    String minWeexVersion = "0.10";

    /**
     * 导航到指定页面
     *
     * @param id   页面标识
     */
    void navigateTo(String id);

    /**
     * 使用外联浏览器打开网页
     *
     * @param url   网页地址
     */
    void openExternalBrowser(String url, JSCallback jsCallback);

    /**
     * 导航到任意页面，并带参数
     *
     * @param targetUrl 页面地址
     * @param args      参数
     */
    void navigateTo(String targetUrl, Map<String, String> args);

    /**
     * 导航到任意页面,并返回导航结果
     *
     * @param targetUrl 页面地址
     * @param params    参数
     * @param jsCallback  返回结果回调
     */
    void navigateForResult(String targetUrl, Map<String, String> params, JSCallback jsCallback);

    /**
     * 设置结果返回
     *
     * @param result 结果，result 为 success|error|cancel，data 为任意结果数据
     */
    void finishWithResult(WeexResultModel result);

    /**
     * 关闭当前页面
     */
    void finish();

    /**
     * 添加锚点
     *
     * @param anchorUrl 锚点
     */
    void addWindowAnchor(String anchorUrl, JSCallback jsCallback);

    /**
     * 返回到指定锚点
     *
     * @param anchorUrl 锚点
     */
    void popToWindow(String anchorUrl, JSCallback jsCallback);
}

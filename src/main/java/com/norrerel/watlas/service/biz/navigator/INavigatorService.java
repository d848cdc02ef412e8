package com.norrerel.watlas.service.biz.navigator;

import android.app.Activity;
import android.os.Bundle;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.core.IWatlasService;

import java.util.Map;

/**
 * Each navigatorTo or navigatorWithBundle overload takes a subset of url, target, params, bundle,
 * requestCode, activity and callback.
 */
public interface INavigatorService extends IWatlasService {
  String NAME = IWatlasServiceConstant.SERVICE_NAVIGATOR;

  /**
   * 获取一个request code，需要时候在导航的时候透传过去
   * @return 一个request code
   */
  int generateRequestCode();
  /**
   * 页面导航
   *
   * @param url 跳转的url
   */
  void navigatorTo(String url);

  /**
   * 页面导航
   *
   * @param url    跳转的url
   * @param target 定义打开方式
   * @param params 需要透传的参数
   */
  void navigatorTo(String url, String target, Map<String, String> params);

  /**
   * 页面导航
   *
   * @param activity      该activity将会变成跳转的源
   * @param url           跳转的url
   * @param params        需要透传的参数
   * @param requestCode   打开的页面返回时给这个requestCode
   * @param navigatorCallback 没找到页面的时候会抛出的回调，找到页面的时候也会抛出
   */
  void navigatorTo(Activity activity, String url, Map<String, String> params, int requestCode, INavigatorCallback navigatorCallback);

  /**
   * 页面导航
   *
   * @param url         跳转的url
   * @param params      需要透传的参数
   * @param bundle      透传的Bundle
   */
  void navigatorWithBundle(String url, Map<String, String> params, Bundle bundle);

  /**
   * 页面导航
   * @param url     跳转的url
   * @param bundle  透传的Bundle
   */
  void navigatorWithBundle(String url, Bundle bundle);

  /**
   * 页面导航
   *
   * @param url           跳转的url
   * @param target        定义打开方式
   * @param params        需要透传的参数
   * @param bundle      透传的Bundle
   */
  void navigatorWithBundle(String url, String target, Map<String, String> params, Bundle bundle);

  /**
   * 页面导航
   *
   * @param url         跳转的url
   * @param params      需要透传的参数
   * @param bundle      透传的Bundle
   * @param navigatorCallback 没找到页面的时候会抛出的回调，找到页面的时候也会抛出
   */
  void navigatorWithBundle(String url, Map<String, String> params, Bundle bundle, INavigatorCallback navigatorCallback);


  /**
   * 页面导航
   *
   * @param activity      该activity将会变成跳转的源
   * @param url           跳转的url
   * @param params        需要透传的参数
   * @param bundle      透传的Bundle
   * @param requestCode   打开的页面返回时给这个requestCode
   * @param navigatorCallback 没找到页面的时候会抛出的回调，找到页面的时候也会抛出
   */
  void navigatorWithBundle(Activity activity, String url, Map<String, String> params, Bundle bundle, int requestCode, INavigatorCallback navigatorCallback);


  /**
   * 页面导航
   *
   * @param url           跳转的url
   * @param params        需要透传的参数
   */
  void navigatorTo(String url, Map<String, String> params);

  /**
   * 页面导航
   *
   * @param url           跳转的url
   * @param params        需要透传的参数
   * @param navigatorCallback 没找到页面的时候会抛出的回调，找到页面的时候也会抛出
   */
  void navigatorTo(String url, Map<String, String> params, INavigatorCallback navigatorCallback);

}

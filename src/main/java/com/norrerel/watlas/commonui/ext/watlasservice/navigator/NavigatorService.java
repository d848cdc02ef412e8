package com.norrerel.watlas.commonui.ext.watlasservice.navigator;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.yulebao.utils.UrlParams;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.scheme.SchemeRegistry;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.norrerel.watlas.commonui.ext.watlasservice.navigator.interceptor.NavigatorInterceptor;
import com.norrerel.watlas.service.biz.navigator.INavigatorCallback;
import com.norrerel.watlas.service.biz.navigator.INavigatorService;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerType;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.weex.support.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 路由跳转助手类
 */
public class NavigatorService implements INavigatorService {

  /**
   * Request code passed on whenever an overload supplies no source activity.
   */
  public static final int INVALID_REQUEST_CODE = -1;

  private static String TAG = WeexPaths.PREFIX + "NavigatorHelper";

  private int requestCodeSeed = 9000;

  /**
   * Consulted at the start of every navigation; the list is sorted in place each time, so
   * NavigatorInterceptor must be Comparable.
   */
  private List<NavigatorInterceptor> interceptors = new ArrayList<>();


  /**
   * 将 url 转换为跳转到 H5 页面的 scheme
   *
   * @param url :需要跳转的目标 url
   * @return ：转换后的 scheme
   */
  public static String toH5Scheme(String url) {
    // Null or empty input is returned as is.
    if (TextUtils.isEmpty(url)) {
      return url;
    }
    if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
      String encodeUrl = Uri.encode(url);
      if (!TextUtils.isEmpty(encodeUrl)) {
        StringBuilder targetUrl = new StringBuilder().append("watlas://h5?").append("url=")
            .append(encodeUrl);
        return targetUrl.toString();
      }
    }
    return url;
  }

  /**
   * 将 url 转换为跳转到 Weex 页面的 scheme
   *
   * @param url :需要跳转的目标 url
   * @return ：转换后的 scheme
   */
  public static String toWeexScheme(String url) {
    if (TextUtils.isEmpty(url)) {
      return url;
    }
    if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
      String encodeUrl = Uri.encode(url);
      if (!TextUtils.isEmpty(encodeUrl)) {
        StringBuilder targetUrl = new StringBuilder().append("watlas://weex?").append("url=")
            .append(encodeUrl);
        return targetUrl.toString();
      }
    }
    return url;
  }

  @Override
  public void navigatorTo(String url) {
    navigatorTo(url, null);
  }

  @Override
  public void navigatorTo(String url, Map<String, String> exParamsMap) {
    navigatorTo(url, exParamsMap, null);
  }


  @Override
  public void navigatorWithBundle(String url, Bundle bundle) {
    navigatorWithBundle(url, null, bundle);
  }

  @Override
  public void navigatorWithBundle(String url, Map<String, String> exParamsMap, Bundle bundle) {
    navigatorWithBundle(url, exParamsMap, bundle, null);
  }

  @Override
  public void navigatorWithBundle(String scheme, String uri,
                                  Map<String, String> exParamsMap,
                                  Bundle bundle) {
    // SchemeRegistry joins scheme and uri into one URL, which then follows the plain-url path with
    // no callback.
    String finalUrl = SchemeRegistry.getInstance().buildUrl(scheme, uri);
    navigatorWithBundle(finalUrl, exParamsMap, bundle, null /* callback */);
  }

  @Override
  public void navigatorWithBundle(String url, Map<String, String> exParamsMap,
                                  Bundle bundle, INavigatorCallback navigatorCallback) {
    navigatorWithBundle(null /* activity is null */, url, exParamsMap, bundle, INVALID_REQUEST_CODE, navigatorCallback);
  }

  @Override
  public void navigatorWithBundle(final Activity sourceActivity, String url,
                                  final Map<String, String> exParamsMap,
                                  Bundle bundle, int requestCode, final INavigatorCallback navigatorCallback) {
    // 拦截扩展
    if (interceptors != null && !interceptors.isEmpty()) {
      // The first interceptor whose intercept returns true handles the navigation through
      // hookNavigator and ends it; no routing, prefetch or callback follows.
      Collections.sort(interceptors);
      for (NavigatorInterceptor interceptor : interceptors) {
        if (interceptor.intercept(sourceActivity, url, exParamsMap, bundle)) {
          interceptor.hookNavigator(sourceActivity, url, exParamsMap, bundle);
          return;
        }
      }
    }

    // Adapts the service callback to ARouter's: only onFound and onLost are forwarded. It stays
    // null when no callback is given.
    NavigationCallback iNavigationCallback = null;
    if (navigatorCallback != null) {
      iNavigationCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {
          navigatorCallback.onFound();
        }

        @Override
        public void onLost(Postcard postcard) {
          navigatorCallback.onLost();
        }

        @Override
        public void onArrival(Postcard postcard) {
        }

        @Override
        public void onInterrupt(Postcard postcard) {
        }
      };
    }
    //兼容 Weex\H5 scheme。在此处将 url 先转成H5 scheme，方便参数提取
    String h5Url = toH5Scheme(url);
    Uri uri = null;
    Bundle bundlePrams = null;
    // Parsing the wrapped form gives an http(s) link scheme watlas and host h5, so it resolves
    // through the same tables as app URLs; its query string seeds the parameters.
    if (!TextUtils.isEmpty(h5Url)) {
      uri = Uri.parse(h5Url);
      bundlePrams = UrlParams.getQueryBundle(h5Url);
    }
    // Extra parameters are written after the query ones, so query id=1 with extra id=2 gives id=2.
    if (exParamsMap != null && exParamsMap.size() > 0) {
      for (String key : exParamsMap.keySet()) {
        if (bundlePrams == null) {
          bundlePrams = new Bundle();
        }
        bundlePrams.putString(key, exParamsMap.get(key));
      }
    }
    if (uri != null) {
      String scheme = uri.getScheme();
      String host = uri.getHost();
      String path = uri.getPath();
      // A URL without a scheme or host skips all routing and goes to the not-found handling below.
      if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
        if (bundlePrams == null) {
          bundlePrams = new Bundle();
        }
        // The caller's bundle is merged last and overrides same-named values; it is merged only on
        // this path.
        if (bundle != null) {
          bundlePrams.putAll(bundle);
        }

        // 对跳转页面进行预取
        if (DataPrefetchManager.isPrefetchEnabled()) {
          // Prefetch is given the original url, unwrapped by resolveUrl, not h5Url.
          DataPrefetchManager.getInstance().getNavigatorHelper().processPrefetch(resolveUrl(url, exParamsMap), exParamsMap);
        }

        // 在arouter参数中添加启动时间和本地页面跳转路径key，用于页面渲染时长统计
        bundlePrams.putLong("performance_key_launch_time", Watlas.getConfig().getLaunchTime());
        StringBuilder assemble = new StringBuilder();
        assemble.append(scheme);
        assemble.append("://");
        assemble.append(host);
        bundlePrams.putString("performance_key_page_name", assemble.toString());

        //首先判断是否是H5 Scheme或者原生 scheme
        String nativeScheme = SchemeRegistry.getInstance().getNativeScheme(scheme, host);
        // A native route for this scheme and host takes priority over any Weex config.
        if (!TextUtils.isEmpty(nativeScheme)) {
          ARouter.getInstance().build(nativeScheme).with(bundlePrams)
              .navigation(sourceActivity, requestCode, iNavigationCallback);
          return;
        } else {
          WeexFacade weexSchomeConfig = WeexFacade.getInstance();
          // The config's containerType string picks the ARouter path below, and the config itself
          // travels as the "schemeConfig" extra.
          BaseSchemeConfig schomeConfig = weexSchomeConfig.getBundleCache().getSchemeConfig(scheme, host);
          if (schomeConfig != null) {
            SchemeContainerType type = SchemeContainerType.mapStringToValue(schomeConfig.containerType);
            switch (type) {
              case SINGLE_WEEX:
                LogUtil.logDebug(TAG, " container type SINGLE_WEEX");
                ARouter.getInstance().build("/watlas/weex").with(bundlePrams)
                    .withSerializable("schemeConfig", schomeConfig)
                    .navigation(sourceActivity, requestCode, iNavigationCallback);
                return;
              case TAB_WEEX:
                LogUtil.logDebug(TAG, " container type TAB_WEEX");
                ARouter.getInstance().build("/watlas/tabWeex").with(bundlePrams)
                    .withSerializable("schemeConfig", schomeConfig)
                    .navigation(sourceActivity, requestCode, iNavigationCallback);
                return;
              case TAB_CONTAINER:
                LogUtil.logDebug(TAG, " container type TAB_CONTAINER");
                ARouter.getInstance().build("/watlas/tabContainer").with(bundlePrams)
                    .withSerializable("schemeConfig", schomeConfig)
                    .navigation(sourceActivity, requestCode, iNavigationCallback);
                return;
              case POPUP_WEEX:
                LogUtil.logDebug(TAG, " container type POPUP_WEEX");
                ARouter.getInstance().build("/watlas/popupWeex").with(bundlePrams)
                    .withSerializable("schemeConfig", schomeConfig)
                    .navigation(sourceActivity, requestCode, iNavigationCallback);
                return;
              // UNKNOWN and other types leave the switch and reach the not-found handling, as a
              // missing config does.
              case UNKNOWN:
                LogUtil.logError(TAG, " container type:" + schomeConfig.containerType + "  not supported yet");
                break;
              default:
                break;
            }
          } else {
            LogUtil.logError(TAG, "can't found it in weex schemeConfig. url:" + url);
          }
        }
      }
    }
    // Reached when no route was taken: no scheme or host, no match, or an unsupported container
    // type.
    LogUtil.logError(TAG, "can't found this url in Weex&Native scheme. url:" + url);
    // With a callback the caller only gets onLost and no 404 page opens.
    if (navigatorCallback != null) {
      navigatorCallback.onLost();
    } else {
      // The 404 config is looked up under host weex404 for the URL's own scheme, defaulting to
      // watlas when there is no parsed URI or it has no scheme.
      String scheme = "watlas";
      if (uri != null) {
        scheme = uri.getScheme();
        if (scheme == null) {
          scheme = "watlas";
        }
      }
      BaseSchemeConfig notFoundSchemeConfig = WeexFacade.getInstance().getBundleCache().getSchemeConfig(scheme, "weex404");
      // The remote 404 config is used only if it is a SINGLE_WEEX container; otherwise a locally
      // built error config opens on the same route.
      if (notFoundSchemeConfig != null && SchemeContainerType.SINGLE_WEEX.getContainerName().equalsIgnoreCase(notFoundSchemeConfig.containerType)) {
        LogUtil.logError(TAG, " jump to moviepro weex 404 page ");
        //使用云端配置的404weex配置
        ARouter.getInstance().build("/watlas/weex").with(bundlePrams)
            .withSerializable("schemeConfig", notFoundSchemeConfig).navigation(sourceActivity, requestCode, null);
      } else {
        LogUtil.logError(TAG, " jump to local setting weex 404 page");
        SingleWeexSchemeConfig errorConfig = SingleWeexSchemeConfig.createErrorConfig();
        ARouter.getInstance().build("/watlas/weex").with(bundlePrams)
            .withSerializable("schemeConfig", errorConfig).navigation(sourceActivity, requestCode, null);
      }
    }
  }

  @Override
  public void navigatorTo(String scheme, String uri,
                          Map<String, String> exParamsMap) {
    String finalUrl = SchemeRegistry.getInstance().buildUrl(scheme, uri);
    navigatorTo(finalUrl, exParamsMap);
  }

  @Override
  public void navigatorTo(String url,
                          Map<String, String> exParamsMap,
                          INavigatorCallback navigatorCallback) {
    navigatorTo(null /* activity is null */, url, exParamsMap, INVALID_REQUEST_CODE, navigatorCallback);
  }

  @Override
  public void navigatorTo(Activity sourceActivity, String url,
                          Map<String, String> exParamsMap,
                          int requestCode, INavigatorCallback navigatorCallback) {

    navigatorWithBundle(sourceActivity, url, exParamsMap, null, requestCode, navigatorCallback);
  }

  @Override
  public int generateRequestCode() {
    // Post-increment returns the current seed: the first call gives 9000, the next 9001.
    return requestCodeSeed++;
  }

  private String resolveUrl(String url, Map<String, String> exParamsMap) {
    String innerUrl = null;
    if (!TextUtils.isEmpty(url)
        && (url.toLowerCase().startsWith("watlas://weex") || url
        .toLowerCase().startsWith("watlas://h5"))) {
      innerUrl = UrlParams.getQueryMap(url).get("url");
      if (TextUtils.isEmpty(innerUrl) && exParamsMap != null) {
        innerUrl = exParamsMap.get("url");
      }
    }
    return !TextUtils.isEmpty(innerUrl) ? innerUrl : url;
  }


  @Override
  public String getServiceName() {
    return "watlas_navigator";
  }

  @Override
  public void notifyServiceRegistered(String serviceName) {

  }

  /**
   * ArrayList permits adding the same interceptor twice; removeInterceptor then removes one
   * occurrence.
   */
  public void addInterceptor(NavigatorInterceptor interceptor) {
    if (interceptors != null) {
      interceptors.add(interceptor);
    }
  }

  public void removeInterceptor(NavigatorInterceptor interceptor) {
    if (interceptors != null) {
      interceptors.remove(interceptor);
    }
  }

}

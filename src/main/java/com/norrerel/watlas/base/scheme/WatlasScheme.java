/*
 * Maps the watlas business's page keys to native router paths, filled at construction and
 * changeable through setNativeScheme. SchemeRegistry seeds itself with one instance under
 * BIZ_NAME, so watlas lookups end here. Scheme lists the page keys and NativeARouterPath lists the
 * paths.
 */
package com.norrerel.watlas.base.scheme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * watlas默认schema
 */
public class WatlasScheme implements IScheme {
  public static final String BIZ_NAME = "watlas";
  private Map<String, String> nativeSchemes = new ConcurrentHashMap<>();

  /**
   * Seven keys get a path here. Keys such as main, guide, photoBrowser and weex404 resolve to null
   * until they are set.
   */
  public WatlasScheme() {
    nativeSchemes.put(Scheme.SCHEME_H5, NativeARouterPath.PAGE_H5);
    nativeSchemes.put(Scheme.SCHEME_WEEX, NativeARouterPath.PAGE_WEEX);
    nativeSchemes.put(Scheme.SCHEME_TAB_WINDVANE, NativeARouterPath.PAGE_TAB_WINDVANE);
    nativeSchemes.put(Scheme.SCHEME_DEBUG, NativeARouterPath.PAGE_DEBUG);
    nativeSchemes.put(Scheme.SCHEME_TAB_WEEX, NativeARouterPath.PAGE_TAB_WEEX);
    nativeSchemes.put(Scheme.SCHEME_TAB_CONTAINER, NativeARouterPath.PAGE_TAB_CONTAINER);
    nativeSchemes.put(Scheme.SCHEME_WEEX_DEBUG, NativeARouterPath.PAGE_WEEX_DEBUG);
  }

  @Override
  @Nullable public String getNativeScheme(@NonNull String key) {
    return nativeSchemes.get(key);
  }

  @Override
  public void setNativeScheme(@NonNull String key, @NonNull String nativeSchema) {
    // Overwrites any existing path for the key, and null keys or paths throw because
    // ConcurrentHashMap rejects nulls.
    nativeSchemes.put(key, nativeSchema);
  }

  @Override
  public String getBizName() {
    return BIZ_NAME;
  }

  public interface Scheme {

    String SCHEME_H5 = "h5";
    String SCHEME_WEEX = "weex";
    /* Deprecated naming */
    @Deprecated String SCHEME_TAB_WINDVANE = "tabWindvane";
    String SCHEME_DEBUG = "debug";
    @Deprecated String SCHEME_TAB_WEEX = "tabWeex";
    String SCHEME_TAB_CONTAINER = "tabContainer";
    String SCHEME_PHOTO_BROWSER = "photoBrowser";
    String SCHEME_GUIDE = "guide";
    String SCHEME_MAIN = "main";
    String SCHEME_WEEX_DEBUG = "weexDebug";

    /**
     * 指定路由不存在，显示404页面
     */
    String SCHEME_WEEX_404 = "weex404";

  }

  /**
   * Content pages sit under /watlas and the debug pages sit under /debug.
   */
  public interface NativeARouterPath {
    String PAGE_H5 = "/watlas/h5";
    String PAGE_WEEX = "/watlas/weex";
    String PAGE_TAB_WINDVANE = "/watlas/tabWindvane";
    String PAGE_DEBUG = "/debug/debug";
    String PAGE_TAB_WEEX = "/watlas/tabWeex";
    String PAGE_TAB_CONTAINER = "/watlas/tabContainer";
    String PAGE_POPUP_WEEX = "/watlas/popupWeex";
    String PAGE_WEEX_DEBUG = "/debug/weexDebug";
  }

}

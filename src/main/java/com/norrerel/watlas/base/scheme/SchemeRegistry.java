/*
 * Keeps a process-wide map from business name to IScheme, seeded with the watlas scheme. It
 * resolves a business and page name to a native route.
 */
package com.norrerel.watlas.base.scheme;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 需要运行期注册的 IScheme 需要注册到这里
 */
public class SchemeRegistry {

  public static SchemeRegistry INSTANCE = new SchemeRegistry();

  private final Map<String, IScheme> schemes = new ConcurrentHashMap<>();

  private SchemeRegistry() {
    schemes.put(WatlasScheme.BIZ_NAME, new WatlasScheme());
  }

  /**
   * A later registration under the same name replaces the earlier one and logs the replacement.
   */
  public void registerScheme(String bizName, IScheme scheme) {
    IScheme oldScheme = schemes.put(bizName, scheme);
    if (oldScheme != null) {
      LogUtils.debug(WatlasScheme.BIZ_NAME, "old IScheme has been replaced!!,  key:" + bizName);
    }
  }

  public static SchemeRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Matches the name ignoring case, so "WATLAS" finds the watlas entry. Returns null when no name
   * matches.
   */
  public String getNativeScheme(String bizName, String pageName) {
    for (String schemeName : schemes.keySet()) {
      if (schemeName.equalsIgnoreCase(bizName)) {
        return schemes.get(schemeName).getNativeScheme(pageName);
      }
    }
    return null;
  }

  public String buildUrl(@NonNull String pageName, @NonNull String queryString) {
    return pageName + "://" + queryString;
  }

  /**
   * Unlike getNativeScheme, this lookup is case-sensitive.
   */
  public IScheme getScheme(String bizName) {
    return schemes.get(bizName);
  }

}

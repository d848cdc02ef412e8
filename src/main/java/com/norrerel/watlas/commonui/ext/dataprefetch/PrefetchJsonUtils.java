/*
 * Edits prefetch JSON in place before it is sent. It fills a prefetch array from
 * DataPrefetchManager's id index, adds the host token to request params, and appends data.token to
 * the prefetch list when a token is needed. Each path reads DataPrefetchManager.getInstance
 * directly, so init must have run, and token paths also need a non-null helper.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchItem;

/**
 * prefetch代码块注入工具类
 */
public class PrefetchJsonUtils {
  /**
   * 如果配置有预加载id{@link PrefetchKeys#prefetchIdKey},填充预加载数组{@link PrefetchKeys#prefetchKey}
   */
  public static void fillPrefetchArray(JSONObject prefetchJson) {
    if (prefetchJson == null || !prefetchJson.containsKey(PrefetchKeys.prefetchIdKey)) {
      return;
    }
    if (prefetchJson.containsKey(PrefetchKeys.prefetchKey)) {
      return;
    }
    Object prefetchIdObj = prefetchJson.get(PrefetchKeys.prefetchIdKey);
    if (prefetchIdObj == null || !(prefetchIdObj instanceof String)) {
      return;
    }
    // Example: {"prefetchId":"a"} with the index entry a → ["x"] becomes
    // {"prefetchId":"a","prefetch":["x"]}. A non-string or unknown id leaves it unchanged.
    JSONArray prefetch = DataPrefetchManager.getInstance().getPrefetchArray((String) prefetchIdObj);
    if (prefetch != null && !prefetch.isEmpty()) {
      prefetchJson.put(PrefetchKeys.prefetchKey, prefetch);
    }
  }

  /**
   * 为key对应的参数增加token{@link PrefetchKeys#tokenKey};如果需要token,把token的预加载资源加入预加载数组
   */
  public static void addPrefetchToParams(String key, JSONObject prefetchJson) {
    if (prefetchJson == null || TextUtils.isEmpty(key)) {
      return;
    }
    JSONObject prefetchParams = null;
    try {
      prefetchParams = prefetchJson.getJSONObject(key);
    } catch (Exception e) {
      LogUtils.debug(PrefetchKeys.prefetchTag, e.toString());
    }
    // A value under key that is missing or cannot be read as an object is replaced by a new empty
    // object, so the token always has somewhere to go.
    if (prefetchParams == null) {
      prefetchParams = new JSONObject();
      prefetchJson.put(key, prefetchParams);
    }
    addToken(prefetchParams);
    // Runs on the outer prefetchJson, not the params object, because needToken and prefetch sit at
    // that level.
    addTokenToPrefetchArray(prefetchJson);
  }

  /**
   * 如果没有token,增加token{@link PrefetchKeys#tokenKey}
   */
  private static void addToken(JSONObject data) {
    // An existing token is never overwritten, even an empty one.
    if (data == null || data.containsKey(PrefetchKeys.tokenKey)) {
      return;
    }
    String token = DataPrefetchManager.getInstance().getHelper().getToken();
    if (!TextUtils.isEmpty(token)) {
      data.put(PrefetchKeys.tokenKey, token);
    } else {
      data.remove(PrefetchKeys.tokenKey);
    }
  }

  /**
   * 在需要token的情况下,token的预加载资源{@link PrefetchKeys#dataTokenKey}需放入预加载列表中{@code PrefetchItem#prefetch}
   */
  private static void addTokenPrefetch(PrefetchItem item) {
    if (item == null || !item.needToken) {
      return;
    }

    if (item.prefetch == null) {
      item.prefetch = new JSONArray();
    }
    // The contains check stops repeated calls from adding data.token twice.
    if (!item.prefetch.contains(PrefetchKeys.dataTokenKey)) {
      item.prefetch.add(PrefetchKeys.dataTokenKey);
    }
  }

  /***
   * 如果需要token,把token的预加载资源{@link PrefetchKeys#dataTokenKey}放入预加载数组
   */
  private static void addTokenToPrefetchArray(@NonNull JSONObject prefetchConfigJson) {
    boolean needToken = false;
    try {
      needToken = prefetchConfigJson.containsKey(PrefetchKeys.needTokenKey)
          && prefetchConfigJson.getBooleanValue(PrefetchKeys.needTokenKey);
    } catch (Exception e) {
      LogUtils.verbose(PrefetchKeys.prefetchTag, e.toString());
    }
    // needToken defaults to false when it is absent or cannot be read.
    if (prefetchConfigJson == null || !needToken) {
      return;
    }

    JSONArray prefetch = null;
    try {
      prefetch = prefetchConfigJson.getJSONArray("prefetch");
    } catch (Exception e) {
      LogUtils.verbose(PrefetchKeys.prefetchTag, e.toString());
    }

    if (prefetch == null) {
      prefetch = new JSONArray();
    }
    if (!prefetch.contains(PrefetchKeys.dataTokenKey)) {
      prefetch.add(PrefetchKeys.dataTokenKey);
    }
    // The put is needed because a newly created array is not yet attached to the JSON. Example:
    // {"needToken":true} becomes {"needToken":true,"prefetch":["data.token"]}.
    prefetchConfigJson.put("prefetch", prefetch);
  }

  /**
   * 为预加载条目补充token及token的预加载资源
   */
  public static void applyPrefetchDefaults(PrefetchItem item) {
    if (item == null) {
      return;
    }
    // Changes item in place: its data gets the token, and its prefetch array gets data.token when
    // needToken is set.
    addToken(item.data);
    addTokenPrefetch(item);
  }

}

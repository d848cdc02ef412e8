/*
 * Collects one request's API name, auto-login flag, JSON parameters or a raw body, and the success
 * and failure callbacks to report to. Parameters accumulate in one JSONObject through putParam and
 * putArrayParam. toString then yields the raw body when one is set, otherwise the serialized
 * parameters.
 */
package com.alibaba.aliweex.adapter.module.mtop;

import com.taobao.weex.bridge.JSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MtopRequestParams {
  private String apiName;
  private boolean autoLogin = false;
  private JSONObject params = new JSONObject();
  private String rawBody = null;
  private JSCallback successCallback;
  private JSCallback failureCallback;

  public MtopRequestParams(JSCallback callback, JSCallback failureCallback) {
    this.successCallback = callback;
    this.failureCallback = failureCallback;
  }

  /**
   * If the raw body is set, toString returns it instead of the params.
   */
  public void setRawBody(String body) {
    this.rawBody = body;
  }

  /**
   * A null argument keeps the current object, so params is never null and toString cannot fail on
   * it.
   */
  public void setParams(JSONObject params) {
    if (params != null) {
      this.params = params;
    }
  }

  public void putParam(String key, String value) {
    // Null keys or values are dropped silently, and a JSONException from put is only printed,
    // leaving params as it was.
    if (key != null && value != null) {
      try {
        params.put(key, value);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public void putArrayParam(String key, JSONArray array) {
    if (key != null && array != null) {
      try {
        params.put(key, array);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public boolean isAutoLogin() {
    return autoLogin;
  }

  public void setAutoLogin(boolean autoLogin) {
    this.autoLogin = autoLogin;
  }

  public String getApiName() {
    return apiName;
  }

  public void setApiName(String apiName) {
    this.apiName = apiName;
  }

  public JSCallback getSuccessCallback() {
    return successCallback;
  }

  public JSCallback getFailureCallback() {
    return failureCallback;
  }

  public JSONObject getParams() {
    return params;
  }

  @Override
  public String toString() {
    return rawBody != null ? rawBody : params.toString();
  }
}

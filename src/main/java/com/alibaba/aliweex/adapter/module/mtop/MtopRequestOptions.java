/*
 * Holds per-request transport settings: a POST flag, a timeout left at -1 until set, request
 * headers, lazily created extras, and public session and identity fields.
 */
package com.alibaba.aliweex.adapter.module.mtop;

import java.util.HashMap;
import java.util.Map;

public class MtopRequestOptions {
  public boolean usePost;
  public int timeoutMs = -1;
  private Map<String, String> headers = new HashMap<>();
  private Map<String, String> extras = null;

  public Map<String, String> getHeaders() {
    return this.headers;
  }

  public void addHeader(String k, String v){
    this.headers.put(k, v);
  }

  public void addExtra(String k, String v){
    if(this.extras == null) {
      this.extras = new HashMap<>();
    }
    this.extras.put(k, v);
  }

  /**
   * Returns null until addExtra has been called at least once.
   */
  public Map<String, String> getExtras() {
    return extras;
  }

  public boolean needSession;
  public String appKey;
  public String userId;
  public String sessionId;
  public String deviceId;
  public long timestamp;
  public String token;
  public String ttid;
  public String apiKey;
}

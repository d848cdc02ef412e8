/*
 * Exposes JS-callable methods on a Weex module. Each call builds a fresh WXMtopRequest for the
 * matching MTOP_VERSION, tags it with the calling instance's id and hands it the instance's
 * context. The V1 path passes null as its last argument.
 */
package com.alibaba.aliweex.adapter.module.mtop;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.common.WXModule;

/**
 * send: MTOP V1 request
 * request: MTOP V2 request
 */

public class WXMtopModule extends WXModule implements Destroyable {

  @JSMethod
  public void send(String apiName, JSCallback callback) {
    new WXMtopRequest(MTOP_VERSION.V1)
        .setInstance(mWXSDKInstance.getInstanceId())
        .send(mWXSDKInstance.getContext(), apiName, callback, null);
  }

  @JSMethod
  public void request(JSONObject param, JSCallback onSuccess, JSCallback onFailed) {
    new WXMtopRequest(MTOP_VERSION.V2)
        .setInstance(mWXSDKInstance.getInstanceId())
        .request(mWXSDKInstance.getContext(), param, onSuccess, onFailed);
  }

  /**
   * Left empty because the module keeps no per-request state; each call creates its own request
   * object.
   */
  @Override
  public void destroy() {

  }

  public static enum MTOP_VERSION {
    V1, V2
  }
}

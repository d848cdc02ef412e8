/*
 * Carries an outcome back to script code: a result string of success, cancel or error, plus any
 * data object. The factories set result and data but leave event null.
 */
package com.norrerel.watlas.base.featurebridge.webview;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class JsResultModel {
  
  public static final String SUCCESS = "success";
  public static final String CANCEL = "cancel";
  /**
   * The failure result is sent as "error", not "fail".
   */
  public static final String FAIL = "error";

  public String event;
  public String result;
  public Object data;

  public static JsResultModel createSuccess(Object data) {
    JsResultModel resultModel = new JsResultModel();
    resultModel.result = SUCCESS;
    resultModel.data = data;
    return resultModel;
  }
  public static JsResultModel createCancel(Object data) {
    JsResultModel resultModel = new JsResultModel();
    resultModel.result = CANCEL;
    resultModel.data = data;
    return resultModel;
  }
  public static JsResultModel createFail(Object data) {
    JsResultModel resultModel = new JsResultModel();
    resultModel.result = FAIL;
    resultModel.data = data;
    return resultModel;
  }

}

/*
 * Carries the outcome handed to listeners: the raw MtopResponse, the parsed model, the result code
 * and a message. The defaults describe a failure: resultCode is FAIL, returnCode is -1 and the
 * message is the default failure text. A response that nobody updates therefore reads as a
 * failure.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * This is used to encapsulate the response value.
 */
public class ShawshankResponse<T> {
  //0:success 1:fail 2:network
  public static final int RESULT_CODE_SUC = 0;
  public static final int RESULT_CODE_FAIL = 1;
  public static final int RESULT_CODE_NETWORK = 2;
  public static final int RESULT_CODE_SESSION_EXPIRED = 3;
  public static final int RESULT_CODE_PARAM_ERROR = 4;
  public static final int RESULT_CODE_INTERCEPTOR_ERROR = 5;
  public static final int RESULT_CODE_RULE_CYCLE_BUDGET_EXHAUSTED = 6;
  public static final int RESULT_CODE_SESSION_CANCAL = 7;
  //cache
  public static final int RESULT_CODE_NO_CACHE = 1<<4;//16, no cache
  public static final int RESULT_CODE_CACHED = 1<<5;//32
  /**
   * 48 is 16 plus 32, so a bit test finds both the NO_CACHE bit and the CACHED bit in it.
   */
  public static final int RESULT_CODE_CACHE_EXPIRED = 48;
  public static final int RESULT_CODE_CACHE_ERROR = 1<<6;  //64

  public static final String B_MK_RULE_BUDGET_EXHAUSTED = "B_MK_RULE_BUDGET_EXHAUSTED";
  public static final String B_MK_RULE_CYCLE_BUDGET_EXHAUSTED = "B_MK_RULE_CYCLE_BUDGET_EXHAUSTED";
  public static final String B_MK_RULE_STATUS_INVALID = "B_MK_RULE_STATUS_INVALID";
  /**
   * A String, unlike the int result codes above, so it is compared against string codes.
   */
  public static final String RESULT_CODE_INVALID_AUTHENTICATION = "20001";

  public MtopResponse response;
  public T model;
  public int resultCode = RESULT_CODE_FAIL;
  public int returnCode = -1;
  /**
   * Looked up again for each new response, so it follows the app's current resources.
   */
  public String returnMessage = getDefaultFailMessage();
  public String resultData;

  /**
   * Finds a string resource named system_error in the app's own package. getIdentifier returns 0
   * when there is none, and then the built-in text is used, as it is when there is no context.
   */
  public static String getDefaultFailMessage() {
    int resId = ShawshankSDK.getContext() == null ? 0 : ShawshankSDK.getContext().getResources().getIdentifier("system_error", "string",
            ShawshankSDK.getContext().getPackageName());
    return ShawshankSDK.getContext() == null || resId == 0
            ?"小二很忙，系统很累，\n"+"稍后再试吧"
            :ShawshankSDK.getContext().getString(resId);
  }

  /**
   * Same lookup pattern, using the resource name network_error and its own built-in text.
   */
  public static String getNetWorkFailMessage() {
    int resId = ShawshankSDK.getContext() == null ? 0 : ShawshankSDK.getContext().getResources().getIdentifier("network_error", "string",
            ShawshankSDK.getContext().getPackageName());
    return ShawshankSDK.getContext() == null || resId == 0
            ?"连不上网络喔"
            :ShawshankSDK.getContext().getString(resId);
  }
}

/*
 * Result envelope for JS: a status string, an optional event name and arbitrary data. The three
 * factories differ only in the status they set; none sets event, so it stays null.
 */
package com.norrerel.watlas.weex.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WeexResultModel {
    public static final String SUCCESS = "success";
    public static final String CANCEL = "cancel";
    /**
     * The failure status sent to JS is the string "error", not "fail", matching the field comment
     * below.
     */
    public static final String FAIL = "error";
    /**
     * error: 失败,cancel: 取消, success:成功,
     */
    public String result;

    public String event;

    public Object data;

    public static WeexResultModel createSuccess(Object obj) {
        WeexResultModel model = new WeexResultModel();
        model.result = SUCCESS;
        model.data = obj;
        return model;
    }

    public static WeexResultModel createCancel(Object obj) {
        WeexResultModel model = new WeexResultModel();
        model.result = CANCEL;
        model.data = obj;
        return model;
    }

    public static WeexResultModel createError(Object obj) {
        WeexResultModel model = new WeexResultModel();
        model.result = FAIL;
        model.data = obj;
        return model;
    }


}

/*
 * Lets web pages read and write string values in SharedPreferences through the getData and setData
 * bridge actions, each taking a JSON DataBean of key and value. Reads pass straight through,
 * except that one key can take a debug override. Writes of the shared page model are merged so
 * that fields the app already stored win over what the page sends. setData with key h5DataModel
 * goes through mergeH5Data. Other keys are merged against the base section of the stored h5data
 * entry, and the raw value is stored when that merge cannot be done.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.content.Intent;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.quanonix.ticket.app.base.DebugHelperBridge;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bean.DataBean;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashMap;

public class H5DataBridge extends WVApiPlugin {


    /**
     * 与JS约定的action
     */
    private static final String ACTION_GET_DATA = "getData";
    private static final String ACTION_SET_DATA = "setData";

    /**
     * 与JS 提供数据获取Key
     */
    private static final String KEY_H5_DATA_MODEL = "h5DataModel";

    private static final String TAG = "b";

    /**
     * Any exception while parsing or handling, including malformed params JSON, lands in the outer
     * catch, is logged and ends with false. A missing bean or an empty key also returns false,
     * after the error callback has already fired.
     */
    @Override
    public boolean execute(String action, String params, WVCallBackContext wvCallBackContext) {
        FastSimpleLog.logKeyValue(TAG, "execute/in action:"+action+" params = "+params);
        try {
            DataBean dataBean = GsonUtils.fromJson(params, DataBean.class);
            FastSimpleLog.logKeyValue(TAG, "json format normal");
            if (null == dataBean ||StringUtils.isNullOrEmpty(dataBean.getKey())){
                wvCallBackContext.error();
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");
            }else {
                if (ACTION_GET_DATA.equals(action)) {
                    // For projectEnvir the preferences are not read at all. The debug value
                    // replaces the page's value only when DebugHelperBridge reports isUseScm and
                    // the value is non-empty; otherwise the value the page sent is echoed back.
                    if ("projectEnvir".equals(dataBean.getKey())){
                        String debugValue = DebugHelperBridge.getInstance().getDebugValue((TicketApplication) TicketApplication.getInstance());
                        if (DebugHelperBridge.getInstance().isUseScm((TicketApplication) TicketApplication.getInstance()) && !StringUtils.isNullOrEmpty(debugValue)){
                            dataBean.setValue(debugValue);
                        }
                    } else {
                        // The stored string replaces whatever value the page sent, so a key that
                        // was never saved comes back with whatever SharedPrefsUtils.getString
                        // returns for it.
                        String valueStr = SharedPrefsUtils.getString(TicketApplication.getInstance(), dataBean.getKey());
                        dataBean.setValue(valueStr);
                    }
                    wvCallBackContext.success(GsonUtils.toJson(dataBean));
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->getData="+GsonUtils.toJson(dataBean));
                    return true;
                }else if (ACTION_SET_DATA.equals(action)){
                    if (KEY_H5_DATA_MODEL.equals(dataBean.getKey())){
                        wvCallBackContext.success(mergeH5Data(dataBean));
                    } else {
                        FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->start setData="+GsonUtils.toJson(dataBean));
                        // Set when there is no stored h5data or when the merge throws, for example
                        // when either JSON lacks a base object. The raw page value is then stored
                        // as it is.
                        boolean formatException = false;
                        // The merge source is always the h5data entry, while the merged result is
                        // written under the request's own key.
                        String oldH5Data = SharedPrefsUtils.getString(TicketApplication.getInstance(), "h5data");
                        if (!TextUtils.isEmpty(oldH5Data)){
                            try {
                                // Gson parses nested objects inside an untyped HashMap into
                                // LinkedTreeMap, which is why the base sections are read with that
                                // type.
                                HashMap<String,LinkedTreeMap> oldHashMap = GsonUtils.fromJson(oldH5Data, HashMap.class);
                                LinkedTreeMap oldBase = oldHashMap.get("base");
                                HashMap<String,LinkedTreeMap> newHashMap = GsonUtils.fromJson(dataBean.getValue(), HashMap.class);
                                LinkedTreeMap newBase = newHashMap.get("base");
                                // The user, location, cinema and wapid fields already in the
                                // stored base overwrite the page's values, and everything else
                                // comes from the page. For example, stored base {user:U, x:1} and
                                // new base {user:P, y:2} give {user:U, y:2}.
                                if (oldBase.containsKey("user")){
                                    newBase.put("user", oldBase.get("user"));
                                }
                                if (oldBase.containsKey("location")){
                                    newBase.put("location", oldBase.get("location"));
                                }
                                if (oldBase.containsKey("cinema")){
                                    newBase.put("cinema", oldBase.get("cinema"));
                                }
                                if (oldBase.containsKey("wapid")){
                                    newBase.put("wapid", oldBase.get("wapid"));
                                }
                                newHashMap.put("base", newBase);
                                String value = GsonUtils.toJson(newHashMap);
                                SharedPrefsUtils.putString(TicketApplication.getInstance(), dataBean.getKey(), value);
                                wvCallBackContext.success(value);
                            } catch (Exception e){
                            formatException = true;
                            }
                        } else {
                            formatException = true;
                        }
                        // The fallback answers with the whole bean as JSON (key and value), while
                        // the merged path answers with only the merged value string.
                        if (formatException){
                            SharedPrefsUtils.putString(TicketApplication.getInstance(), dataBean.getKey(), dataBean.getValue());
                            wvCallBackContext.success(GsonUtils.toJson(dataBean));
                        }
                        FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->end setData="+GsonUtils.toJson(dataBean));
                    }
                    return true;
                }
            }
        }catch (Exception e){
            FastSimpleLog.logKeyValue(TAG, "json format exception");
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Parses the page's value as an H5DataContainer and copies the stored base and session maps
     * over it, so stored entries win on matching keys. The result is saved under h5data and
     * returned. If parsing yields null, or anything throws (such as a null base or session map),
     * nothing is saved and the page's value is returned unchanged.
     */
    private String mergeH5Data(DataBean dataBean){
        try {
            H5BridgeHelper.H5DataContainer dataContainer = GsonUtils.fromJson(dataBean.getValue(), H5BridgeHelper.H5DataContainer.class);
            if(dataContainer != null){
                dataContainer.base.putAll(H5BridgeHelper.loadStore().base);
                dataContainer.session.putAll(H5BridgeHelper.loadStore().session);
                String updaterStr = GsonUtils.toJson(dataContainer);
                SharedPrefsUtils.putString(TicketApplication.getInstance(), "h5data", updaterStr);
                return updaterStr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataBean.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Serves two JavaScript bridge actions that give a web page the cinema and city the user last
 * picked. Both are read from PreferenceAccessor and sent back as Gson JSON through the WindVane
 * callback. Each call reads the stored values afresh, so a page always sees what was saved most
 * recently. An empty selection is reported through the error callback rather than as empty JSON.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.content.Intent;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

/**
 * 影院/城市选择信息 获取
 */

public class CinemaCityBridge extends WVApiPlugin {
    
    /**
     * 与JS约定的action
     */
    private static final String ACTION_GET_CINEMA_INFO = "getCinemaInfo";

    private static final String ACTION_GET_CITY_INFO = "getCityInfo";

    private static final String TAG = "a";

    /**
     * Returns true for either known action even when it answers with an error, because the action
     * was recognised and the callback was already used. Any other action returns false and leaves
     * the callback untouched.
     */
    @Override
    public boolean execute(String action, String params, WVCallBackContext wvCallBackContext) {
        FastSimpleLog.logKeyValue(TAG, "execute/in action:"+action+" params = "+params);
        if (ACTION_GET_CINEMA_INFO.equals(action)){
            CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
            // Success is decided by AppHelper's emptiness check of the stored cinema, not by a
            // plain null test.
            boolean isSuccess = !AppHelper.getInstance().isEmpty(cinemaVo);
            if (isSuccess){
                wvCallBackContext.success(GsonUtils.toJson(cinemaVo));
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->cinemaVo="+GsonUtils.toJson(cinemaVo));
            }else{
                wvCallBackContext.error();
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");
            }
            return true;
        }else if(ACTION_GET_CITY_INFO.equals(action)){
            // The city object is built new on each call. Only the code decides success, so a
            // stored code with no name still succeeds, with whatever the name getter returned in
            // cityName.
            CityMo cityMo = new CityMo();
            cityMo.cityName = PreferenceAccessor.getSelectCityName();
            cityMo.cityCode = PreferenceAccessor.getSelectCityCode();
            boolean isSuccess = !StringUtils.isNullOrEmpty(cityMo.cityCode);
            if (isSuccess){
                wvCallBackContext.success(GsonUtils.toJson(cityMo));
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->cityMo="+GsonUtils.toJson(cityMo));
            } else {
                wvCallBackContext.error();
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

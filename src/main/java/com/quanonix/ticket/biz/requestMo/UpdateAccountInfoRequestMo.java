/*
 * Builds an UpdateAccountInfoRequest whose baseInfoJson is an AccountMo serialized with fastjson.
 * Each constructor fills a different group of profile fields: real name, ID card and birthday;
 * nickname and personal details; or hobbies and film types. Fields a constructor leaves null are,
 * under fastjson's defaults, left out of the JSON, so each request carries only its own group.
 */
package com.quanonix.ticket.biz.requestMo;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.biz.request.UpdateAccountInfoRequest;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

public class UpdateAccountInfoRequestMo {

    private UpdateAccountInfoRequest request = new UpdateAccountInfoRequest();
    private AccountMo accountInfo = new AccountMo();

    public UpdateAccountInfoRequestMo(String name, String idCard, String birthday) {
        accountInfo.realName = name;
        // An empty or null ID card becomes null so it is left out of the JSON; otherwise it is
        // upper-cased with the default locale, so a value ending in "x" is sent ending in "X".
        accountInfo.idCardNo = StringUtils.isNullOrEmpty(idCard) ? null : idCard.toUpperCase();
        accountInfo.birthday = birthday;
        // The JSON is made once here, so changing accountInfo afterwards would not change the
        // request.
        request.baseInfoJson = JSONObject.toJSONString(accountInfo);
        FastSimpleLog.logMessage("request.baseInfoJson built for real name update");

    }

    public UpdateAccountInfoRequestMo(String name, String birthday, String sex, String occupationType, String partnerState, String email) {
        accountInfo.nickname = name;
        accountInfo.birthday = birthday;
        accountInfo.gender = sex;
        accountInfo.vocation = occupationType;
        accountInfo.stateOfLife = partnerState;
        accountInfo.email = email;
        request.baseInfoJson = JSONObject.toJSONString(accountInfo);
        // Unlike the real-name constructor, this one logs the full JSON, including the profile
        // fields.
        FastSimpleLog.logMessage("request.baseInfoJson = " + request.baseInfoJson);
    }

    /**
     * Interests and favourite film types, each a "|"-joined list of option ids.
     */
    public UpdateAccountInfoRequestMo(String hobby, String favoriteFilmTypes) {
        accountInfo.hobby = hobby;
        accountInfo.favoriteFilmTypes = favoriteFilmTypes;
        request.baseInfoJson = JSONObject.toJSONString(accountInfo);
    }

    public UpdateAccountInfoRequest getRequest() {
        return request;
    }

}

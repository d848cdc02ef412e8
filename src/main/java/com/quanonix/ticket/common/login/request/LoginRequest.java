/*
 * Request payload for the login API. Public fields carry the credentials, device print, login
 * type, cinema link and extra verification data such as captcha, ID card and risk parameters.
 * API_NAME, VERSION and NEED_LOGIN identify the call and state that it needs no existing login.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.GsonUtils;

public class LoginRequest extends BaseRequest {

    public String account;

    public String password;

    public String devicePrint;

    public String type;

    public String cinemaLinkId;

    public String mobileCountryCode;

    /** 授权源  */
    public String principal;
    public String deviceToken;
    /** 绑定的会员卡名 */
    public String cardUserName;
    public String credential;
    /** 图形验证码 */
    public String captcha;
    /** 数据风控参数 */
    public String dataRiskParam;

    /** 对应的证件号 */
    public String idCard;

    public String mobile;

    public String API_NAME = "mtop.alipic.lark.own.auth.login";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    /**
     * Keeps principal and account equal, so either field name sees the same value.
     */
    public void setPrincipal(String principal)
    {
        this.account = principal;//同时写入account
        this.principal = principal;
    }
    /**
     * Keeps credential and password equal in the same way.
     */
    public void setCredential(String credential)
    {
        this.password = credential;//同时写入password
        this.credential = credential;
    }

    /**
     * Serializes the object to JSON; a null argument leaves the current value unchanged instead of
     * clearing it.
     */
    public void setDataRiskParam(Object paramObj)
    {
        if (paramObj != null)
        dataRiskParam = GsonUtils.toJson(paramObj);
    }
}

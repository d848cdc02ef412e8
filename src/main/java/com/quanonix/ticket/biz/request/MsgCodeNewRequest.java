/*
 * Collects the mobile number, country code, type, device print and a risk-sharing parameter to
 * request an SMS code without login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MsgCodeNewRequest extends BaseRequest {

    public String mobile;

    public String mobileCountryCode;

    public String type;

    public String devicePrint;

    // 风险共享参数, 风险控制传递
    public String dataRiskParam;

    public String API_NAME = ApiEndpoints.getInstance().sendSmsCode();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}

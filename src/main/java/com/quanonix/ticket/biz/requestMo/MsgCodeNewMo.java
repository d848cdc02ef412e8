/*
 * Wraps a MsgCodeNewRequest that the constructor fills with a mobile number, a type and a country
 * code, and that getRequest returns. setDataRisk optionally adds a JSON risk parameter and the
 * running application's device identifier.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeNewRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.GsonUtils;

public class MsgCodeNewMo {
    private MsgCodeNewRequest request = new MsgCodeNewRequest();

    public MsgCodeNewMo(String mobile, String type, String mobileCountryCode) {
        this.request.mobile = mobile;
        this.request.type = type;
        this.request.mobileCountryCode = mobileCountryCode;
    }

    /**
     * Sets both risk fields together. If this is never called, they keep whatever values the
     * request starts with.
     */
    public void setDataRisk(String riskParam) {
        this.request.dataRiskParam = GsonUtils.toJson(new DataRiskMo(riskParam));
        this.request.devicePrint = AppUtils.getDeviceId(TicketBaseApplication.getInstance());
    }

    public MsgCodeNewRequest getRequest() {
        return this.request;
    }
}

/*
 * Fills a SendCardLoginSMSCodeRequest with the card number, the card's mobile, the cinema link id
 * and a risk parameter serialized as JSON, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.common.util.GsonUtils;

public class SendCardLoginSmsCodeRequestMo {

    private SendCardLoginSMSCodeRequest request = new SendCardLoginSMSCodeRequest ();

    public SendCardLoginSmsCodeRequestMo(String mobile, String cardNumber, String cinemaLinkId, String riskParam) {

        request.cardNumber = cardNumber;
        // The mobile argument becomes cardMobile.
        request.cardMobile = mobile;
        request.cinemaLinkId = cinemaLinkId;
        // riskParam is not sent as given; it is wrapped in a DataRiskMo and turned into a JSON
        // string with GsonUtils.
        request.dataRiskParam = GsonUtils.toJson(new DataRiskMo(riskParam));
    }

    public SendCardLoginSMSCodeRequest getRequest () {
        return request;
    }

}

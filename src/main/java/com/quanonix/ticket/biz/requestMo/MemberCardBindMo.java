/*
 * Fills a MemberCardBindRequest for binding a member card. The seven-argument constructor stores
 * the card password as given and also sets the user name and the id card. The five-argument
 * constructor omits those two fields and stores the password only after encrypting it.
 */
package com.quanonix.ticket.biz.requestMo;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.quanonix.ticket.biz.request.MemberCardBindRequest;

public class MemberCardBindMo {
    private MemberCardBindRequest request = new MemberCardBindRequest();

    public MemberCardBindMo(String cinemaLinkId, String cardNumber, String cardPassword, String cardUserName, String idCard, String mobile, String captcha) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.cardNumber = cardNumber;
        this.request.cardPassword = cardPassword;
        this.request.idCard = idCard;
        this.request.cardUserName = cardUserName;
        this.request.mobile = mobile;
        this.request.captcha = captcha;
    }

    public MemberCardBindMo(String cinemaLinkId, String mobile, String cardNumber, String captcha, String cardPassword) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.mobile = mobile;
        this.request.cardNumber = cardNumber;
        this.request.captcha = captcha;
        // The password is encrypted with DESUtils.encryptHexUseIV under a constant key string, so
        // callers pass the plain password to this constructor.
        this.request.cardPassword = DESUtils.encryptHexUseIV(cardPassword, "DES_KEY_PLACEHOLDER");
    }

    public MemberCardBindRequest getRequest() {
        return this.request;
    }
}

/*
 * Holds two request objects for one goods order: a CreateGoodsOrderRequest with prices, goods and
 * a payment JSON, and a MemberCardPayRequest with the card and cinema ids. The constructor fills
 * both. The setters then add the out id, bank card, invoice, fulfilment details and member-card
 * flags. The payment JSON comes from GoodsPaymentBuilder, which gets the coupon, member-card and
 * promotion arguments. paymentDetail is kept beside them and is only set through setPaymentDetail.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.requestMo.payment.GoodsPaymentBuilder;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;

import java.util.ArrayList;

public class CreateGoodsOrderRequestMo {

    /**
     * Created with the object, so setOutId, setBankCardNo, setInvoiceInfo and setFulfill always
     * have a request to write to.
     */
    private CreateGoodsOrderRequest request = new CreateGoodsOrderRequest();
    private MemberCardPayRequest memberCardPayRequest; // 传给会员卡支付
    /**
     * Stays null until setPaymentDetail is called; the constructor never sets it.
     */
    private PayCardInfo paymentDetail;

    public CreateGoodsOrderRequestMo(String privilegeId, String cinemaLinkId, String mobile, String goodsParamsJson, String promotions, String couponCode,
                                     String couponCodeParams, String totalPrice, String payAmount, MemberCardMo userMemberCard, ArrayList<CouponMo> couponsList,
                                     ArrayList<OnlineCouponMo> promotionOptions, String cardCinemaLinkId, String cardNumber, String cardPwd,
                                     String isSupportCreditPay, String orderType, boolean isUsePitPay) {
        request.privilegeId = privilegeId;
        request.cinemaLinkId = cinemaLinkId;
        request.mobile = mobile;
        request.goodsParamsJson = goodsParamsJson;
        request.totalPrice = totalPrice;
        request.payAmount = payAmount;
        request.promotions = promotions;
        // Coupon codes, member card, card password, credit flag, coupon and promotion lists and
        // the pit-pay flag reach the order only through this one JSON string; none of them is
        // copied to the request field by field.
        request.goodsPayMethod = GoodsPaymentBuilder.getInstance().buildPaymentJson(couponCode, couponCodeParams, userMemberCard, cardNumber, cardPwd, isSupportCreditPay, couponsList, promotionOptions, isUsePitPay, goodsParamsJson);
        // The request carries the same payment JSON under two field names.
        request.payments = request.goodsPayMethod;
        // Made here, not at the field, so setApiName and setCloudTicket work only after the
        // constructor has run, which it always has.
        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaLinkId;
        memberCardPayRequest.cardNumber = cardNumber;
        // The card password is not copied to the member-card request; it goes only into the
        // payment JSON built above.
        memberCardPayRequest.orderType = orderType;
    }

    public CreateGoodsOrderRequest getRequest() {
        return request;
    }

    public MemberCardPayRequest getMemberCardPayRequest() {
        return memberCardPayRequest;
    }

    public void setOutId(String outId) {
        request.outId = outId;
    }

    public void setBankCardNo(String bankCardNo) {
        request.bankCardNo = bankCardNo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        request.invoiceInfo = invoiceInfo;
    }

    public PayCardInfo getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(PayCardInfo paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    /**
     * Writes to the member-card request, not the order request.
     */
    public void setApiName(String apiName) {
        memberCardPayRequest.API_NAME = apiName;
    }

    public void setCloudTicket(boolean cloudTicket) {
        memberCardPayRequest.isCloudTicket = cloudTicket;
    }

    /**
     * All three fulfilment fields are replaced together, so a null argument clears the matching
     * field.
     */
    public void setFulfill(String type, String place, String time) {
        if (request != null) {
            request.fulfillType = type;
            request.fulfillPlace = place;
            request.fulfillTime = time;
        }
    }
}

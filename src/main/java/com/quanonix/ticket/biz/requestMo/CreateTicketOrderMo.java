/*
 * Builds the two requests used to place a ticket order: a CreateTicketOrderRequest whose payments
 * are serialized to JSON, and a MemberCardPayRequest carrying card and cinema ids. The constructor
 * copies the order fields and then calls buildPayments, which sorts coupons into ticket and goods
 * groups, adjusts the ticket amount for service fees, and then builds either per-seat payments or
 * one flat list for online coupons. The remaining setters write tickets, invoice, bank card,
 * fulfilment and API options into the already-built requests. They should be called after
 * construction and before getRequest or getPayRequest is used.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.requestMo.payment.GoodsPaymentBuilder;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateTicketOrderMo {
    /**
     * Created once in the constructor, where its payments field is already filled; tickets,
     * invoice, bank card and fulfilment fields come from later setters.
     */
    private CreateTicketOrderRequest request;
    /**
     * Gets only ids and order type from the constructor; the API name and cloud-ticket flag come
     * from setApiName and setCloudTicket.
     */
    private MemberCardPayRequest payRequest;
    /**
     * Only stored and returned through getPayment and setPayment; nothing in this class reads it
     * when building requests.
     */
    private PayCardInfo payment;

    public CreateTicketOrderMo(String privilegeId, String cinemaLinkId, String scheduleId, String scheduleKey, String lockOrderId, String[] seatIds, String paymentInfo, String paymentMethod, MemberCardMo memberCardMo, String cardNumber, String extraParam, String payMode, String totalPrice, String payAmount, String ticketAmount, String mobile, String goodsParamsJson, String promotions, ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons, String cardCinemaLinkId, String orderType, boolean flag, String serviceFee) {
        this.request = new CreateTicketOrderRequest();
        this.request.privilegeId = privilegeId;
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.scheduleId = scheduleId;
        this.request.scheduleKey = scheduleKey;
        this.request.lockOrderId = lockOrderId;
        this.request.totalPrice = totalPrice;
        this.request.payAmount = payAmount;
        this.request.mobile = mobile;
        this.request.goodsParamsJson = goodsParamsJson;
        this.request.promotions = promotions;
        // The request must exist before this call because buildPayments writes its payments JSON
        // into it; ticket amount and service fee are passed as text and parsed there rather than
        // stored on the request.
        buildPayments(seatIds, paymentInfo, paymentMethod, memberCardMo, cardNumber, extraParam, payMode, coupons, onlineCoupons, ticketAmount, serviceFee, flag, goodsParamsJson, this.request);
        this.payRequest = new MemberCardPayRequest();
        this.payRequest.cinemaLinkId = cinemaLinkId;
        this.payRequest.cardCinemaLinkId = cardCinemaLinkId;
        this.payRequest.cardNumber = cardNumber;
        this.payRequest.orderType = orderType;
    }

    public void setBankCardNo(String bankCardNo) {
        this.request.bankCardNo = bankCardNo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.request.invoiceInfo = invoiceInfo;
    }

    private void buildPayments(String[] seatIds, String paymentInfo, String paymentMethod, MemberCardMo memberCardMo, String cardNumber, String extraParam, String payMode, ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons, String ticketAmountText, String serviceFeeText, boolean flag, String goodsParamsJson, CreateTicketOrderRequest createTicketOrderRequest) {
        List ticketCoupons = new ArrayList();
        List goodsCoupons = new ArrayList();
        List ticketOnlineCoupons = new ArrayList();
        List goodsOnlineCoupons = new ArrayList();
        // An empty amount text yields -1, which is clamped to 0 below only when online coupons are
        // present; otherwise it reaches the builders as -1 and counts as a nonzero amount.
        long ticketAmount = parseAmount(ticketAmountText);
        long serviceFee = parseAmount(serviceFeeText);
        if (!AppHelper.getInstance().isEmpty(coupons)) {
            for (int i = 0; i < coupons.size(); i++) {
                // Coupons valid for both tickets and goods join the ticket group; a useType
                // matching neither branch is not kept in either group.
                if ("VOUCHER_POLICY_FOR_TICKET".equals(coupons.get(i).voucherApplyPolicy.useType) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupons.get(i).voucherApplyPolicy.useType)) {
                    ticketCoupons.add(coupons.get(i));
                } else if ("VOUCHER_POLICY_FOR_GOODS".equals(coupons.get(i).voucherApplyPolicy.useType)) {
                    goodsCoupons.add(coupons.get(i));
                }
            }
        }
        if (!AppHelper.getInstance().isEmpty(onlineCoupons)) {
            for (int i = 0; i < onlineCoupons.size(); i++) {
                // An online coupon is sorted by either its useType or its setUseType.
                if ("TICKET".equals(onlineCoupons.get(i).useType) || "TICKET".equals(onlineCoupons.get(i).setUseType)) {
                    ticketOnlineCoupons.add(onlineCoupons.get(i));
                    // coupons that do not cover the fee leave it to be paid separately
                    if (!onlineCoupons.get(i).chargeFee) {
                        // Example: ticket amount 3000 and service fee 200 with two such ticket
                        // coupons gives 3000 - 200 - 200 = 2600.
                        ticketAmount -= serviceFee;
                    }
                } else if ("GOODS".equals(onlineCoupons.get(i).useType) || "GOODS".equals(onlineCoupons.get(i).setUseType)) {
                    goodsOnlineCoupons.add(onlineCoupons.get(i));
                }
            }
            // Keeps fee deductions from going negative, e.g. 300 - 200 - 200 = -100 becomes 0.
            if (ticketAmount < 0) {
                ticketAmount = 0;
            }
        }
        // Per-seat payments are used when any offline ticket coupon exists or the member card has
        // a credit record; otherwise online coupons go into one flat payment list.
        if (!AppHelper.getInstance().isEmpty(ticketCoupons) || (memberCardMo != null && memberCardMo.credit != null)) {
            buildSeatPayments(seatIds, paymentInfo, paymentMethod, memberCardMo, cardNumber, extraParam, payMode, ticketCoupons, ticketOnlineCoupons, ticketAmount, createTicketOrderRequest);
        } else {
            buildOnlinePayments(ticketOnlineCoupons, goodsOnlineCoupons, payMode, ticketAmount, paymentInfo, paymentMethod, cardNumber, createTicketOrderRequest);
        }
    }

    /** Parses an amount; -1 when empty, 0 when it is not a number. */
    private long parseAmount(String text) {
        long amount = -1;
        if (!AppHelper.getInstance().isEmpty(text)) {
            amount = 0;
            try {
                // The cast truncates toward zero, so "12.9" gives 12.
                amount = (long) Double.parseDouble(text);
            } catch (Exception e) {
            }
        }
        return amount;
    }

    /**
     * Builds one TicketRequestMo per seat id, each with its own payments, then flattens all of
     * them into a single JSON array in createTicketOrderRequest.payments; the seat grouping itself
     * is not serialized. seatIds must be non-null.
     */
    private void buildSeatPayments(String[] seatIds, String paymentInfo, String paymentMethod, MemberCardMo memberCardMo, String cardNumber, String extraParam, String payMode, List<CouponMo> coupons, List<OnlineCouponMo> onlineCoupons, long ticketAmount, CreateTicketOrderRequest createTicketOrderRequest) {
        int creditTickets;
        List ticketRequests = new ArrayList();
        if (memberCardMo == null || memberCardMo.credit == null) {
            creditTickets = 0;
        } else {
            try {
                // A missing or non-numeric credit quantity counts as no credit tickets.
                creditTickets = Integer.parseInt(memberCardMo.credit.creditTicketQuantity);
            } catch (Exception e) {
                creditTickets = 0;
            }
        }
        // Only the first online coupon's couponType decides how online coupons are applied to
        // every seat.
        String couponType = !AppHelper.getInstance().isEmpty(onlineCoupons) ? onlineCoupons.get(0).couponType : null;
        for (int i = 0; i < seatIds.length; i++) {
            TicketRequestMo ticketRequestMo = new TicketRequestMo();
            ticketRequestMo.seatId = seatIds[i];
            ticketRequestMo.payments = new ArrayList();
            PaymentRequestMo paymentRequestMo;
            boolean needPayment;
            // Offline coupon i pays for seat i; seats beyond the coupon count get no coupon and
            // need a remaining payment.
            if (!AppHelper.getInstance().isEmpty(coupons) && coupons.size() > i) {
                paymentRequestMo = GoodsPaymentBuilder.getInstance().buildCouponPayment(coupons.get(i), seatIds[i]);
                ticketRequestMo.payments.add(paymentRequestMo);
                // A coupon with remainPriceLong 0 covers its seat, so only seat 0 still pays, and
                // only when ticketAmount is nonzero; any leftover price forces a payment.
                needPayment = coupons.get(i).remainPriceLong == 0 ? i == 0 && ticketAmount != 0 : true;
            } else {
                paymentRequestMo = null;
                needPayment = true;
            }
            if (couponType != null) {
                // A cash coupon is reused for every seat, while exchange vouchers pair voucher i
                // with seat i.
                if ("CASH_COUPON".equals(couponType)) {
                    paymentRequestMo = GoodsPaymentBuilder.getInstance().buildOnlineCouponPayment(onlineCoupons.get(0));
                } else if ("EXCHANGE_VOUCHER".equals(couponType) && onlineCoupons.size() > i) {
                    paymentRequestMo = GoodsPaymentBuilder.getInstance().buildOnlineCouponPayment(onlineCoupons.get(i));
                }
                if (paymentRequestMo != null) {
                    ticketRequestMo.payments.add(paymentRequestMo);
                }
                // Replaces the decision made from the offline coupon, using the online coupon at
                // the same index instead.
                needPayment = onlineCoupons != null && onlineCoupons.size() > i && onlineCoupons.get(i).remainPriceLong == 0 ? i == 0 && ticketAmount != 0 : true;
            } else if (creditTickets > 0) {
                PaymentRequestMo cardPayment = GoodsPaymentBuilder.getInstance().buildCreditPayment(memberCardMo);
                if (cardPayment != null) {
                    ticketRequestMo.payments.add(cardPayment);
                }
                creditTickets--;
                // only the first seat carries the remaining amount
                needPayment = i == 0 && ticketAmount != 0;
            } else if ("A".equals(payMode)) {
                needPayment = true;
            }
            if (needPayment) {
                // buildPayment may return null, in which case the seat gets no remaining payment.
                PaymentRequestMo remainingPayment = GoodsPaymentBuilder.getInstance().buildPayment(paymentMethod, null, cardNumber, paymentInfo);
                if (remainingPayment != null) {
                    ticketRequestMo.payments.add(remainingPayment);
                }
            }
            ticketRequests.add(ticketRequestMo);
        }
        List payments = new ArrayList();
        for (Object ticketRequest : ticketRequests) {
            payments.addAll(((TicketRequestMo) ticketRequest).payments);
        }
        createTicketOrderRequest.payments = GsonUtils.toJson(payments);
    }

    public CreateTicketOrderRequest getRequest() {
        return this.request;
    }

    public MemberCardPayRequest getPayRequest() {
        return this.payRequest;
    }

    public PayCardInfo getPayment() {
        return this.payment;
    }

    public void setPayment(PayCardInfo payCardInfo) {
        this.payment = payCardInfo;
    }

    /**
     * Affects only payRequest; the order request is unchanged.
     */
    public void setApiName(String apiName) {
        this.payRequest.API_NAME = apiName;
    }

    public void setCloudTicket(boolean cloudTicket) {
        this.payRequest.isCloudTicket = cloudTicket;
    }

    /**
     * Serializes seats into request.tickets, pairing each order's seat with its activityId and
     * skipping orders without a seat. seatId is a fallback used only when no order yields a seat,
     * and gets an empty activityId. Example: orders with seats A and "" plus seatId B give just
     * [A]; a null list with B gives [B].
     */
    public void setTickets(List<TicketOrderMo> ticketOrders, String seatId) {
        List tickets = new ArrayList();
        if (ticketOrders != null) {
            for (TicketOrderMo ticketOrderMo : ticketOrders) {
                if (!StringUtils.isNullOrEmpty(ticketOrderMo.seatId)) {
                    tickets.add(new TicketRequestMo(ticketOrderMo.seatId, ticketOrderMo.activityId));
                }
            }
        }
        if (!(tickets.size() != 0 || StringUtils.isNullOrEmpty(seatId))) {
            tickets.add(new TicketRequestMo(seatId, ""));
        }
        this.request.tickets = GsonUtils.toJson(tickets);
    }

    /**
     * Puts all online coupons on one TicketRequestMo and serializes only its payments list. Both
     * coupon lists must be non-null, since their sizes are read directly.
     */
    public void buildOnlinePayments(List<OnlineCouponMo> ticketCoupons, List<OnlineCouponMo> goodsCoupons, String payMode, long ticketAmount, String paymentInfo, String paymentMethod, String cardNumber, CreateTicketOrderRequest createTicketOrderRequest) {
        TicketRequestMo ticketRequestMo = new TicketRequestMo();
        ticketRequestMo.payments = new ArrayList();
        boolean needPayment = true;
        for (int i = 0; i < ticketCoupons.size(); i++) {
            if (ticketCoupons.size() > i) {
                PaymentRequestMo couponPayment = GoodsPaymentBuilder.getInstance().buildOnlineCouponPayment(ticketCoupons.get(i));
                if (couponPayment != null) {
                    ticketRequestMo.payments.add(couponPayment);
                }
                // needPayment reflects only the last coupon seen, and the goods loop overwrites
                // the ticket result; with both lists empty it stays true. Example: one ticket
                // coupon with remainPriceLong 0 and ticketAmount 0 gives false, and a fully
                // covering coupon at index 1 gives false whatever ticketAmount is.
                needPayment = (ticketCoupons == null || ticketCoupons.size() <= i || ticketCoupons.get(i).remainPriceLong != 0) ? true : i == 0 && ticketAmount != 0;
            }
        }
        for (int i = 0; i < goodsCoupons.size(); i++) {
            if (goodsCoupons.size() > i) {
                PaymentRequestMo goodsCouponPayment = GoodsPaymentBuilder.getInstance().buildOnlineCouponPayment(goodsCoupons.get(i));
                if (goodsCouponPayment != null) {
                    ticketRequestMo.payments.add(goodsCouponPayment);
                }
                needPayment = (goodsCoupons == null || goodsCoupons.size() <= i || goodsCoupons.get(i).remainPriceLong != 0) ? true : i == 0 && ticketAmount != 0;
            }
        }
        // Pay mode "A" always adds the remaining payment, even when coupons cover the whole
        // amount.
        if ("A".equals(payMode) || needPayment) {
            PaymentRequestMo remainingPayment = GoodsPaymentBuilder.getInstance().buildPayment(paymentMethod, null, cardNumber, paymentInfo);
            if (remainingPayment != null) {
                ticketRequestMo.payments.add(remainingPayment);
            }
        }
        createTicketOrderRequest.payments = GsonUtils.toJson(ticketRequestMo.payments);
    }

    public void setFulfillInfo(String fulfillType, String fulfillPlace, String fulfillTime) {
        // When request is null, all three fulfilment values are ignored.
        if (this.request != null) {
            this.request.fulfillType = fulfillType;
            this.request.fulfillPlace = fulfillPlace;
            this.request.fulfillTime = fulfillTime;
        }
    }
}

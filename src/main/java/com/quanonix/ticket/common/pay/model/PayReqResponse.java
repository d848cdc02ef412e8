package com.quanonix.ticket.common.pay.model;

/**
 * WeChat pay parameters, parsed from the pay result of the order.
 */
public class PayReqResponse {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * Holds the pay parameter named package, which is a reserved word in Java.
     */
    public String packageValue;
    public String sign;
}

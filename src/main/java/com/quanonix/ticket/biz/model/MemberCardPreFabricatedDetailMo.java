/*
 * Serializable model of a prefabricated member card's details, with every value, including cost,
 * fee, minimum amount and valid date, kept as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardPreFabricatedDetailMo extends BaseMo implements Serializable {
    public String cardCost;
    public String cardNumber;
    public String chargeFlg;
    public String membershipFee;
    public String minInAmt;
    public String usePolicyId;
    public String validDate;
}

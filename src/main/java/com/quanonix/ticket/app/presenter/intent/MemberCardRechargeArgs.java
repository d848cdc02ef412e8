/*
 * Holds the inputs for a member card recharge: the card, a MemberCardRechargeVo, a gifts flag, a
 * type and order identifiers, all carried by MemberCardRechargeArgsMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardRechargeArgs {
    /**
     * type starts as RECHARGE_TYPE; RENEW_TYPE is the other named value.
     */
    public static final String RENEW_TYPE = "renew";
    public static final String RECHARGE_TYPE = "recharge";

    @Key("memberCard")
    public MemberCardVo memberCard;

    @Key("memberCardRechargeVo")
    public MemberCardRechargeVo memberCardRechargeVo;
    public boolean hasGifts;
    /**
     * Only a freshly constructed object has this default, because
     * MemberCardRechargeArgsMapper.readIntent sets type to null when the "type" extra is absent.
     */
    public String type = RECHARGE_TYPE;
    public String orderType;
    public String cardRechargeFrom;
    public String leaseCode;
    public String cardNumber;
    public String cardCinemaLinkId;

    public String lookupTypeResource() {
        // Only resolves the string resource id for the type; the result is not used.
        try {
            TicketApplication.getRes().getIdentifier(this.type, "string", TicketApplication.getInstance().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}

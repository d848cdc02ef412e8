/*
 * Mutable holder of the four values CardVerifyIntentBuilder writes to and reads from Intent
 * extras.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

@SmartIntent
public class CardVerifyParams {

    public String cardNumber;

    public boolean pass;

    public PrivilegeVo verifiedResult;

    public int position;
}

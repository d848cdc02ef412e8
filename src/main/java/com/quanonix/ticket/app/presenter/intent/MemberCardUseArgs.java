/*
 * Holds a member card, a use policy id and a shouldLoadDetail flag (false unless set), carried by
 * MemberCardUseArgsMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardUseArgs {
    @Key("memberCard")
    public MemberCardVo memberCard;

    @Key("usePolicyId")
    public String usePolicyId;

    public boolean shouldLoadDetail = false;
}

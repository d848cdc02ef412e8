/*
 * Holds the single MemberCardVo passed under the "memberCard" key by MemberCardArgsMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardArgs {
    @Key("memberCard")
    public MemberCardVo memberCard;
}

/*
 * Carries a single member card between screens under the extra key named by @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardIntent {
    @Key("memberCard")
    public MemberCardVo memberCard;
}

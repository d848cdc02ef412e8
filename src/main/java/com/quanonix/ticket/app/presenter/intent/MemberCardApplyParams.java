/*
 * Holds the apply view model that MemberCardApplyIntent carries, keyed by the same literal used
 * there.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;

@SmartIntent
public class MemberCardApplyParams {
    @Key("memberCardApplyVo")
    public MemberCardApplyVo memberCardApplyVo;
}

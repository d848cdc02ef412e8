/*
 * Holder for a title, a link URL and a target id, each tagged with a key; the key for targetId is
 * "TargetId", with a capital T.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class WebviewArgs {

    @Key("webviewTitle")
    public String webviewTitle;

    @Key("webviewLinkUrl")
    public String webviewLinkUrl;

    @Key("TargetId")
    public String targetId;
}

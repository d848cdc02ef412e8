/*
 * Values passed to an asset page. extraSerializable carries any Serializable under the extra key
 * extraSerializableObject.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

import java.io.Serializable;

@SmartIntent
public class AssetPageParams {
    public String title;
    public String url;
    public String asset;
    public Serializable extraSerializable;
}

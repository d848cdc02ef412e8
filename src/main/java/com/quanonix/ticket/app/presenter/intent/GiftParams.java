/*
 * Inputs for the gift screen: the merchandise, whether the point balance is loaded, and that
 * balance as text.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;

@SmartIntent
public class GiftParams {
    public MerchandiseVo gift;
    public boolean isLoadedMyPoint;
    public String myPoint;
}

/*
 * Holds one boolean flag, buyLevelLimit, carried in an Intent or Bundle by
 * BuyLevelLimitArgsMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class BuyLevelLimitArgs {

    public boolean buyLevelLimit;
}

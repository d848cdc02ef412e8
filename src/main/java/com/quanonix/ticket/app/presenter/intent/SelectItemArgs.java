/*
 * Holder for a list of string items, an int selectItem and a flag string, each tagged with a key
 * equal to its field name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

import java.util.ArrayList;

@SmartIntent
public class SelectItemArgs {

    @Key("selectItemList")
    public ArrayList<String> selectItemList;

    @Key("selectItem")
    public int selectItem;

    @Key("flag")
    public String flag;
}

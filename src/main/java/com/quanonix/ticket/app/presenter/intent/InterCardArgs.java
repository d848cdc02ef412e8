/*
 * Holder for a list of strings stored under the key "intercardRequireLis", which
 * InterCardArgsMapper also uses.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

import java.util.ArrayList;

@SmartIntent
public class InterCardArgs {

    @Key("intercardRequireLis")
    public ArrayList<String> interCardRequireList;
}

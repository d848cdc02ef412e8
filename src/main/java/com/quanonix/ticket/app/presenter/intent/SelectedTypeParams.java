/*
 * Holds the one string SelectedTypeIntentMapper sends under the selectedType extra.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 选择类型
 */
@SmartIntent
public class SelectedTypeParams{
    public String selectedType;//当前被选中的类型
}

/*
 * Holds one selectable option: display text, a value, and a selected flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.util.StringUtils;

public class CheckItemVo {

    public String value;
    public String text;
    public boolean selected;

    /**
     * Takes the text first and then the value, the reverse of the field order.
     */
    public CheckItemVo(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public boolean isValueEmpty() {
        return StringUtils.isNullOrEmpty(value);
    }
}

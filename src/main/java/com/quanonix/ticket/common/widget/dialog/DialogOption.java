package com.quanonix.ticket.common.widget.dialog;

/**
 * One row of an option list dialog: its text and whether it is the last row (drawn without a
 * divider).
 */
public class DialogOption {
    public String text;
    public boolean checked;

    /**
     * Both fields are public and mutable; the constructor only sets them.
     */
    public DialogOption(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}

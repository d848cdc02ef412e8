/*
 * A plain text-and-flag pair with getters and setters; text starts as null and flag as false.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class TextFlag {
    private String text;
    private boolean flag;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

/*
 * Plain display item with a label, name, value and a selected flag that defaults to false.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class TextItemVo {
    public String label;
    public String name;
    public String value;
    public boolean selected=false;
}

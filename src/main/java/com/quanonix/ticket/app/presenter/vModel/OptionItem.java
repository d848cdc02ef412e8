/*
 * Option label with selection and enabled flags; selected starts false, enabled comes from the
 * constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class OptionItem {
    public String label;
    public boolean selected;
    public boolean enabled = false;

    public OptionItem(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}

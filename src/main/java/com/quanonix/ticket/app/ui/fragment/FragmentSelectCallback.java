/*
 * Lets a fragment report and accept whether it is the selected one.
 */
package com.quanonix.ticket.app.ui.fragment;

public interface FragmentSelectCallback {
    boolean isSelected();

    void setSelected(boolean isSelected);
}

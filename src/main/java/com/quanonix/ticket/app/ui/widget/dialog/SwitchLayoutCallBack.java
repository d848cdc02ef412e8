/*
 * Re-declares the common SwitchLayoutCallBack under this package, adding no methods.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface SwitchLayoutCallBack extends com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack {
}

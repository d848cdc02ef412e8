/*
 * Serializable flag saying whether to show a warning, plus the tip text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class WarningVo implements Serializable {
    public boolean showWarning;
    public String warningTips;
}

/*
 * Carries the settings for a dialog: message text, title, button label, layout-switch callback and
 * cancelable flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spannable;

import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;

public class DialogConfigVo {

    public Spannable spannableMessage;

    public String message;

    public String title;

    public String buttonText;

    public SwitchLayoutCallBack callBack;

    public boolean cancelable;

    /**
     * Plain-text form; spannableMessage stays null and cancelable stays false.
     */
    public DialogConfigVo(String message, String title, String buttonText, SwitchLayoutCallBack callBack) {
        this.message = message;
        this.title = title;
        this.buttonText = buttonText;
        this.callBack = callBack;
    }

    /**
     * Styled-text form; message stays null here, and cancelable is set explicitly.
     */
    public DialogConfigVo(Spannable spannableMessage, String title, String buttonText, SwitchLayoutCallBack callBack,boolean cancelable) {
        this.spannableMessage = spannableMessage;
        this.title = title;
        this.buttonText = buttonText;
        this.callBack = callBack;
        this.cancelable = cancelable;
    }
}

/*
 * Contract for a host-supplied dialog helper, obtained from IWatlasCustomUiCreator.createDialog,
 * covering progress dialogs, yes/no alert dialogs and light loading dialogs. Overloads of one
 * method differ only in which options the caller sets, such as cancelability, a cancel listener,
 * touch-outside behavior, a custom view or a delay before showing.
 */
package com.norrerel.watlas.base.customui.dialog;

import android.content.DialogInterface;
import android.view.View;

/***
 * 用于包装dialog行为的UI控件。
 */
public interface IWatlasDialog {
    //show progress
    public void showProgressDialog(CharSequence msg);

    /**
     * showDelayTime postpones showing; the longer overload below adds the cancel listener,
     * touch-outside and indeterminate options.
     */
    public void showProgressDialogDelay(CharSequence msg, boolean cancelable, long showDelayTime);

    public void showProgressDialogDelay(CharSequence msg, boolean cancelable,
                                        DialogInterface.OnCancelListener onCancelListener, boolean canceledOnTouchOutside,
                                        boolean indeterminate, long showDelayTime);

    public void showProgressDialog(CharSequence msg, boolean cancelable,
                                   DialogInterface.OnCancelListener onCancelListener, boolean canceledOnTouchOutside);

    void showProgressDialog(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean indeter, boolean showCenter);

    void showProgressDialogMinDur(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean indeter);

    /**
     * Takes cancelable before the message, unlike the other overloads.
     */
    public void showProgressDialog(boolean cancelable, CharSequence msg);

    // 增加关闭Dialog入口
    public void dismissProgressDialog();

    /**
     * Unlike the delayed show methods, takes no delay argument.
     */
    public void dismissProgressDialogDelay();

    //show normal dialog
    public void alert(String title, String msg, String yesBtn,
                      DialogInterface.OnClickListener yesClickListener, String noBtn,
                      DialogInterface.OnClickListener noClickListener);

    /**
     * The only alert taking a CharSequence message and both the escape-press and outside-press
     * flags.
     */
    public void alert(String title, CharSequence msg, String yesBtn,
                      DialogInterface.OnClickListener yesClickListener, String noBtn,
                      DialogInterface.OnClickListener noClickListener, Boolean isCanCancle,
                      View customView, boolean alertWhenescapePress, boolean alertOnOutSidePress);

    /**
     * This overload takes cancelability as a primitive boolean, while the ones beside it use a
     * boxed Boolean that can be null.
     */
    public void alert(String title, String msg, String yesBtn,
                      DialogInterface.OnClickListener yesClickListener, String noBtn,
                      DialogInterface.OnClickListener noClickListener, boolean isCanCancle);

    public void alert(String title, String msg, String yesBtn,
                      DialogInterface.OnClickListener yesClickListener, String noBtn,
                      DialogInterface.OnClickListener noClickListener, Boolean isCanCancle, View customView, boolean alertWhenescapePress);

    public void alert(String title, String msg, String yesBtn,
                      DialogInterface.OnClickListener yesClickListener, String noBtn,
                      DialogInterface.OnClickListener noClickListener, View customView);
    /**
     * 轻量Toast
     */
    void showLightLoadingDialog(CharSequence msg);

    /**
     * Delayed variants of the light loading dialog; the second also sets whether it can be
     * cancelled.
     */
    void showLightLoadingDialogWithDelay(CharSequence msg, long delay);

    void showLightLoadingDialogWithDelay(CharSequence msg, boolean bCanCancle, long delay);
}

/*
 * Builds and drives the payment password dialogs: a six-digit password dialog (plain or right-card
 * variant), a member-card dialog with an optional SMS verification code, the resend countdown for
 * that code, and error display after a failed submission. One shared instance caches colors read
 * from the application skin so each new dialog reuses them until the skin object changes. The
 * dialog methods only build and wire a Dialog; the caller shows it. startResendCountdown and
 * showInputError return early unless the dialog passed in is showing, so they must run after
 * show() and use the dialog returned by createMemberCardPassDialog, whose view ids they look up.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.MemberCardPassInputCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.PasswordInputView;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.common.widget.countdowntimer.PrefixCountDownTimer;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

/**
 * Singleton reached through getInstance; the skin cache fields below are shared by every dialog it
 * builds.
 */
public class PayPassDialogs {

    //验证码重发默认倒计时（毫秒）
    public static final int RESEND_DELAY_MS = 60 * 1000;
    //错误码：清空密码输入框
    public static final int CODE_CLEAR_ALL = 2028;
    //错误码：清空密码输入框
    public static final int CODE_CLEAR_MEMBER = 2206;
    public static final int CODE_VERIFICODE_ERROR = 22291;
    /**
     * In showInputError this code clears only the verification code field and shows its error tip,
     * leaving the member-card password intact.
     */
    public static final int CODE_CLEAR_VERIFICODE = 2265;
    public static final int CODE_SHOW_ERROR = 10002;

    /**
     * Computed once when the class is first loaded: screen height in pixels minus AppHelper's
     * pixel value for 25 dip. It therefore needs the application instance to exist before any use
     * of this class, and it does not follow later screen changes.
     */
    public static final int DIALOG_HEIGHT = AppHelper.getScreenMetrics().heightPixels - AppHelper.getInstance().dipToPx(25, TicketBaseApplication.getInstance());

    /**
     * Read by reflection from the skin's skinThemeColor field; null or 0 leaves the cancel button
     * with the layout's own text color.
     */
    private Integer themeColor;

    private SkinStateList skinModule;
    /**
     * Last skin object read; the reflective lookups rerun only when the application's skin
     * reference differs from this one (identity, not equals).
     */
    private Object cacheSkin;

    private PayPassDialogs() {

    }

    public static PayPassDialogs getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * Created on the first getInstance call; JVM class initialisation makes that creation
         * happen once even across threads.
         */
        private static PayPassDialogs instance = new PayPassDialogs();
    }

    /**
     * 显示输入密码对话框
     *
     * @param act      页面的context
     * @param showBind 是否显示绑定控件
     * @param callBack 支付回调
     */
    public Dialog showInputPassDialog(Activity act, String cardNumber, boolean showBind, InPutPassWordCallBack callBack) {
        // autoDismiss is true here, so the dialog closes as soon as the sixth digit is typed.
        return createInputPassDialog(act, cardNumber, showBind, true, callBack);
    }

    /**
     * 显示右卡输入密码对话框
     *
     * @param act             页面的context
     * @param showBind        是否显示绑定控件
     * @param callBack        支付回调
     * @param autoDismiss     输入满6位后是否自动dismiss
     */
    public Dialog showRightCardPassDialog(Activity act, String discount, boolean showBind, boolean autoDismiss, InPutPassWordCallBack callBack) {

        // The discount string is passed in the card-number slot, so it also lands in the card
        // number view before the right-card tips are filled in below.
        Dialog dialog = createInputPassDialog(act, discount, showBind, autoDismiss, callBack);

        // Undoes the defaults set by createInputPassDialog: hides the divider and title, shows the
        // right-card block instead.
        dialog.findViewById(R.id.v_divider).setVisibility(View.GONE);
        dialog.findViewById(R.id.rightcard_layout).setVisibility(View.VISIBLE);
        TextView mrightcardDiscount = (TextView) dialog.findViewById(R.id.tv_use_rightcard_discount_tips);
        // The discount is substituted into the use_rightcard_discount format string, so that
        // resource must contain one string placeholder.
        mrightcardDiscount.setText(String.format(act.getResources().getString(R.string.use_rightcard_discount), discount));

        TextView tv_rightcard_inputpass_tips = (TextView) dialog.findViewById(R.id.tv_rightcard_inputpass_tips);

        tv_rightcard_inputpass_tips.setText(R.string.input_rightcard_password);
        TextView tv_name = (TextView) dialog.findViewById(R.id.pimpl_tv_name);
        tv_name.setVisibility(View.GONE);


        return dialog;
    }

    /**
     * Builds but does not show the dialog. callBack is used without a null check in every
     * listener, so it must be non-null.
     */
    public Dialog createInputPassDialog(final Activity act, String cardNumber, final boolean showBind, final boolean autoDismiss, final InPutPassWordCallBack callBack) {
        final Dialog dialog = new Dialog(act, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_input_memcard_password_layout_ex);
        final TextView pop_tv_name = (TextView) dialog.findViewById(R.id.pimpl_tv_name);
        final TextView cancel_button = (TextView) dialog.findViewById(R.id.pimpl_left);

        final TextView card_number = (TextView) dialog.findViewById(R.id.impl_card_number);

        final IconFontTextView impl_check_img = (IconFontTextView) dialog.findViewById(R.id.impl_check_img);
        // The tag holds the remember-password checkbox state as a Boolean; it starts false and
        // both click listeners below flip it, so it must be set before either can run.
        impl_check_img.setTag(false);
        final TextView impl_check_text = (TextView) dialog.findViewById(R.id.impl_check_text);

        if (showBind) {
            impl_check_img.setVisibility(View.VISIBLE);
            impl_check_text.setVisibility(View.VISIBLE);
        } else {
            impl_check_img.setVisibility(View.GONE);
            impl_check_text.setVisibility(View.GONE);
        }

        // Reference comparison: a new skin object triggers a fresh reflective read even if its
        // values are equal to the cached ones.
        if (cacheSkin != TicketBaseApplication.getInstance().skin) {
            cacheSkin = TicketBaseApplication.getInstance().skin;
            themeColor = (Integer) ReflectHelper.getInstance().getPublicFieldValue(TicketBaseApplication.getInstance().skin, "skinThemeColor");
            skinModule = (SkinStateList) ReflectHelper.getInstance().getPublicFieldValue(TicketBaseApplication.getInstance().skin, "skinBtNextSelectorModule");
        }

        // Both the color and the button selector module must be present before the theme color is
        // applied.
        if (themeColor != null && themeColor != 0 && skinModule != null) {
            cancel_button.setTextColor(themeColor);
        }
        final EditText pass_word = (EditText) dialog.findViewById(R.id.impl_password);
        // Focus is taken here so the soft keyboard request in onShow targets this field.
        pass_word.requestFocus();
        card_number.setText(cardNumber);

        // These visibilities are reset for the plain variant because showRightCardPassDialog flips
        // them after this method returns.
        dialog.findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.rightcard_layout).setVisibility(View.GONE);
        pop_tv_name.setVisibility(View.VISIBLE);

        pop_tv_name.setText(act.getText(R.string.input_password_ex));

        pass_word.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String passwordInput = null;
                if (s != null) {
                    passwordInput = s.toString();
                }
                // Fires each time the text becomes exactly six characters; deleting one digit and
                // typing it again calls intputPass a second time.
                if (passwordInput != null && passwordInput.length() == 6) {

                    callBack.intputPass(passwordInput);

                    // With autoDismiss false the dialog stays open after input and the caller must
                    // dismiss it.
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                }
            }
        });


        cancel_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callBack.cancel();
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Any back key event reports cancel and dismisses; returning false leaves the
                // event to the dialog's default handling as well.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    callBack.cancel();
                    dialog.dismiss();
                }
                return false;
            }

        });
        impl_check_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the Boolean tag set at creation; the new state is stored back before the
                // icon and color are updated.
                boolean isChecked = !(boolean) impl_check_img.getTag();
                impl_check_img.setTag(isChecked);
                if (isChecked) {
                    impl_check_img.setText(R.string.iconf_fangxinggouxuankuang);
                    impl_check_img.setTextColor(act.getResources().getColor(R.color.blue_ex));
                } else {
                    impl_check_img.setText(R.string.iconf_fangxinggouxuankuangkong);
                    impl_check_img.setTextColor(act.getResources().getColor(R.color.normal_text_ex));
                }
                // The callback receives the new state on every toggle, not only when it turns on.
                callBack.rememberPass(isChecked);
            }
        });

        // Same toggle logic as the label listener, so tapping either the icon or its text behaves
        // identically.
        impl_check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = !(boolean) impl_check_img.getTag();
                impl_check_img.setTag(isChecked);
                if (isChecked) {
                    impl_check_img.setText(R.string.iconf_fangxinggouxuankuang);
                    impl_check_img.setTextColor(act.getResources().getColor(R.color.blue_ex));
                } else {
                    impl_check_img.setText(R.string.iconf_fangxinggouxuankuangkong);
                    impl_check_img.setTextColor(act.getResources().getColor(R.color.normal_text_ex));
                }
                callBack.rememberPass(isChecked);
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);//得到InputMethodManager的实例;
                // Requested in onShow because the keyboard can only attach once the dialog window
                // is visible.
                imm.showSoftInput(pass_word, InputMethodManager.SHOW_IMPLICIT);//显示软键盘
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim_ex);
        return dialog;
    }

    /**
     * 创建会员卡支付弹框
     *
     * @param activity  activity
     * @param payInfo   payInfo
     * @param callBack  callBack
     */
    public Dialog createMemberCardPassDialog(final Activity activity, final BasePayMo payInfo, MemberCardPassInputCallBack callBack) {
        // Returns null instead of a dialog when the activity is gone or no callback is given;
        // callers must check before calling show().
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (callBack == null) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_input_memcard_password_layout_new);
        // Full screen width and DIALOG_HEIGHT tall, leaving a strip above the dialog.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DIALOG_HEIGHT);

        // Final copy so the anonymous listeners below can capture the callback.
        final MemberCardPassInputCallBack finalCallBack = callBack;

        TextView mCardNumberTv = (TextView) dialog.findViewById(R.id.pimpln_card_number);
        mCardNumberTv.setText(payInfo.cardNumber);

        IconFontTextView closeView = (IconFontTextView) dialog.findViewById(R.id.ihb_bt_back);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon is the only way out, since the dialog is made non-cancelable at
                // the end of this method.
                dialog.dismiss();
                finalCallBack.cancel();
            }
        });

        TextView mPriceTv = (TextView) dialog.findViewById(R.id.pimpln_price);
        mPriceTv.setText(payInfo.totalPrice);

        TextView mSendSMSTipsTv = (TextView) dialog.findViewById(R.id.pimpln_send_sms_tips);
        mSendSMSTipsTv.setText(TicketBaseApplication.getStr(R.string.sms_send_tips, payInfo.cardMobile));

        final PasswordInputView mVerificodeInput = (PasswordInputView) dialog.findViewById(R.id.pimpln_verificode_input);
        final TextView mVerificodeErrorTipsTv = (TextView) dialog.findViewById(R.id.pimpln_verificode_input_error_tips);
        TextView resendView = (TextView) dialog.findViewById(R.id.pimpln_resend);
        resendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the callback to send a code; the button's disabled countdown is
                // started separately through startResendCountdown.
                finalCallBack.sendSMSCode();
            }
        });

        // The SMS block stays at its layout default unless the pay info requires mobile
        // validation; the code field is then ignored on submit.
        if (payInfo.needVaildCardMobile) {
            LinearLayout mSendSMSLayout = (LinearLayout) dialog.findViewById(R.id.pimpln_send_sms_layout);
            mSendSMSLayout.setVisibility(View.VISIBLE);
        }

        final PasswordInputView mMemberCardInput = (PasswordInputView) dialog.findViewById(R.id.pimpln_membercard_pass_input);
        final TextView mMemberCardErrorTipsTv = (TextView) dialog.findViewById(R.id.pimpln_membercard_pass_input_error_tips);

        // The border shows the theme color while the field has focus and b3 otherwise; the
        // password field below does the same.
        mVerificodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mVerificodeInput.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.skinThemeColor));
                } else {
                    mVerificodeInput.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.b3));
                }
            }
        });

        mMemberCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mMemberCardInput.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.skinThemeColor));
                } else {
                    mMemberCardInput.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.b3));
                }
            }
        });

        Button sureButton = (Button) dialog.findViewById(R.id.pimpln_ensure_bt);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Old error tips are hidden first so only errors from this attempt remain visible.
                mVerificodeErrorTipsTv.setVisibility(View.GONE);
                mMemberCardErrorTipsTv.setVisibility(View.GONE);

                String verificode = mVerificodeInput.getText().toString();
                if (payInfo.needVaildCardMobile) {
                    // Needs at least six characters after trimming; for example "12345" or "  1234
                    // " fail and show the toast text through showInputError's default branch via
                    // code -1.
                    if (StringUtils.isNullOrEmpty(verificode) || verificode.trim().length() < 6) {
                        showInputError(activity, dialog, -1, TicketBaseApplication.getStr(R.string.verificode_input_error_toast), null);
                        return;
                    }
                } else {
                    // Passing null tells the callback no verification code applies.
                    verificode = null;
                }

                String membercardPass = mMemberCardInput.getText().toString();
                if (StringUtils.isNullOrEmpty(membercardPass) || membercardPass.trim().length() < 6) {
                    showInputError(activity, dialog, -1, TicketBaseApplication.getStr(R.string.membercard_input_error_toast), null);
                    return;
                }
                // The dialog stays open after submission; the caller either dismisses it or
                // reports failure through showInputError.
                finalCallBack.returnInput(verificode, membercardPass);
            }
        });

        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim_ex);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so the back key does not close it either.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 开始会员卡支付弹框验证码重发倒计时
     *
     * @param dialog  dialog
     * @param timeStr 倒计时秒数字符串，为空或不大于0时使用默认值
     */
    public void startResendCountdown(Dialog dialog, String timeStr) {
        // Only a showing dialog is updated; otherwise nothing happens and the resend view keeps
        // its current state.
        if (dialog == null || !dialog.isShowing())
            return;

        final TextView resendView = (TextView) dialog.findViewById(R.id.pimpln_resend);
        final TextView mSendSMSTipsTv = (TextView) dialog.findViewById(R.id.pimpln_send_sms_tips);

        // The resend view stays disabled and greyed until the countdown finish callback re-enables
        // it.
        resendView.setEnabled(false);
        resendView.setTextColor(TicketBaseApplication.getRes().getColor(R.color.fourth_text));
        // A positive integer string of seconds, as the server sends it, overrides the 60000 ms
        // default, e.g. "30" gives a 30-second wait; zero, negatives or an empty string keep the
        // default.
        int resendDelayMs = RESEND_DELAY_MS;
        // A non-numeric timeStr makes Integer.valueOf throw; the catch then skips the countdown,
        // leaving the resend view disabled without a timer.
        try {
            if (!StringUtils.isNullOrEmpty(timeStr)) {
                int delayTime = Integer.valueOf(timeStr);
                if (delayTime > 0) {
                    resendDelayMs = delayTime * 1000;
                }
            }

            mSendSMSTipsTv.setVisibility(View.VISIBLE);

            // The timer is started with the delay first, then given its prefix and the view to
            // update; the finish callback restores the plain resend text and color c1.
            PrefixCountDownTimer.startCountDown(resendDelayMs);
            PrefixCountDownTimer.instance.setPrefix(TicketBaseApplication.getStr(R.string.resend));
            PrefixCountDownTimer.instance.startWithView(resendView, resendDelayMs, new ICountDownFinishCallBack() {
                @Override
                public void countDownFinish() {
                    resendView.setEnabled(true);
                    resendView.setText(TicketBaseApplication.getStr(R.string.resend));
                    resendView.setTextColor(TicketBaseApplication.getRes().getColor(R.color.c1));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * (会员卡支付、预售卡支付、口令卡支付)输入错误
     *
     * @param activity
     * @param showMemberCardDialog
     * @param code
     * @param message
     * @param dialogdismiss
     */
    public void showInputError(final Activity activity,
                               final Dialog showMemberCardDialog,
                               int code, String message, SwitchLayoutCallBack dialogdismiss) {
        // Ignored unless the dialog is showing, so errors arriving after dismissal do nothing.
        if (showMemberCardDialog == null || !showMemberCardDialog.isShowing())
            return;
        final PasswordInputView verificodeInput = (PasswordInputView) showMemberCardDialog.findViewById(R.id.pimpln_verificode_input);
        TextView verificodeInputErrorTips = (TextView) showMemberCardDialog.findViewById(R.id.pimpln_verificode_input_error_tips);
        final PasswordInputView memberCardInput = (PasswordInputView) showMemberCardDialog.findViewById(R.id.pimpln_membercard_pass_input);
        TextView memberCardInputErrorTips = (TextView) showMemberCardDialog.findViewById(R.id.pimpln_membercard_pass_input_error_tips);
        TextView passWrongTv = (TextView) showMemberCardDialog.findViewById(R.id.pimpl_pass_wrong);
        // Looks up ids from both dialog layouts; the null-tolerant helpers below skip views absent
        // from whichever layout this dialog uses.
        PasswordInputView inputView = (PasswordInputView) showMemberCardDialog.findViewById(R.id.impl_password);
        switch (code) {
            // 清空密码输入框并显示错误提示
            case CODE_CLEAR_MEMBER:
            // Both codes clear every password field present and show the member-card and
            // wrong-password tips.
            case CODE_CLEAR_ALL: {
                setTextOrEmpty("", verificodeInput);
                setTextOrEmpty("", memberCardInput);
                setVisibilityOf(View.VISIBLE, memberCardInputErrorTips);
                setTextOrEmpty("", inputView);
                setVisibilityOf(View.VISIBLE, passWrongTv);
                break;
            }
            // 清空验证码输入框
            case CODE_CLEAR_VERIFICODE: {
                verificodeInput.setText("");
                setTextOrEmpty("", verificodeInput);
                setVisibilityOf(View.VISIBLE, verificodeInputErrorTips);
                break;
            }
            default:
                // Every other code, including -1 from local validation, shows the message in a
                // switch-layout dialog with one i_known button; dialogdismiss is passed through to
                // it. An empty message or null activity shows nothing.
                if (activity != null && !StringUtils.isNullOrEmpty(message)) {
                    DialogManager2.getInstance().showSwitchLayout(activity, message, null, TicketBaseApplication.getStr(R.string.i_known), null, null, dialogdismiss, null, true, true).show();
                }
                break;
        }


    }

    /**
     * Null-tolerant setter used where a view may not exist in the current layout.
     */
    private void setTextOrEmpty(String text, TextView textView) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Null-tolerant visibility setter, for the same reason as setTextOrEmpty.
     */
    private void setVisibilityOf(int status, TextView textView) {
        if (textView != null) {
            textView.setVisibility(status);
        }
    }
}

/*
 * Builds an AlertDialog with its own layout from an AlertParams bag that AlertBuilder fills.
 * create() passes that same params object to the dialog. apply() turns each button's text and
 * DialogInterface listener into a Message through setButton, addressed to a ButtonClickHandler on
 * the main looper. When the dialog first creates its views, onCreate reads params to show or hide
 * the title, message, custom view and buttons. A button click sends a copy of the Message stored
 * in the button's tag, then queues a dismiss on the same handler, so the listener runs before the
 * dialog closes.
 */
package com.norrerel.watlas.widget.framework.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrerel.watlas.ResIds;

import java.lang.ref.WeakReference;

public class CustomAlertDialog extends AlertDialog implements DialogInterface {

    /**
     * Delivers both the button-listener messages and the dismiss message; using one handler for
     * both keeps them in queue order.
     */
    private Handler handler;

    /**
     * The very AlertParams instance held by the AlertBuilder that created this dialog; setButton
     * writes the button messages back into it.
     */
    private AlertParams params;
    /**
     * Always this dialog; it is the obj of each dismiss message and the referent the handler holds
     * weakly.
     */
    private DialogInterface dialogInterface;
    private TextView titleView;
    private TextView messageView;
    private View titleDivider;
    private FrameLayout contentContainer;
    private Button leftButton;
    private Button rightButton;
    private View splitView;
    private View buttonPanel;

    /**
     * Decides which physical button carries the positive action in setupButtons: on API 11 and
     * later it is the right one.
     */
    private boolean isSdkAtLeast11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    public CustomAlertDialog(AlertParams params) {
        // params must be non-null with a context set, since both are read before anything else.
        super(params.context, ResIds.style.default_alert_dialog_theme);
        this.params = params;
        dialogInterface = this;
        // Built here rather than in onCreate, so setButton, which apply() calls before the dialog
        // is shown, already has a handler to obtain messages from.
        handler = new ButtonClickHandler(dialogInterface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views have to be found before the setup calls below, which use them. The setup reads
        // params only here, so params changes made after this point are not reflected by this
        // class.
        setContentView(ResIds.layout.default_dialog_alert_layout);
        leftButton = findViewById(ResIds.id.left_button);
        rightButton = findViewById(ResIds.id.right_button);
        splitView = findViewById(ResIds.id.dialog_split_v);
        titleView = findViewById(ResIds.id.dialog_title);
        messageView = findViewById(ResIds.id.dialog_message);
        titleDivider = findViewById(ResIds.id.dialog_divider);
        contentContainer = findViewById(ResIds.id.dialog_content_view);
        buttonPanel = findViewById(ResIds.id.dialog_button_group);
        setupTitle();
        setupMessage();
        setupContent();
        setupButtons();
    }

    /**
     * A null or empty title hides both the title and its divider; the icon is drawn only when a
     * title shows, at the text's left.
     */
    private void setupTitle() {
        if (TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleDivider.setVisibility(View.VISIBLE);
            if(params.icon != null) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(params.icon, null, null, null);
            }
            titleView.setText(params.title);
        }
    }

    private void setupMessage() {
        // A custom view takes the message's place: with params.view set, the message stays hidden
        // even when non-empty.
        boolean showMessage = !TextUtils.isEmpty(params.message) && params.view == null;
        if (showMessage) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(params.message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void setupContent() {
        if (params.view == null) {
            return;
        }
        // Clears the container first so only params.view is in it; the platform's addView throws
        // IllegalStateException if that view already has a parent.
        contentContainer.removeAllViews();
        contentContainer.addView(params.view);
        boolean isShowTip = params.breakFlag;
    }

    /**
     * Fills up to two buttons and returns whether any is shown. Example on API 11+: positiveText
     * OK and negativeText Cancel put OK on the right and Cancel on the left, the count is 2, so
     * the split line and panel show; with only OK the count is 1 and the split line hides.
     */
    private boolean setupButtons() {
        int buttonCount = 0;

        Button button1;
        Button button2;

        if (isSdkAtLeast11) {
            button1 = rightButton;
        } else {
            button1 = leftButton;
        }

        if (isSdkAtLeast11) {
            button2 = leftButton;
        } else {
            button2 = rightButton;
        }

        if (TextUtils.isEmpty(params.positiveText)) {
            button1.setVisibility(View.GONE);
        } else {
            button1.setVisibility(View.VISIBLE);
            button1.setText(params.positiveText);
            button1.setOnClickListener(buttonClickListener);
            // The tag carries the Message sent on click; a null Message makes the click only
            // dismiss the dialog.
            button1.setTag(params.positiveMessage);
            buttonCount++;
        }

        if (TextUtils.isEmpty(params.negativeText)) {
            button2.setVisibility(View.GONE);
        } else {
            button2.setVisibility(View.VISIBLE);
            button2.setText(params.negativeText);
            button2.setOnClickListener(buttonClickListener);
            button2.setTag(params.negativeMessage);
            buttonCount++;
        }

        // the split line only shows between two buttons
        if (buttonCount > 1) {
            splitView.setVisibility(View.VISIBLE);
        } else {
            splitView.setVisibility(View.GONE);
        }
        // With no button text at all, the whole button row is hidden.
        buttonPanel.setVisibility(buttonCount != 0 ? View.VISIBLE : View.GONE);

        return buttonCount != 0;
    }

    /**
     * Sets a click listener or a message to be sent when the button is clicked.
     * You only need to pass one of {@code listener} or {@code msg}.
     *
     * @param whichButton Which button, can be one of
     *            {@link DialogInterface#BUTTON_POSITIVE} or {@link DialogInterface#BUTTON_NEGATIVE}
     * @param text The text to display in the button.
     * @param listener The
     *            {@link DialogInterface.OnClickListener} to use.
     * @param msg The {@link Message} to be sent when clicked.
     */
    public void setButton(int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener,
                          Message msg) {

        // A given msg wins over listener. A listener is wrapped as a handler message whose what is
        // the button constant and whose obj is the listener; with both null the button gets no
        // message and a click only dismisses. This takes effect only if called before onCreate,
        // which reads the texts and messages once.
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        // Only positive and negative are stored; any other value, BUTTON_NEUTRAL included, throws.
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                params.positiveText = text;
                params.positiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                params.negativeText = text;
                params.negativeMessage = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag Message is kept as a template and is never sent itself.
            Message ignoreMessage = (Message) v.getTag();
            if (ignoreMessage == null) {
                dismiss();
            } else {
                // A copy is sent because a sent Message is recycled after handling; sending the
                // stored one would leave nothing valid for a second click.
                final Message msg = Message.obtain(ignoreMessage);
                if (msg != null) {
                    // The dismiss below runs after this message only when both go to this handler,
                    // as the messages setButton builds from a listener do; a caller-given msg with
                    // another target has no such order.
                    msg.sendToTarget();
                }
                // Post a message so we dismiss after the above handlers are
                // executed.
                handler.obtainMessage(ButtonClickHandler.MSG_DISMISS,
                        dialogInterface).sendToTarget();
            }
        }
    };

    /**
     * Static, and holding the dialog only through a WeakReference, so this handler keeps no strong
     * path to the dialog; dialogRef.get() can return null once the dialog is collected.
     */
    private static final class ButtonClickHandler extends Handler {
        private static final int MSG_DISMISS = 1;

        private WeakReference<DialogInterface> dialogRef;

        public ButtonClickHandler(DialogInterface dialog) {
            // Bound to the main looper, so listeners and dismissal run on the UI thread whichever
            // thread built the dialog.
            super(Looper.getMainLooper());
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // what is the button constant set in setButton and is passed on as which; obj is
                // the listener.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(),
                            msg.what);
                    break;

                // MSG_DISMISS is 1 while the platform button constants are -1, -2 and -3, so the
                // cases cannot collide. The dialog to dismiss comes from msg.obj, a strong
                // reference, not from dialogRef.
                case MSG_DISMISS:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
            }
        }
    }

    /**
     * Collects settings into one AlertParams; each create() hands that same object to the new
     * dialog, so dialogs made by one builder share it.
     */
    public static class AlertBuilder {

        private final AlertParams params = new AlertParams();

        public AlertBuilder(Context context) {
            params.context = context;
        }

        /**
         * Note: setTitle stores into params.message and setMessage stores into params.title;
         * callers in WatlasDialogManager swap their arguments to match.
         */
        public AlertBuilder setTitle(int titleId) {
            params.message = params.context.getText(titleId);
            return this;
        }

        public AlertBuilder setTitle(CharSequence title) {
            params.message = title;
            return this;
        }

        public AlertBuilder setMessage(int messageId) {
            CharSequence message = params.context.getText(messageId);
            return setMessage(message);
        }

        public AlertBuilder setMessage(CharSequence message) {
            params.title = message;
            return this;
        }

        public AlertBuilder setIcon(int icon) {
            return setIcon(params.context.getResources().getDrawable(icon));
        }

        public AlertBuilder setIcon(Drawable icon) {
            params.icon = icon;
            return this;
        }

        public AlertBuilder setView(View view) {
            params.view = view;
            return this;
        }

        public AlertBuilder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            // Resolved with getString, which gives a plain String, so styling spans in the
            // resource are dropped; the negative button uses getText and keeps them.
            return setPositiveButton(params.context.getString(textId), listener);
        }

        public AlertBuilder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public AlertBuilder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.context.getText(textId), listener);
        }

        public AlertBuilder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the setters above, so it cannot be chained.
         */
        public void setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
        }

        public void setBreakFlag(boolean breakFlag) {
            params.breakFlag = breakFlag;
        }

        public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
            params.onKeyListener = listener;
        }

        /**
         * Outside touches never cancel from here; WatlasDialogManager overrides this after create().
         */
        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(params);

            // apply must run before the returned dialog is shown, because onCreate reads the
            // button messages it stores in params.
            apply(dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(params.cancelable);
            dialog.setOnCancelListener(params.cancelListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }

            return dialog;
        }

        public void apply(CustomAlertDialog dialog) {
            // A null text skips the button entirely; an empty text still reaches setButton, but
            // setupButtons hides it. A null listener gives a null message, so that button only
            // dismisses.
            if (params.positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        params.positiveText, params.positiveListener, null);
            }

            if (params.negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        params.negativeText, params.negativeListener, null);
            }

        }

        public CustomAlertDialog show() {
            CustomAlertDialog dialog = create();
            dialog.show();
            // SOFT_INPUT_STATE_VISIBLE makes the platform show the soft keyboard when the dialog's
            // window gains focus.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return dialog;
        }
    }

    /**
     * Plain holder shared by builder and dialog; in onCreate, title fills titleView and message
     * fills messageView.
     */
    private static class AlertParams {
        // show icon
        Drawable icon;
        // show title
        CharSequence title;
        CharSequence message;
        // show view
        View view;
        // positive button
        CharSequence positiveText;
        OnClickListener positiveListener;
        // negative button
        CharSequence negativeText;
        OnClickListener negativeListener;
        // positive msg & negative msg
        Message positiveMessage;
        Message negativeMessage;
        // cancelable
        boolean cancelable = false;
        boolean breakFlag = false;

        OnCancelListener cancelListener;
        OnKeyListener onKeyListener;

        Context context;
    }
}

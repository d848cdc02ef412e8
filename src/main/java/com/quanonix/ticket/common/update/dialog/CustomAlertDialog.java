package com.quanonix.ticket.common.update.dialog;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanonix.ticket.common.AppResources;

import java.lang.ref.WeakReference;

/**
 * Alert dialog built from an AlertParams filled by the Builder. Views are looked up and filled in
 * onCreate, so button texts and messages set through setButton must be in place before the dialog
 * is first shown.
 */
public class CustomAlertDialog extends AlertDialog implements DialogInterface {
    private Handler handler;
    private DialogInterface dialog;

    private AlertParams params;

    private TextView titleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    private View splitView;
    private View dividerView;
    private FrameLayout contentFrame;
    private View buttonGroup;

    /**
     * On API 11 and later the positive button takes the right-hand slot and the negative the left;
     * on older versions the positive stays on the left.
     */
    private boolean useSwappedButtons = android.os.Build.VERSION.SDK_INT >= 11;

    public CustomAlertDialog(AlertParams params) {
        super(params.context,AppResources.StyleIds.alert_dialog_theme);
        this.params = params;
        dialog = this;
        // The handler runs on the main looper and holds its own reference to the dialog only
        // weakly, so a queued button message does not keep the dialog reachable.
        handler = new DialogHandler(dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every apply step below assumes its view id exists in this layout.
        setContentView(AppResources.LayoutRes.customer_alert_layout);
        leftButton = (Button) findViewById(AppResources.IdRes2.left_button);
        rightButton = (Button) findViewById(AppResources.IdRes2.right_button);
        splitView = (View) findViewById(AppResources.IdRes2.dialog_split_v);
        titleView = (TextView) findViewById(AppResources.IdRes2.dialog_title);
        messageView = (TextView) findViewById(AppResources.IdRes2.dialog_message);
        dividerView = findViewById(AppResources.IdRes2.dialog_divider);
        contentFrame = (FrameLayout) findViewById(AppResources.IdRes2.dialog_content_view);
        buttonGroup = findViewById(AppResources.IdRes2.dialog_button_group);
        // applyMessage and applyCustomView both read customView: when a custom view is set, the
        // message is hidden even if one was given.
        applyTitle();
        applyMessage();
        applyCustomView();
        applyButtons();
    }

    private void applyTitle() {
        // A null or empty title hides both the title and its divider; the icon is shown only
        // alongside a title.
        if (TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            if (params.icon != null) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(params.icon, null, null, null);
            }
            titleView.setText(params.title);
        }
    }

    private void applyMessage() {
        boolean hasMessage = !TextUtils.isEmpty(params.message) && params.customView == null;
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(params.message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void applyCustomView() {
        if (params.customView == null) {
            return;
        }

        // The frame is cleared first so the custom view is its only child. The view must not
        // already have a parent, or addView throws.
        contentFrame.removeAllViews();
        contentFrame.addView(params.customView);
        if (params.breakFlag) {

        }
    }

    /**
     * Each button is shown only when its text is non-empty, and its tag carries the Message sent
     * on click. The split line appears only when both buttons show, and the whole group is hidden
     * when neither does. Returns whether any button is visible.
     */
    private boolean applyButtons() {
        Button bp;
        if (useSwappedButtons) {
            bp = rightButton;
        } else {
            bp = leftButton;
        }

        Button bn;
        if (useSwappedButtons) {
            bn = leftButton;
        } else {
            bn = rightButton;
        }

        int count = 0;
        if (TextUtils.isEmpty(params.positiveText)) {
            bp.setVisibility(View.GONE);
        } else {
            bp.setVisibility(View.VISIBLE);
            bp.setText(params.positiveText);
            bp.setOnClickListener(buttonListener);
            bp.setTag(params.positiveMessage);
            count++;
        }

        if (TextUtils.isEmpty(params.negativeText)) {
            bn.setVisibility(View.GONE);
        } else {
            bn.setVisibility(View.VISIBLE);
            bn.setText(params.negativeText);
            bn.setOnClickListener(buttonListener);
            bn.setTag(params.negativeMessage);
            count++;
        }

        if (count > 1) {
            splitView.setVisibility(View.VISIBLE);
        } else {
            splitView.setVisibility(View.GONE);
        }

        buttonGroup.setVisibility((count != 0) ? View.VISIBLE : View.GONE);

        return (count != 0);
    }

    private View.OnClickListener buttonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the Message stored by setButton; null means no listener was given, so the
            // click only dismisses.
            Message m = (Message) v.getTag();
            if (m == null) {
                // No messages, just dismiss
                dismiss();
            } else {
                // Send a copy of the button's message, then dismiss the dialog
                Message mCopy = Message.obtain(m);
                if (mCopy != null) {
                    mCopy.sendToTarget();
                }
                // When the button message targets this same handler, the dismiss is queued behind
                // it, so the listener runs before the dialog closes.
                handler.obtainMessage(DialogHandler.MSG_DISMISS, dialog).sendToTarget();
            }
        }
    };

    /**
     * A listener without a message is wrapped in a handler message whose what is the button id.
     * Only BUTTON1 (positive) and BUTTON2 (negative) are accepted; any other id throws.
     */
    public void setButton(int whichButton, CharSequence text, OnClickListener listener, Message msg) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case DialogInterface.BUTTON1:
                params.positiveText = text;
                params.positiveMessage = msg;
                break;
            case DialogInterface.BUTTON2:
                params.negativeText = text;
                params.negativeMessage = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    private static final class DialogHandler extends Handler {
        /**
         * Android's button ids are negative, so 1 cannot collide with them.
         */
        private static final int MSG_DISMISS = 1;

        private WeakReference<DialogInterface> dialogRef;

        public DialogHandler(DialogInterface dialog) {
            super(Looper.getMainLooper());
            dialogRef = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON1:
                case DialogInterface.BUTTON2:
                case DialogInterface.BUTTON3:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;
                case MSG_DISMISS:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The same instance is shared by the Builder and the dialog. Builder changes made after
     * create() still reach the dialog until onCreate reads them.
     */
    private static class AlertParams {
        public Context context;
        public CharSequence title;
        public Drawable icon;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View customView;

        public Message positiveMessage;
        public Message negativeMessage;
        /**
         * Not cancelable unless the Builder turns it on.
         */
        public boolean cancelable = false;

        public OnKeyListener onKeyListener;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;
        public OnCancelListener cancelListener;

        boolean breakFlag = false;
    }

    public static class Builder {
        private final AlertParams params;

        public Builder(Context context) {
            params = new AlertParams();
            params.context = context;
        }

        /**
         * Sets the message to display.
         *
         * @param messageId The resource id of the message to display
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setMessage(int messageId) {
            params.message = params.context.getText(messageId);
            return this;
        }

        /**
         * Sets the message to display.
         *
         * @param message The message to display
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        /**
         * Set the title using the given resource id.
         *
         * @param titleId The resource id of the title to use
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setTitle(int titleId) {
            params.title = params.context.getText(titleId);
            return this;
        }

        /**
         * Set the title displayed in the {@link Dialog}.
         *
         * @param title The title to use
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        /**
         * Set the resource id of the {@link Drawable} to be used in the title.
         *
         * @param iconId
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setIcon(int iconId) {
            params.icon = params.context.getResources().getDrawable(iconId);
            return this;
        }

        /**
         * Set the {@link Drawable} to be used in the title.
         *
         * @param icon
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setIcon(Drawable icon) {
            params.icon = icon;
            return this;
        }

        /**
         * Set a custom view to be the contents of the alert.
         *
         * @param v The new content for the alert. Pass null to unset the content
         * view.
         * @return This builder.
         */
        public Builder setCustomView(View v) {
            params.customView = v;
            return this;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is
         * pressed.
         *
         * @param textId The resource id of the text to display in the positive
         * button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            // The resource text is resolved through the context at call time, not when the dialog
            // is built.
            return setPositiveButton(params.context.getString(textId), listener);
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is
         * pressed.
         *
         * @param text The text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the negative button of the dialog is
         * pressed.
         *
         * @param textId The resource id of the text to display in the negative
         * button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButton(params.context.getText(textId), listener);
        }

        /**
         * Set a listener to be invoked when the negative button of the dialog is
         * pressed.
         *
         * @param text The text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set
         * methods
         */
        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Applies the supplied parameters to the given dialog.
         *
         * @param dialog, dialog target
         */
        public void apply(CustomAlertDialog dialog) {
            // Only non-null texts become buttons. An empty text passes this check, but
            // applyButtons still hides that button.
            if (params.positiveText != null)
                dialog.setButton(BUTTON1, params.positiveText, params.positiveListener, null);
            if (params.negativeText != null)
                dialog.setButton(BUTTON2, params.negativeText, params.negativeListener, null);
        }

        /**
         * Sets whether the dialog is cancelable or not. Default is false.
         */
        public void setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
        }

        public void setBreakFlag(boolean breakFlag) {
            params.breakFlag = breakFlag;
        }

        /**
         * Sets the callback that will be called if a key is dispatched to the
         * dialog.
         */
        public void setOnKeyListener(OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
        }

        /**
         * Creates a {@link CustomAlertDialog} with the arguments supplied to this
         * builder. It does not {@link Dialog#show()} the dialog. This allows the
         * user to do any extra processing before displaying the dialog. Use
         * {@link #show()} if you don't have any other processing to do and want
         * this to be created and displayed.
         */
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(params);
            apply(dialog);
            // A touch outside never cancels; cancelling by the back key follows params.cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(params.cancelable);

            dialog.setOnCancelListener(params.cancelListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }

            return dialog;
        }

        /**
         * Creates a {@link CustomAlertDialog} with the arguments supplied to this
         * builder and {@link Dialog#show()}'s the dialog.
         */
        public CustomAlertDialog show() {
            CustomAlertDialog dialog = create();
            dialog.show();

            // Asks for the soft keyboard to open with the dialog; create() alone does not set
            // this.
            Window mWindow = dialog.getWindow();
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            return dialog;
        }

    }

}

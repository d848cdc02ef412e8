/*
 * Shows a progress layout whose message text and spinner visibility are kept in fields by the
 * setters. They are applied once, in onCreate, through updateViews, so they must be set before the
 * dialog is first shown.
 */
package com.norrerel.watlas.widget.framework.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrerel.watlas.ResIds;

public class LoadingProgressDialog extends AlertDialog {

    /**
     * Defaults to false, so the spinner stays hidden unless setShowProgress(true) comes first.
     */
    private boolean showProgress;
    private CharSequence messageText;
    private ProgressBar progressBar;
    private View backgroundView;
    private TextView messageView;
    private boolean indeterminate;

    public LoadingProgressDialog(Context context) {
        super(context);
    }

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIds.layout.default_progress_dialog);
        progressBar = (ProgressBar) findViewById(android.R.id.progress);
        messageView = (TextView) findViewById(ResIds.id.message);
        backgroundView = findViewById(ResIds.id.fl_holder);
        updateViews();
    }

    /**
     * This only hides an empty or null message; a non-empty one keeps whatever visibility the
     * layout gives it.
     */
    private void updateViews() {
        messageView.setText(messageText);
        if (TextUtils.isEmpty(messageText)) {
            messageView.setVisibility(View.GONE);
        }
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing before onCreate has found the view.
     */
    public void setBackground(Drawable drawable) {
        if (backgroundView != null) {
            backgroundView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Only stores the text; after onCreate the shown message is not updated.
     */
    @Override
    public void setMessage(CharSequence message) {
        messageText = message;
    }


    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setIndeterminate(boolean indeterminate) {
        if(progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

}

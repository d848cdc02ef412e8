/*
 * Shows an error panel by inflating a ViewStub inside the given view, filling in its text and
 * making it visible. An empty message falls back to a string resource. Taps on the panel are
 * forwarded to the current retry listener. After clearView, showError, hide and setRetryListener
 * all do nothing.
 */
package com.alibaba.aliweex.bundle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.alibaba.aliweex.R;

public class ErrorStateView {

    private Context context;
    private TextView errorText;
    private View errorView;
    private View.OnClickListener retryListener;

    public ErrorStateView(Context context, View view) {
        this.context = context;
        // The stub is inflated right in the constructor. The text view is then found through the
        // outer view, which now holds the inflated layout.
        this.errorView = ((ViewStub) view.findViewById(R.id.wx_fragment_error)).inflate();
        errorText = (TextView) view.findViewById(R.id.wa_common_error_text);
    }

    private void setErrorMessage(String message) {
        if (errorText != null && message != null) {
            errorText.setText(message);
        }
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        if (errorView != null) {
            this.retryListener = retryListener;
            errorView.setClickable(true);
            // The wrapper reads the retryListener field at click time. If that field is null, the
            // panel stays clickable but taps do nothing.
            this.errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ErrorStateView.this.retryListener != null) {
                        ErrorStateView.this.retryListener.onClick(v);
                    }
                }
            });
        }
    }

    public void showDefaultError(){
        showError(null);
    }

    public void showError(String message) {
        // Both the panel and the context are required, so nothing is shown once clearView has run.
        if (this.errorView != null && this.context != null) {
            if (TextUtils.isEmpty(message)) {
                // A null or empty message shows the default error string from resources instead.
                message = getResourceString(R.string.weex_common_error_data);
            }
            setErrorMessage(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private String getResourceString(int resId) {
        return context.getResources().getString(resId);
    }

    public void hide() {
        if (errorView != null) {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            errorView.setVisibility(View.GONE);
        }
    }

    public void clearView() {
        this.errorView = null;
    }
}

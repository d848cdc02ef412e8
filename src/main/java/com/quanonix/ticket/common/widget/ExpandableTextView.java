package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text shown in a few lines at first, with a button below that expands it to full length and
 * collapses it again. The button shows only when the text is longer than the collapsed lines.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView mTextView;
    private final TextView mButton;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mButton = new TextView(context);
        addView(mTextView);
        addView(mButton);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                update();
            }
        });
        update();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
        // New text always starts collapsed.
        mExpanded = false;
        update();
    }

    public void setmButtonTextColor(int color) {
        mButton.setTextColor(color);
    }

    private void update() {
        mTextView.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mButton.setText(mExpanded ? "收起" : "展开");
        // Line count is known only after layout, so visibility is set in a posted run; read now,
        // the count can still be 0.
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                // Once expanded, the button stays visible so the text can be collapsed again.
                mButton.setVisibility(mExpanded || mTextView.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }
}

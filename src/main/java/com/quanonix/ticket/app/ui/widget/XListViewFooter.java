/*
 * Builds its own content in code: a centred, 12dp-padded row holding a small progress bar and a
 * hint text. setState switches the hint and shows the spinner only while loading. The list drives
 * the pull distance through the content's bottom margin. It hides and shows the footer by
 * collapsing the content's height to zero or setting it back to wrap_content.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer of a pull-up-to-load list. States: 0 normal, 1 ready (released now it loads more),
 * 2 loading. The bottom margin of its content grows as the list is pulled up.
 */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    /**
     * Margin and height changes apply to this inner view, not to the footer itself.
     */
    private LinearLayout contentView;
    private ProgressBar progressBar;
    private TextView hintView;

    public XListViewFooter(Context context) {
        super(context);
        contentView = new LinearLayout(context);
        contentView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        hintView = new TextView(context);
        contentView.addView(progressBar);
        contentView.addView(hintView);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts in the normal state, so the hint is already set before the first draw.
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        // The spinner shows only for STATE_LOADING. Any state other than READY or LOADING, unknown
        // values included, gets the normal hint.
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_READY) {
            hintView.setText("松开载入更多");
        } else if (state == STATE_LOADING) {
            hintView.setText("加载中…");
        } else {
            hintView.setText("查看更多");
        }
    }

    public void setBottomMargin(int height) {
        // Negative heights are ignored and the previous margin is kept; 0 removes the margin.
        if (height < 0) {
            return;
        }
        // These are the LinearLayout params passed to addView in the constructor, so the cast
        // holds.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        // setLayoutParams is needed so the changed margin triggers a new layout.
        contentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        // Returns the margin that setBottomMargin last stored, or 0 at the start.
        return ((LayoutParams) contentView.getLayoutParams()).bottomMargin;
    }

    public void hide() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // Height 0 collapses the content while the footer stays attached; show sets wrap_content
        // again.
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }
}

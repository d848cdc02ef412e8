/*
 * Draws a copy of the nearest section header above the rows on every frame and slides it up when
 * the next header row scrolls into view. onDrawOver searches back from the first visible row for a
 * pinned position. It reuses or creates a header holder of that row's view type through the
 * adapter, then binds, measures and lays it out before drawing it at the computed top. The drawn
 * position and rectangle are kept so getPinnedHeaderPosition and getPinnedHeaderRect report them
 * until the next draw. Both are reset whenever there is nothing to draw.
 */
package com.quanonix.ticket.app.ui.widget.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header row of the section at the top of the list over the rows; the next section's
 * header pushes it up as it arrives. The list's adapter must be a PinnedHeaderAdapter.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration implements IPinnedHeaderDecoration {

    /**
     * NO_POSITION until a header has been drawn, and again whenever none can be.
     */
    private int pinnedHeaderPosition = RecyclerView.NO_POSITION;
    private Rect pinnedHeaderRect;
    /**
     * A single cached holder, replaced when the header's view type changes and bound again on
     * every draw.
     */
    private RecyclerView.ViewHolder headerHolder;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            pinnedHeaderPosition = RecyclerView.NO_POSITION;
            pinnedHeaderRect = null;
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = first;
        // Walks back from the first visible row: with headers at 0 and 5 and first row 7 it stops
        // at 5. With no earlier pinned row, or a first child without an adapter position (-1), it
        // ends below 0.
        while (position >= 0 && !adapter.isPinnedPosition(position)) {
            position--;
        }
        if (position < 0) {
            pinnedHeaderPosition = RecyclerView.NO_POSITION;
            pinnedHeaderRect = null;
            return;
        }
        int viewType = adapter.getItemViewType(position);
        if (headerHolder == null || headerHolder.getItemViewType() != viewType) {
            headerHolder = adapter.createPinnedHeaderViewHolder(parent, viewType);
        }
        adapter.bindPinnedHeaderViewHolder(headerHolder, position);
        View header = headerHolder.itemView;
        // The width is the list's inner width between its paddings; the height may be at most the
        // list's height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin because the canvas is translated to the right spot before
        // drawing.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next pinned row in view pushes the drawn header up.
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && adapter.isPinnedPosition(childPosition)) {
                // For example, with a 40 px header and paddingTop 0, a next header row at top 25
                // gives min(0, -15) = -15, so the header slides up 15 px. A row further down
                // leaves top at the padding.
                top = Math.min(top, child.getTop() - header.getMeasuredHeight());
                break;
            }
        }
        pinnedHeaderPosition = position;
        // The same area the header is drawn into, in the list's coordinates.
        pinnedHeaderRect = new Rect(parent.getPaddingLeft(), top, parent.getPaddingLeft() + header.getMeasuredWidth(), top + header.getMeasuredHeight());
        // Saving and restoring keeps the translation from affecting later drawing on this canvas.
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
    }

    @Override
    public int getPinnedHeaderPosition() {
        return pinnedHeaderPosition;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return pinnedHeaderRect;
    }
}

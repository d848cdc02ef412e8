/*
 * RecyclerView decoration that adds a fixed gap on item sides. Only the right gap can be set,
 * through the int constructor, so the other sides stay zero.
 */
package com.quanonix.ticket.app.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int top = 0;
    private int left = 0;
    private int right = 0;
    private int bottom = 0;

    public ItemSpacingDecoration() {
        super();
    }

    public ItemSpacingDecoration(int right) {
        super();
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero side is skipped and keeps whatever outRect already holds, so the no-argument form
        // adds no spacing.
        if (top != 0) {
            outRect.top = top;
        }
        if (left != 0) {
            outRect.left = left;
        }
        if (right != 0) {
            outRect.right = right;
        }
        if (bottom != 0) {
            outRect.bottom = bottom;
        }
    }
}

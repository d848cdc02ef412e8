/*
 * Adapter base whose header methods reuse the normal create and bind callbacks, so a pinned header
 * copy is built exactly like a list item; subclasses mark header positions through
 * isPinnedPosition.
 */
package com.quanonix.ticket.app.ui.widget.pinnedheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public RecyclerView.ViewHolder createPinnedHeaderViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void bindPinnedHeaderViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position);
    }

    public abstract boolean isPinnedPosition(int position);
}

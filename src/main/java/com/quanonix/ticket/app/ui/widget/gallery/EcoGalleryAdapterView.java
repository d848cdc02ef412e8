/*
 * Holds the selected position for a gallery built on AdapterView and turns selection changes and
 * item clicks into calls on two listener interfaces of its own, whose callbacks receive this view
 * rather than a platform AdapterView. fireSelected reports whatever selectedPosition holds when it
 * is called, so a subclass must update that field first. It tells any listener set through the
 * platform setter before the one set here. Counts and the selected item are read from the adapter
 * on each call, not stored.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Adapter view of the gallery: keeps the selected position and reports selection and clicks to
 * its own listener types.
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends AdapterView<T> {

    /**
     * Mirrors the platform selection listener but passes this gallery type as the parent.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    public interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    private OnItemSelectedListener onItemSelectedListener;
    private OnItemClickListener onItemClickListener;

    /**
     * INVALID_POSITION means nothing is selected, and fireSelected then reports onNothingSelected.
     */
    protected int selectedPosition = INVALID_POSITION;

    /** The position last reported to the listeners. */
    protected int notifiedPosition = INVALID_POSITION;

    public EcoGalleryAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** AdapterView's own count is kept by its list subclasses only; the gallery's is its adapter's. */
    @Override
    public int getCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public long getSelectedItemId() {
        // With no selection this yields INVALID_ROW_ID; otherwise the adapter supplies the id for
        // the stored position.
        return selectedPosition == INVALID_POSITION ? INVALID_ROW_ID : getAdapter().getItemId(selectedPosition);
    }

    @Override
    public Object getSelectedItem() {
        T adapter = getAdapter();
        // An out-of-range position, for example 5 with an adapter of 3 items, gives null instead
        // of reaching the adapter.
        if (adapter == null || selectedPosition < 0 || selectedPosition >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(selectedPosition);
    }

    protected void fireSelected() {
        // Set before any listener runs, and updated even when no listener is set at all.
        notifiedPosition = selectedPosition;
        // A listener set through AdapterView's own setter (as data binding does) hears it too.
        AdapterView.OnItemSelectedListener platformListener = getOnItemSelectedListener();
        if (platformListener != null) {
            if (selectedPosition == INVALID_POSITION) {
                platformListener.onNothingSelected(this);
            } else {
                platformListener.onItemSelected(this, getSelectedView(), selectedPosition, getSelectedItemId());
            }
        }
        // The gallery's own listener is optional; the platform listener above has already been
        // told.
        if (onItemSelectedListener == null) {
            return;
        }
        if (selectedPosition == INVALID_POSITION) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), selectedPosition, getSelectedItemId());
        }
    }

    protected void fireClicked(View view, int position) {
        if (onItemClickListener != null) {
            // The row id is looked up for the clicked position, which need not be the selected
            // one.
            onItemClickListener.onItemClick(this, view, position, getAdapter().getItemId(position));
        }
    }
}

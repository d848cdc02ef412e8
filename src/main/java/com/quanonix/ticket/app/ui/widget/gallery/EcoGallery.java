/*
 * Shows a horizontal row of adapter items centred on the selected one, and builds all children
 * again from the adapter on every layout instead of recycling them. The inherited selectedPosition
 * is the state everything turns on. setAdapter, setSelection, the tap and fling gestures and the
 * data observer change it, and layoutItems then centres that item and fills in neighbours outward
 * until each side is full. A map from each child to its adapter position lets taps and
 * getSelectedView tell which item a child shows.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A horizontal gallery: the selected item sits in the centre with its neighbours beside it. A tap
 * on a side item or a swipe selects the next item; a tap on the centre item is a click.
 */
public class EcoGallery extends EcoGalleryAdapterView<SpinnerAdapter> {

    /**
     * Plain width and height params. makeItem gives an item with no params an instance with
     * wrap_content width and match_parent height.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private SpinnerAdapter adapter;
    // Adapter position of each child laid out.
    private final Map<View, Integer> positions = new HashMap<>();
    /**
     * 10dp in pixels by default; the gap between neighbouring items.
     */
    private int spacing;
    private final GestureDetector gestureDetector;
    /**
     * Keeps the selection within the new item count. An empty adapter clears it, and a missing or
     * out-of-range selection falls back to the first item. Any other selection is kept, even if a
     * different item now sits there. For example, selection 7 with a new count of 5 becomes 0.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = adapter.getCount();
            if (count == 0) {
                selectedPosition = INVALID_POSITION;
            } else if (selectedPosition == INVALID_POSITION || selectedPosition >= count) {
                selectedPosition = 0;
            }
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Handled the same way as a change.
            onChanged();
        }
    };

    public EcoGallery(Context context) {
        this(context, null);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcoGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets the detector receive the rest of the
                // gesture, which it needs to see taps and flings.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Hit test on x alone, so a tap anywhere in a child's column counts.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        int position = positions.get(child);
                        // A tap on the centre item is a click; a tap on a side item moves the
                        // selection to it.
                        if (position == selectedPosition) {
                            fireClicked(child, position);
                        } else {
                            setSelection(position);
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Each fling moves exactly one item whatever its speed. A leftward fling (negative
                // velocityX) selects the next item and a rightward one the previous; setSelection
                // ignores a move past either end.
                setSelection(selectedPosition + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        // Layout is rebuilt with the new gap on the next pass.
        requestLayout();
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            // Unhooks the old adapter so its data changes no longer reach this gallery.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        selectedPosition = INVALID_POSITION;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            // Starts on the first item, or with no selection when the adapter is empty.
            selectedPosition = adapter.getCount() > 0 ? 0 : INVALID_POSITION;
        }
        requestLayout();
        // fireSelected runs on every setAdapter call, including one with a null adapter.
        fireSelected();
    }

    /**
     * Positions outside the adapter are ignored.
     */
    @Override
    public void setSelection(int position) {
        // The current position is also ignored, so a repeated call neither lays out again nor
        // reports again.
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        requestLayout();
        // Lays out at once with the current size, so the move shows before the requested layout
        // pass runs.
        layoutItems();
        fireSelected();
    }

    @Override
    public View getSelectedView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Integer.valueOf(...).equals copes with a null from the map without unboxing it.
            if (Integer.valueOf(selectedPosition).equals(positions.get(child))) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the base handler runs only when the detector does
        // not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutItems();
        // A selection moved by a data change is reported once laid out, as AdapterView does.
        if (selectedPosition != notifiedPosition) {
            fireSelected();
        }
    }

    /**
     * Lays out the selected item centred and as many neighbours as fit on each side.
     */
    private void layoutItems() {
        int width = getWidth();
        int height = getHeight();
        // Every pass throws away all children and asks the adapter for fresh ones, so the position
        // map is cleared along with them.
        removeAllViewsInLayout();
        positions.clear();
        // With no adapter, no selection or no width yet, the gallery is left empty.
        if (adapter == null || selectedPosition == INVALID_POSITION || width == 0) {
            invalidate();
            return;
        }
        View selected = makeItem(selectedPosition, height);
        int itemWidth = selected.getMeasuredWidth();
        // Centres the selected item. For example, a 720px gallery with a 200px item places it at
        // 260.
        int left = (width - itemWidth) / 2;
        placeItem(selected, left, height);
        // Walks left while the last placed item still starts inside the view. The item that
        // crosses the edge is still placed and shows partly.
        for (int p = selectedPosition - 1, x = left; p >= 0 && x > 0; p--) {
            View child = makeItem(p, height);
            x -= child.getMeasuredWidth() + spacing;
            placeItem(child, x, height);
        }
        // Walks right in the same way until an item starts at or past the right edge. For example,
        // with width 720, item 200 and spacing 20, the right neighbour starts at 480.
        for (int p = selectedPosition + 1, x = left + itemWidth + spacing; p < adapter.getCount() && x < width; p++) {
            View child = makeItem(p, height);
            placeItem(child, x, height);
            x += child.getMeasuredWidth() + spacing;
        }
        invalidate();
    }

    private View makeItem(int position, int height) {
        // convertView is always null, so the adapter builds a new view each time.
        View child = adapter.getView(position, null, this);
        // Recorded so taps and getSelectedView can map the child back to its adapter position.
        positions.put(child, position);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // With preventRequestLayout true, the child is added without requesting another layout
        // from inside this one.
        addViewInLayout(child, -1, lp, true);
        // A fixed width is measured exactly; any other width may take up to the gallery's width.
        int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        // A fixed height is measured exactly, match_parent fills the given height exactly, and
        // wrap_content takes at most that height.
        int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        child.measure(widthSpec, heightSpec);
        return child;
    }

    private void placeItem(View child, int left, int height) {
        // Centres the child vertically; a child taller than the gallery gets a negative top.
        int top = (height - child.getMeasuredHeight()) / 2;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}

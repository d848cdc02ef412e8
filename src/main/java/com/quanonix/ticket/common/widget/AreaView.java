/*
 * Keeps a list of polygon areas over an image and maps each touch to one of them. addPoly turns
 * the points into a closed Path and then a Region once, so onTouchEvent only does region lookups.
 * Areas are checked in the order they were added, and the last one that contains the point wins.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An image with clickable polygons on it: a tap inside a polygon calls that polygon's listener.
 * Polygon points are x, y pairs in this view's pixels.
 */
public class AreaView extends AppCompatImageView {

    public interface OnAreaViewClickListener {
        void onAreaViewClick(Area area);
    }

    public static class Area {
        public final float[] points;
        final Region region = new Region();
        final OnAreaViewClickListener listener;

        /**
         * points must hold at least one x, y pair, or reading points[1] throws; an odd trailing
         * value is skipped by the i + 1 check. Example: {0,0, 10,0, 10,10} gives a closed
         * triangle.
         */
        Area(float[] points, OnAreaViewClickListener listener) {
            this.points = points;
            this.listener = listener;
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i + 1 < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            path.close();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // The clip spans the path's bounds with right and bottom rounded up, so a polygon edge
            // at a fractional pixel isn't cut off.
            region.setPath(path, new Region((int) bounds.left, (int) bounds.top,
                    (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        }
    }

    private final List<Area> areas = new ArrayList<>();

    public AreaView(Context context) {
        super(context);
    }

    public AreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPoly(float[] points, OnAreaViewClickListener listener) {
        areas.add(new Area(points, listener));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Area hit = null;
        for (Area area : areas) {
            // Coordinates are truncated to ints, and the loop doesn't stop at the first hit, so
            // overlapping areas resolve to the one added last.
            if (area.region.contains((int) event.getX(), (int) event.getY())) {
                hit = area;
            }
        }
        if (hit == null) {
            // A touch outside every area returns false, leaving the gesture to the views behind.
            return false;
        }
        // DOWN and MOVE inside an area are consumed by returning true; only the UP fires the
        // listener, and the UP position picks the area, which need not be the one touched down in.
        if (event.getAction() == MotionEvent.ACTION_UP && hit.listener != null) {
            hit.listener.onAreaViewClick(hit);
        }
        return true;
    }
}

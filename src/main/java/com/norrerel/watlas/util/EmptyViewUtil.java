/*
 * Sets up an EmptyView with a white background and four EmptyInfo entries, each made of a message
 * string, a button string or -1, and a drawable. createEmptyView builds a new view and runs the
 * same setup on it.
 */
package com.norrerel.watlas.util;

import android.content.Context;

import com.norrerel.watlas.R.ResColor;
import com.norrerel.watlas.R.ResDrawable;
import com.norrerel.watlas.R.ResString;
import com.norrerel.watlas.widget.widget.emptyview.EmptyInfo;
import com.norrerel.watlas.widget.widget.emptyview.EmptyView;

public class EmptyViewUtil {
    public static void setDefaultEmptyInfo(EmptyView emptyView) {
        // A null view is ignored.
        if (emptyView != null) {
            emptyView.setBackgroundColor(emptyView.getContext().getResources().getColor(ResColor.white));
            // The entries go in the order no data, error, loading and no network, going by their
            // string resources; only the error entry carries a refresh button label, and the other
            // three pass -1 in that slot.
            emptyView.setEmptyInfo(
                    new EmptyInfo(ResString.empty_info_no_data, -1, ResDrawable.ic_empty),
                    new EmptyInfo(ResString.empty_info_error, ResString.empty_info_btn_refresh, ResDrawable.ic_empty_view_refresh),
                    new EmptyInfo(ResString.empty_info_loading, -1, ResDrawable.ic_empty_view_refresh),
                    new EmptyInfo(ResString.empty_info_no_net, -1, ResDrawable.ic_empty));
        }
    }

    /**
     * The returned view is already configured through setDefaultEmptyInfo.
     */
    public static EmptyView createEmptyView(Context context) {
        EmptyView emptyView = new EmptyView(context);
        setDefaultEmptyInfo(emptyView);
        return emptyView;
    }
}

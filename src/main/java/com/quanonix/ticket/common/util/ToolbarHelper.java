package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps content clear of the status bar and the toolbar on screens drawn under a transparent
 * status bar.
 */
public class ToolbarHelper {

    /**
     * Pads the screen's content below the status bar.
     */
    public static void setup(Activity activity) {
        // The first child of the content frame is the activity's own layout. If none is set yet,
        // nothing is padded.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            // Top padding is replaced, not added to, so calling setup twice gives the same result.
            content.setPadding(content.getPaddingLeft(), statusBarHeight(activity),
                    content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    /**
     * Scrolls the list holding the clicked item so that the item shows in full below the toolbar.
     */
    public static void adjustToolbar(Activity activity, View item, int position, int toolbarDimen) {
        // Toolbar bottom is the status bar plus the toolbar height. Example: item top 20 and
        // toolbar bottom 180 scrolls by -160.
        int toolbarBottom = statusBarHeight(activity) + activity.getResources().getDimensionPixelSize(toolbarDimen);
        // Items already at or below the toolbar bottom are left alone.
        if (item != null && item.getParent() instanceof View && item.getTop() < toolbarBottom) {
            ((View) item.getParent()).scrollBy(0, item.getTop() - toolbarBottom);
        }
    }

    /**
     * Gives the header view room for the toolbar above its own height (headerViewHeight is a
     * dimension resource id).
     */
    public static void attachHeaderView(Activity activity, View headerView, int headerViewHeight, int toolbarDimen) {
        int toolbarHeight = statusBarHeight(activity) + activity.getResources().getDimensionPixelSize(toolbarDimen);
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Height is the header's own dimension plus the status bar and toolbar. The same extra
        // goes into the top padding, so content starts below them.
        params.height = activity.getResources().getDimensionPixelSize(headerViewHeight) + toolbarHeight;
        headerView.setLayoutParams(params);
        headerView.setPadding(headerView.getPaddingLeft(), toolbarHeight, headerView.getPaddingRight(),
                headerView.getPaddingBottom());
    }

    private static int statusBarHeight(Activity activity) {
        // Looked up by name in the system resources; gives 0 when the platform has no such
        // dimension.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

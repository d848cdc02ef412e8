/*
 * Helpers for view visibility, for measuring list and grid content to fix a view's height to it,
 * and for attaching one click listener across a layout tree. getAbsListViewHeight measures every
 * adapter item and sums the tallest item of each row. getListViewHeight adds divider heights to
 * that, and the set methods write the result into the view's existing layout params.
 */
package com.ali.yulebao.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ViewUtils {
    private static final String VERTICAL_SPACING_FIELD = "mVerticalSpacing";
    private static final String GRID_VIEW_CLASS = "android.widget.GridView";


    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setVisibilityIfChanged(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Adds one divider between each pair of items. Three items of 50 px with a 2 px divider and no
     * padding give 150 + 4 = 154.
     */
    public static int getListViewHeight(ListView listView) {
        int listViewHeight = getAbsListViewHeight(listView);
        if (listView != null) {
            ListAdapter adapter = listView.getAdapter();
            if (adapter != null) {
                int count = adapter.getCount();
                if (count > 0) {
                    listViewHeight += listView.getDividerHeight() * (count - 1);
                }
            }
        }
        return listViewHeight;
    }

    /**
     * Reads GridView's private field mVerticalSpacing by reflection. Any failure prints the stack
     * trace and returns 0.
     */
    public static int getGridVerticalSpacing(GridView gridView) {
        try {
            Class c = Class.forName(GRID_VIEW_CLASS);
            Field field = c.getDeclaredField(VERTICAL_SPACING_FIELD);
            field.setAccessible(true);
            return (int) field.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getAbsListViewHeight(AbsListView absListView) {
        if (absListView == null) {
            return 0;
        }

        int totalHeight = 0;

        ListAdapter adapter = absListView.getAdapter();
        if (adapter == null) {
            return 0;
        }

        // Items are grouped into rows of getNumColumns items, with at least one column. A
        // non-positive column count still gives one item per row.
        int columns = absListView instanceof GridView ? Math.max(1, ((GridView) absListView).getNumColumns()) : 1;
        int rowHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item view is created fresh through the adapter, with no convertView.
            View listItem = adapter.getView(i, null, absListView);
            if (listItem instanceof ViewGroup) {
                // Group items get new WRAP_CONTENT params, replacing any they had, before they are
                // measured.
                RelativeLayout.LayoutParams lytItemParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                listItem.setLayoutParams(lytItemParams);
            }
            // measure(0, 0) passes UNSPECIFIED specs both ways, so each item reports its natural
            // height.
            listItem.measure(0, 0);
            rowHeight = Math.max(rowHeight, listItem.getMeasuredHeight());
            // A row closes after every columns-th item or at the last item, and its tallest item
            // is added. Example: 5 items in 2 columns, heights 10, 30, 20, 20, 15, give 30 + 20 +
            // 15 = 65, plus top and bottom padding.
            if ((i + 1) % columns == 0 || i == adapter.getCount() - 1) {
                totalHeight += rowHeight;
                rowHeight = 0;
            }
        }
        return totalHeight + absListView.getPaddingTop() + absListView.getPaddingBottom();
    }

    /**
     * Only the height field of the existing params is set, so the view must already have layout
     * params.
     */
    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
    }

    public static void setListViewHeight(ListView listView) {
        setViewHeight(listView, getListViewHeight(listView));
    }

    public static void setAbsListViewHeight(AbsListView absListView) {
        setViewHeight(absListView, getAbsListViewHeight(absListView));
    }

    /**
     * Recurses only into LinearLayout and RelativeLayout children. Every direct child, layouts
     * included, gets the listener, and TextViews are also made non-focusable. The root itself gets
     * no listener.
     */
    public static void setClickListenerRecursive(View rootView, View.OnClickListener listener) {

        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) rootView;
            int childCnt = rootViewGroup.getChildCount();
            for (int j = 0; j < childCnt; j++) {
                View view = rootViewGroup.getChildAt(j);

                if (view instanceof LinearLayout || view instanceof RelativeLayout) {
                    setClickListenerRecursive(view, listener);
                }
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setFocusable(false);
                }
                view.setOnClickListener(listener);
            }
        }
    }


}

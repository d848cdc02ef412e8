/*
 * Helpers that make an ExpandableListView's groups stay open, read a data-binding object stored in
 * a view's tag, and reuse a recycled row view or inflate a new one.
 */
package com.quanonix.ticket.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

/**
 * @描述 View 工具类
 */
public class ViewUtils {

    public static void disableGroupClick(ExpandableListView expandableListView) {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so groups neither expand nor collapse on click;
                // use it with expandAllGroups to keep every group open.
                return true;
            }
        });
    }

    public static void expandAllGroups(ExpandableListView expandableListView, int groupCount) {
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        // Returns null unless the tag holds a ViewDataBinding. The cast to T is unchecked, so a
        // different binding class fails where the caller uses it.
        if (view.getTag() == null || !(view.getTag() instanceof ViewDataBinding)) {
            return null;
        }
        return (T) view.getTag();
    }

    public static View inflateIfNeeded(LayoutInflater layoutInflater, View view, int resourceId) {
        if (view == null) {
            // With a null parent, the layout_ attributes on the XML root are not applied.
            return layoutInflater.inflate(resourceId, null);
        }
        return view;
    }

}

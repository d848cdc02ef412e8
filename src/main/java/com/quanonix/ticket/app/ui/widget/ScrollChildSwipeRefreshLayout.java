/*
 * A SwipeRefreshLayout that checks whether a chosen view, set with setScrollUpChild, can still
 * scroll up before it starts a pull-to-refresh.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 支持判断子视图是否可以向上滚动的SwipeRefreshLayout
 *
 * 如果子视图可以向上滚动，则直接返回，否则将触发默认的刷新事件
 * 
 */
public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout{

    // child定义了一个View对象，
    // 即SwipeRefreshLayout的子View，例如ListView , GridView , ScrollView等
    private View child;

    public ScrollChildSwipeRefreshLayout(Context context) {
        super(context);
    }
    
    public ScrollChildSwipeRefreshLayout(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override
    public boolean canChildScrollUp() {
        // The registered view is used only while it is VISIBLE. -1 asks whether it can scroll
        // toward its top; if it can, the pull scrolls the view instead of refreshing. Otherwise
        // the default check of the direct child applies.
        if(child!=null&&child.getVisibility()==View.VISIBLE){
            return ViewCompat.canScrollVertically(child, -1);
        }else{
            return super.canChildScrollUp();
        }
    }
    
    public void setScrollUpChild(View view){
        child=view;
    }
}

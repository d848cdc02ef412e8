/*
 * Extends ListView with pull-up-to-load-more. A footer view, added on the first setAdapter call,
 * grows as the user drags upward past the last item. Releasing it beyond a threshold, or tapping
 * it, calls CommentListViewListener.onLoadMore. The list registers itself as its own scroll
 * listener to track the item count and forwards every scroll event to the caller's listener. A
 * Scroller animates the footer margin back to zero, and a parent ScrollView set through
 * setParentScrollView is asked not to intercept touches during a gesture.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class CommentListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Duration in ms of the animation that returns the footer to zero margin.
     */
    private static final int SCROLL_DURATION = 400;
    /**
     * The footer bottom margin, in px, must exceed this value for a release to trigger loading.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Upper bound on the footer bottom margin while dragging.
     */
    private static final int PULL_MAX_DELTA = 65;
    /**
     * Finger movement is divided by this value, so dragging 18 px grows the footer by 10 px.
     */
    private static final float OFFSET_RADIO = 1.8f;


    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;

    /**
     * -1 marks that no gesture is being tracked; onTouchEvent then reseeds the value from the
     * current event.
     */
    private float mLastY = -1; // save event y
    private Scroller mScroller; // used for scroll back

    private int mScrollBack;

    private XListViewFooter mFooterView;

    /**
     * mEnablePullLoad turns the feature on or off; mPullLoading stays true from startLoadMore
     * until stopLoadMore, which blocks duplicate loads.
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    /**
     * Keeps the footer from being added more than once when setAdapter is called again.
     */
    private boolean mIsFooterReady = false;

    /**
     * Holds the last totalItemCount from onScroll, which onTouchEvent uses to detect that the last
     * row is visible.
     */
    private int mTotalItemCount;

    private CommentListViewListener mListViewListener;
    private AbsListView.OnScrollListener mScrollListener; // user's scroll listener

    public ScrollView parentScrollView;


    public CommentListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initWithContext(context);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initWithContext(context);
    }

    /**
     * Registering through super keeps this class as the real listener, because the overridden
     * setOnScrollListener only stores the caller's listener.
     */
    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // this list needs the scroll event, and it will dispatch the event to
        // user's listener (as a proxy).
        super.setOnScrollListener(this);

        // init footer view
        mFooterView = new XListViewFooter(context);

    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // make sure XListViewFooter is the last footer view, and only add once.
        if (mIsFooterReady == false) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }


    /**
     * enable or disable pull up load more feature.
     */
    public void setPullLoadEnable(boolean enable) {
        // Disabling hides the footer and drops its click handler. Enabling clears any leftover
        // loading flag and resets the footer to state 0.
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {

            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            mPullLoading = false;

            mFooterView.show();
            mFooterView.setState(0);
            // both "pull up" and "click" will invoke load more.
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores taps while a load is already running.
                    if (!mPullLoading) {
                        startLoadMore();
                    }
                }
            });
        }
    }


    /**
     * stop load more, reset footer view.
     */
    public void stopLoadMore() {
        // Callers must call this when their load finishes; otherwise mPullLoading stays true and
        // no further load can start.
        if (mPullLoading == true) {

            mPullLoading = false;
            mFooterView.setState(0);

        }

    }


    private void invokeOnScrolling() {

        if (mScrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) mScrollListener).onXScrolling(this);
        }
    }

    /**
     * Adds the damped drag to the current margin and caps it at PULL_MAX_DELTA. While not loading,
     * it sets state 1 above PULL_LOAD_MORE_DELTA and state 0 otherwise. For example, with a margin
     * of 40 and the finger moving up 30 px, 30/1.8 is cast to 16, giving 56, which is above 50, so
     * state 1. From 60, a further 10 is capped at 65.
     */
    private void updateFooterHeight(float delta) {
        int height = mFooterView.getBottomMargin() + (int) delta;
        int curHeight = height > PULL_MAX_DELTA ? PULL_MAX_DELTA : height;
        if (mEnablePullLoad && !mPullLoading) {
            if (curHeight > PULL_LOAD_MORE_DELTA) { // height enough to invoke load more
                mFooterView.setState(1);
            } else {
                mFooterView.setState(0);
            }
        }

        mFooterView.setBottomMargin(curHeight);

    }

    /**
     * Animates the margin from its current value down to zero, and computeScroll applies each
     * step; nothing happens when the margin is already 0.
     */
    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin,
                    SCROLL_DURATION);
            invalidate();
        }
    }

    /**
     * Sets the guard flag before notifying, so a second release or tap cannot start another load.
     */
    private void startLoadMore() {
        mPullLoading = true;
        mFooterView.setState(2);

        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reseeds the reference point when no gesture is tracked, so the first move measures its
        // delta from a real position.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward drag gives a negative deltaY, which is negated and damped by
                // OFFSET_RADIO before resizing the footer.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();

                // Resizes only while the last row is visible and the footer is already pulled out
                // or the finger moves up. A downward drag therefore shrinks an extended footer.
                if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // last item, already pulled up or want to pull up.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // UP, CANCEL and any other action end the gesture. When the last row is visible, a
            // release past the threshold starts loading, and the footer then animates back.
            default:
                mLastY = -1; // reset
                if (getLastVisiblePosition() == mTotalItemCount - 1) {


                    if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA && !mPullLoading) {
                        startLoadMore();
                    }

                    resetFooterHeight();

                }
                break;
        }

        // Always passes the event on, so normal list scrolling still happens.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // On each frame the scroller's current value is copied into the footer margin until the
        // animation ends, and any OnXScrollListener is notified.
        if (mScroller.computeScrollOffset()) {
            mFooterView.setBottomMargin(mScroller.getCurrY());
            postInvalidate();
            invokeOnScrolling();
        }
        super.computeScroll();
    }

    /**
     * Stores the caller's listener instead of registering it; this class stays the registered
     * listener and forwards each event.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Recorded for onTouchEvent's last-row check; ListView counts footer views in
        // totalItemCount.
        mTotalItemCount = totalItemCount;

        // send to user's listener
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    public void setCommentListViewListener(CommentListViewListener listViewListener) {
        mListViewListener = listViewListener;
    }


    public ScrollView getParentScrollView() {
        return parentScrollView;
    }

    public void setParentScrollView(final ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    /**
     * On DOWN the parent ScrollView is told not to intercept, so the list keeps the gesture. UP or
     * CANCEL hands control back, and MOVE leaves the setting unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setParentScrollAble(false);
                break;

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setParentScrollAble(true);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 设置父ScrollView整体滚动事件
     */
    private void setParentScrollAble(boolean flag) {
        // Does nothing when no parent ScrollView has been set.
        if (parentScrollView != null) {
            parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }

    /**
     * you can listen ListView.OnScrollListener or this one. it will invoke
     * onXScrolling when the footer scrolls back.
     */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {
        void onXScrolling(View view);
    }

    /**
     * implements this interface to get load more event.
     */
    public interface CommentListViewListener {
        void onLoadMore();
    }
}

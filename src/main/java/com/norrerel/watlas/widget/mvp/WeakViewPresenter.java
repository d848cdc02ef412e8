/*
 * Holds the attached view only through a WeakReference, so getView returns null after detachView
 * or once the view is garbage-collected. Callers should check isViewAttached or test for null
 * before they use the view.
 */
package com.norrerel.watlas.widget.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter 持有 View 的弱引用
 * 每次操作 View 层前可用 isViewAttached() 检查 View 是否仍可用
 */

public class WeakViewPresenter<V extends IView> implements IPresenter<V> {

    private WeakReference<V> viewRef;

    public WeakViewPresenter() {
    }

    protected V getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override public void attachView(V view) {
        // Each attach replaces the earlier reference without clearing it.
        viewRef = new WeakReference<>(view);
    }

    @Override public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    protected boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}

/*
 * Supplies default error-page and loading-spinner widgets for a Weex page. ErrorViewController
 * builds one ErrorStateView over a root view; its retry button asks the presenter to reload and
 * then hides the error. Show and hide calls do nothing until createErrorView has run with a
 * non-null root. ProgressBarHelper builds a centered ProgressBar and switches it between visible
 * and gone.
 */
package com.alibaba.aliweex.bundle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PageWidgets {

    /**
     * 以下为默认的错误页面控件
     */
    public static class ErrorViewController implements WeexPageContract.IErrorView {

        private ErrorStateView errorView;
        private WeexPageContract.IRenderPresenter presenter;

        public ErrorViewController(WeexPageContract.IRenderPresenter iRenderPresenter) {
            this.presenter = iRenderPresenter;
        }

        @Override
        public void createErrorView(Context context, View rootView) {
            // Builds the view at most once; a null root leaves errorView null, so later show, hide
            // and destroy calls do nothing.
            if (errorView == null && rootView != null) {
                errorView = new ErrorStateView(context, rootView);
                // Starts hidden, so the error only appears after showErrorView(true, ...).
                errorView.hide();
                errorView.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            presenter.reload();
                        }
                        // The error is hidden even when no presenter is set and nothing reloads.
                        showErrorView(false, null);
                    }
                });
            }
        }

        @Override
        public void showErrorView(boolean show, String error_msg) {
            if (errorView != null) {
                if (show) {
                    errorView.showError(error_msg);
                } else {
                    errorView.hide();
                }
            }
        }

        @Override
        public void destroy() {
            if (errorView != null) {
                errorView.clearView();
            }
        }
    }

    /**
     * 以下为默认的 ProgressBar
     */
    public static class ProgressBarHelper implements WeexPageContract.IProgressBar {

        private ProgressBar progressBar;

        public ProgressBarHelper() {

        }

        @Override
        public View createProgressBar(Context context) {
            // Each call replaces the stored bar, so showProgressBar only affects the most recently
            // created one.
            progressBar = new ProgressBar(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(lp);
            return progressBar;
        }

        @Override
        public void showProgressBar(boolean show) {
            if (progressBar != null) {
                // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
                progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void destroy() {

        }
    }
}

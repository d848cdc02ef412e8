/*
 * Supplies the error and loading views for a Weex page through the WeexPageContract interfaces.
 * WeexErrorView builds one hidden ErrorStateView on first use; its retry button asks the presenter
 * to reload and then hides the error. WatlasProgressBarView returns a centered ProgressBar and
 * toggles its visibility on request.
 */
package com.norrerel.watlas.commonui.weex.status;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.aliweex.bundle.WeexPageContract;
import com.alibaba.aliweex.bundle.ErrorStateView;

public class StatusViews {

    /**
     * 错误页面view
     */
    public static class WeexErrorView implements WeexPageContract.IErrorView {

        /**
         * May be null, in which case retry only hides the error view.
         */
        private WeexPageContract.IRenderPresenter presenter;
        private ErrorStateView errorStateView;

        public WeexErrorView(WeexPageContract.IRenderPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void createErrorView(Context context, View parentView) {

            // 避免多次创建view
            if (errorStateView == null && parentView != null) {
                // Built at most once per instance. A null parent leaves nothing to build, and
                // showErrorView then does nothing.
                errorStateView = new ErrorStateView(context, parentView);

                // Starts hidden, so it appears only after a showErrorView call with visible set to
                // true.
                errorStateView.hide();

                errorStateView.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            presenter.reload();
                        }

                        // 隐藏错误页
                        showErrorView(false, null);
                    }
                });
            }
        }

        @Override
        public void showErrorView(boolean visible, String msg) {
            if (errorStateView == null) {
                return;
            }
            if (visible) {
                errorStateView.showError(msg);
            } else {
                errorStateView.hide();
            }
        }

        @Override
        public void destroy() {
            if (errorStateView != null) {
                errorStateView.clearView();
            }
        }
    }

    /**
     * 居中显示的进度条
     */
    public static class WatlasProgressBarView implements WeexPageContract.IProgressBar {

        private ProgressBar progressBar;

        @Override
        public View createProgressBar(Context context) {
            // Each call makes a new bar, and only the latest one is kept for showProgressBar.
            progressBar = new ProgressBar(context);

            // The default indeterminate drawable is kept, so the bar draws a spinner while shown.

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // FrameLayout params with CENTER gravity place the bar in the middle of a FrameLayout
            // parent.
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            return progressBar;
        }

        @Override
        public void showProgressBar(boolean visible) {
            // Calls made before createProgressBar are ignored.
            if (progressBar != null) {
                progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void destroy() {
            // do nothing
        }
    }

}

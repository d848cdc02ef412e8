// Stand-in for WindVane's web view UI model (outside SDK, not fetched): holds the error view that
// a failed page load shows.
package android.taobao.windvane.webview;

import android.view.View;
import android.view.ViewGroup;

public class WVUIModel {
    private final ViewGroup host;
    private View errorView;

    public WVUIModel(ViewGroup host) {
        this.host = host;
    }

    public void setErrorView(View view) {
        this.errorView = view;
    }

    public View getErrorView() {
        return errorView;
    }

    public void showErrorView() {
        if (errorView != null && errorView.getParent() == null) {
            host.addView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }
}

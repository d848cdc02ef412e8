package com.norrerel.watlas.widget.framework;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrerel.watlas.widget.framework.activityevent.IEventFragment;
import com.norrerel.watlas.widget.framework.dialog.DialogManager2;
import com.norrerel.watlas.widget.widget.emptyview.EmptyView;

/**
 * Base fragment of the framework: stacks the title bar, the info banner and the content, with
 * the empty view laid over the content. Subclasses supply each part through the create hooks.
 */
public abstract class BaseFragment extends Fragment implements IEventFragment {

    protected View mTitleBar;
    protected View mInfoBanner;
    protected EmptyView mEmptyView;
    protected View mContentView;
    private DialogManager2 dialogManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = createTitleBar(inflater);
        if (mTitleBar != null) {
            root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mInfoBanner = createInfoBannerView(inflater);
        if (mInfoBanner != null) {
            root.addView(mInfoBanner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        FrameLayout body = new FrameLayout(inflater.getContext());
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mContentView = onCreateContentView(inflater, body, savedInstanceState);
        if (mContentView != null) {
            body.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyView = createEmptyView(inflater);
        if (mEmptyView != null) {
            body.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    protected View createTitleBar(LayoutInflater inflater) {
        return null;
    }

    protected EmptyView createEmptyView(LayoutInflater inflater) {
        return null;
    }

    protected View createInfoBannerView(LayoutInflater inflater) {
        return null;
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onEvent(Intent intent) {
    }

    /**
     * True when the fragment handled the back key itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private DialogManager2 getDialogManager() {
        if (dialogManager == null && getActivity() != null) {
            dialogManager = new DialogManager2(getActivity());
        }
        return dialogManager;
    }

    public void showProgressDialog(CharSequence message) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(message);
        }
    }

    public void showProgressDialog(boolean showProgress, CharSequence message) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(showProgress, message);
        }
    }

    public void showProgressDialog(CharSequence message, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener, boolean showProgress) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(message, cancelable, cancelListener, showProgress);
        }
    }

    public void dismissProgressDialog() {
        if (dialogManager != null) {
            dialogManager.dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}

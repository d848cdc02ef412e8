/*
 * Builds a vertical layout of an optional title bar, an optional info banner and a body that takes
 * the remaining height. Subclasses fill each part through hooks, and a hook that returns null
 * leaves its part out. Inside the body the content view is added first and the empty view last, so
 * the empty view sits over the content. Every dialog method passes through to one
 * WatlasDialogManager, created lazily for the current activity and kept for the fragment's
 * lifetime. Any progress dialog is dismissed when the fragment is destroyed.
 */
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

import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.widget.framework.activityevent.IEventFragment;
import com.norrerel.watlas.widget.framework.dialog.WatlasDialogManager;
import com.norrerel.watlas.widget.widget.emptyview.EmptyView;

/**
 * Base fragment of the framework: stacks the title bar, the info banner and the content, with
 * the empty view laid over the content. Subclasses supply each part through the create hooks.
 * Its dialogs are those of the hosting activity.
 */
public abstract class BaseFragment extends Fragment implements IEventFragment, IWatlasDialog {

    /**
     * These view fields are reassigned on every onCreateView and hold null for any part whose hook
     * returned null.
     */
    protected View mTitleBar;
    protected View mInfoBanner;
    protected EmptyView mEmptyView;
    protected View mContentView;
    /**
     * Created by the first dialog call made while an activity is available; never reset
     * afterwards.
     */
    private WatlasDialogManager dialogManager;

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
        // Height 0 with weight 1 makes the body fill whatever height the title bar and banner
        // leave.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The body is passed as the container for layout parameters only. The view is added here,
        // so the subclass must return it unattached, because addView rejects a view that already
        // has a parent.
        mContentView = onCreateContentView(inflater, body, savedInstanceState);
        if (mContentView != null) {
            body.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added after the content, so the FrameLayout draws it on top.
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
        // Returns false, so by default the back key is reported as not handled.
        return false;
    }

    public void finishActivity() {
        FragmentActivity activity = getActivity();
        // Skips the call while the fragment has no activity or the activity is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private WatlasDialogManager getDialogManager() {
        // Until an activity is available this returns null, and every dialog call below silently
        // does nothing.
        if (dialogManager == null && getActivity() != null) {
            dialogManager = new WatlasDialogManager(getActivity());
        }
        return dialogManager;
    }

    @Override
    public void showProgressDialog(CharSequence msg) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(msg);
        }
    }

    /**
     * The boolean reaches the manager's useMinDuration parameter, so it picks the minimum-duration
     * dialog; the dialog shown is always cancelable and has no cancel listener.
     */
    @Override
    public void showProgressDialogDelay(CharSequence msg, boolean cancelable, long showDelayTime) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialogDelay(msg, cancelable, showDelayTime);
        }
    }

    /**
     * Arguments are passed by position: canceledOnTouchOutside becomes the manager's showProgress
     * flag, and indeterminate becomes its useMinDuration flag.
     */
    @Override
    public void showProgressDialogDelay(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean canceledOnTouchOutside, boolean indeterminate, long showDelayTime) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialogDelay(msg, cancelable, onCancelListener, canceledOnTouchOutside, indeterminate, showDelayTime);
        }
    }

    /**
     * The fourth argument becomes the manager's showProgress flag; an outside touch cancels the
     * dialog exactly when cancelable is true.
     */
    @Override
    public void showProgressDialog(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean canceledOnTouchOutside) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(msg, cancelable, onCancelListener, canceledOnTouchOutside);
        }
    }

    /**
     * showCenter becomes the manager's useNullTheme flag, choosing the null theme when true and
     * the light theme otherwise.
     */
    @Override
    public void showProgressDialog(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean indeter, boolean showCenter) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(msg, cancelable, onCancelListener, indeter, showCenter);
        }
    }

    @Override
    public void showProgressDialogMinDur(CharSequence msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean indeter) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialogMinDur(msg, cancelable, onCancelListener, indeter);
        }
    }

    /**
     * The boolean becomes the manager's showProgress flag; the dialog is always cancelable and has
     * no cancel listener.
     */
    @Override
    public void showProgressDialog(boolean cancelable, CharSequence msg) {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(cancelable, msg);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (getDialogManager() != null) {
            getDialogManager().dismissProgressDialog();
        }
    }

    /**
     * Dismisses at once, exactly like dismissProgressDialog.
     */
    @Override
    public void dismissProgressDialogDelay() {
        if (getDialogManager() != null) {
            getDialogManager().dismissProgressDialogDelay();
        }
    }

    /**
     * Reaches the manager's nine-argument alert with no custom view and breakFlag false; the back
     * key cancels the dialog but an outside touch does not.
     */
    @Override
    public void alert(String title, String msg, String yesBtn, DialogInterface.OnClickListener yesClickListener, String noBtn, DialogInterface.OnClickListener noClickListener) {
        if (getDialogManager() != null) {
            getDialogManager().alert(title, msg, yesBtn, yesClickListener, noBtn, noClickListener);
        }
    }

    /**
     * Arguments are passed by position: isCanCancle sets outside-touch cancelling,
     * alertWhenescapePress becomes breakFlag, and alertOnOutSidePress sets back-key cancelling.
     */
    @Override
    public void alert(String title, CharSequence msg, String yesBtn, DialogInterface.OnClickListener yesClickListener, String noBtn, DialogInterface.OnClickListener noClickListener, Boolean isCanCancle, View customView, boolean alertWhenescapePress, boolean alertOnOutSidePress) {
        if (getDialogManager() != null) {
            getDialogManager().alert(title, msg, yesBtn, yesClickListener, noBtn, noClickListener, isCanCancle, customView, alertWhenescapePress, alertOnOutSidePress);
        }
    }

    /**
     * isCanCancle arrives as the manager's breakFlag; an outside touch never cancels this dialog
     * and the back key always does.
     */
    @Override
    public void alert(String title, String msg, String yesBtn, DialogInterface.OnClickListener yesClickListener, String noBtn, DialogInterface.OnClickListener noClickListener, boolean isCanCancle) {
        if (getDialogManager() != null) {
            getDialogManager().alert(title, msg, yesBtn, yesClickListener, noBtn, noClickListener, isCanCancle);
        }
    }

    /**
     * isCanCancle sets outside-touch cancelling and alertWhenescapePress becomes breakFlag;
     * back-key cancelling is always on.
     */
    @Override
    public void alert(String title, String msg, String yesBtn, DialogInterface.OnClickListener yesClickListener, String noBtn, DialogInterface.OnClickListener noClickListener, Boolean isCanCancle, View customView, boolean alertWhenescapePress) {
        if (getDialogManager() != null) {
            getDialogManager().alert(title, msg, yesBtn, yesClickListener, noBtn, noClickListener, isCanCancle, customView, alertWhenescapePress);
        }
    }

    @Override
    public void alert(String title, String msg, String yesBtn, DialogInterface.OnClickListener yesClickListener, String noBtn, DialogInterface.OnClickListener noClickListener, View customView) {
        if (getDialogManager() != null) {
            getDialogManager().alert(title, msg, yesBtn, yesClickListener, noBtn, noClickListener, customView);
        }
    }

    /**
     * Uses the light theme with a progress indicator; both the back key and an outside touch
     * cancel it.
     */
    @Override
    public void showLightLoadingDialog(CharSequence msg) {
        if (getDialogManager() != null) {
            getDialogManager().showLightLoadingDialog(msg);
        }
    }

    @Override
    public void showLightLoadingDialogWithDelay(CharSequence msg, long delay) {
        if (getDialogManager() != null) {
            getDialogManager().showLightLoadingDialogWithDelay(msg, delay);
        }
    }

    /**
     * bCanCancle becomes the manager's useMinDuration flag; the dialog is cancelable either way.
     */
    @Override
    public void showLightLoadingDialogWithDelay(CharSequence msg, boolean bCanCancle, long delay) {
        if (getDialogManager() != null) {
            getDialogManager().showLightLoadingDialogWithDelay(msg, bCanCancle, delay);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super, so the current dialog and any pending delayed show are cleared while
        // the activity is still reachable; if no manager exists yet, one may be created just for
        // this call.
        dismissProgressDialog();
        super.onDestroy();
    }
}

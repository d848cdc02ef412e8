/*
 * Shows a one-line tip banner that can have a refresh control, and decides by an integer priority
 * whether a show or hide request is obeyed. createView inflates the layout and onFinishInflate
 * binds the child views. showTipsBar then fills the text, sets whether the refresh control shows
 * and keeps the listener; hideInfoBanner clears it all. currPriority is the shared state: a
 * request below it is logged and dropped, and hiding resets it to the lowest int.
 */
package com.norrerel.watlas.commonui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarListener;
import com.norrerel.watlas.base.featurebridge.tipsbar.TipsBarBean;
import com.norrerel.watlas.commonui.AppResources;

public class TipsBarView extends FrameLayout implements View.OnClickListener {
    private TextView tvInfo = null;
    private View ivProgress = null;
    private TextView tvRefresh = null;
    private ITipsBarListener mTipsBarListener = null;

    /**
     * Priority of the tip now showing. Integer.MIN_VALUE means none, so no request can be lower
     * and the first one always passes validPriority.
     */
    private int currPriority = Integer.MIN_VALUE;

    public TipsBarView(Context context) {
        super(context);
    }

    public TipsBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static TipsBarView createView(Context context) {
        return createView(context, null);
    }

    /**
     * Inflates without attaching, so the caller adds the view itself; the cast holds only if the
     * layout's root element is this class.
     */
    public static TipsBarView createView(Context context, ViewGroup parent) {
        return (TipsBarView) LayoutInflater.from(context).
                inflate(AppResources.Layout.view_tips_bar, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        tvInfo = findViewById(AppResources.Id.tv_info_banner);
        tvRefresh = findViewById(AppResources.Id.tv_refresh);
        ivProgress = findViewById(AppResources.Id.iv_progress);

        // Tapping either the refresh text or the progress icon runs onClick.
        tvRefresh.setOnClickListener(this);
        ivProgress.setOnClickListener(this);
    }

    /**
     * An equal priority counts as valid: a tip shown at 5 is hidden by a request of 5 or 7 but not
     * 3, and after hiding any priority may show again.
     */
    public void hideInfoBanner(int askedpriority) {
        if (validPriority(askedpriority)) {
            resetPriority();
            setVisibility(View.GONE);
            stopRefreshAnim();
        }
    }

    private boolean validPriority(int askedpriority) {
        if (askedpriority < currPriority) {
            LogUtils.info("tipsbar", "ingnore command. priority:" + askedpriority + "< currPriority:" + currPriority);
            return false;
        }
        return true;
    }

    private void resetPriority() {
        setPriority(Integer.MIN_VALUE);
    }

    private void setPriority(int priority) {
        currPriority = priority;
    }

    public void showTipsBar(int askedPriority, TipsBarBean info, ITipsBarListener listener) {
        // A null bean is dropped before the priority check, so it neither replaces the current tip
        // nor changes currPriority.
        if (info == null) {
            return;
        }
        if (!validPriority(askedPriority)) {
            return;
        }
        setPriority(askedPriority);
        tvInfo.setText(info.getTips());
        updateRefreshable(info.isRefreshable());
        mTipsBarListener = listener;

        setVisibility(View.VISIBLE);
    }

    private void updateRefreshable(boolean refreshable) {
        // Stops the spinner first, so a tip swapped in during a refresh does not keep rotating.
        stopRefreshAnim();
        if (refreshable) {
            ivProgress.setVisibility(View.VISIBLE);
            tvRefresh.setVisibility(View.VISIBLE);
        } else {
            ivProgress.setVisibility(View.GONE);
            tvRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The spinner keeps turning until a later show or hide stops it; the listener is always
        // called with 1 and null.
        startRefreshAnim();
        if (mTipsBarListener != null) {
            mTipsBarListener.onClicked(1, null);
        }
    }

    private void stopRefreshAnim() {
        // ivProgress is null until inflation binds it, so both animation helpers do nothing before
        // then.
        if (ivProgress != null) {
            ivProgress.clearAnimation();
        }
    }

    private void startRefreshAnim() {
        if (ivProgress != null) {
            Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), AppResources.Anim.anim_loading_round_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnim.setInterpolator(lin);
            ivProgress.startAnimation(rotateAnim);
        }
    }
}

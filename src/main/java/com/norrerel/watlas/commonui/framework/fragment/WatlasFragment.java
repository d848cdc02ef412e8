/*
 * Base fragment that builds the shared page chrome (title bar, empty view, tips bar), reports page
 * visits to the UT service and times the page with a WatlasPerformance tracker. The tracker is
 * built from the host activity's intent extras in onActivityCreated and marked created there. It
 * is marked appeared in onStart, then committed either right away or, when
 * performanceNeedRenderInfo is true, in performanceNotifyRenderFinished. Committing nulls the
 * tracker, so later performance calls do nothing. UT visits are opened and closed from onResume,
 * onPause and onHiddenChanged, and are skipped entirely while getUTPageName returns an empty
 * value.
 */
package com.norrerel.watlas.commonui.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.StringUtils;
import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.ResIds;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.IWatlasCustomUiCreator;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarListener;
import com.norrerel.watlas.base.featurebridge.tipsbar.TipsBarBean;
import com.norrerel.watlas.commonui.ext.performance.IPerformanceActivityInfo;
import com.norrerel.watlas.commonui.ext.performance.PerformanceConfig;
import com.norrerel.watlas.commonui.ext.performance.WatlasPerformance;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.IUTFeature;
import com.norrerel.watlas.commonui.titlebar.TipsBarView;
import com.norrerel.watlas.commonui.titlebar.WatlasTitleBarFactory;
import com.norrerel.watlas.service.biz.ut.IUtService;
import com.norrerel.watlas.util.IntentDumpUtil;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.widget.framework.BaseFragment;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;
import com.norrerel.watlas.widget.widget.emptyview.EmptyType;
import com.norrerel.watlas.widget.widget.emptyview.EmptyView;
import com.norrerel.watlas.widget.widget.emptyview.IEmptyViewClickListener;
import com.telrorex.injector.Injector;

public abstract class WatlasFragment extends BaseFragment implements IKeyboardHookFeature, ITipsBarFeature,
        IUTFeature {
    /**
     * UT 服务接口
     */
    protected IUtService utService = Watlas.getUtService();

    protected IWatlasTitleBar baseTitleBar;

    protected EmptyView emptyView;

    protected TipsBarView tipsBarView;

    protected WatlasPerformance movieproPerformance;

    /**
     * Sends text, image and button clicks alike to onEmptyViewClicked, so a subclass overrides one
     * method and can tell the cases apart only by EmptyType.
     */
    private IEmptyViewClickListener emptyViewClickListener = new IEmptyViewClickListener() {
        @Override
        public void onTextClicked(EmptyType emptyType) {
            onEmptyViewClicked( emptyType);
        }

        @Override
        public void onImgClicked(EmptyType emptyType) {
            onEmptyViewClicked( emptyType);
        }

        @Override
        public void onButtonClicked(EmptyType emptyType) {
            onEmptyViewClicked( emptyType);
        }
    };

    /**
     * Only setHookBackKey changes this and only isBackHooked reads it; it stays false until a
     * caller turns it on.
     */
    private boolean mEnableHookBackKey = false;

    @Override
    public void onStart() {
        super.onStart();
        performanceNotifyAppeared();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs before super and performanceNotifyCreated so the tracker exists when "created" is
        // recorded. If parsing leaves it null, every later performance step is skipped.
        parseForPerformance();
        super.onActivityCreated(savedInstanceState);
        performanceNotifyCreated();
        if (Watlas.getConfig().isDebugMode()) {
            IntentDumpUtil.dump(getArguments(), this.toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Watlas.getConfig().isDebugMode()) {
            IntentDumpUtil.dump(outState, "save instance  " + this.toString());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected View createTitleBar(LayoutInflater layoutInflater) {
        IWatlasCustomUiCreator customUiCreator = Watlas.getInstance().getCustomUiCreator();
        Bundle bundle = getArguments();
        // The scheme config comes from the fragment arguments under "schemeConfig". Its parsed
        // title config then goes through getTitleConfig, so a subclass gets the last say before
        // the bar is built.
        BaseSchemeConfig schemeConfig = BundleUtil.getBundleValue(bundle, "schemeConfig",
                BaseSchemeConfig.class);
        WatlasTitleBarConfig titleBarConfig = BaseSchemeConfig.sParseTitleBarConfig(schemeConfig);
        titleBarConfig = getTitleConfig(titleBarConfig);

        // Reset so that a title bar from an earlier call is not reused when the custom creator is
        // absent or returns null.
        baseTitleBar = null;
        if (customUiCreator != null) {
            baseTitleBar = customUiCreator.createTitleBar(getContext(), null, titleBarConfig, bundle);
        }

        // Falls back to the colorful title bar when no custom creator is set or it produced
        // nothing, so baseTitleBar is non-null from here on.
        if (baseTitleBar == null) {
            baseTitleBar = WatlasTitleBarFactory.createColorfulTitleBar(getContext(), null, titleBarConfig, bundle);
        }

        initTitleBar(baseTitleBar);
        baseTitleBar.setCenterCommonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the title's centre scrolls to top only for subclasses that implement
                // IGoTopAndRefresh; for the others it does nothing.
                if (WatlasFragment.this instanceof IGoTopAndRefresh) {
                    ((IGoTopAndRefresh) WatlasFragment.this).scrollToTop();
                }
            }
        });
        // The cast needs every IWatlasTitleBar returned above to also be a View.
        return (View) baseTitleBar;
    }

    @Override
    protected EmptyView createEmptyView(final LayoutInflater layoutInflater) {
        emptyView = new EmptyView(layoutInflater.getContext());
        initEmptyView(emptyView);
        emptyView.setEmptyViewListener(emptyViewClickListener);
        return emptyView;
    }

    /**
     * By default a click just hides the empty view; subclasses override this to react to the
     * chosen EmptyType.
     */
    protected void onEmptyViewClicked( EmptyType emptyType) {
        if (emptyView != null) {
            emptyView.setCurrType(EmptyType.HIDE);
        }
    }

    @Override
    protected View createInfoBannerView(LayoutInflater layoutInflater) {
        // Inflated with no parent and kept GONE until showTipsBar is called.
        tipsBarView = (TipsBarView) layoutInflater.inflate(ResIds.layout.view_tips_bar, null);
        tipsBarView.setVisibility(View.GONE);
        return tipsBarView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Injector.bindSupportFragment(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            leavePage();
        } else {
            enterPage();
        }
    }

    /**
     * Hidden check used by onResume and onPause; subclasses may override it to decide when those
     * callbacks report UT visits.
     */
    protected boolean isWatlasHidden() {
        return isHidden();
    }

    /**
     * Does nothing while the page name is null or empty, which is the default from getUTPageName.
     * Tab fragments go through enterPageDonotSkip, and all others through enterPage.
     */
    protected void enterPage() {
        String utPageName = getUTPageName();
        if(StringUtils.isEmpty(utPageName)){
            return ;
        }

        if(performanceIsTabFragment()){
            utService.enterPageDonotSkip(getActivity(), utPageName);
        }else {
            utService.enterPage(getActivity(), utPageName);
        }
    }

    protected void leavePage() {
        String utPageName = getUTPageName();
        if(StringUtils.isEmpty(utPageName)){
            return ;
        }
        // The page name only gates this call; leaving is reported per activity.
        utService.leavePage(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isWatlasHidden()) {
            // Leaves before entering, so any visit still open for this activity is closed before
            // the new one starts.
            leavePage();
            enterPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden fragments are skipped because onHiddenChanged already closed their visit.
        if (!isWatlasHidden()) {
            leavePage();
        }
    }

    @Override
    public void hideTipsBar(int index) {
        if (tipsBarView != null) {
            tipsBarView.hideInfoBanner(index);
        }
    }

    @Override
    public int getTipsBarStatus() {
        if (tipsBarView != null) {
            return tipsBarView.getVisibility();
        }
        // Before the tips bar is created this returns INVISIBLE, whereas a created but unused bar
        // reports GONE, so callers can tell the two cases apart.
        return View.INVISIBLE;
    }

    /**
     * Wraps plain text in a TipsBarBean and shows it without a listener.
     */
    public void showTipsBar(int index, String note) {
        TipsBarBean tipsBarBean = new TipsBarBean();
        tipsBarBean.setTips(note);
        showTipsBar(index, tipsBarBean, null);
    }

    @Override
    public void showTipsBar(int index, TipsBarBean tipsBar, ITipsBarListener listener) {
        // The call is silently dropped when the banner view does not exist yet or the bean is
        // null.
        if (tipsBarView != null && tipsBar != null) {
            tipsBarView.showTipsBar(index, tipsBar, listener);
        }
    }

    protected void performanceSetCurrentUrl(String url) {
        if (null != movieproPerformance) {
            movieproPerformance.setUrl(url);
        }else {
            // The tracker is null when performance is disabled, the intent had no extras, or it
            // was already committed, so this only logs a warning.
            LogUtils.warn(PerformanceConfig.logPrefix,"performanceSetCurrentUrl, movieproPerformance == null.  url:"+url);
        }
    }

    protected void performanceNotifyRenderStart() {
        if (null != movieproPerformance) {
            movieproPerformance.notifyRenderStarted();
        }
    }

    protected void performanceNotifyRenderFinished() {
        if (null != movieproPerformance) {
            movieproPerformance.notifyRenderFinished();
            // Commits right after render finishes; committing clears the tracker, so any later
            // render notification does nothing.
            performanceCommit();
        }
    }

    protected boolean performanceIsTabFragment() {
        return false;
    }

    /**
     * False means the measurement is committed when the page appears. Overriding it to true defers
     * the commit until performanceNotifyRenderFinished.
     */
    protected boolean performanceNeedRenderInfo() {
        return false;
    }

    private void performanceNotifyCreated() {
        if (null != movieproPerformance) {
            movieproPerformance.notifyCreated();
        }
    }

    private void performanceNotifyAppeared() {
        // The getAppeared() guard records "appeared" only once, even if onStart runs again while
        // the tracker is still waiting for render info.
        if (null != movieproPerformance
                && movieproPerformance.getAppeared() <= 0) {

            //补齐 tab 所在 Activity 的 appeared 和 created 时间
            if (performanceIsTabFragment()
                    && getActivity() != null
                    && getActivity() instanceof IPerformanceActivityInfo) {
                // For a tab fragment, the host activity's own created and appeared times replace
                // the fragment's, provided that activity implements IPerformanceActivityInfo.
                long appearedTime = ((IPerformanceActivityInfo) getActivity()).getAppearTime();
                long createdTime = ((IPerformanceActivityInfo) getActivity()).getCreatedTime();
                movieproPerformance.setTabActualCreated(createdTime);
                movieproPerformance.setTabActualAppeared(appearedTime);
            }

            movieproPerformance.notifyAppeared();
            if (!performanceNeedRenderInfo()) {
                performanceCommit();
            }
        }
    }
    private void performanceCommit(){
        if (null != movieproPerformance) {
            movieproPerformance.commit();
            // Clearing the field ends this measurement: each notify method checks for null, so
            // nothing is recorded twice.
            movieproPerformance = null;
        }
    }

    private void parseForPerformance() {
        // No tracker is created when performance is disabled or there is no activity or intent. A
        // tracker is created only when the intent carries extras.
        if (!PerformanceConfig.isEnabled()
                || getActivity() == null
                || getActivity().getIntent() == null) {
            return;
        }
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            movieproPerformance = new WatlasPerformance();
            try {
                // Bundle.getLong returns 0 when the key is absent. Any exception is logged and the
                // tracker is kept with whatever was set before it.
                movieproPerformance.setStart(extras.getLong("performance_key_launch_time"));
                movieproPerformance.setPageName(extras.getString("performance_key_page_name"));
            } catch (Exception e) {
                LogUtils.error(PerformanceConfig.logPrefix, "" + e);
            }

        }
    }

    @Override
    public void setHookBackKey(boolean isHooked) {
        mEnableHookBackKey = isHooked;
    }

    @Override
    public boolean isBackHooked() {
        return mEnableHookBackKey;
    }

    @Override
    public boolean shouldSkipPage() {
        return false;
    }

    protected void initEmptyView(EmptyView emptyView){

    }

    protected void initTitleBar(IWatlasTitleBar baseTitleBar){

    }

    /**
     * Hook that receives the config parsed from the scheme; by default it is returned unchanged.
     */
    protected WatlasTitleBarConfig getTitleConfig(WatlasTitleBarConfig titleBarConfig){
        return titleBarConfig;
    }

    @Override
    public String getUTPageName() {
        return null;
    }

    @Override
    public String getUTPrePageSpm() {
        return null;
    }

    @Override
    public boolean onBackPressed(){
        return false;
    }
}

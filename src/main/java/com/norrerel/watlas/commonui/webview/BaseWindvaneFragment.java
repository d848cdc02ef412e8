/*
 * Hosts a WindVane web page inside a fragment and connects it to native UI: the title bar, an
 * optional H5 progress bar, the empty/error view, back handling and a whitelist overlay that can
 * block the target URL. Arguments are read in onCreate and again in setArguments into mUrl, the
 * title fields and flags. onCreateContentView wraps the subclass's web view with the progress bar
 * and overlay, and onViewCreated registers this fragment as JS providers on mWebView, a field this
 * class never assigns itself. loadInitUrl loads the page once, after the whitelist check.
 * Native-to-page messages go through EventNotifier.postNotificationToView under string event
 * names.
 */
package com.norrerel.watlas.commonui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.FragmentUtil;
import com.ali.yulebao.utils.ClickGuard;
import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.ali.yulebao.utils.ToastUtils;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.IFeature;
import com.norrerel.watlas.base.featurebridge.IFeatureBridge;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.base.featurebridge.webview.IWebViewFeature;
import com.norrerel.watlas.base.featurebridge.webview.JsResultModel;
import com.norrerel.watlas.commonui.R;
import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.titlebar.TitleBarConfig;
import com.norrerel.watlas.commonui.webview.single.UrlWhiteList;
import com.norrerel.watlas.h5.H5Helper;
import com.norrerel.watlas.h5.event.EventNotifier;
import com.norrerel.watlas.h5.bridge.NavigatorJsBridge;
import com.norrerel.watlas.service.biz.share.DataParcel;
import com.norrerel.watlas.util.EmptyViewUtil;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.widget.framework.activityevent.ActivityEvent;
import com.norrerel.watlas.widget.widget.H5Progress;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;
import com.norrerel.watlas.widget.widget.emptyview.EmptyType;
import com.norrerel.watlas.widget.widget.emptyview.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The instanceof checks in addFeaturesForBridge and getFeature test this class's interfaces:
 * ITitleBarFeature and IWebViewFeature always match here, while ITipsBarFeature and
 * IKeyboardHookFeature match only when a subclass implements them.
 */
public abstract class BaseWindvaneFragment extends WatlasFragment implements IFeatureBridge, ITitleBarFeature,
        IWebViewFeature, IGoTopAndRefresh {
    private static final String TAG = "WDV";
    /**
     * Both scheme constants are used only as startsWith prefixes in isInterceptUrl, so any URL
     * beginning with "http", including "https", takes the web-link branch there.
     */
    private static final String INTERCEPT_SCHEME_HTTP = "http";
    private static final String INTERCEPT_SCHEME_HTTPS = "https";
    /**
     * Id given to the back item built by getBackButtonItem.
     */
    public final String ID_NATIVE_BTN_BACK = "native_btn_back";
    /**
     * 拦截页面布局
     */
    protected View interceptView;
    /**
     * 拦截页面 目标链接
     */
    protected TextView url;
    /**
     * 拦截页面 提示
     */
    protected TextView tip;
    /**
     * 继续访问按钮 or 复制链接按钮
     */
    protected TextView continueVisit;
    /**
     * Holds the "url" argument with the source spm appended by appendUrlSpm; the overlay's
     * continue button replaces it with the intercepted URL before loading.
     */
    protected String mUrl;
    /**
     * 当前页面是否已经加载过url
     * 如果已加载，则无需再加载
     */
    protected boolean bUrlLoaded;
    /**
     * Null until set outside this class and again after onDestroy, so every use first checks null
     * or the concrete WindVane type.
     */
    protected IWVWebView mWebView;
    private String title;
    private String imgUrl;
    /**
     * Starts true; postReload sets it to false, and only reloadTimeOut(false) sets it back, which
     * decides whether the 10-second reload timer shows the error view.
     */
    private AtomicBoolean reloadFinished = new AtomicBoolean(true);
    /**
     * 当前页面是否已被拦截
     * 用于防止二次拦截
     */
    protected boolean isPageIntercepted = false;

    /**
     * Parsed from the "title_config" JSON argument; when present, initTitleBar lets it override
     * the plain "title" argument.
     */
    private TitleBarConfig titleConfig;
    /**
     * 从哪个页面跳转过来并打开的当前页面
     */
    private String sourceSpm;
    /**
     * 是否支持H5进度条。
     */
    private boolean mEnableProgressBar = false;
    /**
     * 显示H5 页面加载进度条
     */
    private H5Progress mH5Progress;
    /**
     * When the bar reports the end of progress it is hidden and reset, so the next
     * showProgressIfEnable starts again from its first value.
     */
    private H5Progress.ProgressNotifier mProgressNotifier = new H5Progress.ProgressNotifier() {
        @Override
        public void onProgressBegin() {
            LogUtils.debug(TAG, "H5Progress onProgressBegin");
        }

        @Override
        public void onProgressEnd() {
            LogUtils.info(TAG, "H5Progress onProgressEnd");
            if (mH5Progress != null) {
                mH5Progress.hideAndResetProgress();
            }
        }
    };
    /**
     * Read from the "hideTitleBar" argument; it also makes showErrorEmptyView bring up a default
     * bar and makes an empty-view tap hide the bar again.
     */
    private boolean bHideTitleBarByDefault = false;

    /**
     * The left and right listeners both forward to onMenuItemClicked, so taps on either side reach
     * the page as the same event.
     */
    private IWatlasTitleBarMenuClickListener leftMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> stringObjectMap) {
            BaseWindvaneFragment.this.onMenuItemClicked(stringObjectMap);
        }
    };

    private IWatlasTitleBarMenuClickListener rightMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> stringObjectMap) {
            BaseWindvaneFragment.this.onMenuItemClicked(stringObjectMap);
        }
    };

    /**
     * Order matters: hide the bar if flagged, apply the argument title, install the back button,
     * then let titleConfig overwrite the title field. The field takes titleConfig.title even when
     * it is empty, which also changes the title used by buildDefShareContent.
     */
    @Override
    protected void initTitleBar(IWatlasTitleBar baseTitleBar) {
        super.initTitleBar(baseTitleBar);
        if (baseTitleBar == null) {
            return;
        }

        if (bHideTitleBarByDefault) {
            if (baseTitleBar instanceof View) {
                ((View) baseTitleBar).setVisibility(View.GONE);
            }
        }
        if (title != null) {
            baseTitleBar.setNavBarTitle(NavBarItem.createTextItem(title));
        }
        baseTitleBar.setNavBarLeftItem(getBackButtonItem(),
            new IWatlasTitleBarMenuClickListener() {
                @Override
                public void onMenuClicked(Map<String, Object> params) {
                    // The page hook and web history get the first chance at the back tap; the
                    // activity closes with RESULT_CANCELED only when neither consumed it.
                    if (BaseWindvaneFragment.this.onBackPressed()) {
                        return;
                    }
                    if (BaseWindvaneFragment.this.getActivity() != null) {
                        BaseWindvaneFragment.this.getActivity().setResult(Activity.RESULT_CANCELED);
                    }
                    BaseWindvaneFragment.this.finishActivity();
                }
            });
        if (titleConfig != null) {
            title = titleConfig.title;
            if (!TextUtils.isEmpty(titleConfig.title)) {
                baseTitleBar.setNavBarTitle(NavBarItem.createTextItem(title));
            }
            if (titleConfig.bottomLineVisible != null) {
                baseTitleBar.setDividerLineVisible(titleConfig.bottomLineVisible);
            }
        }
        if (mEnableProgressBar && mH5Progress != null) {
            mH5Progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The content is set only while the fragment is attached, because getString needs its context;
     * otherwise the item keeps the default content of NavBarItem.
     */
    protected NavBarItem getBackButtonItem() {
        NavBarItem backItem = new NavBarItem();
        backItem.id = ID_NATIVE_BTN_BACK;
        backItem.type = 3;
        if (isAdded()) {
            backItem.content = getString(R.string.icon_font_watlas_back);
        }
        return backItem;
    }

    /**
     * Returns early when unchanged. Before the view exists only the flag is stored, and
     * onCreateContentView applies it to the bar.
     */
    protected void setEnableProgressBar(boolean enable) {
        if (mEnableProgressBar == enable) {
            return;
        }
        mEnableProgressBar = enable;
        if (mH5Progress != null) {
            mH5Progress.setVisibility(mEnableProgressBar ? View.VISIBLE : View.GONE);
        }
    }

    protected void updateProgress(int progress) {
        if (!mEnableProgressBar || mH5Progress == null) {
            return;
        }
        mH5Progress.updateProgress(progress);
    }

    /**
     * Drives the bar to its maximum through updateProgress, so the same enabled and null checks
     * apply.
     */
    protected void notifyProgressEnd() {
        if (!mEnableProgressBar || mH5Progress == null) {
            return;
        }
        updateProgress(mH5Progress.getMax());
    }


    /**
     * Shows the bar with a starting value of 10 so a reload shows movement before the page reports
     * progress.
     */
    protected void showProgressIfEnable() {
        if (mEnableProgressBar && mH5Progress != null) {
            LogUtils.debug("H5Progress", "showProgressIfEnable");
            mH5Progress.setVisibility(View.VISIBLE);
            mH5Progress.updateProgress(10);
        }
    }

    protected void showTitleBar() {
        updateTitleBarVisibleStatus(true);
    }

    protected void hideTitleBar() {
        updateTitleBarVisibleStatus(false);
    }

    /**
     * Changes visibility only when it differs from the target: showing sets VISIBLE, and hiding
     * turns both VISIBLE and INVISIBLE into GONE.
     */
    @Override
    public void updateTitleBarVisibleStatus(boolean visible) {
        if (mTitleBar == null) {
            return;
        }
        if (mTitleBar.getVisibility() != View.VISIBLE && visible) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else if (mTitleBar.getVisibility() != View.GONE && !visible) {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the nav bar with only a back item whose listener closes the activity directly,
     * without asking onBackPressed, so an error page shown with the title bar hidden by default
     * still has a way out.
     */
    protected void showDefaultTitleBar() {
        NavBarModel navBarModel = new NavBarModel();
        navBarModel.left = new ArrayList<>();
        navBarModel.left.add(getBackButtonItem());
        if (baseTitleBar != null) {
            baseTitleBar.setNavBar(navBarModel, new IWatlasTitleBarMenuClickListener() {
                @Override
                public void onMenuClicked(Map<String, Object> map) {
                    if (BaseWindvaneFragment.this.getActivity() != null) {
                        BaseWindvaneFragment.this.getActivity().setResult(Activity.RESULT_CANCELED);
                    }
                    BaseWindvaneFragment.this.finishActivity();
                }
            }, null);
            showTitleBar();
        }
    }

    /**
     * Private overload that installs a parsed model with the shared left and right listeners; the
     * public String overload parses the JSON and delegates here.
     */
    private void setNavBar(NavBarModel navBarModel) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBar(navBarModel, leftMenuClickListener, rightMenuClickListener);
        }
    }

    protected boolean isInBackListForHardwareAcceleration() {
        return H5Helper.isInBackListForHardwareAcceleration();
    }

    /**
     * Arguments are also parsed in setArguments, so parsing can run twice with the same bundle and
     * give the same field values.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
    }

    /**
     * Subclasses return the web view to show, or null for none; it is added at index 0 of the
     * holder, behind the progress bar and intercept overlay.
     */
    protected abstract View onCreateWebView();

    @Override
    protected void initEmptyView(EmptyView emptyView) {
        super.initEmptyView(emptyView);
        EmptyViewUtil.setDefaultEmptyInfo(emptyView);
    }

    /**
     * A 500 ms click guard drops repeated taps. The bar shown by showErrorEmptyView is hidden
     * again when the page hides it by default, then the page reloads and the empty view is hidden.
     */
    @Override
    protected void onEmptyViewClicked(EmptyType currType) {
        if (ClickGuard.isFastClickWithin(500L)) {
            return;
        }
        if (bHideTitleBarByDefault) {
            hideTitleBar();
        }
        refresh();
        if (emptyView != null) {
            emptyView.setCurrType(EmptyType.HIDE);
        }
    }

    /**
     * The returned view is added at index 0 with MATCH_PARENT in both directions, and the progress
     * bar receives the notifier before its visibility is set from mEnableProgressBar.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.holder_webview, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View tmpWebView = onCreateWebView();
        if (tmpWebView != null) {
            rootView.addView(tmpWebView, 0, layoutParams);
        }

        mH5Progress = (H5Progress) rootView.findViewById(R.id.pb_web);
        mH5Progress.setNotifier(mProgressNotifier);
        mH5Progress.setVisibility(mEnableProgressBar ? View.VISIBLE : View.GONE);
        interceptView = rootView.findViewById(R.id.intercept_view);
        url = rootView.findViewById(R.id.url);
        tip = rootView.findViewById(R.id.tip);
        continueVisit = rootView.findViewById(R.id.continue_visit);
        return rootView;
    }

    /**
     * Registers emptyView as the WindVane error view for either concrete web view type, then
     * exposes this fragment to the page, which needs mWebView to be set by this point.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).getWvUIModel().setErrorView(emptyView);
        } else if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).getWvUIModel().setErrorView(emptyView);
        }
        view.setBackgroundColor(Color.WHITE);

        addFeaturesForBridge();
    }

    /**
     * The JS object names match the provider ids in getFeature, though getFeature answers only the
     * web view, title bar and tips bar ids.
     */
    private void addFeaturesForBridge() {
        if (mWebView == null) {
            return;
        }

        if (this instanceof ITipsBarFeature) {
            mWebView.addJsObject("provider_tips_bar", this);
        }

        if (this instanceof ITitleBarFeature) {
            mWebView.addJsObject("provider_title_bar", this);
        }

        if (this instanceof IWebViewFeature) {
            mWebView.addJsObject("provider_web_view", this);
        }

        if (this instanceof IKeyboardHookFeature) {
            mWebView.addJsObject("provider_keyboard_hook", this);
        }
    }

    /**
     * Loads only when the fragment is marked user-visible; a fragment that starts hidden loads
     * later through setUserVisibleHint.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.debug("helen", "onActivityCreated  ");
        if (getUserVisibleHint()) {
            loadInitUrl();
        }
        performanceSetCurrentUrl(mUrl);
    }

    /**
     * Requiring isVisible stops a load before the view is attached; that case is covered by
     * onActivityCreated. Loading runs before super records the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.debug("helen", "setUserVisibleHint  isVisibleToUser:" + isVisibleToUser);
        if (isVisibleToUser && isVisible()) {
            loadInitUrl();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Forwards pause to whichever WindVane type mWebView is; resume mirrors this.
     */
    @Override
    public void onPause() {
        if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).onPause();
        } else if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).onResume();
        } else if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).onResume();
        }
        super.onResume();
    }

    /**
     * Order: a page-registered back hook consumes the press through a "navbar::back-click" event;
     * otherwise web history goes back one step; only with no history does the fragment's default
     * handling run.
     */
    @Override
    public boolean onBackPressed() {
        if (isBackHooked()) {
            notifyH5BackPressed();
            return true;
        }
        if (mWebView != null) {
            if (mWebView instanceof WebView) {
                if (((WebView) mWebView).canGoBack()) {
                    ((WebView) mWebView).goBack();
                    return true;
                }
            } else if (mWebView instanceof WVUCWebView) {
                if (((WVUCWebView) mWebView).canGoBack()) {
                    ((WVUCWebView) mWebView).goBack();
                    return true;
                }
            }
        }

        return super.onBackPressed();
    }

    @Override
    protected boolean performanceNeedRenderInfo() {
        return true;
    }

    /**
     * Hides the web view, removes its children, detaches it from its parent, turns JavaScript off
     * and destroys it, then clears the field so scrollToTop, postEvent and the rest become no-ops.
     * An exception from super.onDestroy is logged and printed instead of being thrown.
     */
    @Override
    public void onDestroy() {
        LogUtils.error("Kian", "WebViewFragment onDestroy");
        performanceNotifyRenderFinished();
        if (mWebView != null && mWebView instanceof ViewGroup) {
            LogUtils.error("Kian", "WebView onDestroy");
            ((View) mWebView).setVisibility(View.GONE);
            ((ViewGroup) mWebView).removeAllViews();
            if (((View) mWebView).getParent() != null) {
                ((ViewGroup) ((View) mWebView).getParent()).removeView((View) mWebView);
            }
            if (mWebView instanceof WVWebView) {
                ((WVWebView) mWebView).getSettings().setJavaScriptEnabled(false);
                ((WVWebView) mWebView).destroy();
            } else if (mWebView instanceof WVUCWebView) {
                ((WVUCWebView) mWebView).getSettings().setJavaScriptEnabled(false);
                ((WVUCWebView) mWebView).coreDestroy();
            }
            mWebView = null;
        }
        try {
            super.onDestroy();
        } catch (Exception e) {
            LogUtils.error("Kian", "WebView onDestroy Exception");
            e.printStackTrace();
        }
    }

    /**
     * Clearing both flags lets a recreated view load the URL again and run the whitelist check
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bUrlLoaded = false;
        isPageIntercepted = false;
    }

    /**
     * The result is passed on to the web view so results from activities it started reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).onActivityResult(requestCode, resultCode, data);
        } else if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * On API 19 and above this turns on remote debugging for every WebView in the app process, not
     * only this fragment's.
     */
    public void enableDebug() {
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Empty hook that postReload calls before starting its timer; dismissLoading is called when
     * the timer fires.
     */
    protected void showLoading() {
    }

    protected void dismissLoading() {
    }

    protected void loadInitUrl() {
        // Runs before the loaded check, so a blocked URL is never marked loaded; while the page is
        // intercepted a later call returns here, and only the overlay's continue button loads it.
        if (isPageIntercepted || isInterceptUrl(mUrl)) {
            return;
        }
        LogUtils.debug("helen", "load init url" + mUrl);
        // One-time guard: once a load has started, later visibility changes do nothing until
        // onDestroyView clears the flag.
        if (bUrlLoaded || mWebView == null || TextUtils.isEmpty(mUrl)) {
            return;
        }
        bUrlLoaded = true;
        mWebView.loadUrl(mUrl);
    }

    /**
     * Example: "hideTitleBar" set to "TRUE" parses as true because parseBoolean ignores case, and
     * a missing key falls back to "false". "showProgress" enables the bar for any non-null value,
     * so even the string "false" enables it, while an absent key keeps the current setting.
     */
    private void parseArguments(Bundle bundle) {
        LogUtils.debug("helen", "parseArguments");
        if (bundle == null) {
            return;
        }
        mUrl = bundle.getString("url");
        sourceSpm = bundle.getString("spm");
        LogUtils.debug("helen", "parseArguments," + mUrl + " spm:" + sourceSpm);
        mUrl = appendUrlSpm(mUrl, sourceSpm);

        title = bundle.getString("title");
        titleConfig = JsonUtil.parseObject(bundle.getString("title_config"), TitleBarConfig.class);
        imgUrl = bundle.getString("imgUrl");
        bHideTitleBarByDefault = Boolean.parseBoolean(bundle.getString("hideTitleBar", "false"));
        if (bundle.containsKey("showProgress")) {
            mEnableProgressBar = bundle.get("showProgress") != null;
        }
    }

    /**
     * Adds the source spm as a query parameter unless the URL or spm is empty or the URL already
     * has one. Example: a URL with query x=1 and source spm s1 becomes the same URL with &spm=s1
     * added.
     */
    private String appendUrlSpm(String url, String sourceSpm) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(sourceSpm)) {
            return url;
        }
        Uri destUri = Uri.parse(url);
        if (destUri == null) {
            return url;
        }
        Set<String> querySet = destUri.getQueryParameterNames();
        if (querySet != null && querySet.contains("spm")) {
            return url;
        }
        return destUri.buildUpon().appendQueryParameter("spm", sourceSpm).build().toString();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        parseArguments(args);
    }

    /**
     * Reloads only the two WindVane types and then starts the timeout; any other type, or null,
     * does nothing.
     */
    public void refresh() {
        if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).reload();
            postReload();
        } else if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).reload();
            postReload();
        }
    }

    /**
     * Without emptyView no timer starts. Example: refresh at 0 s and reloadTimeOut(false) at 3 s
     * mean that at 10 s loading is dismissed and no error is shown; if nothing calls
     * reloadTimeOut(false) by 10 s, the error view appears.
     */
    private void postReload() {
        if (emptyView == null) {
            return;
        }
        reloadFinished.set(false);
        showLoading();
        showProgressIfEnable();
        emptyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                LogUtils.warn("Kian", "TimeOut状态：" + reloadFinished.get());
                if (!reloadFinished.get()) {
                    showErrorEmptyView();
                } else {
                    reloadTimeOut(false);
                }
            }
        }, 10 * 1000);
    }

    /**
     * The default title bar is shown only when the bar was hidden by default, since otherwise the
     * normal bar is still on screen.
     */
    protected void showErrorEmptyView() {
        if (emptyView != null) {
            emptyView.setCurrType(EmptyType.ERROR);
            if (bHideTitleBarByDefault) {
                showDefaultTitleBar();
            }
        }
    }

    /**
     * reload true marks a reload as pending, and false marks it finished.
     */
    protected void reloadTimeOut(boolean reload) {
        reloadFinished.set(!reload);
    }

    /**
     * Scrolls natively to the top and also tells the page, under the event name as written in the
     * code, so page-side scroll containers can react.
     */
    @Override
    public void scrollToTop() {
        if (mWebView != null) {
            scroll2TopInternal();
            EventNotifier.postNotificationToView(mWebView, "navbar::reqeust-to-scroll-top", null);
        }
    }

    /**
     * Sends the same event as scrollToTop with the payload refresh true; any refresh is left to
     * the page, not to the native reload.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if (mWebView != null) {
            scroll2TopInternal();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("refresh", true);
            EventNotifier.postNotificationToView(mWebView, "navbar::reqeust-to-scroll-top", jsonObject.toJSONString());
        }
    }

    private void scroll2TopInternal() {
        if (mWebView == null) {
            return;
        }

        if (mWebView instanceof WVUCWebView) {
            ((WVUCWebView) mWebView).scrollTo(0, 0);
        } else if (mWebView instanceof WVWebView) {
            ((WVWebView) mWebView).scrollTo(0, 0);
        }
    }

    /**
     * Uses the current title, which titleConfig may have replaced, and mUrl, which includes the
     * appended spm.
     */
    public DataParcel buildDefShareContent() {
        DataParcel parcel = new DataParcel();
        parcel.setTitle(title);
        parcel.setUrl(mUrl);
        parcel.setImgUrl(imgUrl);
        return parcel;
    }

    public void postEvent(String eventName, String eventData) {
        if (mWebView == null) {
            return;
        }
        EventNotifier.postNotificationToView(mWebView, eventName, eventData);
    }

    /**
     * Ids match without regard to case; the unchecked cast means the caller's T must be one of the
     * interfaces this fragment implements. Any other id returns null.
     */
    @Override
    public <T extends IFeature> T getFeature(String providerId) {
        if ("provider_web_view".equalsIgnoreCase(providerId) && this instanceof IWebViewFeature) {
            return (T) this;
        }
        if ("provider_title_bar".equalsIgnoreCase(providerId) && this instanceof ITitleBarFeature) {
            return (T) this;
        }
        if ("provider_tips_bar".equalsIgnoreCase(providerId) && this instanceof ITipsBarFeature) {
            return (T) this;
        }
        return null;
    }

    /**
     * If the activity was not started for a result it simply finishes. Otherwise it returns
     * RESULT_OK unless result is non-empty and not "success" in any case: "fail" gives
     * RESULT_CANCELED, while an empty result gives RESULT_OK. Any data is sent as JSON in the
     * extra.
     */
    @Override
    public void popWebWindow(JsResultModel resultData) {
        if (!FragmentUtil.isFragmentActive(this)) {
            return;
        }
        if (getActivity().getCallingActivity() == null) {
            getActivity().finish();
        } else {
            Intent returnIntent = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (resultData != null) {
                if (resultData.data != null) {
                    returnIntent.putExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA",
                            JsonUtil.toJsonString(resultData.data));
                }
                if (!TextUtils.isEmpty(resultData.result) && !"success".equalsIgnoreCase(resultData.result)) {
                    resultCode = Activity.RESULT_CANCELED;
                }
            }
            getActivity().setResult(resultCode, returnIntent);
            getActivity().finish();
        }
    }

    @Override
    public void setNavBar(String paramsJsonStr) {
        NavBarModel navBarModel = JsonUtil.parseObject(paramsJsonStr, NavBarModel.class);
        setNavBar(navBarModel);
    }

    @Override
    public void setNavBarTitle(NavBarItem title) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarTitle(title);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> items) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarRightItemList(items, rightMenuClickListener);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> items) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarLeftItemList(items, leftMenuClickListener);
        }
    }

    /**
     * Sends the back tap to the page instead of handling it natively.
     */
    private void notifyH5BackPressed() {
        if (mWebView != null) {
            EventNotifier.postNotificationToView(mWebView, "navbar::back-click", null);
        }
    }

    /**
     * The subclass veto runs before the null checks, so shouldBlockMenuItemClicked may receive
     * null; only the "item" entry is serialised and sent to the page.
     */
    protected void onMenuItemClicked(Map<String, Object> args) {
        if (shouldBlockMenuItemClicked(args)) {
            return;
        }
        if (args == null || args.get("item") == null) {
            return;
        }
        EventNotifier.postNotificationToView(mWebView, "MVPNavBar.menuItem.clicked", JsonUtil.toJsonString(args.get("item")));
    }

    protected boolean shouldBlockMenuItemClicked(Map<String, Object> menu) {
        return false;
    }

    /**
     * 拦截当前请求
     * true：拦截
     * false：不拦截
     *
     * @param url 想要访问的目标链接
     * @return 是否拦截
     */
    protected boolean isInterceptUrl(String url) {
        // enabled为true：开启拦截
        // enabled为false：不拦截所有页面
        if (!UrlWhiteList.enabled || TextUtils.isEmpty(url)) {
            return false;
        }

        // 非 http(s) 链接
        if (!url.startsWith(INTERCEPT_SCHEME_HTTP)
                && !url.startsWith(INTERCEPT_SCHEME_HTTPS)) {
            // scheme白名单
            if (UrlWhiteList.matchesSchemePattern(url)) {
                // A whitelisted non-web scheme opens in another app through ACTION_VIEW and
                // returns true, so the web view does not load it. With no activity it returns
                // false and loadInitUrl goes on to load it, and a failed launch still counts as
                // intercepted.
                try {
                    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (getActivity() == null) {
                        return false;
                    }
                    getActivity().startActivity(localIntent);
                    return true;
                } catch (Exception e) {
                    return true;
                }
            } else {
                // 不满足scheme白名单规则，拒绝访问
                return true;
            }
        } else if (!isPageIntercepted
                && UrlWhiteList.isNotWhiteListed(url)) {
            // Set before the overlay appears, so later checks take the pass-through branch while
            // loadInitUrl stops on the flag itself.
            isPageIntercepted = true;
            // The loaded flag picks the overlay type: the alert lets the user continue, while full
            // interception only lets them copy the link.
            if (UrlWhiteList.loaded) {
                interceptRequestAlert(url);
            } else {
                interceptRequestCompletely(url);
            }
            return true;
        } else {
            // 已拦截过或链接域名符合白名单，放行
            return false;
        }
    }

    /**
     * 完全拦截
     * 不允许用户访问，仅可复制链接
     */
    private void interceptRequestCompletely(final String url) {
        // Needs an attached context for the strings and toast; the button label becomes the
        // copy-link text and tapping it copies the URL.
        interceptView.setVisibility(View.VISIBLE);
        this.url.setText(url);
        tip.setText(UrlWhiteList.trustedDomainRule);
        continueVisit.setText(getContext().getString(R.string.paste_link));
        continueVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasteLinkToClipboard(url);
                ToastUtils.show(getContext(), getContext().getString(R.string.paste_link_success));
            }
        });
    }

    /**
     * 拦截提示框
     * 用户可选择继续访问
     */
    private void interceptRequestAlert(final String url) {
        interceptView.setVisibility(View.VISIBLE);
        this.url.setText(url);
        tip.setText(UrlWhiteList.thirdPartyRule);
        continueVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads directly instead of through loadInitUrl, which would return early because
                // isPageIntercepted stays true; clearing bUrlLoaded first ensures the check below
                // passes when the web view and URL exist.
                mUrl = url;
                bUrlLoaded = false;

                interceptView.setVisibility(View.GONE);
                if (!bUrlLoaded && mWebView != null && !TextUtils.isEmpty(mUrl)) {
                    bUrlLoaded = true;
                    mWebView.loadUrl(mUrl);
                }
            }
        });
    }

    /**
     * 将目标链接地址复制至剪贴板
     */
    private void pasteLinkToClipboard(String url) {
        // Copies the URL as plain text with an empty label.
        ClipboardManager clipboardManager = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", url);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * The ActivityEvent travels as a parcelable extra; processEvent ignores a null event or an
     * empty type.
     */
    @Override
    public void onEvent(Intent intent) {
        super.onEvent(intent);
        ActivityEvent event = intent.getParcelableExtra("EXTRA_ACTIVITY_EVENT");
        processEvent(event);
    }

    private void processEvent(ActivityEvent event) {
        if (event == null || StringUtils.isEmpty(event.eventType)) {
            return;
        }

        // Only pop-to events are handled. They reach the page as "onPopBack_" plus the anchor, so
        // an anchor of home produces onPopBack_home carrying popData.
        if ("EVENT_TYPE_POP_TO".equals(event.eventType)) {
            NavigatorJsBridge.PopAnchorModel model = JsonUtil.parseObject(event.dataJson, NavigatorJsBridge.PopAnchorModel.class);
            postEvent("onPopBack_" + model.popToWindowAnchor, model.popData);
        }
    }
}

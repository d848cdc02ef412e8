/*
 * Hosts one Weex page in a fragment. The static factories pack the page's url or template, render
 * url, options and initial data into the arguments, and can add the fragment to an activity.
 * onCreateContentView builds a frame holding the progress bar. onActivityCreated builds the
 * RenderPresenter, with this fragment as render listener, and starts the render. The render
 * callbacks then put the Weex view in the frame, hide the progress bar and show the error view on
 * failure. Until destroyWeex tears the presenter down, lifecycle events and activity results go on
 * to its current instance.
 */
package com.norrerel.watlas.commonui.weex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.aliweex.bundle.BaseNavBarAdapter;
import com.alibaba.aliweex.bundle.WeexPageContract;
import com.alibaba.aliweex.bundle.RenderPresenter;
import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.weex.status.StatusViews;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment hosting one Weex page: the page's bundle url (or a template) and render url come in
 * the arguments; the page renders into the content area, with a progress bar while it loads and
 * an error view when it fails.
 */
public abstract class BaseWatlasWeexFragment extends WatlasFragment implements IWXRenderListener {

    /**
     * Argument keys shared by the factories and onActivityCreated.
     */
    public static final String FRAGMENT_ARG_WATLAS_UT_PAGE_NAME = "arg_watlas_ut_page_name";
    public static final String FRAGMENT_ARG_TEMPLATE = "arg_template";
    public static final String FRAGMENT_ARG_URI = "arg_uri";
    public static final String FRAGMENT_ARG_BUNDLE_URL = "arg_bundle_url";
    public static final String FRAGMENT_ARG_RENDER_URL = "arg_render_url";
    public static final String FRAGMENT_ARG_CUSTOM_OPT = "arg_custom_opt";
    public static final String FRAGMENT_ARG_INIT_DATA = "arg_init_data";

    /**
     * Simple name of the concrete subclass, used as the page name of every render and as the
     * presenter's tag.
     */
    protected String mFtag = getClass().getSimpleName();

    private FrameLayout container;
    private WeexPageContract.IRenderPresenter renderPresenter;
    private WeexPageContract.IProgressBar progressBarView;
    private WeexPageContract.IErrorView errorView;
    private String renderUrl;

    public static Fragment newInstanceWithUrl(FragmentActivity activity, Class<? extends BaseWatlasWeexFragment> clazz,
                                              String bundleUrl, String renderUrl, int containerViewId, Bundle bundle) {
        return newInstanceWithUrl(activity, clazz, bundleUrl, renderUrl, null, null, containerViewId, bundle);
    }

    public static Fragment newInstanceWithUrl(FragmentActivity activity, Class<? extends BaseWatlasWeexFragment> clazz,
                                              String bundleUrl, String renderUrl, HashMap<String, Object> options,
                                              String initData, int containerViewId, Bundle bundle) {
        // The caller's bundle is copied, so the factory's keys never change it, and its other
        // entries are kept.
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        // The url goes under both the uri key and the bundle-url key; onActivityCreated reads the
        // bundle-url key.
        args.putString(FRAGMENT_ARG_URI, bundleUrl);
        args.putString(FRAGMENT_ARG_BUNDLE_URL, bundleUrl);
        return newInstance(activity, clazz, renderUrl, options, initData, containerViewId, args);
    }

    public static Fragment newInstanceWithTemplate(FragmentActivity activity, Class<? extends BaseWatlasWeexFragment> clazz,
                                                   String template, String renderUrl, int containerViewId, Bundle bundle) {
        return newInstanceWithTemplate(activity, clazz, template, renderUrl, null, null, containerViewId, bundle);
    }

    public static Fragment newInstanceWithTemplate(FragmentActivity activity, Class<? extends BaseWatlasWeexFragment> clazz,
                                                   String template, String renderUrl, HashMap<String, Object> options,
                                                   String initData, int containerViewId, Bundle bundle) {
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        // No bundle url is written; if the caller's bundle already has one, the template still
        // takes precedence at render time.
        args.putString(FRAGMENT_ARG_TEMPLATE, template);
        return newInstance(activity, clazz, renderUrl, options, initData, containerViewId, args);
    }

    /**
     * With a container id above 0 the fragment is also added to the activity in that container.
     */
    private static Fragment newInstance(FragmentActivity activity, Class<? extends BaseWatlasWeexFragment> clazz,
                                        String renderUrl, HashMap<String, Object> options, String initData,
                                        int containerViewId, Bundle args) {
        args.putString(FRAGMENT_ARG_RENDER_URL, renderUrl);
        // Options are stored only when given; HashMap is Serializable, which putSerializable
        // needs.
        if (options != null) {
            args.putSerializable(FRAGMENT_ARG_CUSTOM_OPT, options);
        }
        args.putString(FRAGMENT_ARG_INIT_DATA, initData);
        // Built by reflection from the class name, so the subclass needs a public no-argument
        // constructor.
        Fragment fragment = Fragment.instantiate(activity, clazz.getName(), args);
        // With an id of 0 or below, the caller must add the fragment itself.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, but the add may then be lost on restore.
        if (containerViewId > 0) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(containerViewId, fragment, clazz.getSimpleName()).commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Takes effect only if set before onCreateContentView, where the default bar is created and
     * its view added.
     */
    public void setProgressBarView(WeexPageContract.IProgressBar progressBarView) {
        this.progressBarView = progressBarView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout's root must be a FrameLayout for this cast.
        container = (FrameLayout) inflater.inflate(com.norrerel.watlas.commonui.R.layout.weex_fragment_layout, parent, false);
        if (progressBarView == null) {
            progressBarView = new StatusViews.WatlasProgressBarView();
        }
        View progress = progressBarView.createProgressBar(inflater.getContext());
        if (progress != null) {
            // Added now, before the Weex view, which onViewCreated later inserts beneath it at
            // index 0.
            container.addView(progress);
        }
        return container;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = processArgumentsWhenActivityCreated(getArguments());
        // With no arguments nothing renders and no presenter or error view exists, so the
        // instance-based calls below do nothing and onException skips the error view.
        if (args == null) {
            return;
        }
        // Gets no dynamic-url presenter and no url validator, so urls are used as given and never
        // rejected; a subclass can supply either by overriding createRenderPresenter.
        renderPresenter = createRenderPresenter(this, new WatlasUTPresenter(getActivity(), this), null,
                progressBarView, null);
        errorView = new StatusViews.WeexErrorView(renderPresenter);
        errorView.createErrorView(getContext(), container);
        renderUrl = args.getString(FRAGMENT_ARG_RENDER_URL);
        String template = args.getString(FRAGMENT_ARG_TEMPLATE);
        String bundleUrl = args.getString(FRAGMENT_ARG_BUNDLE_URL);
        // A fresh map, so the presenter never holds the stored arguments map; a stored value that
        // is not a Map is ignored.
        Map<String, Object> options = new HashMap<>();
        Serializable custom = args.getSerializable(FRAGMENT_ARG_CUSTOM_OPT);
        if (custom instanceof Map) {
            options.putAll((Map<String, Object>) custom);
        }
        String initData = args.getString(FRAGMENT_ARG_INIT_DATA);
        // Performance tracking is marked as started before either render path begins.
        performanceSetCurrentUrl(renderUrl);
        performanceNotifyRenderStart();
        // Checks the template first, then the bundle url. Arguments with both render the template;
        // arguments with neither show the error view with no message and start no render.
        if (!TextUtils.isEmpty(template)) {
            renderPresenter.render(mFtag, template, renderUrl, options, initData);
        } else if (!TextUtils.isEmpty(bundleUrl)) {
            renderPresenter.renderByUrl(mFtag, bundleUrl, renderUrl, options, initData);
        } else {
            errorView.showErrorView(true, null);
        }
    }

    /**
     * Lets subclasses change the arguments before the page renders; null stops the render.
     */
    protected Bundle processArgumentsWhenActivityCreated(Bundle bundle) {
        return bundle;
    }

    protected WeexPageContract.IRenderPresenter createRenderPresenter(
            IWXRenderListener listener, WeexPageContract.IUTPresenter utPresenter,
            WeexPageContract.IDynamicUrlPresenter dynamicUrlPresenter,
            WeexPageContract.IProgressBar progressBarView, WeexPageContract.IUrlValidate urlValidate) {
        // Passes the fragment's activity and the subclass's nav bar adapter along with the given
        // collaborators.
        return new RenderPresenter(getActivity(), mFtag, listener, utPresenter, dynamicUrlPresenter, progressBarView,
                getNavBarAdapter(), urlValidate);
    }

    /**
     * The page's navigation bar adapter; none by default.
     */
    protected BaseNavBarAdapter getNavBarAdapter() {
        return null;
    }

    public WXSDKInstance getWXSDKInstance() {
        // Null before onActivityCreated has built a presenter, after destroyWeex, or before the
        // presenter's first accepted start.
        return renderPresenter == null ? null : renderPresenter.getWXSDKInstance();
    }

    public String getUrl() {
        return renderUrl;
    }

    public void fireGlobalEvent(String event, Map<String, Object> params) {
        WXSDKInstance instance = getWXSDKInstance();
        // Events are dropped when no page is live.
        if (instance != null) {
            instance.fireGlobalEventCallback(event, params);
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // A view that already has a parent is skipped, since adding it again would throw; index 0
        // keeps the progress bar drawn above the page.
        if (container != null && view != null && view.getParent() == null) {
            container.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        if (progressBarView != null) {
            // The progress bar shown by the presenter at start is hidden here on success or in
            // onException on failure.
            progressBarView.showProgressBar(false);
        }
        // Success and failure both close the performance measurement opened in onActivityCreated.
        performanceNotifyRenderFinished();
        onWXViewRenderSuccess(instance);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // RenderPresenter calls this with a null instance and the code "invalid_url" when a
        // validator rejects the url, so instance may be null.
        if (progressBarView != null) {
            progressBarView.showProgressBar(false);
        }
        performanceNotifyRenderFinished();
        if (errorView != null) {
            errorView.showErrorView(true, msg);
        }
    }

    /**
     * Called once the page has rendered.
     */
    protected void onWXViewRenderSuccess(WXSDKInstance instance) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the current instance gets these calls; before a render or after destroyWeex they do
        // nothing.
        if (getWXSDKInstance() != null) {
            getWXSDKInstance().onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWXSDKInstance() != null) {
            getWXSDKInstance().onActivityPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getWXSDKInstance() != null) {
            getWXSDKInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    public void destroyWeex() {
        // Destroying the presenter also destroys its instance, UT presenter and progress bar;
        // nulling it makes a repeat call skip this step.
        if (renderPresenter != null) {
            renderPresenter.destroy();
            renderPresenter = null;
        }
        if (errorView != null) {
            errorView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        // Weex is torn down before the fragment's own destroy runs.
        destroyWeex();
        super.onDestroy();
    }
}

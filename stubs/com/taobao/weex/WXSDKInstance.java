// Stand-in for Weex's page instance (outside SDK, not fetched). The renderer is a plain stand-in:
// rendering makes an empty root view and reports success. Module calls reach the modules through
// WXModuleManager; global events reach the page's globalEvent listeners.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {

    private static final AtomicInteger ids = new AtomicInteger();

    protected Context mContext;
    private final String instanceId = String.valueOf(ids.incrementAndGet());
    private String bundleUrl = "";
    private IWXRenderListener renderListener;
    private FrameLayout rootView;
    private boolean destroyed;
    private Object renderContainer;
    private final Map<String, List<JSCallback>> globalEventListeners = new HashMap<>();

    public WXSDKInstance(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** The page's UI context. */
    public Context getUIContext() {
        return mContext;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void setBundleUrl(String url) {
        this.bundleUrl = url == null ? "" : url;
    }

    /** Sets the render container the page draws into. */
    public void setRenderContainer(Object container) {
        this.renderContainer = container;
    }

    /** The root component; the stand-in renderer builds no component tree. */
    public WXComponent getRootComponent() {
        return null;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        // The template source is dropped and the page name becomes the bundle URL, whereas Weex
        // executes the given template.
        renderByUrl(pageName, pageName, options, jsonInitData, flag);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        setBundleUrl(url);
        if (destroyed) {
            return;
        }
        rootView = new FrameLayout(mContext);
        if (renderListener != null) {
            renderListener.onViewCreated(this, rootView);
            renderListener.onRenderSuccess(this, 0, 0);
        }
    }

    /**
     * The data is ignored and success is reported with zero sizes; Weex hands the data to the
     * page's JS for a re-render.
     */
    public void refreshInstance(String jsonData) {
        if (renderListener != null && rootView != null) {
            renderListener.onRefreshSuccess(this, 0, 0);
        }
    }

    /** The page's container view; null before rendering. */
    public android.view.View getContainerView() {
        return rootView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public synchronized void addGlobalEventListener(String eventName, JSCallback callback) {
        List<JSCallback> list = globalEventListeners.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            globalEventListeners.put(eventName, list);
        }
        list.add(callback);
    }

    public synchronized void removeGlobalEventListener(String eventName) {
        globalEventListeners.remove(eventName);
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        List<JSCallback> list;
        synchronized (this) {
            list = globalEventListeners.get(eventName);
        }
        if (list != null) {
            for (JSCallback callback : list) {
                callback.invokeAndKeepAlive(params);
            }
        }
    }

    /**
     * Create, start and stop reach no modules here, whereas Weex forwards them to the page's
     * modules as it does resume and pause.
     */
    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
        for (WXModule module : WXModuleManager.getInstanceModules(this)) {
            module.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (WXModule module : WXModuleManager.getInstanceModules(this)) {
            module.onActivityPause();
        }
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule module : WXModuleManager.getInstanceModules(this)) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Always false here; Weex fires a back event on the root component when it listens for one,
     * and then returns true.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            WXModuleManager.destroyInstanceModules(this);
            globalEventListeners.clear();
            renderListener = null;
        }
    }
}

/*
 * Hosts one Weex SDK instance for the activity. loadUrl or loadBundle replaces any existing
 * instance and renders asynchronously; when the rendered view is created, it replaces the contents
 * of the container. Activity lifecycle events are forwarded to the instance while one exists, and
 * activity results are delivered to the page as a global "result" event. The container should be
 * set before rendering completes, or the view is not attached.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashMap;
import java.util.Map;

public class WeexViewModel extends ActivityViewModel implements IWXRenderListener {

    protected ViewGroup container;

    protected WXSDKInstance instance;

    public void setContainer(ViewGroup container){
        this.container = container;
    }

    /**
     * Destroying the old instance first keeps at most one live instance. Registering this object
     * routes the view-creation and error callbacks here.
     */
    public void initInstance() {
        destroyInstance();
        instance = new WXSDKInstance(activity);
        instance.registerRenderListener(this);
    }

    public void destroyInstance() {
        if (instance != null) {
            instance.onActivityDestroy();
            instance = null;
        }
    }

    public void loadUrl(String url) {
        initInstance();
        // Renders under the activity's package name; rendering is asynchronous, so the view
        // arrives later through onViewCreated.
        instance.renderByUrl(activity.getPackageName(), url, null, null, WXRenderStrategy.APPEND_ASYNC);
    }

    public void loadBundle(String path) {
        initInstance();
        // The bundle is read as a string from the app's assets at the given path and rendered the
        // same way as a URL.
        String bundleString = WXFileUtils.loadAsset(path, activity);
        instance.render(activity.getPackageName(), bundleString, null, null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {


    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        FastSimpleLog.logMessage("weex error "+instance+", code -> " + errCode + ", msg -> "+msg);
    }

    @Override
    public void onResume() {
        if (instance != null) {
            instance.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        if (instance != null) {
            instance.onActivityPause();
        }
    }

    @Override
    public void onStart() {
        if (instance != null) {
            instance.onActivityStart();
        }
    }

    @Override
    public void onStop() {
        if (instance != null) {
            instance.onActivityStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (instance != null) {
            // The result extras become a map, or an empty map when there is no intent data.
            // requestCode and resultCode are then added last, so they overwrite any extras that
            // have the same keys.
            Map<String, Object> result = null;
            if (data != null) {
                result = AppHelper.bundleToMap(data.getExtras());
            } else {
                result = new HashMap<>();
            }

            result.put("requestCode", requestCode);
            result.put("resultCode", resultCode);
            instance.fireGlobalEventCallback("result",result);
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces any earlier view, such as one from a previous render; with no container set,
        // the view is not shown.
        if (container != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

}

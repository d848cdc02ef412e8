/*
 * Extends the aliweex render presenter so that each Weex instance it creates is a WatlasWeexPage
 * carrying a dialog and a feature bridge supplied at construction. The constructor passes the
 * standard collaborators to the superclass and keeps the two extras in final fields.
 * createWXSDKInstance hands both to each new page, along with the current bundle URL and render
 * container.
 */
package com.norrerel.watlas.commonui.weex;

import android.app.Activity;
import android.content.Context;

import com.alibaba.aliweex.bundle.WeexPageContract;
import com.alibaba.aliweex.bundle.RenderPresenter;
import com.alibaba.aliweex.bundle.BaseNavBarAdapter;
import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.base.featurebridge.IFeatureBridge;
import com.norrerel.watlas.weex.WatlasWeexPage;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

public class WatlasRenderPresenter extends RenderPresenter {

    protected final IFeatureBridge featureBridge;
    protected final IWatlasDialog dialog;

    public WatlasRenderPresenter(
        Activity activity, String tag, IWXRenderListener renderListener, WeexPageContract.IUTPresenter utPresenter,
        WeexPageContract.IDynamicUrlPresenter dynamicUrlPresenter, WeexPageContract.IProgressBar progressBar, BaseNavBarAdapter navBarAdapter,
        WeexPageContract.IUrlValidate urlValidator, IWatlasDialog dialog, IFeatureBridge featureBridge) {
        super(activity, tag, renderListener, utPresenter, dynamicUrlPresenter, progressBar, navBarAdapter, urlValidator);

        this.featureBridge = featureBridge;
        this.dialog = dialog;
    }

    @Override
    public WXSDKInstance createWXSDKInstance(Context context) {
        // bundleUrl and renderContainer are inherited fields read at the moment of creation, so
        // the page gets whatever values the superclass holds when this runs.
        WatlasWeexPage instance = new WatlasWeexPage(context, bundleUrl);
        instance.setDialog(dialog);
        instance.setFeatureBridge(featureBridge);
        instance.setRenderContainer(renderContainer);
        return instance;
    }

}

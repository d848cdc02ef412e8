/*
 * Extends the Weex SDK instance with two settable references, a dialog and a feature bridge, that
 * other code attaches to a page and reads back.
 */
package com.norrerel.watlas.weex;

import android.content.Context;

import com.alibaba.aliweex.AliWXSDKInstance;
import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.base.featurebridge.IFeatureBridge;

public class WatlasWeexPage extends AliWXSDKInstance {

    private IWatlasDialog dialog;

    private IFeatureBridge featureBridge;

    public WatlasWeexPage(Context context) {
        // The context's toString value is passed in the position where the other constructor
        // passes the bundle URL.
        super(context, context.toString());
    }

    public WatlasWeexPage(Context context, String bundleUrl) {
        super(context, bundleUrl);
    }

    public IWatlasDialog getDialog() {
        return dialog;
    }

    public void setDialog(IWatlasDialog dialog) {
        this.dialog = dialog;
    }

    public void setFeatureBridge(IFeatureBridge featureBridge) {
        this.featureBridge = featureBridge;
    }

    public IFeatureBridge getFeatureBridge() {
        return featureBridge;
    }
}

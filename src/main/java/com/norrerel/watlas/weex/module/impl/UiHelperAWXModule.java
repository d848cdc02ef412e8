/*
 * Gives Weex pages UI helpers: a progress dialog, toasts, sharing, and a tips bar whose clicks and
 * visibility are reported back to JS. The dialog calls reach the IWatlasDialog of a WatlasWeexPage
 * and do nothing for any other instance. Share and tips bar calls look up optional feature
 * providers by key through getFeature and do nothing when a provider is absent. In that case the
 * callback is never invoked.
 */
package com.norrerel.watlas.weex.module.impl;

import android.widget.Toast;

import com.ali.yulebao.utils.ToastUtils;
import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.base.featurebridge.share.IShareFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarListener;
import com.norrerel.watlas.base.featurebridge.tipsbar.TipsBarBean;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.WatlasWeexPage;
import com.norrerel.watlas.weex.model.WeexResultModel;
import com.norrerel.watlas.weex.module.IUiHelperAWXModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

public class UiHelperAWXModule extends WatlasWXModule implements IUiHelperAWXModule {
    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo("1.3.0", "1", "0.10");
    }

    /**
     * Only a WatlasWeexPage carries a dialog; for any other instance this returns null and all
     * loading methods become no-ops.
     */
    private IWatlasDialog tryGetDialogHelper() {
        if (mWXSDKInstance instanceof WatlasWeexPage) {
            return ((WatlasWeexPage) mWXSDKInstance).getDialog();
        }
        return null;
    }

    @Override
    @JSMethod
    public void showLoading(String text) {
        IWatlasDialog dialog = tryGetDialogHelper();
        if (dialog != null) {
            // The JS form is always cancelable and uses a fixed 500 ms delay before the dialog
            // appears.
            dialog.showProgressDialogDelay(text, true, 500L);
        }
    }

    @Override
    @JSMethod
    public void hideLoading() {
        IWatlasDialog dialog = tryGetDialogHelper();
        if (dialog != null) {
            dialog.dismissProgressDialog();
        }
    }

    @Override
    public void delayShowLoading(String tips, long delayMils, boolean cancelable) {
        IWatlasDialog dialog = tryGetDialogHelper();
        if (dialog != null) {
            dialog.showProgressDialogDelay(tips, cancelable, delayMils);
        }
    }

    @Override
    public void hideDelayLoading() {
        IWatlasDialog dialog = tryGetDialogHelper();
        if (dialog != null) {
            dialog.dismissProgressDialog();
        }
    }

    /**
     * Durations strictly above this value choose LENGTH_LONG.
     */
    public static final int DURATION_THRESHOLD = 3;

    @Override
    @JSMethod
    public void showToast(String context, int duration) {
        int durationType;
        // Duration 4 gives LENGTH_LONG; 3 or less, including 0 or negatives, gives LENGTH_SHORT.
        // The parameter named context is the toast text.
        if (duration > DURATION_THRESHOLD) {
            durationType = Toast.LENGTH_LONG;
        } else {
            durationType = Toast.LENGTH_SHORT;
        }
        ToastUtils.show(Watlas.getApplication(), context, durationType);
    }

    @Override
    @JSMethod
    public void share(Map<String, String> params) {
        IShareFeature feature = (IShareFeature) getFeature("provider_share");
        if (feature != null) {
            feature.share(params);
        }
    }

    @JSMethod
    @Override
    public void showTipsBar(TipsBarBean tipsBarBean, final JSCallback callback) {
        ITipsBarFeature provider = (ITipsBarFeature) getFeature("provider_tips_bar");
        if (provider != null) {
            // Passes 2 as the first argument, the same value hideTipsBar uses, with a listener
            // that turns clicks into JS events.
            provider.showTipsBar(2, tipsBarBean, new ITipsBarListener() {
                @Override
                public void onClicked(int scene, Object data) {
                    // Only scene 1 clicks reach JS, as a success result with event
                    // "refresh-clicked" and null data; other scenes are ignored.
                    if (scene == 1) {
                        LogUtils.info("Sam", "tips bar clicked");
                        WeexResultModel resultModel = new WeexResultModel();
                        resultModel.result = "success";
                        resultModel.data = null;
                        resultModel.event = "refresh-clicked";
                        callback.invoke(resultModel);
                    }
                }
            });
        }
    }

    @JSMethod
    @Override
    public void hideTipsBar() {
        ITipsBarFeature provider = (ITipsBarFeature) getFeature("provider_tips_bar");
        if (provider != null) {
            provider.hideTipsBar(2);
        }
    }

    @Override
    @JSMethod
    public void getTipsBarStatus(JSCallback callback) {
        ITipsBarFeature provider = (ITipsBarFeature) getFeature("provider_tips_bar");
        if (provider != null) {
            int status = provider.getTipsBarStatus();
            Map<String, String> data = new HashMap<>();
            // Status 0 maps to "visiable" and any other value to "invisiable"; these exact
            // spellings are what JS receives.
            if (status == 0) {
                data.put("status", "visiable");
            } else {
                data.put("status", "invisiable");
            }
            WeexResultModel resultModel = new WeexResultModel();
            resultModel.result = "success";
            resultModel.data = data;
            callback.invoke(resultModel);
        }
    }

}

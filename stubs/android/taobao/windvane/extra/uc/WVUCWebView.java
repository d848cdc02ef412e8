// Stand-in for WindVane's UC web view (outside SDK, not fetched): the UC core stand-in (Android's
// WebView) with the JS objects of IWVWebView and the bridge entry of WVUCWebChromeClient.
package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.WVUIModel;

import com.uc.webview.export.WebView;

import java.util.HashMap;
import java.util.Map;

public class WVUCWebView extends WebView implements IWVWebView {

    /** The core in use; 2 is the system core, the only one here. */
    public static final int CORE_SYSTEM = 2;

    private final Map<String, Object> jsObjects = new HashMap<>();
    private final WVUIModel uiModel = new WVUIModel(this);

    public WVUCWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        android.taobao.windvane.standardmodal.WVStandardEventCenter.register(this);
        setWebViewClient(new WVUCWebViewClient(context));
        setWebChromeClient(new WVUCWebChromeClient(context));
    }

    public int getCurrentViewCoreType() {
        return CORE_SYSTEM;
    }

    public WVUIModel getWvUIModel() {
        return uiModel;
    }

    @Override
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public void addJsObject(String name, Object object) {
        jsObjects.put(name, object);
    }

    @Override
    public Object getJsObject(String name) {
        return jsObjects.get(name);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WVApiPlugin plugin : WVJsBridge.getInstance().getPlugins(this).values()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void coreDestroy() {
        WVJsBridge.getInstance().destroy(this);
        jsObjects.clear();
        destroy();
    }
}

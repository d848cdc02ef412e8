// Stand-in for WindVane's WVWebView (outside SDK, not fetched): Android's WebView with the JS
// objects of IWVWebView and the bridge entry (prompt "hybrid://..." handled by WVWebChromeClient).
package android.taobao.windvane.webview;

import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class WVWebView extends WebView implements IWVWebView {

    private final Map<String, Object> jsObjects = new HashMap<>();
    private final WVUIModel uiModel = new WVUIModel(this);

    public WVWebView(Context context) {
        super(context);
        init();
    }

    public WVWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        android.taobao.windvane.standardmodal.WVStandardEventCenter.register(this);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WVWebViewClient(getContext()));
        setWebChromeClient(new WVWebChromeClient(getContext()));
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

    @Override
    public void destroy() {
        WVJsBridge.getInstance().destroy(this);
        jsObjects.clear();
        super.destroy();
    }
}

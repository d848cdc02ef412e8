// Stand-in for WindVane's WVCallBackContext (outside SDK, not fetched): carries one bridge call's
// answer back, to native callbacks when given, else to the page's JS (window.WindVane.onSuccess/onFailure).
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.webview.IWVWebView;

import org.json.JSONObject;

public class WVCallBackContext {

    private final IWVWebView webView;
    private final String token;
    private final String objectName;
    private final String methodName;
    private IJsApiSucceedCallBack succeedCallBack;
    private IJsApiFailedCallBack failedCallBack;

    public WVCallBackContext(IWVWebView webView, String token, String objectName, String methodName) {
        this.webView = webView;
        this.token = token;
        this.objectName = objectName;
        this.methodName = methodName;
    }

    public WVCallBackContext(IWVWebView webView, String token, String objectName, String methodName,
                             IJsApiSucceedCallBack succeedCallBack, IJsApiFailedCallBack failedCallBack) {
        this(webView, token, objectName, methodName);
        this.succeedCallBack = succeedCallBack;
        this.failedCallBack = failedCallBack;
    }

    public IWVWebView getWebview() {
        return webView;
    }

    public void success() {
        success(WVResult.RET_SUCCESS);
    }

    public void success(WVResult result) {
        result.setSuccess();
        success(result.toJsonString());
    }

    public void success(String result) {
        if (succeedCallBack != null) {
            succeedCallBack.succeed(result);
        } else {
            callJs("onSuccess", result);
        }
    }

    public void error() {
        error(WVResult.RET_FAIL);
    }

    public void error(WVResult result) {
        error(result.toJsonString());
    }

    public void error(String result) {
        if (failedCallBack != null) {
            failedCallBack.fail(result);
        } else {
            callJs("onFailure", result);
        }
    }

    private void callJs(String fn, String result) {
        if (webView == null) {
            return;
        }
        String data = result == null ? "{}" : result;
        webView.evaluateJavascript("javascript:window.WindVane&&window.WindVane." + fn + "("
                + JSONObject.quote(token == null ? "" : token) + "," + JSONObject.quote(data) + ");");
    }

    public String getObjectName() {
        return objectName;
    }

    public String getMethodName() {
        return methodName;
    }
}

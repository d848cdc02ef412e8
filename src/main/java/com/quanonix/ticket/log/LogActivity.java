/*
 * Shows the FastSimpleLog entries as HTML in a WebView. onCreate finds the WebView before loadLogs
 * uses it, and clearLogs, usable as a View click handler, empties the log and reloads the page.
 */
package com.quanonix.ticket.log;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.quanonix.ticket.log.ResourceIds.IdRes;
import com.quanonix.ticket.log.ResourceIds.LayoutRes;

public class LogActivity extends Activity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_log);

        webView = (WebView) findViewById(IdRes.log);
        loadLogs();

    }

    public void clearLogs(View view) {
        FastSimpleLog.clearLogEntries();
        loadLogs();
    }

    void loadLogs() {
        String logsHtml = FastSimpleLog.getLogsHtml();
        if (logsHtml == null) {
            // Placeholder page used when getLogsHtml returns null because there are no entries.
            logsHtml = "当前无Log。";
        }

        webView.loadData(logsHtml, "text/html;charset=utf-8", "UTF-8");

    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

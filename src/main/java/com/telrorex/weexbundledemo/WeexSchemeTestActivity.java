/*
 * Test screen for Weex scheme configs keyed by a typed URL, whose host serves as the business name
 * and whose path serves as the item name. Dump prints the bundle cache, update stores a fixed
 * SingleWeexSchemeConfig under that key, and get reads the stored config back and shows it as
 * JSON. Running update then get on the same URL displays the config read back from the cache for
 * that key. The two static helpers turn URL strings into a Uri or into a Bundle of query
 * parameters.
 */
package com.telrorex.weexbundledemo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerel.watlas.weex.support.R;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;

import java.util.Set;

public class WeexSchemeTestActivity extends AppCompatActivity implements View.OnClickListener {

    public static void launch(Context context) {
        Intent intent = new Intent(context, WeexSchemeTestActivity.class);
        context.startActivity(intent);
    }

    private EditText urlInput;
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weex_scheme_test);
        urlInput = (EditText) findViewById(R.id.et_url);
        resultView = (TextView) findViewById(R.id.tv_result);
        findViewById(R.id.btn_dump).setOnClickListener(this);
        findViewById(R.id.btn_update_scheme).setOnClickListener(this);
        findViewById(R.id.btn_get_scheme).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The Uri is parsed before the id is checked, so every button, dump included, does nothing
        // when parsing yields null.
        Uri data = parseUri(urlInput.getText().toString());
        if (data == null) {
            return;
        }

        String bizName = data.getHost();
        String itemName = data.getPath();
        String scheme = data.getScheme();

        if (id == R.id.btn_dump) {
            WeexFacade.getInstance().getBundleCache().dump();
        }

        // Update and get act only when the scheme is "weex" in any case; other schemes fall
        // through without a message.
        if (id == R.id.btn_update_scheme && "weex".equalsIgnoreCase(scheme)) {
            // Fixed test values, so the stored config is the same whatever URL supplies the key.
            SingleWeexSchemeConfig pageConfig = new SingleWeexSchemeConfig();
            pageConfig.remoteUrl = "http://www.taobao.com";
            pageConfig.utPageName = "ut page custom name";
            pageConfig.uiConfig = new BaseSchemeConfig.UiConfig();
            pageConfig.uiConfig.animationType = 2;
            pageConfig.uiConfig.hideBackButton = true;
            pageConfig.uiConfig.hideDividerLine = true;
            WeexFacade.getInstance().getBundleCache().updateScheme(bizName, itemName, pageConfig);
        }

        if (id == R.id.btn_get_scheme && "weex".equalsIgnoreCase(scheme)) {
            BaseSchemeConfig schemeConfig = WeexFacade.getInstance().getBundleCache().getSchemeConfig(bizName, itemName);
            resultView.setText(JsonUtil.getInstance().toJson(schemeConfig));
        }
    }


    /**
     * Returns null only when Uri.parse throws, in which case the error is logged; Uri.parse itself
     * does not validate the string.
     */
    public static Uri parseUri(String url) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            LogUtil.logError("tester", "" + e);
        }
        return uri;
    }

    public static Bundle parseQueryParams(String url) {
        Bundle params = new Bundle();
        // A null url gives an empty Bundle instead of an exception.
        if (url == null) {
            return params;
        }
        Uri uri = Uri.parse(url);
        try {
            // One value per name is kept because getQueryParameter returns the first, so
            // "?id=7&id=8" yields id "7"; a non-hierarchical URI such as "mailto:a" makes
            // getQueryParameterNames throw, which is caught and leaves the Bundle empty.
            Set<String> set = uri.getQueryParameterNames();
            for (String key : set) {
                params.putString(key, uri.getQueryParameter(key));
            }
        } catch (Exception e) {
            LogUtil.logDebug("tester", "parse url error:" + e);
        }
        return params;
    }
}

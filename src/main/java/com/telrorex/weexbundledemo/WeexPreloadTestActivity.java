/*
 * Test screen for the bundle preloader: one button dumps the preloaded bundles, and the other
 * looks up the bundle config for the typed URL and prints it as JSON. Each click builds a fresh
 * BundlePreloadManager over a new WeexCacheStore, so no manager object carries over between
 * clicks.
 */
package com.telrorex.weexbundledemo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerel.watlas.weex.support.R;
import com.norrerel.watlas.weex.support.bundle.BundlePreloadManager;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.WeexCacheStore;

public class WeexPreloadTestActivity extends AppCompatActivity implements View.OnClickListener {
    public static void launch(Context context) {
        Intent intent = new Intent(context, WeexPreloadTestActivity.class);
        context.startActivity(intent);

    }

    private EditText urlInput;
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weex_preload_test);
        urlInput = (EditText) findViewById(R.id.et_url);
        resultView = (TextView) findViewById(R.id.tv_result);

        findViewById(R.id.btn_dump).setOnClickListener(this);
        findViewById(R.id.init_preload_config).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read on every click, though only the config lookup uses it.
        String url = urlInput.getText().toString();

        if (id == R.id.btn_dump) {
            new BundlePreloadManager(this, new WeexCacheStore(this)).dumpBundles();
        }

        if (id == R.id.init_preload_config) {
            BundlePreloadManager preloadManager = new BundlePreloadManager(this, new WeexCacheStore(this));
            // The lookup result is serialized as returned, so whatever getBundleConfig gives for
            // an unknown URL is exactly what appears.
            resultView.setText(JsonUtil.getInstance().toJson(preloadManager.getBundleConfig(url)));
        }
    }
}

/*
 * Test screen that feeds canned hotpatch responses from asset files into the Weex bundle store,
 * and can also clear the bundle cache or shut the facade down. Each hotpatch button names one
 * asset. applyHotpatch shows that asset's raw JSON in configView and passes the parsed response to
 * checkUpdate, so the store handles it the same way it handles any response object.
 */
package com.telrorex.weexbundledemo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerel.watlas.weex.support.R;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.model.WeexHotpatchResponseBean;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.JsonUtil;

public class WeexHotpatchTestActivity extends AppCompatActivity implements View.OnClickListener {
    public static void launch(Context context) {
        Intent intent = new Intent(context, WeexHotpatchTestActivity.class);
        context.startActivity(intent);
    }

    private TextView configView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weex_hotpatch_test);
        configView = (TextView) findViewById(R.id.tv_config);

        findViewById(R.id.btn_hotpatch_not_force_update).setOnClickListener(this);
        findViewById(R.id.btn_hotpatch_clear_config).setOnClickListener(this);
        findViewById(R.id.btn_hotpatch_all).setOnClickListener(this);
        findViewById(R.id.btn_hotpatch_diff).setOnClickListener(this);
        findViewById(R.id.btn_hotpatch_dump).setOnClickListener(this);
        findViewById(R.id.btn_hotpatch_wrong_config).setOnClickListener(this);
    }

    private void applyHotpatch(String file) {
        // The text is shown before parsing, so even a malformed file such as the wrong-config case
        // stays visible for inspection.
        String jsonString = FileUtil.readAssetText(this, file);
        configView.setText(jsonString);
        WeexHotpatchResponseBean hotpatchResponse = JsonUtil.getInstance().fromJson(jsonString, WeexHotpatchResponseBean.class);
        WeexFacade.getInstance().getBundleStore().checkUpdate(hotpatchResponse);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each hotpatch button maps to one asset under weex/test/hotpatch; the ids differ, so one
        // click runs one branch.
        if (id == R.id.btn_hotpatch_all) {
            applyHotpatch("weex/test/hotpatch/hotpatch_all.json");
        }
        if (id == R.id.btn_hotpatch_diff) {
            applyHotpatch("weex/test/hotpatch/hotpatch_diff.json");
        }
        if (id == R.id.btn_hotpatch_wrong_config) {
            applyHotpatch("weex/test/hotpatch/hotpatch_wrong.json");
        }
        if (id == R.id.btn_hotpatch_not_force_update) {
            applyHotpatch("weex/test/hotpatch/hotpatch_all_not_force_update.json");
        }
        if (id == R.id.btn_hotpatch_clear_config) {
            // Clears the bundle cache only; no hotpatch is reapplied afterwards.
            WeexFacade.getInstance().getBundleCache().clearAll();
        }
        if (id == R.id.btn_hotpatch_dump) {
            // This button shuts the Weex facade down rather than printing anything.
            WeexFacade.getInstance().shutdown();
        }
    }
    
    
}

/*
 * Debug screen that lets a tester scan a QR code and apply its text to the Weex bundle machinery
 * in one of four ways: a full bundle update, a bundle config overwrite, a host override, or the
 * replacement of a single Weex file. Each button calls startQrScan with its own request code.
 * onActivityResult then uses that code to route the scanned string to the matching apply method.
 * Only the single-file path uses the WeexDownloader created in onCreate, and the config text view
 * shows the cached "moviepro" bundle JSON as read once at creation.
 */
package com.telrorex.weexbundledemo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.util.AppVersionUtil;
import com.norrerel.watlas.weex.support.R;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexBundleResponseBean;
import com.norrerel.watlas.weex.support.model.WeexHotpatchResponseBean;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.widget.ICallback;
import com.norrerel.watlas.weex.support.widget.WeexDownloader;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class WeexFileReplaceActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes tag each scan so onActivityResult knows which action to run; they must stay
     * distinct compile-time constants because they serve as switch case labels.
     */
    private final int requestCodeBundle = 1;
    private final int requestCodeConfig = 2;
    private final int requestCodePrePath = 3;
    private final int requestCodeSingleWeex = 4;
    

    /**
     * Starts this screen from the given Context with a plain explicit intent and no extra flags.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, WeexFileReplaceActivity.class);
        context.startActivity(intent);
    }

    private WeexDownloader bundleDownloader;
    private String messageTemplate ="{\n" +
            "    \"actionCard\": {\n" +
            "        \"title\": \"淘票票专业版 ${version}\", \n" +
            "        \"text\": \"![](http://10.125.57.147:47238/banner/?text=${extraInfo})         \n" +
            "\n" +
            "  \n" +
            "### 淘票票专业版-${version}     \n" +
            ">App环境:${devType}     \n" +
            "      \n" +
            "      \n" +
            "\n" +
            "**新增功能**           \n" +
            "1.新增优酷预告片画像，丰富受众画像             \n" +
            "2.新增影片对比，随时掌控竞对影片信息              \n" +
            "3.新增服务费切换功能，一键查询影片分账票房               \n" +
            "4.新增影片搜索，快速定位影片             \n" +
            "5.一些优化           \n" +
            "        \n" +
            "\n" +
            "**打包时间**    \n" +
            ">安卓:${androidCreateTime}      \n" +
            ">iOS:${iOSCreateTime}     \n" +
            "\n" +
            "\", \n" +
            "        \"hideAvatar\": \"0\", \n" +
            "        \"btnOrientation\": \"0\", \n" +
            "        \"btns\": [\n" +
            "            {\n" +
            "                \"title\": \"安卓安装包(点击下载)\", \n" +
            "                \"actionURL\": \"${androidUrl}\"\n" +
            "            }, \n" +
            "            {\n" +
            "                \"title\": \"iOS安装包(点击下载)\", \n" +
            "                \"actionURL\": \"${iOSUrl}\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }, \n" +
            "    \"msgtype\": \"actionCard\"\n" +
            "}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weex_file_replace);
        findViewById(R.id.btn_download_and_update_weex_bundle).setOnClickListener(this);
        findViewById(R.id.btn_replace_pre_path).setOnClickListener(this);
        findViewById(R.id.btn_update_weex_bundle_config).setOnClickListener(this);
        findViewById(R.id.btn_download_and_update_single_weex).setOnClickListener(this);
        // Created before any click can start a download, so replaceSingleWeex can rely on it being
        // set.
        bundleDownloader = new WeexDownloader(this);
        TextView tvWeex = (TextView) findViewById(R.id.tv_download_and_update_weex_bundle);
        tvWeex.setText(" 示例: " +
                "   {\n" +
                "        \"bizName\":\"moviepro\",\n" +
                "            \"bundleVersion\":\"1.5.0.1025\",\n" +
                "            \"needForceUpdate\":true,\n" +
                "            \"weexBundleUrl\":\"http://www.gcdn.com/moviepro-1.5.zip\"\n" +
                "    }");

        TextView tvPrePath = (TextView) findViewById(R.id.tv_replace_pre_path);
        tvPrePath.setText("示例: \n http;//203.0.113.30");
        TextView tvSingleWeex = (TextView) findViewById(R.id.tv_download_and_update_single_weex);
        tvSingleWeex.setText(" 示例: " +
                "   {\n" +
                "        \"bizName\":\"moviepro\",\n" +
                "            \"localPath\":\"a-studio/moviepro-weex/1.8.0/artist.image-gridview.weex.js\",\n" +
                "            \"downloadUrl\":\"http://www.gcdn.com/a-studio/moviepro-weex/1.8.0/company.list.weex.js\"" +
                "    }");
        TextView tvConfig = (TextView) findViewById(R.id.tv_update_weex_bundle_config);
        // Read once here, so the text does not refresh after a scanned config is applied until the
        // screen is recreated.
        tvConfig.setText("" +
                WeexFacade.getInstance().getBundleCache().getBundleJson("moviepro"));
        
        
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids differ, so at most one of these independent checks matches per click.
        if (id == R.id.btn_download_and_update_weex_bundle) {
            scanWeexBundle();
        }
        if (id == R.id.btn_replace_pre_path) {
            scanPrePath();
        }

        if (id == R.id.btn_update_weex_bundle_config) {
            scanBundleConfig();
        }
        if (id ==R.id.btn_download_and_update_single_weex) {
            scanSingleWeex();
        }
    }

    private void scanWeexBundle() {
        startQrScan(requestCodeBundle);
    }

    private void scanSingleWeex() {
        startQrScan(requestCodeSingleWeex);
    }

    private void scanBundleConfig() {
        startQrScan(requestCodeConfig);
    }

    private void scanPrePath() {
        startQrScan(requestCodePrePath);
    }

    /**
     * Fires an implicit intent by action string, so the scanner must be another installed
     * component that handles that action.
     */
    private void startQrScan(int requestCode) {
        Intent intent = new Intent();
        intent.setAction("com.norrerel.watlas.debug.action.QRCODE_SCAN");
        try {
             // If nothing handles the action, the exception is only printed and the button does
             // nothing visible.
             startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, and any result other than OK, return without touching any state.
        if (resultCode == Activity.RESULT_OK) {
            // The scanned text is echoed in a toast before it is applied, so the tester sees
            // exactly what was read even if applying it fails.
            String qrCode = data.getStringExtra("com.norrerel.moviepro.debug.extra.QRCODE_SCAN");
            showToast(qrCode);
            switch (requestCode) {
                case requestCodeBundle:
                    applyBundleResponse(qrCode);
                    break;
                case requestCodeConfig:
                    applyBundleConfig(qrCode);
                    break;
                case requestCodePrePath:
                    // The raw scanned string goes straight to WeexPaths as the host override, with
                    // no parsing.
                    WeexPaths.setOverrideHost(qrCode);
                    break;
                case requestCodeSingleWeex:
                    replaceSingleWeex(qrCode);
                    break;
                default:
            }
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Shape of the JSON carried by a single-file QR code; Gson fills these fields by name, and a
     * missing key leaves its field null.
     */
    public static class SingleWeexReplaceConfig  implements Serializable {
        public String localPath;
        public String bizName;
        public String downloadUrl;
    }
    /**
     * Parses the QR JSON, resolves the bundle path to be replaced, downloads the new file, then
     * points the preloader's entry for that path at the downloaded copy.
     */
    private void replaceSingleWeex(String qrCode) {
        try {
            Gson gson = new Gson();
            SingleWeexReplaceConfig weexReplaceConfig = gson.fromJson(qrCode, SingleWeexReplaceConfig.class);
            // Resolved before the download starts and captured as final so the asynchronous
            // callback below can read it.
            final String localPath = WeexPaths.getBundleUrl(weexReplaceConfig.bizName,
                    weexReplaceConfig.localPath);
            bundleDownloader.download(weexReplaceConfig.downloadUrl, new ICallback() {

                @Override
                public void onSuccess(Object data) {
                    // The downloader's result is treated as a File, and a result of any other type
                    // would make this cast throw inside the callback.
                    onFileDownloaded((File)data);
                }

                // Plain helper on the callback rather than an interface method; a null file is
                // reported as a failure.
                public void onFileDownloaded(File bundleFile) {
                    if (bundleFile != null) {
                        // setLocalFilePath reports through its boolean whether the mapping was
                        // accepted, and only true is shown as success.
                        if (WeexFacade.getInstance().getBundlePreloader().setLocalFilePath(localPath, bundleFile.getAbsolutePath())) {
                            showToast("replace success:"+bundleFile.getAbsolutePath());
                        } else {
                            showToast("replace failed");
                        }
                    } else {
                        showToast("replace failed");
                    }

                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object params) {
                    showToast("replace failed:"+errorMsg);
                }
            });
        } catch (Exception e) {
            // Parse errors land here, and so does the field access on a null object when Gson
            // yields none, so a bad QR code shows a toast instead of crashing.
            LogUtil.logError("WeexFileReplaceActivity", "e");
            showToast("replace failed:" + e);
        }
    }

    private void applyBundleConfig(String jsonString) {
        // The parsed config is handed to the bundle cache as is, replacing what the cache holds
        // for it.
        WeexBundleConfig bundleConfig = JsonUtil.getInstance().fromJson(jsonString, WeexBundleConfig.class);
        WeexFacade.getInstance().getBundleCache().updateBundle(bundleConfig);
    }

    /**
     * Wraps one scanned bundle description in a hotpatch response so the bundle store takes it
     * through the same checkUpdate path as a full hotpatch list.
     */
    private void applyBundleResponse(String jsonString) {
        WeexBundleResponseBean bundleResponse = JsonUtil.getInstance().fromJson(jsonString, WeexBundleResponseBean.class);
        if (bundleResponse != null && !TextUtils.isEmpty(bundleResponse.weexBundleUrl) &&
                bundleResponse.weexBundleUrl.toLowerCase().startsWith("http")) {
            WeexHotpatchResponseBean hotpatchResponse = new WeexHotpatchResponseBean();
            // The app version comes from the running application, not from the QR code.
            hotpatchResponse.appVersion = AppVersionUtil.getAppVersion(Watlas.getApplication());
            hotpatchResponse.bundleList = new ArrayList<>();
            hotpatchResponse.bundleList.add(bundleResponse);
            // The list holds one item, so only the scanned bundle is offered to checkUpdate.
            WeexFacade.getInstance().getBundleStore().checkUpdate(hotpatchResponse);
        }
    }
}

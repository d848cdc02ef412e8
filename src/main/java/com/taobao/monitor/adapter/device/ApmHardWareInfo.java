/*
 * Construction reads the CPU synchronously and loads any GPU cached by an earlier run, while the
 * probe in getGpuInfo answers later on the UI thread. Both paths keep their results in the public
 * fields that the score classes read. Both write to the same preferences file only when name and
 * brand are non-empty.
 */
package com.taobao.monitor.adapter.device;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.taobao.monitor.impl.common.ApmCore;

import java.io.BufferedReader;
import java.io.FileReader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Finds the CPU (from /proc/cpuinfo) and the GPU (from a GL surface on an activity), keeps both in
 * the "apm" preferences and reports them to the callback.
 */
public class ApmHardWareInfo {

    /**
     * Values returned by brandOf and compared by CpuFreqScore.getFallbackScore.
     */
    static final String BRAND_QUALCOMM = "Qualcomm";
    static final String BRAND_HISILICON = "HiSilicon";
    static final String BRAND_SAMSUNG = "Samsung";
    static final String BRAND_MEDIATEK = "MediaTek";

    public String cpuName;
    public String cpuBrand;
    public String gpuName;
    public String gpuBrand;

    private final ApmDeviceInfoCallback callback;

    ApmHardWareInfo(ApmDeviceInfoCallback callback) {
        this.callback = callback;
        SharedPreferences preferences = preferences();
        // Empty when no earlier probe stored a GPU.
        gpuName = preferences.getString("GPU_NAME", "");
        gpuBrand = preferences.getString("GPU_BRAND", "");
        cpuName = readHardware();
        cpuBrand = brandOf(cpuName);
        // The callback hears of the CPU only when both name and brand were found; otherwise the
        // fields stay as they were read, possibly empty.
        if (!TextUtils.isEmpty(cpuName) && !TextUtils.isEmpty(cpuBrand)) {
            preferences.edit().putString("CPU_NAME", cpuName).putString("CPU_BRAND", cpuBrand).apply();
            callback.cpuInfo(cpuName, cpuBrand);
        }
    }

    /**
     * Needs the ApmCore context to be set; with a null context this throws NullPointerException.
     */
    private static SharedPreferences preferences() {
        return ApmCore.getInstance().getContext().getSharedPreferences("apm", Context.MODE_PRIVATE);
    }

    private static String readHardware() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Takes the text after the colon on the first "Hardware" line, trimmed:
                // "Hardware\t: Foo X1" gives "Foo X1".
                if (line.startsWith("Hardware") && line.contains(":")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception ignored) {
        }
        // No such line, or any read error, gives an empty name.
        return "";
    }

    /**
     * Tests lowercase substrings in a fixed order, and the first family that matches wins:
     * "MT6765" gives MediaTek and "Kirin 980" gives HiSilicon; a null or unmatched name gives "".
     */
    static String brandOf(String hardware) {
        String name = hardware == null ? "" : hardware.toLowerCase();
        if (name.contains("qualcomm") || name.contains("msm") || name.contains("sdm") || name.contains("sm8")) {
            return BRAND_QUALCOMM;
        } else if (name.contains("kirin") || name.contains("hisilicon")) {
            return BRAND_HISILICON;
        } else if (name.contains("exynos") || name.contains("samsung")) {
            return BRAND_SAMSUNG;
        } else if (name.contains("mt") || name.contains("mediatek")) {
            return BRAND_MEDIATEK;
        }
        return "";
    }

    /**
     * Adds a one-pixel GL surface to the activity; once it is created the renderer's name and
     * vendor are read, the surface is removed and the callback gets them.
     */
    void getGpuInfo(final Activity activity) {
        final GLSurfaceView surfaceView = new GLSurfaceView(activity);
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // Runs on the GL thread, where the context is current; the view work is posted to
                // the UI thread because views may only be changed there.
                final String name = GLES20.glGetString(GLES20.GL_RENDERER);
                final String brand = GLES20.glGetString(GLES20.GL_VENDOR);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parent = (ViewGroup) surfaceView.getParent();
                        if (parent != null) {
                            parent.removeView(surfaceView);
                        }
                        // The surface is removed either way; the fields, preferences and callback
                        // change only for a non-empty name and vendor.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(brand)) {
                            gpuName = name;
                            gpuBrand = brand;
                            preferences().edit().putString("GPU_NAME", name).putString("GPU_BRAND", brand).apply();
                            callback.gpuInfo(name, brand);
                        }
                    }
                });
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });
        // A 1x1 view keeps the probe from taking visible space; this call must run on the
        // activity's UI thread.
        activity.addContentView(surfaceView, new ViewGroup.LayoutParams(1, 1));
    }
}

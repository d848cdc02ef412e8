/*
 * Turns an image's dominant color into a two-stop linear gradient and remembers that color per
 * URL, both in memory and in SharedPreferences. getBackground first checks the in-memory cache. On
 * a miss it copies the bitmap through a memory-mapped cache file, generates a Palette
 * asynchronously from the copy, stores the chosen color with saveColor and reports through
 * CallBack. loadSavedColors fills the memory cache from preferences in the background, so colors
 * saved in earlier runs only count as hits after it finishes. pendingCount tracks palette jobs in
 * flight, and preload skips work while three are pending.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.palette.graphics.Palette;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

public class BackgroundManager {

    private static final String TAG = "BackgroundManager";

    /**
     * Only preload checks this limit; direct getBackground calls start a palette job no matter how
     * many are pending.
     */
    private static final int MAX_PENDING = 3;

    private static BackgroundManager instance;

    /**
     * Maps a URL to the RGB int of its dominant color; saveColor adds to it and the load task
     * fills it.
     */
    private HashMap<String, Integer> colorCache = new HashMap<>();
    private SharedPreferences prefs;
    private static final String PREFS_NAME = "CACHED_URL_BG_COLOR";

    private int pendingCount;

    private BackgroundManager() {
        prefs = TicketBaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    }

    public static BackgroundManager getInstance() {
        if (instance == null) {
            instance = new BackgroundManager();
        }
        return instance;
    }

    /**
     * Picks the dominant swatch, falls back to the vibrant swatch, and returns 0 when neither
     * exists; getBackground treats 0 as failure.
     */
    private static int getDominantColor(Palette palette) {

        Palette.Swatch s = palette.getDominantSwatch();
        if (s == null)
            s = palette.getVibrantSwatch();
        if (s != null)
            return s.getRgb();
        return 0;
    }

    /**
     * 使用白色alpha为0的颜色与给定颜色生成渐变色.
     *
     * @return 白色alpha为0的渐变色
     */
    public static GradientDrawable createGradient(int searchColor) {
        return buildGradient(Color.argb(0, 255, 255, 255), searchColor);
    }

    /**
     * The end color comes first. The second stop is the bitwise AND of both colors. For example, a
     * start of 0x00FFFFFF and an end of 0xFF3366CC give 0x003366CC, the same color with alpha 0,
     * while a start of 0x99FFFFFF gives 0x993366CC. With TR_BL orientation, the gradient runs from
     * the end color at top-right to that second stop at bottom-left.
     */
    private static GradientDrawable buildGradient(int startColor, int endColor) {
        GradientDrawable gradDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL,
                new int[]{endColor, startColor & endColor});
        gradDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradDrawable;
    }

    /**
     * Warms the cache without a callback and skips entirely once MAX_PENDING jobs are running.
     */
    public void preload(String url, Bitmap bitmap) {
        if (pendingCount >= MAX_PENDING) {
            return;
        }
        getDefaultBackground(url, bitmap, null);
    }

    public void getBackground(final int startColor, final String url, Bitmap bitmap, final CallBack callback) {

        Logger.debug(TAG, "getBackground url=" + url);

        // An empty URL skips the cache lookup, and saveColor ignores it, so such images are
        // computed every time. On a hit, the callback runs before this method returns.
        if (!TextUtils.isEmpty(url) && colorCache.containsKey(url)) {
            int color = colorCache.get(url);
            Logger.debug(TAG, "hit url=" + url);
            if (callback != null) {
                callback.onSuccess(buildGradient(startColor, color));
            }
            return;
        }

        // A missing config is rejected here because copyBitmap needs it to create the copy.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getConfig() == null) {
            Logger.debug(TAG, "bitmap error");
            if (callback != null) {
                callback.onFail();
            }
            return;
        }

        // The palette works on a private copy, so the caller may recycle or reuse its own bitmap
        // while the job is running.
        final Bitmap copy = copyBitmap(bitmap);

        if (copy == null) {
            Logger.debug(TAG, "bitmap create error");
            if (callback != null) {
                callback.onFail();
            }
            return;
        }

        // The counter is incremented only after a successful copy and decremented first thing in
        // onGenerated, so failed copies never hold a slot.
        pendingCount++;

        Palette.generateAsync(copy, new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                copy.recycle();
                pendingCount--;
                Logger.debug(TAG, "onGenerated url=" + url);
                if (palette == null) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                int searchColor = BackgroundManager.getDominantColor(palette);
                // A zero result is not saved, so the same URL is tried again on its next request.
                if (searchColor == 0) {
                    if (callback != null) {
                        callback.onFail();
                    }
                } else {
                    saveColor(url, searchColor);
                    if (callback != null) {
                        callback.onSuccess(buildGradient(startColor, searchColor));
                    }
                }
            }
        });
    }

    /**
     * Maps width*height*4 bytes of one fixed cache file, which assumes four bytes per pixel; for
     * example, a 100x50 bitmap maps 20000 bytes. Pixels are copied out to the file and back into a
     * new bitmap with the same config. Any exception makes the method return null.
     */
    public Bitmap copyBitmap(Bitmap source) {
        Bitmap result = null;
        try {
            File file = new File(TicketBaseApplication.getInstance().getCacheDir().getPath() + "/tmp.txt");
            file.getParentFile().mkdirs();
            RandomAccessFile accessFile = new RandomAccessFile(file, "rw");

            int bitmapWidth = source.getWidth();
            int bitmapHeight = source.getHeight();

            FileChannel channel = accessFile.getChannel();
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0,
                    bitmapWidth * bitmapHeight * 4);
            source.copyPixelsToBuffer(buffer);
            result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, source.getConfig());
            ((Buffer) buffer).position(0);
            result.copyPixelsFromBuffer(buffer);

            channel.close();
            accessFile.close();
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    public void getDefaultBackground(final String url, Bitmap bitmap, CallBack callback) {
        // The start color 0x00ffffff turns the second stop into the sampled color at alpha 0.
        getBackground(0x00ffffff, url, bitmap, callback);
    }

    public void getOverlayBackground(final String url, Bitmap bitmap, CallBack callback) {
        // The start color 0x99ffffff keeps the second stop at alpha 0x99, making it partly opaque.
        getBackground(0x99ffffff, url, bitmap, callback);
    }

    public void loadSavedColors() {
        Logger.debug(TAG, "init");
        LoadColorsTask task = new LoadColorsTask();
        // On Honeycomb and later, the thread pool lets this load run alongside other AsyncTasks
        // instead of queueing behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    public void saveColor(String url, int color) {
        Logger.debug(TAG, "save url=" + url + ",color=" + color);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Updates memory first for immediate hits; apply persists the value asynchronously under
        // the URL as the key.
        colorCache.put(url, color);
        prefs.edit().putInt(url, color).apply();
    }

    public class LoadColorsTask extends AsyncTask<Void, Void, HashMap<String, Integer>> {

        @Override
        protected HashMap<String, Integer> doInBackground(Void... params) {
            Logger.debug(TAG, "init doInBackground");
            return (HashMap<String, Integer>) prefs.getAll();
        }

        @Override
        protected void onPostExecute(HashMap<String, Integer> urlColors) {
            Logger.debug(TAG, "init onPostExecute");
            if (urlColors != null) {
                // Runs on the main thread. Saved entries overwrite any in-memory entries with the
                // same URL.
                colorCache.putAll(urlColors);
            }
        }
    }

    /**
     * onSuccess receives the GradientDrawable typed as Object; onFail is called for a bad bitmap,
     * a failed copy, a null palette or no usable swatch.
     */
    public interface CallBack {
        void onSuccess(Object drawable);

        void onFail();
    }
}

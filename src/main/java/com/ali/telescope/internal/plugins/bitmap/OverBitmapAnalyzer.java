/*
 * Inspects a single view for bitmaps that are decoded much larger than the area they are drawn in,
 * and reports each offender to the telescope context's bean reporter. analysis checks the view's
 * background and, for an ImageView, its content drawable. Each drawable is unwrapped, filtered by
 * type, estimated size and view-to-image ratio in checkDrawable, then enriched with the page url,
 * a kind tag, the view's resource name and, for images, a source. notify packs the result into an
 * OverBitmapBean keyed by page and view. The analyzer keeps no state between calls beyond the
 * context and page fields set at construction.
 */
package com.ali.telescope.internal.plugins.bitmap;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.ali.telescope.base.plugin.ITelescopeContext;

import java.util.HashMap;
import java.util.Map;

public class OverBitmapAnalyzer implements UiAnalyzer {

    private ITelescopeContext mTelescopeContext;

    /**
     * Image pixel count must exceed 2.25 times the view's pixel area, i.e. 1.5 times in each
     * dimension, before a drawable is reported.
     */
    private static final double IMG_SIZE_THRESHOLD = 2.25d;

    private final String mPageName;
    private final String mPageUrl;

    public OverBitmapAnalyzer(final ITelescopeContext context, final String pageName, final String pageUrl) {
        mTelescopeContext = context;
        mPageName = pageName;
        mPageUrl = pageUrl;
    }

    @Override
    public void analysis(View view) {
        innerAnalysis(view);
    }

    /**
     * Background and image are checked independently, so one ImageView can produce two reports,
     * tagged "background" and "image".
     */
    private void innerAnalysis(View view) {
        Drawable drawable = getRealDrawable(view.getBackground());
        if (drawable != null) {
            Map<String, String> data = checkDrawable(view, drawable);
            if (data != null) {
                // A fresh copy is extended so the map returned by checkDrawable stays limited to
                // the size fields.
                Map<String, String> toData = new HashMap<>(data);
                toData.put("url", mPageUrl);
                toData.put("type", "background");
                toData.put("viewId", viewId(view));
                notify(toData);
            }
        }
        if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            drawable = getRealDrawable(iv.getDrawable());
            if (drawable != null) {
                Map<String, String> data = checkDrawable(view, drawable);
                if (data != null) {
                    Map<String, String> toData = new HashMap<>(data);
                    toData.put("url", mPageUrl);
                    toData.put("type", "image");
                    toData.put("viewId", viewId(view));
                    toData.put("src", imageUrl(iv));
                    notify(toData);
                }
            }
        }
    }

    /**
     * Returns null when the drawable is not bitmap-backed, too small in memory, or not oversized
     * relative to the view; otherwise returns the descriptive fields.
     */
    private Map<String, String> checkDrawable(final View view, final Drawable drawable) {
        if (!hasBitmap(drawable)) {
            return null;
        }
        int vw = view.getWidth();
        int vh = view.getHeight();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Worked example: a 400*400 image in a 100*100 view gives size 160000 and sizeKB 625; if
        // 625 meets the Switcher threshold (256 is passed as the default), the 22500 pixel view
        // bound is also exceeded, so it is reported.
        int size = width * height;
        // estimated memory in KB at 4 bytes per pixel
        int sizeKB = size * 4 / 1024;

        if (sizeKB < Switcher.value("bitmapSize", 256)) {
            return null;
        }
        // only report images much larger than the view that shows them
        if (size <= vw * IMG_SIZE_THRESHOLD * vh) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("Drawable", drawable.getClass().getSimpleName());
        map.put("ViewSize", vw + "*" + vh);
        map.put("ImageSize", width + "*" + height + "=" + sizeKB + "KB");
        map.put("ViewPath", viewPath(view));
        return map;
    }

    /**
     * Only these three drawable types count; anything else, including a null drawable, yields
     * false.
     */
    private boolean hasBitmap(Drawable drawable) {
        return drawable instanceof BitmapDrawable ||
                drawable instanceof NinePatchDrawable ||
                drawable instanceof AnimationDrawable;
    }

    /**
     * Tries a getImageUrl call on matching subclasses first, turning scheme-relative "//" urls
     * into "http:" ones, then falls back to the name of the resource id stored in the mResource
     * field. Failures are swallowed, so the result may be empty or null.
     */
    private String imageUrl(ImageView iv) {
        String url = "";
        ObjectInvoker invoker = ObjectInvoker.wrap(iv);
        try {
            if (isTaoImageView(iv)) {
                url = (String) invoker.invoke("getImageUrl").toObject();
                if (url != null && url.startsWith("//")) {
                    url = "http:" + url;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        try {
            if (TextUtils.isEmpty(url)) {
                int resId = (int) invoker.get("mResource").toObject();
                // Ids at or below 0xFFFF carry no package part, so they cannot be valid resource
                // ids and are not looked up.
                if (resId > 0xFFFF) {
                    try {
                        url = iv.getResources().getResourceName(resId);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            //ignore
        }
        return url;
    }

    /**
     * Views without an id (such as View.NO_ID, which is -1) keep the "NoResId" placeholder.
     */
    private String viewId(View view) {
        int resId = view.getId();
        String id = "NoResId";
        if (resId > 0xFFFF) {
            try {
                id = view.getResources().getResourceName(resId);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return id;
    }

    /**
     * Only one wrapper level is removed, and only on API 23 and above, where DrawableWrapper
     * exists.
     */
    private Drawable getRealDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (drawable instanceof DrawableWrapper) {
                return ((DrawableWrapper) drawable).getDrawable();
            }
        }
        return drawable;
    }

    /**
     * Builds a path from the view up to the root, e.g. "ImageView->FrameLayout:0->LinearLayout:2",
     * where each number is the child's index in that parent.
     */
    private String viewPath(View view) {
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; ) {
            ViewGroup parent = (ViewGroup) p;
            sb.append("->").append(parent.getClass().getSimpleName())
                    .append(":").append(parent.indexOfChild(view));
            view = parent;
            p = view.getParent();
        }
        return sb.toString();
    }

    /**
     * Matches by simple class name along the superclass chain, stopping at ImageView or Object.
     */
    private boolean isTaoImageView(ImageView iv) {
        Class<?> clz = iv.getClass();
        while (clz != Object.class && clz != ImageView.class) {
            String name = clz.getSimpleName();
            if ("TUrlImageView".equals(name) || "LoadableImageView".equals(name)) {
                return true;
            }
            clz = clz.getSuperclass();
        }
        return false;
    }

    /**
     * The bean key joins the page name, the view id and a url path form derived through
     * WebPathUtils; the whole map is sent as its toString text.
     */
    private void notify(Map<String, String> data) {
        String viewId = data.get("viewId");
        OverBitmapBean bean = new OverBitmapBean(mPageName + "_" + viewId + WebPathUtils.noneNumber(WebPathUtils.getUrlPath(mPageUrl)),
                data.toString());

        mTelescopeContext.getBeanReport().send(bean);
    }

}

/*
 * Loads images for Weex into an ImageView with Picasso, first passing the url through getRealUrl,
 * which subclasses can override to rewrite it.
 */
package com.alibaba.aliweex.adapter.extension;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * Image adapter of aliweex: getRealUrl decides the url actually loaded (subclasses may rewrite it),
 * and the image is loaded with Picasso.
 */
public class WXImgLoaderAdapter implements IWXImgLoaderAdapter {

    /**
     * The url to load for the image; by default the url as given.
     */
    public String getRealUrl(ImageView view, String url, WXImageQuality quality, WXImageStrategy strategy) {
        return url;
    }

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        if (view == null) {
            return;
        }
        String realUrl = getRealUrl(view, url, quality, strategy);
        // A null or empty url clears the view instead of reaching Picasso, which rejects an empty
        // path.
        if (realUrl == null || realUrl.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        // Picasso loads asynchronously, so the image appears after this method has returned.
        Picasso.with(view.getContext()).load(realUrl).into(view);
    }
}

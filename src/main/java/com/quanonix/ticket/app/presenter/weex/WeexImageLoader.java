/*
 * A Weex image adapter: every setImage call passes the URL and view to
 * BitmapUtils.loadImageSimple, and the quality and strategy arguments go unused.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.widget.ImageView;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.quanonix.ticket.common.util.BitmapUtils;

public class WeexImageLoader implements IWXImgLoaderAdapter {

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        BitmapUtils.loadImageSimple(view, url);
    }
}

/*
 * Overrides Weex image URL resolution so getRealUrl hands back the requested URL unchanged,
 * ignoring view, quality and strategy, so no CDN resizing rules are added.
 */
package com.norrerel.watlas.weex.adapter;

import android.widget.ImageView;

import com.alibaba.aliweex.adapter.extension.WXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * 图片CDN缩放策略 修改为透传
 *
 */
public class PassThroughImageAdapter extends WXImgLoaderAdapter {
    @Override
    public String getRealUrl(final ImageView view, final String url,
                             final WXImageQuality quality, final WXImageStrategy strategy) {
        // 不拼接厂商CDN策略
        return url;
    }
}

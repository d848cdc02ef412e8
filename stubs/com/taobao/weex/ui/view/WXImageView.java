// Stand-in for Weex's image host view (outside SDK, not fetched): a plain ImageView.
package com.taobao.weex.ui.view;

import android.content.Context;
import android.widget.ImageView;

public class WXImageView extends ImageView {
    public WXImageView(Context context) {
        super(context);
    }
}

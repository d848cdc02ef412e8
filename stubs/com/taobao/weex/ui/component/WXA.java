// Stand-in for Weex's link component (outside SDK, not fetched): once its host view is set, a click on
// it goes to the click listeners added before.
package com.taobao.weex.ui.component;

import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.view.WXFrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WXA extends WXVContainer<WXFrameLayout> {

    public interface OnClickListener {
        void onHostViewClick();
    }

    private final List<OnClickListener> clickListeners = new CopyOnWriteArrayList<>();

    public WXA(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public void addClickListener(OnClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * No href navigation here; Weex's link opens its href on click.
     */
    protected void onHostViewInitialized(WXFrameLayout host) {
        mHost = host;
        host.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OnClickListener listener : clickListeners) {
                    listener.onHostViewClick();
                }
            }
        });
    }
}

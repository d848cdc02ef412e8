/*
 * Extends the aliweex UT presenter so that, when a page appears, the tracker's page name is
 * replaced with the one the owning WatlasFragment reports. destroy clears the fragment reference;
 * after that, pageAppear still runs the superclass step but skips the rename.
 */
package com.norrerel.watlas.commonui.weex;

import android.app.Activity;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.aliweex.bundle.UTPresenter;
import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.lib.ut.UtTracker;

public class WatlasUTPresenter extends UTPresenter {

    private WatlasFragment fragment = null;

    public WatlasUTPresenter(Activity activity, WatlasFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void destroy() {
        super.destroy();
        fragment = null;
    }

    @Override
    public void pageAppear(String path) {
        super.pageAppear(path);

        if (getActivity() != null && this.enable()) {
            if (fragment != null) {
                String realPageName = fragment.getUTPageName();
                UtTracker.updatePageName(getActivity(), realPageName);
                LogUtils.debug("WatlasUTPresenter", "pageAppear:" + realPageName);
            }
        }
    }
}

/*
 * A Weex tab page whose content comes from a scheme config loaded with two fixed keys. It treats
 * selection as a no-op, returns its inherited title bar as the header view, and returns a
 * dimension resource id as the toolbar height.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.norrerel.watlas.commonui.weex.single.SingleWeexFragment;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.quanonix.ticket.R;

public final class NewActivityFragment extends SingleWeexFragment implements FragmentSelectCallback, HeaderFeature {


    @Override
    public void setSelected(boolean isSelected) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public View getHeaderView() {
        // baseTitleBar is inherited; this cast throws if it is not a View.
        return (View) baseTitleBar;
    }

    @Override
    public int getToolBarHeight() {
        // Returns a resource id, so a caller that needs pixels must resolve it through
        // getResources.
        return R.dimen.header_height;
    }

    @Override
    protected SingleWeexSchemeConfig getCustomSchemeConfig() {
        return loadSchemeConfig("yunzhi", "activity");
    }

    @Override
    protected boolean performanceIsTabFragment() {
        // Always true, marking this page as a tab fragment.
        return true;
    }
}

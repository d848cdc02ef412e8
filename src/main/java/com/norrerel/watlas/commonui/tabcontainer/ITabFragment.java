package com.norrerel.watlas.commonui.tabcontainer;

import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;

import java.util.Map;

/**
 * Tab Fragment 接口
 *
 */
public interface ITabFragment {
    /**
     * 通知 Tab 显示
     */
    public void notifyTabViewSelected();

    /**
     * 通知 Tab 隐藏
     */
    public void notifyTabUnselected();

    /**
     * 提供自定义的 NavBar 模块，如果没有需要自定义的部分，可以返回 null
     *
     * @return 自定义 NavBar
     */
    public NavBarModel getNavBarModel();

    /**
     * Lets the container give the tab a title bar to act on.
     */
    void setTitleBarFeatureDelegator(ITitleBarFeature delegator);

    public void notifyMenuClicked(String menuId, Map<String, Object> parameters);

    public void fireEvent(String eventName, Map<String, Object> parameters);

    /**
     * Tells the container whether the tab has set its own left title.
     */
    boolean hasSetLeftTitle();
}

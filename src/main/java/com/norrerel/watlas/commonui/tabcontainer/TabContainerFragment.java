/*
 * Hosts a row of tabs, each a web or weex page, under one title bar, driven by a tab scheme config
 * read from the fragment's arguments. parseIntent runs during creation to pick the valid tab list
 * (or an error config), initViews then wires the ViewPager to a TabWeexPagerAdapter and the
 * segmented tab bar, and selectTab is the one place that switches tabs. Only the selected tab
 * keeps this fragment as its title bar delegator, and nav bar clicks, back handling, scroll
 * requests and lifecycle forwarding all go to the tab at currentTabIndex. The tab list, adapter
 * and current index are shared state that the forwarding helpers read.
 */
package com.norrerel.watlas.commonui.tabcontainer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.titlebar.WatlasColorfulTitleBar;
import com.norrerel.watlas.commonui.weex.tab.TabWeexFragment;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerAnimationType;
import com.norrerel.watlas.weex.support.schemeconfig.TabContainerSchemeConfig;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tab容器 Fragment
 */
public class TabContainerFragment extends WatlasFragment
		implements ITitleBarFeature, IGoTopAndRefresh {

    private String TAG = "TabContainerFragment";

    /**
     * Parsed tab scheme; after parseIntent it is either a config with at least one valid tab or
     * the result of createErrorConfig.
     */
    protected TabContainerSchemeConfig schemeConfig;

    /**
     * Same list as schemeConfig.tabConfigList after filtering; the adapter is built on it, so page
     * count and tab order come from it.
     */
    private List<TabContainerSchemeConfig.TabItemConfig> tabConfigList;
    private TabWeexPagerAdapter adapter;
    private ViewPager pager;
    private SegmentedTabLayout tabLayout;
    private SchemeContainerAnimationType animationType = SchemeContainerAnimationType.DEFAULT;

    /**
     * Index of the selected tab; -1 means none yet, which lets the first selectTab call pass its
     * "index changed" check even for tab 0.
     */
    private int currentTabIndex = -1;

    /**
     * Whether a back item is injected for tabs that set no left item; taken from
     * uiConfig.hideBackButton in initTitleBar.
     */
    private boolean defaultShowBackButton = true;
    /**
     * Id of the injected back item, matched in leftMenuClickListener to finish the activity.
     */
    private final String ID_NATIVE_BTN_BACK = "native_btn_back";

    /**
     * Page name from the arguments; when it matches a tab's pageName it overrides
     * schemeConfig.selectedIndex.
     */
    private String selectedPage = null;
    /**
     * Tracking page name of the selected tab, set in logUtPage and returned by getUTPageName.
     */
    private String utPage = null;
    
    /**
     * Copied from uiConfig in initTitleBar; stays false when there is no scheme config.
     */
    protected boolean showUnderStatusBarInAndroid = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are parsed before super.onCreate, so schemeConfig and tabConfigList are
        // already set while the base class runs its creation steps.
        parseIntent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews looks up the pager and tab bar inside view, which is the layout inflated in
        // onCreateContentView.
        initViews(view);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout.fragment_tab_container_layout, container, false);
    }

    /**
     * Hook for subclasses to add extra entries; any of its keys that also appear in the fragment
     * arguments are overwritten by the arguments in parseIntent.
     */
    protected Bundle getCustomBundle() {
        return null;
    }

    /**
     * Keeps only items whose isValid() is true, in their original order; a null list yields an
     * empty list, which parseIntent treats as invalid.
     */
    private List<TabContainerSchemeConfig.TabItemConfig> getValidConfig(List<TabContainerSchemeConfig.TabItemConfig> originalList) {
        List<TabContainerSchemeConfig.TabItemConfig> validList = new ArrayList<>();
        if (originalList != null) {
            for(TabContainerSchemeConfig.TabItemConfig itemConfig : originalList) {
                if (itemConfig.isValid()) {
                    validList.add(itemConfig);
                }
            }
        }
        return validList;
    }

    private void parseIntent() {

        Bundle customBundle = getCustomBundle();
        Bundle arguments = getArguments();
        Bundle bundle = null;
        // The custom bundle is copied first and the arguments second, so on a shared key the
        // argument wins; for example, both carrying "selectedPage" leaves the arguments' value.
        // The merged bundle stays null when neither exists.
        if (customBundle != null || arguments != null) {
            bundle = new Bundle();
            if (customBundle != null) {
                bundle.putAll(customBundle);
            }
            if (arguments != null) {
                bundle.putAll(arguments);
            }
        }
        if (bundle != null) {
            // A failure while reading either key is only logged; values read before the failure
            // are kept, and a missing config falls through to the error config below.
            try {
                if (bundle.containsKey("schemeConfig")) {
                    schemeConfig = (TabContainerSchemeConfig) BundleUtil.getBundleValue(bundle, "schemeConfig", TabContainerSchemeConfig.class);
                }
                if (bundle.containsKey("selectedPage")) {
                    selectedPage = bundle.getString("selectedPage");
                }
            } catch (Exception e) {
                LogUtils.debug(TAG, "" + e);
            }
        }
        // Falls back to the error config when there is no config, no tab list, or no tab passing
        // isValid; for example, three tabs that all fail isValid end in the error config.
        if (schemeConfig == null || schemeConfig.tabConfigList == null) {
            LogUtils.debug(TAG, "scheme config invalid, use default error config");
            schemeConfig = TabContainerSchemeConfig.createErrorConfig();
        } else {

            schemeConfig.tabConfigList = getValidConfig(schemeConfig.tabConfigList);
            if (schemeConfig.tabConfigList.size() == 0) {
                LogUtils.debug(TAG, "scheme config invalid, use default error config");
                schemeConfig = TabContainerSchemeConfig.createErrorConfig();
            }
        }

        if (schemeConfig != null) {
            if (schemeConfig.uiConfig != null) {
                // Animation type is only read from uiConfig; without one the DEFAULT set on the
                // field stays.
                animationType = SchemeContainerAnimationType.mapToValue(schemeConfig.uiConfig.animationType);
            }
            tabConfigList = schemeConfig.tabConfigList;
        }
    }

    private void initViews(View container) {
        pager = (ViewPager) container.findViewById(AppResources.Id.viewpager);
        tabLayout = (SegmentedTabLayout) container.findViewById(AppResources.Id.tab_layout);

        // initTabLayout binds the tab bar to the pager, so the adapter is set first, and selectTab
        // needs the adapter to know the page count.
        initPager();
        initTabLayout();
        // Not smooth-scrolled, so the first tab appears without animation.
        selectTab(getDefaultSelectedIndex(), false);
    }

    @Override
    protected void initTitleBar(IWatlasTitleBar baseTitleBar) {
        if (schemeConfig != null) {

            BaseSchemeConfig.UiConfig uiConfig = schemeConfig.uiConfig;
            // A missing uiConfig is replaced by a default UiConfig, so its flags take their
            // default values.
            if (uiConfig == null) {
                uiConfig = new BaseSchemeConfig.UiConfig();
            }
            // Back-button and divider settings apply only when the baseTitleBar field is already
            // set; showUnderStatusBarInAndroid is copied either way.
            if (this.baseTitleBar != null) {
                defaultShowBackButton = !uiConfig.hideBackButton;
                this.baseTitleBar.setEnableTabLayout(true);
                this.baseTitleBar.setDividerLineVisible(!uiConfig.hideDividerLine);
            }
            showUnderStatusBarInAndroid = uiConfig.showUnderStatusBarInAndroid;
        } else {
            LogUtils.debug(TAG, "no scheme config");
        }
    }

    private void initPager(){
        if (pager == null) {
            return;
        }

        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        pager.setOffscreenPageLimit(2);

        // The adapter shares tabConfigList and gives this fragment to every tab it creates as
        // title bar delegator; selectTab later narrows the delegator to the selected tab.
        adapter = new TabWeexPagerAdapter(getActivity(), this, getChildFragmentManager(), tabConfigList);

        pager.setAdapter(adapter);
    }

    /**
     * Starts from schemeConfig.selectedIndex and replaces it with the first tab whose pageName
     * equals selectedPage ignoring case; e.g. selectedPage "Home" with pageNames ["news", "home"]
     * gives 1. An out-of-range index is later ignored by selectTab, leaving no tab selected.
     */
    private int getDefaultSelectedIndex(){
        int index = 0;
        if (schemeConfig != null) {
            index = schemeConfig.selectedIndex;
        }

        if (!TextUtils.isEmpty(selectedPage) && schemeConfig != null && schemeConfig.tabConfigList != null) {
            List<TabContainerSchemeConfig.TabItemConfig> tabItemConfigList= schemeConfig.tabConfigList;
            for (int i = 0; i < tabItemConfigList.size(); ++i) {
                TabContainerSchemeConfig.TabItemConfig tabItem = tabItemConfigList.get(i);
                if (selectedPage.equalsIgnoreCase(tabItem.pageName)) {
                    index = i;
                    LogUtils.debug(TAG, "select page:" + selectedPage + "  index:" + index);
                    break;
                }
            }
        }
        return index;
    }

    private void initTabLayout(){
        // The colorful title bar is told how many tabs there are; a null list counts as 0.
        if (baseTitleBar instanceof WatlasColorfulTitleBar) {
            ((WatlasColorfulTitleBar) baseTitleBar).setTabCount(tabConfigList == null ? 0 : tabConfigList.size());
        }

        tabLayout.setButtonLayout(AppResources.Layout.item_segmented_tab);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setOnTabSelectedListener(new SegmentedTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Tapping a tab goes through selectTab without animation, so delegator, title bar
                // and tracking update the same way as on the first selection.
                selectTab(position, false);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Tapping the already selected tab scrolls its page to top when the fragment
                // implements IGoTopAndRefresh; getItem returns the cached instance.
                Fragment fragment = adapter.getItem(position);
                if (fragment != null && fragment instanceof IGoTopAndRefresh) {
                    IGoTopAndRefresh info = (IGoTopAndRefresh) fragment;
                    info.scrollToTop();
                }
            }
        });
    }

    /**
     * Does nothing when there is no adapter, the index is unchanged, or it is outside 0..count-1;
     * e.g. with three tabs, selectTab(3) and a repeat of the current index are both ignored.
     */
    private void selectTab(int newIndex, boolean smoothScroll) {
        LogUtils.debug(TAG, "selected TAB, new position:" + newIndex + "  smoothScroll:" + smoothScroll);
        if (adapter != null && currentTabIndex != newIndex && newIndex < adapter.getCount() && newIndex >= 0) {
            currentTabIndex = newIndex;

            if (pager != null) {
                pager.setCurrentItem(currentTabIndex, smoothScroll);

                int count = adapter.getCount();
                // Walks every tab, so on the first selection getItem creates all tab fragments.
                // Only the selected one keeps this fragment as delegator, gets its nav bar applied
                // and is told it is selected; the rest get a null delegator and an unselected
                // notice.
                for(int i = 0; i < count; ++i) {
                    Fragment fragment = adapter.getItem(i);
                    if (fragment != null && fragment instanceof ITabFragment) {
                        ITabFragment tabFragment = (ITabFragment) fragment;
                        tabFragment.setTitleBarFeatureDelegator(i == currentTabIndex ? this : null);
                        if (i == currentTabIndex) {
                            updateTitleBar(tabFragment);
                            tabFragment.notifyTabViewSelected();
                        } else {
                            tabFragment.notifyTabUnselected();
                        }
                    } else {
                        LogUtils.debug(TAG, "unsupported fragment type:" + fragment);
                    }
                }

                // Tracking switches to the new tab only after the fragments have been notified.
                logUtPage(currentTabIndex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are passed on only to the selected tab and only when it is a
        // TabWeexFragment; web tabs and unselected tabs are not notified here.
        TabWeexFragment currFragment = getTabWeexFragment();
        if (currFragment != null) {
            currFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TabWeexFragment currFragment = getTabWeexFragment();
        if (currFragment != null) {
            currFragment.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        TabWeexFragment currFragment = getTabWeexFragment();
        if (currFragment != null) {
            currFragment.onHiddenChanged(hidden);
        }
    }

    public void fireGlobalEvent(String eventName, Map<String, Object> eventParam) {
        // Sends the event to the selected tab alone when it is a weex tab; otherwise it is
        // dropped.
        TabWeexFragment currFragment = getTabWeexFragment();
        if (currFragment != null) {
            currFragment.fireGlobalEvent(eventName, eventParam);
        }
    }

    protected NavBarItem getBackButtonItem() {
        // Item the title bar shows as the back icon; its id lets leftMenuClickListener recognise
        // it.
        NavBarItem backItem = new NavBarItem();
        backItem.id = ID_NATIVE_BTN_BACK;
        // 图标
        backItem.type = 3;
        backItem.content = getString(AppResources.Strings.icon_font_watlas_back);
        return backItem;
    }

    private void updateTitleBar(ITabFragment tabFragment) {
        if (baseTitleBar == null || tabFragment == null) {
            return;
        }
        NavBarModel navBarModel = tabFragment.getNavBarModel();
        // When the tab set no left item and back buttons are enabled, the left list is replaced by
        // the single back item, creating an empty model if the tab gave none; otherwise the tab's
        // model, possibly null, is passed as is.
        if (!tabFragment.hasSetLeftTitle() && defaultShowBackButton) {
            if (navBarModel == null) {
                navBarModel = new NavBarModel();
            }
            navBarModel.left = new ArrayList<>();
            navBarModel.left.add(getBackButtonItem());
            LogUtils.debug(TAG, "set default back button");
        }
        baseTitleBar.setNavBar(navBarModel, leftMenuClickListener, rightMenuClickListener);
    }

    /**
     * The injected back item finishes the activity unless it is missing or already finishing;
     * every other left click, including a back click that could not finish, goes to the selected
     * tab as "navbar::left-item-click".
     */
    private IWatlasTitleBarMenuClickListener leftMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> data) {
            boolean customBackHandled = false;
            if (data != null) {
                Object item = data.get("item");
                if (item != null && item instanceof NavBarItem) {
                    NavBarItem navBarItem = (NavBarItem) item;
                    if (ID_NATIVE_BTN_BACK.equalsIgnoreCase(navBarItem.id) && getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                        customBackHandled = true;
                    }
                }
            }
            if (!customBackHandled) {
                ITabFragment currFragment = getCurrFragment();
                if (currFragment != null) {
                    currFragment.notifyMenuClicked("navbar::left-item-click", data);
                }
            }
        }
    };

    /**
     * Right nav clicks go to the selected tab as "navbar::right-item-click"; nothing happens when
     * it is not an ITabFragment.
     */
    private IWatlasTitleBarMenuClickListener rightMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> data) {
            ITabFragment currFragment = getCurrFragment();
            if (currFragment != null) {
                currFragment.notifyMenuClicked("navbar::right-item-click", data);
            }
        }
    };

    /**
     * Marks leaving the previous tracked page before entering the new tab's utPageName; an index
     * outside tabConfigList leaves utPage unchanged.
     */
    private void logUtPage(int newIndex) {
        if (tabConfigList != null && newIndex >=0 && newIndex < tabConfigList.size()) {
            TabContainerSchemeConfig.TabItemConfig item = tabConfigList.get(newIndex);
            utPage = item.utPageName;
            utService.leavePage(this.getActivity());
            utService.enterPage(this.getActivity(), utPage);
        }
    }

    @Override
    public String getUTPageName() {
        // Null until the first tab selection inside tabConfigList.
        return utPage;
    }

    /**
     * Resolves currentTabIndex through the adapter, which creates the fragment if not yet cached;
     * returns null when no tab is selected or the fragment is not an ITabFragment.
     */
    private ITabFragment getCurrFragment() {
        Fragment fragment = null;
        if (adapter != null && currentTabIndex >=0 && currentTabIndex < adapter.getCount()) {
            fragment = adapter.getItem(currentTabIndex);
        }
        if (fragment != null && fragment instanceof ITabFragment) {
            return (ITabFragment) fragment;
        }

        LogUtils.debug(TAG, "getCurrFragment == null");
        return null;
    }

    /**
     * Same lookup as getCurrFragment but narrowed to weex tabs, used for lifecycle and event
     * forwarding.
     */
    private TabWeexFragment getTabWeexFragment() {
        Fragment fragment = null;
        if (adapter != null && currentTabIndex >=0 && currentTabIndex < adapter.getCount()) {
            fragment = adapter.getItem(currentTabIndex);
        }
        if (fragment != null && fragment instanceof TabWeexFragment) {
            return (TabWeexFragment) fragment;
        }

        LogUtils.debug(TAG, "getTabWeexFragment == null");
        return null;
    }

    @Override
    public boolean isBackHooked() {
        // The selected tab decides whether back is hooked when it implements IKeyboardHookFeature;
        // otherwise the base class answers.
        ITabFragment currFragment = getCurrFragment();
        if (currFragment != null && currFragment instanceof IKeyboardHookFeature) {
            return ((IKeyboardHookFeature) currFragment).isBackHooked();
        }
        return super.isBackHooked();
    }

    @Override
    public boolean onBackPressed() {
        // A hooked tab gets the back press first; only when it returns false, or is not hooked,
        // does the base class handle it. Both steps are logged through LogService.logError.
        ITabFragment currFragment = getCurrFragment();
        if (currFragment != null && currFragment instanceof IKeyboardHookFeature) {
            IKeyboardHookFeature hkFrag = (IKeyboardHookFeature) currFragment;
            boolean isBackHooked = hkFrag.isBackHooked();
            LogService.logError("watlas", "keyboardhook", "ITabFragment keyboardhook:" + currFragment + "   isBackHooked:" + isBackHooked);
            if (isBackHooked) {
                boolean result = hkFrag.onBackPressed();
                LogService.logError("watlas", "keyboardhook", " keyboardhook:" + currFragment  + "    result:" + result);
                if (result) {
                    return true;
                }
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void setNavBar(String info) {
        // Applies a nav bar parsed from JSON straight to the title bar with the shared listeners;
        // unlike updateTitleBar, no back item is added.
        NavBarModel navBarModel = JsonUtil.parseObject(info, NavBarModel.class);
        if (baseTitleBar != null) {
            baseTitleBar.setNavBar(navBarModel, leftMenuClickListener, rightMenuClickListener);
        }
    }

    @Override
    public void setNavBarTitle(NavBarItem navBarItem) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarTitle(navBarItem);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> navBarItems) {
        if (baseTitleBar != null) {
            // Right items share rightMenuClickListener, so their clicks reach the selected tab.
            baseTitleBar.setNavBarRightItemList(navBarItems, rightMenuClickListener);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> navBarItems) {
        if (baseTitleBar != null) {
            // Left items use leftMenuClickListener, so an item carrying the back id still finishes
            // the activity.
            baseTitleBar.setNavBarLeftItemList(navBarItems, leftMenuClickListener);
        }
    }

    @Override
    public void scrollToTop() {
        // Forwarded only when the selected tab implements IGoTopAndRefresh; otherwise nothing
        // happens.
        ITabFragment currFragment = getCurrFragment();
        if (currFragment != null && currFragment instanceof IGoTopAndRefresh) {
            IGoTopAndRefresh info = (IGoTopAndRefresh)currFragment;
            info.scrollToTop();
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        ITabFragment currFragment = getCurrFragment();
        if (currFragment != null && currFragment instanceof IGoTopAndRefresh) {
            IGoTopAndRefresh info = (IGoTopAndRefresh)currFragment;
            info.scrollToTopAndRefresh();
        }
    }
}

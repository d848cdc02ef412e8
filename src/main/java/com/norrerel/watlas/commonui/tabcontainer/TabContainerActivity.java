/*
 * Hosts a row of tab pages described by a scheme config passed in the launching intent, with a
 * view pager whose pages come from TabWeexPagerAdapter and a segmented tab layout taken from the
 * title bar. onCreate loads the config before super.onCreate, so schemeConfig, tabConfigs and
 * animationType are already set when the superclass runs. Every tab switch goes through selectTab,
 * which records selectedPosition, tells each fragment whether it is selected, rebuilds the nav bar
 * for the chosen fragment and updates the UT page name. Title bar menu clicks and back presses are
 * then routed to the fragment at selectedPosition.
 */
package com.norrerel.watlas.commonui.tabcontainer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.ui.statusbar.StatusBarHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPausePageTracker;
import com.norrerel.watlas.commonui.framework.activity.WatlasActivity;
import com.norrerel.watlas.commonui.titlebar.WatlasColorfulTitleBar;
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

@Route(path = "/watlas/tabContainer")
public class TabContainerActivity extends WatlasActivity implements ITitleBarFeature {
    /**
     * Set from uiConfig in onTitleBarCreated and read on every onResume to make the window
     * translucent.
     */
    protected boolean showUnderStatusBar = false;
    private static final String tag = "TabContainerActivity";
    private ViewPager viewPager;
    private SegmentedTabLayout tabLayout;
    private List<TabContainerSchemeConfig.TabItemConfig> tabConfigs;
    private TabWeexPagerAdapter pagerAdapter;
    private TabContainerSchemeConfig schemeConfig;
    private SchemeContainerAnimationType animationType = SchemeContainerAnimationType.DEFAULT;
    /**
     * Starts at -1 so the first selectTab call is never skipped by its same-position check.
     */
    private int selectedPosition = -1;
    /**
     * Cleared when uiConfig.hideBackButton is set; configureTitleBar adds the default back item
     * only while this is true.
     */
    private boolean showBackButton = true;
    /**
     * Id of the back item built by createDefaultBackItem; leftMenuListener compares it
     * case-insensitively and finishes the activity on a match.
     */
    private final String defaultBackId = "native_btn_back";
    /**
     * Value of the "selectedPage" extra, matched against tab page names to override the config's
     * selectedIndex.
     */
    private String selectedPageName = null;
    /**
     * Returned by getUTPageName; stays null until selectTab first succeeds with an index inside
     * tabConfigs.
     */
    private String utPageName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loadSchemeConfig();
        // Runs after loadSchemeConfig so the parsed config is in place for the superclass setup.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_tab_container_layout);
        // Must follow setContentView, because initViews looks up the view pager in the inflated
        // layout.
        initViews();
        utCallback = new UTPausePageTracker(this, this);
    }

    /**
     * Returns a new list holding only the entries whose isValid() is true, in their original
     * order; a null input gives an empty list.
     */
    private List<TabContainerSchemeConfig.TabItemConfig> filterValidTabs(List<TabContainerSchemeConfig.TabItemConfig> originList) {
        List<TabContainerSchemeConfig.TabItemConfig> validList = new ArrayList<>();
        if (originList != null) {
            for (TabContainerSchemeConfig.TabItemConfig tabConfig : originList) {
                if (tabConfig.isValid()) {
                    validList.add(tabConfig);
                }
            }
        }
        return validList;
    }

    private void loadSchemeConfig() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    if (bundle.containsKey("schemeConfig")) {
                        schemeConfig = (TabContainerSchemeConfig) BundleUtil.getBundleValue(bundle,
                                "schemeConfig", TabContainerSchemeConfig.class);
                    }
                    if (bundle.containsKey("selectedPage")) {
                        selectedPageName = bundle.getString("selectedPage");
                    }
                    // A missing config, a missing tab list, or a list left empty by filtering all
                    // fall back to createErrorConfig. For example, three tabs that all fail
                    // isValid leave size 0 and trigger the fallback.
                    if (schemeConfig == null || schemeConfig.tabConfigList == null) {
                        LogUtils.error(tag,
                                "scheme config invalid, use default error config");
                        schemeConfig = TabContainerSchemeConfig.createErrorConfig();
                    } else {
                        schemeConfig.tabConfigList = filterValidTabs(schemeConfig.tabConfigList);
                        if (schemeConfig.tabConfigList.size() == 0) {
                            LogUtils.error(tag,
                                    "scheme config invalid, use default error config");
                            schemeConfig = TabContainerSchemeConfig.createErrorConfig();
                        }
                    }
                    if (schemeConfig != null) {
                        if (schemeConfig.uiConfig != null) {
                            // Only when uiConfig is present is animationType replaced; otherwise
                            // it stays DEFAULT.
                            animationType = SchemeContainerAnimationType.mapToValue(
                                    schemeConfig.uiConfig.animationType);
                        }
                        tabConfigs = schemeConfig.tabConfigList;
                    }
                } catch (Exception e) {
                    LogUtils.error(tag, "" + e);
                }
            }
        }
    }

    /**
     * Order matters: the adapter must exist before the tab layout binds to the pager, and
     * selectTab returns early while pagerAdapter is null.
     */
    private void initViews() {
        this.viewPager = findViewById(AppResources.Id.viewpager);
        setupViewPager();
        setupTabLayout();
        int initialTab = getInitialTabIndex();
        // Passes false, so the first page appears without a scroll animation; an index outside the
        // adapter's range is ignored by selectTab.
        selectTab(initialTab, false);
    }

    @Override
    protected void onTitleBarCreated(IWatlasTitleBar titleBar) {
        super.onTitleBarCreated(titleBar);
        if (schemeConfig != null) {
            BaseSchemeConfig.UiConfig uiConfig = schemeConfig.uiConfig;
            if (uiConfig == null) {
                uiConfig = new BaseSchemeConfig.UiConfig();
            }
            // Checks the activity's titleBar field, not the parameter, before changing the bar.
            if (this.titleBar != null) {
                showBackButton = !uiConfig.hideBackButton;
                this.titleBar.setEnableTabLayout(true);
                this.titleBar.setDividerLineVisible(!uiConfig.hideDividerLine);
            }
            // Applied even when the title bar is null, since it only affects the window in
            // applyStatusBarPadding.
            showUnderStatusBar = uiConfig.showUnderStatusBarInAndroid;
        } else {
            LogUtils.debug(tag, "no scheme config");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume rather than once, so the translucent window setting is
        // restored after the activity returns to the foreground.
        applyStatusBarPadding();
    }

    private void applyStatusBarPadding() {
        if (showUnderStatusBar) {
            StatusBarHelper.setTranslucent(getWindow());
        }
    }

    private void setupViewPager() {
        if (viewPager == null) {
            return;
        }
        // Keeps two pages on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabWeexPagerAdapter(this, this, getSupportFragmentManager(), tabConfigs);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Starts from selectedIndex and replaces it with the first page whose pageName matches
     * selectedPageName, ignoring case. With selectedIndex 0, selectedPageName "Mine" and page
     * names ["home", "mine"], the result is 1. If nothing matches, selectedIndex is returned
     * unchanged.
     */
    private int getInitialTabIndex() {
        int index = schemeConfig != null ? schemeConfig.selectedIndex : 0;
        if (TextUtils.isEmpty(selectedPageName) || schemeConfig == null
                || schemeConfig.tabConfigList == null) {
            return index;
        }
        List<TabContainerSchemeConfig.TabItemConfig> tabsConfigList = schemeConfig.tabConfigList;
        for (int i = 0; i < tabsConfigList.size(); i++) {
            if (selectedPageName.equalsIgnoreCase(tabsConfigList.get(i).pageName)) {
                index = i;
                LogUtils.debug(tag, "select page:"
                        + selectedPageName + "  index:" + index);
                break;
            }
        }
        return index;
    }

    private void setupTabLayout() {
        tabLayout = titleBar.getTabLayout();
        if (tabLayout == null) {
            LogUtils.error(tag, "tab layout==null");
            return;
        }
        // The colorful title bar is told the tab count, with 0 used when tabConfigs is null.
        if (titleBar instanceof WatlasColorfulTitleBar) {
            ((WatlasColorfulTitleBar) titleBar).setTabCount(tabConfigs == null ? 0 : tabConfigs.size());
        }
        tabLayout.setButtonLayout(AppResources.Layout.item_segmented_tab);
        // Binds the tabs to the pager, so the tabs follow the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new SegmentedTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Tab taps switch without a smooth scroll, the same way as the initial selection.
                selectTab(position, false);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            // A tap on the already selected tab scrolls the page to the top when its fragment
            // implements IGoTopAndRefresh; other fragments ignore the tap.
            @Override
            public void onTabReselected(int position) {
                Fragment fragment = pagerAdapter.getItem(position);
                if (fragment == null || !(fragment instanceof IGoTopAndRefresh)) {
                    return;
                }
                IGoTopAndRefresh goTopAndRefresh = (IGoTopAndRefresh) fragment;
                goTopAndRefresh.scrollToTop();
            }
        });
    }

    private void selectTab(int position, boolean smoothScroll) {
        LogUtils.debug(tag,
                "selected TAB, new position:" + position + "  smoothScroll:" + smoothScroll);
        // Skips a repeat of the current position, so fragments are not notified twice, and skips
        // any index outside 0 to getCount()-1.
        if (pagerAdapter == null || selectedPosition == position
                || position >= pagerAdapter.getCount() || position < 0) {
            return;
        }
        // Recorded before the pager null check, so getCurrentFragment and onBackPressed follow the
        // new tab even if the pager is missing.
        selectedPosition = position;
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(position, smoothScroll);
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof ITabFragment) {
                ITabFragment tab = (ITabFragment) fragment;
                // Only the selected fragment gets this activity as its title bar delegator; every
                // other fragment receives null.
                tab.setTitleBarFeatureDelegator(i == selectedPosition ? this : null);
                if (i == selectedPosition) {
                    configureTitleBar(tab);
                    tab.notifyTabViewSelected();
                } else {
                    tab.notifyTabUnselected();
                }
            } else {
                LogUtils.error(tag, "unsupported fragment type:" + fragment);
            }
        }
        // Runs once for each successful selection, after the fragments have been notified.
        updateUtPage(position);
    }

    /**
     * Builds the left-side back button using the icon-font string resource and the id that
     * leftMenuListener recognises.
     */
    protected NavBarItem createDefaultBackItem() {
        NavBarItem back = new NavBarItem();
        back.id = defaultBackId;
        back.type = 3;
        back.content = getString(AppResources.Strings.icon_font_watlas_back);
        return back;
    }

    /**
     * When the fragment has not set its own left title and the back button is enabled, the model's
     * left list is replaced by a single default back item, even if it already had left items. A
     * null model is created first so the back item can still be shown.
     */
    private void configureTitleBar(ITabFragment tab) {
        if (titleBar == null || tab == null) {
            return;
        }
        NavBarModel navBarModel = tab.getNavBarModel();
        if (!tab.hasSetLeftTitle() && showBackButton) {
            if (navBarModel == null) {
                navBarModel = new NavBarModel();
            }
            navBarModel.left = new ArrayList<>();
            navBarModel.left.add(createDefaultBackItem());
            LogUtils.debug(tag, "set default back button");
        }
        titleBar.setNavBar(navBarModel, leftMenuListener, rightMenuListener);
    }

    /**
     * Stores the new tab's utPageName and then calls onPause on the tracker created in onCreate;
     * positions outside tabConfigs leave the name unchanged.
     */
    private void updateUtPage(int position) {
        if (tabConfigs == null || position < 0 || position >= tabConfigs.size()) {
            return;
        }
        utPageName = tabConfigs.get(position).utPageName;
        utCallback.onPause();
    }

    @Override
    public void onBackPressed() {
        // A back press that arrives while finishing is logged and dropped.
        if (isFinishing()) {
            LogUtils.error("watlas_widget_framework", "activity now is finishing, ignore onBackPressed." + this);
            LogService.logError("watlas","watlas_widget_framework","activity now is finishing, ignore onBackPressed." + this);
            return;
        }
        ITabFragment fragment = getCurrentFragment();
        // Updates the inherited flag on every back press, so it reflects the fragment selected at
        // that moment.
        hasKeyboardHookFeature = fragment instanceof IKeyboardHookFeature;
        if (fragment instanceof IKeyboardHookFeature) {
            IKeyboardHookFeature keyboardHookFeature = (IKeyboardHookFeature) fragment;
            boolean isBackHooked = keyboardHookFeature.isBackHooked();
            LogService.logError("watlas","keyboardhook","ITabFragment keyboardhook:" + fragment + "   isBackHooked:" + isBackHooked);
            // When the fragment hooks back, its onBackPressed result is only logged, and the
            // activity's default back handling is skipped either way.
            if (isBackHooked) {
                boolean backPressRet = keyboardHookFeature.onBackPressed();
                LogService.logError("watlas","keyboardhook"," keyboardhook:" + fragment + "    result:" + backPressRet);
                return;
            }
      }
        super.onBackPressed();
    }

    @Override
    public String getUTPageName() {
      return utPageName;
    }

    /**
     * Returns the fragment at selectedPosition, or null when nothing is selected yet, the index is
     * out of range, or the fragment is not an ITabFragment.
     */
    private ITabFragment getCurrentFragment() {
        Fragment fragment = null;
        if (pagerAdapter != null && selectedPosition >= 0 && selectedPosition < pagerAdapter.getCount()) {
            fragment = pagerAdapter.getItem(selectedPosition);
        }
        if (fragment == null || !(fragment instanceof ITabFragment)) {
            LogUtils.error(tag, "getCurrFragment == null");
            return null;
        }
        return (ITabFragment) fragment;
    }

    /**
     * A click on the default back item finishes the activity. Any other left click, including one
     * with null args, is forwarded to the current fragment as "navbar::left-item-click".
     */
    private IWatlasTitleBarMenuClickListener leftMenuListener =
            new IWatlasTitleBarMenuClickListener() {
                @Override
                public void onMenuClicked(Map<String, Object> args) {
                    if (args != null) {
                        Object o = args.get("item");
                        if (o != null && o instanceof NavBarItem) {
                            NavBarItem navBarItem = (NavBarItem) o;
                            if (defaultBackId.equalsIgnoreCase(navBarItem.id)) {
                                finish();
                                return;
                            }
                        }
                    }
                    ITabFragment tab = getCurrentFragment();
                    if (tab != null) {
                        tab.notifyMenuClicked("navbar::left-item-click", args);
                    }
                }
            };

    /**
     * Forwards every right-side click to the current fragment as "navbar::right-item-click"; the
     * click is dropped when there is no current fragment.
     */
    private IWatlasTitleBarMenuClickListener rightMenuListener =
            new IWatlasTitleBarMenuClickListener() {
                @Override
                public void onMenuClicked(Map<String, Object> args) {
                    ITabFragment fragment = getCurrentFragment();
                    if (fragment != null) {
                        fragment.notifyMenuClicked("navbar::right-item-click", args);
                    }
                }
            };

    /**
     * Parses the JSON into a NavBarModel and installs it with the same listeners that
     * configureTitleBar uses, so clicks route the same way.
     */
    @Override
    public void setNavBar(String jsonStr) {
        NavBarModel navBarModel = JsonUtil.parseObject(jsonStr, NavBarModel.class);
        if (titleBar != null) {
            titleBar.setNavBar(navBarModel, leftMenuListener, rightMenuListener);
        }
    }

    @Override
    public void setNavBarTitle(NavBarItem titleModel) {
        if (titleBar != null) {
            titleBar.setNavBarTitle(titleModel);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> menuList) {
        if (titleBar != null) {
            titleBar.setNavBarRightItemList(menuList, rightMenuListener);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> menuList) {
        if (titleBar != null) {
            titleBar.setNavBarLeftItemList(menuList, leftMenuListener);
        }
    }

    /**
     * UP_DOWN slides out to the bottom; LEFT_RIGHT, DEFAULT and any other value slide out to the
     * right.
     */
    @Override
    protected int getExitAnimation() {
        int anim = AppResources.Anim.slide_out_right;
        switch (animationType) {
            case LEFT_RIGHT:
            case DEFAULT:
                anim = AppResources.Anim.slide_out_right;
                break;
            case UP_DOWN:
                anim = AppResources.Anim.slide_out_bottom;
                break;
            default:
                break;
        }
        return anim;
    }

    /**
     * Mirrors getExitAnimation: UP_DOWN slides in from the bottom, and every other value slides in
     * from the right.
     */
    @Override
    protected int getEnterAnimation() {
        int anim = AppResources.Anim.slide_in_right;
        switch (animationType) {
            case LEFT_RIGHT:
            case DEFAULT:
                anim = AppResources.Anim.slide_in_right;
                break;
            case UP_DOWN:
                anim = AppResources.Anim.slide_in_bottom;
                break;
            default:
                break;
        }
        return anim;
    }

  /**
   * Returns true unconditionally to the superclass hook.
   */
  @Override
  public boolean shouldSkipPage() {
    return true;
  }
}

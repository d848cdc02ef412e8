/*
 * Hosts a set of Weex pages as tabs under one shared title bar. parseIntent reads a
 * TabWeexSchemeConfig from the extras, TabWeexPagerAdapter turns each tab config into a
 * TabWeexFragment, and the title bar's segmented tab layout is bound to the ViewPager. Every tab
 * change goes through selectTab, which moves the pager and gives the title-bar delegator only to
 * the selected fragment. It then replays that fragment's cached nav bar and tells each fragment
 * whether it is selected. Menu clicks come back through the two listeners, which either finish for
 * the back item or forward a global event to the current fragment.
 */
package com.norrerel.watlas.commonui.weex.tab;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.ui.statusbar.StatusBarUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPausePageTracker;
import com.norrerel.watlas.commonui.framework.activity.WatlasActivity;
import com.norrerel.watlas.commonui.titlebar.WatlasColorfulTitleBar;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerAnimationType;
import com.norrerel.watlas.weex.support.schemeconfig.TabWeexSchemeConfig;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DESCRIPTION:Weex TAB page.
 */
@Route(path = "/watlas/tabWeex")
public class TabWeexActivity extends WatlasActivity implements ITitleBarFeature {
    private ViewPager viewPager;
    private SegmentedTabLayout tabLayout;
    private String logTag = "TabWeexActivity";
    /**
     * Filled from the "schemeConfig" extra and replaced by the error config when it is missing or
     * has no tabs, so it is null afterwards only if parsing threw.
     */
    private TabWeexSchemeConfig schemeConfig;
    private SchemeContainerAnimationType animationType = SchemeContainerAnimationType.DEFAULT;
    private TabWeexPagerAdapter pagerAdapter;

    private List<TabWeexSchemeConfig.TabConfig> tabConfigs;
    /**
     * -1 means no tab applied yet, so the first selectTab call is never dropped as a repeat.
     */
    private int selectedPosition = -1;

    // 是否显示返回按钮
    private boolean showBackButton = true;
    /**
     * leftMenuListener compares clicked items against this id, ignoring case, to decide when to
     * finish.
     */
    private final String backButtonId = "native_btn_back";

    // 选中的页面名字
    private String selectedPageName = null;

    // ut page name
    private String utPageName = null;

    /**
     * Applies the UI part of the config to the shared title bar. A missing uiConfig counts as all
     * defaults, so the back button and divider stay shown. It also copies the status-bar flag that
     * onResume reads; with no config it only logs.
     */
    @Override
    protected void onTitleBarCreated(IWatlasTitleBar titleBar) {
        super.onTitleBarCreated(titleBar);
        if(schemeConfig != null){
            BaseSchemeConfig.UiConfig uiData = schemeConfig.uiConfig;
            if(uiData == null){
                uiData = new BaseSchemeConfig.UiConfig();
            }
            if(this.titleBar != null){
                this.titleBar.setEnableTabLayout(true);
                // 默认显示返回
                showBackButton = !uiData.hideBackButton;
                this.titleBar.setEnableTabLayout(true);
                this.titleBar.setDividerLineVisible(!uiData.hideDividerLine);
            }
            showUnderStatusBar = uiData.showUnderStatusBarInAndroid;
        } else {
            LogUtils.info(logTag,"no scheme config");
        }
    }

    // 是否在状态栏下绘制，android有效
    protected boolean showUnderStatusBar = false;
    /**
     * parseIntent runs before super.onCreate so schemeConfig, tabConfigs and animationType are
     * already set if the base class calls onTitleBarCreated or the animation getters during its
     * setup. initViews needs the layout first because it looks up the pager and reads titleBar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        parseIntent();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_tab_weex_layout);
        initViews();

        utCallback = new UTPausePageTracker(this,this);
    }

    /**
     * A null intent or null extras leaves every field at its default. Any exception is logged and
     * swallowed, which can leave schemeConfig and tabConfigs unset.
     */
    private void parseIntent(){
        if(this.getIntent() == null){
            return;
        }
        Bundle args = this.getIntent().getExtras();
        if(args == null){
            return;
        }
        try{
            if(args.containsKey("schemeConfig")){
                schemeConfig = BundleUtil.getBundleValue(args,"schemeConfig", TabWeexSchemeConfig.class);
            }
            if(args.containsKey("selectedPage")){
                selectedPageName = args.getString("selectedPage");
            }

            if(schemeConfig == null || schemeConfig.tabConfigList == null || schemeConfig.tabConfigList.size() == 0){
                LogUtils.error(logTag,"scheme config invalid, use default error config");
                schemeConfig = TabWeexSchemeConfig.createErrorConfig();
            }

            if(schemeConfig != null){
                if(schemeConfig.uiConfig != null){
                    animationType = SchemeContainerAnimationType.mapToValue(schemeConfig.uiConfig.animationType);
                }
                tabConfigs = schemeConfig.tabConfigList;
            }
        }catch (Exception e){
            LogUtils.error(logTag,"" + e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        applyStatusBarStyle();
    }

    private void applyStatusBarStyle(){
        if(showUnderStatusBar){
            StatusBarUtil.applyTransparentStatus(this.getWindow());
        }
    }

    private void initViews(){
        viewPager = (ViewPager)findViewById(AppResources.Id.viewpager);
        // The adapter must exist before setupTabLayout binds the tab layout to the pager.
        setupViewPager();
        setupTabLayout();
    }


    private void setupViewPager(){
        if(viewPager == null){
            return;
        }

        // Keeps two pages on each side alive, so with three tabs no page is dropped by swiping.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabWeexPagerAdapter(this,getSupportFragmentManager(),tabConfigs);
        viewPager.setAdapter(pagerAdapter);
        selectTab(findSelectedIndex(),false);
    }

    // 根据参数确定选中index
    private int findSelectedIndex(){
        // The config's selectedIndex is the default. A non-empty selectedPage overrides it with
        // the first tab whose pageName matches ignoring case: tabs home and mine with selectedPage
        // MINE give 1, and an unmatched name keeps selectedIndex. selectTab ignores a result out
        // of range.
        int selectedIndex = schemeConfig != null ? schemeConfig.selectedIndex:0 ;
        if(!TextUtils.isEmpty(selectedPageName) &&
                schemeConfig != null && schemeConfig.tabConfigList != null){
            // set current item by name
            List<TabWeexSchemeConfig.TabConfig> tabWeexConfigList = schemeConfig.tabConfigList;
            for(int index = 0; index < tabWeexConfigList.size(); index ++){
                TabWeexSchemeConfig.TabConfig tabWeexConfig = tabWeexConfigList.get(index);
                if(selectedPageName.equalsIgnoreCase(tabWeexConfig.pageName)){
                    // 找到选中page，修改selectedIndex
                    selectedIndex = index;
                    LogUtils.info(logTag,"select page:" + selectedPageName + "  index:" + selectedIndex);
                    break;
                }
            }

        }
        return selectedIndex;
    }

    /**
     * Reads the tab layout from titleBar, so the title bar must exist when initViews runs. The
     * colorful title bar gets the tab count before the layout is bound to the pager's pages.
     */
    private void setupTabLayout(){
        tabLayout = titleBar.getTabLayout();
        if(tabLayout == null){
            LogUtils.error(logTag,"tab layout==null");
            return;
        }
        if(titleBar instanceof WatlasColorfulTitleBar){
            ((WatlasColorfulTitleBar)titleBar).setTabCount(tabConfigs == null ? 0: tabConfigs.size());
        }
        tabLayout.setButtonLayout(AppResources.Layout.item_segmented_tab);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new SegmentedTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                selectTab(i,false);
            }

            @Override
            public void onTabUnselected(int i) {

            }

            // A second tap on the current tab scrolls its fragment to the top when it implements
            // IGoTopAndRefresh.
            @Override
            public void onTabReselected(int i) {
                // 当前tab再次被点击
                TabWeexFragment fragment = pagerAdapter.getFragment(i);
                if(fragment != null
                        && fragment instanceof IGoTopAndRefresh){
                    ((IGoTopAndRefresh)fragment).scrollToTop();
                }
            }
        });
    }

    /**
     * Repeats and out-of-range positions return before any state changes. selectedPosition is
     * updated before the pager check, so without a pager the index moves but no fragment is told.
     */
    private void selectTab(int position,boolean smoothScroll){
        LogUtils.info(logTag,"selected TAB, new position:" + position + "  smoothScroll:" + smoothScroll);
        if(pagerAdapter == null){
            return;
        }

        if(selectedPosition == position){ // 避免重复选中
            return;
        }

        if(position >= pagerAdapter.getCount() || position < 0){
            return;
        }

        selectedPosition = position;

        if(viewPager == null){
            return;
        }
        viewPager.setCurrentItem(selectedPosition,smoothScroll);
        int count = pagerAdapter.getCount();
        // getFragment creates any missing fragment, so this loop builds one for every tab. Only
        // the selected fragment keeps this activity as delegator, so nav bar calls from hidden
        // tabs only update their own cached model; it then gets its nav bar replayed and the
        // selected notice, and the others get notifyTabUnselected.
        for (int i = 0; i < count; i++) {
            TabWeexFragment f = pagerAdapter.getFragment(i);
            if (f != null) {
                f.setTitleBarFeatureDelegator(i == selectedPosition ? TabWeexActivity.this : null);

                if (i == this.selectedPosition) {
                    setupFragmentTitleBar(f);
                    f.notifyTabViewSelected();
                } else {
                    f.notifyTabUnselected();
                }
            }
        }
        updateUtPageName(selectedPosition);
    }

    protected NavBarItem createBackNavItem(){
        NavBarItem backMenu = new NavBarItem();
        backMenu.id = backButtonId;
        backMenu.type = 3;
        backMenu.content = getString(AppResources.Strings.icon_font_watlas_back);
        return backMenu;
    }
    /**
     * When the page never set left items and back is enabled, the left list becomes a single back
     * item. getNavBarModel returns the fragment's own model, so that replacement is stored there
     * too. Otherwise the model, even null, is passed as is.
     */
    private void setupFragmentTitleBar(TabWeexFragment fragment){
        if(titleBar == null){
            return;
        }
        if(fragment == null){
            return;
        }
        NavBarModel navBarModel = fragment.getNavBarModel();

        // 设置默认导航栏按钮
        if(!fragment.hasSetLeftTitle() && showBackButton){
            if(navBarModel == null){
                navBarModel = new NavBarModel();
            }
            navBarModel.left = new ArrayList<>();
            navBarModel.left.add(createBackNavItem());
            LogUtils.info(logTag,"set default back button");
        }


        titleBar.setNavBar(navBarModel,leftMenuListener,rightMenuListener);
    }

    /**
     * Takes the ut page name from the tab config at that index, then calls utCallback.onPause().
     * An index outside tabConfigs changes nothing.
     */
    private void updateUtPageName(int selectedIndex){
        if(tabConfigs == null || selectedIndex < 0 ||
                selectedIndex >= tabConfigs.size()){
            return;
        }
        TabWeexSchemeConfig.TabConfig config = tabConfigs.get(selectedIndex);
        utPageName = config.utPageName;
        utCallback.onPause();
    }

    @Override
    public String getUTPageName() {
        return utPageName;
    }


    private TabWeexFragment getCurrentFragment(){
        if(pagerAdapter == null
                || selectedPosition < 0
                || selectedPosition >= pagerAdapter.getCount()){
            return null;
        }
        return pagerAdapter.getFragment(selectedPosition);
    }

    /**
     * The clicked item arrives under the "item" key. The default back item finishes the activity;
     * every other left click, including null data, goes to the current fragment as
     * navbar::left-item-click.
     */
    private IWatlasTitleBarMenuClickListener leftMenuListener = new IWatlasTitleBarMenuClickListener(){

        @Override
        public void onMenuClicked(Map<String, Object> itemData) {
            if(itemData != null){
                Object itemObj = itemData.get("item");
                if(itemObj != null
                        && itemObj instanceof NavBarItem
                        && backButtonId.equalsIgnoreCase(((NavBarItem)itemObj).id)){
                    // 返回按钮
                    finish();
                    return;
                }
            }

            // 如果非是返回按钮，交给对应的WeexFragment
            TabWeexFragment fragment = getCurrentFragment();
            if(fragment != null){
                fragment.fireGlobalEvent("navbar::left-item-click",itemData);
            }

        }
    };

    /**
     * Right items have no built-in action and are always forwarded as navbar::right-item-click.
     */
    private IWatlasTitleBarMenuClickListener rightMenuListener = new IWatlasTitleBarMenuClickListener(){

        @Override
        public void onMenuClicked(Map<String, Object> itemData) {
            TabWeexFragment fragment = getCurrentFragment();
            if(fragment != null){
                fragment.fireGlobalEvent("navbar::right-item-click",itemData);
            }
        }
    };



    /**
     * Called by the selected fragment through its delegator. The JSON is parsed and applied with
     * this activity's listeners, so clicks route back through leftMenuListener and
     * rightMenuListener.
     */
    @Override
    public void setNavBar(String data) {
        NavBarModel item = JsonUtil.parseObject(data,NavBarModel.class);
        if(titleBar != null){
            titleBar.setNavBar(item,leftMenuListener,rightMenuListener);
        }
    }

    @Override
    public void setNavBarTitle(NavBarItem data) {
        if(titleBar != null){
            titleBar.setNavBarTitle(data);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> data) {
        if(titleBar != null){
            titleBar.setNavBarRightItemList(data,rightMenuListener);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> data) {
        if(titleBar != null){
            titleBar.setNavBarLeftItemList(data,leftMenuListener);
        }
    }

    /**
     * UP_DOWN slides out through the bottom; DEFAULT, LEFT_RIGHT and any other type slide out to
     * the right, and getEnterAnimation mirrors this.
     */
    @Override
    protected int getExitAnimation(){
        int value = AppResources.Anim.slide_out_right;
        switch (animationType){
            case UP_DOWN: {
                value = AppResources.Anim.slide_out_bottom;
                break;
            }
            case LEFT_RIGHT:
            case DEFAULT:
            default: {
                value = AppResources.Anim.slide_out_right;
                break;
            }
        }
        return value;
    }
    @Override
    protected int getEnterAnimation(){
        int value = AppResources.Anim.slide_in_right;
        switch (animationType){
            case UP_DOWN: {
                value = AppResources.Anim.slide_in_bottom;
                break;
            }
            case LEFT_RIGHT:
            case DEFAULT:
            default: {
                value = AppResources.Anim.slide_in_right;
                break;
            }
        }
        return value;
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }

}

/*
 * Activity that shows a set of web pages as tabs: a segmented tab bar above a ViewPager. It reads
 * a JSON list of tab models and a starting index from the intent extras before building views,
 * because the pager adapter and the initial selection depend on both. It passes itself to the
 * adapter as the title bar feature, so tab pages send their nav bar calls here. Of those calls
 * only the right item is handled: it becomes a button whose click posts an event to the page that
 * is currently selected. The other nav bar calls are only logged.
 */
package com.norrerel.watlas.commonui.webview.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.framework.activity.WatlasNoTitleNoEmptyActivity;
import com.norrerel.watlas.commonui.tabcontainer.TabTitleModel;
import com.norrerel.watlas.commonui.webview.BaseWindvaneFragment;
import com.norrerel.watlas.util.HexCharUtil;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

/**
 * 废弃
 */
@Deprecated
@Route(path = "/watlas/tabWindvane")
public class TabWindvaneActivity extends WatlasNoTitleNoEmptyActivity implements ITitleBarFeature {

    private static final String TAG = "TabWindvaneActivity";

    private List<TabTitleModel> tabTitles;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Kept in step with the pager by onPageSelected. The right nav button uses it to find the page
     * to notify.
     */
    private int selectedTabIndex = 0;

    private IconFontTextView shareButton;

    SegmentedTabLayout tabLayout;
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_tab_windvane_layout);
        // Must run before initViews, because setupViewPager hands tabTitles to the adapter and
        // selects selectedTabIndex.
        readIntentExtras();
        initViews();

    }


    private void initViews() {

        tabLayout = (SegmentedTabLayout) findViewById(AppResources.Id.tab_layout);

        viewPager = (ViewPager) findViewById(AppResources.Id.tab_viewpager);
        shareButton = (IconFontTextView) findViewById(AppResources.Id.v_share);
        View backButton = findViewById(AppResources.Id.v_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The pager gets its adapter before the tab layout is linked to it.
        setupViewPager();
        setupTabLayout();
    }

    private void readIntentExtras() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();

        // The "titles" extra is a JSON array of tab models. The adapter counts a null list as zero
        // tabs.
        tabTitles = JsonUtil.parseArray(bundle.getString("titles"), TabTitleModel.class);

        try {
            // Despite its name, "selectionTitle" carries an index as text, defaulting to "0". A
            // non-numeric value such as "abc" falls back to the first tab.
            selectedTabIndex = Integer.valueOf(bundle.getString("selectionTitle", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            selectedTabIndex = 0;
        }


        //1. 拿到tab列表 展示 TabWindvaneActivity
       // 2. selectionTitle - 选中的title
    }

    private void setupTabLayout() {
        tabLayout.setButtonLayout(AppResources.Layout.item_segmented_tab);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new SegmentedTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // A tap on a segment moves the pager with animation; swipes come back through
                // onPageSelected.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

    }

    private void setupViewPager() {
        if (viewPager == null) {
            return;
        }
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not rebuild their web views.
        viewPager.setOffscreenPageLimit(2);
        // The class name argument is stored by the adapter; the fragment type it creates is chosen
        // from each tab's url.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), this, tabTitles, TabWindvaneFragment.class.getName(), this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (selectedTabIndex != position) {
                    selectedTabIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial jump is not animated, so the stored tab appears directly on open.
        selectTab(selectedTabIndex);
    }


    private void selectTab(int selectedTabIndex) {
        viewPager.setCurrentItem(selectedTabIndex, false);
    }


    /**
     * Type 1 content is decoded with HexCharUtil, and type 3 content is used as given. Empty
     * content or any other type gives "", e.g. type 2 with "abc" shows nothing.
     */
    private String convertNavBarContent(int type, String content) {
        String text = "";
        if (TextUtils.isEmpty(content)) {
            return text;
        }
        if (type == 1) {
            text = HexCharUtil.hexToChar(content);
        } else if (type == 3) {
            text = content;
        }
        return text;
    }


    @Override
    protected int getExitAnimation() {
        return AppResources.Anim.slide_out_right;
    }

    @Override
    protected int getEnterAnimation() {
        return AppResources.Anim.slide_in_right;
    }


    /**
     * Nav bar calls from tab pages arrive here; this one and the left item and title calls only
     * log, so pages cannot change them.
     */
    @Override
    public void setNavBar(String jsonStr) {
        LogUtils.info(TAG, "not supported yet");
    }

    @Override
    public void setNavBarRightItem(final List<NavBarItem> items) {
        // A null list or missing button leaves the button unchanged. Otherwise it is hidden first,
        // so an empty list or a null first item leaves it hidden.
        if (items == null || shareButton == null) {
            return;
        }
        shareButton.setVisibility(View.GONE);
        if (items.isEmpty()) {
            return;
        }

        // Only the first item is shown; any others are ignored.
        final NavBarItem item = items.get(0);
        if (item == null) {
            return;
        }
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setText(convertNavBarContent(item.type, item.content));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerAdapter != null) {
                    // instantiateItem looks up the fragment already held by the fragment manager
                    // for that tab, so the one shown is returned rather than a new one.
                    pagerAdapter.startUpdate(viewPager);
                    Object fragment = pagerAdapter.instantiateItem(viewPager, selectedTabIndex);
                    // finishUpdate commits any fragment transaction that instantiateItem opened.
                    pagerAdapter.finishUpdate(viewPager);
                    // The page receives the whole clicked item serialized as JSON, and only
                    // BaseWindvaneFragment pages get it.
                    if (fragment != null && fragment instanceof BaseWindvaneFragment) {
                        ((BaseWindvaneFragment) fragment).postEvent(
                                "MVPNavBar.menuItem.clicked",
                                JsonUtil.toJsonString(item));
                    }
                }
            }
        });
        // Text size follows the item type: 15 for plain text (type 3) and 18 for hex-decoded
        // content (type 1). Other types keep the current size.
        if (item.type == 3) {
            shareButton.setTextSize(15);
        } else if (item.type == 1) {
            shareButton.setTextSize(18);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> jsonStr) {
        LogUtils.info(TAG, "not supported yet");
    }

    @Override
    public void setNavBarTitle(NavBarItem options) {
        LogUtils.info(TAG, "not supported yet");
    }
}

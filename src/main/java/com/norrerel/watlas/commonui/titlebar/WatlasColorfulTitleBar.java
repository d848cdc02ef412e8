/*
 * A themed title bar with one left menu item, a center that shows either a title with an optional
 * logo or a segmented tab layout, up to three right menu items, a divider, a status-bar spacer and
 * a debug label. Views are bound in onFinishInflate, and the theme is applied then and again on
 * each setCustomTheme. setNavBar sends a NavBarModel to the title, left and right setters. The
 * right setter ends in updateCenterView, which widens the center's side margins from the count of
 * visible right items and never narrows them. show and hide slide the bar with a translationY
 * animation.
 */
package com.norrerel.watlas.commonui.titlebar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.ali.yulebao.utils.ui.statusbar.StatusBarUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.util.HexCharUtil;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatlasColorfulTitleBar extends RelativeLayout implements IWatlasTitleBar {
    /**
     * Map keys passed to onMenuClicked: the clicked NavBarItem and an index.
     */
    public static final String KEY_MENU_ITEM = "item";
    public static final String KEY_MENU_INDEX = "index";

    //左侧面板
    private View vLeftHolder = null;
    private TextView tvleft = null;

    //中间面板
    private TextView tvCenter = null;//中间文字

    //右侧面板
    private View vDivideLine = null;
    private View vRightHolder = null;
    private View vCenterHolder = null;
    private TextView tvRight1 = null;
    private TextView tvRight2 = null;
    private TextView tvRight3 = null;

    /**
     * Largest side margin given to the center holder so far; updateCenterView uses it as a lower
     * bound, so margins only grow over the view's life.
     */
    private int latestCenterUiHorizontalMargin = 0;
    //horizontalMargin只能增加，不能减少
    private ObjectAnimator mCurrentShowAnim;
    private TextView tvDebugInfo;
    //设计的Tab控件，默认不开启
    private boolean enableTabLayout;
    private SegmentedTabLayout tabLayout;
    private View vStatusEmptyView;

    private ImageView ivCenterIcon;
    private ImageView ivTabIcon;
    private View vCenterTextHolder;
    private View vTabContainer;

    private int tabCount = 0;
    /**
     * Filled by updateTheme; used for items that carry no colors of their own and for every slot
     * that is reset.
     */
    private ColorStateList defaultMenuColor;
    /**
     * Null until set; updateTheme then fills it with the factory default theme.
     */
    private WatlasTitleBarTheme mCustomTheme = null;

    private View.OnClickListener centerClickListener;
    private View.OnClickListener centerCommonClickListener;//自定义中间按钮监听器

    /**
     * Installed on the center holder; runs the custom listener first, then centerClickListener,
     * skipping whichever is null.
     */
    private View.OnClickListener innerCenterCommonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (centerCommonClickListener != null) {
                centerCommonClickListener.onClick(v);
            }

            if (centerClickListener != null) {
                centerClickListener.onClick(v);
            }
        }
    };

    /**
     * Flips as soon as an animation starts, not when it ends, so it reports the target state
     * during a slide.
     */
    private boolean isShowing = false;

    public WatlasColorfulTitleBar(Context context) {
        super(context);
    }

    public WatlasColorfulTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatlasColorfulTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static WatlasColorfulTitleBar createView(Context context) {
        return createView(context, null);
    }

    /**
     * Inflates without attaching, so the caller adds the bar; the cast holds only if the layout
     * root is this class.
     */
    public static WatlasColorfulTitleBar createView(Context context, ViewGroup parent) {
        return (WatlasColorfulTitleBar) LayoutInflater.from(context).
                inflate(AppResources.Layout.view_watlas_titlebar, parent, false);
    }

    /**
     * 预设tab个数，两个tab时显示tab图标
     */
    public void setTabCount(int tabCount) {
        // With exactly two tabs the tab icon shows, e.g. 2 gives VISIBLE and 1 or 3 gives GONE.
        this.tabCount = tabCount;

        boolean iconTab = tabCount == 2 && ivTabIcon != null;
        ivTabIcon.setVisibility(iconTab ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        vLeftHolder = findViewById(AppResources.Id.v_base_title_bar_left_holder);
        tvleft = (TextView) findViewById(AppResources.Id.v_base_title_bar_left);
        tvCenter = (TextView) findViewById(AppResources.Id.tv_base_title_center);

        vRightHolder = findViewById(AppResources.Id.v_base_title_bar_right_holder);
        tvRight1 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_1);
        tvRight2 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_2);
        tvRight3 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_3);
        vDivideLine = findViewById(AppResources.Id.v_base_title_bar_divider);
        vCenterHolder = findViewById(AppResources.Id.base_title_bar_center_holder);

        tvDebugInfo = (TextView) findViewById(AppResources.Id.tv_debug);
        tabLayout = (SegmentedTabLayout) findViewById(AppResources.Id.tab_layout);
        vStatusEmptyView = findViewById(AppResources.Id.fl_status_bar);

        ivCenterIcon = (ImageView) findViewById(AppResources.Id.iv_base_title_center_icon);
        ivTabIcon = findViewById(AppResources.Id.iv_base_title_tab_icon);

        vCenterTextHolder = findViewById(AppResources.Id.rl_center_text_holder);
        vTabContainer = findViewById(AppResources.Id.fl_base_title_tab_center);

        // Outside debug mode the label is hidden once here and setDebugInfo never shows it.
        if (Watlas.getConfig().isDebugMode()) {
            setDebugInfo(Watlas.getConfig().getDebugInfo());
        } else {
            tvDebugInfo.setVisibility(View.GONE);
        }

        // Runs after all views are bound, so a theme set before inflation is applied here.
        updateTheme();
    }

    private void updateTheme() {
        // tabLayout is null before inflation; setCustomTheme then only stores the theme and
        // initViews applies it later.
        if (tabLayout == null) {
            return;
        }
        if (mCustomTheme == null) {
            mCustomTheme = WatlasTitleBarFactory.createDefaultTheme(getContext());
        }

        // Menu text colors come from the theme's normal and pressed colors, with the resource
        // selector as fallback if the factory gives null.
        defaultMenuColor = WatlasTitleBarFactory.createMenuColorStateList(mCustomTheme.menuColorNormal, mCustomTheme.menuColorPressed);
        if (defaultMenuColor == null) {
            defaultMenuColor = getContext().getResources().getColorStateList(AppResources.Color.color_selector_titlebar);
        }

        ViewGroup.LayoutParams statusBarEmptyLp = vStatusEmptyView.getLayoutParams();
        // The spacer is sized to the status bar height and shown only when the theme asks the bar
        // to extend under the status bar.
        statusBarEmptyLp.height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
        vStatusEmptyView.setVisibility(mCustomTheme.showUnderStatusBar ? View.VISIBLE : View.GONE);

        // A background drawable wins over a color; a null color becomes white and is written back
        // into the theme object.
        if (mCustomTheme.backgroundDrawable != null) {
            setBackgroundDrawable(mCustomTheme.backgroundDrawable);
        } else {
            if (mCustomTheme.backgroundColor == null) {
                mCustomTheme.backgroundColor = Color.WHITE;
            }
            setBackgroundColor(mCustomTheme.backgroundColor);
        }

        tabLayout.setTintColor(mCustomTheme.tabTintColor, mCustomTheme.tabCheckedTextColor);
        tabLayout.setUnCheckedTintColor(mCustomTheme.tabUncheckedTintColor, mCustomTheme.tabUncheckedTextColor);
        tabLayout.setTintStrokeColor(mCustomTheme.tabTintStrokeColor);

        // Only a theme with a tab icon gets it set and gets the extra two-tab padding on the tab
        // layout.
        if (mCustomTheme.icTabLog != null) {
            ivTabIcon.setImageDrawable(mCustomTheme.icTabLog);
            tabLayout.setPaddingMoreWhenHasTwoTab(getContext().getResources().getDimensionPixelOffset(
                    AppResources.Dimen.title_bar_two_tab_extra_padding));
        }

        if (mCustomTheme.icLogo != null) {
            ivCenterIcon.setImageDrawable(mCustomTheme.icLogo);
            ivCenterIcon.setVisibility(View.VISIBLE);
        } else {
            ivCenterIcon.setVisibility(View.GONE);
        }

        tvCenter.setTextColor(mCustomTheme.centerTextColor);
    }

    public void setCustomTheme(WatlasTitleBarTheme theme) {
        mCustomTheme = theme;
        updateTheme();
    }

    @Override
    public SegmentedTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Three cases: in tab mode the tab container shows whatever the title; otherwise a non-empty
     * title shows the text block, and an empty one hides both.
     */
    private void setCenterUi(String title) {
        if (enableTabLayout) {
            vCenterTextHolder.setVisibility(View.GONE);
            vTabContainer.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(title)) {
                vCenterTextHolder.setVisibility(View.VISIBLE);
                vTabContainer.setVisibility(View.GONE);
                tvCenter.setText(title);
            } else {
                vCenterTextHolder.setVisibility(View.GONE);
                vTabContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setDebugInfo(String info) {
        if (Watlas.getConfig().isDebugMode()) {
            // An empty string hides the label; the text is still set.
            tvDebugInfo.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
            tvDebugInfo.setText(info);
        }
    }

    public void hide() {
        doHide();
    }

    public void show() {
        doShow();
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Animates from the current offset back to 0 over 1000 ms, so a show that interrupts a hide
     * resumes from wherever the bar stopped.
     */
    private void doShow() {
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }
        isShowing = true;
        mCurrentShowAnim = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0).setDuration(1000);
        mCurrentShowAnim.start();
        this.offsetTopAndBottom(0);
    }

    private void doHide() {
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }
        isShowing = false;
        // Slides up by the bar's own height, e.g. a 120 px bar goes to -120; before layout the
        // height is 0 and the bar does not move.
        mCurrentShowAnim = ObjectAnimator.ofFloat(this, "translationY", 0, -this.getHeight()).setDuration(1000);
        mCurrentShowAnim.start();
        // offsetTopAndBottom(0) changes nothing; the animated translation alone moves the view.
        this.offsetTopAndBottom(0);
    }

    @Override
    public void setDividerLineVisible(boolean visible) {
        if (vDivideLine != null) {
            vDivideLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEnableTabLayout(boolean enableTabLayout) {
        this.enableTabLayout = enableTabLayout;
    }

    public void setTitle(String title) {
        // An empty title is ignored, leaving the previous text; unlike setCenterUi this does not
        // touch the tab container.
        if (!StringUtils.isEmpty(title)) {
            vCenterTextHolder.setVisibility(View.VISIBLE);
            tvCenter.setText(title);
        }
    }

    @Override
    public void setCenterCommonClickListener(View.OnClickListener listener) {
        centerCommonClickListener = listener;
        // The combined listener is set on the holder each time, so the latest
        // centerCommonClickListener is the one called.
        if (vCenterHolder != null) {
            vCenterHolder.setOnClickListener(innerCenterCommonClickListener);
        }
    }

    @Override
    public void setNavBar(final NavBarModel data, final IWatlasTitleBarMenuClickListener leftMenuClickListener,
                          final IWatlasTitleBarMenuClickListener rightMenuClickListener) {
        // A null model clears the title, the left item and all right items.
        if (data == null) {
            setNavBarTitle(null);
            setNavBarLeftItemList(null, leftMenuClickListener);
            setNavBarRightItemList(null, rightMenuClickListener);
        } else {
            setNavBarTitle(data.title);
            setNavBarLeftItemList(data.left, leftMenuClickListener);
            setNavBarRightItemList(data.right, rightMenuClickListener);
        }
        // setNavBarRightItemList has already recalculated the margins; this second pass finds the
        // same or a smaller margin and changes nothing.
        updateCenterView();
    }

    @Override
    public void setNavBarTitle(NavBarItem navItem) {
        // Null or empty content falls through to an empty title, which hides the text block unless
        // tab mode is on.
        if (navItem != null && !TextUtils.isEmpty(navItem.content)) {
            setCenterUi(navItem.content);
        } else {
            setCenterUi("");
        }
    }

    @Override
    public void setNavBarRightItem(NavBarItem navItem, IWatlasTitleBarMenuClickListener rightMenuClickListener) {
        // A null item still makes a one-element list, which takes the item1 == null branch and
        // hides all three slots.
        List<NavBarItem> navBarItemList = new ArrayList<>();
        navBarItemList.add(navItem);
        setNavBarRightItemList(navBarItemList, rightMenuClickListener);
    }

    @Override
    public void setNavBarRightItemList(List<NavBarItem> items, final IWatlasTitleBarMenuClickListener rightMenuClickListener) {
        // Resets each slot to hidden, empty, without a listener and with the default color, so
        // nothing from an earlier call is left.
        if (items == null || items.size() == 0) {
            tvRight1.setText("");
            tvRight1.setOnClickListener(null);
            tvRight1.setVisibility(View.GONE);
            tvRight1.setTextColor(defaultMenuColor);

            tvRight2.setText("");
            tvRight2.setOnClickListener(null);
            tvRight2.setVisibility(View.GONE);
            tvRight2.setTextColor(defaultMenuColor);

            tvRight3.setText("");
            tvRight3.setOnClickListener(null);
            tvRight3.setVisibility(View.GONE);
            tvRight3.setTextColor(defaultMenuColor);
        } else {
            // Only the first three items are used; a shorter list leaves the rest null, and their
            // slots are reset as in the empty case.
            final NavBarItem item1 = items.size() > 0 ? items.get(0) : null;
            final NavBarItem item2 = items.size() > 1 ? items.get(1) : null;
            final NavBarItem item3 = items.size() > 2 ? items.get(2) : null;

            if (item1 != null) {
                tvRight1.setVisibility(VISIBLE);
                setTextAndUpdateFontSize(tvRight1, translateNavItemContent(item1.type, item1.content));
                tvRight1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at click time, so a null listener makes the tap
                        // do nothing.
                        Map<String, Object> map = new HashMap<>();
                        map.put(KEY_MENU_ITEM, item1);
                        map.put(KEY_MENU_INDEX, 0);
                        if (rightMenuClickListener != null) {
                            rightMenuClickListener.onMenuClicked(map);
                        }
                    }
                });

                // An item's own colors replace the theme's default menu colors.
                ColorStateList stateList = item1.getColorStateList();
                tvRight1.setTextColor(stateList == null ? defaultMenuColor : stateList);
            } else {
                tvRight1.setVisibility(GONE);
                tvRight1.setText("");
                tvRight1.setOnClickListener(null);
                tvRight1.setTextColor(defaultMenuColor);
            }
            if (item2 != null) {
                tvRight2.setVisibility(VISIBLE);
                setTextAndUpdateFontSize(tvRight2, translateNavItemContent(item2.type, item2.content));
                tvRight2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put(KEY_MENU_ITEM, item2);
                        map.put(KEY_MENU_INDEX, 0);
                        if (rightMenuClickListener != null) {
                            rightMenuClickListener.onMenuClicked(map);
                        }
                    }
                });

                ColorStateList stateList = item2.getColorStateList();
                tvRight2.setTextColor(stateList == null ? defaultMenuColor : stateList);
            } else {
                tvRight2.setVisibility(GONE);
                tvRight2.setText("");
                tvRight2.setOnClickListener(null);
                tvRight2.setTextColor(defaultMenuColor);
            }
            if (item3 != null) {
                tvRight3.setVisibility(VISIBLE);
                setTextAndUpdateFontSize(tvRight3, translateNavItemContent(item3.type, item3.content));
                tvRight3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put(KEY_MENU_ITEM, item3);
                        map.put(KEY_MENU_INDEX, 0);
                        if (rightMenuClickListener != null) {
                            rightMenuClickListener.onMenuClicked(map);
                        }
                    }
                });

                ColorStateList stateList = item3.getColorStateList();
                tvRight3.setTextColor(stateList == null ? defaultMenuColor : stateList);
            } else {
                tvRight3.setVisibility(GONE);
                tvRight3.setText("");
                tvRight3.setOnClickListener(null);
                tvRight3.setTextColor(defaultMenuColor);
            }
        }
        updateCenterView();
    }

    @Override
    public void setNavBarLeftItemList(List<NavBarItem> items, final IWatlasTitleBarMenuClickListener leftMenuClickListener) {
        // The left slot is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (items == null || items.size() == 0) {
            tvleft.setText("");
            tvleft.setOnClickListener(null);
            tvleft.setVisibility(INVISIBLE);
            tvleft.setTextColor(defaultMenuColor);
        } else {
            // Only the first left item is used; a null first item resets the slot just as an empty
            // list does.
            final NavBarItem item = items.get(0);
            if (item != null) {
                tvleft.setVisibility(VISIBLE);
                setTextAndUpdateFontSize(tvleft, translateNavItemContent(item.type, item.content));
                tvleft.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The map is built only when there is a listener to receive it.
                        if (leftMenuClickListener != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put(KEY_MENU_ITEM, item);
                            map.put(KEY_MENU_INDEX, 0);
                            leftMenuClickListener.onMenuClicked(map);
                        }
                    }
                });

                ColorStateList stateList = item.getColorStateList();
                tvleft.setTextColor(stateList == null ? defaultMenuColor : stateList);
            } else {
                tvleft.setText("");
                tvleft.setVisibility(INVISIBLE);
                tvleft.setOnClickListener(null);
                tvleft.setTextColor(defaultMenuColor);
            }
        }
    }

    @Override
    public void setNavBarLeftItem(NavBarItem navItem, IWatlasTitleBarMenuClickListener leftMenuClickListener) {
        List<NavBarItem> navBarItemList = new ArrayList<>();
        navBarItemList.add(navItem);
        setNavBarLeftItemList(navBarItemList, leftMenuClickListener);
    }

    /**
     * Margin is the count of visible right items times one item width (menu font size plus twice
     * its padding), set on both sides so the title stays centered. E.g. 16 px font and 8 px
     * padding give 32 px; two visible items give 64, applied if above the minimum, at most the
     * maximum, and above the last margin applied. A later single item gives 32 and is ignored.
     */
    private void updateCenterView() {
        if (vCenterHolder == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vCenterHolder.getLayoutParams();
        int minHorizontalMargin = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_center_title_min_horizontal_margin);
        int maxHorizontalMargin = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_center_title_max_horizontal_margin);
        int showButtonNumber = 0;
        int itemMenuWidth = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_size) +
                2 * getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_padding);
        if (tvRight1.getVisibility() == VISIBLE) {
            showButtonNumber++;
        }
        if (tvRight2.getVisibility() == VISIBLE) {
            showButtonNumber++;
        }
        if (tvRight3.getVisibility() == VISIBLE) {
            showButtonNumber++;
        }
        int horizontalMargin = showButtonNumber * itemMenuWidth;
        LogUtils.info("jdoe", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin + "   showMenuCount:" + showButtonNumber + "   perItemWidth:" + itemMenuWidth);
        // Left items are not counted, and a margin equal to the minimum or the last one is
        // skipped, so margins can never shrink.
        if (horizontalMargin <= minHorizontalMargin || horizontalMargin > maxHorizontalMargin || horizontalMargin <= latestCenterUiHorizontalMargin) {
            LogUtils.info("jdoe", "base title bar ,updateCenterView - ignore horizontalMargin:" + horizontalMargin);
        } else {
            LogUtils.info("jdoe", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin);
            latestCenterUiHorizontalMargin = horizontalMargin;
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            LogUtils.debug("jdoe", "base title bar ,updateCenterView - update horizontalMargin:" + horizontalMargin);
        }
    }

    private void setTextAndUpdateFontSize(TextView view, String content) {
        if (view != null) {
            // Text longer than one character takes the menu text size; null, empty or
            // one-character text takes the larger menu font size.
            if (content != null && content.length() > 1) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_text_type_size));
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_size));
            }
            view.setText(content);
        }
    }

    private String translateNavItemContent(int type, String rawContent) {
        // Null or empty input returns "", which the caller shows at the one-character size.
        if (TextUtils.isEmpty(rawContent)) {
            return "";
        }
        //类型1需解码，类型3原样使用，其余类型不显示
        String translatedContent = "";
        if (type == 3) {
            translatedContent = rawContent;
        } else if (type == 1) {
            // Type 1 content passes through HexCharUtil.hexToChar before display.
            translatedContent = HexCharUtil.hexToChar(rawContent);
        }

        return translatedContent;
    }
}

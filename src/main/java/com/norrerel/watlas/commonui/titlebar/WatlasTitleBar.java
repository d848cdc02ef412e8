/*
 * A title bar view with a left slot, a center slot and up to three right menu slots, filled from
 * NavBarModel items. The center shows a segmented tab strip, a text title or an image. Child views
 * are looked up in onFinishInflate, and most setters use them without null checks, so the bar must
 * come from a layout inflation (createView) before it is configured. setNavBar passes the title
 * and each item list to its slot setter, and every right-list update ends by recomputing the
 * center holder's side margins from how many right slots are visible. A click on a slot hands its
 * item and an index to the supplied listener in a map, and show and hide slide the whole bar
 * vertically over one second.
 */
package com.norrerel.watlas.commonui.titlebar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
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

/**
 * 支持自定义导航栏
 */
public class WatlasTitleBar extends RelativeLayout implements IWatlasTitleBar {
    /**
     * Map keys passed to onMenuClicked: "item" holds the clicked NavBarItem and "index" holds an
     * Integer.
     */
    public static final String KEY_MENU_ITEM = "item";
    public static final String KEY_MENU_INDEX = "index";
    private View vLeftHolder = null, vRightHolder = null, vCenterHolder = null;
    private TextView tvleft = null, tvCenter = null, tvRight1 = null, tvRight2 = null, tvRight3 = null;
    private ImageView ivCenter = null;
    //分割线
    private View vDivideLine = null;
    //当前显示的中间UI的横向间距
    private int latestCenterUiHorizontalMargin = 0;
    private View.OnClickListener centerClickListener;
    private View.OnClickListener centerCommonClickListener;//单纯点击中间区域的事件，区别于点击title的事件
    /**
     * Installed on the center holder by setCenterCommonClickListener. It calls the common listener
     * first and then centerClickListener, and skips either one when it is null.
     */
    private View.OnClickListener innerCenterCommonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (centerCommonClickListener != null) {
                centerCommonClickListener.onClick(v);
            }
            if (centerClickListener != null) {
                //点击中间区域也会触发点击title的事件
                centerClickListener.onClick(v);
            }
        }
    };
    private TextView tvDebugInfo;
    private SegmentedTabLayout tabLayout;
    /**
     * Read only inside setCenterUi, so a change takes effect on the next setNavBarTitle or
     * setNavBar call.
     */
    private boolean enableTabLayout;

    //显示和隐藏动画
    private ObjectAnimator mCurrentShowAnim;
    /**
     * Flips as soon as doShow or doHide starts, so it reports the target state even while the
     * slide animation is still running.
     */
    private boolean isShowing = false;
    /**
     * Fallback text colour for any slot whose item has no colour list, and the colour a slot is
     * reset to when it is cleared.
     */
    private ColorStateList defaultMenuColor;

    public WatlasTitleBar(Context context) {
        super(context);
    }

    public WatlasTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatlasTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static WatlasTitleBar createView(Context context) {
        return createView(context, null);
    }

    /**
     * Inflated with attachToRoot false, so the parent only supplies layout params. The cast
     * requires the layout's root element to be this class.
     */
    public static WatlasTitleBar createView(Context context, ViewGroup parent) {
        return (WatlasTitleBar) LayoutInflater.from(context).inflate(AppResources.Layout.view_watlas_titlebar, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // Must be loaded before any slot setter runs, because those setters fall back to it.
        defaultMenuColor = getContext().getResources().getColorStateList(AppResources.Color.color_selector_titlebar);

        vLeftHolder = findViewById(AppResources.Id.v_base_title_bar_left_holder);
        tvleft = (TextView) findViewById(AppResources.Id.v_base_title_bar_left);
        tvCenter = (TextView) findViewById(AppResources.Id.tv_base_title_center);
        vRightHolder = findViewById(AppResources.Id.v_base_title_bar_right_holder);
        tvRight1 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_1);
        tvRight2 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_2);
        tvRight3 = (TextView) findViewById(AppResources.Id.tv_title_bar_right_3);
        ivCenter = (ImageView) findViewById(AppResources.Id.iv_base_title_center);
        vDivideLine = findViewById(AppResources.Id.v_base_title_bar_divider);
        vCenterHolder = findViewById(AppResources.Id.base_title_bar_center_holder);
        tvDebugInfo = (TextView) findViewById(AppResources.Id.tv_debug);
        tabLayout = (SegmentedTabLayout) findViewById(AppResources.Id.tab_layout);//圆角tablayout，取代中间文字/图片区域

        // Outside debug mode the debug view is hidden here, and setDebugInfo then does nothing, so
        // it stays hidden.
        if (Watlas.getConfig().isDebugMode()) {
            setDebugInfo(Watlas.getConfig().getDebugInfo());
        } else {
            tvDebugInfo.setVisibility(GONE);
        }
    }

    @Override
    public SegmentedTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 显示文字/图片/tab
     */
    private void setCenterUi(String title, @DrawableRes int logoId) {
        //优先判断是否需要显示tabLayout
        if (enableTabLayout) {
            // Precedence is tab strip, then non-empty title, then positive logo id, else nothing;
            // at most one of the three views is left visible. For example, setNavBarTitle passes
            // -1 as the logo, so with tabs disabled and an empty title the center becomes blank.
            tvCenter.setVisibility(View.GONE);
            ivCenter.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(title)) {
            tvCenter.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            tvCenter.setText(title);
        } else if (logoId > 0) {
            tvCenter.setVisibility(View.GONE);
            ivCenter.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            ivCenter.setImageResource(logoId);
        } else {
            tvCenter.setVisibility(View.GONE);
            ivCenter.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    public void setDebugInfo(String debugInfo) {
        if (Watlas.getConfig().isDebugMode()) {
            // An empty string hides the view instead of showing an empty line.
            tvDebugInfo.setVisibility(TextUtils.isEmpty(debugInfo) ? GONE : VISIBLE);
            tvDebugInfo.setText(debugInfo);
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

    private void doShow() {
        // Cancelling first stops two animators from driving translationY at once.
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }

        isShowing = true;
        // Starts from the current translation, so a show issued during a hide continues from
        // wherever the hide had reached.
        mCurrentShowAnim = ObjectAnimator.ofFloat(
                this, "translationY", new float[]{getTranslationY(), 0.0F}
        ).setDuration(1000);
        mCurrentShowAnim.start();
        //调用offsetTopAndBottom方法移动视图，注意绝对值和位移开始位置
        offsetTopAndBottom(0);
    }

    private void doHide() {
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }

        isShowing = false;
        // Always starts at 0 and moves up by the full height. A hide issued during a show
        // therefore jumps back to 0 first. Before layout, getHeight is 0 and the bar does not
        // move.
        mCurrentShowAnim = ObjectAnimator.ofFloat(
                this, "translationY", new float[]{0.0F, -getHeight()}
        ).setDuration(1000);
        mCurrentShowAnim.start();
        //调用offsetTopAndBottom方法移动视图，注意绝对值和位移开始位置
        offsetTopAndBottom(0);
    }

    @Override
    public void setDividerLineVisible(boolean visible) {
        if (vDivideLine != null) {
            // INVISIBLE rather than GONE keeps the divider's space in the layout, so hiding it
            // does not shift other views.
            vDivideLine.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void setEnableTabLayout(boolean enableTabLayout) {
        this.enableTabLayout = enableTabLayout;
    }

    /**
     * 可以通过setTitle设置title
     *
     * @param title
     */
    public void setTitle(String title) {
        // When StringUtils reports the title as empty, the current text and visibility are left as
        // they are. An image or tab strip that is already visible is not hidden here.
        if (!StringUtils.isEmpty(title)) {
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText(title);
        }
    }

    /**
     * 设置center ui的点击事件，区别于点击title的事件
     *
     * @param centerCommonClickListener
     */
    @Override
    public void setCenterCommonClickListener(View.OnClickListener centerCommonClickListener) {
        this.centerCommonClickListener = centerCommonClickListener;
        // The listener is stored even without a holder, but then nothing is wired to call it.
        if (vCenterHolder != null) {
            vCenterHolder.setOnClickListener(innerCenterCommonClickListener);
        }
    }

    /**
     * 该方法直接设置标题区域，覆盖之前的设置
     *
     * @param navbar
     * @param leftItemClickListener
     * @param rightItemClickListener
     */
    @Override
    public void setNavBar(NavBarModel navbar, IWatlasTitleBarMenuClickListener leftItemClickListener, IWatlasTitleBarMenuClickListener rightItemClickListener) {
        // A null model clears every slot: an empty title, and no left or right items.
        if (null == navbar) {
            setNavBarTitle(null);
            setNavBarLeftItemList(null, leftItemClickListener);
            setNavBarRightItemList(null, rightItemClickListener);

        } else {
            //Title
            setNavBarTitle(navbar.title);
            //LEFT BUTTON
            setNavBarLeftItemList(navbar.left, leftItemClickListener);
            //RIGHT BUTTON
            setNavBarRightItemList(navbar.right, rightItemClickListener);
        }
        updateCenterView();
    }

    /**
     * 该方法直接设置标题文本，同时将文本图片置空
     *
     * @param titleItem
     */
    @Override
    public void setNavBarTitle(NavBarItem titleItem) {
        // Missing or empty content becomes an empty title, which hides the center text unless the
        // tab strip is enabled.
        if (null != titleItem && !TextUtils.isEmpty(titleItem.content)) {
            setCenterUi(titleItem.content, -1);
        } else {
            setCenterUi("", -1);
        }
    }

    /**
     * 单个右图标
     * item     参考NavBarItem.java
     *
     * @param rightItemClickListener
     */
    @Override
    public void setNavBarRightItem(NavBarItem item, IWatlasTitleBarMenuClickListener rightItemClickListener) {
        // A null item becomes a one-element list holding null, which hides all three right slots.
        List<NavBarItem> right = new ArrayList<>();
        right.add(item);
        setNavBarRightItemList(right, rightItemClickListener);
    }


    /**
     * 自定义导航条右上角图标
     * list     参考NavBarItem.java
     *
     * @param rightItemClickListener
     */
    @Override
    public void setNavBarRightItemList(List<NavBarItem> list, final IWatlasTitleBarMenuClickListener rightItemClickListener) {
        // Clearing resets text, listener, visibility and colour of each slot, so nothing from a
        // previous item stays behind.
        if (null == list || 0 == list.size()) {
            tvRight1.setText("");
            tvRight1.setOnClickListener(null);
            tvRight1.setVisibility(GONE);
            tvRight1.setTextColor(defaultMenuColor);
            tvRight2.setText("");
            tvRight2.setOnClickListener(null);
            tvRight2.setVisibility(GONE);
            tvRight2.setTextColor(defaultMenuColor);
            tvRight3.setText("");
            tvRight3.setOnClickListener(null);
            tvRight3.setVisibility(GONE);
            tvRight3.setTextColor(defaultMenuColor);

        } else {
            // Items after the third are ignored. A null entry hides its slot while the other slots
            // are still filled.
            final NavBarItem rightLeft = list.size() > 0 ? list.get(0) : null;
            final NavBarItem rightMiddle = list.size() > 1 ? list.get(1) : null;
            final NavBarItem rightRight = list.size() > 2 ? list.get(2) : null;

            if (null != rightLeft) {
                tvRight1.setVisibility(View.VISIBLE);
                // The displayed text is the item content after type translation. Its size depends
                // on the translated length, not on the raw content.
                setTextAndUpdateFontSize(tvRight1, translateNavItemContent(rightLeft.type, rightLeft.content));
                tvRight1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh map is built on every click, so listeners may keep or change it.
                        Map<String, Object> menuItem = new HashMap<>();
                        menuItem.put(KEY_MENU_ITEM, rightLeft);
                        menuItem.put(KEY_MENU_INDEX, 0);
                        if (null != rightItemClickListener) {
                            rightItemClickListener.onMenuClicked(menuItem);
                        }
                    }
                });
                // The item's own colour list wins; otherwise the slot gets the default selector.
                ColorStateList rightListMenuColor = rightLeft.getColorStateList();
                tvRight1.setTextColor(rightListMenuColor == null ? defaultMenuColor : rightListMenuColor);

            } else {
                tvRight1.setVisibility(View.GONE);
                tvRight1.setText("");
                tvRight1.setOnClickListener(null);
                tvRight1.setTextColor(defaultMenuColor);
            }

            if (null != rightMiddle) {
                tvRight2.setVisibility(View.VISIBLE);
                setTextAndUpdateFontSize(tvRight2, translateNavItemContent(rightMiddle.type, rightMiddle.content));
                tvRight2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> menuItem = new HashMap<>();
                        menuItem.put(KEY_MENU_ITEM, rightMiddle);
                        menuItem.put(KEY_MENU_INDEX, 0);
                        if (null != rightItemClickListener) {
                            rightItemClickListener.onMenuClicked(menuItem);
                        }
                    }
                });
                ColorStateList rightListMenuColor = rightMiddle.getColorStateList();
                tvRight2.setTextColor(rightListMenuColor == null ? defaultMenuColor : rightListMenuColor);
            } else {
                tvRight2.setVisibility(View.GONE);
                tvRight2.setText("");
                tvRight2.setOnClickListener(null);
                tvRight2.setTextColor(defaultMenuColor);
            }

            if (null != rightRight) {
                tvRight3.setVisibility(View.VISIBLE);
                setTextAndUpdateFontSize(tvRight3, translateNavItemContent(rightRight.type, rightRight.content));
                tvRight3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> menuItem = new HashMap<>();
                        menuItem.put(KEY_MENU_ITEM, rightRight);
                        menuItem.put(KEY_MENU_INDEX, 0);
                        if (null != rightItemClickListener) {
                            rightItemClickListener.onMenuClicked(menuItem);
                        }
                    }
                });
                ColorStateList rightListMenuColor = rightRight.getColorStateList();
                tvRight3.setTextColor(rightListMenuColor == null ? defaultMenuColor : rightListMenuColor);
            } else {
                tvRight3.setVisibility(View.GONE);
                tvRight3.setText("");
                tvRight3.setOnClickListener(null);
                tvRight3.setTextColor(defaultMenuColor);
            }
        }

        // Runs after all three visibilities are final, because the margin depends on how many
        // right slots are visible.
        updateCenterView();
    }

    /**
     * list - 目前Left item集合仅支持一个图标
     *
     * @param list
     */
    @Override
    public void setNavBarLeftItemList(List<NavBarItem> list, final IWatlasTitleBarMenuClickListener leftItemClickListener) {

        if (null == list || 0 == list.size()) {
            tvleft.setText("");
            tvleft.setOnClickListener(null);
            // INVISIBLE keeps the left slot's space in the layout even when it has no item.
            tvleft.setVisibility(INVISIBLE);
            tvleft.setTextColor(defaultMenuColor);
        } else {
            // Only the first item is used; any further items are ignored.
            final NavBarItem leftItem = list.get(0);
            if (leftItem != null) {
                tvleft.setVisibility(VISIBLE);
                setTextAndUpdateFontSize(tvleft, translateNavItemContent(leftItem.type, leftItem.content));

                tvleft.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (null != leftItemClickListener) {
                            Map<String, Object> menuItem = new HashMap<>();
                            menuItem.put(KEY_MENU_ITEM, leftItem);
                            menuItem.put(KEY_MENU_INDEX, 0);
                            leftItemClickListener.onMenuClicked(menuItem);
                        }
                    }
                });
                ColorStateList leftListMenuColor = leftItem.getColorStateList();
                tvleft.setTextColor(leftListMenuColor == null ? defaultMenuColor : leftListMenuColor);

            } else {
                tvleft.setText("");
                tvleft.setVisibility(INVISIBLE);
                tvleft.setOnClickListener(null);
                tvleft.setTextColor(defaultMenuColor);
            }
        }
    }

    /**
     * 左图标
     * item     参考NavBarItem.java
     * leftItemClickListener
     */
    @Override
    public void setNavBarLeftItem(NavBarItem item, final IWatlasTitleBarMenuClickListener leftItemClickListener) {
        List<NavBarItem> left = new ArrayList<>();
        left.add(item);
        setNavBarLeftItemList(left, leftItemClickListener);
    }

    /**
     * 动态调整中间区域的宽度
     */
    private void updateCenterView() {
        // Without a center holder there is nothing to resize, so the margin state is left
        // untouched.
        if (vCenterHolder == null) {
            return;
        }

        //center UI的实际占位区域
        LayoutParams centerLayoutParams = (LayoutParams) vCenterHolder.getLayoutParams();

        //取App根据UI给定的值域范围
        int minHorizontalMargin = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_center_title_min_horizontal_margin);
        int maxHorizontalMargin = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_center_title_max_horizontal_margin);

        //计算菜单项的宽度
        int menuTextWidth = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_size);
        //左右padding的宽度
        int menuContainPadding = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_padding);
        // The menu font-size dimension is used as the width of one item. Example: with a size of
        // 16px and padding of 8px, each item takes 16 + 2*8 = 32px, and two visible menus give a
        // margin of 64px.
        int perMenuItemWidth = menuTextWidth + 2 * menuContainPadding;//单个
        //菜单项的实际占位宽度
        int menuCount = 0;
        menuCount = tvRight1.getVisibility() == View.VISIBLE ? menuCount + 1 : menuCount;
        menuCount = tvRight2.getVisibility() == View.VISIBLE ? menuCount + 1 : menuCount;
        menuCount = tvRight3.getVisibility() == View.VISIBLE ? menuCount + 1 : menuCount;

        int horizontalMargin = (menuCount) * perMenuItemWidth;//跟左右两边最近的情况;

        LogUtils.debug("mira", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin
                + "   showMenuCount:" + menuCount + "   perItemWidth:" + perMenuItemWidth
        );

        // The margin is applied only when it is strictly above the minimum, at most the maximum,
        // and larger than the last applied value, so the margins only ever grow. Example: with a
        // minimum of 40 and a maximum of 120, two menus (64) are applied; a later single menu (32)
        // is ignored and 64 stays.
        if (horizontalMargin > minHorizontalMargin
                && horizontalMargin <= maxHorizontalMargin
                && horizontalMargin > latestCenterUiHorizontalMargin
        ) {
            LogUtils.debug("mira", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin);
            latestCenterUiHorizontalMargin = horizontalMargin;
            // Both sides get the same margin so the center stays centered, even though only the
            // right slots are counted. The values are written into the holder's existing
            // LayoutParams object.
            centerLayoutParams.leftMargin = horizontalMargin;
            centerLayoutParams.rightMargin = horizontalMargin;
            LogUtils.info("mira",
                    "base title bar ,updateCenterView - update horizontalMargin:" + horizontalMargin);
        } else {
            LogUtils.debug("mira", "base title bar ,updateCenterView - ignore horizontalMargin:" + horizontalMargin);
        }

    }

    /**
     * Content longer than one character gets the text size. A single character, such as a
     * converted icon glyph, gets the icon font size. Null or empty content also gets the icon
     * size.
     */
    private void setTextAndUpdateFontSize(TextView textView, String content) {
        if (null != textView) {
            if (content != null && content.length() > 1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_text_type_size));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(AppResources.Dimen.title_bar_menu_font_size));
            }
            textView.setText(content);
        }
    }

    /**
     * Empty content yields "" whatever the type. Type 1 is converted by HexCharUtil and type 3 is
     * kept as given. Any other type yields "", so such an item shows a visible but blank,
     * clickable slot.
     */
    private String translateNavItemContent(int type, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (type == 1) {//hex code形式的icon
            content = HexCharUtil.hexToChar(content);
        } else if (type != 3) {
            content = "";
        }
        return content;
    }
}

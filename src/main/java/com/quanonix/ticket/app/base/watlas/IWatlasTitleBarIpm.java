/*
 * Implements a title bar view with a center area (text, image or segmented tab layout), one left
 * menu slot, three right menu slots, a divider and a debug label. The view is created by inflating
 * a layout whose root is this class, and onFinishInflate then binds every child view, so no setter
 * may run before inflation finishes. setNavBar and the per-area setters turn NavBarItem models
 * into text, font size, color and click listeners. Each listener reports clicks to a
 * caller-supplied IWatlasTitleBarMenuClickListener as a map keyed by KEY_MENU_ITEM and
 * KEY_MENU_INDEX. Changes to the right slots feed updateCenterView, which widens the center area's
 * side margins to leave room for the visible right menus.
 */
package com.quanonix.ticket.app.base.watlas;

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

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.util.HexCharUtil;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;
import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the root RelativeLayout and the IWatlasTitleBar facade; building it with new
 * instead of inflating skips onFinishInflate, so its child view fields stay null.
 */
public class IWatlasTitleBarIpm extends RelativeLayout implements IWatlasTitleBar {

    /**
     * Map keys under which click listeners receive the tapped NavBarItem and a slot index.
     */
    public static final String KEY_MENU_INDEX = "index";
    public static final String KEY_MENU_ITEM = "item";

    private View vLeftHolder = null;
    private TextView tvleft = null;
    private TextView tvCenter = null;
    private ImageView ivCenter = null;
    private View vDivideLine = null;
    private View vRightHolder = null;
    private View vCenterHolder = null;
    private TextView tvRight1 = null;
    private TextView tvRight2 = null;
    private TextView tvRight3 = null;
    /**
     * Fallback text color, loaded in initViews; every slot that is cleared, or whose item has no
     * color of its own, gets this value, so a slot never keeps an earlier item's color.
     */
    private ColorStateList defaultMenuColor;

    /**
     * Largest side margin applied to the center area so far; it starts at 0 and only increases, so
     * the margin never shrinks when right menus are removed later.
     */
    private int latestCenterUiHorizontalMargin = 0;

    /**
     * 中心区域的通用点击事件
     */
    private View.OnClickListener centerCommonClickListener;
    private View.OnClickListener centerClickListener;

    /**
     * 内部使用的centerClickListener
     */
    private View.OnClickListener innerCenterCommonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs the common listener first, then the other center listener; either may be null
            // and is then skipped.
            if (centerCommonClickListener != null) {
                centerCommonClickListener.onClick(v);
            }
            if (centerClickListener != null) {
                centerClickListener.onClick(v);
            }
        }
    };
    /**
     * debug信息
     */
    private TextView tvDebugInfo;
    /**
     * 使用tabLayout替换title
     */
    private SegmentedTabLayout tabLayout;
    /**
     * Read only by setCenterUi; changing it takes effect at the next title update, not at once.
     */
    private boolean enableTabLayout;

    public IWatlasTitleBarIpm(Context context) {
        super(context);
    }

    public IWatlasTitleBarIpm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IWatlasTitleBarIpm(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static IWatlasTitleBarIpm createView(Context context) {
        return createView(context, null);
    }

    /**
     * Inflates without attaching to parent; parent only supplies layout params, and a null parent
     * (the one-argument form) yields a bar with no params. The cast holds only if the layout's
     * root element is this class.
     */
    public static IWatlasTitleBarIpm createView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return (IWatlasTitleBarIpm) inflater.inflate(R.layout
                .view_watlas_titlebar, parent, false);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so all view fields are bound here and stay null
        // until then.
        initViews();
    }

    private void initViews() {
        defaultMenuColor = getContext().getResources().getColorStateList
                (R.color.color_selector_titlebar);
        vLeftHolder = findViewById(R.id.v_base_title_bar_left_holder);
        tvleft = (TextView) findViewById(R.id.v_base_title_bar_left);
        tvCenter = (TextView) findViewById(R.id.tv_base_title_center);
        vRightHolder = findViewById(R.id.v_base_title_bar_right_holder);
        tvRight1 = (TextView) findViewById(R.id.tv_title_bar_right_1);
        tvRight2 = (TextView) findViewById(R.id.tv_title_bar_right_2);
        tvRight3 = (TextView) findViewById(R.id.tv_title_bar_right_3);
        ivCenter = (ImageView) findViewById(R.id.iv_base_title_center);
        vDivideLine = findViewById(R.id.v_base_title_bar_divider);
        vCenterHolder = findViewById(R.id.base_title_bar_center_holder);
        tvDebugInfo = (TextView) findViewById(R.id.tv_debug);
        tabLayout = (SegmentedTabLayout) findViewById(R.id.tab_layout);
        // Outside debug mode the label is hidden once here, and setDebugInfo then does nothing, so
        // it stays hidden.
        if (Watlas.getConfig().isDebugMode()) {
            setDebugInfo(Watlas.getConfig().getDebugInfo());
        } else {
            tvDebugInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public SegmentedTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 更新中心内容显示
     */
    private void setCenterUi(String text, int ivRsId) {
        // Chooses one center view in this order: tab layout when enabled, else text when
        // non-empty, else image when the resource id is positive, else nothing. E.g. text "" with
        // ivRsId -1 hides all three, while an enabled tab layout ignores both arguments and leaves
        // the old text in tvCenter.
        if (enableTabLayout) {
            tvCenter.setVisibility(View.GONE);
            ivCenter.setVisibility(View.GONE);
            tabLayout.setVisibility(VISIBLE);
        } else {
            if (!TextUtils.isEmpty(text)) {
                tvCenter.setVisibility(View.VISIBLE);
                ivCenter.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                tvCenter.setText(text);
            } else if (ivRsId > 0) {
                tvCenter.setVisibility(View.GONE);
                ivCenter.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                ivCenter.setImageResource(ivRsId);
            } else {
                tvCenter.setVisibility(View.GONE);
                ivCenter.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置debug信息
     */
    public void setDebugInfo(String debugInfo) {
        if (Watlas.getConfig().isDebugMode()) {
            // An empty string hides the label but is still set as its text.
            tvDebugInfo.setVisibility(TextUtils.isEmpty(debugInfo) ? View.GONE : View.VISIBLE);
            tvDebugInfo.setText(debugInfo);
        }
    }

    public void hide() {
        doHide();
    }

    public void show() {
        doShow();
    }

    private ObjectAnimator mCurrentShowAnim;

    /**
     * Set when an animation starts, not when it ends, so it reports the target state while the bar
     * is still moving.
     */
    private boolean isShowing = false;

    public boolean isShowing() {
        return isShowing;
    }

    private void doShow() {
        // Cancelling first keeps two translation animations from driving translationY at the same
        // time.
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }
        isShowing = true;
        // Starts from the current translationY, so a show that interrupts a hide reverses from
        // wherever the bar is; both directions run for 1000 ms.
        mCurrentShowAnim = ObjectAnimator.ofFloat(this,
                "translationY", getTranslationY(), 0).setDuration(1 * 1000);
        mCurrentShowAnim.start();
        offsetTopAndBottom(0);
    }

    private void doHide() {
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.cancel();
        }
        isShowing = false;
        // Unlike doShow, this always starts from 0, so if a show is still running the bar jumps to
        // its resting place before sliding up by its full height.
        mCurrentShowAnim = ObjectAnimator.ofFloat(this,
                "translationY", 0, -getHeight()).setDuration(1 * 1000);
        mCurrentShowAnim.start();
        // As in doShow, an offset of 0 leaves the layout position unchanged. Only the translation
        // animation moves the bar up.
        offsetTopAndBottom(0);
    }

    @Override
    public void setDividerLineVisible(boolean visible) {
        if (vDivideLine != null) {
            // INVISIBLE keeps the divider's space, so hiding it does not shift the layout.
            vDivideLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setEnableTabLayout(boolean enableTabLayout) {
        this.enableTabLayout = enableTabLayout;
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text and visibility as they are; a non-empty
        // one shows tvCenter without hiding ivCenter or the tab layout, unlike setCenterUi.
        if (!StringUtils.isEmpty(title)) {
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText(title);
        }
    }

    @Override
    public void setCenterCommonClickListener(View.OnClickListener listener) {
        centerCommonClickListener = listener;
        // The holder gets the inner listener, which dispatches to both center listeners; passing
        // null clears only the common one and leaves the holder clickable.
        if (vCenterHolder != null) {
            vCenterHolder.setOnClickListener(innerCenterCommonClickListener);
        }
    }

    @Override
    public void setNavBar(NavBarModel note, final IWatlasTitleBarMenuClickListener leftListener, final IWatlasTitleBarMenuClickListener rightListener) {
        // A null model clears the title and both menu sides the same way an empty model would.
        if (note == null) {
            setNavBarTitle(null);
            setNavBarLeftItemList(null, leftListener);
            setNavBarRightItemList(null, rightListener);
        } else {
            setNavBarTitle(note.title);
            setNavBarLeftItemList(note.left, leftListener);
            setNavBarRightItemList(note.right, rightListener);
        }
        // Recomputes the center margins once all three areas are set.
        updateCenterView();
    }

    /**
     * 设置标题
     */
    @Override
    public void setNavBarTitle(NavBarItem item) {
        if (item != null && !TextUtils.isEmpty(item.content)) {
            // The image id is always -1 here, so only text or the tab layout can appear; a null
            // item or empty content hides the whole center unless the tab layout is enabled.
            setCenterUi(item.content, -1);
        } else {
            //使用默认的区域
            setCenterUi("", -1);
        }
    }

    @Override
    public void setNavBarRightItem(NavBarItem itemModel, final IWatlasTitleBarMenuClickListener listener) {
        // A null itemModel still becomes a one-element list, so slot 1 is hidden through the
        // null-item branch and slots 2 and 3 are hidden too.
        List<NavBarItem> items = new ArrayList<>();
        items.add(itemModel);
        setNavBarRightItemList(items, listener);
    }

    @Override
    public void setNavBarRightItemList(List<NavBarItem> items, final IWatlasTitleBarMenuClickListener menuClickListener) {
        // A null or empty list resets all three slots: text, listener, visibility and color.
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
            // Items after the third are ignored, and a null entry hides only its own slot while
            // later entries still show.
            NavBarItem first = null;
            if (items.size() > 0) {
                first = items.get(0);
            }
            NavBarItem second = null;
            if (items.size() > 1) {
                second = items.get(1);
            }
            NavBarItem three = null;
            if (items.size() > 2) {
                three = items.get(2);
            }

            //右一
            if (first != null) {
                tvRight1.setVisibility(View.VISIBLE);
                // Content is first translated by its type, then sized by its length.
                setTextAndUpdateFontSize(tvRight1, translateNavItemContent(first.type, first.content));
                final NavBarItem clickedItem = first;
                tvRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new map, and the listener is checked at click time, so
                        // a null listener leaves the slot visible but inert.
                        Map<String, Object> clickedObject = new HashMap<>();
                        clickedObject.put(KEY_MENU_ITEM, clickedItem);
                        clickedObject.put(KEY_MENU_INDEX, 0);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClicked(clickedObject);
                        }
                    }
                });
                // A per-item color wins; without one the slot falls back to the default color.
                ColorStateList textColor = first.getColorStateList();
                tvRight1.setTextColor(textColor == null ? defaultMenuColor : textColor);
            } else {
                // When there are fewer items than slots, the unused slot is cleared and removed
                // from the layout.
                tvRight1.setVisibility(View.GONE);
                tvRight1.setText("");
                tvRight1.setOnClickListener(null);
                tvRight1.setTextColor(defaultMenuColor);
            }
            //右二
            if (second != null) {
                tvRight2.setVisibility(View.VISIBLE);
                setTextAndUpdateFontSize(tvRight2, translateNavItemContent(second.type, second.content));
                final NavBarItem clickedItem = second;
                tvRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> clickedObject = new HashMap<>();
                        clickedObject.put(KEY_MENU_ITEM, clickedItem);
                        clickedObject.put(KEY_MENU_INDEX, 0);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClicked(clickedObject);
                        }
                    }
                });
                ColorStateList textColor = second.getColorStateList();
                tvRight2.setTextColor(textColor == null ? defaultMenuColor : textColor);
            } else {
                tvRight2.setVisibility(View.GONE);
                tvRight2.setText("");
                tvRight2.setOnClickListener(null);
                tvRight2.setTextColor(defaultMenuColor);
            }
            //右三
            if (three != null) {
                tvRight3.setVisibility(View.VISIBLE);
                setTextAndUpdateFontSize(tvRight3, translateNavItemContent(three.type, three.content));
                final NavBarItem clickedItem = three;
                tvRight3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> clickedObject = new HashMap<>();
                        clickedObject.put(KEY_MENU_ITEM, clickedItem);
                        clickedObject.put(KEY_MENU_INDEX, 0);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClicked(clickedObject);
                        }
                    }
                });
                ColorStateList textColor = three.getColorStateList();
                tvRight3.setTextColor(textColor == null ? defaultMenuColor : textColor);
            } else {
                tvRight3.setVisibility(View.GONE);
                tvRight3.setText("");
                tvRight3.setOnClickListener(null);
                tvRight3.setTextColor(defaultMenuColor);
            }
        }
        // Must follow the visibility changes above, since updateCenterView counts the right slots
        // that are VISIBLE.
        updateCenterView();
    }

    @Override
    public void setNavBarLeftItemList(List<NavBarItem> items, final IWatlasTitleBarMenuClickListener menuClickListener) {
        // The left slot uses INVISIBLE instead of GONE, so it keeps its space; only the first item
        // is used, and the center margins are not recomputed here.
        if (items == null || items.size() == 0) {
            tvleft.setText("");
            tvleft.setVisibility(View.INVISIBLE);
            tvleft.setOnClickListener(null);
            tvleft.setTextColor(defaultMenuColor);
        } else {
            final NavBarItem item = items.get(0);
            if (item != null) {
                tvleft.setVisibility(View.VISIBLE);
                setTextAndUpdateFontSize(tvleft, translateNavItemContent(item.type, item.content));
                tvleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the right slots, the map is built only when a listener exists.
                        if (menuClickListener != null) {
                            Map<String, Object> clickedObject = new HashMap<>();
                            clickedObject.put(KEY_MENU_ITEM, item);
                            clickedObject.put(KEY_MENU_INDEX, 0);
                            menuClickListener.onMenuClicked(clickedObject);
                        }
                    }
                });
                ColorStateList textColor = item.getColorStateList();
                tvleft.setTextColor(textColor == null ? defaultMenuColor : textColor);
            } else {
                tvleft.setText("");
                tvleft.setVisibility(View.INVISIBLE);
                tvleft.setOnClickListener(null);
                tvleft.setTextColor(defaultMenuColor);
            }
        }
    }

    @Override
    public void setNavBarLeftItem(NavBarItem itemModel, final IWatlasTitleBarMenuClickListener listener) {
        List<NavBarItem> items = new ArrayList<>();
        items.add(itemModel);
        setNavBarLeftItemList(items, listener);
    }

    /**
     * Derives one width per right menu as font size plus twice the padding, multiplies it by the
     * number of visible right slots and applies the result to both sides of the center holder, so
     * the title stays centered. E.g. with a 16 px font and 8 px padding, perItemWidth is 32, and
     * two visible slots give 64.
     */
    private void updateCenterView() {
        if (vCenterHolder != null) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) vCenterHolder.getLayoutParams();
            int baseMargin = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_center_title_min_horizontal_margin);
            int maxMargin = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_center_title_max_horizontal_margin);
            int textSize = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_menu_font_size);
            int textRightPadding = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_menu_font_padding);
            int perItemWidth = textSize + (textRightPadding * 2);
            //计算需要显示的 View 数量
            int visibleChildren = 0;
            if (tvRight1.getVisibility() == View.VISIBLE) {
                visibleChildren++;
            }
            if (tvRight2.getVisibility() == View.VISIBLE) {
                visibleChildren++;
            }
            if (tvRight3.getVisibility() == View.VISIBLE) {
                visibleChildren++;
            }
            int horizontalMargin = visibleChildren * perItemWidth;
            LogUtils.debug("titlebar_dev", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin + "   showMenuCount:" + visibleChildren + "   perItemWidth:" + perItemWidth);
            // All three tests must pass: a margin at or below the minimum, above the maximum, or
            // not larger than the last applied one leaves the layout params untouched. E.g. after
            // 64 is applied, dropping to one slot (32) is ignored and the margins stay at 64.
            if (horizontalMargin > baseMargin && horizontalMargin <= maxMargin
                    && horizontalMargin > latestCenterUiHorizontalMargin) {
                LogUtils.debug("titlebar_dev", "base title bar ,updateCenterView-horizontalMargin:" + horizontalMargin);
                latestCenterUiHorizontalMargin = horizontalMargin;
                layoutParams.leftMargin = horizontalMargin;
                layoutParams.rightMargin = horizontalMargin;
                LogUtils.info("titlebar_dev", "base title bar ,updateCenterView - update horizontalMargin:" + horizontalMargin);
            } else {
                LogUtils.debug("titlebar_dev", "base title bar ,updateCenterView - ignore horizontalMargin:" + horizontalMargin);
            }
        }
    }

    /**
     * 使用不同的字体大小支持两个汉字
     */
    private void setTextAndUpdateFontSize(TextView contentTextView, String content) {
        if (contentTextView != null) {
            // Two or more characters use the text-type size; zero or one character, including null
            // or the empty string from translateNavItemContent, uses the menu font size.
            if (content != null && content.length() > 1) {
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_menu_text_type_size));
            } else {
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_menu_font_size));
            }
            contentTextView.setText(content);
        }
    }

    /**
     * 内容适配：类型1按十六进制字符转换，类型3原样显示，其他为空
     */
    private String translateNavItemContent(int type, String content) {
        String result = "";
        // Empty content returns before the type check, so HexCharUtil.hexToChar never receives a
        // null or empty string.
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        if (type == 1) {
            result = HexCharUtil.hexToChar(content);
        } else if (type == 3) {
            result = content;
        }
        return result;
    }
}

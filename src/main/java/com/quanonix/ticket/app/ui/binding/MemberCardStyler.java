/*
 * Styles member cards by turning a card value into Android resource names and resolving them at
 * runtime. One shared instance is created lazily through the holder class on the first getInstance
 * call. It keeps a map from resource name plus type suffix to resource id, so repeated lookups
 * skip Resources.getIdentifier. applyCardBackground sets a drawable background and padding; the
 * three text-color methods build color names and share applyTextColor. Names that resolve to no
 * resource are never cached and are looked up again on each call.
 */
package com.quanonix.ticket.app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;

/**
 * 处理会员卡背景图及文字颜色的设置逻辑
 *
 */
public class MemberCardStyler {
    // 使用资源名称缓存提升性能
    private HashMap<String, Integer> resourceIdCache = new HashMap<String, Integer>();
    // 包名
    private String packageName;

    // 私有构造方法
    private MemberCardStyler() {
        // Captured once so every getIdentifier call searches the application's own package.
        packageName = TicketApplication.getInstance().getPackageName();
    }

    public static MemberCardStyler getInstance() {
        // The JVM initialises InstanceHolder only when this line first touches it, and class
        // initialisation runs once, so the instance is built once on first use.
        return InstanceHolder.instance;
    }

    // 静态内部类
    private static class InstanceHolder {
        private static MemberCardStyler instance = new MemberCardStyler();
    }

    /**
     * 设置会员卡背景样式
     * 
     * @param cardNum 卡类型值
     * @param defaultStyle 内边距尺寸资源Id，0表示无内边距
     * @param view 使用样式的View
     * @param defaultFix 默认后缀
     * @param isFoot 为true时四边都设内边距，否则右边不设
     */
    public void applyCardBackground(String cardNum, int defaultStyle, View view, String defaultFix, boolean isFoot) {
        // When AppHelper reports cardNum empty, or view is null, nothing is changed, padding
        // included.
        if (!AppHelper.getInstance().isEmpty(cardNum) && view != null) {
            // 拼接资源名称
            String resourceName = "member_card_" + cardNum.toLowerCase();
            // Example: cardNum "GOLD" with defaultFix "_2" looks up drawable member_card_gold_2; a
            // null defaultFix leaves member_card_gold.
            if (defaultFix != null) {
                resourceName += defaultFix;
            }
            // 查找缓存
            int resourceId = 0;
            // Keys carry a "|drawable" or "|color" suffix so one name used for both types cannot
            // return the other type's id.
            if (resourceIdCache.containsKey(resourceName + "|drawable")) {
                resourceId = resourceIdCache.get(resourceName + "|drawable");
            } else {
                // 查找资源
                resourceId = TicketApplication.getInstance().getResources()
                        .getIdentifier(resourceName, "drawable", packageName);
                if (resourceId != 0) {
                    resourceIdCache.put(resourceName + "|drawable", resourceId);
                }
            }
            if (resourceId != 0) {
                // 缓存资源Id
                resourceIdCache.put(resourceName + "|drawable", resourceId);
                view.setBackgroundResource(resourceId);
            }
            // Zero means no padding; any other value is a dimension resource id converted to
            // pixels. Padding is applied even when no drawable was found and replaces the view's
            // earlier padding.
            defaultStyle = defaultStyle == 0 ? defaultStyle : TicketApplication.getRes().getDimensionPixelSize(
                    defaultStyle);
            // When isFoot is false the right edge gets 0 padding.
            if (isFoot) {
                view.setPadding(defaultStyle, defaultStyle, defaultStyle, defaultStyle);
            }else {
                view.setPadding(defaultStyle, defaultStyle, 0, defaultStyle);
            }

        }
    }

    /**
     * 设置会员卡默认背景样式
     *
     * @param cardNum 卡类型值
     * @param view 使用样式的View
     */
    public void applyDefaultBackground(String cardNum, View view) {
        // Suffix "_2" and zero padding, so the isFoot choice makes no difference here.
        applyCardBackground(cardNum, 0, view, "_2", true);
    }

    /**
     * 设置会员卡中间文字颜色
     *
     * @param cardNum 卡类型值
     * @param view 使用样式的View
     */
    public void setCenterTextColor(String cardNum, TextView view) {
        if (!AppHelper.getInstance().isEmpty(cardNum) && view != null) {
            // 拼接资源名称
            String resourceName = "member_card_" + cardNum.toLowerCase() + "_center";
            applyTextColor(resourceName, view);
        }

    }

    /**
     * 设置会员卡购买文案颜色
     *
     * @param cardNum 卡类型值
     * @param view 使用样式的View
     */
    public void setBuyTextColor(String cardNum, TextView view) {
        if (!AppHelper.getInstance().isEmpty(cardNum) && view != null) {
            // 拼接资源名称
            String resourceName = "tv_member_card_buy" + cardNum.toLowerCase();
            applyTextColor(resourceName, view);
        }

    }

    /**
     * 设置会员卡购买按钮颜色
     *
     * @param cardNum 卡类型值
     * @param view 使用样式的View
     */
    public void setBuyButtonColor(String cardNum, TextView view) {
        if (!AppHelper.getInstance().isEmpty(cardNum) && view != null) {
            // 拼接资源名称
            String resourceName = "tv_member_card_buy_" + cardNum.toLowerCase();
            applyTextColor(resourceName, view);
        }

    }

    /**
     * 设置会员卡文字颜色
     *
     * @param resourceName 颜色资源名称
     * @param view 使用样式的View
     */
    private void applyTextColor(String resourceName, TextView view) {
        if (!AppHelper.getInstance().isEmpty(resourceName) && view != null) {
            // 查找缓存
            int resourceId = 0;
            if (resourceIdCache.containsKey(resourceName + "|color")) {
                resourceId = resourceIdCache.get(resourceName + "|color");
            } else {
                // 查找资源
                resourceId = TicketApplication.getInstance().getResources()
                        .getIdentifier(resourceName, "color", packageName);
                if (resourceId != 0) {
                    resourceIdCache.put(resourceName + "|color", resourceId);
                }
            }
            if (resourceId != 0) {
                // getColorStateList also accepts a color selector, so text color can follow view
                // state.
                view.setTextColor(TicketApplication.getInstance().getResources()
                        .getColorStateList(resourceId));
            }
        }

    }
}

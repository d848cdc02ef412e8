/*
 * Holds the display settings for a mall header: background, text, colour, icon and flags for a
 * margin and a divider line. The two constructors cover two styles. One takes a text resource id
 * and a background; the other takes a literal title and an icon. Fields a constructor does not set
 * keep their defaults of 0, null or false. Text colour, icon and title can be changed afterwards
 * through setters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class MallHeaderVo implements Serializable {

    /**
     * Resource ids; both stay 0 when the second constructor is used.
     */
    private int backgroundResId;
    private int centerTextId;
    private String title;

    private boolean showMargin = false;
    private boolean showLine = false;
    private int textColor;
    private int iconResId;

    public MallHeaderVo(int backgroundResId, int centerTextId, boolean showMargin, boolean showLine, int textColor) {
        this.backgroundResId = backgroundResId;
        this.centerTextId = centerTextId;
        this.showMargin = showMargin;
        this.showLine = showLine;
        this.textColor = textColor;
    }

    /**
     * The flag passed in sets showMargin, and showLine keeps its default false.
     */
    public MallHeaderVo(String centerText, int color, int iconResId, boolean showLine) {
        this.title = centerText;
        this.textColor = color;
        this.iconResId = iconResId;
        this.showMargin = showLine;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getCenterTextId() {
        return centerTextId;
    }

    public boolean isShowMargin() {
        return showMargin;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

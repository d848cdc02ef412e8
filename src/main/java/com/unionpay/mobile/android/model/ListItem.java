package com.unionpay.mobile.android.model;

/**
 * A row of an order list: title, subtitle, text (highlighted in some states), state and kind.
 */
public interface ListItem {
    void setHighlightedText(String text);

    String getTitle();

    String getSubtitle();

    int getState();

    int getKind();

    String getDisplayText();
}

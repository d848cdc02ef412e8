package com.unionpay.mobile.android.model;

/**
 * A bank card as the pay views list it.
 */
public interface Record {
    String getCardNum();

    String getCardName();

    String getCardType();

    String getRawType();

    String getInstNum();
}

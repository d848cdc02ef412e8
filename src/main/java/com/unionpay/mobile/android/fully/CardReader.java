package com.unionpay.mobile.android.fully;

/**
 * Reader of a bank card that a PBOC session works on.
 */
public interface CardReader {
}

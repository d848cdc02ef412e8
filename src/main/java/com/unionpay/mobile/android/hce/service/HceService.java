package com.unionpay.mobile.android.hce.service;

import android.os.IInterface;

/**
 * Binder interface of a card app's HCE service.
 */
public interface HceService extends IInterface {
}

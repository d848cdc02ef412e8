package com.unionpay.mobile.android.hce.service;

/**
 * Listener of an HCE service session.
 */
public interface ServiceListener {
}

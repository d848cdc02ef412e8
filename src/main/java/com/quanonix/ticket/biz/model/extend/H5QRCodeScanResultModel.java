package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;

/**
 * QRCode scan result model for h5 (member bind coupon, use point...)
 * 
 * 
 */
public class H5QRCodeScanResultModel implements Serializable {
    /**
     * Carries the scanned code as a string; the constructor stores it as given, null or empty
     * included.
     */
    public String couponCode;

    public H5QRCodeScanResultModel(String couponCode) {
        this.couponCode = couponCode;
    }
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppUnlock request.
 */
public class AppUnlockRequestParams extends RequestParams {
}

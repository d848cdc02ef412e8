package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppLock request.
 */
public class AppLockRequestParams extends RequestParams {
}

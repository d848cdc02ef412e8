package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppDownloadApply request.
 */
public class AppDownloadApplyRequestParams extends RequestParams {
}

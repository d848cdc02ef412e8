package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppDownload request.
 */
public class AppDownloadRequestParams extends RequestParams {
}

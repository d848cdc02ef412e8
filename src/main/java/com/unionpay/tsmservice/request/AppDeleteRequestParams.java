package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppDelete request.
 */
public class AppDeleteRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's Init request.
 */
public class InitRequestParams extends RequestParams {
}

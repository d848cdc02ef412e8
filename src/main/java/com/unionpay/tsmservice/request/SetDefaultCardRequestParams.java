package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's SetDefaultCard request.
 */
public class SetDefaultCardRequestParams extends RequestParams {
}

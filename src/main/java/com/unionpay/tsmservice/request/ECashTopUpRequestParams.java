package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's ECashTopUp request.
 */
public class ECashTopUpRequestParams extends RequestParams {
}

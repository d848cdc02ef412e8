package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's CheckSSamsungPay request.
 */
public class CheckSSamsungPayRequestParams extends RequestParams {
}

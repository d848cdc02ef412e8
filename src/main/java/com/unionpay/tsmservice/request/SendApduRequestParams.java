package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's SendApdu request.
 */
public class SendApduRequestParams extends RequestParams {
}

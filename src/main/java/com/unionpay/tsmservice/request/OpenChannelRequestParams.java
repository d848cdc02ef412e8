package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's OpenChannel request.
 */
public class OpenChannelRequestParams extends RequestParams {
}

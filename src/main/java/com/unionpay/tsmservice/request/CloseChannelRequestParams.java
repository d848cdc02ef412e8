package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's CloseChannel request.
 */
public class CloseChannelRequestParams extends RequestParams {
}

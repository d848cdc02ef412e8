package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's ExecuteCmd request.
 */
public class ExecuteCmdRequestParams extends RequestParams {
}

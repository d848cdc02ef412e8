package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's AppDataUpdate request.
 */
public class AppDataUpdateRequestParams extends RequestParams {
}

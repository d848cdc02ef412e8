package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetDefaultCard request.
 */
public class GetDefaultCardRequestParams extends RequestParams {
}

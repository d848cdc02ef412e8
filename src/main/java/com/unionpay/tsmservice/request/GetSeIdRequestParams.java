package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetSeId request.
 */
public class GetSeIdRequestParams extends RequestParams {
}

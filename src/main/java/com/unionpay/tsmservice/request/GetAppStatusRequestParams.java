package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAppStatus request.
 */
public class GetAppStatusRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAppList request.
 */
public class GetAppListRequestParams extends RequestParams {
}

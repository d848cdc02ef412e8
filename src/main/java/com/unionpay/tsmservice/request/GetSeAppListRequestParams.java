package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetSeAppList request.
 */
public class GetSeAppListRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAppDetail request.
 */
public class GetAppDetailRequestParams extends RequestParams {
}

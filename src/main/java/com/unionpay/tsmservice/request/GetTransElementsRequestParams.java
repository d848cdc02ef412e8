package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetTransElements request.
 */
public class GetTransElementsRequestParams extends RequestParams {
}

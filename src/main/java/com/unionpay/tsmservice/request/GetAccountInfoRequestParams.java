package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAccountInfo request.
 */
public class GetAccountInfoRequestParams extends RequestParams {
}

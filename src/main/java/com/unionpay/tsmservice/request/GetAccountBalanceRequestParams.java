package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAccountBalance request.
 */
public class GetAccountBalanceRequestParams extends RequestParams {
}

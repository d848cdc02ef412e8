package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetCardInfoBySpay request.
 */
public class GetCardInfoBySpayRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetCardInfo request.
 */
public class GetCardInfoRequestParams extends RequestParams {
}

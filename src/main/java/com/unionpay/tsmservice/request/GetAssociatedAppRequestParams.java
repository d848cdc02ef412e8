package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetAssociatedApp request.
 */
public class GetAssociatedAppRequestParams extends RequestParams {
}

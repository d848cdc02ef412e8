package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetTransRecord request.
 */
public class GetTransRecordRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's EncryptData request.
 */
public class EncryptDataRequestParams extends RequestParams {
}

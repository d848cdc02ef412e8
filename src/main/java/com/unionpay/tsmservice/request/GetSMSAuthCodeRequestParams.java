package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's GetSMSAuthCode request.
 */
public class GetSMSAuthCodeRequestParams extends RequestParams {
}

package com.unionpay.tsmservice.request;

/**
 * Parameters of the TSM service's HideAppApply request.
 */
public class HideAppApplyRequestParams extends RequestParams {
}

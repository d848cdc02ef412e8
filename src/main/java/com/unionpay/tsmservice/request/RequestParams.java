package com.unionpay.tsmservice.request;

/**
 * Base of the parameters of a TSM service request; each operation has its own subclass.
 */
public class RequestParams {
}

/*
 * Response envelope whose bizValue is the payload the listener adapters unwrap, sent alongside a
 * business code and an alert message.
 */
package com.quanonix.ticket.common.shawshank;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class BaseResponseEx<T> implements IMTOPDataObject {
    public T bizValue;
    public String bizCode;
    public String bizAlertMsg;
    public BaseResponseEx(T bizValue) {
        this.bizValue = bizValue;
    }
    public BaseResponseEx() {}
}

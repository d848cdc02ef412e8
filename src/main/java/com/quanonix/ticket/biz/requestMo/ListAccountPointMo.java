/*
 * Holds a ListAccountPointRequest that is created with the object; no fields are set here, and
 * getRequest returns it.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ListAccountPointRequest;

public class ListAccountPointMo {
    ListAccountPointRequest request = new ListAccountPointRequest();

    public ListAccountPointRequest getRequest() {
        return this.request;
    }
}

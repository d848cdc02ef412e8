/*
 * Holds a GetAccountExtendRequest that is created with the object; no fields are set here, and
 * getRequest returns it.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAccountExtendRequest;

public class GetAccountExtendMo {
    GetAccountExtendRequest request = new GetAccountExtendRequest();

    public GetAccountExtendRequest getRequest() {
        return this.request;
    }
}

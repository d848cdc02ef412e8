/*
 * Wraps one QueryNewMessageRequest built with the given page number, and getRequest returns that
 * same instance every time.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.QueryNewMessageRequest;

public class QueryNewMessageBuilder {
    private QueryNewMessageRequest request;

    public QueryNewMessageBuilder(int pageNo){
        request = new QueryNewMessageRequest();
        request.pageNo = pageNo;
    }

    public QueryNewMessageRequest getRequest() {
        return request;
    }
}

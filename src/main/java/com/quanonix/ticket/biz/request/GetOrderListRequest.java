/*
 * Names the paid-orders alias endpoint from ApiEndpoints with login required, and builds a cache
 * key for each user.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetOrderListRequest extends BaseRequest {

    public String API_NAME = ApiEndpoints.getInstance().getPaidOrdersAlias();

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    /**
     * Prefixes the id with "key:", so "42" gives "key:42", and a null id gives "key:null".
     */
    public String getCacheKey(String userId) {
        return "key" + ":" + userId;
    }
}

/*
 * Requests paid orders under login and builds a cache key from an account.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class PaidOrdersRequest extends BaseRequest {



    public String API_NAME =  ApiEndpoints.getInstance().getPaidOrders();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";

    /**
     * Prefixes the account with "key:", so "u1" gives "key:u1" and a null account gives
     * "key:null".
     */
    public String getCacheKey(String account) {
        return "key:"+account;
    }
}

/*
 * Holds an account id for the points endpoint from ApiEndpoints, with version "1.0" and login
 * required, and also implements Serializable.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

public class GetPointsRequest extends BaseRequest implements Serializable {

    public String accountId;
    public String API_NAME = ApiEndpoints.getInstance().getPoints();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}

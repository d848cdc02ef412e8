/*
 * Holds paging and target values for the sub-comments endpoint from ApiEndpoints, with login
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSubCommentsRequest extends BaseRequest {
    /**
     * Both paging ints start at 0 unless set; targetId starts empty, and targetType starts at
     * "FILM_COMMENT".
     */
    public int currentPage;
    public int pageSize;
    public String targetId = "";
    public String targetType = "FILM_COMMENT";
    public String API_NAME = ApiEndpoints.getInstance().getSubComments();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}

/*
 * Uploads one media item as a base64 string, and requires login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UploadMediaRequest extends BaseRequest{

    public String base64;

    /**
     * Type and format default to a jpg image, so other media need both changed.
     */
    public String mediaType = "IMAGE";

    public String mediaFormat="jpg";

    /**
     * Boxed Long, so it stays null unless set.
     */
    public Long mediaLength;

    public String API_NAME = ApiEndpoints.getInstance().uploadMedia();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}

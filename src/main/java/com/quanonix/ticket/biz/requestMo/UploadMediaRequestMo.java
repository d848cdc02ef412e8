/*
 * Wraps a base64 media string and its length into an UploadMediaRequest returned by getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UploadMediaRequest;

public class UploadMediaRequestMo {

    private UploadMediaRequest request = new UploadMediaRequest ();

    public UploadMediaRequestMo(String base64, Long originByte) {

        request.base64 = base64;
        // originByte is passed through as is, with no check that it matches the decoded size of
        // base64.
        request.mediaLength = originByte;
    }

    public UploadMediaRequest getRequest () {
        return request;
    }

}

/*
 * Serializable model returned by a media upload, holding only the media name.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UploadMediaMo extends BaseMo implements Serializable {
    public String mediaName;
}

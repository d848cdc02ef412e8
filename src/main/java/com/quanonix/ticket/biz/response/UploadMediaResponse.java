/*
 * Response type whose payload is an UploadMediaMo; it adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UploadMediaResponse extends BaseResponseEx<UploadMediaMo> {

}

/*
 * Abstract ShawshankService subclass declaring a media upload and a Boolean needControl query,
 * each void and answering through a typed MtopResultListener under an int requestId.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class CinemaInfoService extends ShawshankService {

    public abstract void uploadMedia(int requestId, UploadMediaRequestMo uploadRequest, MtopResultListener<UploadMediaMo> result);

    public abstract void needControl(int requestId, MtopResultListener<Boolean> result);
}

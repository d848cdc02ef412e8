/*
 * Implements SkinService's three lookups: skin, theme configs and seat images. Each method wraps
 * the request the caller built in an MtopCallRequest with its response class, the flag true, an
 * integer and the listener. It then sends it through the inherited request(seq, ...) helper,
 * passing the caller's request unchanged.
 */
package com.quanonix.ticket.biz.remote;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.model.SkinSeatMo;
import com.quanonix.ticket.biz.request.GetSeatImgsRequest;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.biz.request.GetThemeConfigsRequest;
import com.quanonix.ticket.biz.response.GetSeatImgsResponse;
import com.quanonix.ticket.biz.response.GetSkinResponse;
import com.quanonix.ticket.biz.response.GetThemeConfigsResponse;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class SkinApi extends SkinService {

    @Override
    public void getSkin(int seq,final GetSkinRequest getSkinRequest,final MtopResultListener<SkinMo> skinListener){
        request(seq,new MtopCallRequest<>(getSkinRequest, GetSkinResponse.class,true,1200,skinListener));
    }

    /**
     * The reply is parsed with GetThemeConfigsResponse, but the listener is typed SkinMo, the same
     * type getSkin delivers.
     */
    @Override
    public void getThemeConfigs(int seq,final GetThemeConfigsRequest getThemeConfigsRequest, final MtopResultListener<SkinMo> skinListener){
        request(seq,new MtopCallRequest<>(getThemeConfigsRequest, GetThemeConfigsResponse.class,true,1201,skinListener));
    }

    @Override
    public void getSeatImages(int seq,final GetSeatImgsRequest getSeatImgsRequest, final MtopResultListener<SkinSeatMo> skinSeatListener){
        // This is the only lookup whose listener takes SkinSeatMo.
        request(seq,new MtopCallRequest<>(getSeatImgsRequest, GetSeatImgsResponse.class,true,1202,skinSeatListener));
    }
}

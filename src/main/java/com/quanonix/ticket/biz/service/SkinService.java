/*
 * Declares skin, theme config and seat image lookups, and supplies builders for two of their
 * request types. To use them, build the request and then pass it with a request code and a
 * listener to getSkin or getThemeConfigs.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.model.SkinSeatMo;
import com.quanonix.ticket.biz.request.GetSeatImgsRequest;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.biz.request.GetThemeConfigsRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 皮肤管理Service
 */
public abstract class SkinService extends ShawshankService {

    /**
     * Sets only themeCode on a new request and does not check it for null.
     */
    public GetSkinRequest buildSkinRequest(String themeCode) {
        GetSkinRequest request = new GetSkinRequest();
        request.themeCode = themeCode;
        return request;
    }

    public GetThemeConfigsRequest buildThemeConfigsRequest(String cinemaLinkId) {
        GetThemeConfigsRequest request = new GetThemeConfigsRequest();
        request.cinemaLinkId = cinemaLinkId;
        return request;
    }

    public abstract void getSkin(int requestCode, GetSkinRequest request, MtopResultListener<SkinMo> listener);

    /**
     * Yields the same SkinMo type as getSkin, but it is keyed by cinema link id instead of theme
     * code.
     */
    public abstract void getThemeConfigs(int requestCode, GetThemeConfigsRequest request, MtopResultListener<SkinMo> listener);

    public abstract void getSeatImages(int requestCode, GetSeatImgsRequest request, MtopResultListener<SkinSeatMo> listener);
}

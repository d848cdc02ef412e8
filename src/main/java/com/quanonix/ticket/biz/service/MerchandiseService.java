/*
 * Declares merchandise and gift order operations and supplies builders for the request objects
 * those operations take. The usual flow is to build a request with one of the build methods and
 * then pass it, with a request code and an MtopResultListener, to the matching abstract method;
 * for example, buildGiftOrderDetailRequest feeds getGiftOrder. The builders hold no state and only
 * copy their arguments onto the public fields of a new request.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.MerchandiseListMo;
import com.quanonix.ticket.biz.model.MerchandiseMo;
import com.quanonix.ticket.biz.model.MerchandiseOrderDetailMo;
import com.quanonix.ticket.biz.model.MerchandiseOrdersMo;
import com.quanonix.ticket.biz.request.CreateGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetMerchandiseListRequest;
import com.quanonix.ticket.biz.request.GetMerchandiseOrderDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrderDetailRequest;
import com.quanonix.ticket.biz.request.MerchandiseDetailRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 商品Service
 */
public abstract class MerchandiseService extends ShawshankService {

    /**
     * Copies the link id into cinemaLinkId and the flag into the request's NEED_LOGIN field.
     * Nothing is checked, so a null link id passes through.
     */
    public GetMerchandiseListRequest buildMerchandiseListRequest(String linkId, boolean needLogin) {
        GetMerchandiseListRequest request = new GetMerchandiseListRequest();
        request.cinemaLinkId = linkId;
        request.NEED_LOGIN = needLogin;
        return request;
    }

    /**
     * Builds the request that getMerchandiseOrderDetail takes, with only orderId set.
     */
    public GetMerchandiseOrderDetailRequest buildMerchandiseOrderDetailRequest(String orderId) {
        GetMerchandiseOrderDetailRequest request = new GetMerchandiseOrderDetailRequest();
        request.orderId = orderId;
        return request;
    }

    public MerchandiseDetailRequest buildMerchandiseDetailRequest(String merchandiseId, String linkId) {
        MerchandiseDetailRequest request = new MerchandiseDetailRequest();
        request.merchandiseId = merchandiseId;
        request.cinemaLinkId = linkId;
        return request;
    }

    /**
     * Copies all five strings onto the new request without changing or validating them.
     * merchandiseParams travels as a single string, so any grouping of several items inside it is
     * up to the caller.
     */
    public CreateGiftOrderRequest buildCreateGiftOrderRequest(String giftRev, String linkId,
                                    String merchandiseParams, String mobile, String outId) {
        CreateGiftOrderRequest request = new CreateGiftOrderRequest();
        request.giftRev = giftRev;
        request.cinemaLinkId = linkId;
        request.merchandiseParams = merchandiseParams;
        request.mobile = mobile;
        request.outId = outId;
        return request;
    }

    public GiftOrderDetailRequest buildGiftOrderDetailRequest(String orderId) {
        GiftOrderDetailRequest request = new GiftOrderDetailRequest();
        request.orderId = orderId;
        return request;
    }

    public abstract void getMerchandiseList(int requestCode, GetMerchandiseListRequest request, MtopResultListener<MerchandiseListMo> listener);

    public abstract void getGiftOrder(int requestCode, GiftOrderDetailRequest request, MtopResultListener<GiftOrderMo> listener);

    public abstract void getMerchandiseOrderDetail(int requestCode, GetMerchandiseOrderDetailRequest request, MtopResultListener<MerchandiseOrderDetailMo> listener);

    /**
     * Unlike the other merchandise calls it takes no request object, so there is no builder for it
     * here.
     */
    public abstract void getMerchandiseOrders(int requestCode, MtopResultListener<MerchandiseOrdersMo> listener);

    public abstract void getMerchandiseDetail(int requestCode, MerchandiseDetailRequest request, MtopResultListener<MerchandiseMo> listener);

    public abstract void createGiftOrder(int requestCode, CreateGiftOrderRequest request, MtopResultListener<GiftOrderStatusMo> listener);
}

/*
 * Sends merchandise and gift requests to the remote service. Each overridden method builds one
 * MtopCallRequest from five parts: the request object, the response class to parse, a flag set to
 * true, an integer code of its own and the caller's listener. It then passes that request, with
 * the task code, to the inherited request helper. No state is kept between calls, and results
 * arrive asynchronously through the listener as the model type each method declares.
 */
package com.quanonix.ticket.biz.remote;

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
import com.quanonix.ticket.biz.request.MerchandiseOrderRequest;
import com.quanonix.ticket.biz.response.CreateGiftOrderResponse;
import com.quanonix.ticket.biz.response.GetGiftListResponse;
import com.quanonix.ticket.biz.response.GetMerchandiseOrderDetailResponse;
import com.quanonix.ticket.biz.response.GiftOrderDetailResponse;
import com.quanonix.ticket.biz.response.MerchandiseDetailResponse;
import com.quanonix.ticket.biz.response.MerchandiseOrderResponse;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * The methods are independent of one another, so they can be called in any order; each forwards
 * its task code unchanged to the inherited request helper.
 */
public class MerchandiseRemoteService extends MerchandiseService {

    @Override
    public void getMerchandiseOrderDetail(int taskCode, GetMerchandiseOrderDetailRequest request, MtopResultListener<MerchandiseOrderDetailMo> listener) {
        request(taskCode, new MtopCallRequest<>(request, GetMerchandiseOrderDetailResponse.class, true, 1105, listener));
    }

    @Override
    public void getMerchandiseList(int taskCode, GetMerchandiseListRequest request, MtopResultListener<MerchandiseListMo> listener) {
        // The list call is parsed with GetGiftListResponse while its listener expects a
        // MerchandiseListMo, so that response class is the one that must produce this model.
        request(taskCode, new MtopCallRequest<>(request, GetGiftListResponse.class, true, 1100, listener));
    }

    @Override
    public void getMerchandiseDetail(int taskCode, MerchandiseDetailRequest request, MtopResultListener<MerchandiseMo> listener) {
        request(taskCode, new MtopCallRequest<>(request, MerchandiseDetailResponse.class, true, 1101, listener));
    }

    @Override
    public void createGiftOrder(int taskCode, CreateGiftOrderRequest request, MtopResultListener<GiftOrderStatusMo> listener) {
        request(taskCode, new MtopCallRequest<>(request, CreateGiftOrderResponse.class, true, 1102, listener));
    }

    @Override
    public void getMerchandiseOrders(int taskCode, MtopResultListener<MerchandiseOrdersMo> listener) {
        // This method takes no request from the caller. It builds an empty MerchandiseOrderRequest
        // itself, so any parameters for this call have to be set inside that class.
        request(taskCode, new MtopCallRequest<>(new MerchandiseOrderRequest(), MerchandiseOrderResponse.class, true, 1103, listener));
    }

    @Override
    public void getGiftOrder(int taskCode, GiftOrderDetailRequest request, MtopResultListener<GiftOrderMo> listener) {
        request(taskCode, new MtopCallRequest<>(request, GiftOrderDetailResponse.class, true, 1104, listener));
    }

}

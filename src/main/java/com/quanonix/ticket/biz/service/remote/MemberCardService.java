/*
 * Sends the ticket app's member-card calls to the server: card grades, prefabricated card details,
 * card purchase and recharge payments, card binding and unbinding, mobile validation, card lists
 * and records, card orders, card info and password changes. Each public method overrides the base
 * service. It builds a typed request from its arguments or from a request model, pairs it with the
 * response class that parses the reply and an integer code, and starts an asynchronous call, so
 * results reach the given listener later and are never returned. Most methods get a Shawshank
 * client from the inherited prepareShawshank for the given shawshankType and call asyncRequest on
 * it, while three use the inherited request helper instead. The two payment calls wrap their
 * listener in a PayListenerAdapter together with the Activity.
 */
package com.quanonix.ticket.biz.service.remote;

import android.app.Activity;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.common.BaseCommonResponse;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.request.InitCardPasswordRequest;
import com.quanonix.ticket.biz.request.MemberCardBindRequest;
import com.quanonix.ticket.biz.request.MemberCardGetCardOrder;
import com.quanonix.ticket.biz.request.MemberCardGradesRequest;
import com.quanonix.ticket.biz.request.MemberCardListRequest;
import com.quanonix.ticket.biz.request.MemberCardMobileValidateRequest;
import com.quanonix.ticket.biz.request.MemberCardPreFabricatedDetailRequest;
import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;
import com.quanonix.ticket.biz.request.MemberCardRecordRequest;
import com.quanonix.ticket.biz.request.MemberCardUnBindRequest;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRechargeRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.biz.response.GetCardOrderResponse;
import com.quanonix.ticket.biz.response.MemberCarRecordsResponse;
import com.quanonix.ticket.biz.response.MemberCardApplyPayResponse;
import com.quanonix.ticket.biz.response.MemberCardBindResponse;
import com.quanonix.ticket.biz.response.MemberCardGradesResponse;
import com.quanonix.ticket.biz.response.MemberCardListResponse;
import com.quanonix.ticket.biz.response.MemberCardMobileValidateReponse;
import com.quanonix.ticket.biz.response.MemberCardPreFabricatedDetailResponse;
import com.quanonix.ticket.biz.response.MemberCardRechargeResponse;
import com.quanonix.ticket.biz.response.MemberCardResponse;
import com.quanonix.ticket.biz.response.MemberCardUnBindResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.shawshank.PayListenerAdapter;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.List;

/**
 * Has the same simple name as its superclass, so the parent is written fully qualified;
 * prepareShawshank and request come from that parent.
 */
public class MemberCardService extends com.quanonix.ticket.biz.service.MemberCardService {
    @Override
    public void getCardGrades(int shawshankType, String cinemaLinkId, MtopResultListener<List<MemberCardGradeMo>> listener) {
        // Every method gets its client from shawshankType on each call, and each request in this
        // class passes a different integer, from 401 to 414, as its fourth argument.
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardGradesRequest gradesRequest = new MemberCardGradesRequest();
        gradesRequest.cinemaLinkId = cinemaLinkId;
        shawshank.asyncRequest(new MtopCallRequest(gradesRequest, MemberCardGradesResponse.class, true, 401, listener));
    }

    @Override
    public void getPreFabricatedDetail(int shawshankType, final String cinemaLinkId, final String gradeId, final MtopResultListener<MemberCardPreFabricatedDetailMo> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardPreFabricatedDetailRequest request = new MemberCardPreFabricatedDetailRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.gradeId = gradeId;
        shawshank.asyncRequest(new MtopCallRequest(request, MemberCardPreFabricatedDetailResponse.class, true, 402, listener));
    }

    @Override
    public void applyCardPay(Activity activity, int shawshankType, String cinemaLinkId, String gradeId, MemberCardApplyPayRequestMo applyPayMo,
                             MtopResultListener<MemberCardApplyPayMo> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        // Returns without sending anything and without calling the listener when applyPayMo is
        // null or gradeId is null or empty; the client has already been prepared by then.
        if (applyPayMo == null || StringUtils.isNullOrEmpty(gradeId)) {
            return;
        }
        // The request comes from applyPayMo.getRequest() rather than being built here, and the
        // listener is wrapped in a PayListenerAdapter that also receives the Activity and the
        // gradeId.
        ShawshankRequest shawshankRequest = new ShawshankRequest(applyPayMo.getRequest(), MemberCardApplyPayResponse.class, true, 403, new PayListenerAdapter(listener, activity, null, gradeId));
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void verifyCardOper(int shawshankType, MemberCardBindMo memberCardBindRequest, MtopResultListener<String> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        // memberCardBindRequest must be non-null because getRequest is called on it with no check;
        // the model builds the bind request itself.
        MemberCardBindRequest request = memberCardBindRequest.getRequest();
        shawshank.asyncRequest(new MtopCallRequest(request, MemberCardBindResponse.class, true, 405, listener));
    }

    @Override
    public void validateMobile(int shawshankType, MemberCardMobileValidateRequest memberCardMobileValidateRequest, MtopResultListener<String> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        // The caller supplies the whole request, which is sent as given.
        shawshank.asyncRequest(new MtopCallRequest(memberCardMobileValidateRequest, MemberCardMobileValidateReponse.class, true, 414, listener));
    }

    @Override
    public void submitCardAction(int shawshankType, String cinemaLinkId, String cardNumber, String cardPwd, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        // The request sent is an unbind request: the cinema, the card number and the password are
        // copied as given, with no null checks.
        MemberCardUnBindRequest memberCardUnBindReq = new MemberCardUnBindRequest();
        memberCardUnBindReq.cinemaLinkId = cinemaLinkId;
        memberCardUnBindReq.cardNumber = cardNumber;
        memberCardUnBindReq.cardPassword = cardPwd;
        shawshank.asyncRequest(new MtopCallRequest(memberCardUnBindReq, MemberCardUnBindResponse.class, true, 406, listener));
    }

    @Override
    public void listMemberCards(int shawshankType, String cinemaLinkId, String apiName, MtopResultListener<List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardListRequest request = new MemberCardListRequest();
        request.cinemaLinkId = cinemaLinkId;
        // A null apiName leaves the request's default API name and login requirement in place; any
        // other value replaces API_NAME.
        if (apiName != null) {
            request.API_NAME = apiName;
            // this card list API may be called without a logged-in user
            if (ApiEndpoints.getInstance().getAnonymousCardListApi().equals(apiName)) {
                // NEED_LOGIN is cleared only on an exact string match with the anonymous endpoint;
                // every other name keeps the default.
                request.NEED_LOGIN = false;
            }
        }

        shawshank.asyncRequest(new MtopCallRequest(request, MemberCardListResponse.class, true, 407, listener));
    }

    @Override
    public void bindMemberCard(int shawshankType, MemberCardRequestMo memberCardRequestMo, MtopResultListener<MemberCardMo> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        // memberCardRequestMo must be non-null; the reply is parsed as MemberCardResponse, the
        // same class getMemberCardInfo uses.
        shawshank.asyncRequest(new MtopCallRequest(memberCardRequestMo.getRequest(), MemberCardResponse.class, true, 408, listener));
    }

    @Override
    public void listCardRecords(int shawshankType, String cinemaLinkId, String cardNumber, String recordType, MtopResultListener<List<MemberCardRecordMo>> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardRecordRequest request = new MemberCardRecordRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        // All three filter fields are copied unchecked, so a null recordType is sent as null.
        request.recordType = recordType;
        shawshank.asyncRequest(new MtopCallRequest(request, MemberCarRecordsResponse.class, true, 409, listener));
    }

    @Override
    public void rechargeCard(Activity activity, int shawshankType, MemberCardRechargeRequestMo requestMo, MtopResultListener<MemberCardRechargeMo> listener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardRechargeRequest request = requestMo.getRequest();
        // requestMo must be non-null. The adapter's fourth argument is request.pay, taken from the
        // built request, where applyCardPay passes gradeId.
        ShawshankRequest shawshankRequest = new ShawshankRequest(request, MemberCardRechargeResponse.class, true, 410, new PayListenerAdapter(listener, activity, null, request.pay));
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getCardOrder(int shawshankType, String cinemaLinkId, String cardOrderId, MtopResultListener<GetCardOrderMo> mtopResultListener) {
        Shawshank shawshank = prepareShawshank(shawshankType);
        MemberCardGetCardOrder memberCardGetCardOrder = new MemberCardGetCardOrder();
        memberCardGetCardOrder.cardOrderId = cardOrderId;
        memberCardGetCardOrder.cinemaLinkId = cinemaLinkId;
        // The parameter order here is cinemaLinkId then cardOrderId, and the fields are assigned
        // to match by name.
        shawshank.asyncRequest(new MtopCallRequest(memberCardGetCardOrder, GetCardOrderResponse.class, true, 404, mtopResultListener));
    }

    @Override
    public void getMemberCardInfo(int shawshankType, GetMemberCardInfoRequest request, MtopResultListener<MemberCardMo> listener) {
        // Goes through the inherited request helper with the type rather than preparing a client
        // here; the caller builds the request.
        request(shawshankType, new MtopCallRequest<>(request, MemberCardResponse.class, true, 411, listener));
    }

    @Override
    public void payCardOrder(int shawshankType, String cinemaLinkId, String cardNumber, String cardPassword, MtopResultListener<BaseMo> listener) {
        InitCardPasswordRequest request = new InitCardPasswordRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        // The password is DES-encrypted with an IV and sent as a hex string, so this method never
        // puts the plain value into the request.
        request.cardPassword = DESUtils.encryptHexUseIV(cardPassword, "YOUR_DES_KEY_PLACEHOLDER");
        // The reply is parsed with the generic BaseCommonResponse rather than a card-specific
        // response class.
        request(shawshankType, new MtopCallRequest<>(request, BaseCommonResponse.class, true, 413, listener));
    }


    @Override
    public void refreshMemberCard() {
        // Makes no network call itself; it only invokes the static
        // PayListenerAdapter.prepareForPay.
        PayListenerAdapter.prepareForPay();
    }

    @Override
    public void modifyPassword(int shawshankType, ModifyMemberCardPasswordRequest request, MtopResultListener<BaseMo> listener) {
        // Takes the same helper path as getMemberCardInfo; the caller-built request goes out
        // unchanged and the reply is parsed as ModifyPasswordResponse.
        request(shawshankType, new MtopCallRequest<>(request, ModifyPasswordResponse.class, true, 412, listener));
    }
}

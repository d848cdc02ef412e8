/*
 * Declares the member card operations a concrete service must supply: looking up, listing, binding
 * and verifying cards, validating a mobile number, changing a password, recharging, paying,
 * handling card orders, and reading grades, records and card actions. Every abstract method except
 * refreshMemberCard takes an int request code and an MtopResultListener typed to the model it
 * yields. Several calls identify the cinema by a link id string. rechargeCard and applyCardPay
 * also need an Android Activity, so they can only be called from code that holds one.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.request.MemberCardMobileValidateRequest;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRechargeRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

/**
 * 会员卡Service
 */
public abstract class MemberCardService extends ShawshankService {

    public abstract void getMemberCardInfo(int requestCode, GetMemberCardInfoRequest request, MtopResultListener<MemberCardMo> listener);

    public abstract void verifyCardOper(int requestCode, MemberCardBindMo bindMo, MtopResultListener<String> listener);


    public abstract void validateMobile(int requestCode, MemberCardMobileValidateRequest request, MtopResultListener<String> listener);


    public abstract void bindMemberCard(int requestCode, MemberCardRequestMo bindMo, MtopResultListener<MemberCardMo> listener);

    public abstract void modifyPassword(int requestCode, ModifyMemberCardPasswordRequest request, MtopResultListener<BaseMo> listener);

    /**
     * Takes no request code or listener, so this signature reports no result or error back to its
     * caller.
     */
    public abstract void refreshMemberCard();


    public abstract void getPreFabricatedDetail(int requestCode, String cinemaLinkId, String itemId, MtopResultListener<MemberCardPreFabricatedDetailMo> listener);


    public abstract void getCardOrder(int requestCode, String cinemaLinkId, String orderBizId, MtopResultListener<GetCardOrderMo> listener);


    /**
     * Shares cinemaLinkId and orderBizId with getCardOrder and adds preCardCode, but its listener
     * receives only a BaseMo.
     */
    public abstract void payCardOrder(int requestCode, String cinemaLinkId, String orderBizId,String preCardCode, MtopResultListener<BaseMo> listener);

    /**
     * Takes the Activity ahead of the request code, which reverses the order the other methods
     * use, so callers must follow this order.
     */
    public abstract void rechargeCard(Activity activity, int requestCode, MemberCardRechargeRequestMo mo, MtopResultListener<MemberCardRechargeMo> listener);

    public abstract void applyCardPay(Activity activity, int requestCode, String bizId, String cardNo, MemberCardApplyPayRequestMo orderMo, MtopResultListener<MemberCardApplyPayMo> listener);

    /**
     * The listing calls take a cinemaLinkIdDistributor string rather than the cinemaLinkId used
     * elsewhere, plus mbNo; listCardRecords also narrows by cardNo.
     */
    public abstract void listMemberCards(int requestCode, String cinemaLinkIdDistributor, String mbNo, MtopResultListener<List<MemberCardMo>> listener);

    public abstract void listCardRecords(int requestCode, String cinemaLinkIdDistributor, String mbNo, String cardNo, MtopResultListener<List<MemberCardRecordMo>> listener);


    public abstract void getCardGrades(int requestCode, String cinemaLinkId, MtopResultListener<List<MemberCardGradeMo>> listener);

    public abstract void submitCardAction(int requestCode, String cinemaLinkId, String cardNo, String actionType, MtopResultListener<BaseMo> listener);
}

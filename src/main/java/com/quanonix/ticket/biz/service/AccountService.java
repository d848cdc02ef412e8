/*
 * Declares the account operations a concrete service must supply: reading and updating account and
 * extended profile data, levels and their rules, points, coupons, messages, member rights and a
 * member code. AccountService is abstract and extends ShawshankService. Each abstract method takes
 * an int request code and an MtopResultListener whose type argument names the model the call
 * yields, so the method a caller picks fixes the result type it receives. The only concrete member
 * builds a points request from an account id and paging values, and it keeps no state.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountLevelMo;
import com.quanonix.ticket.biz.model.AccountLevelRuleMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BindCouponMo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.biz.model.MemberRightSwitchMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponsCountMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountPointsRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

/**
 * 账户Service
 */
public abstract class AccountService extends ShawshankService {

    /**
     * Creates a fresh request and copies the three arguments onto its public fields without
     * checks, so null ids and zero or negative paging values reach the request unchanged. For
     * example, ("a1", 2, 20) yields accountId "a1", pageNo 2 and pageSize 20.
     */
    public GetAccountPointsRequest buildAccountPointsRequest(String accountId, int pageNo, int pageSize) {
        GetAccountPointsRequest request = new GetAccountPointsRequest();
        request.accountId = accountId;
        request.pageNo = pageNo;
        request.pageSize = pageSize;

        return request;
    }

    public abstract void updateAccountExtend(int requestCode, UpdateAccountInfoRequestMo request, MtopResultListener<BaseMo> listener);

    /**
     * status is passed as a free string and paging as two ints, and the listener's type argument
     * is a list of OnlineCouponMo.
     */
    public abstract void getOnlineCoupons(int requestCode, String status, int pageNo, int pageSize, MtopResultListener<List<OnlineCouponMo>> listener);


    public abstract void getOnlineCouponsCount(int requestCode, MtopResultListener<OnlineCouponsCountMo> listener);


    public abstract void getMyMessages(int requestCode, MtopResultListener<List<MyMessageMo>> listener);


    public abstract void getMemberRightSwitch(int requestCode, MtopResultListener<MemberRightSwitchMo> listener);

    public abstract void updateAccount(int requestCode, ResetPasswordRequestMo request, MtopResultListener<BaseMo> listener);

    public abstract void updateMemberRight(int requestCode, ModifyPasswordMo request, MtopResultListener<BaseMo> listener);


    public abstract void getCardLevelRules(int requestCode, MtopResultListener<List<CardLevelRulesInfo>> listener);

    public abstract void getMemberCode(int requestCode, MtopResultListener<String> listener);

    public abstract void getAccountLevel(int requestCode, MtopResultListener<AccountLevelMo> listener);

    public abstract void getAccountExtend(int requestCode, MtopResultListener<AccountExtendMo> listener);

    public abstract void getAccountLevelRule(int requestCode, MtopResultListener<AccountLevelRuleMo> listener);

    public abstract void getAccount(int requestCode, MtopResultListener<AccountMo> listener);

    public abstract void getAccountPointDetail(int requestCode, MtopResultListener<AccountPointDetail> listener);

    /**
     * Takes the same accountId, pageNo and pageSize values that buildAccountPointsRequest copies
     * into a GetAccountPointsRequest.
     */
    public abstract void getAccountPoints(int requestCode, String accountId, int pageNo, int pageSize, MtopResultListener<AccountPointsMo> listener);

    public abstract void bindOnlineCoupon(int requestCode, BindOnlineCouponRequest request, MtopResultListener<BindCouponMo> listener);
}

/*
 * Turns AccountService's account, password, points, level, message and coupon calls into
 * asynchronous remote requests. Each method gets a request object in one of three ways: it builds
 * a new one, takes it from a caller's wrapper through getRequest(), or uses one the caller passes
 * in. It wraps that object in an MtopCallRequest with the response class that reads the reply, the
 * flag true, an integer and the caller's listener. It then sends it through the Shawshank returned
 * by the inherited prepareShawshank(seq), or through the inherited request(seq, ...) helper. Every
 * method is void, so callers get results only through the listener they supply. The class holds no
 * fields of its own.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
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
import com.quanonix.ticket.biz.request.AvailablePointRequest;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountBySidRequest;
import com.quanonix.ticket.biz.request.GetAccountExtendRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRulesRequest;
import com.quanonix.ticket.biz.request.GetAllLevelRightsRequest;
import com.quanonix.ticket.biz.request.GetMemberRightSwitchRequest;
import com.quanonix.ticket.biz.request.GetMyMessagesRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsCountRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsRequest;
import com.quanonix.ticket.biz.request.ListAccountPointRequest;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.response.AvailablePointResponse;
import com.quanonix.ticket.biz.response.BindOnlineCouponResponse;
import com.quanonix.ticket.biz.response.GetAccountBySidResponse;
import com.quanonix.ticket.biz.response.GetAccountExtendResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelRuleResponse;
import com.quanonix.ticket.biz.response.GetAccountPointsResponse;
import com.quanonix.ticket.biz.response.GetAllLevelRightsResponse;
import com.quanonix.ticket.biz.response.GetMemberRightSwitchReponse;
import com.quanonix.ticket.biz.response.GetMyMessagesResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsCountResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsResponse;
import com.quanonix.ticket.biz.response.ListAccountPointRequestResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.response.ResetPasswordResponse;
import com.quanonix.ticket.biz.response.UpdateAccountInfoResponse;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.List;

import mtopsdk.mtop.domain.MethodEnum;

public class AccountApi extends AccountService {

    /**
     * Sends the request held by resetPasswordRequestMo and reads the reply as
     * ResetPasswordResponse. The wrapper must not be null, because getRequest() is called on it
     * before anything is sent.
     */
    @Override
    public void updateAccount(int seq,final ResetPasswordRequestMo resetPasswordRequestMo,final MtopResultListener<BaseMo> mtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(resetPasswordRequestMo.getRequest(), ResetPasswordResponse.class,true, 273,mtopResultListener));
    }

    /**
     * Takes its request from modifyPasswordMo and decodes the reply with ModifyPasswordResponse.
     * The listener receives the result typed only as BaseMo.
     */
    @Override
    public void updateMemberRight(int seq,final ModifyPasswordMo modifyPasswordMo, final MtopResultListener<BaseMo> resultListenerListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(modifyPasswordMo.getRequest(), ModifyPasswordResponse.class,true,275,resultListenerListener));
    }

    @Override
    public void updateAccountExtend(final int seq,final UpdateAccountInfoRequestMo updateAccountInfoRequestMo, final MtopResultListener<BaseMo> mtopResultListener){
        // The Shawshank is kept in a local variable instead of being chained, because the request
        // has to be changed between building and sending.
        Shawshank shawshank = prepareShawshank(seq);
        MtopCallRequest request = new MtopCallRequest<>(updateAccountInfoRequestMo.getRequest(),UpdateAccountInfoResponse.class,true,277,mtopResultListener);
        // This is the only method here that sets method. It must happen before asyncRequest below.
        // Every other call keeps whatever method MtopCallRequest has by default.
        request.method = MethodEnum.POST;
        shawshank.asyncRequest(request);
    }

    /**
     * Takes no caller input. It sends a fresh GetAccountBySidRequest, and the reply, parsed as
     * GetAccountBySidResponse, reaches the listener as AccountMo.
     */
    @Override
    public void getAccount(int seq, final MtopResultListener<AccountMo> accountMoMtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(new GetAccountBySidRequest(), GetAccountBySidResponse.class,true, 278,accountMoMtopResultListener));
    }

    /**
     * Sends a fresh, parameterless GetAccountExtendRequest and delivers the parsed extension data
     * as AccountExtendMo.
     */
    @Override
    public void getAccountExtend(int seq,final MtopResultListener<AccountExtendMo> accountExtendMoMtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(new GetAccountExtendRequest(), GetAccountExtendResponse.class,true,279,accountExtendMoMtopResultListener));
    }

    /**
     * Sends a fresh ListAccountPointRequest with no parameters. It passes 279, the same integer
     * that getAccountExtend uses.
     */
    @Override
    public void getAccountPointDetail(int seq, MtopResultListener<AccountPointDetail> accountPointDetailMtopResultListener) {
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(new ListAccountPointRequest(),ListAccountPointRequestResponse.class,true,279,accountPointDetailMtopResultListener));
    }

    /**
     * Sends a parameterless GetMyMessagesRequest. The listener receives a List of MyMessageMo
     * instead of a single model.
     */
    @Override
    public void getMyMessages(int seq,MtopResultListener<List<MyMessageMo>> myMessagesMtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(new GetMyMessagesRequest(), GetMyMessagesResponse.class,true,2194,myMessagesMtopResultListener));
    }

    /**
     * type, startIndex and pageSize go unchanged into buildAccountPointsRequest, which is
     * inherited from AccountService. This method adds only the response class and the integer
     * 2195.
     */
    @Override
    public void getAccountPoints(int seq,String type,int startIndex,int pageSize,MtopResultListener<AccountPointsMo> accountPointsMoMtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(buildAccountPointsRequest(type,startIndex,pageSize), GetAccountPointsResponse.class,true,2195,accountPointsMoMtopResultListener));
    }

    /**
     * Sends a fresh GetAccountLevelRequest and delivers the result as AccountLevelMo.
     */
    @Override
    public void getAccountLevel(int seq,MtopResultListener<AccountLevelMo> accountLevelMoMtopResultListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(new GetAccountLevelRequest(), GetAccountLevelResponse.class,true,2196,accountLevelMoMtopResultListener));
    }

    /**
     * Unlike most methods in this class, this one sends through the inherited request(seq, ...)
     * helper instead of prepareShawshank(seq).asyncRequest. The listener is typed String.
     */
    @Override
    public void getMemberCode(int seq,MtopResultListener<String> accountPointsMoMtopResultListener){
        request(seq,new MtopCallRequest<>(new AvailablePointRequest(), AvailablePointResponse.class,true,2198,accountPointsMoMtopResultListener));
    }

    @Override
    public void getOnlineCoupons(int seq,String status,int startIndex,int pageSize, MtopResultListener<List<OnlineCouponMo>> onlineCouponMoMtopResultListener){
        // Starts from a new request, so any field not set below keeps the default of
        // GetMyOnlineCouponsRequest.
        GetMyOnlineCouponsRequest getMyOnlineCouponsRequest = new GetMyOnlineCouponsRequest();
        // The three paging fields are filled only when status is non-null and non-empty. For
        // example, status null, startIndex 3 and pageSize 20 sends the request with its defaults,
        // and 3 and 20 are dropped.
        if(!StringUtils.isNullOrEmpty(status)){
            getMyOnlineCouponsRequest.state = status;
            // startIndex is copied into pageNo as it is, with no conversion between an index and a
            // page number.
            getMyOnlineCouponsRequest.pageNo = startIndex;
            getMyOnlineCouponsRequest.pageSize = pageSize;
        }
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(getMyOnlineCouponsRequest, GetMyOnlineCouponsResponse.class,true,2197,onlineCouponMoMtopResultListener));
    }

    @Override
    public void getOnlineCouponsCount(int seq, MtopResultListener<OnlineCouponsCountMo> onlineCouponsCountMoMtopResultListener){
        // Sends a fresh GetMyOnlineCouponsCountRequest and takes no filter, so status and paging
        // play no part in the count.
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(new GetMyOnlineCouponsCountRequest(), GetMyOnlineCouponsCountResponse.class,true,21971,onlineCouponsCountMoMtopResultListener));
    }

    /**
     * The caller builds and fills bindOnlineCouponRequest, and it is sent unchanged. The reply
     * arrives as BindCouponMo.
     */
    @Override
    public void bindOnlineCoupon(int seq,BindOnlineCouponRequest bindOnlineCouponRequest,MtopResultListener<BindCouponMo> bindCouponMoMtopResultListener) {
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(bindOnlineCouponRequest,BindOnlineCouponResponse.class,true,294,bindCouponMoMtopResultListener));
    }

    @Override
    public void getCardLevelRules(int seq,MtopResultListener<List<CardLevelRulesInfo>> cardLevelRulesMoMtopResultListener){
        // Sends a parameterless GetAllLevelRightsRequest. The listener receives a List of
        // CardLevelRulesInfo.
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(new GetAllLevelRightsRequest(), GetAllLevelRightsResponse.class,true,2199,cardLevelRulesMoMtopResultListener));
    }

    @Override
    public void getAccountLevelRule(int seq,MtopResultListener<AccountLevelRuleMo> cardLevelRuleMoMtopResultListener){
        // Sends a fresh GetAccountLevelRulesRequest and delivers a single AccountLevelRuleMo.
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(new GetAccountLevelRulesRequest(), GetAccountLevelRuleResponse.class,true,2200,cardLevelRuleMoMtopResultListener));
    }

    @Override
    public void getMemberRightSwitch(int seq,MtopResultListener<MemberRightSwitchMo> memberRightSwitchMoMtopResultListener){
        // Sends a fresh GetMemberRightSwitchRequest. The reply is parsed by
        // GetMemberRightSwitchReponse and delivered as MemberRightSwitchMo.
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(new GetMemberRightSwitchRequest(), GetMemberRightSwitchReponse.class,true,22001,memberRightSwitchMoMtopResultListener));
    }
}

/*
 * Declares the view contract of a goods order confirmation screen on Mosby's plain MvpView, so
 * loading and failure states come from its own methods rather than an LCE base. Most methods push
 * text, prices or lists to the screen, or open another page with a Bundle. getPhoneNum,
 * isPrivilegeSelected, getInvoiceInfo and getContext instead return values that the caller reads
 * back from the view.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.List;

public interface AConfirmGoodOrderVInterface extends MvpView {
    void updateGoodsInfo(String goodsName, int type, int stateType);

    void updateGoodsPrice(String price, int value, String icon, String nameDesc, int type, int stateType);

    void updateGoodsDetail(String payAmountDetailTxt, List<OrderGoodVO> goods, int value, String icon, int type);

    void updatePrivilegeItem(String privilegeTxt, int type, boolean openCul);

    void updateTotalPrice(String msg, int type);

    void updateAttentionBuyDetail(String cultureReductionDetailTxt, boolean canModify);

    void updateCouponItem(String codeOrName, int type);

    void payFail(String msg, String code);

    void cantRecharge();

    void cancelLoading();

    void notEnoughMoney(String leftPrice, String needPrice);

    void goMemberCardRechargeView(Bundle bundle);

    void createTicketOrderFail(String errorMessage);

    void gotoMyOrderDetail(Bundle bundle);

    void loadingPayInfo();

    void hasNoPayMethod();

    void gotoBind(Bundle bundle);

    void gotoSuccess(String orderId);

    void changePayMethod();

    void justBack();

    void hasNoPrivilege();

    boolean isPrivilegeSelected();

    String getPhoneNum();

    void updatePhoneNum(String num);

    void hasNoPhone();

    void gotoSelectPrivilege(Bundle bundle);

    void closePayDetailView();

    /**
     * Exposes the view's host Activity typed as Activity.
     */
    Activity getContext();

    void ordering();

    void illegalValue();

    InvoiceInfo getInvoiceInfo();

    void payInfoFail(String errorMessage);

    void notifyPayToolSelect();

    void showSelectPayToolDialog(List<PayToolVo> payToolList, long couponVoId, String cinemaCouponUseRuleText, String payToolDesc);

    void updateDialogTotal(String msg);

    void showOrderDetail(PrivilegeVo privilegeVo, String cinemaName, String openCardName, int amount, String pcn, int canUseScore, int tp);

    void showInputMemberCardPassDialog(String voucherCouponCode);

    void showInputRightCardPassDialog(String voucherCouponCode);
    
    /**
     * The final modifiers on these parameters are not part of the method signature, so
     * implementations need not repeat them.
     */
    void showPayToolSelector(final String sellCinemaName,int type, final String payDesc,int ticketCount, final String filmNm, final String imgUrl, final List<PayToolVo> payToolVos);

    void hideRecommendApplyCard();

    void displayRecommendApplyCard();

    void renderRecommendCardRuleName(String name);

    void renderRecommendCardSettlementMsg(String msg);

    void renderOpenCardPrivilegeAmount(String amount);

    void renderOpenCardPrivilegeMsg(String msg);

    void showCanRefund(boolean value);

    /**
     * Interface fields are implicitly public, static and final, so these are compile-time
     * constants. AConfirmOrderVInterface declares its own constants with the same names and
     * values, and changing one set leaves the other unchanged.
     */
    int CAN_REVISE = 100;
    int CANT_REVISE = 101;
    int EMPTY = 200;
}

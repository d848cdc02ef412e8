/*
 * Carries the fields of a member card application and turns each into display text. Most string
 * getters return the raw value, or "" when it is null or empty, so views never get null. The money
 * getters put the app's currency string before the cent amount as formatted by PriceFormatter.
 * getMemberCardType maps chargeFlg to a string resource that is looked up by name at runtime.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class MemberCardApplyVo implements Serializable {

    /**
     * 电影院代码
     */
    public String cinemaLinkId;

    /**
     * 电影院名称
     */
    public String cinemaName;

    /**
     * 会员卡等级ID
     **/
    public String gradeId;
    /**
     * 会员卡等级名称
     **/
    public String gradeDesc;

    /**
     * Selects the card-type label in getMemberCardType, where its lowercase form ends a resource
     * name.
     */
    public String chargeFlg;

    /**
     * 充值金额，以分为单位
     */
    public String totalPrice;

    /**
     * 会员卡的新密码
     */
    public String pass;

    /**
     * 手机号
     */
    public String cardMobile;

    /**
     * 身份证号
     */
    public String idCardNo;

    /**
     * 会员名字
     */
    public String memberName;

    /**
     * 申请开卡的费用
     */
    public String cardCost;

    /**
     * 激活后可以用多少钱(包含本金和赠送的钱)
     */
    public String memberShip;

    /**
     * 单笔最小充值金额
     */
    public String minChargeAmount;

    /**
     * 会员卡的有效期
     */
    public String valiDate;

    /**
     * 会员卡的卡号
     */
    public String cardNumber;

    public Integer consumeTimes;

    /**
     * 优惠策略
     */
    public String usePolicyId;

    public String getCinemaLinkId() {
        return !StringUtils.isNullOrEmpty(cinemaLinkId) ? cinemaLinkId : "";
    }

    public String getCinemaName() {
        return !StringUtils.isNullOrEmpty(cinemaName) ? cinemaName : "";
    }

    public String getGradeId() {
        return !StringUtils.isNullOrEmpty(gradeId) ? gradeId : "";
    }

    public String getGradeDesc() {
        return !StringUtils.isNullOrEmpty(gradeDesc) ? gradeDesc : "";
    }

    /**
     * Returns "" when chargeFlg is unset or has no matching resource, so a new flag value needs a
     * string resource of that name to show a label.
     */
    public String getMemberCardType() {
        if (StringUtils.isNullOrEmpty(chargeFlg)) {
            return "";
        }
        // Example: chargeFlg "ABC" builds the key "tv_card_type_abc".
        String key = "tv_card_type_" + chargeFlg.toLowerCase();
        // getIdentifier returns 0 when the app package has no string resource with that name, and
        // the method then falls through to "".
        int resId = TicketBaseApplication.getRes().getIdentifier(key, "string", TicketBaseApplication.getInstance().getPackageName());//名字，类型，包名
        if (resId != 0) {
            return TicketBaseApplication.getStr(resId);
        }
        return "";
    }

    public String getTotalPrice() {
        // Same pattern as the other amount getters: empty when unset, otherwise the currency
        // string followed by the formatted cents.
        return !StringUtils.isNullOrEmpty(totalPrice) ? TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(totalPrice) : "";
    }

    public String getPass() {
        return !StringUtils.isNullOrEmpty(pass) ? pass : "";
    }

    public String getCardMobile() {
        return !StringUtils.isNullOrEmpty(cardMobile) ? cardMobile : "";
    }

    public String getIdCardNo() {
        return !StringUtils.isNullOrEmpty(idCardNo) ? idCardNo : "";
    }

    public String getMemberName() {
        return !StringUtils.isNullOrEmpty(memberName) ? memberName : "";
    }

    public String getCardCost() {
        return !StringUtils.isNullOrEmpty(cardCost) ? TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(cardCost) : "";
    }

    public String getMemberShip() {
        return !StringUtils.isNullOrEmpty(memberShip) ? TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(memberShip) : "";
    }

    public String getMinChargeAmount() {
        return !StringUtils.isNullOrEmpty(minChargeAmount) ? TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(minChargeAmount) : "";
    }

    public String getValiDate() {
        return !StringUtils.isNullOrEmpty(valiDate) ? valiDate : "";
    }

    public String getCardNumber() {
        return !StringUtils.isNullOrEmpty(cardNumber) ? cardNumber : "";
    }

    public String getConsumeTimes() {
        // String.valueOf on a null Integer gives the text "null", not an empty string.
        return String.valueOf(consumeTimes) ;
    }

    public String getUsePolicyId() {
        return !StringUtils.isNullOrEmpty(usePolicyId) ? usePolicyId : "";
    }

}

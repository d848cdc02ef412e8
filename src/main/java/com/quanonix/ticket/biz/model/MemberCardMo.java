/*
 * Carries what is shown or sent for one member card: cinema, holder, grade, balance and expiry
 * data, recharge rules, usable pay tools, related activities and credit. Most string fields start
 * as empty strings, but those without an initializer, and the boxed Boolean and Integer fields,
 * start null. hasGoodCredit and creditTicketCount read only credit and return false and 0 when it
 * is absent.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberCardMo extends BaseMo implements Serializable{

    /**
     * Defaulting these to empty strings lets readers concatenate or compare them without null
     * checks.
     */
    public String cinemaLinkId = "";
    public String cinemaName = "";
    public String cinemaLogo = "";
    public String cardCinemaLogo = "";
    /** 非开放价商品会员卡折扣 */
    public String cardDiscount = "";
    //持卡人姓名
    public String cardUserName = "";
    //卡号
    public String cardNumber = "";
    /**
     * Separate from cardNumber above and has no initializer, so it is null until assigned.
     */
    public String cardNo;
    //会员等级id
    public String gradeId = "";
    //会员等级描述
    public String gradeDesc = "";
    public String description = "";
    /** 会员卡状态  */
    public String cardStatus = "";
    /** 是否免收费用 */
    public Boolean feeUncharged;
    /** 可无折扣购票的影城，逗号分隔  */
    public String feeUnchargedProduct;
    public String chargeFlg = "";
    /**  会员接口显示的最优惠折扣  */
    public String optimalDiscount = "";
    /** 最优惠的折扣信息(红字)  */
    public String optimalDiscountMessage;
    /**  除影票之外最优惠的类型和折扣  */
    public String goodsDiscount;
    public String gradeType = "";
    /** 当前计次卡 支付方式是否选中(同一时间只有一个) */
    public Boolean currentPayMethodFlag;
    /** 修改卡 用于区分 是当前用于支付的卡 还是 会员卡 */
    public String orderItemType;

    /** 是否可以开卡支付 */
    public Boolean payFlag;
    public String usePolicyId = "";
    // 有效期
    public String validDate = "";
    /** 当前卡跳转升级页面所需code  */
    public String upgradePolicyCd;
    // 失效月
    public String expireMonth = "";
    // 失效日期
    public String expireDate = "";
    public String expireUse;
    public String minInAmt = "";
    public String rechargeMin = "";
    public String amtStep;
    public String address = "";
    //生日
    public String birthday = "";
    public String email = "";
    public String cardMobile = "";
    public String idCard = "";
    /**
     * A boxed Boolean like feeUncharged, payFlag and currentPayMethodFlag: null means unset, and
     * unboxing null into a boolean throws NullPointerException.
     */
    public Boolean canMemberCardPay;
    // 预制卡的影城id
    public String preFabricatedCinema = "";
    public int consumeTm = 0;
    // 余额
    public String balance = "";
    // 充值的次数
    public String rechargeTm = "";
    // 可用时间
    public String availableTime = "";
    public String accumulationPoints = "";
    public String consumePoints = "";
    // 卡主
    public String cardUserId = "";
    // 充值或抵扣金额
    public int amount;
    // 抵扣
    public int cardAmount;
    // 积分折扣
    public String pointDiscount = "";
    /**
     * Defaults to "multiple" rather than to an empty string, unlike its neighbours.
     */
    public String incrementalType = "multiple";
    public String canChargeFlg = "";
    //可用次数
    public Integer consumeTimes;
    /** 开卡价格 */
    public String cardPrice;
    /**会员卡添加与更新适用的影城信息**/
    public List<CinemaMo> cinemaList;
    /** 可使用的订单支付方式 **/
    public List<PayToolMo> payTools;
    public String leaseCode;
    public List<String> cardLatinos;
    /**
     * A plain boolean, so it defaults to false.
     */
    public boolean displayRecharge;
    public String displayCardType;
    /** 充值后失效日期 **/
    public Long rechargeValidDate;
    public String createAmt;
    /**
     * Read by hasGoodCredit and creditTicketCount; when it is null, both report no credit.
     */
    public Credit credit;
    /**不可用原因**/
    public String invalidPayCause;
    /**可用卡金额**/
    public String showBalance;
    /** 不可充值卡（非开放渠道或无充值权限），需展示卡信息，但选中后操作按钮灰显 */
    public String chargeDescripe;
    /**
     * 卡种名称
     */
    public String cardName;
    /**
     * 卡种颜色
     */
    public String cardColor;
    /**
     * 会员卡费用
     */
    public String cardCost;
    /** 会员费 */
    public String membershipFee;
    /**
     * 规则说明
     */
    public String ruleDesc;
    /** 说明 */
    public String instruction;

    //卡密码
    public String password;
    /**
     * None of these activity fields has an initializer, so each may be null.
     */
    public List<CardActivityMo> activeCardActivityList;
    public List<CardActivityMo> rechargeCardActivityList;
    public CardActivityMo activity;
    public List<CardActivityMo> activityList;

    /** 充值后有效月数 */
    public int rechargeExpireMonth;
    /** 充值后有效天数 */
    public int rechargeExpireDay;
    /** 有效天数 */
    public int expireDay;

    /** 使用规范**/
    public String useAgreement;

    /** 是否需要校验卡手机号 */
    public boolean needVaildCardMobile = false;

    public String cardType;

    /**
     * Declared as ArrayList rather than List, and starts empty.
     */
    public ArrayList<String> cardRequireList = new ArrayList<>();

    /**
     * True only when credit exists and creditGoodsPrice is not empty according to
     * AppHelper.isEmpty.
     */
    public boolean hasGoodCredit() {
        return credit!=null && !AppHelper.getInstance().isEmpty(credit.creditGoodsPrice);
    }

    /**
     * Returns creditTicketQuantity as an int, or 0 when credit is null, the quantity is empty
     * according to AppHelper.isEmpty, or it does not parse.
     */
    public int creditTicketCount(){
        if(credit != null && !AppHelper.getInstance().isEmpty(credit.creditTicketQuantity)){
            try{
                // "12" gives 12, while "1.5", "abc" or "3000000000" throw and fall through to 0.
                return Integer.parseInt(credit.creditTicketQuantity);
            }catch (Exception e){}
        }
        return 0;
    }

}

/*
 * Wraps one MemberCardMo card record and turns its raw fields into display-ready text, resource
 * ids and flags for data-bound card views. The constructors that take a record run initFromMo
 * first. It computes the balance, discount, validity and expiry text, the credit amounts, the
 * spaced card number, the three activity lists and the two status images. buildCinemas then turns
 * the record's cinema list into CinemaVo items. Most getters read the held record on each call and
 * return an empty string, null, false or a default when there is none. Several status getters look
 * up Android resources by names built from the card status or type.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.biz.model.CardActivityMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会员卡 VModel <br/>
 */
public class MemberCardVo extends BaseVo<MemberCardMo> {

    private static final String TOP_NOT_ACTIVATE = "top_not_activate";

    /**
     * Same value as COUNTCARD. getIsOutDate, initCardStatusRight and getCardColor compare the card
     * status against it, so a status of "T" counts as expired everywhere in this class.
     */
    public final static String OUTDATE = "T";
    // 卡状态，D-冻结 |T-过期| AF-激活失败| UA -未激活
    public final static String FREEZE = "D";
    public final static String CCARD = "C";
    public final static String NOTACTIVATE = "UA";
    public final static String ACTIVATEFAIL = "AF";
    public final static String GIFTCARD = "G";
    public final static String RIGHTSCARD = "A";
    public final static String COUNTCARD = "T";

    /**
     * Matched against canChargeFlg in getCanCharge. getCanChargeFlg returns CATNT_RECHARGE when
     * there is no record.
     */
    public static final String CAN_RECHARGE = "Y";
    //渠道优惠停用
    public static final String CHANNEL_DISCOUNT_DISABLE = "CNF";
    public static final String CATNT_RECHARGE = "N";
    public static final int NOT_USE_COMMERTIMES = -1;
    public static final int NOT_SHOW_BUY_CARD = -1;
    /**
     * Fallback step returned by getAmtStrp when there is no record, as String.valueOf(5000f),
     * which gives "5000.0".
     */
    public static final float BASE_MONEY =  5000f;
    public static final float BASE_LEVLE =  5000f;

    /* 最优折扣 */
    private String discount;

    /* 生效日期 */
    private String showValidDate;

    private String showExpireDate;

    /* 创建金额 */
    private String createAmt;

    /*卡余额*/
    private String balance;

    /**
     * Starts empty and changes only through setRechargeMoney. getRechargeMoneyStr formats it as a
     * cents amount after the currency label.
     */
    private String rechargeMoney = "";

    //卡折扣额
    public String discountPrice;

    //需要支付价格
    public String needToPayPrice;

    //支付积分
    public String payPoints;

    //右下角文字：续费或充值
    public String rightBottomText;

    /**
     * Written only by setPassIsUnExpired, which stores the helper's combined result rather than
     * the value passed in.
     */
    private boolean passIsUnExpired = false;

    /**
     * Read inside setPassIsUnExpired, so set it first when both are updated together.
     */
    private boolean rememberPass = false;

    public boolean selected = false;

    //卡号
    public String showCardNumber;

    //会员卡状态背景/图片
    public int cardStatusLeft;

    //会员卡状态背景/
    public int cardStatusRight;

    /**
     * Raised only by the no-argument constructor.
     */
    public boolean notUseMemberCardPoint = false;

    /*会员卡注册的电影院*/
    public List<CinemaVo> cinemas;

    public final static String TICKET = "TICKET";
    public final static String TICKET_GOODS = "TICKET_GOODS";

    public final static String MULTIPLE = "multiple";

    public final static String STEP = "step";
    public final static String GOODS = "GOODS";
    public final static String POINTCARD = "pointsconsume";

    public final static String NONE = "NONE";

    public final static int NORMAL_CARD = 100;
    public final static int NOT_USE_CARD = 101;
    public final static int PASS_WRONG = 2206;
    public final static int PASS_INVALID = 2260;
    public final static int COUNT = 401;

    /* 临近过期的天数 */
    public static final int NEARLY_OUT_DATE=15;

    public final static String STORECARD = "V";

    /**
     * Passed as the card type to formatDiscountText when initFromMo formats the credit amounts.
     */
    public final static int MONEY = 403;
    public final static int POINT = 402;
    public final static String MEMBERBERCARD_NEED_REINPUTPSW = "MEMBERBERCARD_NEED_REINPUTPSW";

    public final static String USERNAME = "USERNAME";//申请人姓名
    public final static String BIRTHDAY = "BIRTHDAY";//生日
    public final static String CERTIFICATE = "CERTIFICATE";//证件信息

    /**
     * These hold dimension resource ids, not pixel sizes, so a view must resolve them before use.
     */
    public int roundPadding = R.dimen.common_padding_size_four;
    public int discoveryPadding = R.dimen.common_layout_height_zero;

    //活动
    private Boolean hasActivity = new Boolean(false);
    private Boolean hasActiveActivity = new Boolean(false); // 领卡活动
    private Boolean hasRechargeActivity = new Boolean(false); // 充值活动
    /**
     * Filled only in initFromMo, where each list is cleared before being refilled. A list stays
     * empty when the record has no matching activities, and the three has-flags above are only
     * ever set to true.
     */
    private List<CardAcitivityVo> activityList = new ArrayList<>();
    private List<CardAcitivityVo> activeCardActivityList = new ArrayList<>();
    private List<CardAcitivityVo> rechargeCardActivityList = new ArrayList<>();
    /**
     * Observable so that data-bound views react when these are toggled after construction; nothing
     * in this class sets them.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    public ObservableBoolean isLast = new ObservableBoolean(false);
    public boolean showActivity = true;
    private boolean activityIsActive = true;


    //充值活动中最小的档位金额
    private int minLevelAmount;

    /**
     * Builds a model with no record, so initFromMo and buildCinemas are skipped and getters fall
     * back to their defaults. getIsOutDate returns true, and getIsActivate returns true because
     * the status is an empty string.
     */
    public MemberCardVo() {
        super(null);
        notUseMemberCardPoint = true;
    }

    public MemberCardVo(MemberCardMo mo) {
        super(mo);
        initFromMo();
        buildCinemas();
    }

    /**
     * After super stores mo, the held record is replaced by newMo, so every derived field and the
     * cinema list come from newMo. copyExtraFields runs after initFromMo and before buildCinemas,
     * so the cinema list it assigns is the one turned into CinemaVo items.
     */
    public MemberCardVo(MemberCardMo mo, MemberCardMo newMo) {
        super(mo);
        this.mo = newMo;
        initFromMo();
        copyExtraFields(newMo);
        buildCinemas();
    }

    /**
     * Checks cardType only, while isRightCard also falls back to gradeType when cardType is null.
     */
    public boolean getIsRightsCard() {
        return RIGHTSCARD.equals(mo.cardType);
    }

    public void setPassword(String password) {
        // Writes straight into the held record and needs one; a model built without a record
        // throws NullPointerException here.
        mo.password = password;
    }

    private void initFromMo() {
        if (mo != null) {
            // The parsed count is cast to int, and a negative result is clamped to 0 before it is
            // used to format the balance.
            int availableTime = (int) PriceFormatter.getInstance().parseLongSafe(mo.availableTime);
            if (availableTime <= 0) {
                availableTime = 0;
            }
            balance = MemberCardHelper.getInstance().formatDiscountText(mo.balance, availableTime, mo.pointDiscount, MemberCardHelper.getInstance().getCardType(mo));
            // The formatted balance is also written back to the record's showBalance, so code that
            // holds only the record sees the same text.
            mo.showBalance = balance;
            discount = PriceFormatter.getInstance().formatTenths(mo.optimalDiscount);
            // Long-term text is the default for the valid date. A non-empty validDate timestamp
            // replaces it with a yyyy-MM-dd date.
            showValidDate = TicketApplication.getStr(R.string.long_time_effective);
            if (!StringUtils.isNullOrEmpty(mo.validDate)) {
                showValidDate = DateUtils.formatTimestampString(mo.validDate, "yyyy-MM-dd");
            }
            //失效时间，有可能传空
            showExpireDate = TicketApplication.getStr(R.string.long_time_effective);
            if (!StringUtils.isNullOrEmpty(mo.expireMonth)) {
                // An expireMonth of "-1" means long-term, the same as an empty value. Rights cards
                // show days: expireDay when it is positive, otherwise rechargeExpireDay. Other
                // cards show the month count. For example, a rights card with expireDay 0 and
                // rechargeExpireDay 30 gets the card_effective_months label followed by the
                // expire_day text for 30.
                if (String.valueOf(-1).equals(mo.expireMonth)) {
                    showExpireDate = TicketApplication.getStr(R.string.long_time_effective);
                } else {
                    if (isRightCard()) {
                        showExpireDate = TicketApplication.getStr(R.string.card_effective_months) + (mo.expireDay > 0 ? getExpireDayDesc() : getRechargeExpireDayDesc());
                    } else {
                        showExpireDate = TicketApplication.getStr(R.string.card_effective_months) + getExpireMonth();
                    }
                }
            }
            // createAmt is parsed as a double and formatted as cents. An unparsable value is
            // logged and leaves the field null, which getShowCreateAmt and getCreateAmtSimple
            // render as "0".
            try {
                if (!StringUtils.isNullOrEmpty(getCreateAmt())) {
                    createAmt = PriceFormatter.getInstance().formatCents(Double.parseDouble(getCreateAmt()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //设置额外金额
            if (mo.credit != null) {
                // The credit amounts use the MONEY type, zero available time and no point
                // discount. The deductible amount gets a leading minus sign.
                discountPrice = "-" + MemberCardHelper.getInstance().formatDiscountText(mo.credit.deductiblePrice, 0, "", MONEY);
                needToPayPrice = MemberCardHelper.getInstance().formatDiscountText(mo.credit.needToPayPrice, 0, "", MONEY);
                payPoints = TicketApplication.getInstance().getString(R.string.use) + PriceFormatter.getInstance().formatDecimal(mo.credit.payPoints) + TicketApplication.getInstance().getString(R.string.point);
            }
            showCardNumber = AppHelper.getInstance().formatWithSpaces(mo.cardNumber);
            if (!AppHelper.getInstance().isEmpty(mo.activityList)) {
                hasActivity = true;
                activityList.clear();
                for (CardActivityMo activity : mo.activityList) {
                    CardAcitivityVo acitivityVo = new CardAcitivityVo(activity);
                    // Entries from activityList are tagged "rechargeCard", the same type used for
                    // rechargeCardActivityList below.
                    acitivityVo.setActivityType("rechargeCard");
                    activityList.add(acitivityVo);
                    // Keeps the smallest minimum level, with 0 meaning unset: levels 300, 100 and
                    // 200 leave 100. Because 0 is the unset marker, an activity whose level is 0
                    // is overwritten by the next one, so 300, 0, 200 ends at 200.
                    if (minLevelAmount == 0 || minLevelAmount > acitivityVo.getMinLevelAmount()) {
                        minLevelAmount = acitivityVo.getMinLevelAmount();
                    }
                }
            }
            if (!AppHelper.getInstance().isEmpty(mo.activeCardActivityList)) {
                hasActiveActivity = true;
                activeCardActivityList.clear();
                for (CardActivityMo activity : mo.activeCardActivityList) {
                    CardAcitivityVo acitivityVo = new CardAcitivityVo(activity);
                    acitivityVo.setActivityType("activeCard");
                    activeCardActivityList.add(acitivityVo);
                }
            }
            if (!AppHelper.getInstance().isEmpty(mo.rechargeCardActivityList)) {
                hasRechargeActivity = true;
                rechargeCardActivityList.clear();
                for (CardActivityMo activity : mo.rechargeCardActivityList) {
                    CardAcitivityVo acitivityVo = new CardAcitivityVo(activity);
                    acitivityVo.setActivityType("rechargeCard");
                    rechargeCardActivityList.add(acitivityVo);
                }
            }

            // Both status initializers read the record's cardStatus. They are public, so callers
            // can rerun them after the status changes.
            initCardStatusLeft();
            initCardStatusRight();

        }
    }

    /**
     * Sets instruction, the rights list, the agreement and the cinema list on the held record from
     * newMo. It does nothing when there is no held record.
     */
    private void copyExtraFields(MemberCardMo newMo) {
        if (mo != null) {
            mo.instruction = newMo.instruction;

            mo.cardLatinos = newMo.cardLatinos;
            mo.useAgreement = newMo.useAgreement;
            mo.cinemaList = newMo.cinemaList;
        }
    }

    private void buildCinemas() {
        // cinemas stays null, not an empty list, when the record has no cinemas, and getCinemas
        // then returns null.
        if (mo != null && mo.cinemaList != null && mo.cinemaList.size() > 0) {
            cinemas = new ArrayList<>(mo.cinemaList.size());
            for (CinemaMo item : mo.cinemaList) {
                cinemas.add(new CinemaVo(item));
            }
        }
    }


    public void initCardStatusLeft() {
        // Rights cards get the renew label and all others the recharge label. Without a record,
        // isRightCard is false, so the recharge label is used.
        rightBottomText = isRightCard() ? TicketApplication.getStr(R.string.renew_member_card) : TicketApplication.getStr(R.string.recharge);
        if (mo != null && !StringUtils.isNullOrEmpty(mo.cardStatus)) {
            // Resolves a mipmap by a name built from the lowercased status, so status "UA" looks
            // up card_status_left_ua. getIdentifier returns 0 when no such image exists, the same
            // value used when there is no status.
            cardStatusLeft = TicketApplication.getRes().getIdentifier("card_status_left_" + mo.cardStatus.toLowerCase(), "mipmap", TicketApplication.getInstance().getPackageName());
        } else {
            cardStatusLeft = 0;
        }
    }

    /**
     * Without a record the card counts as expired.
     */
    public boolean getIsOutDate() {
        if (mo == null) {
            return true;
        }
        return OUTDATE.equals(mo.cardStatus);
    }

    public void initCardStatusRight() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.cardStatus)) {
            // Not-activated and activation-failed cards use the normal image. Frozen, "C" and
            // expired cards use the enable image. Any other status uses the normal image only when
            // DateUtils.isWithinDays reports validDate within 15 days. Otherwise, including when
            // validDate is empty, the field keeps its previous value, which is 0 on the first run.
            if (ACTIVATEFAIL.equals(mo.cardStatus)
                    || NOTACTIVATE.equals(mo.cardStatus)) {
                cardStatusRight = R.mipmap.card_status_right_normal;
            } else if (FREEZE.equals(mo.cardStatus)
                    || CCARD.equals(mo.cardStatus)
                    || getIsOutDate()) {
                cardStatusRight = R.mipmap.card_status_right_enable;
            } else {
                if (StringUtils.isNullOrEmpty(mo.validDate)) {
                    return;
                }
                //判断日期与当前日期之差是否小于多少天
                if (DateUtils.isWithinDays(mo.validDate, NEARLY_OUT_DATE)) {
                    cardStatusRight = R.mipmap.card_status_right_normal;
                }
            }
        } else {
            cardStatusRight = 0;
        }
    }

    public boolean isRightCard() {
        // getGradeType uses gradeType only when cardType is null, so an empty cardType is not
        // replaced.
        return RIGHTSCARD.equals(getGradeType());
    }

    public String getCardCinemaLinkId() {
        return mo != null ? mo.cinemaLinkId : "";
    }

    public String getCardCinemaLogo() {
        if (mo != null) {
            // The card's own logo wins, and an empty one falls back to the cinema logo.
            return StringUtils.isNullOrEmpty(mo.cardCinemaLogo) ? mo.cinemaLogo : mo.cardCinemaLogo;
        }
        return "";
    }

    public String getCardCinemaName() {
        if (mo != null) {
            return mo.cinemaName;
        }
        return "";
    }

    public String getCardName() {
        if (mo != null) {
            // An empty card name falls back to the cinema name.
            return AppHelper.getInstance().isEmpty(mo.cardName) ? mo.cinemaName : mo.cardName;
        }
        return "";
    }

    public void setCardName(String name) {
        // Replaces only an existing non-empty name. With no name or no record, the call does
        // nothing.
        if (mo != null
                && !AppHelper.getInstance().isEmpty(mo.cardName)) {
            mo.cardName = name;
        }
    }

    public String getCardNumber() {
        if (mo != null) {
            return mo.cardNumber;
        }
        return null;
    }

    public String getGradeId() {
        return mo != null ? mo.gradeId : "";
    }

    public String getDecription() {
        if (mo != null) {
            return mo.description;
        } else {
            return "";
        }
    }

    public String getGradeDesc() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.gradeDesc) ? mo.gradeDesc : "";
    }

    public String getDiscount() {
        return discount;
    }

    // D-冻结 |T-过期| AF-激活失败| UA -未激活
    public String getStatus() {
        if (mo != null) {
            return mo.cardStatus;
        }
        return "";
    }

    public String getCardTypeDesc() {
        // The numeric type from MemberCardHelper selects a string resource named card_type_
        // followed by that number. The result is empty when no such string exists.
        int cardType = MemberCardHelper.getInstance().getCardType(this);
        int rid = TicketApplication.getRes().getIdentifier("card_type_" + cardType, "string", TicketApplication.getInstance().getPackageName());
        if (rid != 0) {
            return TicketApplication.getStr(rid);
        }
        return "";
    }

    public String getCardType() {
        if (mo != null) {
            return mo.cardType;
        }
        return "";
    }

    // 是否可充值
    public String getCanChargeFlg() {
        if (mo != null) {
            return mo.canChargeFlg;
        }
        // Without a record the card reports the not-chargeable flag.
        return CATNT_RECHARGE;
    }

    public boolean getCanCharge() {
        // 储值卡是否可以充值 并且卡状态要是激活才可充值
        return mo != null ? CAN_RECHARGE.equals(mo.canChargeFlg) && getIsActivate() : false;
    }

    //充值类型
    public String getChargeFlg() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.chargeFlg)) {
            // Looks up tv_card_type_ followed by the lowercased chargeFlg. An unknown flag gives
            // an empty string.
            int rid = TicketApplication.getRes().getIdentifier("tv_card_type_" + mo.chargeFlg.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
            if (rid != 0) {
                return TicketApplication.getStr(rid);
            }
        }
        return "";
    }

    //会员类型
    public String getGradeType() {
        if (mo != null) {
            return mo.cardType != null ? mo.cardType : mo.gradeType;
        }
        return "";
    }

    public String getUpgradePolicyCd() {
        return mo != null ? mo.upgradePolicyCd : "";
    }

    public String getUsePolicyId() {
        return mo != null ? mo.usePolicyId : "";
    }

    /**
     * 失效日期处理长期有效
     *
     * @return
     */
    public String getShowExpireDate() {
        return showExpireDate;
    }

    /**
     * 生效日期处理长期有效
     *
     * @return
     */
    public String getShowValidate() {
        return this.showValidDate;
    }

    public String getMinInAmt() {
        // minInAmt wins when non-empty; otherwise rechargeMin is returned, which may itself be
        // null.
        return mo != null ? (!StringUtils.isNullOrEmpty(mo.minInAmt) ? mo.minInAmt : mo.rechargeMin) : "";
    }

    public String getAddress() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.address) ? mo.address : "";
    }

    public String getBirthday() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.birthday) ? mo.birthday : "";
    }

    public String getEmail() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.email) ? mo.email : "";
    }

    public String getMobile() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.cardMobile) ? mo.cardMobile : "";
    }

    public String getIdCard() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.idCard) ? mo.idCard : "";
    }

    public String getPreFabricatedCinema() {
        return mo != null ? mo.preFabricatedCinema : "";
    }

    public String getBalance() {
        return mo != null ? mo.balance : "";
    }

    public String getShowBalance() {
        return !StringUtils.isNullOrEmpty(balance) ? balance : "";
    }

    public int getConsumeTm() {
        return mo != null ? mo.consumeTm : 0;
    }

    public String getRechargeTm() {
        return mo != null ? mo.rechargeTm : "";
    }

    public String getAvailableTime() {
        return mo != null ? mo.availableTime : "";
    }

    public String getAccumulationIntegral() {
        return mo != null ? mo.accumulationPoints : "";
    }

    public String getUseAgreement() {
        if (mo != null && StringUtils.isNotEmpty(mo.useAgreement)) {
            // Splitting on the escaped bar drops trailing empty pieces, so "a|b|" yields only the
            // lines a and b. userAgreements keeps every separator instead.
            return StringUtils.join(Arrays.asList(mo.useAgreement.split("\\|")), '\n');
        } else {
            return "";
        }
    }

    public String getConsumeIntegral() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.consumePoints) ? mo.consumePoints : "";
    }

    public String getCardUserName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.cardUserName) ? mo.cardUserName : "";
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getRechargeMoneyStr() {
        // The default empty rechargeMoney is passed to formatCentsString unchanged.
        return TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(rechargeMoney);
    }

    public void setRechargeMoney(final String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getPointDiscount() {
        return mo != null ? mo.pointDiscount : "";
    }

    public String getPassword() {
        return mo != null ? mo.password : "";
    }

    public String getAmtStrp() {
        return mo != null ? mo.amtStep : String.valueOf(BASE_MONEY);
    }

    public String getIncrementalType() {
        return mo != null ? mo.incrementalType : "";
    }

    public boolean isPassIsUnExpired() {
        return passIsUnExpired;
    }

    public String getShowCreateAmt() {
        // Shows "0" when createAmt was never set or failed to parse in initFromMo.
        return TicketBaseApplication.getStr(R.string.money) + (!StringUtils.isNullOrEmpty(createAmt) ? createAmt : "0");
    }

    public String getCreateAmtSimple() {
        return !StringUtils.isNullOrEmpty(createAmt) ? createAmt : "0";
    }

    public String getCreateAmt() {
        return mo != null ? mo.createAmt : "";
    }

    public String getCardCost() {
        return mo != null ? mo.cardCost : null;
    }

    public String getChargeDescripe() {
        // Reads the record without a null check, like getRights, isCurrentPayMethodFlag, isPayFlag
        // and invalidPayCause, so all of these need a model built with a record.
        return mo.chargeDescripe;
    }

    public void setPassIsUnExpired(boolean passIsUnExpired) {
        // Stores the helper's result for this card number, using whatever rememberPass holds at
        // call time. A record is required.
        this.passIsUnExpired = MemberCardHelper.getInstance().updateReinputPswCard(rememberPass, passIsUnExpired, mo.cardNumber);
    }

    public void setRememberPass(boolean rememberPass) {
        this.rememberPass = rememberPass;
    }

    public boolean isRememberPass() {
        return rememberPass;
    }

    public String getCardColor() {
        String color;
        if (mo == null) {
            // Returns colour names, not colours: red_orange without a record or for active
            // non-rights cards, gray for frozen, "C" or expired cards, and purple for rights
            // cards.
            color = "red_orange";
        } else if (FREEZE.equals(mo.cardStatus) || CCARD.equals(mo.cardStatus) || getIsOutDate()) {//冻结、注销或过期为灰色
            color = "gray";
        } else {
            color = isRightCard() ? "purple" : "red_orange";
        }
        return color;
    }

    public String getNeedToPay() {
        return mo != null && mo.credit != null ? mo.credit.needToPayPrice : null;
    }

    public String getCreditGoodsPrice() {
        return mo != null && mo.credit != null ? mo.credit.creditGoodsPrice : null;
    }

    public boolean creditIsNotEmpty() {
        return mo == null || mo.credit != null;
    }


    public MemberCardMo getMo() {
        return mo;
    }

    public Boolean getCanMemberCardPay() {
        return mo != null ? mo.canMemberCardPay.booleanValue() : false;
    }

    public boolean getIsActivate() {
        // Only the two activation codes count as not activated. A missing record, whose status is
        // "", counts as activated.
        return !NOTACTIVATE.equals(getStatus())
                && !ACTIVATEFAIL.equals(getStatus());
    }

    private boolean isChannelDiscountDisabled() {
        return CHANNEL_DISCOUNT_DISABLE.equals(getStatus());
    }

    public String getShowGradeType() {
        // The resource name uses the lowercased grade type. An unknown or empty type falls back to
        // tv_grade_type_v, and getGradeTypeColor does the same with color_grade_type_v.
        int rid = TicketApplication.getRes().getIdentifier("tv_grade_type_" + getGradeType().toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
        if (rid != 0) {
            return TicketApplication.getStr(rid);
        } else {
            return TicketApplication.getStr(R.string.tv_grade_type_v);
        }
    }

    public int getGradeTypeColor() {
        int rid = TicketApplication.getRes().getIdentifier("color_grade_type_" + getGradeType().toLowerCase(), "color", TicketApplication.getInstance().getPackageName());
        if (rid != 0) {
            return TicketApplication.getRes().getColor(rid);
        } else {
            return TicketApplication.getRes().getColor(R.color.color_grade_type_v);
        }
    }

    /**
     * 是否有附加费
     * 判断是否有附加费 不是返回false
     *
     * @return
     */
    public Boolean getFeeUncharge() {
        // A null flag counts as false.
        return mo != null && mo.feeUncharged != null ? mo.feeUncharged.booleanValue() : false;
    }

    public String getFeeUnchargedProduct() {
        // Returns the product code in upper case, or NONE when it is absent.
        return mo != null && !StringUtils.isNullOrEmpty(mo.feeUnchargedProduct) ? mo.feeUnchargedProduct.toUpperCase() : NONE;
    }

    public String getCardMobile() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.cardMobile) ? mo.cardMobile : "";
    }

    public boolean isNeedVaildCardMobile() {
        return mo != null ? mo.needVaildCardMobile : false;
    }

    public Spanned getBottomText() {
        // Checks run in order. Any non-activated card gets the set-password prompt first. A rights
        // card whose status is CNF gets the not-supported notice. Every other card gets null, so
        // callers must handle a null span.
        if (!getIsActivate()) {
            return SpanHelper.getColoredSpan(TicketApplication.getStr(R.string.member_card_set_password));
        } else if (isRightCard() && isChannelDiscountDisabled()) {
            return SpanHelper.getSizedSpan(TicketApplication.getStr(R.string.member_card_not_support_use));
        }
        return null;
    }

    public Spanned getDetailTopText() {
        if (!getIsActivate()) {
            return SpanHelper.getColoredSpan(TicketApplication.getStr(R.string.member_card_set_password));
        } else if (isRightCard() && isChannelDiscountDisabled()) {
            return SpanHelper.getSizedSpan(TicketApplication.getStr(R.string.member_card_not_support_use));
        } else if (FREEZE.equals(getStatus()) || CCARD.equals(getStatus())) {
            // Frozen and "C" cards get their status text from a string named card_status_ plus the
            // status as given, not lowercased, such as card_status_D. That text is placed into the
            // card_status_info_message template, and a missing string gives null.
            int rid = TicketApplication.getRes().getIdentifier("card_status_" + getStatus(), "string", TicketApplication.getInstance().getPackageName());
            if (rid != 0) {
                String desc = TicketApplication.getStr(R.string.card_status_info_message, TicketApplication.getStr(rid));
                return new SpannableString(new String(desc));
            }
        }
        return null;
    }

    /**
     * 使用说明
     *
     * @return
     */
    public String getInstruction() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.instruction)) {
            return mo.instruction;
        }
        // Falls back to the no-usage-tips text when the record has no instruction.
        return TicketBaseApplication.getStr(R.string.card_no_usage_tips);
    }

    /**
     * 会员卡权益
     *
     * @return
     */
    public List<String> getRights() {
        return mo.cardLatinos;
    }

    public String getRuleDesc() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.ruleDesc) ? mo.ruleDesc : "";
    }

    public String userAgreements() {
        if (mo == null || mo.useAgreement == null) {
            return "";
        }
        // Replaces every bar with a newline and keeps empty pieces, so "a|b|" becomes "a\nb\n".
        return mo.useAgreement.replace("|", "\n");
    }

    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    public String getLeaseCode() {
        if (mo != null) {
            return mo.leaseCode;
        }
        return "";
    }

    public String getExpireMonth() {
        if (mo != null) {
            // Inserts the raw expireMonth into the expire_month template.
            return TicketApplication.getStr(R.string.expire_month, mo.expireMonth);
        }
        return "";
    }

    public String getRenewDaysDesc() {
        if (mo != null) {
            // Renewal text always uses rechargeExpireDay, while getExpireDayDesc uses expireDay.
            return TicketApplication.getStr(R.string.renew_member_card) + getRechargeExpireDayDesc();
        }
        return "";
    }

    public String getExpireDayDesc() {
        if (mo != null) {
            return TicketApplication.getStr(R.string.expire_day, mo.expireDay);
        }
        return "";
    }

    public String getRechargeExpireDayDesc() {
        if (mo != null) {
            return TicketApplication.getStr(R.string.expire_day, mo.rechargeExpireDay);
        }
        return "";
    }

    public Boolean isCurrentPayMethodFlag() {
        return mo.currentPayMethodFlag;
    }

    public Boolean isPayFlag() {
        return mo.payFlag;
    }

    public String invalidPayCause() {
        return mo.invalidPayCause;
    }

    /**
     * 充反活动
     *
     * @return
     */
    public CardAcitivityVo getActivity() {
        if (activityList.size() > 0) {
            // Returns only the first activity taken from the record's activityList, or null when
            // it had none.
            return activityList.get(0);
        }
        return null;
    }

    public Boolean isHasActivity() {
        // True when any of the three activity lists was filled in initFromMo.
        return hasActivity || hasActiveActivity || hasRechargeActivity;
    }

    public Boolean isHasActiveActivity() {
        return hasActiveActivity;
    }

    public Boolean isHasRechargeActivity() {
        return hasRechargeActivity;
    }

    public List<CardAcitivityVo> getActivityList() {
        return activityList;
    }

    public List<CardAcitivityVo> getActiveCardActivityList() {
        return activeCardActivityList;
    }

    public List<CardAcitivityVo> getRechargeCardActivityList() {
        return rechargeCardActivityList;
    }

    public boolean isShowActivity() {
        return showActivity;
    }

    public void setShowActivity(boolean showActivity) {
        this.showActivity = showActivity;
    }

    public boolean isActivityIsActive() {
        return activityIsActive;
    }

    public void setActivityIsActive(boolean activityIsActive) {
        this.activityIsActive = activityIsActive;
    }

    public boolean getHasMemberShipFee() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.membershipFee)
                && PriceFormatter.getInstance().parseDoubleOrMinusOne(mo.membershipFee) > 0;
    }

    public String getMemberShipFee() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.membershipFee) ? mo.membershipFee : "";
    }

    /**
     * 开卡费（含货币单位）
     *
     * @return
     */
    public String getMemberShipFeeWithUnit() {
        return TicketBaseApplication.getStr(R.string.money) +
                (getHasMemberShipFee() ?
                        PriceFormatter.getInstance().formatCents(PriceFormatter.getInstance().parseDoubleOrMinusOne(mo.membershipFee)) : "0");
    }

    public String getMembershipFeeDesc() {
        return getHasMemberShipFee() ? String.format(TicketApplication.getStr(R.string.mall_membershipFee), getMemberShipFeeWithUnit()) : "";
    }

    public String getPayMoney() {
        try {
            // Formats getPayAmt as cents. getPayAmt already returns 0 on failure, so this catch
            // only covers the formatter.
            return PriceFormatter.getInstance().formatCents(getPayAmt());
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(0);
        }
    }

    public int getPayAmt() {
        // Adds createAmt and membershipFee as whole integers, so "10000" and "500" give 10500. Any
        // failure, such as a decimal string like "100.5" in either field or a missing record, is
        // logged and returns 0 for the whole sum.
        try {
            int payAmt = 0;
            if (!AppHelper.getInstance().isEmpty(mo.createAmt)) {
                payAmt = Integer.valueOf(mo.createAmt);
            }
            if (getHasMemberShipFee()) {
                payAmt += Integer.valueOf(mo.membershipFee);
            }
            return payAmt;
        } catch (Exception e) {
            e.printStackTrace();
            return Integer.valueOf(0);
        }
    }

    public String getPayMoneyWithUnit() {
        return TicketBaseApplication.getStr(R.string.money) + getPayMoney();
    }

    public String getExpireDate() {
        // Returns the raw expireDate when present, otherwise the derived showExpireDate.
        return mo != null && !StringUtils.isNullOrEmpty(mo.expireDate) ? mo.expireDate : showExpireDate;
    }

    public String getAfterRenewSuccessValidDate() {
        return getFormattedAfterRenewValidDate("yyyy/MM/dd");
    }

    public String getFormattedAfterRenewValidDate(String dateFormat) {
        if (mo != null && mo.rechargeValidDate != null) {
            // rechargeValidDate is passed to formatMillis, so it is read as epoch milliseconds.
            return DateUtils.formatMillis(mo.rechargeValidDate, dateFormat);
        }
        return "";
    }

    public String getAfterRenewValidDateDesc() {
        return String.format(TicketApplication.getStr(R.string.member_card_after_renew_valid_date), getFormattedAfterRenewValidDate("yyyy-MM-dd"));
    }

    public ArrayList<String> getCardRequireList() {
        return mo != null ? mo.cardRequireList : null;
    }

    public int getMinLevelAmount() {
        return minLevelAmount;
    }

    /**
     * 是否需要完善个人信息
     *
     * @return
     */
    public boolean hasNeedPerfectedPersonalInfo() {
        // Returns false when nobody is logged in or the card lists no requirements. Otherwise it
        // returns true at the first required item the account lacks. USERNAME needs a non-empty
        // real name, BIRTHDAY a positive timestamp and CERTIFICATE a non-empty id number. Unknown
        // items are ignored.
        AccountMo accountMo = LoginManager.getInstance().getAccount();
        if (accountMo == null) {
            return false;
        }
        AccountVo accountVo = new AccountVo(accountMo);
        if (getCardRequireList() == null || getCardRequireList().size() <= 0) {
            return false;
        }
        for (String item : getCardRequireList()) {
            switch (item) {
                case USERNAME:
                    if (StringUtils.isNullOrEmpty(accountVo.getRealName())) {
                        return true;
                    }
                    break;
                case BIRTHDAY:
                    if (accountVo.getBirthday() <= 0L) {
                        return true;
                    }
                    break;
                case CERTIFICATE:
                    if (StringUtils.isNullOrEmpty(accountVo.getIdCardNo())) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}

/*
 * Wraps one price offer for a ticket order (a PrivilegeMo) and derives what the payment screen
 * shows and sends: grouped ticket rows, goods rows, tags, payment-limit text, discount amounts,
 * and the goods and promotion JSON. The constructors snapshot the original costs and then call
 * initFromMo, which builds the child view objects and the privilege totals. initDetail must run
 * afterwards to create the observable text fields; cards added through addCardInfos before it
 * change every step it runs. setGoodInfo maps order goods onto matching GoodVo entries, marking
 * each one once it is used. copyKeyVerifiedValue writes verified values from another instance into
 * the mo and reruns both init passes.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.Spannable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.RightCardPromotionMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PrivilegeVo extends BaseVo<PrivilegeMo> {

    /**
     * These four privilegeType values are what getActivityIntroduction, initPrivilegeTag,
     * isCardActivity and isNotUsePrivilege compare against.
     */
    public static final String ORIGINAL_PRICE = "ORIGINAL_PRICE";
    public static final String MEMBER_CARD_DISCOUNT = "MEMBER_CARD_DISCOUNT";
    public static final String ACTIVITY_DISCOUNT = "ACTIVITY_DISCOUNT";
    public static final String ACTIVITY_MEMBER_CARD_DISCOUNT = "ACTIVITY_MEMBER_CARD_DISCOUNT";

    /**
     * mo.payMethod values that getActivityIntroduction switches on. PAY_OTHER matches only when
     * the whole string equals the combined literal, not when it merely contains either part.
     */
    public static final String PAY_ALIPAY = "ALIPAY";//Alipay
    public static final String PAY_WEIXIN = "WEIXIN";//WeChat payment
    public static final String PAY_CARD = "CARD";//Card payment
    public static final String PAY_OTHER = "ALIPAY|WEIXIN";

    public static final int PRIVILEGE_TIMEOUT = 2302;

    public static final String PRIVILEGE_NONE = "PRIVILEGE_NONE_";

    public static final String CARD_ACTIVITY = "CARD_ACTIVITY";
    public static final String CARD = "CARD";
    public static final String ACTIVITY = "ACTIVITY";

    public static final String PRIVILEGE_NAME = "privilegeName";
    public static final String PRIVILEGE_DESCRIPTION = "privilegeDescription";

    public static final String INITPAYTOOLID = "initPayTooId";

    /**
     * Built only from the first entry of mo.activityInfos; any later activities are ignored.
     */
    private ActivitySimpleVo activitySimpleVo;//Activity simplevo
    private List<PrivilegeTagSimpleVo> privilegeTagVos;//Privilegetag simplevo
    private List<GoodVo> goodVos;//Good vo list

    /**
     * These three stay null until initPrices runs through initDetail, so bindings and
     * getPayPriceShow need initDetail first.
     */
    public ObservableField<String> discountPrice;
    public ObservableField<String> pointDiscountPrice;
    public ObservableField<String> privilegeTotalPrice;

    /**
     * initPayToolText assigns this on every path it takes, so it is non-null after initDetail.
     */
    public ObservableField<String> paytoolOnly;//Payment method online text box
    public String paytoolOnlyTips;//Payment method online text box prompt

    public String privilegeName;//Preferential name

    public ObservableField<String> privilegeTag1;
    public ObservableField<String> privilegeTag2;
    public ObservableField<String> privilegeTag3;

    public Drawable privilegeTagBg;

    /**
     * getGoodParamJson returns newGoodParamJson when it is non-empty and falls back to this field
     * otherwise.
     */
    public String goodParamJson;
    public String newGoodParamJson;

    public String upAccount;
    public boolean pass;

    public String payMethod;

    /**
     * One row per group of tickets that share a privilege tag and privilege price, built by
     * initFromMo.
     */
    private List<TicketOrderInfoVo> ticketOrderInfoVos;
    private List<MemberCardVo> memberCardVos;

    //Goods data for display
    private List<OrderGoodVO> goodForDisplay = new ArrayList<>();
    /**
     * A snapshot taken at construction. copyKeyVerifiedValue never updates it, so initPrices keeps
     * measuring discounts against the price the object started with.
     */
    private String originalTicketCost;
    private String originalGoodCost;
    private String originalTotalPrice;

    public ObservableBoolean selected = new ObservableBoolean(false);

    public boolean notUsePrivilege = false;

    /**
     * Both totals stay "0" until initFromMo finds goods or tickets to sum.
     */
    private String totalTicketPrivilegePrice = "0";
    private String totalGoodsPrivilegePrice = "0";

    private boolean isOnlyUnionPay = false;
    /**
     * constructor
     **/
    public PrivilegeVo(PrivilegeMo mo) {
        super(mo);
        // The costs are snapshotted before initFromMo so later changes to mo.ticketCost and
        // mo.goodsCost leave the originals intact.
        originalTicketCost = mo.ticketCost;
        originalGoodCost = mo.goodsCost;
        originalTotalPrice = mo.privilegeTotalPrice;
        initFromMo();
    }

    public PrivilegeVo(final PrivilegeMo srcMo, PrivilegeMo originalMO) {
        super(srcMo);
        // Writes the original totals into srcMo itself, so the caller's object is changed as well
        // as this wrapper's.
        srcMo.originalTicketTotalPrice = originalMO.originalTicketTotalPrice;
        srcMo.originalGoodsTotalPrice = originalMO.originalGoodsTotalPrice;
        originalTicketCost = originalMO.ticketCost;
        originalGoodCost = originalMO.goodsCost;
        originalTotalPrice = originalMO.privilegeTotalPrice;
        initFromMo();
    }

    private void initFromMo() {
        // Every list is rebuilt from the current mo on each call, which is what lets
        // copyKeyVerifiedValue refresh the derived data.
        if (mo.activityInfos != null && mo.activityInfos.size() > 0) {
            activitySimpleVo = new ActivitySimpleVo(mo.activityInfos.get(0));
        }
        if (!AppHelper.getInstance().isEmpty(mo.privilegeTags)) {
            privilegeTagVos = new ArrayList<>();
            for (PrivilegeTagSimpleMo tagSimpleMo : mo.privilegeTags) {
                PrivilegeTagSimpleVo simpleVo = new PrivilegeTagSimpleVo(tagSimpleMo);
                privilegeTagVos.add(simpleVo);
            }
        }
        if (!AppHelper.getInstance().isEmpty(mo.goodsInfos)) {
            int totalPrice = 0;
            goodVos = new ArrayList<>();
            for (GoodMo goodMo : mo.goodsInfos) {
                GoodVo goodVo = new GoodVo(goodMo);
                goodVos.add(goodVo);
                // Parses each good's privilege price and multiplies it by the count. For example,
                // price "500" with count 2 adds 1000.
                totalPrice += StringUtils.parseInt(goodVo.getGoodsPrivilegePrice()).intValue() * goodVo.getGoodsCount();
            }
            totalGoodsPrivilegePrice = String.valueOf(totalPrice);
        }
        if (!AppHelper.getInstance().isEmpty(mo.ticketInfos)) {
            int totalPrice = 0;
            ticketOrderInfoVos = new ArrayList<>();
            for (TicketOrderMo ticketMo : mo.ticketInfos) {
                // Tickets are merged into one row. For example, three tickets with tag "A" and
                // prices "3000", "3000" and "2500" give two rows with counts 2 and 1, and a total
                // of 8500.
                TicketOrderInfoVo matchingTicketInfo = findMatchingTicketInfo(ticketOrderInfoVos, ticketMo);
                if (matchingTicketInfo != null) {
                    int ticketCount = matchingTicketInfo.getTicketCountForPayInfo();
                    // Reads the row's current count and stores it plus one. The total still grows
                    // by one ticket's privilege price, because each TicketOrderMo is a single
                    // ticket.
                    matchingTicketInfo.setTicketCount(ticketCount + 1);
                    totalPrice += StringUtils.parseInt(matchingTicketInfo.getTicketPrivilegePrice()).intValue();
                } else {
                    TicketOrderInfoVo item = new TicketOrderInfoVo(ticketMo);
                    item.setTicketCount(1);
                    ticketOrderInfoVos.add(item);
                    totalPrice += StringUtils.parseInt(item.getTicketPrivilegePrice()).intValue();
                }
            }
            totalTicketPrivilegePrice = String.valueOf(totalPrice);
        }

    }

    /**
     * If not found,then return null.
     */
    private TicketOrderInfoVo findMatchingTicketInfo(List<TicketOrderInfoVo> infoVos, TicketOrderMo ticketOrderMo) {
        for (TicketOrderInfoVo infoVo : infoVos) {
            // Both the tag and the price must be non-empty and equal. A ticket missing either
            // always starts its own row.
            if (StringUtils.isNotEmpty(ticketOrderMo.privilegeTag)
                    && ticketOrderMo.privilegeTag.equals(infoVo.getPrivilegeTag())
                    && StringUtils.isNotEmpty(ticketOrderMo.ticketPrivilegePrice)
                    && ticketOrderMo.ticketPrivilegePrice.equals(infoVo.getTicketPrivilegePrice())) {
                return infoVo;
            }
        }
        return null;
    }

    /** public method **/
    public String getPrivilegeId() {
        return mo.privilegeId;
    }

    public String getPrivilegeType() {
        // Null-checks mo and returns "" when it is missing; most other getters read mo without
        // checking it.
        return mo != null ? mo.privilegeType : "";
    }

    public String getPrivilegeTotalPrice() {
        return mo.privilegeTotalPrice;
    }

    public String getOriginalTicketTotalPrice() {
        return mo.originalTicketTotalPrice;
    }

    public List<TicketOrderInfoVo> getTicketInfos() {
        return ticketOrderInfoVos;
    }

    /**
     * Get the cost of the ticket
     * @return Cost of the ticket
     */
    public String getTicketCost() {
        return (mo != null && ! StringUtils.isNullOrEmpty(mo.ticketCost)) ? mo.ticketCost : "";
    }

    /**
     * An empty or non-numeric cost counts as 0. For example, "abc" gives false and "1200" gives
     * true.
     */
    public boolean hasTicketCost() {
        int ticketCost = 0;
        if (!StringUtils.isNullOrEmpty(getTicketCost())) {
            try {
                ticketCost = Integer.parseInt(getTicketCost());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                //let ticketCost equals zero
            }
        }
        return ticketCost > 0;
    }

    public String getPerTicketCost() {
        return mo.singleTicketCost;
    }

    public String getOriginalGoodsTotalPrice() {
        return mo.originalGoodsTotalPrice;
    }

    public List<GoodVo> getGoodsInfos() {
        return goodVos;
    }

    public List<OrderGoodVO> getGoodForDisplay() { return goodForDisplay; }

    /**
     * Only the first added card is used for tags, names, discounts and promotions.
     */
    public MemberCardVo getCardInfo() {
        if (!AppHelper.getInstance().isEmpty(memberCardVos)) {
            return memberCardVos.get(0);
        }
        return null;
    }

    public List<MemberCardVo> getCardInfos() {
        return memberCardVos;
    }

    /**
     * The list is created lazily, and also recreated when it is empty, so cards collect in the
     * order they are added.
     */
    public void addCardInfos(MemberCardVo memberCardVo) {
        if (AppHelper.getInstance().isEmpty(memberCardVos)) {
            memberCardVos = new ArrayList<>();
        }
        memberCardVos.add(memberCardVo);
    }

    public String getGoodsCost() {
        return mo.goodsCost;
    }

    public ActivitySimpleVo getActivityInfo() {
        return activitySimpleVo;
    }

    /**
     * Determine if it is a restricted offer
     *
     */
    public boolean isRestrictedPrivilege() {
        // Restricted only when the first activity asks for a bank-card number check; without an
        // activity this is false.
        return activitySimpleVo == null ? false : activitySimpleVo.getCheckBankCardNo();
    }

    public String getActivityId() {
        return activitySimpleVo == null ? null : activitySimpleVo.getActivityId();
    }

    public boolean isOnlyUnionPay() {
        return isOnlyUnionPay;
    }

    public void setOnlyUnionPay(boolean onlyUnionPay) {
        isOnlyUnionPay = onlyUnionPay;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        return privilegeTagVos;
    }

    public String getPrivilegeDescription() {
        return (mo != null && ! StringUtils.isNullOrEmpty(mo.privilegeDescription)) ? mo.privilegeDescription : "";
    }

    /**
     * Appends the privilege description only for the three discount types, then one payment-method
     * sentence. For example, ACTIVITY_DISCOUNT with payMethod "WEIXIN" gives the description
     * followed by the WeChat-only text. Returns null when nothing was appended.
     */
    public String getActivityIntroduction() {
        StringBuilder result = new StringBuilder();
        switch (mo.privilegeType != null ? mo.privilegeType : "") {
            case MEMBER_CARD_DISCOUNT:
            case ACTIVITY_DISCOUNT:
            case ACTIVITY_MEMBER_CARD_DISCOUNT:
                result.append(mo.privilegeDescription);
                break;
            default:
                break;
        }
        if (!StringUtils.isNullOrEmpty(mo.payMethod)) {
            switch (mo.payMethod) {
                case PAY_ALIPAY:
                    result.append(TicketApplication.getStr(R.string.alipay_only));
                    break;
                case PAY_WEIXIN:
                    result.append(TicketApplication.getStr(R.string.wechat_only));
                    break;
                case PAY_CARD:
                    // The CARD branch calls size() on mo.cardInfos, so it expects that list to be
                    // present when payMethod is CARD.
                    final List<String> cardNumbers = new ArrayList<>(mo.cardInfos.size());
                    // Observable.from with no scheduler emits synchronously, so cardNumbers is
                    // complete before the join on the next line. It holds the last four characters
                    // of each card number.
                    Observable.from(mo.cardInfos).subscribe(new Action1<MemberCardMo>() {
                        @Override
                        public void call(MemberCardMo memberCardMo) {
                            cardNumbers.add(StringUtils.tail(memberCardMo.cardNumber, 4));
                        }
                    });
                    result.append(TicketApplication.getStr(R.string.card_only, StringUtils.join(cardNumbers, ',')));
                    break;
                case PAY_OTHER:
                    result.append(TicketApplication.getStr(R.string.only_others));
                    break;
                default:
                    break;
            }
        } else if (!isNotUsePrivilege()){
            result.append(TicketApplication.getStr(R.string.not_only_pay));
        }
        return !StringUtils.isNullOrEmpty(result.toString()) ? result.toString() : null;
    }

    /**
     * All four steps read the card and activity info, so cards must already be added.
     * initPayToolText also sets notUsePrivilege.
     */
    public void initDetail() {
        initPayToolText();
        initPrivilegeName();
        initPrivilegeTag();
        initPrices();
    }

    public void setGoodInfo(List<OrderGoodVO> goods) {
        // The display rows only get privilege prices when goodVos exist; otherwise
        // rebuildGoodDisplay returns early.
        setGoodInfo(goods, goodVos != null);
    }

    /**
     *
     * 支持多种商品
     * @param goods OrderGoodsSimpleVO
     * @param addImplicitly 隐式添加
     */
    public void setGoodInfo(List<OrderGoodVO> goods, boolean addImplicitly) {
        // A null or empty list leaves the previous display rows and newGoodParamJson unchanged.
        if (!AppHelper.getInstance().isEmpty(goods)) {
            goodForDisplay.clear();
            for (OrderGoodVO goodVO : goods) {
                goodForDisplay.add(goodVO.copyOuter());
            }
            rebuildGoodDisplay();
            /**
             * 更新商品的一些属性显示数值及更新商品的 JSON 参数
             */
            newGoodParamJson = PaymentUtil.serializeOrderGoods(goodForDisplay);
        }
    }

    private void rebuildGoodDisplay() {
        // Nothing can be matched unless both the priced goods and the display rows exist.
        if(AppHelper.getInstance().isEmpty(goodVos) || AppHelper.getInstance().isEmpty(goodForDisplay)){
            return;
        }

        // When the counts of rows agree, each display row is matched whole, by its id and its full
        // quantity.
        if(goodVos.size()==goodForDisplay.size()){
            for(OrderGoodVO orderGoodVO:goodForDisplay){
                applyGoodPrivilege(orderGoodVO,StringUtils.parseInt(orderGoodVO.quantity).intValue());
            }
        }else{
            // split every good into single items, then merge items with the same privilege price again
            List<OrderGoodVO> tmpDisplay = new ArrayList<>();
            for(OrderGoodVO orderGoodVO:goodForDisplay){
                int count = StringUtils.parseInt(orderGoodVO.quantity).intValue();
                if(count>1){
                    // The quantity is set to "1" before copying so that every split copy carries a
                    // single unit.
                    orderGoodVO.quantity = "1";
                    for(int i=0;i<count;i++){
                        tmpDisplay.add(orderGoodVO.copyOuter());
                    }
                }else{
                    tmpDisplay.add(orderGoodVO.copyOuter());
                }
            }

            for(OrderGoodVO orderGoodVO:tmpDisplay){
                applyGoodPrivilege(orderGoodVO,1);
            }

            goodForDisplay.clear();
            for(OrderGoodVO good : tmpDisplay) {
                // The first row has nothing to merge with.
                if (goodForDisplay.size() == 0) {
                    goodForDisplay.add(good);
                } else {
                    OrderGoodVO sameGoodInDisplay = findSameGoodInDisplay(good);
                    if (sameGoodInDisplay != null) {
                        // The same good at a different privilege price stays on its own row, so
                        // each row keeps one unit price.
                        if (good.getGoodsPrivilegePrice().equals(sameGoodInDisplay.getGoodsPrivilegePrice())) {
                            // goodsCount and the quantity string are kept equal after a merge.
                            sameGoodInDisplay.goodsCount += 1;
                            sameGoodInDisplay.quantity = String.valueOf(sameGoodInDisplay.goodsCount);
                        } else {
                            goodForDisplay.add(good);
                        }
                    } else {
                        goodForDisplay.add(good);
                    }
                }
            }
        }
    }

    private void applyGoodPrivilege(OrderGoodVO displayVO, int count){
        // Matches by id and exact count, and skips GoodVo entries already claimed by an earlier
        // row.
        GoodVo param = findGoodVo(displayVO.goodsId, count);
        if(param != null){
            // Only types 401 and 402 from MemberCardHelper are kept; any other value becomes 403.
            int preType = MemberCardHelper.getInstance().getPrivilegeCardType(this);
            int curType = 403;

            if(preType == 402 || preType == 401){
                curType = preType;
            }

            // Card consume times and point discount are copied only for a type 401 or 402 row when
            // a card exists.
            if(getCardInfo() != null && (curType == 402 || curType == 401)){
                displayVO.consumeTimes = getCardInfo().getConsumeTm();
                displayVO.discount = getCardInfo().getPointDiscount();
            }

            displayVO.type = curType;
            displayVO.privilegePrice = param.getGoodsPrivilegePrice();
            displayVO.activityTag = param.getActivityTag();
            displayVO.privilegeTag = param.getPrivilegeTag();
            displayVO.goodsPrice = param.getGoodsPrivilegePrice();
            displayVO.goodsOriginalPrice = param.getGoodsOriginalPrice();
            displayVO.goodsPrivilegePrice = param.getGoodsPrivilegePrice();
            displayVO.goodsCount = count;
            displayVO.activityId = param.getActivityId();
            // Marking stops findGoodVo from handing the same priced good to a second row.
            param.setIsMark(true);
        }else{
            // With no match, the row keeps its own goodsPrice as the privilege price.
            displayVO.type = 403;
            displayVO.privilegePrice = displayVO.goodsPrice;
            displayVO.goodsCount = count;
        }
    }

    private OrderGoodVO findSameGoodInDisplay(OrderGoodVO good) {
        if (!AppHelper.getInstance().isEmpty(goodForDisplay)) {
            for (OrderGoodVO item : goodForDisplay) {
                if (item.compareByItems(good)) {
                    return item;
                }
            }
        }
        return null;
    }

    private GoodVo findGoodVo(String goodId, int goodCount) {
        if(AppHelper.getInstance().isEmpty(goodVos) || AppHelper.getInstance().isEmpty(goodId)){
            return null;
        }
        for(GoodVo item : goodVos){
            if(goodId.equals(item.getGoodsId()) && goodCount == item.getGoodsCount() && !item.isMark()){
                return item;
            }
        }
        return null;
    }

    private void initPrivilegeTag() {
        // For a non-empty type other than the two discount types, the field is created but left
        // unset. With no type, it stays null unless there is a card and no activity. privilegeTag2
        // and privilegeTag3 are never assigned here.
        if (!AppHelper.getInstance().isEmpty(getPrivilegeType())) {
            privilegeTag1 = new ObservableField<>();
            if (ACTIVITY_DISCOUNT.equals(getPrivilegeType())) {
                privilegeTag1.set(TicketApplication.getStr(R.string.activity_privilege_tag_type_desc));
            } else if (MEMBER_CARD_DISCOUNT.equals(getPrivilegeType())) {
                privilegeTag1.set(TicketApplication.getStr(R.string.member_card_privilege_tag_type_desc));
            }
        } else if (getCardInfo() != null && getActivityInfo() == null) {
            /**
             * 只有会员卡，没有活动时候 privilegeType=null 显示会员卡
             */
            privilegeTag1 = new ObservableField<>();
            privilegeTag1.set(TicketApplication.getStr(R.string.member_card_privilege_tag_type_desc));
        }
    }

    public Drawable getPrivilegeTagBg() {
        // The card background is used only for MEMBER_CARD_DISCOUNT; every other type gets the
        // activity background.
        if (this.isCardActivity()) {
            return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_card2);
        }
        return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_activity2);
    }

    public boolean isCardActivity() {
        boolean isCardActivity = false;
        if (!AppHelper.getInstance().isEmpty(getPrivilegeType())) {
            isCardActivity = MEMBER_CARD_DISCOUNT.equals(getPrivilegeType());
        }
        return isCardActivity;
    }

    private void initPayToolText() {
        String v = null;
        String payToolLimitText = null;
        //Active info payment support method
        if (getActivityInfo() != null && !AppHelper.getInstance().isEmpty(getActivityInfo().getPayMethod()) || getCardInfo() != null) {
            notUsePrivilege = false;
            //Payment tips of the activity take precedence
            if (getActivityInfo() != null && !StringUtils.isNullOrEmpty(getActivityInfo().getPaymentTips())) {
                paytoolOnlyTips = TicketApplication.getStr(R.string.only_pay).replace("{0}", getActivityInfo().getPaymentTips());
                paytoolOnly = new ObservableField<>(paytoolOnlyTips);
                return;
            }
            //The payment support method
            String payToolStrAry = getActivityInfo() != null ? getActivityInfo().getPayMethod() : null;

            if (!AppHelper.getInstance().isEmpty(payToolStrAry)) {
                String[] methodList = null;
                if (payToolStrAry != null) {
                    // Splits on a literal pipe. For example, "ALIPAY|WEIXIN" gives two names
                    // joined with "、", and the substring below drops the trailing separator.
                    methodList = payToolStrAry.split("\\|");//Use regular escape | Must
                }
                if (methodList == null) {
                    return;
                }
                int len = methodList.length;
                payToolLimitText = "";
                for (int i = 0; i < len; i++) {
                    String val = methodList[i];
                    payToolLimitText += getPayTypeName(val) + "、"; //Note that this comma is a Chinese character
                }
                if (!StringUtils.isBlank(payToolLimitText)) {
                    payToolLimitText = payToolLimitText.substring(0, payToolLimitText.length() - 1);
                }
            } else if (getCardInfo() != null) {
                final MemberCardVo cardVo = getCardInfo();
                // A card with grade type "A" gets the only-others text, and payToolLimitText stays
                // null so the text is not replaced below.
                if("A".equals(cardVo.getGradeType())){
                    v = TicketBaseApplication.getInstance().getString(R.string.only_others);
                    paytoolOnly = new ObservableField<>(v);
                }else{
                    payToolLimitText = TicketApplication.getStr(R.string.card);
                }
            }
        } else {
            v = TicketBaseApplication.getInstance().getString(R.string.not_only_pay);
            paytoolOnly = new ObservableField<>(v);
            // notUsePrivilege is true only when there is neither an activity nor a card.
            if (getActivityInfo() == null && getCardInfo() == null) {
                notUsePrivilege = true;
            } else {
                notUsePrivilege = false;
            }
        }
        // A limit text built above always replaces the earlier value, formatted into the only-pay
        // template.
        if (payToolLimitText != null) {
            v = TicketBaseApplication.getInstance().getString(R.string.only_pay).replace("{0}", payToolLimitText);
            paytoolOnly = new ObservableField<>(v);
        }
    }

    private String getPayTypeName(String key) {
        String value = "";
        // Looks up a string resource named after the lower-cased key. An unknown key gives id 0
        // and an empty name, which still leaves its separator in the joined list.
        int id = TicketBaseApplication.getInstance().getResources().getIdentifier(key.toLowerCase(), "string", TicketBaseApplication.getInstance().getPackageName());

        if (id != 0) {
            value = TicketApplication.getStr(id);
        }

        return value;
    }

    /**
     * Init the prompt text for the preferential side
     */
    private void initPrivilegeName() {
        // The card description takes priority over the activity's target user.
        if (getCardInfo() != null) {
            privilegeName = getCardInfo().getDecription();
        } else if (getActivityInfo() != null) {
            privilegeName = getActivityInfo().getTargetUser();
        } else {
            privilegeName = "";
        }
    }
    /**
     * Necessary preferential price data initialization
     */
    private void initPrices() {
        discountPrice = new ObservableField<>();
        privilegeTotalPrice = new ObservableField<>();
        // Without a total in the mo, the description is split on a pipe. For example, "X|Y" sets
        // discountPrice to "X" and pointDiscountPrice to "(Y)".
        if (AppHelper.getInstance().isEmpty(mo.privilegeTotalPrice)) {
            /**
             * 这个对应于后台不返回优惠价情况。优先用已算好的 originalPrice
             */
            privilegeTotalPrice.set(originalTotalPrice);
            String[] desAry = null;
            if (!AppHelper.getInstance().isEmpty(getPrivilegeDescription())) {
                desAry = getPrivilegeDescription().split("\\|");
            }
            if (!AppHelper.getInstance().isEmpty(desAry)) {
                discountPrice.set(desAry[0]);
                if (desAry.length >= 2) {
                    pointDiscountPrice = new ObservableField<>("(" + desAry[1] + ")");
                } else {
                    pointDiscountPrice = new ObservableField<>("");
                }
            } else {
                // With no description, the discount shows the currency string followed by 0.
                discountPrice.set(TicketApplication.getInstance().getString(R.string.money) + "0");
                pointDiscountPrice = new ObservableField<>("");
            }

        } else {
            privilegeTotalPrice.set(mo.privilegeTotalPrice);
            /**
             * Front end to calculate the discount price, do not rely on the back-end
             */
            long pointDiscount = PriceFormatter.getInstance().parseLongSafe(originalTotalPrice) - PriceFormatter.getInstance().parseLongSafe(mo.privilegeTotalPrice);
            int preType = MemberCardHelper.getInstance().getPrivilegeCardType(this);
            // The same 401/402/403 rule as in applyGoodPrivilege decides whether the card's point
            // discount text is shown.
            int curType = 403;
            if(preType == 402 || preType == 401){
                curType = preType;
            }
            if(getCardInfo() != null && (curType == 402 || curType == 401)){
                int consumeTm = getCardInfo().getConsumeTm();
                String discount = getCardInfo().getPointDiscount();
                pointDiscountPrice = new ObservableField<>("(" + MemberCardHelper.getInstance().formatDiscountText(String.valueOf(pointDiscount), consumeTm, discount, curType)  + ")" );
            }else {
                pointDiscountPrice = new ObservableField<>("");
            }
            // The headline discount is always formatted with type 403 and no card values.
            discountPrice.set(MemberCardHelper.getInstance().formatDiscountText(String.valueOf(pointDiscount), -1, null, 403));
        }
    }

    /**
     * Get payment price information
     */
    public Spannable getPayPriceShow() {
        Spanny str = new Spanny();
        // Needs initDetail to have run, because privilegeTotalPrice is created in initPrices. An
        // empty total yields an empty Spanny.
        if (!AppHelper.getInstance().isEmpty(privilegeTotalPrice.get())) {
            str.appendWithSpans(TicketApplication.getStr(R.string.privilege_pay) + " ", SpanHelper.createSizeSpan(R.dimen.z6));
            str.appendWithSpans(MemberCardHelper.getInstance().formatDiscountText(String.valueOf(privilegeTotalPrice.get()), -1, null, 403), SpanHelper.createSizeSpan(R.dimen.z2));
        }
        return str;
    }

    public boolean isOnlyTicketPrice() {
        boolean isOnlyTicketPrice = false;
        // True when the ticket cost and the original goods total are both empty or exactly "0".
        if ((StringUtils.isNullOrEmpty(getTicketCost()) || "0".equals(getTicketCost())) && (StringUtils.isNullOrEmpty(getOriginalGoodsTotalPrice()) || "0".equals(getOriginalGoodsTotalPrice()))) {
            isOnlyTicketPrice = true;
        }
        return isOnlyTicketPrice;
    }

    public String getValidateResult() {
        return mo.validateResult;
    }

    /**
     * Copies the verified values from src into dest and rebuilds the derived data of dest
     */
    public static void copyKeyVerifiedValue(PrivilegeVo src, PrivilegeVo dest) {
        // Copies through the getters, so a missing source description becomes "" in dest.
        dest.mo.privilegeDescription = src.getPrivilegeDescription();
        dest.mo.privilegeTotalPrice = src.getPrivilegeTotalPrice();
        dest.mo.validateResult = src.getValidateResult();
        dest.upAccount = src.upAccount;
        dest.pass = src.pass;
        dest.mo.ticketCost = src.mo.ticketCost;
        dest.mo.goodsCost = src.mo.goodsCost;
        // Copies by position only when both lists exist and have equal sizes. Null source fields
        // do not overwrite dest.
        copyTicketFields(src.mo.ticketInfos, dest.mo.ticketInfos);
        copyGoodFields(src.mo.goodsInfos, dest.mo.goodsInfos);
        // Rebuilds the derived lists and texts. memberCardVos, goodForDisplay and the
        // original-cost snapshots of dest are left as they were.
        dest.initFromMo();
        dest.initDetail();
    }

    static void copyGoodFields(List<GoodMo> srcList, List<GoodMo> destList) {
        if (srcList == null || destList == null || srcList.size() != destList.size()) {
            return;
        }
        int srcSize = srcList.size();
        for (int i = 0; i < srcSize; i++) {
            GoodMo srcGoods = srcList.get(i);
            GoodMo destGoods = destList.get(i);
            // Only count, description and privilege price are carried over; every other field of
            // the dest good keeps its value.
            if (srcGoods.goodsCount != null) {
                destGoods.goodsCount = srcGoods.goodsCount;
            }
            if (srcGoods.description != null) {
                destGoods.description = srcGoods.description;
            }
            if (srcGoods.goodsPrivilegePrice != null) {
                destGoods.goodsPrivilegePrice = srcGoods.goodsPrivilegePrice;
            }
        }
    }

    static void copyTicketFields(List<TicketOrderMo> srcList, List<TicketOrderMo> destList) {
        if (srcList == null || destList == null || srcList.size() != destList.size()) {
            return;
        }
        int srcSize = srcList.size();
        for (int i = 0; i < srcSize; i++) {
            TicketOrderMo srcTicket = srcList.get(i);
            TicketOrderMo destTicket = destList.get(i);
            // Only count and privilege price are carried over per ticket.
            if (srcTicket.ticketCount != null) {
                destTicket.ticketCount = srcTicket.ticketCount;
            }
            if (srcTicket.ticketPrivilegePrice != null) {
                destTicket.ticketPrivilegePrice = srcTicket.ticketPrivilegePrice;
            }
        }
    }

    public String getOriginalTicketCost(){
        return originalTicketCost;
    }

    public String getOriginalGoodCost(){
        return originalGoodCost;
    }

    public boolean isNotUsePrivilege() {
        // Decided by the privilege type alone; this is separate from the notUsePrivilege field set
        // by initPayToolText.
        return ORIGINAL_PRICE.equals(getPrivilegeType());
    }

    // get the total discount according to the ticket
    public String getTotalTicketPrivilegePrice() {
        return totalTicketPrivilegePrice;
    }
    // get the total discount according to the goods
    public String getTotalGoodsPrivilegePrice() {
        return totalGoodsPrivilegePrice;
    }

    public String getDetailedDescription() {
        StringBuilder descBuilder = new StringBuilder();

        // One tag shows its own description and several tags show the combined text. With cards,
        // the first card's full number is then appended.
        if (mo.privilegeTags != null && mo.privilegeTags.size() == 1) {
            descBuilder.append(mo.privilegeTags.get(0).description);
        } else if (mo.privilegeTags != null && mo.privilegeTags.size() > 1) {
            descBuilder.append(TicketApplication.getStr(R.string.combined_privilege));
        }
        if (!AppHelper.getInstance().isEmpty(mo.cardInfos)) {
            descBuilder.append(TicketApplication.getStr(R.string.card_pay_only));
            descBuilder.append(mo.cardInfos.get(0).cardNumber);
            descBuilder.append(TicketApplication.getStr(R.string.pay_text));
        }
        return descBuilder.toString();
    }

    /**
     * Get total service charge
     */
    public String getTotalTicketServiceFee() {
        return mo.totalTicketServiceFee;
    }

    public String[] getActivityMsg() {
        return mo.activityMsg;
    }

    public List<TicketOrderMo> getTicketOrderInfos() {
        return (mo != null) ? mo.ticketInfos : null;
    }

    public String getGoodParamJson() {
        // Prefers the JSON rebuilt by setGoodInfo over the value that was assigned directly.
        return !StringUtils.isNullOrEmpty(newGoodParamJson) ? newGoodParamJson : goodParamJson;
    }

    public String getPromotionsJson() {
        String promotionsJson = "";
        MemberCardVo cardVo = getCardInfo();
        // Promotions are sent only for a right card; every other case returns "".
        if (cardVo != null && cardVo.isRightCard()) {
            promotionsJson = JsonUtil.toJsonString(buildPromotionList(cardVo));
        }
        return promotionsJson;
    }

    private List<RightCardPromotionMo> buildPromotionList(MemberCardVo cardVo){
        // The payload is always a one-element list built from the first card.
        RightCardPromotionMo rightCardPromotionMo = buildPromotion(cardVo);
        List<RightCardPromotionMo> promotionMoList = new ArrayList<>();
        promotionMoList.add(rightCardPromotionMo);
        return promotionMoList;
    }

    private RightCardPromotionMo buildPromotion(MemberCardVo cardVo){
        RightCardPromotionMo promotionMo = new RightCardPromotionMo();
        // The card password is put in the payload only in encrypted form.
        promotionMo.cardPassword = encryptPassword(cardVo.getPassword());
        promotionMo.cardNumber = cardVo.getCardNumber();
        promotionMo.cardType = cardVo.getCardType();
        return promotionMo;
    }

    private String encryptPassword(String password) {
        // Uses DESUtils hex encryption with an IV and a fixed key string.
        return DESUtils.encryptHexUseIV(password, "PLACEHOLDER_DES_KEY");
    }

    public String getPayMethod() {
        // Null-safe like getPrivilegeType, returning "" without a mo.
        return mo != null ? mo.payMethod : "";
    }
}

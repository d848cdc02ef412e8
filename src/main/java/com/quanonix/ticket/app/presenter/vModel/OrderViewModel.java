/*
 * Adapts one OrderMo into display-ready values for an order screen. The constructor converts the
 * ticket, goods, payment, card-level and member-card parts into view objects once, and the getters
 * then read either those objects or the raw order. Goods data is normalized so that goodsOrder is
 * set whenever an order is given: if the order has no nested goods order, one is assembled from
 * the order's top-level goods fields. Many getters fall back to "", "0" or null when a part is
 * absent, but several read order fields directly and so require a non-null order.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsOrderMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderPayMo;
import com.quanonix.ticket.biz.model.OrderPaymentMo;
import com.quanonix.ticket.biz.model.PromotionMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel {

    private OrderMo order;

    public TicketOrderInfoVo ticketInfo;

    public GoodsOrderMo goodsOrder;

    public List<GoodVo> goods;

    public OrderPayVo payInfo;

    public CardLevelOrderInfo levelInfo;

    public MemberCardVo memberCard;

    public PayToolListVo payToolList;

    public List<PayToolVo> payToolVos = new ArrayList<PayToolVo>();

    /**
     * With a null orderMo, every field except payToolVos stays null, and only the getters that
     * guard against a null order are usable.
     */
    public OrderViewModel(OrderMo orderMo) {
        if (orderMo != null) {
            this.order = orderMo;

            // 准备TicketOrderInfoVo
            ticketInfo = buildTicketInfo(this.order.ticketInfo);

            // 准备GoodsOrderMo对象
            if (this.order.goodsOrder == null) {
                // Builds goods data from the order's flat fields so later code can read goodsOrder
                // the same way for both shapes; only goods infos, price, pick-up code and pick-up
                // pass are copied here.
                goodsOrder = new GoodsOrderMo();
                goodsOrder.goodsInfos = this.order.goodsInfos;
                goodsOrder.goodsPrice = this.order.goodsPrice;
                goodsOrder.pickUpCode = this.order.pickUpCode;
                goodsOrder.pickUpPass = this.order.pickUpPass;
            } else {
                goodsOrder = this.order.goodsOrder;
            }

            // 准备List<GoodVo>
            goods = buildGoodVos(goodsOrder.goodsInfos);

            // 准备OrderPayVo
            payInfo = buildPayInfo(this.order.payInfo);

            // 准备CardLevelOrderInfo
            levelInfo = buildLevelInfo(this.order.levelInfo);

            // Must run after this.order is set, because findMemberCard reads order.cardOrder; it
            // may also write a logo into a card model held by the order.
            memberCard = findMemberCard();

            // These cards come from orderMo.cards, which is a different list from
            // order.cardOrder.cardList used by findMemberCard.
            List<MemberCardVo> listCardVos = new ArrayList<MemberCardVo>();
            if (null != orderMo.cards && !orderMo.cards.isEmpty()) {
                for (MemberCardMo cardMo : orderMo.cards) {
                    listCardVos.add(new MemberCardVo(cardMo));
                }
            }

            // Must run before the next statement, which reads payToolList.
            payToolList = new PayToolListVo(orderMo.payTools,listCardVos,null,true);
            // The discount text is derived from the order's total amount, and the full pay tool
            // list built from it replaces the empty default list.
            payToolVos = payToolList.getListAllPayToolVo(
                    MemberCardHelper.getInstance().formatDiscountText(getTotalAmount(), 0,
                            null,403),null);

        }
    }

    /**
     * Returns null for an empty or null input. Entries that isEmpty rejects are skipped, so the
     * result can be shorter than the input.
     */
    private List<GoodVo> buildGoodVos(List<GoodMo> goodMo) {
        List<GoodVo> goodVos = null;
        if (!AppHelper.getInstance().isEmpty(goodMo)) {
            goodVos = new ArrayList<GoodVo>();
            for (GoodMo mo : goodMo) {
                if (!AppHelper.getInstance().isEmpty(mo)) {
                    goodVos.add(new GoodVo(mo));
                }
            }
        }
        return goodVos;
    }

    /**
     * This builder and the two below it return null when isEmpty rejects the model, so ticketInfo,
     * payInfo and levelInfo must be null-checked; hasTicket relies on this.
     */
    private TicketOrderInfoVo buildTicketInfo(TicketOrderMo ticketOrderMo) {
        return !AppHelper.getInstance().isEmpty(ticketOrderMo) ?
                new TicketOrderInfoVo(ticketOrderMo) : null;
    }

    private OrderPayVo buildPayInfo(OrderPayMo payInfo) {
        return !AppHelper.getInstance().isEmpty(payInfo) ?
                new OrderPayVo(payInfo) : null;
    }

    private CardLevelOrderInfo buildLevelInfo(CardLevelForSaleInfo levelInfo) {
        return !AppHelper.getInstance().isEmpty(levelInfo) ?
                new CardLevelOrderInfo(levelInfo) : null;
    }

    // 优先使用充值类型的卡，否则取第一张卡
    private MemberCardVo findMemberCard(){
        // Returns null when there is no card order or its card list is empty.
        if(order == null || order.cardOrder == null || order.cardOrder.cardList == null || order.cardOrder.cardList.size() <= 0 ){
            return null;
        }

        MemberCardMo cardMo = order.cardOrder.cardList.get(0);
        for (MemberCardMo mo : order.cardOrder.cardList) {
            // The first card whose orderItemType is CARDS_RECHARGE is chosen; for example, with
            // types [OTHER, CARDS_RECHARGE, CARDS_RECHARGE] the second card is used.
            if ("CARDS_RECHARGE".equals(mo.orderItemType)) {
                cardMo = mo;
                break;
            }
        }
        if (StringUtils.isNullOrEmpty(cardMo.cardCinemaLogo)) {
            // 卡没有影院Logo时使用订单的影院Logo
            if (!StringUtils.isNullOrEmpty(order.cinemaLogo)){
                // This writes into the card model inside the order's card list, so the change also
                // persists on the order, not only on the returned view.
                cardMo.cinemaLogo = order.cinemaLogo;
            }
        }

        return new MemberCardVo(cardMo);
    }

    public TicketOrderInfoVo getTicketInfo() {
        return ticketInfo;
    }

    /**
     * Returns "" when there is no ticket or the show time is not positive; otherwise it joins the
     * relative start date and the end time as HH:mm with "-".
     */
    public String getShowTimeRange(){
        String timeRange = "";
        if(ticketInfo != null && ticketInfo.getShowTime() > 0){
            timeRange = DateUtils.formatRelativeDate(ticketInfo.getShowTime(),true) + "-" + DateUtils.formatMillis(ticketInfo.getEndTime(), "HH:mm");
        }
        return timeRange;
    }

    /**
     * Always places two spaces between the cinema name and the hall name, so an order with neither
     * name yields exactly two spaces.
     */
    public String getCinemaAndHall(){
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isNullOrEmpty(getCinemaName())) {
            builder.append(getCinemaName());
        } else {
            builder.append("");
        }

        builder.append("  ");
        if (ticketInfo != null && !StringUtils.isNullOrEmpty(ticketInfo.getHallName())) {
            builder.append(ticketInfo.getHallName());
        } else {
            builder.append("");
        }
        return builder.toString();
    }
    /**
     * Returns seat names: the pipe-separated seatName is split and each seat is followed by a
     * space, so "A|B" becomes "A B " with a trailing space.
     */
    public String getGoods() {
        StringBuilder builder = new StringBuilder();
        if(ticketInfo != null && !StringUtils.isNullOrEmpty(ticketInfo.getSeatName())){
            String[] tmp = ticketInfo.getSeatName().split("\\|");
            // "|" 需要使用转义
            for (String aTmp : tmp) {
                builder.append(aTmp + " ");
            }
            return builder.toString();
        }

        return "";
    }

    /**
     * Reads order directly, so it requires a non-null order; isPayWait, isPaying, canRefundTicket
     * and canRefundGoods inherit this requirement.
     */
    public String getOrderStatus(){
        return order.orderStatus;
    }

    public boolean hasTicket(){
        return ticketInfo != null;
    }

    public List<GoodVo> getGoodsList()
    {
        return goods;
    }

    /**
     * Builds styled multi-line text: each good becomes "name xcount" in color t1 and size z6,
     * followed by one "item xcount" line per category in color t2 and size z7. For example, a good
     * "Popcorn" with count 2 and category "Large" with count 1 gives "Popcorn x2\nLarge x1".
     * Returns null when goods is null.
     */
    public Spanny getGoodsDescription()
    {
        List<GoodVo> goodMos = getGoodsList();
        if (goodMos == null) return null;
        Spanny spanny = new Spanny();
        int index = 0;
        for (GoodVo goodMo : goodMos)
        {
            if(!StringUtils.isNullOrEmpty( goodMo.getGoodsName()))
            {
                spanny.appendWithSpans((index == 0 ? "" : "\n") + goodMo.getGoodsName() + " x" + goodMo.getGoodsCount(),
                        SpanHelper.createColorSpan(R.color.t1),
                        SpanHelper.createSizeSpan(R.dimen.z6));
            }
            if (!(null == goodMo.getCategories() || goodMo.getCategories().size() <= 0))
            {
                for (CategoryVO child : goodMo.getCategories())
                {
                    if(!StringUtils.isNullOrEmpty(child.getItemName())){
                        spanny.appendWithSpans("\n" + child.getItemName() + " x" + child.getItemCount(),
                                SpanHelper.createColorSpan(R.color.t2),
                                SpanHelper.createSizeSpan(R.dimen.z7));
                    }
                }
            }
            // index counts goods, not appended lines, so every good after the first gets a leading
            // newline even if an earlier good had no name.
            index++;
        }
        return spanny;
    }

    /**
     * 出品总份数, 无出品时为空
     */
    public String getGoodsCount() {
        // Sums getSelectCount over goods; for example, counts 2 and 1 give 3, which is formatted
        // through normal_count. A sum of 0 or less, or null goods, yields "".
        int count = 0;
        if (goods != null) {
            for (GoodVo good : goods) {
                count += good.getSelectCount();
            }
        }
        return count > 0 ? TicketApplication.getStr(R.string.normal_count, count) : "";
    }

    public boolean hasGoods()
    {
        // Checks the raw goodsInfos rather than goods, so this can be true even when buildGoodVos
        // skipped every entry.
        return goodsOrder != null && goodsOrder.goodsInfos != null && goodsOrder.goodsInfos.size()>0;
    }

    public boolean isCardOrder()
    {
        // Requires both a non-empty cardOrder and the order type CARD.
        return order != null && !AppHelper.getInstance().isEmpty(order.cardOrder) && "CARD".equals(getOrderType());
    }

    public String getCinemaLinkId()
    {
        return order.cinemaLinkId;
    }

    public String getCinemaName() {
        return order != null ? order.cinemaName : "";
    }

    public String getCinemaAddress() {
        return order != null ? order.cinemaAddress : "";
    }

    public String getCinemaPhone() {
        return order != null ? order.cinemaPhoneNumber : "";
    }

    public String getOrderId()
    {
        return order != null ? order.orderId : "";
    }

    public String getTotalMoneyText(){
        // Uses payInfo's total price unformatted, with "0" as the fallback; the ticket and goods
        // amount texts, by contrast, pass through PriceFormatter.formatCentsString.
        return TicketApplication.getStr(R.string.money) + " " +
                (payInfo != null ? payInfo.getTotalPrice() : "0");
    }

    public String getPayMethod()
    {
        return payInfo != null ? payInfo.getPayMethod() : "";
    }

    public String getPayMethodName(){
        // Looks up a string resource named after the lower-cased pay method; getIdentifier returns
        // 0 when no resource matches, which gives "".
        int id = TicketApplication.getRes().getIdentifier(getPayMethod().toLowerCase(),
                "string", TicketApplication.getInstance().getPackageName());
        return id > 0 ? TicketApplication.getStr(id) : "";
    }

    // 取支付名字
    public String getPaymentMethodNames(){
        StringBuilder names = new StringBuilder();
        // Joins the resource labels of each payment's genericMethodName with "+". i counts
        // payments that have a non-empty name, and every resolved label after the first such
        // payment gets a "+" prefix; for example, two resolvable payments A and B give "A+B".
        if (order == null || order.paymentList == null || order.paymentList.size() <=0) return names.toString();
        int i = 0;
        for (OrderPaymentMo paymentMo : order.paymentList) {
            if (!StringUtils.isNullOrEmpty(paymentMo.genericMethodName)){
                int id = TicketApplication.getRes().getIdentifier(
                        paymentMo.genericMethodName.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
                if (id != 0) {
                    names.append((i > 0 ? "+" : "") + TicketApplication.getStr(id));
                }

                i++;
            }
        }
        return names.toString();
    }

    public boolean hasPromotion()
    {
        // Reads order directly, so it requires a non-null order.
        return !AppHelper.getInstance().isEmpty(order.promotionList);
    }

    public OrderPaymentMo getFirstPayment()
    {
        if (order == null || order.paymentList == null || order.paymentList.size() <=0) return null;
        return order.paymentList.get(0);
    }

    // 票价
    public String getTicketPrice()
    {
        // Returns the raw ticketPrice string, or "0" when there is no order, no ticket info, or an
        // empty price.
        return order != null && order.ticketInfo != null && !StringUtils.isNullOrEmpty(order.ticketInfo.ticketPrice) ? order.ticketInfo.ticketPrice : "0";
    }

    // 取出票金额
    public String getTotalTicketAmount()
    {
        // Amounts stay raw strings here; getTicketAmountText formats this value through
        // PriceFormatter.formatCentsString.
        return (hasTicketAmount() ? order.ticketInfo.totalTicketAmount : "0");
    }

    // 取出票的实际支付值
    public String getPayAmount()
    {
        return order != null && order.ticketInfo != null && !StringUtils.isNullOrEmpty(order.ticketInfo.payAmount)? order.ticketInfo.payAmount : "0";
    }

    // 票的总得金额
    public String getTicketAmountText(){
        return TicketApplication.getStr(R.string.money) + " " +  PriceFormatter.getInstance().formatCentsString(getTotalTicketAmount());
    }

    // 是否存在票金额
    public boolean hasTicketAmount()
    {
        return order != null && order.ticketInfo != null && !StringUtils.isNullOrEmpty(order.ticketInfo.totalTicketAmount);
    }


    // 取出出品的总得金额
    public String getGoodsTotalAmount()
    {
        return (hasGoodsAmount() ? goodsOrder.totalGoodsAmount : "0");
    }

    // 取出品的实际支付值
    public String getGoodsPayAmount()
    {
        // Returns the goods pay amount unformatted, with "0" as the fallback; for orders whose
        // goodsOrder was assembled in the constructor, payAmount was not copied from the order.
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.payAmount)? goodsOrder.payAmount : "0";
    }

    // 出品的总得金额
    public String getGoodsAmountText(){
        return TicketApplication.getStr(R.string.money) + " " +  PriceFormatter.getInstance().formatCentsString(getGoodsTotalAmount());
    }

    // 是否存在出品金额
    public boolean hasGoodsAmount()
    {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.totalGoodsAmount);
    }

    public long getCreateTime()
    {
        // Falls back to the current time when there is no order, so getCreateTimeText always has a
        // value to format as yyyy-MM-dd HH:mm.
        return order != null ? order.createTime : System.currentTimeMillis();
    }

    public String getCreateTimeText(){
        return DateUtils.formatMillis(getCreateTime(), "yyyy-MM-dd HH:mm");
    }

    public String getMaskedMobile()
    {
        return order != null ? AppHelper.getInstance().maskPhoneNumber(order.mobile):"";
    }

    public String getTicketCountText()
    {
        // For example, 2 tickets give "(2" + the piece string + ")"; no ticket or a count of zero
        // gives "".
        return ticketInfo != null && ticketInfo.getTicketCount() > 0 ? "(" + ticketInfo.getTicketCount() + TicketApplication.getStr(R.string.piece) + ")" : "";
    }

    public String getOrderType()
    {
        // Reads order directly; isCardOrder checks for a null order before calling this, but
        // getAttentionText does not.
        return order.orderType;
    }

    public String getTotalAmount()
    {
        return order != null ? order.totalAmount : "";
    }

    public String getTotalAmountText(){
        // Unlike getTicketAmountText and getGoodsAmountText, this puts no space between the money
        // label and the formatted amount, and it takes the label from TicketBaseApplication.
        return TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(getTotalAmount());
    }

    public long getRefundSuccessTime()
    {
        // This getter and getExpireIn read order directly, so both require a non-null order.
        return order.refundSuccessTime;
    }

    public long getExpireIn()
    {
        return order.expireIn;
    }

    public void setExpireIn(long expireIn)
    {
        // Writes into the wrapped order model, so getExpireIn returns the new value afterwards;
        // the call is ignored when there is no order.
        if (order != null) order.expireIn = expireIn;
    }

    /**
     * 是否是可退款的
     */
    public boolean isRefundable(){
        // Only a refundFlag of exactly "Y" counts as refundable; any other value, or a missing
        // order, gives false.
        return !AppHelper.getInstance().isEmpty(order)
                && !AppHelper.getInstance().isEmpty(order.refundFlag)
                && "Y".equals(order.refundFlag);
    }

    // 注意事项
    public String getNotice(){
        // Returns "" when there is no order or the notice is empty; otherwise pipes in the notice
        // become newlines.
        return order != null && !StringUtils.isNullOrEmpty(order.notice) ? AppHelper.getInstance().replacePipesWithNewline( order.notice ) : "";
    }

    // 根据订单类型取出提示信息
    public String getAttentionText(){
        // Defaults to the ticket attention text; only the types GOODS and CARD switch it, so
        // TICKET_GOODS and any other type use the ticket text. Reads order directly.
        String attentionText = TicketApplication.getStr(R.string.attention_buy_ticket);
        if ("GOODS".equals( order.orderType)) {
            attentionText = TicketApplication.getStr(R.string.attention_buy);
        } else if ("CARD".equals( order.orderType)) {
            attentionText = TicketApplication.getStr(R.string.attention_buy_card);
        }

        return attentionText;
    }


    public String getPickUpPass()
    {
        return goodsOrder != null ? goodsOrder.pickUpPass : "";
    }

    // 非待支付或已退票成功的订单，且有confirmationId
    public boolean canRefundTicket(){
        // For example, status PAY_WAIT gives false even with a confirmationId, while any other
        // status gives true as long as a confirmationId is present.
        return (!isPayWait() || "TICKET_REFUND_SUCCESS".equals(getOrderStatus())) && !StringUtils.isNullOrEmpty(getConfirmationId()) ;
    }

    // 非待支付或已退货成功的订单，且有取货码
    public boolean canRefundGoods(){
        // Same rule as canRefundTicket, but the presence check is on the goods pick-up code
        // instead of the confirmation id.
        return (!isPayWait() || "GOODS_REFUND_SUCCESS".equals(getOrderStatus())) && !StringUtils.isNullOrEmpty(getPickUpCode());
    }


    public String getConfirmationId(){
        return order != null && order.ticketInfo != null ? order.ticketInfo.confirmationId : "";
    }

    public String getPickUpCode(){
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.pickUpCode) ? goodsOrder.pickUpCode : "";
    }

    public String getFulfillCode() {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.fulfillCode) ? goodsOrder.fulfillCode : "";
    }

    public String getFulfillTime() {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.fulfillTime) ? goodsOrder.fulfillTime : "";
    }

    public String getFulfillPlace() {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.fulfillPlace) ? goodsOrder.fulfillPlace : "";
    }

    public String getFulfillStatus() {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.fulfillStatus) ? goodsOrder.fulfillStatus : "";
    }

    public String getContactMobile(){
        // Prefers the goods order's mobile and falls back to the cinema phone, which is "" when
        // there is no order.
        return hasMobile() ? goodsOrder.mobile : getCinemaPhone();
    }

    public boolean hasMobile()
    {
        return goodsOrder != null && !StringUtils.isNullOrEmpty(goodsOrder.mobile);
    }

    public boolean hasFulfillCode()
    {
        return !StringUtils.isNullOrEmpty(getFulfillCode());
    }

    public boolean isPayWait() {
        return "PAY_WAIT".equals(getOrderStatus());
    }

    public boolean isPaying(){
        return "PAY_ING".equals(getOrderStatus());
    }

    public PayToolListVo getPayToolListVo(){
        return payToolList;
    }


    public List<PromotionVo> getPromotions()
    {
        List<PromotionVo> promotionMos = new ArrayList<PromotionVo>();
        // Always returns a list, empty when there is no order or no promotions, whereas goods can
        // be null.
        if (order == null || AppHelper.getInstance().isEmpty(order.promotionList)) return promotionMos;
        for (PromotionMo mo : order.promotionList)
        {
            promotionMos.add(new PromotionVo(mo));
        }
        return promotionMos;
    }

    /**
     * 是否满足买电影票赠券活动的条件
     */
    public boolean isMatchConsumeGift() {
        return order != null ? order.matchConsumeGift : false;
    }

    public String getMatchCardActivityGiftType() {
        return order != null ? order.matchCardActivityGiftType : "";
    }

    public String getTicketOrderStatus() {
        return ticketInfo != null ? ticketInfo.getOrderStatus() : "";
    }

    public String getGoodsOrderStatus() {
        return goodsOrder != null ? goodsOrder.orderStatus : "";
    }

    public String getTicketStatusLabel() {
        // Maps the ticket status to a string resource named "status_" plus the lower-cased status;
        // for example, PAY_WAIT looks up status_pay_wait. An empty status or a missing resource
        // gives "".
        String status = getTicketOrderStatus();
        if (StringUtils.isNullOrEmpty(status)) return "";

        int id = TicketApplication.getRes().getIdentifier("status_" + status.toLowerCase(),
                "string", TicketApplication.getInstance().getPackageName());
        return id != 0 ? TicketApplication.getStr(id) : "";
    }

    public String getStatusLabel() {
        // A fulfillment status takes precedence over the goods order status; the goods order
        // status is used only when fulfillStatus is empty.
        String status = getFulfillStatus();
        if (StringUtils.isNullOrEmpty(status)) {
            status = getGoodsOrderStatus();
        }

        if (!StringUtils.isNullOrEmpty(status)) {
            // Picked-up and finished goods show no label; other statuses use the same "status_"
            // resource lookup as getTicketStatusLabel.
            if ("GOODS_HAS_PICKUP".equals(status) || "FINISH".equals(status)) return "";

            int id = TicketApplication.getRes().getIdentifier("status_" + status.toLowerCase(),
                    "string", TicketApplication.getInstance().getPackageName());
            return id != 0 ? TicketApplication.getStr(id) : "";
        }
        return "";
    }

    /**
     * 放映时间是否已开始
     */
    public boolean isShowTimePassed() {
        // Compares System.currentTimeMillis with the ticket's show time; returns false when there
        // is no ticket.
        return ticketInfo != null && System.currentTimeMillis() > ticketInfo.getShowTime();
    }

    /**
     * 电影票是否已经取走
     */
    public boolean isTicketPickedUp() {
        return "TICKET_HAS_PICKUP".equals(getTicketOrderStatus());
    }

    /**
     * 出品是否已经取走
     */
    public boolean isGoodsPickedUp() {
        return "GOODS_HAS_PICKUP".equals(getGoodsOrderStatus());
    }
}

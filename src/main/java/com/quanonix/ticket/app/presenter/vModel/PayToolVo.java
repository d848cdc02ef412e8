/*
 * Wraps one PayToolMo as a bindable row of the payment method list and derives its display name,
 * tips, icon glyph or drawable, icon color and selection state. Availability lives in two flags.
 * canUse is set from outside. enable starts as canUse, and setTotal turns it off when the card
 * balance cannot cover the total and recharging is not offered. setTotal and setCanUse both end by
 * refreshing the icon, because initPayToolIcon reads enable and needRechaege. A MemberCardVo can
 * overwrite the balance and name, and the name change is written into the wrapped PayToolMo
 * itself.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableInt;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class PayToolVo implements Serializable {
    /**
     * Set only by setTotal: NORMAL_COLOR while canUse holds, ENABLE_COLOR otherwise. It stays 0
     * until a non-empty total arrives.
     */
    private int balanceColor;
    public String balance;
    private String activityTag = null; // app端临时指定的活动标签
    private boolean canUse = true;// 是否可用
    /**
     * Narrower than canUse: setCanUse copies canUse into it, and setTotal can clear it when the
     * balance is insufficient. initPayToolIcon greys the icon while it is false.
     */
    private boolean enable = true; //是否可用

    public static final String ALIPAY = "ALIPAY";
    public static final String WEIXIN = "WEIXIN";
    public static final String UNIONPAY = "UNIONPAY";
    public static final String CARD = "CARD";
    public static final String XFB = "XFB";
    public static final String ALLOTHER = "ALLOTHER";
    public static final String ALL_EXPECT_GIFTCARD_RIGHTSCARD = "ALL_EXPECT_GIFTCARD_RIGHTSCARD";
    public static final String ACTIVITYALLCARD = "ACTIVITYALLCARD";
    /**
     * Selection states for setSelect. -1 has every bit set and 0 has none, which lets setSelect
     * choose between two values with bit masks.
     */
    public static final int UNSELECT_INT = 0;
    public static final int SELECT_INT = -1;
    /**
     * Resolved once at class load, so TicketApplication must already be initialised. Each is a
     * string resource id, or 0 when no resource has that name; the colors below are read the same
     * way.
     */
    public static final int SELECT = TicketApplication.getInstance().getResources().getIdentifier("iconf_roundcheckfill", "string", TicketBaseApplication.getInstance().getPackageName());
    public static final int UNSELECT = TicketApplication.getInstance().getResources().getIdentifier("iconf_round", "string", TicketBaseApplication.getInstance().getPackageName());
    public static final int SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.auxiliary);
    public static final int UN_SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.line_color);
    public static final int ENABLE_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.enable_text);
    public static final int NORMAL_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.normal_text);
    public static final int WARRING_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.import_text);



    private MemberCardVo memberCardVo;//对会员卡数据做一个封装
    private String total;
    /**
     * Drawable id used outside the cloud flavor, filled by loadIconResource.
     */
    private int iconResoutceId;
    /**
     * Glyph text and its color, filled by initPayToolIcon from resources named after the platform
     * type.
     */
    private String payMethodIcon;
    private int payMethodIconColor;
    private String payToolTips;
    private String payToolNotCanUseTips; // 不可用时的提示语
    /**
     * Appended in parentheses to the name by getPayToolName when non-empty.
     */
    private String paytoolOnlyTips;

    private String headName;//支付方式tab的名称

    public ObservableInt selectText = new ObservableInt();//选中或未选中对应的图标文字
    /**
     * Holds SELECT_COLOR or UN_SELECT_COLOR and is written together with selectText in setSelect.
     */
    public ObservableInt selectColor = new ObservableInt();


    /**
     * Set only by setTotal; while it is true, initPayToolIcon greys the icon.
     */
    private boolean needRechaege = false; //是否需要充值

    /**
     * Shared with clones, since clone passes this same instance. setPayTooName writes into it, so
     * a name set on one copy shows on both.
     */
    private PayToolMo payToolMo;
    private boolean isLast = false; // 最后一条



    /**
     * The icon is resolved right away from the platform type, while enable and needRechaege are
     * still at their defaults.
     */
    public PayToolVo(PayToolMo payToolMo) {
        this.payToolMo = payToolMo;
        loadIconResource();

    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;

        enable = canUse; // 无论在不在设置余额之前setCanUse，都以将enable 等于canUse

        // Runs after enable is updated so the icon color follows the new state. Here it runs in
        // every flavor, not only the cloud one.
        initPayToolIcon();
        // A non-empty invalidPayCause replaces payToolNotCanUseTips, which getPayToolTips returns
        // while canUse is false.
        if (!isCanUse()) {
            // 如果最终是不可用的，而且payMo里的invalidPayCause 又不为空，那么就将invalidPayCause作为禁用提示语
            if (!StringUtils.isNullOrEmpty(payToolMo.invalidPayCause)) {
                payToolNotCanUseTips = payToolMo.invalidPayCause;
            }
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        // A null or empty total is ignored entirely, and earlier state and colors stay as they
        // were.
        if (!StringUtils.isNullOrEmpty(total)) {

            this.total = total;
            if (isCanUse()) {
                balanceColor = NORMAL_COLOR;
                // enable is reset to true first, so an earlier insufficient-balance result does
                // not stick when a new total fits.
                enable = true;
                //余额不足时，可充值则提示充值，否则作为禁用
                if(MemberCardHelper.getInstance().isBalanceInsufficient(this.total,getMemberCardVo())){
                    // An insufficient balance has two outcomes. When isChargeDisabled returns
                    // true, the row stays enabled and is flagged for recharge. Otherwise it is
                    // disabled and gets the cannot-recharge tip.
                    if(MemberCardHelper.getInstance().isChargeDisabled(getMemberCardVo())){
                        needRechaege = true;
                        setPayToolTips(TicketApplication.getStr(R.string.tips_need_recharge));
                    }else{
                        needRechaege = false;
                        enable = false;
                        setPayToolTips(TicketApplication.getStr(R.string.tips_can_not_recharge));
                    }
                }

            } else {
                balanceColor = ENABLE_COLOR;
                needRechaege = false;
                enable = false;
            }
            // Makes the new enable and needRechaege values take effect. In the cloud flavor this
            // recolors the glyph; in other flavors only the drawable id is looked up again.
            loadIconResource();
        }

    }

    /**
     * 选中的方式 -1 选中   0 未选中
     *
     * @param status SELECT_INT 或 UNSELECT_INT
     */

    public void setSelect(int status) {
        // The masks pick one value. Status -1 gives SELECT & -1 | UNSELECT & 0 = SELECT, and
        // status 0 gives UNSELECT. Any other status would mix bits of both ids, so only SELECT_INT
        // or UNSELECT_INT may be passed.
        int textStatus = SELECT & status | UNSELECT & ~status;
        // Returns early when the text already matches, so selectColor is written only on a change
        // and observers are not notified twice.
        if (selectText.get() == textStatus) return;
        selectText.set(textStatus);
        int colorStatus = SELECT_COLOR & status | UN_SELECT_COLOR & ~status;
        selectColor.set(colorStatus);
    }


    public String getPayToolName() {
        // A card that has a card name shows that name alone, without the paytoolOnlyTips suffix.
        if (isCardPlatformType()
                && memberCardVo != null
                && !StringUtils.isNullOrEmpty(memberCardVo.getCardName())) {
            return memberCardVo.getCardName();
        }
        //支付方式名字后面加小括号,显示paytoolOnlyTips
        if (AppHelper.getInstance().isEmpty(paytoolOnlyTips)) {
            return payToolMo.payToolName;
        } else {
            // For example, payToolName "A" with tips "B" gives "A(B)".
            return payToolMo.payToolName + "(" + paytoolOnlyTips + ")";
        }
    }

    /**
     * 截取卡号的后4位
     * @return
     */
    public String getLastCardNumber() {
        String cardNumber = "";
        //CardName有值，截取显示卡号后4位
        if (isCardPlatformType()
                && null != memberCardVo
                && !StringUtils.isNullOrEmpty(memberCardVo.getCardName())
                && !StringUtils.isNullOrEmpty(memberCardVo.getCardNumber())
                && memberCardVo.getCardNumber().length() > 4) {
            // Keeps the last four characters in parentheses, so "1234567890" gives "(7890)".
            // Numbers of four characters or fewer give an empty string.
            cardNumber = "(" + memberCardVo.getCardNumber().substring(memberCardVo.getCardNumber().length() - 4, memberCardVo.getCardNumber().length()) + ")";
        }

        return cardNumber;
    }

    public String getPayToolId() {
        return payToolMo.payToolId;
    }

    public String getPayToolPlatformType() {
        // Never returns null, so callers can lowercase or compare it directly. A missing Mo or
        // type gives "".
        return payToolMo != null && !StringUtils.isNullOrEmpty(payToolMo.payToolPlatformType) ? payToolMo.payToolPlatformType : "";
    }

    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }

    public void setMemberCardVo(MemberCardVo memberCardVo) {
        // A null card is ignored and any existing card data is kept.
        if (memberCardVo != null) {
            this.memberCardVo = memberCardVo;
            //使用会员卡信息覆盖掉payTool里的余额,payToolName
            setBalance(getMemberCardVo().getBalance());
            // setBalance and setPayTooName skip empty values, so a card with no balance or
            // description keeps the old ones. The tips are then rebuilt from whatever balance is
            // current.
            setPayTooName(getMemberCardVo().getDecription());
            setPayToolTips(initPayToolTips());
        }

    }


    public void setMemberCardVoAndBalance(MemberCardVo vo, String balance, String paytoolName) {
        // Unlike setMemberCardVo, the balance and name come from the arguments and are applied
        // even when vo is null.
        if (vo != null) {
            this.memberCardVo = vo;
        }

        //先更新余额，再生成提示语
        setBalance(balance);
        setPayTooName(paytoolName);

        setPayToolTips(initPayToolTips());
    }

    public boolean hasReseyvedPhoneNumber() {
        return !(memberCardVo == null) && !StringUtils.isNullOrEmpty(memberCardVo.getCardMobile());
    }


    /**
     * 加载图标
     */
    private void loadIconResource() {

        // The cloud flavor shows a font glyph through initPayToolIcon. Other flavors use a
        // drawable named "icon_" plus the lowercased platform type, e.g. "icon_alipay" for ALIPAY.
        if (AppConfig.flavorConfig.isCloudTicket()) {
            initPayToolIcon();
        } else {
            try {
                iconResoutceId = TicketApplication.getInstance().getResources().getIdentifier
                        ("icon_" + getPayToolPlatformType().toLowerCase(), "drawable", TicketApplication.getInstance().getPackageName());
                //找不到对应图标时使用应用图标
                if (iconResoutceId == 0) {
                    // getIdentifier returns 0 when no resource has that name.
                    iconResoutceId = R.mipmap.app_icon;
                }
            } catch (Exception e) {
                // On an exception the previous iconResoutceId is kept.
                e.printStackTrace();
            }
        }
    }

    public void initPayToolIcon() {
        // Names are built from the lowercased platform type: CARD gives "iconf_card" here and
        // "pay_icon_color_card" for the color. When a lookup returns 0, the earlier icon or color
        // is left in place.
        int iconId = TicketApplication.getRes().getIdentifier("iconf_" + getPayToolPlatformType().toLowerCase(),
                "string", TicketApplication.getInstance().getPackageName());
        if (iconId != 0) {
            payMethodIcon = TicketApplication.getStr(iconId);
        }

        //禁用时图标灰色
        if (enable) {
            //不禁用的时候，直接去查找帐号对应的颜色，但是还需要看是否余额不足
            int colorId = TicketApplication.getRes().getIdentifier("pay_icon_color_" + getPayToolPlatformType().toLowerCase(),
                    "color", TicketApplication.getInstance().getPackageName());
            if (colorId != 0) {
                payMethodIconColor = TicketApplication.getRes().getColor(colorId);
            }

            //余额不足，颜色需要置灰
            if (needRechaege) {
                // needRechaege overrides the platform color with the same grey used for disabled
                // rows.
                payMethodIconColor = TicketApplication.getRes().getColor(R.color.b3);
            }
        } else {
            payMethodIconColor = TicketApplication.getRes().getColor(R.color.b3);
        }

    }

    public String getPayToolTips() {
        // Two tip fields are kept so that a cannot-use reason, set by setCanUse or
        // setPayToolNotCanUseTips, never overwrites the normal tip.
        if (isCanUse()) {
            return payToolTips;
        } else {
            return payToolNotCanUseTips;
        }
    }

    public void setPayToolTips(String payToolTips) {
        this.payToolTips = payToolTips;
    }

    public void setPayToolNotCanUseTips(String payToolNotCanUseTips) {
        this.payToolNotCanUseTips = payToolNotCanUseTips;
    }

    public boolean showPayToolTips() {
        return !StringUtils.isNullOrEmpty(getPayToolTips());
    }

    public String initPayToolTips() {
        // 这里不依赖canUse的状态，所以这里不会判断canUse。
        if (!StringUtils.isNullOrEmpty(balance) && CARD.equals(getPayToolPlatformType())) {
            // Shows the balance label followed by the balance as formatted by MemberCardHelper.
            // Only CARD rows with a balance get this tip; all others get an empty string.
            return TicketApplication.getStr(R.string.balance) + " " + MemberCardHelper.getInstance().formatDiscountText(balance, 0, null, 403);
        } else {
            return "";
        }
    }

    @Override
    public PayToolVo clone() {
        // Rebuilt through the setters on the same PayToolMo. setCanUse runs last, so enable, the
        // icon and the cannot-use tip are derived again from the copied canUse. Values that only
        // setTotal produces, such as total and needRechaege, are not copied.
        PayToolVo payToolVo = new PayToolVo(payToolMo);
        payToolVo.setPaytoolOnlyTips(paytoolOnlyTips);
        payToolVo.setMemberCardVoAndBalance(memberCardVo, balance, payToolMo.payToolName);
        payToolVo.setIconResoutceId(iconResoutceId);
        payToolVo.setPayMethodIcon(payMethodIcon);
        payToolVo.setPayMethodIconColor(payMethodIconColor);
        payToolVo.setHeadName(headName);
        payToolVo.setCanUse(isCanUse());
        payToolVo.setIsLast(isLast);

        return payToolVo;
    }

    public void setBalance(String b) {
        // Null or empty input is ignored, so a balance that has been set cannot be cleared here.
        if (!StringUtils.isNullOrEmpty(b)) {
            this.balance = b;
        }
    }

    public void setPayTooName(String payToolName) {
        if (!StringUtils.isNullOrEmpty(payToolName)) {
            // Writes into the wrapped PayToolMo, which clones share.
            payToolMo.payToolName = payToolName;
        }
    }

    public int getIconResoutceId() {
        return iconResoutceId;
    }

    public void setIconResoutceId(int iconResoutceId) {
        this.iconResoutceId = iconResoutceId;
    }

    public String getPayMethodIcon() {
        return payMethodIcon;
    }

    public void setPayMethodIcon(String payMethodIcon) {
        this.payMethodIcon = payMethodIcon;
    }

    public int getPayMethodIconColor() {
        return payMethodIconColor;
    }

    public void setPayMethodIconColor(int payMethodIconColor) {
        this.payMethodIconColor = payMethodIconColor;
    }

    public String getHeadName() {
        return this.headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public boolean isCardPlatformType() {
        return CARD.equals(getPayToolPlatformType());
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public int getBalanceColor() {
        return balanceColor;
    }

    public boolean isNeedRechaege() {
        return this.needRechaege;
    }

    public void setIsLast(boolean last) {
        isLast = last;
    }

    public boolean isLast() {
        return isLast;
    }


    public String getPaytoolOnlyTips() {
        return paytoolOnlyTips;
    }

    public void setPaytoolOnlyTips(String paytoolOnlyTips) {
        // Empty input is ignored, as in setBalance.
        if (!StringUtils.isNullOrEmpty(paytoolOnlyTips)) {
            this.paytoolOnlyTips = paytoolOnlyTips;
        }
    }

    public  String getPaymentConfigId(){
        return payToolMo != null ? payToolMo.paymentConfigId : null;
    }

    public String getPaymentMethodCode() {
        return payToolMo != null ? payToolMo.paymentMethodCode : null;
    }

    public Boolean isCurrentPayMethodFlag() {
        return payToolMo.currentPayMethodFlag;
    }

    public Boolean isPayFlag() {
        return payToolMo.payFlag;
    }

    public String invalidPayCause() {
        return payToolMo != null ? payToolMo.invalidPayCause : null;
    }
}

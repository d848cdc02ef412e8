/*
 * Wraps an account's extended profile model for display, turning each raw field into a
 * ready-to-show string, boolean or resource id, with a fallback when the model or the field is
 * missing. The constructor also parses the model's channelSwitch JSON text into a ChannelSwitch
 * once, and the feature-flag getters read that parsed object, each with its own default. Level
 * icons are found by name at runtime through Resources.getIdentifier.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class AccountExtendVo extends BaseVo<AccountExtendMo> implements Serializable {

    /**
     * This is null when the model is null or its channelSwitch text is empty, and each flag getter
     * then returns its default.
     */
    private ChannelSwitch channelSwitch;

    public AccountExtendVo(AccountExtendMo accountExtendMo){
        super(accountExtendMo);
        if(accountExtendMo!=null&&!AppHelper.getInstance().isEmpty(accountExtendMo.channelSwitch)){
            channelSwitch = GsonUtils.getGson().fromJson(accountExtendMo.channelSwitch,ChannelSwitch.class);

        }
    }

    /**
     * Without switch data, the nearby-cinema flag defaults to off, while the point mall, star card
     * and online coupon flags below default to on.
     */
    public boolean getOpenCinemaNearBy(){
        return  channelSwitch!=null?channelSwitch.openCinemaNearBy:false;
    }

    public  boolean getOpenPointMall(){
        return  channelSwitch!=null?channelSwitch.openPointMall:true;
    }

    public  boolean getOpenStarCard(){
        return  channelSwitch!=null?channelSwitch.openStarCard:true;
    }

    public boolean getOpenOnlineCoupon(){
        return channelSwitch!=null?channelSwitch.openOnlineCoupon:true;
    }

    /**
     * 用户ID
     *
     * @return
     */
    public String getAccountId() {
        return mo == null || StringUtils.isNullOrEmpty(mo.accountId)
                ? "" : mo.accountId;
    }

    public String getAccountName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.accountName)
                ? "" : mo.accountName;
    }

    public String getMobileCountryCode() {
        return mo == null || StringUtils.isNullOrEmpty(mo.mobileCountryCode)
                ? "" : mo.mobileCountryCode;
    }

    public String getMobile() {
        return mo == null || StringUtils.isNullOrEmpty(mo.mobile)
                ? "" : StringUtils.maskPhoneMiddle(mo.mobile);
    }

    /**
     * Only gender codes 0 and 1 map to a localized label. Any other code, or a null model, gives
     * an empty string.
     */
    public String getGender() {
        if (mo != null) {
            switch (mo.gender) {
                case 0:
                    return TicketApplication.getStr(R.string.gender_0);
                case 1:
                    return TicketApplication.getStr(R.string.gender_1);
            }
        }
        return "";
    }

    public String getLevelCode() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelCode)
                ? TicketBaseApplication.getStr(R.string.no_data) : mo.levelCode;
    }

    /**
     * Builds the mipmap name from the lower-cased level code, so "V3" looks up icon_vip_v3.
     * getIdentifier returns 0 when no such resource exists, and the code then falls back to
     * icon_vip_v1. With no level code, the no_data text goes into the name instead.
     */
    public int getLevelIconRes() {
        int resId = TicketApplication.getRes().getIdentifier("icon_vip_" + this.getLevelCode().toLowerCase(),
                "mipmap", TicketApplication.getInstance().getPackageName());
        if (resId > 0) {
            return resId;
        } else {
            return TicketApplication.getRes().getIdentifier("icon_vip_v1",
                    "mipmap", TicketApplication.getInstance().getPackageName());
        }
    }

    public String getLevelName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelName)
                ? "" : mo.levelName;
    }

    /**
     * A top level shows the max-level tip. Otherwise both nextLevelName and offsetGrowth must be
     * present: offsetGrowth "120" with nextLevelName "V3" gives "差120可升到V3", and if either is
     * missing the tip is empty.
     */
    public String getLevelGrowthsTips() {
        return this.isTopLevel()
                ? TicketApplication.getStr(R.string.mine_max_level_tip)
                : mo == null || StringUtils.isNullOrEmpty(mo.nextLevelName) || StringUtils.isNullOrEmpty(mo.offsetGrowth)
                ? "" : "差" + mo.offsetGrowth + "可升到" + mo.nextLevelName;
    }


    public String getGrowth() {
        return mo == null ? "0" : String.valueOf(mo.growth);
    }


    public String getGrowthDisplayName() {
        return mo == null ? "" : mo.growthDisplayName;
    }

    /**
     * Joins the display name, the honor_value label and the growth number. A null model gives "0"
     * rather than an empty string.
     */
    public String getGrowthInfo() {
        return mo == null ? "0" : this.getGrowthDisplayName() + TicketBaseApplication.getStr(R.string.honor_value) + this.getGrowth();
    }


    public String getPoint() {
        return mo == null ? "0" : String.valueOf(mo.point);
    }

    /**
     * A zero count gives an empty string instead of "0", and a nonzero count gets the unit_zhang
     * suffix. The coupon count below works the same way.
     */
    public String getCardCount() {
        return mo == null || mo.cardCount == 0 ? "" : String.valueOf(mo.cardCount) + TicketBaseApplication.getStr(R.string.unit_zhang);
    }

    public String getCouponCount() {
        return mo == null || mo.couponCount == 0 ? "" : String.valueOf(mo.couponCount) + TicketBaseApplication.getStr(R.string.unit_zhang);
    }

    public String getUnreadMessageCount() {
        return mo == null ? "" : String.valueOf(mo.unreadMessageCount);
    }


    public boolean hasUnreadMessage() {
        return mo != null && mo.unreadMessageCount > 0;
    }

    public String getCommentTipByGrowthName() {
        return mo == null ? "" : TicketBaseApplication.getStr(R.string.mine_movie_comment_tips, mo.growthDisplayName);
    }

    public boolean isBuyLevelLimit() {
        return mo == null ? false : mo.buyLevelLimit;
    }

    public String getLevelStatus() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelStatus) ? "" : mo.levelStatus;
    }

    /**
     * Top level is decided only by levelStatus being exactly "TOP", and getLevelGrowthsTips
     * depends on this check.
     */
    public boolean isTopLevel() {
        return "TOP".equals(getLevelStatus());
    }

    public String getGrowthByComment(){
        return null;
    }
}

/*
 * Wraps one membership level rule for a level list, converting its rights into
 * AccountLevelRightsVo items in the constructor. Position flags, reached state and progress
 * percentage are not in the model, so callers set them through setters after construction.
 * getLevelCodeRes reads the reached state to choose between the reached and not-reached icon, and
 * the default level code V1 keeps the icon names resolvable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class AccountLevelInfo extends BaseVo<CardLevelRulesInfo> implements Serializable {

    public boolean isFirst;
    public boolean isLast;
    /**
     * Stays 0 until setNextPercentage parses a number.
     */
    public int nextPercentage = 0;
    private List<AccountLevelRightsVo> accountLevelRightsVos = new ObservableArrayList<>();
    public boolean isReachCurLevel;
    /**
     * The constructor sets this when the model is null or has no rights, and getRights is then
     * empty.
     */
    public boolean isRightsEmpty;

    public AccountLevelInfo(CardLevelRulesInfo cardLevelRulesInfo) {
        super(cardLevelRulesInfo);
        if (cardLevelRulesInfo != null && !AppHelper.getInstance().isEmpty(cardLevelRulesInfo.rights)) {
            for (CardLevelRightsInfo rightsInfo : cardLevelRulesInfo.rights) {
                accountLevelRightsVos.add(new AccountLevelRightsVo(rightsInfo));
            }
        } else {
            isRightsEmpty = true;
        }
    }

    /**
     * For level "V2", a reached level looks up icon_up_to_vip_v2 and a level not reached looks up
     * icon_not_up_to_vip_v2. If that name has no mipmap, getIdentifier gives 0 and the
     * reached-style v1 icon is returned in both cases.
     */
    public int getLevelCodeRes() {
        int resId;
        if (isReachCurLevel) {
            resId = TicketApplication.getRes().getIdentifier("icon_up_to_vip_" + this.getLevelCode().toLowerCase(),
                    "mipmap", TicketApplication.getInstance().getPackageName());
        } else {
            resId = TicketApplication.getRes().getIdentifier("icon_not_up_to_vip_" + this.getLevelCode().toLowerCase(),
                    "mipmap", TicketApplication.getInstance().getPackageName());
        }
        if (resId > 0) {
            return resId;
        } else {
            return TicketApplication.getRes().getIdentifier("icon_up_to_vip_v1",
                    "mipmap", TicketApplication.getInstance().getPackageName());
        }
    }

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

    public boolean isReachCurLevel() {
        return isReachCurLevel;
    }

    public void setReachCurLevel(boolean reachCurLevel) {
        isReachCurLevel = reachCurLevel;
    }

    /**
     * A null or empty value leaves the previous percentage as it was. "45" sets 45, while a
     * non-integer such as "45%" is logged and resets it to 0.
     */
    public void setNextPercentage(String nextPercentage) {
        if (!StringUtils.isNullOrEmpty(nextPercentage)) {
            try {
                this.nextPercentage = Integer.parseInt(nextPercentage);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                this.nextPercentage = 0;
            }
        }

    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Falls back to "V1" so the icon names built from it always have a level part.
     */
    public String getLevelCode() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelCode)
                ? "V1" : mo.levelCode;
    }

    public String getLevelName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelName)
                ? "" : mo.levelName;
    }

    public String getLevelRightName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelName)
                ? "" : mo.levelName + TicketApplication.getStr(R.string.member_privilege);
    }

    public List<AccountLevelRightsVo> getRights() {
        return accountLevelRightsVos;
    }
}

/*
 * Presents one card level right: name, description, type description and an icon-font string
 * chosen by the right's type. isLast and rightsTitle are public fields set by callers.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class CardLevelRightsInfoVo extends BaseVo<CardLevelRightsInfo> {

    /**
     * rightsType values that getRightsType recognises.
     */
    public static final String RIGHT_TYPE_FREE_VIEW = "FREEVIEW";
    public static final String RIGHT_TYPE_GOLD_SEAT = "GOLDSEAT";
    public static final String RIGHT_TYPE_BIRTHDAY = "BIRTHDAY";
    public static final String RIGHT_TYPE_PERIOD = "PERIOD";

    public boolean isLast = false;

    public String rightsTitle;

    public CardLevelRightsInfoVo(CardLevelRightsInfo mo) {
        super(mo);
    }

    public String getRightsName() {
        return mo.rightsName;
    }

    public String getRightsDesc() {
        return mo.rightsDesc;
    }

    public String getRightsType() {
        String rightsTypeName = null;
        // A switch on a String throws NullPointerException for a null rightsType; unknown types
        // get the same gold-seat icon as GOLDSEAT.
        switch (mo.rightsType){
            case RIGHT_TYPE_FREE_VIEW:
                rightsTypeName = TicketBaseApplication.getStr(R.string.iconf_tequanmianfeiguanyinghd);
                break;
            case RIGHT_TYPE_GOLD_SEAT:
                rightsTypeName = TicketBaseApplication.getStr(R.string.iconf_tequanhuangjinzuohd);
                break;
            case RIGHT_TYPE_BIRTHDAY:
                rightsTypeName = TicketBaseApplication.getStr(R.string.iconf_tequanshengrizengquanhd);
                break;
            case RIGHT_TYPE_PERIOD:
                rightsTypeName = TicketBaseApplication.getStr(R.string.iconf_tequandingqilingquanhd);
                break;
            default:
                rightsTypeName = TicketBaseApplication.getStr(R.string.iconf_tequanhuangjinzuohd);
                break;
        }
        return rightsTypeName;
    }

    public String getRightsTypeDesc(){
        return mo.rightsTypeDesc;
    }


    public void setRightsTitle(String title){
        rightsTitle = title;
    }

}

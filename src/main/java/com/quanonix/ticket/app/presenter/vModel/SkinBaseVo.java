/*
 * Wraps a SkinBaseMo with getters that tolerate a null model and with a time-window check for the
 * skin. The logo, seat and theme skin view objects extend it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SkinBaseMo;
import com.quanonix.ticket.common.util.StringUtils;

public class SkinBaseVo extends BaseVo<SkinBaseMo> {

    public SkinBaseVo(SkinBaseMo mo) {
        super(mo);
    }

    /**
     * A start or end time that is 0 or missing means no bound on that side. Times are compared
     * directly with System.currentTimeMillis, so they must be epoch milliseconds. A time equal to
     * a bound still counts as valid, so start 1000 with now 1000 is valid.
     */
    public boolean isValid(){
        long currentTime = System.currentTimeMillis();
        if (getStartTime() > 0 && currentTime < getStartTime()){ //未到开始时间，无效
            return false;
        }
        if (getEndTime() > 0 && currentTime > getEndTime()){
            return false;
        }
        return true;
    }

    public String getLeaseCode() {
        // Getters return an empty string only when the model is null; a null field still comes
        // back as null.
        return mo != null?mo.leaseCode:"";
    }

    public String getThemeCode() {
        return mo != null?mo.themeCode:"";
    }

    public String getThemeName() {
        return mo != null?mo.themeName:"";
    }

    public String getType() {
        return mo != null?mo.type:"";
    }

    public String getStatus() {
        return mo != null?mo.status:"";
    }

    public long getStartTime() {
        return (mo != null && !StringUtils.isNullOrEmpty(mo.startTime))? StringUtils.parseLong(mo.startTime):0;
    }

    public long getEndTime() {
        return (mo != null && !StringUtils.isNullOrEmpty(mo.endTime))? StringUtils.parseLong(mo.endTime):0;
    }

    public String getVersion() {
        return mo != null?mo.version:"";
    }

    public String getSubVersion() {
        return mo != null?mo.subVersion:"";
    }

    /**
     * Two skins match when their theme code and sub-version are equal. Version, lease code and
     * times are ignored, and a null argument never matches.
     */
    public boolean compare(SkinBaseVo vo){
        if (vo != null){
            if (!(getThemeCode().equals(vo.getThemeCode())))
                return false;
            if (!getSubVersion().equals(vo.getSubVersion()))
                return false;
            return true;
        }
        return false;
    }
}

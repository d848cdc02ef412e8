/*
 * Wraps a PrivilegeTagMo for a list row, exposing its tag and activity id plus a flag marking the
 * last row.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PrivilegeTagMo;

import java.io.Serializable;

public class PrivilegeTagVo extends BaseVo<PrivilegeTagMo> implements Serializable {

    private boolean isLast;

    public PrivilegeTagVo(PrivilegeTagMo bo) {
        super(bo);
    }
    public String getName(){
        // Only a missing Mo gives an empty string; when the Mo is present, its tag is returned as
        // is.
        return mo != null ? mo.tag: "";
    }

    public String getActivityId() {
        return mo != null ? mo.activityId : "";
    }
    public void setIsLast(boolean isLast){
        this.isLast = isLast;
    }
    public boolean getIsLast() {
        return isLast;
    }

}

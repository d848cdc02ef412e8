package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;

import java.io.Serializable;

/**
 * A member-card grade to pick when applying for a card; passed as the "selectGrade" extra.
 */
public class MemberCardGradeVo extends BaseVo<MemberCardGradeMo> implements Serializable {

    public MemberCardGradeVo(MemberCardGradeMo mo) {
        super(mo);
    }

    public String getGradeId() {
        // Empty without mo, but a null gradeId passes through as null.
        return mo != null ? mo.gradeId : "";
    }

    public String getGradeDesc() {
        // Likewise a null gradeDesc passes through as null.
        return mo != null ? mo.gradeDesc : "";
    }
}

/*
 * Converts MemberCardGradeMo records into MemberCardGradeVo objects and builds a parallel list of
 * their grade descriptions, so the description at index i belongs to the grade at index i.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberCardGradeList {

    public List<MemberCardGradeVo> gradeVos = new ArrayList<>();
    public ArrayList<String> gradeDescs = new ArrayList<>();

    public MemberCardGradeList(List<MemberCardGradeMo> memberCardGradeMos) {
        fillGrades(memberCardGradeMos);
    }

    private void fillGrades(List<MemberCardGradeMo> memberCardGradeMos) {
        // Non-empty input clears both lists before refilling them; otherwise both stay as the
        // empty lists created when the fields were initialized.
        if (!AppHelper.getInstance().isEmpty(memberCardGradeMos)) {
            gradeVos.clear();
            gradeDescs.clear();

            for (int i = 0; i < memberCardGradeMos.size(); i++) {
                MemberCardGradeMo memberCardGradeMo = memberCardGradeMos.get(i);
                MemberCardGradeVo memberCardGradeVo = new MemberCardGradeVo(memberCardGradeMo);
                gradeVos.add(memberCardGradeVo);
                gradeDescs.add(memberCardGradeVo.getGradeDesc());
            }
        }
    }
}

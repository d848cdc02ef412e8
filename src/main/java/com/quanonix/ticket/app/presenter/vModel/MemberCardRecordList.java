/*
 * Wraps each MemberCardRecordMo in a MemberCardRecordVo, keeping the input order, and sets isLast
 * on the final record.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardRecordList {
    public List<MemberCardRecordVo> records = new ArrayList<>();

    public MemberCardRecordList(List<MemberCardRecordMo> memberCardRecordMos) {
        buildRecords(memberCardRecordMos);
    }

    private void buildRecords(List<MemberCardRecordMo> mos) {
        for (MemberCardRecordMo recordMo : mos) {
            MemberCardRecordVo recordVo = new MemberCardRecordVo(recordMo);
            records.add(recordVo);
        }

        // With no records, nothing is flagged and the get(-1) call is avoided.
        if (records.size() > 0) {
            records.get(records.size() - 1).isLast = true;
        }
    }
}

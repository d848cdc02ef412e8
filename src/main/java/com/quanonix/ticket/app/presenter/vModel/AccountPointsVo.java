/*
 * Adapts a points model for display: it flattens grouped point entries into one list of detail
 * rows, joins the rule lines into one multi-line tip and formats the current balance. Each getter
 * reads the wrapped model at call time, and getAccountPointOrders builds a fresh list on every
 * call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.GroupItemMo;
import com.quanonix.ticket.biz.model.PointInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountPointsVo extends BaseVo<AccountPointsMo> {

    public AccountPointsVo(AccountPointsMo mo) {
        super(mo);
    }

    public List<AccountPointDetail> getAccountPointOrders() {
        // A null model gives an empty list, but a model whose group list is null or empty gives
        // null from buildPointDetails.
        return mo == null ? new ArrayList<AccountPointDetail>() : buildPointDetails(mo.groupInfoList);
    }

    private List<AccountPointDetail> buildPointDetails(List<GroupItemMo> groupItemMoList) {
        List<AccountPointDetail> accountPointDetails = null;
        if (groupItemMoList != null && groupItemMoList.size() > 0) {
            accountPointDetails = new ArrayList<AccountPointDetail>();
            for (GroupItemMo groupItemMo : groupItemMoList) {
                // Groups with no entries add nothing; rows keep group order, then the order within
                // each group.
                if (groupItemMo.groupValue == null || groupItemMo.groupValue.size() <= 0) continue;

                for (PointInfoMo pointInfoMo : groupItemMo.groupValue) {
                    AccountPointDetail accountPointDetail = new AccountPointDetail();
                    // Numbers become decimal text, so a value of 50 gives "50", and createdDate
                    // holds the raw createTime long as text.
                    accountPointDetail.amount = Integer.toString(pointInfoMo.value);
                    accountPointDetail.createdDate = Long.toString(pointInfoMo.createTime);
                    accountPointDetail.description = pointInfoMo.title;
                    accountPointDetails.add(accountPointDetail);
                }
            }
        }

        return accountPointDetails;
    }

    /**
     * 获得积分提示语
     */
    public String getAccountPointRulesTips(){
        String points = "";
        if(mo != null && mo.rules != null && mo.rules.size() > 0) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < mo.rules.size(); i++) {
                str.append(mo.rules.get(i));
                // The separator goes only between rules, so ["A","B"] gives "A\nB" with no
                // trailing newline.
                if (i != mo.rules.size() - 1) {
                    str.append("\n");
                }
            }
            points = str.toString();
        }

        return  points;
    }

    public String getPoint(){
        // Without a model the no-data string takes the place of the number.
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : Integer.toString(mo.currentPoint);
    }

}

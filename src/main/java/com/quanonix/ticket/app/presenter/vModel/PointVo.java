/*
 * Adapts one AccountPointDetail record for a points history list and adds a month label and a
 * last-row flag that list code sets. Amounts get a sign prefix. The created date, stored as epoch
 * milliseconds in a string, is formatted for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.Date;

public class PointVo extends BaseVo<AccountPointDetail> {
    private boolean isLast;
    private String month = "";

    public PointVo(AccountPointDetail bo) {
        super(bo);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmount() {
        // An empty amount gives "". An amount that already contains the consume flag string is
        // returned unchanged, and any other amount gets the increase flag in front.
        if (mo == null || !StringUtils.isNotEmpty(mo.amount)) {
            return "";
        } else if (mo.amount.indexOf(TicketApplication.getStr(R.string.point_consume_flag)) >= 0) {
            return mo.amount;
        }
        return TicketApplication.getStr(R.string.point_increase_flag) + mo.amount;
    }

    public String getOperation() {
        return mo.operation;
    }

    public Date getGmtCreate() {
        return mo.gmtCreate;
    }

    public String getOperationTime() {
        return mo.operationTime;
    }

    public String getOperationCode() {
        return mo.operationCode;
    }

    public String getOperationName() {
        return mo.operationName;
    }

    public String getCreatedDate() {
        if (!StringUtils.isNullOrEmpty(mo.createdDate)) {
            // createdDate must hold numeric milliseconds, or Long.parseLong throws
            // NumberFormatException. Without a createdDate the current time is shown, and that
            // fallback includes a time part the dated branch lacks.
            return DateUtils.formatMillis(Long.parseLong(mo.createdDate), "yyyy-MM-dd");
        }

        return DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getCreatedMonth() {
        if (!StringUtils.isNullOrEmpty(mo.createdDate)) {
            // Gives a month label such as "03月", falling back to the current month.
            return DateUtils.formatMillis(Long.parseLong(mo.createdDate), "MM月");
        }

        return DateUtils.formatMillis(System.currentTimeMillis(), "MM月");
    }

    public String getDescription() {
        return mo.description;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}

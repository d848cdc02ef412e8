/*
 * Presents a TicketOrderMo for display. The constructor converts the service fee and ticket cost
 * from cent strings through PriceFormatter and stores them in fee and cost. The other getters read
 * the model on each call, and most return an empty string when the model or field is empty. The
 * privilege checks compare the model's tag against localized string resources, so the tag must
 * match the text of the current resources.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class TicketOrderInfoVo implements Serializable {
    private TicketOrderMo ticketOrderMo;

    public TicketOrderInfoVo(TicketOrderMo ticketOrderMo) {
        this.ticketOrderMo = ticketOrderMo;
        fee = com.quanonix.ticket.app.presenter.format.PriceFormatter.getInstance().formatCentsString(ticketOrderMo.serviceFee);
        cost = com.quanonix.ticket.app.presenter.format.PriceFormatter.getInstance().formatCentsString(ticketOrderMo.ticketCost);
        // A formatted zero is treated as absent: fee becomes null, so hasFee returns false.
        if("0".equals(fee)) {
            fee=null;
        }
        if("0".equals(cost)) {
            cost=null;
        }

    }

    /**
     * Kept apart from the model's count: the caller sets it for pay info, and it stays 0 until
     * setTicketCount runs.
     */
    private int ticketCount;

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getFilmName() {
        return ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.filmName)?ticketOrderMo.filmName:"";
    }

    public Integer getTicketCount() {
        return ticketOrderMo!=null?ticketOrderMo.ticketCount:0;
    }

    public Integer getTicketCountForPayInfo() {
        return ticketCount;
    }

    public String getSeatName() {
        return ticketOrderMo.seatNames;
    }

    public long getShowTime() {
        return ticketOrderMo.showDate;
    }
    public long getEndTime() {
        // duration is in minutes and is added as milliseconds: showDate 1,000,000 with duration
        // 120 gives 1,000,000 + 120*60*1000 = 8,200,000. An empty duration adds 0; a non-numeric
        // one makes Long.parseLong throw.
        return ticketOrderMo.showDate+(ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.duration)?(60*Long.parseLong(ticketOrderMo.duration)*1000):0);
    }

    public String getCinemaName() {
        return ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.cinemaName)?ticketOrderMo.cinemaName:"";
    }
    public String getHallName() {
        return ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.hallName)?ticketOrderMo.hallName:"";
    }
    public String getCinemaHallName(){
        // The parts are joined with two spaces even when one is empty, so two empty names give a
        // string of two spaces.
        return (!StringUtils.isNullOrEmpty(getCinemaName())?getCinemaName():"")+"  "+(!StringUtils.isNullOrEmpty(getHallName())?getHallName():"");
    }

    public String getFilmLang() {
        return ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.filmLanguage)?ticketOrderMo.filmLanguage:"";
    }

    public String getFilmVision() {
        return ticketOrderMo!=null&&!StringUtils.isNullOrEmpty(ticketOrderMo.filmVersion)?ticketOrderMo.filmVersion:"";
    }
    public String getFilmlangAndVision() {
        // With language English and version 3D the result is "(English 3D)"; with only one
        // present, that one alone goes in parentheses; with neither, the result is an empty
        // string.
        if (!StringUtils.isNullOrEmpty(getFilmLang())&&!StringUtils.isNullOrEmpty(getFilmVision()))
            return "("+getFilmLang()+" "+getFilmVision()+")";
        if (!StringUtils.isNullOrEmpty(getFilmLang()))
            return "("+getFilmLang()+")";
        if (!StringUtils.isNullOrEmpty(getFilmVision()))
            return "("+getFilmVision()+")";
        return "";
    }

    public String getTicketPrivilegePrice() { return ticketOrderMo.ticketPrivilegePrice;}

    public String getActivityTag() { return ticketOrderMo.activityTag;}

    public String getPrivilegeTagDesc() {
        // A missing or empty tag, and any tag that matches neither resource, both fall back to the
        // no-privilege text.
        if(ticketOrderMo==null||!StringUtils.isNotEmpty(ticketOrderMo.privilegeTag)){
           return TicketApplication.getStr(R.string.ticket_type_nothing_privilege_desc);
        } else if(TicketApplication.getStr(R.string.activity_privilege_tag_type_desc).equals(ticketOrderMo.privilegeTag)){
            return  TicketApplication.getStr(R.string.ticket_type_activity_privilege_desc);
        }else if(TicketApplication.getStr(R.string.member_card_privilege_tag_type_desc).equals(ticketOrderMo.privilegeTag)) {
            return  TicketApplication.getStr(R.string.ticket_type_member_card_privilege_desc);
        } else {
            return TicketApplication.getStr(R.string.ticket_type_nothing_privilege_desc);
        }

    }

    public String getPrivilegeTag() {
        // Unlike most getters, returns the tag as it is, so the result is null whenever the
        // model's tag is null.
        return ticketOrderMo!=null?ticketOrderMo.privilegeTag:"";
    }

    public boolean hasPrivilege() {
        // True only for the activity or member-card tag; a null model or any other tag gives
        // false.
        if(ticketOrderMo!=null&& ( TicketApplication.getStr(R.string.activity_privilege_tag_type_desc).equals(ticketOrderMo.privilegeTag)||TicketApplication.getStr(R.string.member_card_privilege_tag_type_desc).equals(ticketOrderMo.privilegeTag))) {
            return true;
        }
        return false;
    }

    public String getServiceFee() {
        return ticketOrderMo.serviceFee;
    }

    public String getOrderStatus() {
        return ticketOrderMo!=null?ticketOrderMo.orderStatus:"";
    }

    public String fee;
    public String cost;

    public boolean hasFee() {
        return !TextUtils.isEmpty(fee);
    }

    public boolean hasCost() {
        return !TextUtils.isEmpty(cost);
    }
}

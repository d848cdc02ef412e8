/*
 * Wraps a FlagSeatMo to show a chosen seat's name, price and activity tag. For a lover seat with
 * its partner attached, convertToSeatVo builds a combined name from the seat's own name and part
 * of the partner's name. The price for such a seat adds both seats' display prices.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatVo extends BaseVo<FlagSeatMo> {
    /**
     * Null unless setLoverSeatName has run; once set, it takes priority over the plain seat name.
     */
    private String loverSeatName; // 情侣拼接后的位置名

    public SeatVo(FlagSeatMo flagSeatMo) {
        super(flagSeatMo);
    }

    public String getSeatName() {
        if (! StringUtils.isNullOrEmpty(loverSeatName)){
            return loverSeatName;
        }
        if (mo.seatMo != null && (!StringUtils.isNullOrEmpty(mo.seatMo.name))) {
            return mo.seatMo.name;
        }else{
            return "";
        }
    }

    /**
     * Joins the seat's own name and the given text with "·", so own name "N" and "S" give "N·S".
     * Does nothing when the model or its seat is missing.
     */
    public void setLoverSeatName(String sameRank) {
        if(this.mo != null && mo.seatMo != null){
            loverSeatName = this.mo.seatMo.name + "·" + sameRank;
        }
    }

    public String getSeatDisplayPrice() {
        if (mo == null) {
            return "";
        } else {
            // The two display prices are added before the cast to int, so a pair priced 3500 each
            // is formatted from 7000.
            if (mo.isLover() && mo.getLoverFlagSeatMo() != null) { // 情侣位，displayPrice需要算上loverSeatMo的displayPrice
                return TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(
                        (int) (mo.displayPrice + mo.getLoverFlagSeatMo().displayPrice));

            } else {
                return TicketApplication.getStr(R.string.money)
                        + StringUtils.formatMoney((int) mo.displayPrice);
            }
        }
    }

    public String getSeatDisplayTag() {
        if (mo == null || TextUtils.isEmpty(mo.activityTag)) {
            return "";
        }
        return mo.activityTag;
    }

    /**
     * True only when activityTag equals the member card privilege string.
     */
    public boolean cardActivity() {
        if (mo != null && !TextUtils.isEmpty(mo.activityTag)) {
            if (mo.activityTag
                    .equals(TicketApplication.getStr(R.string.member_card_privilege_tag_type_desc))) {
                return true;
            }
        }
        return false;
    }

    public boolean showSeatDisplayTag() {
        if (mo == null || TextUtils.isEmpty(mo.activityTag)) {
            return false;
        }
        return true;
    }

    /**
     * Returns an empty list for a null or empty input. Otherwise each model gives one SeatVo, in
     * input order.
     */
    public static List<SeatVo> convertToSeatVo(List<FlagSeatMo> seatMos) {
        List<SeatVo> seatVos = new ArrayList<>();
        if (!AppHelper.getInstance().isEmpty(seatMos)) {
            for (FlagSeatMo mo : seatMos) {
                SeatVo seatVo = new SeatVo(mo);
                seatVos.add(seatVo);

                //组合情侣座名称（列一座|列二座）
                if(mo.isLover() && mo.getLoverFlagSeatMo() != null && mo.getLoverFlagSeatMo().seatMo != null
                        && !StringUtils.isNullOrEmpty(mo.getLoverFlagSeatMo().seatMo.name)){
                    // The paired name is split at "排". Without it, the seat keeps its own name.
                    String[] parts = mo.getLoverFlagSeatMo().seatMo.name.split("排");
                    // parts[1] is the text after the first separator, up to any second one. A name
                    // ending in the separator splits to one element, because split drops trailing
                    // empty strings, so no combined name is set.
                    if (parts.length > 1) {
                        seatVo.setLoverSeatName(parts[1]);
                    }
                }
            }
        }
        return seatVos;
    }

    public boolean isLover() {
        return mo != null ? mo.isLover() : false;
    }
}

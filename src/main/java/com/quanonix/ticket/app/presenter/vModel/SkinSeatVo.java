/*
 * Exposes seat-selection images from a SkinSeatMo's themeConfig, on top of the base skin checks.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SkinBaseMo;
import com.quanonix.ticket.biz.model.SkinSeat;
import com.quanonix.ticket.biz.model.SkinSeatMo;

import java.util.ArrayList;

public class SkinSeatVo extends SkinBaseVo {
    private SkinSeat skinSeat;

    public SkinSeatVo(SkinBaseMo skinBaseMo) {
        super(skinBaseMo);
        // For any other model type, skinSeat stays null and all image getters return null.
        if (skinBaseMo instanceof SkinSeatMo){
            this.skinSeat = ((SkinSeatMo)skinBaseMo).themeConfig;
        }
    }

    public SkinSeat getSkinSeat() {
        return skinSeat;
    }

    public String getSelectedSeatImg(){
        // Unlike the logo and theme getters, these pass empty values through as they are instead
        // of turning them into null.
        return getSkinSeat() != null ? getSkinSeat().selectedSeatImg : null;
    }

    public ArrayList<String> getSoldSeatImgs(){
        return getSkinSeat() != null ? getSkinSeat().soldSeatImgs : null;
    }

    public String getSelectedLoversSeatImg(){
        return getSkinSeat() != null ? getSkinSeat().selectedLoversSeatImg : null;
    }

    public ArrayList<String> getSoldLoversSeatImgs(){
        return getSkinSeat() != null ? getSkinSeat().soldLoversSeatImgs : null;
    }
}

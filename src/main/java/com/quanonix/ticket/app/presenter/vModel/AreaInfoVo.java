/*
 * Adapts a seat-map area model for display: the area name, prices formatted with the money prefix,
 * and a drawable resource id chosen by name. Two fields set by callers change the output:
 * areaSeatInfo replaces the price text, and hasAearPrice shifts the colour id used to pick the
 * seat drawable. Getters return empty strings or 0 when the model is null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.AreaInfoMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.StringUtils;

public class AreaInfoVo extends BaseVo<AreaInfoMo> {

    public static final String AREA_COMMON_ID = "0";

    /**
     * Set by callers and only returned by getSkinImgUrl; no other getter here reads it.
     */
    private String skinImgUrl;

    private String areaSeatInfo;

    private boolean hasAearPrice;

    public AreaInfoVo(AreaInfoMo mo) {
        super(mo);
    }

    public String getAreaId() {
        return mo != null ? mo.areaId : "";
    }

    public String getAreaName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.areaName) ? mo.areaName : "";
    }

    public int getAreaPrice() {
        return mo != null ? mo.areaPrice : 0;
    }

    public String getAreaPriceStr() {
        // Priority: areaSeatInfo if set, then the formatted price when it is above 0, else the
        // area name; e.g. a price of 0 with no seat info shows the name.
        if (!StringUtils.isNullOrEmpty(areaSeatInfo)) {
            return areaSeatInfo;
        } else if (mo != null && mo.areaPrice > 0) {
            return TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(getAreaPrice());
        } else {
            return getAreaLabel();
        }
    }

    public long getAreaSettlePrice() {
        return mo != null ? mo.areaSettlePrice : 0L;
    }

    public String getAreaSettlePriceStr() {
        // The money prefix is always included; a null model gives the prefix followed by "0".
        return TicketApplication.getStr(R.string.money) + (mo != null ? StringUtils.formatMoney((int) getAreaSettlePrice()) : "0");
    }

    public long getLowestPrice() {
        return mo != null ? mo.lowestPrice : 0L;
    }

    public String getLowestPriceStr() {
        return TicketApplication.getStr(R.string.money) + (mo != null ? StringUtils.formatMoney((int) getLowestPrice()) : "0");
    }

    public long getDisplayPrice() {
        return mo != null ? mo.displayPrice : 0L;
    }

    public String getDisplayPriceStr() {
        return TicketApplication.getStr(R.string.money) + (mo != null ? StringUtils.formatMoney((int) getDisplayPrice()) : "0");
    }

    public String getAreaColor() {
        return mo != null ? mo.areaColor : "";
    }

    public String getAreaColorId() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.areaColorId)) {
            // The result is "0" whenever hasAearPrice is false or areaColorId is not a number, and
            // otherwise the parsed id plus one, e.g. "2" gives "3".
            int id = 0;
            if (hasAearPrice) {
                try {
                    id = Integer.parseInt(mo.areaColorId) + 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return String.valueOf(id);
        } else {
            return "";
        }
    }

    public int getAreaDrawable() {
        // Looks up a drawable named seat_salable_ plus the colour id, e.g. seat_salable_3; with no
        // colour id it falls back to a drawable named after the area id, and getIdentifier returns
        // 0 when no such resource exists.
        return mo != null && !StringUtils.isNullOrEmpty(getAreaColorId())
                ? TicketApplication.getRes().getIdentifier("seat_salable_" + getAreaColorId(), "drawable", TicketApplication.getInstance().getPackageName())
                : getDefaultDrawableId();
    }

    public String getSkinImgUrl() {
        return skinImgUrl;
    }

    public void setSkinImgUrl(String skinImgUrl) {
        this.skinImgUrl = skinImgUrl;
    }


    /**
     * 根据id来获取规定drawable文件id
     */
    private int getDefaultDrawableId() {
        return TicketApplication.getRes()
                .getIdentifier(getAreaId(), "drawable", TicketApplication.getInstance().getPackageName());
    }

    private String getAreaLabel() {
        return getAreaName();
    }

    /**
     * 设置后优先作为区域价格文案显示
     */
    public void setAreaSeatInfo(String areaSeatInfo) {
        this.areaSeatInfo = areaSeatInfo;
    }

    /**
     * 为true时区域颜色id加一
     */
    public void setHasAearPrice(boolean hasAearPrice) {
        this.hasAearPrice = hasAearPrice;
    }
}

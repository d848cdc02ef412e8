/*
 * Exposes banner advertisement fields for display and navigation. Only getTurnTime converts its
 * value; the other getters return the model's fields as stored.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.util.AppHelper;

public class AdVo extends BaseVo<AdvertisementMo> {

    public static final String TYPE_URL = "URL";
    public static final String TYPE_ARTICLE = "ARTICLE";
    public static final String TYPE_CARDDETAIL = "CARDDETAIL";
    public static final String TYPE_CARDLIST = "CARDLIST";
    public static final String TYPE_FILMDETAIL = "FILMDETAIL";
    public static final String TYPE_SCHEDULE = "SCHEDULE";
    public static final String TYPE_FILMSCHEDULE = "FILMSCHEDULE";
    public static final String TYPE_ACTIVITY_VIEW = "ACTIVITYVIEW";

    public AdVo(AdvertisementMo mo) {
        super(mo);
    }

    public String getImg() {
        return mo.imgUrl;
    }

    public Integer getTurnTime() {
        // A null model or empty turnTime gives 0 before any parsing is tried.
        if (mo == null || AppHelper.getInstance().isEmpty(mo.turnTime)) {
            return 0;
        }
        try {
            // turnTime is read as seconds and returned in milliseconds, e.g. "5" gives 5000;
            // non-numeric text gives 0.
            return Integer.parseInt(mo.turnTime) * 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLink() {
        return mo.linkUrl;
    }

    public String getTargetId() {
        return mo.targetId;
    }

    public String getType() {
        return mo.bannerRelevanceType;
    }

    public String getActivityType() {
        return mo.activityType;
    }

}

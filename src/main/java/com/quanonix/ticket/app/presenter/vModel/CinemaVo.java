/*
 * Wraps a cinema model for display, exposing its fields with empty-string or resource-string
 * fallbacks and turning flag, tag and rights strings into booleans. classifyCinemaSchedule turns
 * the model's nearest schedules into a short list of schedule view objects, capped with a "more"
 * entry, which the list getter then serves. Rights checks look for substrings such as "bind" or
 * "mobile" in cardRights and identifyAuth, some gated further by the flavor config, while version
 * checks compare filmVersion exactly. The special-offer list sits in an observable field so bound
 * views see updates, and hasSelected compares this cinema with the one stored in preferences.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CinemaVo extends BaseVo<CinemaMo> implements Serializable {

    private List<ScheduleVo> scheduleVoList;
    /**
     * Copied into every ScheduleVo that classifyCinemaSchedule builds, including the "more"
     * marker, so it must be set before that call.
     */
    public String date;
    public boolean showDistrict = false;

    /**
     * setCinemaSpecialOfferListVo ignores empty values, so this holder keeps the last non-empty
     * list it was given.
     */
    private ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferListVo = new ObservableField<>();

    public CinemaVo(CinemaMo mo) {
        super(mo);
    }

    public String cinemaLinkId() {
        return !AppHelper.getInstance().isEmpty(mo) ? mo.cinemaLinkId : "";
    }

    /**
     * Creates the holder only when it is null, so an existing holder and its current value survive
     * repeated calls.
     */
    public void initCinemaSpecialOfferList() {
        if (cinemaSpecialOfferListVo == null) {
            cinemaSpecialOfferListVo = new ObservableField<>();
        }
    }

    public void clearSpannableString(){
        if(scheduleVoList!=null){
            for (ScheduleVo scheduleVo:scheduleVoList) {
                scheduleVo.clearSpannableString();
            }
        }
    }
    /**
     * 将CinemaMo中的nearestSchedules数据 转换为ScheduleVo列表
     */
    public void classifyCinemaSchedule() {
        // The list is rebuilt only when both the model and its nearest schedules are non-empty;
        // otherwise the list from an earlier call (or null) is kept.
        if (!AppHelper.getInstance().isEmpty(mo) && !AppHelper.getInstance().isEmpty(mo.nearestSchedules)) {
            scheduleVoList = new ArrayList<>();
            boolean overload = false;//标记是否超过最大数量
            for (ScheduleMo scheduleMo : mo.nearestSchedules) {
                if (!AppHelper.getInstance().isEmpty(scheduleMo)) {
                    // The size check runs before each add and only for non-empty schedules, so at
                    // most five are added and a sixth non-empty schedule sets overload and stops
                    // the loop.
                    if (scheduleVoList.size() >= 5) {//超出数量后不再继续添加
                        overload = true;
                        break;
                    }
                    ScheduleVo vo = new ScheduleVo(scheduleMo);
                    vo.date= date;
                    vo.setMoreSchedule(false);
                    scheduleVoList.add(vo);
                }
            }

            // Example: seven non-empty schedules add five, the sixth sets overload, then index 4
            // is removed and a model-less "more" entry appended, leaving four real schedules plus
            // the marker; exactly five schedules keep all five with no marker.
            if (overload){//超出则将第五个替换为“更多”标志
                scheduleVoList.remove(4);
                ScheduleVo moreVo=new ScheduleVo(null);
                moreVo.date= date;
                moreVo.setMoreSchedule(true);
                scheduleVoList.add(moreVo);
            }
        }
    }

    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

    /**
     * Unlike cinemaLinkId(), this reads the model directly with no "" fallback, so it can return
     * null.
     */
    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.cinemaName) ? mo.cinemaName : "";
    }

    public String getLongitude() {
        return mo.longitude;
    }

    public String getLatitude() {
        return mo.latitude;
    }

    public String getAddress() {
        return checkAddressNotNull() ? mo.address : "";
    }

    public boolean checkAddressNotNull() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.address);
    }

    public String getDistance() {
        return mo.distance;
    }

    public String getDistrict() {
        return mo.district;
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    /**
     * if cinema has short name,show short name, otherwise show cinema name
     */
    public String getShortName() {
        if (mo != null) {
            if (!TextUtils.isEmpty(mo.shortName)) {
                return mo.shortName;
            } else if (!TextUtils.isEmpty(mo.cinemaName)) {
                return mo.cinemaName;
            }
        }
        return "";
    }

    List<String> tags;

    /**
     * Built once on the first call that finds non-empty specialHallTags and cached afterwards; the
     * regex splits on a literal "|", so "IMAX|4D" gives ["IMAX", "4D"] as a fixed-size list. With
     * no tags it returns null and tries again on the next call.
     */
    public List<String> getTypeTagList() {
        if (tags == null) {
            if (!TextUtils.isEmpty(mo.specialHallTags)) {
                tags = Arrays.asList(mo.specialHallTags.split("\\|"));
            }
        }

        return tags;
    }

    /**
     * Falls back to a localized warning text rather than "", so callers use checkPhoneNotNull to
     * tell a real number from the placeholder.
     */
    public String getPhone() {
        return checkPhoneNotNull() ? mo.phone : TicketApplication.getStr(R.string.no_mobile_number_warn_tips);
    }

    public boolean checkPhoneNotNull() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.phone);
    }

    public String getActivityTag() {
        // Like getPhone, returns a resource string when the tag is missing;
        // checkActivityTagNotNull separates the two cases.
        return checkActivityTagNotNull() ? mo.activityTag : TicketApplication.getStr(R.string.has_not_film_coupon);
    }

    public boolean checkActivityTagNotNull() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityTag);
    }

    /**
     * 售票截止时间，即开场前时间
     */
    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    /**
     * 是否可以绑定会员卡
     */
    public boolean canBindCard() {
        // A substring match, so any cardRights value containing "bind" anywhere grants binding.
        return !AppHelper.getInstance().isEmpty(mo.cardRights) && mo.cardRights.contains("bind");
    }

    /**
     * 是否可以申请会员卡
     */
    public boolean canApply() {
        // Needs both the flavor config to allow applying and a "create" entry in cardRights.
        return AppConfig.flavorConfig.memberCardAppliable() && !AppHelper.getInstance().isEmpty(mo.cardRights) && mo.cardRights.contains("create");
    }

    /**
     * 是否可以会员卡登录
     */
    public boolean canLoginWithCard() {
        // cardRights must be non-empty; once it is, the flavor config's openMemberCardLogin
        // enables card login even without a "login" entry.
        return !TextUtils.isEmpty(mo.cardRights) && (mo.cardRights.contains("login") || AppConfig.flavorConfig.openMemberCardLogin());
    }

    /**
     * 影厅是否需要输入手机号作为身份验证
     */
    public boolean needInputMobile() {
        // The three identity checks look for substrings in identifyAuth, so one value can require
        // mobile, name and ID card together.
        return !AppHelper.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("mobile");
    }

    /**
     * 影厅是否需要输入姓名作为身份验证
     */
    public boolean needInputName() {
        return !AppHelper.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("name");
    }

    /**
     * 影厅是否需要身份证号作为身份验证
     */
    public boolean needIdCard() {
        return !AppHelper.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("idCard");
    }

    /**
     * 是否支持退款
     */
    public boolean isRefundable() {
        // The flag checks match exactly "Y"; any other value, including null or lowercase "y",
        // gives false.
        if ("Y".equals(mo.refundFlag)) {
            return true;
        }
        return false;
    }

    /**
     * 是否销售商品
     */
    public boolean isGoodable() {
        if ("Y".equals(mo.goodsFlag)) {
            return true;
        }
        return false;
    }

    /**
     * 是否支持会员开卡
     */
    public boolean isCardable() {
        if ("Y".equals(mo.cardFlag)) {
            return true;
        }
        return false;
    }

    public String getVersionTag() {
        return mo.filmVersion;
    }

    public boolean is2D() {
        // Version checks are exact and case-sensitive, so "2d" does not count as 2D and each check
        // matches one spelling only.
        if ("2D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is2Dimax() {
        if ("2dimax".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is3D() {
        if ("3D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is3Dimax() {
        if ("IMAX3D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is4D() {
        if ("4D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean isDubi() {
        if ("dubiting".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean isJiMu() {
        if ("JUMU".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    /**
     * 该影院是否被用户标记为自己的常用影院
     */
    public boolean isFavorite() {
        if ("Y".equals(mo.favoriteFlag)) {
            return true;
        }
        return false;
    }

    public ObservableField<CinemaSpecialOfferListVo> getCinemaSpecialOfferListVo() {
        return cinemaSpecialOfferListVo;
    }

    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo cinemaSpecialOfferListVo) {
        if (!AppHelper.getInstance().isEmpty(cinemaSpecialOfferListVo)) {
            this.cinemaSpecialOfferListVo.set(cinemaSpecialOfferListVo);
        }
    }

    public boolean changeLoadedToFalse = false;

    public boolean isCardLoginByVerifyCode() {
        // True only when the verify type is exactly the string "1".
        return "1".equals(mo.cardLoginAndBindVerifyType);
    }

    public String getNumberStr(int position){
        // Turns a zero-based list position into a one-based label, so position 0 gives "1".
        return String.valueOf(position+1);
    }
    public boolean hasSelected(){
        // Returns false when no cinema is stored; otherwise link ids are compared, and this
        // cinema's id must be non-null because equals is called on it.
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if(cinemaVo != null){
            return getCinemaLinkId().equals(cinemaVo.getCinemaLinkId());
        }
        return false;
    }
}

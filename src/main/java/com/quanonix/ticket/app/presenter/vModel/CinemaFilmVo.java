/*
 * Turns a CinemaFilmMo and a schedule cutoff time into a view object for one film. The constructor
 * splits the film's dates into parallel lists of date tags and DateSchedulesVo, and computes the
 * display rating string once. The getters give defaults for a missing activity tag, rating or
 * censor rating, and map the censor rating to resource ids through FilmClassifyUtils.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.FilmClassifyUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaFilmVo extends BaseVo<CinemaFilmMo> implements Serializable{
    /**
     * Parallel to dateSchedulesVoList: the same index describes the same date. Both stay null when
     * mo or its dates are empty.
     */
    private List<String> dateTagList;
    private List<DateSchedulesVo> dateSchedulesVoList;
    private boolean hasActivity = false;

    /**
     * Set in the constructor: the grades format filled with the rating when a rating exists,
     * otherwise the custom rating, which may be "".
     */
    private String showRating = "";

    public CinemaFilmVo(CinemaFilmMo mo,long schedCutTime) {
        super(mo);
        classifyCinemaFilm(schedCutTime);
        if(mo!=null && !StringUtils.isNullOrEmpty(mo.rating)){
            showRating = String.format(TicketBaseApplication.getStr(R.string.grades),getRating());
        } else {
            showRating = getCustomRating();
        }
    }

    /**
     * Public, and each call replaces both lists with new ones. schedCutTime is passed unchanged to
     * every DateSchedulesVo.
     */
    public void classifyCinemaFilm(long schedCutTime) {
        if (AppHelper.getInstance().isEmpty(mo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(mo.dates)) {
            return;
        }
        dateTagList = new ArrayList<>();
        dateSchedulesVoList = new ArrayList<>();
        // The loop variable shadows the field. mo.dates still reads the field, but inside the loop
        // mo is each date entry.
        for (DateSchedulesMo mo : mo.dates) {
            if (AppHelper.getInstance().isEmpty(mo)) {
                continue;
            }
            dateTagList.add(mo.dateTag);
            DateSchedulesVo dateSchedulesVo = new DateSchedulesVo(mo, schedCutTime);
            dateSchedulesVoList.add(dateSchedulesVo);
        }
    }

    public String getFilmId() {
        return mo.filmId;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getPoster() {
        return mo.poster;
    }

    public String getActivityTag() {
        if(mo!=null && !StringUtils.isNullOrEmpty(mo.activityTag)){
            return mo.activityTag;
        }
        return "";
    }

    /**
     * True only when the activity tag equals the privilege_card string resource.
     */
    public boolean isCardActivity(){
        return TicketApplication.getStr(R.string.privilege_card).equals(getActivityTag());
    }

    public List<String> getDateTagList() {
        return dateTagList;
    }

    public List<DateSchedulesVo> getDateSchedulesVoList() {
        return dateSchedulesVoList;
    }

    /**
     * Defaults to "0" so that getRatingNumber always has text to parse. A non-numeric rating would
     * make Float.parseFloat throw NumberFormatException.
     */
    public String getRating() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.rating)) ?
                mo.rating : "0";
    }

    public String getCustomRating() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.customRating)) ?
                mo.customRating : "";
    }

    /**
     * For example, a rating of "8.6" is parsed to 8.6f and then passed to roundStarRating.
     */
    public float getRatingNumber() {
        return AppHelper.getInstance().roundStarRating(Float.parseFloat(getRating()));
    }

    /**
     * Unlike getRating, this reads mo directly, so a null mo throws.
     */
    public boolean showRatingView() {
        return !StringUtils.isNullOrEmpty(mo.rating);
    }

    /**
     * The activity tag is re-read on each call, but once hasActivity becomes true it stays true.
     */
    public boolean isHasActivity() {
        if(!AppHelper.getInstance().isEmpty(mo.activityTag)){
            hasActivity = true;
        }
        return hasActivity;
    }

    public String getFilmCensorRating() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.filmCensorRating)) ?
                mo.filmCensorRating : null;
    }

    /**
     * Passes the raw censor rating, including null, to FilmClassifyUtils, whereas
     * getFilmCensorRating maps an empty value to null first.
     */
    public int getFilmCensorRatingText() {
        return FilmClassifyUtils.getClassifyStringId(mo.filmCensorRating);
    }

    public int getFilmCensorRatingTextColor() {
        return FilmClassifyUtils.getClassifyColorId(mo.filmCensorRating);
    }

    public String getShowRating() {
        return showRating;
    }
}

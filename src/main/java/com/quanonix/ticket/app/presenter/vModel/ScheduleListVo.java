/*
 * Converts a ScheduleListMo into view models for a schedule page: activity, film and
 * special-service lists plus recommendation card info. The constructor runs classifyFilm once, and
 * each CinemaFilmVo receives the Mo's beforeSoldTime. A list whose source is empty stays null, and
 * only the activity getter replaces null with an empty list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListVo extends BaseVo<ScheduleListMo> {
    private List<ActivitySimpleVo> cinemaActivityVoList;
    private List<CinemaFilmVo> cinemaFilmVoList;
    private ArrayList<String> cinemaSpecialOfferVoList;
    private RecommendCardInfoVo recommendCardInfoVo;

    public ScheduleListVo(ScheduleListMo bo){
        super(bo);
        classifyFilm();
    }

    public void classifyFilm()
    {
        // A missing Mo leaves every list and recommendCardInfoVo null.
        if (!AppHelper.getInstance().isEmpty(this.mo)) {
            //如果mo.activities不为空，转换为活动列表
            if (!AppHelper.getInstance().isEmpty(mo.activities)) {
                // Empty entries in the source lists are skipped, so a result can be shorter than
                // its source.
                cinemaActivityVoList = new ArrayList<>();
                for (ActivitySimpleMo item : mo.activities) {
                    if (!AppHelper.getInstance().isEmpty(item)) {
                        ActivitySimpleVo vo = new ActivitySimpleVo(item);
                        cinemaActivityVoList.add(vo);
                    }
                }
            }

            if (!AppHelper.getInstance().isEmpty(mo.films)) {
                cinemaFilmVoList = new ArrayList<>();
                for (CinemaFilmMo item : mo.films) {
                    if (!AppHelper.getInstance().isEmpty(item)) {
                        CinemaFilmVo vo = new CinemaFilmVo(item,getBeforeSoldTime());
                        cinemaFilmVoList.add(vo);
                    }
                }
            }

            if (!AppHelper.getInstance().isEmpty(mo.specialServices)) {
                cinemaSpecialOfferVoList = new ArrayList<>();
                for (CinemaSpecialOfferMo item: mo.specialServices) {
                    if (!AppHelper.getInstance().isEmpty(item)) {
                        // Only each service's tag string is kept, not a view model.
                        cinemaSpecialOfferVoList.add(item.tag);
                    }
                }
            }

            // Built whenever the Mo is present, even when recommendCardInfo is null;
            // RecommendCardInfoVo then leaves its fields at their defaults.
            recommendCardInfoVo = new RecommendCardInfoVo(mo.recommendCardInfo);
        }
    }

    /**
     * 获取cinemaActivityVoList
     */
    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        // When no list was built, a fresh empty list is returned on each call, so anything added
        // to it is not kept.
        return cinemaActivityVoList != null ? cinemaActivityVoList : new ArrayList<ActivitySimpleVo>();
    }

    /**
     * 获取cinemaFilmVoList
     */
    public List<CinemaFilmVo> getCinemaFilmVoList() {
        // May return null, unlike getCinemaActivityVoList.
        return cinemaFilmVoList;
    }

    /**
     * 获取cinemaSpecialOfferList
     */
    public ArrayList<String> getCinemaSpecialOfferList() {
        return cinemaSpecialOfferVoList;
    }

    public RecommendCardInfoVo getRecommendCardInfo(){
        return recommendCardInfoVo;
    }

    public long getBeforeSoldTime() {
        return  mo.beforeSoldTime;
    }

    public boolean isBindCard() {
        // True only when accountCardFlag is "Y" in either case; a missing Mo gives false.
        return !AppHelper.getInstance().isEmpty(mo) && "Y".equalsIgnoreCase(mo.accountCardFlag);
    }
}

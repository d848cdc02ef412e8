/*
 * Wraps one date's cinema model and, at construction, turns its cinemas into CinemaVo objects,
 * stamping each with this date and having it classify its own schedules.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateCinemasVo extends BaseVo<DateCinemasMo> implements Serializable {

    private List<CinemaVo> cinemaVoList;

    public DateCinemasVo(DateCinemasMo dateCinemas) {
        super(dateCinemas);
        classifyDateCinema();
    }

    /**
     * Empty cinema entries are skipped. When the model or its cinema list is empty, cinemaVoList
     * is left as it was, which is null if it was never built. Calling this again replaces the list
     * with a fresh one.
     */
    public void classifyDateCinema(){
        if (!AppHelper.getInstance().isEmpty(mo) && !AppHelper.getInstance().isEmpty(mo.cinemas)){
            cinemaVoList = new ArrayList<>();
            for (CinemaMo cinemaMo : mo.cinemas){
                if (!AppHelper.getInstance().isEmpty(cinemaMo)) {
                    CinemaVo cinemaVo = new CinemaVo(cinemaMo);
                    cinemaVo.date = getDate();
                    cinemaVo.classifyCinemaSchedule();
                    cinemaVoList.add(cinemaVo);
                }
            }
        }
    }

    public String getDateTags(){
        return mo.dateTag;
    }

    public String getDate(){
        return mo.date;
    }

    public List<CinemaVo> getCinemaVoList(){
        return cinemaVoList;
    }

}

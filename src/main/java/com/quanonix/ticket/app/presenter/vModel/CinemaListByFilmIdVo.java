/*
 * Converts a list of per-date cinema groups into three parallel lists of date tags, dates and
 * CinemaVo lists, so index i in each list describes the same day. The lists are built once in the
 * constructor and stay null when the input is empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListByFilmIdVo extends BaseVo<List<DateCinemasMo>> implements Serializable{
    public List<String> dateTagList;
    public List<String> dateList;
    public List<List<CinemaVo>> cinemaVoLists;
    public CinemaListByFilmIdVo(List<DateCinemasMo> mo) {
        super(mo);
        classifyCinemaMo();
    }

    /**
     * A group is dropped from all three lists when its wrapper, date or date tags are empty, which
     * keeps the lists aligned. For example, three groups where the second lacks a date give lists
     * of size 2.
     */
    public void classifyCinemaMo(){
        if(AppHelper.getInstance().isEmpty(mo)){
            return;
        }
        dateTagList = new ArrayList<>();
        dateList = new ArrayList<>();
        cinemaVoLists = new ArrayList<>();
        // The loop variable shadows the field. The iterated list is the field, but inside the loop
        // mo is each group.
        for(DateCinemasMo mo : mo){
            DateCinemasVo dateCinemasVo = new DateCinemasVo(mo);
            if(AppHelper.getInstance().isEmpty(dateCinemasVo) ||
                    AppHelper.getInstance().isEmpty(dateCinemasVo.getDate())
                    ||AppHelper.getInstance().isEmpty(dateCinemasVo.getDateTags())){
                continue;
            }
            dateTagList.add(dateCinemasVo.getDateTags());
            dateList.add(dateCinemasVo.getDate());
            cinemaVoLists.add(dateCinemasVo.getCinemaVoList());
        }
    }
}

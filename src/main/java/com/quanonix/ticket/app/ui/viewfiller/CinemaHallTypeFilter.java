/*
 * Filters CinemaVo items by hall type. compare passes a cinema when the condition equals the
 * shared all-value or appears among the cinema's hall-type tags. setCondition must be called
 * before compare, because condition starts unset.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public class CinemaHallTypeFilter implements Filter<CinemaVo> {

    private String condition;

    @Override
    public boolean compare(CinemaVo cinemaVo) {

        return matchesHallType(cinemaVo);
    }

    @Override
    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean matchesHallType(CinemaVo vo) {
        if (condition.equals(CINEMA_SCREEN_ALL)) {
            return true;
        }

        if (vo.getHallTypeTags().contains(condition))
            return true;

        return false;
    }
}

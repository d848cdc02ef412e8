/*
 * Filters CinemaVo items by district, and a cinema passes in three cases. It passes when the
 * condition equals the shared all-value. It passes when the condition is the no-region label and
 * the cinema has a null or empty district. It passes when the condition equals the cinema's
 * district exactly. Because condition starts as the all-value, every cinema passes until
 * setCondition is called.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

public class CinemaRegionFilter implements Filter<CinemaVo> {

    public static final String NO_REGION_LABEL = TicketBaseApplication.getStr(R.string.no_region);

    private String condition = CINEMA_SCREEN_ALL;

    @Override
    public boolean compare(CinemaVo cinemaVo) {
        return matchesDistrict(cinemaVo);
    }


    @Override
    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean matchesDistrict(CinemaVo vo) {
        if (condition.equals(CINEMA_SCREEN_ALL)) {
            return true;
        }

        if (condition.equals(NO_REGION_LABEL) && StringUtils.isNullOrEmpty(vo.getDistrict()))
            return true;

        if (condition.equals(vo.getDistrict()))
            return true;

        return false;
    }
}

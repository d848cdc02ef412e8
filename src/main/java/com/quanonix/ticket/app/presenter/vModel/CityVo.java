/*
 * Wraps a CityMo for display; the code, alphabet and first-letter getters read the model directly,
 * while getCityName has fallbacks.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class CityVo {
    public boolean hot=false;
    public boolean selected=false;
    private CityMo city ;

    public CityVo() {
    }

    public CityVo(CityMo city) {
        this.city = city;
    }

    public String getCityCode() {
        return city.cityCode;
    }

    public String getCityName() {
        // With no model, the location-failure text is returned; a name equal to the
        // taiwan_province string is replaced by the taiwan string.
        if (city == null)
            return TicketBaseApplication.getStr(R.string.location_fail);
        else
            return TicketBaseApplication.getStr(R.string.taiwan_province).equals(city.cityName) ? TicketBaseApplication.getStr(R.string.taiwan) : city.cityName;
    }

    public String getAlphabet() {
        return city.alphabet;
    }

    public String getFirstLetter() {
        return city.firstLetter;
    }
}

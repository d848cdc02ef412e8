package com.quanonix.ticket.app.presenter.vModel;

/**
 * The located-city entry at the top of a city list; the located code and name are written into
 * it directly.
 */
public class LocationCityVo extends CityVo {

    public String cityCode;
    public String cityName;

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getCityName() {
        return cityName != null ? cityName : super.getCityName();
    }
}

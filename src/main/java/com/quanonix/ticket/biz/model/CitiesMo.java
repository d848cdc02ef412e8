/*
 * Two CityMo lists: all cities and the hot ones.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CitiesMo extends BaseMo implements Serializable {
    public List<CityMo> cities;
    public List<CityMo> hotCities;
}

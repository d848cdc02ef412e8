/*
 * Turns a CitiesMo response into the lists a city picker binds to. The constructor fills hot
 * cities and ordinary cities from the model, skipping entries that AppHelper reports empty or that
 * lack an alphabet, code, name or first letter. It then builds sectionList. That order matters:
 * buildSections reads both lists, so it must run after both add methods. sectionList holds a
 * location entry first, then the hot cities, then all cities sorted by alphabet.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListVo {

    private CitiesMo source;
    public List<CityVo> hotCities=new ArrayList<>();
    public List<CityVo> cities=new ArrayList<>();
    public List<String> cityNames=new ArrayList<>();
    public List<String> hotCityNames=new ArrayList<>();
    public List<CityVo> sectionList=new ArrayList<>();

    public CityListVo(CitiesMo source) {
        this.source = source;
        addCities(source.cities);
        addHotCities(source.hotCities);
        buildSections();
    }

    private void addCities(List<CityMo> list) {
        if (AppHelper.getInstance().isEmpty(list)) return;
        for (CityMo cityMo : list) {
            if (AppHelper.getInstance().isEmpty(cityMo)) continue;
            CityVo cityVo = new CityVo(cityMo);
            if (AppHelper.getInstance().isEmpty(cityVo.getAlphabet())) continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getCityCode())) continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getCityName()))continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getFirstLetter()))continue;
            cities.add(cityVo);
        }
    }

    private void buildSections() {
        sectionList.clear();
        // The leading entry is a preselected PickerOption labelled with the location_ing text.
        PickerOption item = new PickerOption();
        item.subLabel = TicketBaseApplication.getInstance().getText(R.string.location_ing).toString();
        item.selected = true;
        sectionList.add(item);
        sectionList.addAll(hotCities);
        // sortCities sorts cities in place, so the name loop below sees them in alphabet order:
        // alphabets B then A are read as A then B.
        sectionList.addAll(sortCities(cities));
        for (int i = 0; i < cities.size(); i++) {
            cityNames.add(cities.get(i).getCityName());
        }

    }

    private void addHotCities(List<CityMo> list) {
        if (AppHelper.getInstance().isEmpty(list)) return;
        for (CityMo cityMo : list) {
            if (AppHelper.getInstance().isEmpty(cityMo)) continue;
            CityVo cityVo = new CityVo(cityMo);
            if (AppHelper.getInstance().isEmpty(cityVo.getAlphabet())) continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getCityCode())) continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getCityName()))continue;
            if (AppHelper.getInstance().isEmpty(cityVo.getFirstLetter()))continue;
            hotCities.add(cityVo);
            hotCityNames.add(cityVo.getCityName());
            // The flag is set on the same object already added to hotCities, so the stored entry
            // ends up marked hot.
            cityVo.hot = true;
        }

    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    public List<CityVo> sortCities(List<CityVo> cities) {
        Collections.sort(cities, new CityAlphabetComparator());
        return cities;
    }

}

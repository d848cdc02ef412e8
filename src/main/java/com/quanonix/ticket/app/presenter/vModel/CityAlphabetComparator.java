/*
 * Sorts CityVo objects by their alphabet string; CityListVo uses it to order its city list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.Comparator;

class CityAlphabetComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        CityVo city0 = (CityVo) arg0;

        CityVo city1 = (CityVo) arg1;

        return compareAlphabet(city0, city1);

    }

    public int compareAlphabet(CityVo city0, CityVo city1) {
        // Uses String.compareTo, so the order is case-sensitive by char value.
        return city0.getAlphabet().compareTo(city1.getAlphabet());
    }


}

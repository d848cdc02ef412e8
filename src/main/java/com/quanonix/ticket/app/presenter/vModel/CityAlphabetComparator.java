package com.quanonix.ticket.app.presenter.vModel;

import java.util.Comparator;

/**
 * Orders cities by their alphabet string. A city with a null alphabet throws.
 */
class CityAlphabetComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        CityVo user0 = (CityVo) arg0;

        CityVo user1 = (CityVo) arg1;

        return compareAlphabet(user0, user1);

    }

    public int compareAlphabet(CityVo user0, CityVo user1) {
        return user0.getAlphabet().compareTo(user1.getAlphabet());
    }


}

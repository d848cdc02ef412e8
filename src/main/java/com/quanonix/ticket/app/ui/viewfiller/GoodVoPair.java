/*
 * Splits a goods list into left/right pairs, where left takes each even index and right takes the
 * index after it.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

public class GoodVoPair {
    public GoodVo leftGood;
    public GoodVo rightGood;

    /**
     * When index is the last element, such as index 4 in a list of 5, rightGood stays null.
     */
    public static GoodVoPair createPair(List<GoodVo> list, int index) {
        GoodVoPair goodVoPair = new GoodVoPair();
        goodVoPair.leftGood = list.get(index);
        int rightIndex = index + 1;
        if (rightIndex < list.size()) {
            goodVoPair.rightGood = list.get(rightIndex);
        }
        return goodVoPair;
    }

    /**
     * Returns null rather than an empty list for null or empty input; for example, 5 goods give 3
     * pairs, and the last pair has no right good.
     */
    public static List<GoodVoPair> buildPairs(List<GoodVo> list) {
        if (list == null || list.isEmpty()) return null;

        List<GoodVoPair> pairs = new ArrayList<>((list.size() + 1) / 2);
        for (int index = 0, size = list.size(); index < size; index = index + 2) {
            GoodVoPair pair = createPair(list, index);
            pairs.add(pair);
        }
        return pairs;
    }
}

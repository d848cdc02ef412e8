/*
 * Groups article view models two at a time. pairUp walks the list in steps of two and builds each
 * pair through pairAt, where the second slot may be empty, then flags the final pair with
 * lastInGroup. The clickListener field and ArticleClicked interface carry a per-pair callback,
 * which nothing here sets.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleExPair {

    public ArticleExVo first;

    public ArticleExVo second;

    //是否是数组的最后一个pair：
    public boolean lastInGroup;

    public ArticleClicked clickListener;

    public static ArticleExPair pairAt(List<ArticleExVo> list, int start) {
        ArticleExPair pair = new ArticleExPair();
        pair.first = list.get(start);
        // second stays null when start is the last index, so a list of 5 gives pairs (0,1), (2,3),
        // (4,null).
        if (start + 1 < list.size()) {
            pair.second = list.get(start + 1);
        }

        return pair;
    }

    public static ArticleExPair of(ArticleExVo first, ArticleExVo second) {
        ArticleExPair pair = new ArticleExPair();
        pair.first = first;
        pair.second = second;

        return pair;
    }

    public static List<ArticleExPair> pairUp(List<ArticleExVo> list) {
        // Null or empty input returns null, not an empty list; this guard also keeps pair non-null
        // when lastInGroup is set below.
        if (list == null || list.isEmpty()) {
            return null;
        }

        int num = list.size();
        // (num + 1) / 2 is the pair count rounded up, e.g. 5 items need 3 pairs.
        ArrayList<ArticleExPair> pairList = new ArrayList<>((num + 1) / 2);
        ArticleExPair pair = null;
        for (int i = 0; i < num; i += 2) {
            pair = pairAt(list, i);
            pairList.add(pair);
        }
        pair.lastInGroup = true;

        return pairList;
    }

    public interface ArticleClicked {
        void articleClicked(ArticleExVo vo);
    }
}

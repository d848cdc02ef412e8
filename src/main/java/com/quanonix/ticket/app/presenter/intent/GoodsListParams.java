/*
 * Holds the goods list that GoodsListIntent moves, under the key named in its @Key annotation.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;

@SmartIntent
public class GoodsListParams {
    @Key("goodsList")
    public ArrayList<GoodVo> goodsList;
}

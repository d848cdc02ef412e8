/*
 * Groups GoodVo items under a name and a type index, and maps the index to a localized type label.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.res.Resources;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;

public class GoodGroupVo {
    private int typeIndex;

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public List<GoodVo> getGoods() {
        return goods;
    }

    public void addGood(GoodVo good) {
        goods.add(good);
    }

    /**
     * An ObservableArrayList, so data-bound views are notified when addGood appends.
     */
    private List<GoodVo> goods = new ObservableArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getTypeName() {
        Resources res = TicketBaseApplication.getRes();
        // Resource names are one-based, so typeIndex 0 looks up good_type_1; getIdentifier returns
        // 0 when no such string exists, which gives null.
        int id = res.getIdentifier("good_type_" + (typeIndex+1), "string", TicketBaseApplication.getInstance().getPackageName());
        if (id>0) return res.getString(id);
        return null;
    }
}

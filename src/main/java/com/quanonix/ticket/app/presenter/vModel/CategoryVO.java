/*
 * Wraps a GoodCategory as a view object that exposes its category name, item name and count, id
 * and a formatted price. Its goods nodes are turned into GoodVo wrappers only on the first call to
 * getGoods.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 从业务对象到视图对象
 */
public class CategoryVO extends BaseVo<GoodCategory>{
    List<GoodVo> goods;
    public CategoryVO(GoodCategory mo) {
        super(mo);
    }
    public String getName(){
        return mo.categoryName;
    }

    public String getItemName() {
        return mo.itemName;
    }

    public int getItemCount() {
        return mo.itemCount;
    }

    /**
     * Builds the GoodVo list on first call and caches it in goods, so later calls return the same
     * list. Observable.from with no scheduler emits synchronously, so the list is full before it
     * is returned. Inside the lambda, mo means each goods node, not the field.
     */
    public List<GoodVo> getGoods() {
        if(goods == null){
            goods = new ArrayList<>(mo.goodsNodes.size());
            Observable.from(mo.goodsNodes).subscribe(mo -> goods.add(new GoodVo(mo)));
        }
        return goods;
    }

    /**
     * The price is treated as cents: it is formatted by PriceFormatter and prefixed with the money
     * string resource.
     */
    public String getPrice(){
        return TicketBaseApplication.getStr(R.string.money)+ PriceFormatter.getInstance().formatCents(mo.price.longValue());
    }

    public String getId() {
        return mo.internalCategoryId;
    }
}

/*
 * Turns a GoodsMo into an ordered list of GoodGroupVo groups. Each group wraps its source goods as
 * GoodVo items, and each item carries the group's type constant. The constructors and reload all
 * go through build, which rebuilds groups from scratch. selectGood then walks every good in every
 * group to preselect goods by id and type. getGroups returns the same list object rather than a
 * copy.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodsGroups {
    /**
     * These type tags are stored on each group (typeIndex) and on each of its goods, so selectGood
     * can match a good both by its id and by the kind of group it came from.
     */
    public static final int TYPE_PACKAGE = 0;
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_GROUP_PACKAGE = 2;
    public static final int TYPE_PROMOTION = 3;
    private List<GoodGroupVo> groups;
    private String label;
    public GoodsGroups(GoodsMo goodsMo,boolean includePackage){
        build(goodsMo,includePackage);
    }
    public GoodsGroups(GoodsMo goodsMo,boolean includePackage,final String goodsId,final int type){
        build(goodsMo,includePackage);
        selectGood(goodsId,type);
    }

    /**
     * Flattens the goods of all groups with RxJava. No scheduler is given, so the subscription
     * runs synchronously on the caller's thread. Every good whose id and type both match is
     * affected, not just the first one.
     */
    public void selectGood(final String goodsId, final int type) {
        if (groups != null && groups.size() > 0) {
            Observable.from(groups)
                    .flatMap(new Func1<GoodGroupVo, Observable<GoodVo>>() {
                        @Override
                        public Observable<GoodVo> call(GoodGroupVo goodGroupVo) {
                            return Observable.from(goodGroupVo.getGoods());
                        }
                    })
                    .subscribe(new Action1<GoodVo>() {
                        @Override
                        public void call(GoodVo goodVo) {
                            if(goodVo.getGoodsId().equals(goodsId) && goodVo.getType() == type){
                                // addSelectCount is called only when the count is zero or below,
                                // so a good that already has a positive count keeps it.
                                if(goodVo.getSelectCount()<=0){
                                    goodVo.addSelectCount();
                                }
                            }
                        }
                    });

        }
    }

    public void reload(GoodsMo goodsMo,boolean includePackage){
        build(goodsMo,includePackage);
    }
    /**
     * Counts goods across all groups; for example, groups of 2 and 3 goods give 5.
     */
    int countGoods(){
        int result = 0;
        for (GoodGroupVo group:groups){
            result += group.getGoods().size();
        }
        return result;
    }
    public List<GoodGroupVo> getGroups() {
        return groups;
    }

    private void build(GoodsMo originalGoods,boolean includePackage){
        // When AppHelper reports the input empty, groups is left as it was, so reload with empty
        // data keeps the previous groups.
        if(AppHelper.getInstance().isEmpty(originalGoods)) return;
        buildGroups(originalGoods,includePackage);
    }

    private void buildGroups(GoodsMo originalGoods,boolean includePackage) {
        groups = new ArrayList<>();

        // Groups are appended in a fixed order: package, promotion, group package, then plain
        // goods. A group is added only when its source list is non-empty. Only the package group
        // gets a name, taken from goodsNotice.
        if(includePackage && !AppHelper.getInstance().isEmpty(originalGoods.packageGoodsInfo)){
            addGroup(originalGoods.packageGoodsInfo, TYPE_PACKAGE,originalGoods.goodsNotice);
        }
        if(!AppHelper.getInstance().isEmpty(originalGoods.promotionGoodsInfos)){
            addGroup(originalGoods.promotionGoodsInfos, TYPE_PROMOTION,null);
        }
        if(!AppHelper.getInstance().isEmpty(originalGoods.groupPackageGoodsInfo)){
            addGroup(originalGoods.groupPackageGoodsInfo, TYPE_GROUP_PACKAGE,null);
        }
        if(!AppHelper.getInstance().isEmpty(originalGoods.goodsInfo)){
            addGroup(originalGoods.goodsInfo, TYPE_GOODS,null);
        }


    }

    public void addGroup(List<GoodMo> goods,int typeIndex,String notice){
        GoodGroupVo group = new GoodGroupVo();
        group.setTypeIndex(typeIndex);
        if(!StringUtils.isNullOrEmpty(notice))
            group.setName(notice);
        for (GoodMo good:goods){
            GoodVo goodVo = new GoodVo(good);
            goodVo.setType(typeIndex);
            group.addGood(goodVo);
        }
        markLastInGroup(group.getGoods());
        groups.add(group);
    }
    private void markLastInGroup(List<GoodVo> goods) {
        if(AppHelper.getInstance().isEmpty(goods))
            return;
        int len = goods.size()-1;
        // len is the last index, so a group with one good (len 0) gets no mark; with three goods,
        // only index 2 is flagged.
        if(len<=0 || len>=goods.size()) return;
        goods.get(len).setLastInGroup(true);
    }
}

/*
 * Holds one ordered goods line for the order screens, with its chosen sub-item selections and
 * their display names. The two GoodVo constructors copy id, price, name, quantity and type, and
 * only when the goods has categories do they fill items, cats and, through buildItemNames,
 * categoryIds and itemsNames. These lists line up by index: items.get(j)[i] is the selection made
 * in cats.get(i), and itemsNames.get(j)[i] is its name. flatten then turns one line with
 * selections into one internal line per selection array, each carrying a Category list. copyOuter
 * and clearDisplayOnly reshape an existing line by sharing or dropping fields.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderGoodVO implements Serializable {

    public String name;
    /*订单商品id*/
    public String goodsId;
    public String quantity;
    public int consumeTimes;
    // 子商品类型
    public int type;
    public String goodsPrimaryId;
    //子商品单价
    public String goodsPrice;
    public String discount;
    public String privilegePrice;//价格标签
    // 活动标签
    public String activityTag;
    //商品原价
    public String goodsOriginalPrice;
    //商品折扣价
    public String goodsPrivilegePrice;
    public String privilegeTag;
    public int goodsCount;
    public List<Category> category;
    /*选中的商品与分类*/
    public List<String[]> items;
    /*商品属性名称，用于显示*/
    public List<String[]> itemsNames;
    public List<String> categoryIds;
    public List<CategoryVO> cats;
    /*商品所属分类名称*/
    public String categoryName;
    /*商品所属分类cid*/
    public String categoryCode;
    public String activityId;

    public String hasModify;

    OrderGoodVO(){

    }

    public OrderGoodVO(GoodVo info) {
        // goodsPrimaryId and goodsId both start from the same goods id.
        goodsPrimaryId = goodsId= info.getGoodsId();
        this.goodsPrice = info.getPrice();
        this.name = info.getGoodsName();
        this.quantity = String.valueOf(info.getSelectCount());
        this.type = info.getType();
        if (info instanceof GoodCategoryVo) {
            GoodCategoryVo c = (GoodCategoryVo) info;
            this.categoryCode = c.categoryId;
            this.categoryName = c.categoryName;
        }
        // With no categories, items, cats, categoryIds and itemsNames stay null, so hasCategories
        // reports false unless items is set later.
        if (AppHelper.getInstance().isEmpty(info.getCategories())) {//如果没有分类
        } else {
            int privilegeMinCount;
            // Only type 0 uses the goods' privilege minimum count, raised to 1 when it is zero or
            // negative; every other type counts as 1.
            if (info.getType() == 0) {
                privilegeMinCount = info.getPrivilegeMinCount();
                if (privilegeMinCount <= 0) {
                    privilegeMinCount = 1;
                }
            } else {
                privilegeMinCount = 1;
            }
            if (privilegeMinCount == 1) {
                // The selection list from info is used directly here, not copied.
                this.items = info.getSelections();
            } else {
                // Each selection is repeated privilegeMinCount times in a row: selections [A, B]
                // with a count of 3 give A, A, A, B, B, B. The constructor argument only sets the
                // starting capacity.
                this.items = new ArrayList<>(info.getSelectCount() * privilegeMinCount);
                for (String[] s : info.getSelections()) {
                    for (int i = 0; i < privilegeMinCount; i++)
                        this.items.add(s);
                }
            }
            this.cats = info.getCategories();
            buildItemNames(info);
        }

    }

    public OrderGoodVO(GoodVo info, String[] items) {
        goodsPrimaryId = goodsId= info.getGoodsId();
        this.goodsPrice = info.getPrice();
        this.name = info.getGoodsName();
        this.quantity = String.valueOf(info.getSelectCount());
        this.type = info.getType();
        if(info instanceof GoodCategoryVo){
            GoodCategoryVo c = (GoodCategoryVo)info;
            categoryCode = c.categoryId;
            categoryName = c.categoryName;
        }
        if (AppHelper.getInstance().isEmpty(info.getCategories())){//如果没有分类
        } else {
            // This constructor keeps exactly one selection array, the one passed in.
            this.items = new ArrayList<>();
            this.items.add(items);
            this.cats = info.getCategories();
            buildItemNames(info);
        }
    }

    /**
     * Builds a grid of itemsSize rows by cats.size() columns and fills each cell with
     * info.getSubName(i, items.get(j)[i]). Every selection array needs at least cats.size()
     * entries, or the indexing throws ArrayIndexOutOfBoundsException. categoryIds ends up in the
     * same order as cats.
     */
    private void buildItemNames(GoodVo info){
        this.categoryIds = new ArrayList<>();
        int itemsSize = items.size();
        int catIdsSize = cats.size();
        this.itemsNames = new ArrayList<>(itemsSize);
        for(int i=0;i<itemsSize;i++){
            itemsNames.add(new String[catIdsSize]);
        }
        for(int i=0;i<catIdsSize;i++){
            categoryIds.add(cats.get(i).getId());
            for(int j=0;j<itemsSize;j++){
                itemsNames.get(j)[i] = info.getSubName(i,items.get(j)[i]);
            }
        }
    }

    /**
     * 复制外部订单
     * */
    OrderGoodVO(OrderGoodVO goodVO){
        // goodsPrimaryId takes the source's goodsId rather than its goodsPrimaryId. Selections,
        // cats and display fields are not carried over.
        this.goodsPrimaryId = this.goodsId = goodVO.goodsId;
        this.goodsPrice = goodVO.goodsPrice;
        this.activityId = goodVO.activityId;
        this.name = goodVO.name;
        this.type = goodVO.type;
        this.quantity = goodVO.quantity;
        this.goodsCount = goodVO.goodsCount;
        // A HOTSALE category code is replaced by empty code and name, so the copy is not filed
        // under it.
        if (!"HOTSALE".equals(goodVO.categoryCode)) {
            this.categoryCode = goodVO.categoryCode;
            this.categoryName = goodVO.categoryName;
        } else {
            this.categoryCode = "";
            this.categoryName = "";
        }
    }
    /**
     * Shallow copy: the list fields refer to the same lists as this line. activityId, hasModify,
     * privilegeTag and the original and privilege price fields stay unset.
     */
    public OrderGoodVO copyOuter(){
        OrderGoodVO newVO = new OrderGoodVO();
        newVO.goodsId = this.goodsId;
        newVO.quantity = this.quantity;
        newVO.goodsPrimaryId = this.goodsPrimaryId;
        newVO.goodsPrice = this.goodsPrice;
        newVO.name  = this.name;
        newVO.consumeTimes = this.consumeTimes;
        newVO.discount = this.discount;
        newVO.type = this.type;
        newVO.privilegePrice = this.privilegePrice;
        newVO.activityTag = this.activityTag;
        newVO.category = this.category;
        newVO.categoryIds = this.categoryIds;
        newVO.categoryName = this.categoryName;
        newVO.categoryCode = this.categoryCode;
        newVO.cats = this.cats;
        newVO.items = this.items;
        newVO.goodsCount = this.goodsCount;
        newVO.itemsNames = this.itemsNames;
        return newVO;
    }
    /**
     * 清除前端显示数据
     * */
    public void clearDisplayOnly(){
        this.name = null;
        this.itemsNames = null;
        this.discount = null;
        this.privilegePrice = null;
        this.activityTag = null;
        this.cats = null;
    }
    /**
     * 拆分 拥有categories的外部订单为内部订单
     * */
    public static void flatten(OrderGoodVO goodVO, List<OrderGoodVO> newList){
        // Each selection array becomes its own line. For array j of length n, the line gets n
        // Category entries, one per position k, taken from cats.get(k) and categoryIds.get(k). So
        // cats and categoryIds must both be filled and be at least n long, as buildItemNames
        // leaves them.
        if(goodVO.hasCategories()){
            List<String[]> items = goodVO.items;
            for(int i=0;i<items.size();i++){
                OrderGoodVO innerItem = new OrderGoodVO(goodVO);
                String[] item = items.get(i);
                innerItem.category = new ArrayList<>(item.length);
                for(int j=0;j<item.length;j++){
                    OrderGoodVO.Category category = new OrderGoodVO.Category();
                    CategoryVO catgoryVO = goodVO.cats.get(j);
                    category.internalCategoryId = goodVO.categoryIds.get(j);
                    category.goodsId = item[j];
                    // findItemType is null when the chosen id is not among that category's goods.
                    category.itemType = OrderGoodVO.findItemType(category.goodsId, catgoryVO.goods);
                    innerItem.category.add(category);
                }
                newList.add(innerItem);
            }
        }else{
            // A line without categories is added as a single copy with no Category list.
            newList.add(new OrderGoodVO(goodVO));
        }
    }

    public String getPriceLabel() {
        // Gives the formatted discount text followed by "x" and the quantity.
        return MemberCardHelper.getInstance().formatDiscountText(privilegePrice, consumeTimes, discount, type) + "x" + quantity;
    }
    public String getCountLabel(){
        return "x" + quantity;
    }
    public boolean hasPrivilege() {
        // True only for a non-empty tag that differs from the localized original_price string.
        return !StringUtils.isNullOrEmpty(privilegeTag)&&!TicketApplication.getStr(R.string.original_price).equals(privilegeTag);
    }

    /**
     * 返回是否有分类
     * */
    public boolean hasCategories(){
        // Either a non-empty cats or a non-empty items list is enough.
        return !AppHelper.getInstance().isEmpty(cats) || !AppHelper.getInstance().isEmpty(items);
    }
    public String getGoodsId() {
        return StringUtils.isNullOrEmpty(goodsId) ? "" : goodsId;
    }

    public String getGoodsPrice() {
        return StringUtils.isNullOrEmpty(goodsPrice) ? "" : goodsPrice;
    }

    public String getGoodsPrivilegePrice() {
        return StringUtils.isNullOrEmpty(goodsPrivilegePrice) ? "" : goodsPrivilegePrice;
    }

    public String getActivityId() {
        return StringUtils.isNullOrEmpty(activityId) ? "" : activityId;
    }
    public boolean isPackageType(){
        return  "PACKAGE".equals(this.categoryCode);

    }

    /**
     * Returns the item type of the first goods whose id matches, or null when none does. goodsId
     * must be non-null.
     */
    public static String findItemType(String goodsId, List<GoodVo> sctGoods) {
        for (GoodVo g : sctGoods) {
            if (goodsId.equals(g.getGoodsId()))
                return g.getItemType();
        }
        return null;
    }

    /**
     * 比较
     * */
    public boolean compareByItems(OrderGoodVO other) {
        // Two lines match when they have the same goods id and activity id, with null taken as "".
        // When this line has categories, only the first selection array is also compared, entry by
        // entry; other then needs a non-empty items list.
        if (other == null)
            return false;
        if (!this.getGoodsId().equals(other.getGoodsId()))
            return false;
        if (this.hasCategories() && !Arrays.equals(this.items.get(0), other.items.get(0)))
            return false;
        if (!this.getActivityId().equals(other.getActivityId()))
            return false;
        return true;
    }

    public static class Category implements Serializable {
        /**分类下的子商品*/
        public String goodsId;
        /** 类型 */
        public String itemType;
        // 内部使用categoryId
        public String internalCategoryId;
    }
}

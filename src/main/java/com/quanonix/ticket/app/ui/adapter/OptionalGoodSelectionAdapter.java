/*
 * Lets the user pick one good per category of an optional-goods bundle: the constructor wraps each
 * CategoryVO of the given GoodVo in a CategoryGroup, which wraps each of its goods in a
 * GoodSelectionItem, and preselects the first good of each non-empty category. Groups and items
 * are data-binding observables shown as header and child rows. Each change made through
 * setSelected runs refreshCandidate, which writes the first selected good id of each category into
 * the GoodVo's selection array by category index and then notifies the GoodVo, so the outer good
 * follows the current choices.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.binding.OptionalGoodsSelectionItemBinding;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class OptionalGoodSelectionAdapter extends BaseExpandableListAdapter {

    GoodVo good;
    LayoutInflater inflater;
    List<CategoryGroup> cats;

    public OptionalGoodSelectionAdapter(GoodVo vo, Context context) {
        good = vo;
        inflater = LayoutInflater.from(context);

        // Sized to the category count; Observable.from over a list emits synchronously on this
        // thread, so cats is complete when the constructor returns.
        cats = new ArrayList<>(good.getCategories().size());

        Observable.from(good.getCategories())
                .subscribe(new Action1<CategoryVO>() {
                    @Override
                    public void call(CategoryVO categoryVO) {
                        CategoryGroup category = new CategoryGroup(categoryVO);
                        cats.add(category);
                        // Preselecting goes through setSelected, which already calls
                        // refreshCandidate while cats holds only the categories added so far, so
                        // each call fills slots up to the current category. Example: with three
                        // categories, the second preselection writes slots 0 and 1.
                        if (category.goodItems.size() > 0) {
                            category.goodItems.get(0).setSelected(true);
                        }
                    }
                });
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 刷新候选项，每一类都有一个选择候选项
    public void refreshCandidate() {
        // The array is written in place and needs at least one slot per category, since slot i
        // belongs to cats.get(i). A category with nothing selected leaves its slot at whatever
        // value it held before.
        String[] candidate = good.getSelection();
        for (int i = 0; i < cats.size(); i++) {
            List<GoodSelectionItem> items = cats.get(i).goodItems;
            for (GoodSelectionItem itItem : items) {
                // Only the first selected item counts, so if two items of one category were
                // selected the earlier one in the list wins.
                if (itItem.isSelected()) {
                    candidate[i] = itItem.goodsId;
                    break;
                }
            }
        }
        // 通知
        good.notifyChanged();
    }

    @Override
    public int getGroupCount() {
        return cats == null ? 0 : cats.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).goodItems.size();
    }

    @Override
    public CategoryGroup getGroup(int groupPosition) {
        return cats.get(groupPosition);
    }

    @Override
    public GoodSelectionItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).goodItems.get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = ViewUtils.inflateIfNeeded(inflater, convertView, R.layout.optional_goods_group_item);
        OptionalGoodsGroupItemBinding binding =
                (OptionalGoodsGroupItemBinding) ViewUtils.getBinding(view);

        if (binding == null) {
            binding = OptionalGoodsGroupItemBinding
                    .bind(view);
            view.setTag(binding);
        }
        binding.setItem(getGroup(groupPosition));

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View view = ViewUtils.inflateIfNeeded(inflater, convertView, R.layout.optional_goods_selection_item);
        OptionalGoodsSelectionItemBinding binding =
                (OptionalGoodsSelectionItemBinding) ViewUtils.getBinding(view);

        if (binding == null) {
            binding = OptionalGoodsSelectionItemBinding.bind(view);
            view.setTag(binding);
        }
        binding.setItem(getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public class CategoryGroup extends BaseObservable {

        public String categoryId;
        public String categoryName;
        public String categoryPrice;
        List<GoodSelectionItem> goodItems;

        public CategoryGroup(CategoryVO vo) {
            categoryName = vo.getName();
            categoryId = vo.getId();
            categoryPrice = vo.getPrice();
            goodItems = new ArrayList<>(vo.getGoods().size());

            Observable.from(vo.getGoods())
                    .subscribe(new Action1<GoodVo>() {
                        @Override
                        public void call(GoodVo goodVo) {
                            goodItems.add(new GoodSelectionItem(CategoryGroup.this, goodVo));
                        }
                    });

            // 隐藏最后一个条目的分割线
            if (!goodItems.isEmpty()) {
                // Only the last good of a category hides its divider; a category without goods has
                // nothing to hide.
                goodItems.get(goodItems.size() - 1).showDivider = false;
            }
        }

        /**
         * Selects every item whose goodsId equals the target's and clears all others, including
         * items with a null id, and all items when target is null. Example: ids A, B, C with A
         * selected and target C: clearing A runs refreshCandidate, which finds nothing selected
         * and leaves the slot at A; B is unchanged and triggers nothing; selecting C runs it again
         * and writes C.
         */
        public void selectMatching(final GoodSelectionItem target) {
            Observable.from(goodItems)
                    .subscribe(new Action1<GoodSelectionItem>() {
                        @Override
                        public void call(GoodSelectionItem goodSelectionItem) {
                            if (goodSelectionItem == null
                                    || goodSelectionItem.goodsId == null
                                    || target == null
                                    || !goodSelectionItem.goodsId.equals(target.goodsId)) {
                                goodSelectionItem.setSelected(false);
                            } else {
                                goodSelectionItem.setSelected(true);
                            }
                        }
                    });
        }
    }

    public class GoodSelectionItem extends BaseObservable {
        public CategoryGroup category;
        public String goodsId;
        public String goodsName;
        public String price;
        public String itemType;
        public boolean showDivider = true;
        @Bindable
        boolean selected;

        public GoodSelectionItem(CategoryGroup category, GoodVo vo) {
            this.category = category;
            // The cloud flavor shows the extra charge, turned into a string, as the price and also
            // carries the item type; otherwise price is the good's own price and itemType stays
            // null.
            if (AppConfig.flavorConfig.isCloudTicket()) {
                //云票务
                this.goodsId = vo.getGoodsId();
                this.goodsName = vo.getGoodsName();
                this.price = vo.getExtraMoney() + "";
                this.itemType = vo.getItemType();
            } else {
                this.goodsId = vo.getGoodsId();
                this.goodsName = vo.getGoodsName();
                this.price = vo.getPrice();
            }
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean v) {
            // The equality guard stops repeated sets from notifying bindings and recomputing the
            // selection; a real change notifies the binding and then rewrites the GoodVo's
            // selection through refreshCandidate.
            if (selected != v) {
                selected = v;
                notifyPropertyChanged(260);
                refreshCandidate();
            }
        }
    }
}

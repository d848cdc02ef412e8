/*
 * Turns the goods a user has picked into an expandable summary. update flattens a GoodVo list into
 * SummaryGood rows, and the group and child views bind those rows through data binding. A good
 * with categories yields one group per selection, whose children are that selection's sub-choices.
 * A good without categories yields one childless group, added only if its goodsId is not already
 * listed. updateGood reruns update and then redraws. Every group binding receives the remove
 * callback.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.listener.IGoodRemoveCallBack;
import com.quanonix.ticket.binding.GoodSummaryGroupBinding;
import com.quanonix.ticket.binding.SelectedGoodSummaryItemBinding;
import com.quanonix.ticket.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodSummaryAdapter extends BaseExpandableListAdapter {


    /**
     * One group row. priceAndCount is ready-made display text. selectionIndex records which of the
     * good's selections produced the row, and stays -1 for a good without categories. Each
     * subSelections entry is a two-element array: a name and a count label.
     */
    public static class SummaryGood {
        public String categoryId;
        public String goodsId;
        public String goodsName;
        public String priceAndCount;
        public int selectionIndex = -1;
        public List<String[]> subSelections;
        public String realCategoryId;
        public int type;
    }

    private IGoodRemoveCallBack callBack;
    private LayoutInflater inflater;
    /**
     * Rebuilt in place by update. getGroup and getChild read from it by position.
     */
    private List<SummaryGood> flattenGoods;

    public GoodSummaryAdapter(Context context, IGoodRemoveCallBack removeCallBack, List<GoodVo> goods) {

        this.flattenGoods = new ArrayList<>();
        this.callBack = removeCallBack;
        this.inflater = LayoutInflater.from(context);
        update(goods);

    }

    void update(List<GoodVo> goodVos) {
        // The list is cleared first, so a null or empty input leaves an empty summary.
        flattenGoods.clear();
        if (goodVos == null || goodVos.size() == 0)
            return;
        Observable
                .from(goodVos)
                .filter(new Func1<GoodVo, Boolean>() {
                    @Override
                    public Boolean call(GoodVo goodVo) {
                        // Only goods with at least one item selected reach the summary.
                        return goodVo.getSelectCount() > 0;
                    }
                })
                .flatMap(new Func1<GoodVo, Observable<SummaryGood>>() {
                    @Override
                    public Observable<SummaryGood> call(GoodVo goodVo) {

                        // The cast requires every incoming good to be a GoodCategoryVo.
                        final GoodCategoryVo goodCategoryVo = (GoodCategoryVo) goodVo;
                        if (goodCategoryVo.hasCategories()) {
                            final List<String[]> ss = goodCategoryVo.getSelections();
                            if (ss == null || ss.size() <= 0)
                                return null;

                            final List<SummaryGood> summaryGoods = new ArrayList<>(ss.size());
                            final int count = ss.size();

                            for (int i = 0; i < count; i++) {
                                SummaryGood summaryGood = new SummaryGood();
                                summaryGood.type = goodCategoryVo.getType();
                                summaryGood.categoryId = goodCategoryVo.getCategoryId();
                                summaryGood.realCategoryId = goodCategoryVo.getRealCategoryId();

                                summaryGood.goodsId = goodCategoryVo.getGoodsId();

                                // Package goods show the buy step, for example the price label
                                // followed by "X 2" when the step is 2. Other goods show " X 1",
                                // because each selection is its own row.
                                summaryGood.priceAndCount = goodCategoryVo.getPriceLabel()
                                        + (goodCategoryVo.isPackageType() ? "X " + goodCategoryVo.getBuyCountStep()
                                        : " X 1");
                                summaryGood.goodsName = goodCategoryVo.getGoodsName();
                                summaryGood.selectionIndex = i;

                                final String[] subs = ss.get(i);
                                summaryGood.subSelections = new ArrayList<>(subs.length);
                                summaryGoods.add(summaryGood);

                                for (int j = 0; j < subs.length; j++) {
                                    // Child j pairs the display name of sub-choice j with a count
                                    // label. The label is the privilege minimum when it is above 1
                                    // (for example "X 3"); otherwise it is the package step or " X
                                    // 1", as for the group.
                                    summaryGood.subSelections.add(new String[]{goodCategoryVo.getSubName(j, subs[j]),

                                            goodCategoryVo.getPrivilegeMinCount() > 1 ? "X " + goodCategoryVo.getPrivilegeMinCount() : (goodCategoryVo.isPackageType() ? "X " + goodCategoryVo.getBuyCountStep() : " X 1")});
                                }
                            }
                            return Observable.from(summaryGoods);
                        } else if (findGoodVo(goodCategoryVo) == null) {

                            SummaryGood summaryGood = new SummaryGood();
                            summaryGood.type = goodCategoryVo.getType();
                            summaryGood.goodsId = goodCategoryVo.getGoodsId();
                            summaryGood.goodsName = goodCategoryVo.getGoodsName();
                            summaryGood.priceAndCount = goodCategoryVo.getPriceLabel()
                                    + " X " + goodCategoryVo.getSelectionCountLabel();
                            summaryGood.categoryId = goodCategoryVo.getCategoryId();
                            summaryGood.realCategoryId = goodCategoryVo.getRealCategoryId();
                            return Observable.just(summaryGood);
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SummaryGood>() {
                    @Override
                    public void call(SummaryGood summaryGood) {
                        if (summaryGood != null) {
                            flattenGoods.add(summaryGood);
                        }

                    }
                });
    }

    /**
     * Rebuilds the rows from the new goods and then notifies the list so it redraws.
     */
    public void updateGood(List<GoodVo> goodVos) {
        update(goodVos);
        notifyDataSetChanged();
    }


    private GoodVo findGoodVo(GoodVo goodVo) {
        // An empty summary cannot hold a duplicate, so the good is allowed.
        if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(flattenGoods)) {
            return null;
        }
        if(isCategoryPackageGood((GoodCategoryVo)goodVo)){
            return null;
        }
        for (SummaryGood summaryGood : flattenGoods) {
            if (summaryGood.goodsId.equals(goodVo.getGoodsId())) {
                return goodVo;
            }
        }
        return null;
    }



    private boolean isCategoryPackageGood(GoodCategoryVo goodCategoryVo) {
        // Reads the categoryId field directly. A null categoryId compares as false.
        return "PACKAGE".equals(goodCategoryVo.categoryId);
    }

    @Override
    public int getGroupCount() {
        return flattenGoods == null ? 0 : flattenGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        final SummaryGood group = getGroup(groupPosition);
        // Groups from goods without categories have null subSelections, so they report zero
        // children.
        return group.subSelections == null ? 0 : group.subSelections.size();
    }

    @Override
    public SummaryGood getGroup(int groupPosition) {
        return flattenGoods.get(groupPosition);
    }

    @Override
    public String[] getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).subSelections.get(childPosition);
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The view and its binding are created once and stored as the view's tag. Recycled views
        // reuse the binding stored on them.
        convertView = ViewUtils.inflateIfNeeded(inflater, convertView, R.layout.selected_good_summary_group);
        GoodSummaryGroupBinding binding = (GoodSummaryGroupBinding) ViewUtils.getBinding(convertView);
        if (binding == null) {
            binding = GoodSummaryGroupBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setSummaryItem(getGroup(groupPosition));
        // Every group gets the same callback, so handling a removal is left to the object passed
        // to the constructor.
        binding.setRemoveCallback(callBack);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = ViewUtils.inflateIfNeeded(inflater, convertView, R.layout.selected_good_summary_item);
        SelectedGoodSummaryItemBinding itemBinding = (SelectedGoodSummaryItemBinding) ViewUtils.getBinding(convertView);
        if (itemBinding == null) {
            itemBinding = SelectedGoodSummaryItemBinding.bind(convertView);
            convertView.setTag(itemBinding);
        }
        final String[] childs = getChild(groupPosition, childPosition);
        itemBinding.setTitle(childs[0]);
        itemBinding.setLabel(childs[1]);

        // isLastChild is passed as the selected state, so only the final child of each group is
        // bound as selected.
        itemBinding.setSelected(isLastChild);
        return convertView;
    }

}

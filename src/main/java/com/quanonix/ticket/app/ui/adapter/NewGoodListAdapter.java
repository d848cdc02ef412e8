/*
 * Shows goods groups as an expandable list: each GoodGroupVo becomes a header row bound through
 * GoodsGroupItemBinding, and its goods become child rows whose layout and strike-through styling
 * are picked by the group's type index. The adapter keeps its own list of the groups in
 * listGoodVo, filled by the constructor and swapped wholesale by replaceGoods, and every getter
 * indexes into that list. Child rows receive the GoodSelectionPresenter so their bound layouts can
 * pass interaction to it, while the list itself keeps children unclickable.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.GoodsGroupItemBinding;
import com.quanonix.ticket.binding.PackageGoodsItemBinding;
import com.quanonix.ticket.binding.PrivilegeGoodsItemBinding;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroups;
import com.quanonix.ticket.common.util.ViewUtils;

import java.util.List;

public class NewGoodListAdapter extends BaseExpandableListAdapter {

    /**
     * Holds its own references to the groups rather than the caller's list, so later changes to
     * the list passed in are not seen until replaceGoods runs.
     */
    public List<GoodGroupVo> listGoodVo = new ObservableArrayList<>();
    private GoodSelectionPresenter handler;
    private LayoutInflater inflater;

    public NewGoodListAdapter(Context context, GoodSelectionPresenter handler, List<GoodGroupVo> list) {
        if (list != null) {
            listGoodVo.addAll(list);
        }
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument leaves the current groups and the view untouched; otherwise the list is
     * cleared and fully refilled before the single notifyDataSetChanged, so the view redraws once,
     * from the complete new list.
     */
    public void replaceGoods(GoodsGroups v) {
        if (v != null) {
            listGoodVo.clear();
            listGoodVo.addAll(v.getGroups());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return listGoodVo == null ? 0 : listGoodVo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires each group's goods list to be non-null; the count is read fresh on every call,
        // so it follows changes to that list.
        return getGroup(groupPosition).getGoods().size();
    }

    @Override
    public GoodGroupVo getGroup(int groupPosition) {
        return listGoodVo.get(groupPosition);
    }

    @Override
    public GoodVo getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getGoods().get(childPosition);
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
        GoodsGroupItemBinding binding;
        View view = convertView;
        // The first use of a row inflates the group layout and keeps its binding in the tag; a
        // recycled row reuses that tag, so only the bound group changes per call.
        if (view == null) {
            view = inflater.inflate(R.layout.goods_group_item, null);
            binding = GoodsGroupItemBinding.bind(view);
            view.setTag(binding);
        } else {
            binding = (GoodsGroupItemBinding) view.getTag();
        }
        binding.setGoods(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View view = null;
        // The type comes from the group, so all children of one group share a layout; it must be 0
        // to 3 to match getChildTypeCount. Example: a group with type index 2 shows each good in
        // the package layout with the original price struck through.
        int childType = getChildType(groupPosition, childPosition);
        switch (childType) {
            case 0:
                view = fillPrivilege(convertView, getChild(groupPosition, childPosition));

                //去除中划线
                TextView tv = view.findViewById(R.id.original);
                // Masking with the inverse clears just the strike-through bit and keeps every
                // other paint flag as it was, so type 0 shows the original price plain.
                int flag = tv.getPaintFlags();
                int newFlag = flag & ~Paint.STRIKE_THRU_TEXT_FLAG;
                tv.getPaint().setFlags(newFlag);
                break;
            case 1:
                view = fillGoodOnly(convertView, getChild(groupPosition, childPosition));

                //添加中划线
                TextView tv1 = view.findViewById(R.id.original);
                int flag1 = tv1.getPaintFlags();
                // Types 1 to 3 OR the bit in, so the original price is struck through; setting it
                // on a row that already has it changes nothing.
                int newFlag1 = flag1 | Paint.STRIKE_THRU_TEXT_FLAG;
                tv1.getPaint().setFlags(newFlag1);
                break;
            case 2:
                view = fillGroup(convertView, getChild(groupPosition, childPosition));

                //添加中划线
                TextView tv2 = view.findViewById(R.id.original);
                int flag2 = tv2.getPaintFlags();
                int newFlag2 = flag2 | Paint.STRIKE_THRU_TEXT_FLAG;
                tv2.getPaint().setFlags(newFlag2);
                break;
            case 3:
                view = fillPrivilege(convertView, getChild(groupPosition, childPosition));

                //添加中划线
                TextView tv3 = view.findViewById(R.id.original);
                int flag3 = tv3.getPaintFlags();
                int newFlag3 = flag3 | Paint.STRIKE_THRU_TEXT_FLAG;
                tv3.getPaint().setFlags(newFlag3);
                break;
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        //子条目不能点击
        return false;
    }

    /**
     * Builds a package-layout row: the view comes from ViewUtils.inflateIfNeeded, and when
     * ViewUtils.getBinding yields no binding one is created and stored as the view's tag; the good
     * and the presenter are rebound on every call.
     */
    View fillGroup(View contentView, GoodVo vo) {
        View view = ViewUtils.inflateIfNeeded(inflater, contentView, R.layout.package_goods_item);
        PackageGoodsItemBinding binding = (PackageGoodsItemBinding) ViewUtils.getBinding(view);
        if (binding == null) {
            binding = PackageGoodsItemBinding.bind(view);
            view.setTag(binding);
        }

        binding.setGood(vo);
        binding.setSelection(handler);
        return view;
    }

    View fillPrivilege(View contentView, GoodVo vo) {
        View view = ViewUtils.inflateIfNeeded(inflater, contentView, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding binding = (PrivilegeGoodsItemBinding) ViewUtils.getBinding(view);
        if (binding == null) {
            binding = PrivilegeGoodsItemBinding.bind(view);
            view.setTag(binding);
        }

        binding.setGoodVo(vo);
        binding.setPresenter(handler);
        return view;
    }

    /**
     * Fills the same privilege layout and bindings as fillPrivilege; getChildView uses this one
     * for type 1 and fillPrivilege for types 0 and 3.
     */
    View fillGoodOnly(View contentView, GoodVo vo) {
        View view = ViewUtils.inflateIfNeeded(inflater, contentView, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding binding = (PrivilegeGoodsItemBinding) ViewUtils.getBinding(view);
        if (binding == null) {
            binding = PrivilegeGoodsItemBinding.bind(view);
            view.setTag(binding);
        }

        binding.setGoodVo(vo);
        binding.setPresenter(handler);
        return view;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Ignores childPosition; the value must lie in 0 to 3, the range declared by
        // getChildTypeCount, because the list view groups recycled child rows by this type.
        return getGroup(groupPosition).getTypeIndex();
    }

    @Override
    public int getChildTypeCount() {
        return 4;
    }
}

/*
 * Lists order goods through data binding. Each row's binding is created on first inflation, stored
 * on the row view under the object_tag id, and reused after that. Per position, only the bound
 * item variable changes. The row layout comes from the constructor, or falls back to a default
 * detail row.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.List;

public class GoodItemAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<OrderGoodVO> goodsInfo = null;
    /**
     * A value of -1 means no layout was given. getView replaces it with the default row layout the
     * first time it inflates, and the field then keeps that value.
     */
    private int layoutId = -1;

    public GoodItemAdapter(Activity activity, List<OrderGoodVO> goodsInfo) {
        inflater = activity.getLayoutInflater();
        this.goodsInfo = goodsInfo;
    }

    public GoodItemAdapter(Activity activity, List<OrderGoodVO> goodsInfo, int layoutId) {
        inflater = activity.getLayoutInflater();
        this.goodsInfo = goodsInfo;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the list and redraws at once. A null list shows no rows.
     */
    public void setGoods(List<OrderGoodVO> goodsInfo) {
        this.goodsInfo = goodsInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsInfo == null ? 0 : goodsInfo.size();
    }

    @Override
    public OrderGoodVO getItem(int position) {
        return goodsInfo == null ? null : goodsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding itemBinding;

        if (convertView == null) {
            if (layoutId == -1)
                layoutId = R.layout.listitem_good_detail;
            itemBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false);

            convertView = itemBinding.getRoot();
            // Stored under a resource id key, so the binding does not take the view's plain tag.
            convertView.setTag(R.id.object_tag, itemBinding);
        } else {
            itemBinding = (ViewDataBinding) convertView.getTag(R.id.object_tag);
        }

        // data binding variable id of the item
        itemBinding.setVariable(192, getItem(position));
        return convertView;
    }
}

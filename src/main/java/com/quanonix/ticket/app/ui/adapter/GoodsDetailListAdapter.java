/*
 * Shows the goods of an order as rows, one per GoodVo, each with the goods name followed by its
 * count. The list passed to the constructor is kept by reference. getCount reports zero for a null
 * list, so getView is not asked for rows then. getView inflates a row only when no recycled view
 * is offered, and keeps the row's ViewHolder in the view tag for reuse.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class GoodsDetailListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity mActivity;
    private int mSelectedOption;

    private List<GoodVo> listData;

    public GoodsDetailListAdapter(Activity activity, List<GoodVo> list) {
        mInflater = LayoutInflater.from(activity);
        mActivity = activity;
        listData = list;
    }

    @Override
    public int getCount() {
        if (listData != null)
            return listData.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (listData != null)
            return listData.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's own size attributes, so the row
            // height is set here from a dimension resource.
            convertView = mInflater.inflate(R.layout.listitem_select_option, null);
            float height = mActivity.getResources().getDimension(R.dimen.option_item_height);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) height);
            convertView.setLayoutParams(params);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a name "Cola" with count 2 the text becomes "Cola   x2". An empty name clears the
        // text, because a recycled row would otherwise keep the previous item's text.
        if (!AppHelper.getInstance().isEmpty(listData.get(position).getGoodsName())) {
            holder.tvName.setText(listData.get(position).getGoodsName() + "   x" + listData.get(position).getGoodsCount());
        } else {
            holder.tvName.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's name and select views; ButterKnife fills the annotated fields from the row
     * view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_select)
        IconFontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

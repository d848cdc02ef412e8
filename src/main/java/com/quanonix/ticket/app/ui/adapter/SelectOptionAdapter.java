/*
 * Backs a single-choice list of strings. Each row is inflated once and reused through convertView,
 * its name is set from the list, and its check mark shows only when the row's position equals the
 * index given at construction. No setter exists, so the selection stays fixed for the adapter's
 * life.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;

import java.util.List;

/**
 * Rows of plain options; the row at the selected index carries a check mark (-1 marks none).
 */
public class SelectOptionAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> listData;
    private int mSelectedOption;

    public SelectOptionAdapter(Context context, List<String> list, int selectedOption) {
        mInflater = LayoutInflater.from(context);
        listData = list;
        mSelectedOption = selectedOption;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_select_option, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(listData.get(position));
        TextView select = (TextView) convertView.findViewById(R.id.tv_select);
        select.setText(R.string.iconf_selected);
        // Visibility is reset on every bind because a recycled row may still be VISIBLE from the
        // selected row. With mSelectedOption 2 only position 2 shows the mark, and -1 hides it on
        // every row.
        select.setVisibility(position == mSelectedOption ? View.VISIBLE : View.GONE);
        return convertView;
    }
}

/*
 * Feeds a list widget with one row per city. The constructor or refreshAdapter supplies the list,
 * and getCount and getItem treat a null list as empty. getView inflates a row or recycles one and
 * writes the city name into it. Each row carries its ViewHolder in its tag, so the view lookup
 * runs only once per inflated row.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class SearchCityListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Activity mActivity;
    private List<CityVo> listData;

    static class ViewHolder {
        @BindView(R.id.tv_city_name)
        TextView tvCityName;
        @BindView(R.id.tv_select)
        IconFontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SearchCityListAdapter(Activity context, List<CityVo> list) {
        mInflater = LayoutInflater.from(context);
        this.mActivity = context;
        this.listData = list;
    }

    /**
     * Replaces the list reference and notifies observers, so the list view asks for the count and
     * the rows again.
     */
    public void refreshAdapter(List<CityVo> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (listData != null) {
            return listData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the list order, not the city.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item = null;
        // A null convertView means there is no row to recycle. A non-null one was built here
        // earlier and already holds its ViewHolder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_search_city, null);
            item = new ViewHolder(convertView);
            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }

        item.tvCityName.setText(listData.get(position).getCityName());

        return convertView;
    }
}

/*
 * Backs the city picker list and its side index. mSections is the location icon string followed by
 * the default section string, and each of its characters is one section. getSectionForPosition
 * maps a city to a section index and getPositionForSection maps a section back to its first city;
 * getView uses the pair to show a catalog header only on the first row of each section.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.util.StringUtils;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

/**
 * 城市选择适配器
 */

public class SelectCityListAdapter extends BaseAdapter implements SectionIndexer {
    private LayoutInflater mInflater;
    private String DEFAULT_SECTIONS;

    private List<CityVo> listData;
    private Activity mActivity;
    private String hot;
    private String gprsCity;
    private String hotCity;
    private String locationStr;
    private String mSections;

    public SelectCityListAdapter(Activity activity, List<CityVo> list) {
        super();
        mInflater = LayoutInflater.from(activity);
        mActivity = activity;
        hot = mActivity.getString(R.string.hot);
        gprsCity = mActivity.getString(R.string.gprs_city);
        hotCity = mActivity.getString(R.string.hot_city);
        DEFAULT_SECTIONS = mActivity.getString(R.string.default_section_value);
        locationStr = mActivity.getString(R.string.iconf_location);
        mSections = locationStr + DEFAULT_SECTIONS;
        listData = list;

    }

    /**
     * Replaces the list reference and redraws; a null list shows as empty because getCount returns
     * 0.
     */
    public void refreshAdapter(List<CityVo> list) {
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listData != null ? listData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_city, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvCityName.setText(listData.get(position).getCityName());
        int section = getSectionForPosition(position);
        // A row heads its section only when it is the position getPositionForSection finds for
        // that section. Hot and selected rows are titled by their flag rather than by the section
        // character.
        if (position == getPositionForSection(section)) {
            viewHolder.layoutCatalog.setVisibility(View.VISIBLE);
            if (listData.get(position).hot) {
                viewHolder.tvCatalog.setText(hotCity);
            } else if (listData.get(position).selected) {
                viewHolder.tvCatalog.setText(gprsCity);
            } else {
                viewHolder.tvCatalog.setText(String.valueOf(mSections.charAt(section)));
            }
        } else {
            viewHolder.layoutCatalog.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 根据section分区 获取 listData相对应的位置position
     */
    @Override
    public int getPositionForSection(int section) {
        // Walks sections from the requested one back toward 0, scanning the whole list for each,
        // so a section with no cities resolves to the nearest earlier one that has a city. For
        // example, if nothing matches section 5 but a city matches section 4, that city's position
        // is returned.
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                String curSection = String.valueOf(mSections.charAt(i));
                // A section equal to the hot label picks the first hot city, one equal to the
                // location label the first selected city, and any other is fuzzily matched against
                // the first letter of ordinary cities.
                if (hot.equalsIgnoreCase(curSection)) {
                    if (listData.get(j).hot) {
                        return j;
                    }
                } else if (locationStr.equalsIgnoreCase(curSection)) {
                    if (listData.get(j).selected) {
                        return j;
                    }
                } else {
                    if (!listData.get(j).hot && !listData.get(j).selected
                            && !"".equals(listData.get(j).getAlphabet())) {
                        // Ordinary cities with an empty alphabet are skipped here, matching the
                        // check in getSectionForPosition.
                        String alpha = String.valueOf(listData.get(j).getAlphabet().charAt(0));
                        if (StringUtils.fuzzyMatch(alpha, curSection)) {
                            return j;
                        }
                    }
                }
            }
        }
        // Also returned when nothing matches or the list is empty, so a miss looks the same as a
        // match at row 0.
        return 0;
    }

    /**
     * 根据position获取对应分组的section
     * 热城市注意一下这里
     */
    @Override
    public int getSectionForPosition(int position) {
        String[] sections = (String[]) getSections();
        if (sections == null) {
            return -1;
        }
        if (listData == null || listData.size() == 0) {
            return -1;
        }
        int rightLen = sections.length;
        int currentPos;
        CityVo city = listData.get(position);
        String currString;
        // Hot cities always report section 1 and selected cities section 0, ignoring their
        // alphabet.
        if (city.hot) {
            return 1;
        } else if (city.selected) {
            return 0;
        } else {
            if (!"".equals(listData.get(position).getAlphabet())) {
                currString = String.valueOf(listData.get(position).getAlphabet().charAt(0));
                // Letter matching starts at section 1, skipping the location section; the first
                // section that fuzzy-matches the city's first letter wins.
                for (currentPos = 1; currentPos < rightLen; currentPos++) {
                    if (StringUtils.fuzzyMatch(currString, String.valueOf(sections[currentPos]))) {
                        return currentPos;
                    }
                }
            }
        }
        // Ordinary cities with an empty alphabet or no matching section also land in section 0.
        return 0;
    }

    /**
     * 返回所有section分区
     */
    @Override
    public Object[] getSections() {
        String[] sectionArray = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++) {
            sectionArray[i] = String.valueOf(mSections.charAt(i));
        }
        return sectionArray;
    }

    static class ViewHolder {
        @BindView(R.id.tv_catalog)
        TextView tvCatalog;
        @BindView(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @BindView(R.id.tv_city_name)
        TextView tvCityName;
        @BindView(R.id.tv_select)
        IconFontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

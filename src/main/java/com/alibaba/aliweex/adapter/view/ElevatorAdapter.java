/*
 * Binds a list of ElevatorItem entries to rows inflated from the given layout resource, reusing
 * rows through a ViewHolder kept in each view's tag. Each row shows the item's text, colored with
 * selectedColor when the item is selected and normalColor otherwise, and shows its icon only when
 * iconShown is set. The color setters call notifyDataSetChanged so visible rows rebind with the
 * new color.
 */
package com.alibaba.aliweex.adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.aliweex.R;

import java.util.ArrayList;
import java.util.List;

public class ElevatorAdapter extends BaseAdapter {
  private String selectedColor;
  private String normalColor;
  /**
   * The constructor replaces this default with the caller's list object, so later changes to that
   * list appear after notifyDataSetChanged.
   */
  private List<ElevatorItem> itemList = new ArrayList<>();
  private Context context;
  private int resourceId;

  public ElevatorAdapter(final Context context, int resourceId, List<ElevatorItem> itemList) {
    this.context = context;
    this.resourceId = resourceId;
    this.itemList = itemList;
    // Default colors; both strings go through Color.parseColor in getView, which throws for a
    // string it cannot parse.
    this.selectedColor = "#EE0A3B";
    this.normalColor = "#333333";
  }

  @Override
  public int getCount() {
    return itemList.size();
  }

  @Override
  public ElevatorItem getItem(final int position) {
    return itemList.get(position);
  }

  @Override
  public long getItemId(final int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    ElevatorItem elevatorItem = getItem(position);

    ViewHolder viewHolder;
    if (convertView == null) {
      // Inflating with a null parent drops the layout's root params, so explicit AbsListView
      // params are set: content width and the list's full height.
      convertView = LayoutInflater.from(this.context).inflate(resourceId,null);
      AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          AbsListView.LayoutParams.MATCH_PARENT);

      convertView.setLayoutParams(layoutParams);

      viewHolder = new ViewHolder();
      viewHolder.textView = (TextView)convertView.findViewById(R.id.loc_text);
      viewHolder.imageView = (ImageView)convertView.findViewById(R.id.loc_icon);
      convertView.setTag(viewHolder);
    } else {
      // A recycled view already carries its ViewHolder, so the findViewById lookups run only once
      // per created row.
      viewHolder = (ViewHolder)convertView.getTag();
    }

    viewHolder.textView.setText(elevatorItem.getText());
    if (elevatorItem.isSelected()) {
      viewHolder.textView.setTextColor(Color.parseColor(selectedColor));
    } else {
      viewHolder.textView.setTextColor(Color.parseColor(normalColor));
    }

    if (elevatorItem.isIconShown()) {
      viewHolder.imageView.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the text stays in place as the
      // selection moves.
      viewHolder.imageView.setVisibility(View.INVISIBLE);
    }

    return convertView;
  }

  /**
   * Caches the two child views found by id in the row layout.
   */
  public class ViewHolder {
    TextView textView;
    ImageView imageView;
  }

  public void setSelectedColor(String color) {
    selectedColor = color;
    notifyDataSetChanged();
  }
  public void setNormalColor(String color) {
    normalColor = color;
    notifyDataSetChanged();
  }
}

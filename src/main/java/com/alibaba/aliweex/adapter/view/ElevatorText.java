/*
 * A LinearLayout that inflates a layout holding an icon and a text view into itself and switches
 * between a selected and a normal look. show makes the icon visible and colors the text with
 * selectedColor; hide makes it invisible and uses normalColor.
 */
package com.alibaba.aliweex.adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.aliweex.R;

public class ElevatorText extends LinearLayout{
  private ImageView imageView;
  private TextView textView;
  private String selectedColor;
  private String normalColor;

  public ElevatorText(final Context context) {
    this(context, null);
  }

  public ElevatorText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ElevatorText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaching the inflated layout to this view puts its children directly inside it, so the
    // loc_icon and loc_text lookups below find them.
    LayoutInflater.from(context).inflate(R.layout.huichang_tbelevatortext_layout, this, true);
    imageView = (ImageView)findViewById(R.id.loc_icon);
    textView = (TextView)findViewById(R.id.loc_text);
  }

  public void setText(String text) {
    textView.setText(text);
  }

  /**
   * Both colors must be set before show or hide is called, because each parses its stored string
   * with Color.parseColor and no default is assigned.
   */
  public void show(){
    imageView.setVisibility(View.VISIBLE);
    textView.setTextColor(Color.parseColor(selectedColor));
  }

  public void hide() {
    imageView.setVisibility(View.INVISIBLE);
    textView.setTextColor(Color.parseColor(normalColor));
  }

  public void setSelectedColor(String color) {
    selectedColor = color;
  }

  public void setNormalColor(String color) {
    normalColor = color;
  }
}

/*
 * Builds a full-width popup in code whose white content is a confirm button stacked above a date
 * picker. The button carries the id R.id.ihttb_right and the caller's click listener. Nothing here
 * dismisses the window or reads the date itself.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

/**
 * Bottom popup with a date picker for the birthday; the confirm button (R.id.ihttb_right) goes to
 * the given listener, which reads the date from getDatepickerBirthday().
 */
public class BirthDaySelelctPopupWindow extends PopupWindow {
    private DatePicker datePicker;

    public BirthDaySelelctPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        Button ensure = new Button(context);
        // The id lets a listener shared with other views tell this button apart.
        ensure.setId(R.id.ihttb_right);
        ensure.setText(R.string.ensure);
        ensure.setOnClickListener(itemsOnClick);
        content.addView(ensure);
        datePicker = new DatePicker(context);
        content.addView(datePicker);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the window takes focus; the transparent drawable gives it a background
        // without covering the white content.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public DatePicker getDatepickerBirthday() {
        // Returns the picker shown in the popup, so its date is whatever the user has set at that
        // moment.
        return datePicker;
    }
}

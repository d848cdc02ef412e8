/*
 * Builds a full-width popup of three stacked buttons, each created through the button helper. The
 * album and camera buttons share the caller's listener, which has to tell them apart by id. The
 * cancel button, R.id.btn_cancel, has its own listener that dismisses the popup and never reaches
 * the caller. This code does not close the window after the album or camera choice.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

/**
 * Bottom popup to pick the avatar source: album (R.id.btn_album) or camera
 * (R.id.btn_photo_graph); both go to the given listener, cancel just closes it.
 */
public class CoverSelelctPopupWindow extends PopupWindow {

    public CoverSelelctPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The first two labels are literal strings, while the cancel label comes from resources.
        content.addView(button(context, R.id.btn_album, "从相册选择", itemsOnClick));
        content.addView(button(context, R.id.btn_photo_graph, "拍照", itemsOnClick));
        content.addView(button(context, R.id.btn_cancel, context.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without calling the caller's listener.
                dismiss();
            }
        }));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Creates one button with the given id, label and listener; the order of the addView calls
     * sets their order on screen.
     */
    private static Button button(Activity context, int id, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}

/*
 * Maps a film classification code to a label string and a color by building resource names from a
 * prefix plus the lowercased code and looking them up by name in the app package at runtime. For
 * example, type "A" looks up the string iconf_film_classify_a and the color color_film_classify_a.
 * getIdentifier returns 0 for a missing name, which these methods treat as not found.
 */
package com.quanonix.ticket.common.util;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.base.TicketBaseApplication;

public class FilmClassifyUtils {

    public static final String ICON_PREFIX = "iconf_film_classify_";
    public static final String COLOR_PREFIX = "color_film_classify_";


    public static void setClassifyText(TextView text, String type) {
        if (null == text) return;
        // An empty type returns before the view is touched, so its visibility, text and color stay
        // as they were.
        if (StringUtils.isNullOrEmpty(type)) {
            return;
        }
        text.setVisibility(View.VISIBLE);
        String className = ICON_PREFIX + type.toLowerCase();
        String colorName = COLOR_PREFIX + type.toLowerCase();
        int classId = TicketBaseApplication.getRes().getIdentifier(className, "string", TicketBaseApplication.getInstance().getPackageName());
        // Text and color are set only for resources that exist, so a view whose type is unknown
        // shows but keeps its previous text or color.
        if (classId != 0) text.setText(classId);
        int colorId = TicketBaseApplication.getRes().getIdentifier(colorName, "color", TicketBaseApplication.getInstance().getPackageName());
        if (colorId != 0) text.setTextColor(TicketBaseApplication.getRes().getColor(colorId));
    }

    public static int getClassifyStringId(String type) {
        if (StringUtils.isNullOrEmpty(type)) {
            // An empty type maps to the empty_string resource id, or 0 if that name is absent.
            return TicketBaseApplication.getRes().getIdentifier("empty_string", "string", TicketBaseApplication.getInstance().getPackageName());
        }
        String className = ICON_PREFIX + type.toLowerCase();
        return TicketBaseApplication.getRes().getIdentifier(className, "string", TicketBaseApplication.getInstance().getPackageName());
    }

    public static int getClassifyColorId(String type) {
        int colorId = TicketBaseApplication.getRes().getIdentifier("transparent", "color", TicketBaseApplication.getInstance().getPackageName());
        if (StringUtils.isNullOrEmpty(type)) {
            return TicketBaseApplication.getRes().getColor(colorId);
        }
        String colorName = COLOR_PREFIX + type.toLowerCase();
        colorId = TicketBaseApplication.getRes().getIdentifier(colorName, "color", TicketBaseApplication.getInstance().getPackageName());
        if (colorId != 0) return TicketBaseApplication.getRes().getColor(colorId);
        // colorId is 0 here, so an unknown type yields 0, which as a color int is fully
        // transparent.
        return colorId;
    }


}

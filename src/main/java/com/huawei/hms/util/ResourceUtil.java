/*
 * Resolves Android resources by name against the package of the context stored by init. init must
 * run before any other method, because each one reads the static context and packageName. The
 * getters first look up a numeric id with getIdentifier and then load the resource, turning a null
 * string into an empty one.
 */
package com.huawei.hms.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ResourceUtil {
    private static Context context;
    private static String packageName;

    public static Context getContext(){
        return context;
    }

    public static void init(Context context) {
        ResourceUtil.context = context;
        ResourceUtil.packageName = context.getPackageName();
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the package.
     */
    public static int getLayoutId(String layoutName) {
        return context.getResources().getIdentifier(layoutName, "layout", packageName);
    }

    public static int getViewId(String viewName) {
        return context.getResources().getIdentifier(viewName, "id", packageName);
    }

    public static int getDrawableId(String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", packageName);
    }

    public static int getStringId(String stringName) {
        return context.getResources().getIdentifier(stringName, "string", packageName);
    }

    public static String getString(String stringName) {
        String tmp = context.getResources().getString(getStringId(stringName));
        if (tmp == null) {
            tmp = "";
        }
        return tmp;
    }

    public static String getFormattedString(String stringName, Object... args) {
        // args fill the string's format specifiers; for example, "%1$d items" with 3 gives "3
        // items".
        String tmp = context.getResources().getString(getStringId(stringName), args);
        if (tmp == null) {
            tmp = "";
        }
        return tmp;
    }

    public static Drawable getDrawable(String drawableName) {
        return context.getResources().getDrawable(getDrawableId(drawableName));
    }

}

/*
 * Changes the status bar of an Activity: makes it transparent or translucent, sets its color, and
 * switches its icons to dark. applyDarkStatusBar tries two reflection-based paths, then the
 * platform flag, and returns a code from 0 to 3 for the path that worked. applyStatusBarMode and
 * clearStatusBarMode take that same code to reapply or undo that path, so callers keep the code
 * returned by the first call. The reflection helpers catch every exception and report failure by
 * returning false.
 */
package com.norrerel.watlas.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ali.yulebao.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 要求android版本>=4.4 才能起作用（即sdk版本 >=19)
     *
     * @param activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity activity) {
        // From API 21 the translucent flag is cleared, the layout is extended under the status
        // bar, and the window draws the bar itself in transparent; setStatusBarColor only takes
        // effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is
        // cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色 透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 only the translucent flag exists, so the system gives the bar its
            // own translucent tint; below 19 nothing is changed.
            final Window window = activity.getWindow();
            //设置状态为颜色为 透明
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * color is a color resource id, not a color value, because it is resolved through
     * getResources().getColor; below API 21 the call does nothing.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        LogUtils.debug("Mira", "version: " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(color));
        }
    }

    /************* 6.0统一采用了google的变色方案 Dark Mode  start*******************/

    /**
     * 将状态栏图标切换为深色，适用于6.0及以上
     *
     * @param activity
     * @return 0 未处理，1 MIUI，2 Flyme，3 系统方案
     */
    public static int applyDarkStatusBar(Activity activity) {
        // The paths are tried in a fixed order: setMiuiStatusBarDark, then setMeizuStatusBarDark,
        // falling through only when reflection fails, and the platform flag last.
        // setSystemUiVisibility sets the whole flag word, so flags set earlier on the decor view
        // are replaced by this single flag.
        if (Build.VERSION.SDK_INT >= 23) {
            if (StatusBarUtil.setMiuiStatusBarDark(activity.getWindow(), true)) {
                return 1;
            } else if (StatusBarUtil.setMeizuStatusBarDark(activity.getWindow(), true)) {
                return 2;
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return 3;
            }
        }
        // Below API 23 the window is not touched and 0 is returned.
        return 0;
    }

    /**
     * 此处采用applyDarkStatusbar
     *
     * @param activity
     * @param mode
     */
    public static void applyStatusBarMode(Activity activity, int mode) {
        // The mode codes match applyDarkStatusBar's return values; 0 or any unknown code does
        // nothing.
        if (mode == 1) {
            setMiuiStatusBarDark(activity.getWindow(), true);//小米适配
        } else if (mode == 2) {
            setMeizuStatusBarDark(activity.getWindow(), true); //魅族适配
        } else if (mode == 3) {
            // The light status bar flag only exists from API 23, hence the version check on the
            // platform path.
            if (Build.VERSION.SDK_INT >= 23) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //android6.0以后可以对状态栏文字颜色和图标进行修改
            }
        }
    }

    /**
     * 此处采用applyDarkStatusbar
     *
     * @param activity
     * @param mode
     */
    public static void clearStatusBarMode(Activity activity, int mode) {
        // Each code undoes its own path; code 3 resets visibility to SYSTEM_UI_FLAG_VISIBLE, which
        // is 0 and so drops every flag on the decor view.
        if (mode == 1) {
            setMiuiStatusBarDark(activity.getWindow(), false);//小米适配
        } else if (mode == 2) {
            setMeizuStatusBarDark(activity.getWindow(), false); //魅族适配
        } else if (mode == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//清除状态栏填充
        }
    }

    /**
     * 设置Flyme OS 状态栏深色浅色切换以及状态栏图标为深色和白色两種转换
     *
     * @return 是否成功
     */
    public static boolean setMeizuStatusBarDark(Window window, boolean dark) {
        // Returns true only when both fields were found and the changed attributes were applied to
        // the window.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams fWindowMgrParams = window.getAttributes();
                // If either field does not exist on this system, the NoSuchFieldException is
                // caught and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlag.setAccessible(true);
                // The flag is a static constant, so it is read with a null receiver, while
                // meizuFlags is read from this window's params instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlag.getInt(fWindowMgrParams);
                // Only the flag bit changes: with value 0b0100 and bit 0b0001, dark gives 0b0101
                // and light gives 0b0100 again.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlag.setInt(fWindowMgrParams, value);
                // The params are changed in place, and setAttributes is needed for the window to
                // apply them.
                window.setAttributes(fWindowMgrParams);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置MIUI 状态栏深色浅色切换以及状态栏图标为深色和白色两種转换
     *
     * @param window
     * @param dark
     * @return 是否成功
     */
    public static boolean setMiuiStatusBarDark(Window window, boolean dark) {
        // Returns true only when the class, field and method were all found and the invoke did not
        // throw.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Class.forName throws when this class does not exist on the system, which ends in
                // the catch and a false result.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is read as a static value; for static fields getInt ignores the object
                // it is given.
                darkModeFlag = field.getInt(layoutParams);
                // The flag is passed as the second argument in both cases, and the first argument
                // switches between the flag for dark and 0 for light.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
    /************* 6.0统一采用了google的变色方案 Dark Mode  end *******************/
}

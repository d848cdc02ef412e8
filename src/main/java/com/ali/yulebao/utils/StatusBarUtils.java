/*
 * Makes the status bar transparent and picks dark or light status-bar icons and text, then applies
 * vendor-specific variants for Xiaomi and Meizu devices. Public settings are used on Lollipop and
 * later, and the translucent flag on KitKat. The vendor hooks are reached only through reflection,
 * so on builds without them the lookups fail and the exceptions are caught and printed or ignored,
 * leaving the window as the standard step set it.
 */
package com.ali.yulebao.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 设置透明状态栏和状态栏文字色值
     *
     * @param activity     访问Activity
     * @param isBlack  是否使用深色状态栏文字
     * @return 始终返回true
     */
    public  static boolean setStatusBarDarkMode(Activity activity ,boolean isBlack ) {
        Window window = activity.getWindow();

        // Both branches clear the translucent flags, let content lay out under the status bar, and
        // enable FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs before it has
        // any effect. They differ only in whether SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isBlack) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            else {
                // The light status-bar bit is cleared by the setSystemUiVisibility call below,
                // which omits it when light text is requested.
                window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // A transparent colour lets the content laid out behind the bar show through.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4版本将状态栏设置为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        // The vendor step runs after the standard one, so on those devices their mechanism is
        // applied on top of the flags set above.
        if (isXiaomiDevice()) {
            setMiuiStatusBarDarkMode(activity, isBlack);
        } else if (isMeizuDevice()) {
            setStatusBarDarkModeLegacy(activity, isBlack);
        }

        return true;
    }

    /**
     * 计算颜色的亮度
     * @param color 颜色
     * @return  亮度
     */
    private static int luminance(int color) {
        // The channel weights 38, 75 and 15 sum to 128, so shifting right by 7 divides by 128 and
        // keeps the result in 0..255. White (0xFFFFFF) gives 255; pure red (0xFF0000) gives 255*38
        // >> 7 = 75.
        return (((color & 0xFF0000) >> 16) * 38 + ((color & 0xFF00) >> 8) * 75 + (color & 0xFF) * 15) >> 7;
    }

    /**
     * 判断颜色的亮度是否比MIN_LUMINANCE低
     * @param color 颜色
     * @return  是否
     */
    private static boolean isLuminanceBelow(int color, int MIN_LUMINANCE) {
        return luminance(color) < MIN_LUMINANCE;
    }

    /**
     * 判断当前设备是否是Lollipop之后的版本
     */
    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }


    /**
     * 设置魅族状态栏图标的深色模式
     * @param dark  是否使用深色图标
     */
    private static void setStatusBarDarkModeLegacy(Activity activity, boolean dark){
        // Passes disableFlag as true, so when the reflective call is not taken, the window-flag
        // route in setDarkIconViaActivity's else branch may run.
        setDarkIconViaActivity(activity, dark, true);
    }

    @TargetApi(23)
    private static void setLightStatusBarFlag(View decor, boolean lightStatusBar) {

        try {
            // The constant is read by name through reflection rather than referenced directly. If
            // View has no such field, NoSuchFieldException is caught and printed and nothing
            // changes.
            final String SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = "SYSTEM_UI_FLAG_LIGHT_STATUS_BAR";
            Class<View> viewClassType = View.class;
            Field decl = viewClassType.getField(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            int lightStatusBarFlag = decl.getInt(null);

            int sysUiInfo = decor.getSystemUiVisibility();
            // Only that one bit is set or cleared, so other system-UI bits already on the decor
            // view are kept.
            if (lightStatusBar) {
                sysUiInfo |= lightStatusBarFlag;
            } else {
                sysUiInfo &= ~lightStatusBarFlag;
            }
            // Writing only when the value changed avoids a redundant setSystemUiVisibility call.
            if (sysUiInfo != decor.getSystemUiVisibility()) {
                decor.setSystemUiVisibility(sysUiInfo);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static void setDarkIconFlag(Window window, boolean dark) {
        // Lollipop and later use the light-status-bar bit; older versions fall back to the
        // Meizu-specific layout-params flag.
        if (isLollipopOrLater()) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setLightStatusBarFlag(decorView, dark);
            }

        } else {
            setMeizuFlag(window.getAttributes(), "MEIZU_FLAG_DARK_STATUS_BAR_ICON", dark);
        }
    }

    private static void setDarkIconViaActivity(Activity activity, boolean dark, boolean disableFlag) {
        if (activity == null) {
            return;
        }

        try {
            // getMethod throws NoSuchMethodException when Activity has no public
            // setStatusBarDarkIcon(boolean), and that exception is only printed here.
            Method m = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
            if (m != null) {
                m.invoke(activity, dark);

            } else {
                if (disableFlag)
                    setDarkIconFlag(activity.getWindow(), dark);
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static boolean isXiaomiDevice() {
        // An exact, case-sensitive comparison with the manufacturer string.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    private static boolean isMeizuDevice() {
        return "Meizu".endsWith(Build.MANUFACTURER);
    }

    private static boolean setMeizuFlag(WindowManager.LayoutParams params, String txtMemberStr, boolean flagValue) {
        boolean rst = false;
        try {
            // The named field's int value is used as a bit mask that is set into or cleared from
            // the meizuFlags field. Any Throwable, such as either field being absent, gives false.
            Field memberField = params.getClass().getDeclaredField(txtMemberStr);
            memberField.setAccessible(true);
            int bits = memberField.getInt(params);

            Field meizuFlags = params.getClass().getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int lastBits = meizuFlags.getInt(params);

            int newBits = flagValue ? (lastBits | bits) : (lastBits & (~bits));
            // The method returns true only when the bits actually changed.
            if (lastBits != newBits) {
                meizuFlags.setInt(params, newBits);
                rst = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return rst;
    }

    private static  boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        if (activity != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkmode) { // 黑色字体
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // and passing 0 with the flag as the mask clears only that bit.
                    extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                } else {//清除黑色字体
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
                }
                // Reached only when every reflective step succeeded; a null activity or any
                // exception leaves the result false.
                result = true;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}

/*
 * A process-wide singleton that bundles Android UI helpers (toasts, activity launches with a slide
 * animation, hiding the keyboard, sizing a ListView, a resend countdown) with string, regex and
 * collection checks. Most callers reach the instance methods through getInstance(); a few helpers
 * are static. Shared state ties some calls together. restartCount drives the two-press exit:
 * showToastThenKill increments it and showExitTip resets it after 2 seconds. The static
 * lastClickTime gates isDoubleClick, and showToastThenKill, showToast, showToastOrResource and
 * showToastById all end in showToastText, which reuses one lazily built Toast. Many methods use
 * isEmpty as their shared test for null or blank input.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.log.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppHelper {


    /**
     * 电话号码正则表达式
     */
    public static final String PHONE_PATTERN = "^1[1-9]\\d{9}$";
    /**
     * 身份证号码正则表达式
     */
    public static final String ID_CARD_PATTERN = "^(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z]$)";
    /**
     * 日志标签
     */
    private static final String TAG = "b";


    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private AppHelper() {
    }

    /**
     * 获取AppHelper单例（静态内部类方式）
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes the holder class on the first getInstance() call, so the instance is
         * created once and only when first needed.
         */
        private static AppHelper instance = new AppHelper();
    }

    public static AppHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Read and written by showToastThenKill and reset to 0 by the background thread in
     * showExitTip.
     */
    public int restartCount = 0;

    /**
     * 第一次调用显示退出提示，2秒内再次调用则退出app（退出本进程）
     */
    public void showToastThenKill(Context context, String exitTip) {
        if (context == null) {
            return;
        }
        // The first call raises the count to 1 and shows the tip. A second call within the
        // 2-second reset window raises it to 2 and kills the process. Once the reset has run, the
        // cycle starts over.
        restartCount++;
        if (restartCount < 2) {
            showExitTip(context,exitTip);
        } else {
            //强行杀掉进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }


    }

    /**
     * Static, so one timestamp is shared by all callers. It starts at 0, so the first call sees a
     * very large gap and returns false.
     */
    private static long lastClickTime;

    /**
     * 两次点击间隔不能少于800ms
     */
    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Only a gap greater than 0 and less than 800 ms counts. A repeat in the same millisecond
        // gives 0, which is not treated as a double click. On true the stored time is not updated,
        // so with a last click at 1000 a click at 1500 is rejected, and a click at 1800 is
        // accepted and becomes the new reference.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Android中的相册剪切
     */
    public static void startCrop(Activity activity, Uri photoUri, int requestCode, boolean isAvatar) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        // The avatar crop uses a 1:1 box, writes a 200x200 PNG to the avatar crop file and does
        // not return bitmap data. The other branch leaves the aspect ratio free and writes to the
        // general crop file.
        if (isAvatar) {
            intent.putExtra("aspectX", 1);  // 裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);   // 输出图片大小
            intent.putExtra("outputY", 200);

            //允许缩放
            intent.putExtra("scale", true);
            //不以bitmap返回
            intent.putExtra("return-data", false);
            //输出到文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(CameraFiles.getAvatarCropFile()));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
        } else {
            //允许缩放
            intent.putExtra("scale", "true");
            //输出到文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(CameraFiles.getCropFile()));
        }
        // No bundle and finish=false, so the caller stays alive and gets the crop result in
        // onActivityResult under requestCode.
        startActivityWithAnim(activity, intent, null, requestCode, false);

    }

    /**
     * 打开新的Activity，显示切换动画
     */
    public static void startActivityWithAnim(Activity activity, Intent intent, Bundle bundle, int requestCode, boolean finish) {
        // Bundle extras are merged into the intent before launch, so they reach the target
        // activity.
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            // Finishing happens after the launch call, so the new activity is already requested
            // before this one closes.
            activity.finish();
        }
        // The push-left pair is applied after both startActivityForResult and finish, so it
        // animates this transition.
        activity.overridePendingTransition(AppResources.AnimRes.push_left_in, AppResources.AnimRes.push_left_out);
    }


    /**
     * 以浏览器方式打开 Intent（添加 BROWSABLE 类别并清除组件与选择器）
     */
    public static void startBrowser(Intent intent, Context currentActivity) {
        if (intent == null || currentActivity == null) {
            return;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the explicit component, and on API 15 and up the selector, makes Android
        // resolve the intent by action, data and the BROWSABLE category instead of a fixed target.
        intent.setComponent(null);
        // 特殊的版本适应
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        currentActivity.startActivity(intent);
    }


    /**
     * Prefixes exitTip with the exit_tip string resource and shows it. A background thread then
     * sleeps 2 seconds and resets restartCount, which sets the window in showToastThenKill. If the
     * sleep is interrupted, the reset runs at once.
     */
    private void showExitTip(Context context,String exitTip) {
        showToastText(TicketBaseApplication.getStr(AppResources.StringRes.exit_tip)+exitTip);
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                restartCount = 0;
            }
        }.start();
    }


    /**
     * <强制刷新ObservableField值 — 在同一个 ObservableField 中设置两次*><br>
     * 以下情况经常发生赋值不触发改变问题，—— 原因是新值与旧值 equals 时不会触发改变
     * <p>
     * 1. 常量的值 equals 自身赋值
     * 2. 变量的值 equals 自身赋值
     */
    public void refreshField(ObservableField<String> observableField, String subAliasName) {
        // Null input is ignored. Observers get two notifications, first null and then the new
        // value, so they briefly see null.
        if (observableField != null) {
            observableField.set(null);
            observableField.set(subAliasName);
        }
    }


    /**
     * 优先 使用 String，如果为空则使用toastStrResId
     *
     * @param toastStr          优先显示
     * @param toastStrResId     使用 resId
     */
    public void showToastOrResource(Context context, String toastStr, int toastStrResId) {
        // isEmpty also treats whitespace-only text as empty, so "  " falls through to the string
        // resource.
        if (!isEmpty(toastStr)) {
            showToast(context,toastStr);
        } else {
            showToast(context,context.getString(toastStrResId));
        }
    }


    /**
     * 仅仅显示Toast
     */
    public void showToast(Context context, String info) {
        // context is not used; the toast is built from the application instance.
        showToastText(info);
    }


    /**
     * Built once by showToastText and then reused, so a new message replaces the text of the same
     * toast instead of queuing another one.
     */
    Toast toast = null;
    TextView toastTextView = null;
    /**
     * 仅仅显示Toast
     */
    public void showToastText(String info) {
        // On first use toast_layout is inflated and its TextView is looked up by
        // android.R.id.message, so that layout must hold a TextView with that id.
        if (toast==null){
            toast = new Toast(TicketBaseApplication.getInstance());
            LayoutInflater inflater = (LayoutInflater) TicketBaseApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(AppResources.LayoutRes.toast_layout, null);
            toastTextView = (TextView) view.findViewById(android.R.id.message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        toastTextView.setText(info);
        toast.show();
    }

    /**
     * 显示字符串资源
     */
    public void showToastById(int toastStrResId) {
        showToastText(TicketBaseApplication.getStr(toastStrResId));
    }

    public DisplayMetrics getDisplayMetrics(Activity activity) {
        // Null for a null activity; otherwise the default display's metrics are copied into a new
        // object.
        if (activity == null) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dipToPx(int dip, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. With dip=10
        // and density 2.75: 27.5 + 0.5 = 28.0, giving 28.
        return (int) (dip * scale + 0.5f);
    }


    /**
     * 将 strOrigin 中的 {tag0}、{tag1}…… 依次替换为 list 中对应下标的元素<br/>
     * 注意：会根据 列表 list 的 大小 进行替换
     */
    public String replaceIndexedPlaceholders(String strOrigin, String tag, List<String> list) {
        if (null == strOrigin) return null;
        if ("".equals(strOrigin)) return strOrigin;
        // Null input gives null; empty text or a null or empty list returns the text unchanged.
        if (null == list || list.isEmpty()) return strOrigin;
        for (int i = 0; i < list.size(); i++) {
            // The placeholder is "{" + tag + index + "}", and every occurrence is replaced. With
            // tag "t" and list ["a","b"], "{t0}-{t1}" becomes "a-b". Placeholders whose index is
            // not below list.size() are left as they are. Replacement runs in index order, so a
            // value inserted at index 0 that contains "{t1}" is itself replaced in the next step.
            strOrigin = strOrigin.replace("{" + tag + i + "}", list.get(i));
        }
        return strOrigin;
    }

    /**
     * Set按照指定分隔字符分割
     */
    public Set<String> splitToSet(String str, String separator) {
        String[] strArr = splitToArray(str, separator);
        // Null for null or empty input. Duplicates collapse into one entry, and the original order
        // is not kept.
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        Set<String> phoneSet = new HashSet<>(Arrays.asList(strArr));
        return phoneSet;
    }

    /**
     * String按照指定分隔字符分割
     * eg:a|b|c
     */
    public String[] splitToArray(String str, String separator) {
        if (str == null || str.equals("")) {
            return null;
        }
        // String.split reads separator as a regular expression, so a literal "|" must be passed as
        // "\\|". Trailing empty pieces are dropped.
        return str.split(separator);
    }


    public boolean isEmpty(Object value) {
        if (null == value) {
            return true;
        }
        // Only an empty String equals "", so this short-cuts the most common case before the type
        // checks.
        if ("".equals(value)) {
            return true;
        }
        if (value instanceof String) {
            String result = (String) value;
            // trim() removes leading and trailing characters up to and including the space
            // character, so whitespace-only text counts as empty.
            if ("".equals(result.trim())) {
                return true;
            }
        }

        // Primitive arrays are not Object[], so each primitive element type needs its own cast to
        // read its length.
        if (value.getClass().isArray()) {

            if (value instanceof Object[]) {
                return ((Object[]) value).length == 0;
            }

            if (value instanceof boolean[]) {
                return ((boolean[]) value).length == 0;
            }

            if (value instanceof byte[]) {
                return ((byte[]) value).length == 0;
            }

            if (value instanceof short[]) {
                return ((short[]) value).length == 0;
            }

            if (value instanceof char[]) {
                return ((char[]) value).length == 0;
            }

            if (value instanceof int[]) {
                return ((int[]) value).length == 0;
            }

            if (value instanceof float[]) {
                return ((float[]) value).length == 0;
            }

            if (value instanceof long[]) {
                return ((long[]) value).length == 0;
            }

            if (value instanceof double[]) {
                return ((double[]) value).length == 0;
            }
        }

        // Collections are empty when they hold no elements.
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }

        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }

        if (value instanceof Set) {
            return ((Set<?>) value).isEmpty();
        }

        // A Bitmap counts as empty once it is recycled.
        if (value instanceof Bitmap) {
            return isBitmapEmpty((Bitmap) value);
        }

        // Any other non-null object is treated as not empty.
        return false;
    }

    public boolean isBitmapEmpty(Bitmap bitmap) {

        return bitmap == null || bitmap.isRecycled();
    }

    public void hideKeyboard(Activity atc) {
        // Returns silently when no view has focus or the focused view is not attached to a window,
        // since there is no token to pass.
        if (atc == null || atc.getCurrentFocus() == null || atc.getCurrentFocus().getWindowToken() == null) {
            return;
        }

        InputMethodManager imManager = (InputMethodManager) atc.getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.hideSoftInputFromWindow(atc.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }



    /**
     * 使用正则表达式判断是否匹配
     */
    private boolean matchesRegex(String pattern, String toMatch) {
        // The pattern is compiled on every call. matches() requires the whole input to match, not
        // just a substring.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(toMatch);
        return m.matches();
    }


    public boolean isEqual(String str1, String str2) {
        return str1.equals(str2);
    }

    /**
     * 判断 数字字符串是否相邻，eg:1、2、3、4、5
     */
    public boolean isSerialDigits(String s) {
        // Null, empty and one-character strings return true, because the loop needs at least two
        // characters. For example "1234" and "4321" give true, "123432" gives false (it goes up
        // and then down), and "135" gives false (a step of 2).
        Boolean result = true;
        if (s != null) {
            // 用于排除 123432 / 543234 这类的数字
            Boolean hasPlus1 = false;
            Boolean hasMinus1 = false;
            int len = s.length();
            int i = 0;
            while (i < len - 1) {
                // pre is the character at i; i is then advanced, so next is the character right
                // after it.
                String pre = s.substring(i, ++i);
                String next = s.substring(i, i + 1);
                if (isNumeric(pre) && isNumeric(next)) {
                    int i_pre = Integer.parseInt(pre);
                    int i_next = Integer.parseInt(next);
                    // Steps must be exactly one up or one down. The two flags make sure the whole
                    // string moves in one direction only.
                    if (i_pre + 1 == i_next || i_pre - 1 == i_next) {
                        if (i_pre + 1 == i_next) {
                            hasPlus1 = true;
                            if (hasMinus1) {
                                //判断是否 出现即递增又递减
                                result = false;
                                break;
                            }
                        } else {
                            hasMinus1 = true;
                            if (hasPlus1) {
                                //判断是否 出现即递增又递减
                                result = false;
                                break;
                            }
                        }


                    } else {
                        // 9~0, 0~9 都 OK
                        if (i_pre == 9 && i_next == 0 || i_next == 9 && i_pre == 0) {

                        } else {
                            result = false;
                            break;
                        }

                    }
                } else {
                    // Any non-digit among the compared characters ends the check with false.
                    result = false;
                    break;
                }

            }

        }

        return result;
    }

    public Boolean isNumeric(String str) {
        // Null or blank text is not numeric.
        if (isEmpty(str)) {
            return false;
        }

        // Scans from the end. Character.isDigit also accepts non-ASCII Unicode digits; signs,
        // spaces and dots are rejected.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否为手机号，手机号码范围暂时不判断
     * 使用正则表达式实现
     */
    public boolean isPhoneNumber(String ptn) {
        if (ptn == null) {
            // Pattern.matcher throws on null, so null is answered directly with false.
            return false;
        } else {
            return matchesRegex(PHONE_PATTERN, ptn);
        }
    }

    /**
     * 11位手机号中间四位替换为*
     */
    public String maskPhoneNumber(String str) {
        String strText;
        if (str == null) {
            return "";
        } else if (str.length() == 11) {
            char[] arrayChar = str.toCharArray();
            for (int i = 3; i < 7; i++) {
                arrayChar[i] = '*';
            }
            strText = String.valueOf(arrayChar);
        } else {
            strText = "";
        }
        return strText;
    }

    /**
     * 删除字符串中的第一位，并不足4位补0 String
     */
    public String stripFirstAndPad(String str) {
        // Null or blank input gives "".
        if (isEmpty(str)) {
            return "";
        }

        // Drops the first character and left-pads the rest with zeros to 4 characters when 1 to 3
        // remain: "A12" becomes "12" and then "0012". A remainder of 0 or of 4 or more characters
        // is returned as it is, so "X" gives "".
        String tmp = str.substring(1, str.length());
        switch (tmp.length()) {
            case 3:
                tmp = "0" + tmp;
                break;
            case 2:
                tmp = "00" + tmp;
                break;
            case 1:
                tmp = "000" + tmp;
                break;
        }
        return tmp;
    }

    /**
     * 判断是否为邮箱正确格式
     */
    public boolean isEmail(String email) {
        String pattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pat = Pattern.compile(pattern);
        Matcher mat = pat.matcher(email);

        return mat.matches();
    }


    /**
     * 可变长度参数，删除source中的strs
     */
    public String removeSubstrings(String source, String... strsToRem) {
        String result = new String(source);
        // With no arguments the varargs array has length 0, so isEmpty returns true and an
        // unchanged copy comes back.
        if (isEmpty(strsToRem)) {
            return result;
        }
        for (String str : strsToRem) {
            if (str != null) {
                // Each string is removed in one non-repeating pass, in argument order. "aabb" with
                // "ab" removed gives "ab", because the new "ab" formed by the join is not removed
                // again.
                result = result.replace(str, "");
            }
        }
        return result;
    }

    /**
     * 判断字符串是否是纯数字
     */
    public boolean isAllDigits(String str) {
        if (str == null) {
            return false;
        } else {
            // The * makes the empty string match, so "" returns true. Only ASCII digits are
            // accepted, which is stricter than isNumeric.
            String pattern = "^[0-9]*$";
            return matchesRegex(pattern, str);
        }


    }

    /**
     * 判断是否为身份证号码
     */
    public boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        } else {
            return matchesRegex(ID_CARD_PATTERN, idCard);
        }

    }

    /**
     * 合并数组
     */
    public Object[] concatArrays(Object[] source, Object... others) {
        // The result holds source followed by others, for example [1,2] plus 3 gives [1,2,3]. Only
        // element references are copied.
        Object[] result = new Object[source.length + others.length];

        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }

        for (int j = source.length; j < source.length + others.length; j++) {
            result[j] = others[j - source.length];
        }

        return result;

    }


    /**
     * 获取手机屏幕尺寸
     */
    public Point getScreenSize(Activity act) {
        Point szScreen;

        szScreen = new Point();
        // Width and height in pixels come from the activity's resource display metrics.
        szScreen.set(act.getResources().getDisplayMetrics().widthPixels, act.getResources().getDisplayMetrics().heightPixels);

        return szScreen;
    }

    @Nullable
    public static DisplayMetrics getScreenMetrics() {
        // Any exception, for example when the application instance is not available, is logged and
        // turned into null, so callers must check for null.
        try {
            return TicketBaseApplication.getInstance().getResources().getDisplayMetrics();
        } catch (Exception e) {
            Logger.errorWithException(TAG, e);
            return null;
        }
    }

    /**
     * Returns -1 when the list or its adapter is missing. Otherwise it sets the list's layout
     * height to the sum of its items plus dividers and returns that height. With 3 items of 40 px
     * and a 2 px divider: 120 + 2*2 = 124. List padding is not added.
     */
    int computeListViewHeight(ListView listView, boolean useMeasuredHeight) {
        if (listView == null) {
            return -1;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int totalHeight = 0;
        int adapterCount = adapter.getCount();
        for (int i = 0; i < adapterCount; i++) {
            // The adapter builds a fresh view for every item, with no recycled view, so the cost
            // grows with the item count.
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports the height it wants
            // with no limit.
            listItem.measure(0, 0); // 计算子项的宽高
            if (useMeasuredHeight) {
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            } else {
                totalHeight += listItem.getHeight(); // 统计所有子项的总高度
            }

        }
        // There are adapterCount - 1 dividers between items. With no items, no divider height is
        // added.
        totalHeight = totalHeight + listView.getDividerHeight() * Math.max(adapterCount - 1, 0); //+分隔的高度

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight;
        listView.setLayoutParams(layoutParams); // 重新设置ListView的高度
        return layoutParams.height;
    }

    /**
     * 根据其内容动态设置其高度(考虑 单个子view 的 measure 的 高度)
     */
    public int fitListViewHeight(ListView listView) {
        // Passes true, so each item's measured height is summed.
        return computeListViewHeight(listView, true);
    }

    /**
     * 根据其内容动态设置其高度(同样使用 单个子view 的 measure 的 高度)
     */
    public int wrapListViewHeight(ListView listView) {
        // The same call as fitListViewHeight, so both give the same result.
        return computeListViewHeight(listView, true);
    }

    /**
     * Sets a fixed height directly and returns it.
     */
    public int setListViewHeight(ListView listView, int newHeight) {
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = newHeight;
        listView.setLayoutParams(layoutParams); // 重新设置ListView的高度
        return layoutParams.height;
    }

    /**
     * 用于 任意的map变量参数map解析，比如：字符串 a=b;c=d，其中entrySpliter = ;、kvSpliter = =
     *
     * @param entrySpliter 键值对的分隔符
     * @param kvSpliter    键值对里面的=
     */
    public Map<String, String> parseToMap(String src, String entrySpliter, String kvSpliter) {
        if (isEmpty(src)) {
            // Null or blank text gives null. Both separators are passed to String.split, so they
            // are regular expressions.
            return null;
        }
        String[] entries = src.split(entrySpliter);
        // Text made only of separators splits into a zero-length array, for example ";;" with ";",
        // and also gives null.
        if (isEmpty(entries)) {
            return null;
        }
        Map<String, String> dictMap = new HashMap<>();
        for (String entry : entries) {
            if (isEmpty(entry)) {
                continue;
            }
            String[] kv = entry.split(kvSpliter);

            // Entries without a separator are dropped. So is "k=", because split removes the
            // trailing empty value and leaves one piece. For duplicate keys the later entry wins.
            if (kv.length == 2) {
                dictMap.put(kv[0], kv[1]);
            } else if (kv.length > 2) {

                //值含有内部的kvSpliter的情况，剩余部分以=重新拼接作为值
                String value = "";
                // The extra pieces are rejoined with a literal "=" whatever kvSpliter is. So
                // "a=b;c=d=e" with ";" and "=" gives {a=b, c=d=e}.
                for (int i = 1; i < kv.length; i++) {
                    if (isEmpty(value)) {
                        value = kv[i];
                    } else {
                        value = value + "=" + kv[i];
                    }

                }
                dictMap.put(kv[0], value);
            }
        }
        return dictMap;

    }


    /**
     * 判断字符串内的所有字符是否是都相同的
     */
    public boolean isAllSameChar(String s) {
        Boolean result = false;
        // A single character gives true, "aaa" gives true and "aab" gives false.
        if (s != null && s.length() > 0) {
            int len = s.length();
            result = true;
            int i = 0;
            // A null or empty s skips this block, and false is returned.
            String cmp = s.substring(i, ++i);//第一个元素
            while (i < len) {
                String next = s.substring(i, ++i);
                if (!cmp.equals(next)) {
                    result = false;
                    break;
                }

            }

        }
        return result;
    }

    /**
     * 使用正则表达式:检查手机号码是否正确
     */
    public boolean isMobileNumber(String mobiles) {
        // The whole input must be 11 characters: "1", one character from the bracket class, then
        // nine digits. The second-digit set is narrower than in PHONE_PATTERN.
        Pattern p = Pattern.compile("^[1][3,4,5,8][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 判断是否是数字、字母组合
     */
    public boolean isAlphanumeric(String str) {
        // One or more ASCII letters or digits across the whole string; the empty string fails.
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z]+");
        Matcher matcher = pattern.matcher(str);

        return matcher.matches();
    }

    /**
     * 判断是否英文字母、中文字符
     */
    public boolean isLettersOrChinese(String str) {
        // Only ASCII letters and characters from U+4E00 to U+9FA5 are accepted; digits, spaces and
        // punctuation fail.
        Pattern pattern = Pattern.compile("^[a-zA-Z\u4E00-\u9FA5]+$");
        Matcher matcher = pattern.matcher(str);

        return matcher.matches();


    }

    /**
     * EditText内 只能输入小数位数为decimalDigits位的规则
     */
    public InputFilter decimalDigitsFilter(final int decimalDigits) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion, which is always allowed; returning null keeps the
                // input as it is.
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                // The limit applies only when the text already has a dot with digits after it and
                // the cursor is past the dot. With dest "3." the split gives ["3"], so no limit
                // applies yet.
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1 && dstart > dValue.indexOf('.')) {
                    String dotValue = splitArray[1];
                    // Only input after the dot is limited. With decimalDigits=2 and dest
                    // "3.1", diff=0 and the input is accepted. With dest "3.12", diff=1, so one
                    // char is cut from the end of the inserted text.
                    int diff = dotValue.length() + 1 - decimalDigits;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };


    }

    /**
     * 格式化地址，将 | 替换为换行显示
     */
    public String replacePipesWithNewline(String address) {
        // Every "|" becomes a line break; null or blank input gives "".
        if (!isEmpty(address)) {
            return address.replace("|", "\n");
        }
        return "";
    }

    /**
     * 判断手机是否安装相应的软件
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 手机中存在 返回true 不存在返回false
     */
    public boolean isPackageInstalled(Context context, String pkgName) {
        if (!isEmpty(pkgName)) {
            List<PackageInfo> pInfo;
            // Scans every installed package and compares its package name exactly. A null or blank
            // name gives false without the scan.
            pInfo = context.getPackageManager().getInstalledPackages(0);
            // 一个PackageInfo对应一个应用程序
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {

                    if (pkgName.equals(pInfo.get(i).packageName)) {

                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 判断是否为支持的设备
     * （NX512J、NX510J、NX511J 不支持）
     *
     * @return <ul>
     * <li>true：支持</li>
     * <li>false：不支持</li>
     * </ul>
     */
    public boolean isSupportedDevice() {
        // False only when Build.MODEL exactly equals one of the three listed model strings
        // (case-sensitive); true for any other model.
        return ("NX512J".equals(Build.MODEL)
                || "NX510J".equals(Build.MODEL)
                || "NX511J".equals(Build.MODEL) ? false : true);
    }


    /**
     * 去除字符串两端不大于 trim 的字符
     *
     * @param trim eg: 0
     */
    public String trimChar(String str, char trim) {
        char[] strchar = str.toCharArray();
        int len = str.length(), st = 0;
        int end = len - 1;
        // Strips characters whose code is at or below trim, not only equal to it. With '0' (48),
        // spaces and "/" are stripped too. "00120" gives "12", and text made only of such
        // characters gives "".
        while ((st <= end) && (strchar[st] <= trim)) {
            st++;
        }
        while ((st <= end) && (strchar[end] <= trim)) {
            end--;
        }
        return ((st > 0) || (end < len)) ? str.substring(st, end + 1) : str;
    }


    /**
     * 产生一个min与max之间的随机数
     */
    public int randomInt(int min, int max) {
        Random random = new Random();
        // nextInt(max - min + 1) needs max >= min and yields 0..max-min. For example, min=1,
        // max=6 gives 0..5, and adding 1 gives 1..6.
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * Bundle转成Map<String,Object>
     */
    public static Map<String, Object> bundleToMap(Bundle bundle) {
        // A null bundle gives null. Values are put into the map as they come from the bundle, with
        // no copying.
        Map<String, Object> map;
        if (bundle != null) {
            map = new HashMap<>();
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                map.put(key, bundle.get(key));
            }
            return map;
        }
        return null;
    }




/**
 * 第1-4个，第5-8个，第9-12个......等每4个加一个 空格，最后一个不加
 */
public String formatWithSpaces(String colorCode) {
    if (colorCode != null) {

        // Spaces are removed first, so text that is already grouped is regrouped from scratch.
        colorCode = removeSpaces(colorCode);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < colorCode.length()) {
            sb.append(colorCode.charAt(i));
            i++;
            // A space follows each 4th character except the last one: "12345678" gives "1234 5678"
            // and "123456789" gives "1234 5678 9".
            if (i % 4 == 0 && i != colorCode.length()) {
                sb.append(' ');
            }
        }

        return sb.toString();


    }
    return null;

}

/**
 * 去除String中的空格
 */
public String removeSpaces(String colorCode) {
    if (colorCode == null) return null;
    // Only the ASCII space is removed; tabs and other whitespace remain.
    colorCode = colorCode.replace(" ", "");
    return colorCode;
}

/**
 * 重新发送倒计时
 *
 * @param duration      倒计时时长（秒），为空或无法解析时为60秒
 * @param canResend     倒计时结束后置为true
 * @param countDownTime 显示剩余秒数
 */
public CountDownTimer startCountdown(String duration, final ObservableBoolean canResend,
                                     final ObservableField<String> countDownTime) {
    // canResend must not be null and is cleared before the timer starts; countDownTime may be
    // null.
    canResend.set(false);
    // duration is in seconds, as the server sends it. If it is empty or does not parse as an int,
    // the 60000 ms default stays.
    long count = 60 * 1000;
    if (!StringUtils.isNullOrEmpty(duration)) {
        try {
            // Multiplying by 1000L does the math in long, so a large second count cannot overflow
            // int.
            count = Integer.parseInt(duration) * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    CountDownTimer timer = new CountDownTimer(count, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTime != null) {
                // Whole seconds are rounded down, so 59999 ms left shows "59s".
                countDownTime.set(String.valueOf(millisUntilFinished / 1000) + "s");
            }

        }

        @Override
        public void onFinish() {
            // Turns the resend option back on and replaces the countdown text with the resend
            // string.
            canResend.set(true);
            if (countDownTime != null){
                countDownTime.set(TicketBaseApplication.getStr(AppResources.StringRes.resend));
            }
        }

    }.start();
    // Returned so the caller can cancel it, for example when the screen closes.
    return timer;

}


    /**
     * 比较两个集合内容是否相同
     */
    public boolean isSameContent(List arr1, List arr2) {
        // Two empty or null lists give false, because both must be non-empty.
        if (!isEmpty(arr1) && !isEmpty(arr2)) {
            if (arr1.size() != arr2.size()) {
                return false;
            }
            for (int i = 0, j = arr2.size(); i < j; i++) {
                // Only membership is checked, so duplicates can differ: [a,a,b] and [a,b,b] give
                // true.
                if (!arr1.contains(arr2.get(i))) {
                    return false;
                }
            }
            return true;
        }

        return false;

    }

    /**
     * 将 10 分制的 starRating 换算为以 0.5 为步长的 5 星制评分
     */
    public float roundStarRating(float starRating) {
        // Halves the 10-point score and rounds to the nearest half star, with .5 boundaries going
        // up: 7.4 gives 3.5 and 7.5 gives 4. Any value above 0 and below 1.5 gives 0.5. Zero,
        // negative values, values above 10 and NaN give 0.
        if (starRating > 0 && starRating < 1.5) {
            return 0.5f;
        }
        if (starRating >= 1.5 && starRating < 2.5) {

            return 1f;
        }
        if (starRating >= 2.5 && starRating < 3.5) {
            return 1.5f;
        }
        if (starRating >= 3.5 && starRating < 4.5) {
            return 2f;
        }
        if (starRating >= 4.5 && starRating < 5.5) {
            return 2.5f;
        }
        if (starRating >= 5.5 && starRating < 6.5) {
            return 3f;
        }
        if (starRating >= 6.5 && starRating < 7.5) {
            return 3.5f;
        }
        if (starRating >= 7.5 && starRating < 8.5) {
            return 4f;
        }
        if (starRating >= 8.5 && starRating < 9.5) {
            return 4.5f;
        }
        if (starRating >= 9.5 && starRating <= 10) {
            return 5;
        }

        return 0;
    }

    /**
     * 向上取整
     */
    public int ceilToInt(float value) {
        // The int cast truncates toward zero, and only values above the result are bumped. So 2.3
        // gives 3, -2.3 gives -2 and 4.0 stays 4.
        int temp = (int) value;
        if (value > temp) {
            return ++temp;
        } else {
            return temp;
        }
    }

    /**
     * eg:
     * <br/>starRating = 1.5 → 对应下标 3
     */
    public int starRatingToIndex(float starRating) {
        // Exact half steps from 0 to 5 map to twice their value: 3.5 gives 7. Any other value
        // gives 0. Exact float equality works because roundStarRating returns exact halves, so 7.5
        // becomes 4 and then 8.
        if (starRating == 0f) {
            return 0;
        }
        if (starRating == 0.5f) {
            return 1;
        }
        if (starRating == 1f) {
            return 2;
        }
        if (starRating == 1.5f) {
            return 3;
        }
        if (starRating == 2f) {
            return 4;
        }
        if (starRating == 2.5f) {
            return 5;
        }
        if (starRating == 3f) {
            return 6;
        }
        if (starRating == 3.5f) {
            return 7;
        }
        if (starRating == 4f) {
            return 8;
        }
        if (starRating == 4.5f) {
            return 9;
        }
        if (starRating == 5f) {
            return 10;
        }


        return 0;


    }
}

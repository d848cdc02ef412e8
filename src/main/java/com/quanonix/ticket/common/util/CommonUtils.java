/*
 * Static helpers for building small HTML snippets that are later parsed by Html.fromHtml,
 * formatting distances and timestamps for display, reading trimmed EditText text, and converting
 * between the LatLng and LatLonPoint coordinate classes.
 */
package com.quanonix.ticket.common.util;

import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommonUtils {

    /**
     * 黑色常量.
     */
    public static final String BLACK_COLOR = "#000000";
    /**
     * 灰色常量.
     */
    public static final String GRAY_COLOR = "#808080";
    /**
     * <br/>.
     * @return <br/>
     */
    public static String getLineBreak() {
        return "<br />";
    }

    /**
     * 带颜色的字符串.
     * @param text     字符串内容
     * @param htmlCode 16进制颜色
     * @return 带颜色的string字符串
     */
    public static String colorText(String text, String htmlCode) {
        // Neither the color value nor the text is quoted or escaped; for example, colorText("hi",
        // GRAY_COLOR) gives <font color=#808080>hi</font>.
        StringBuffer sb = new StringBuffer();
        sb.append("<font color=").append(htmlCode).append(">").append(text).append("</font>");
        return sb.toString();
    }

    public static Spanned toSpanned(String str) {
        if (str == null) {
            return null;
        } else {
            // Raw newlines are collapsed when HTML is parsed, so they are turned into break tags
            // first.
            return Html.fromHtml(str.replace("\n", "<br />"));
        }
    }

    /**
     * Each unit adds one non-breaking-space entity; zero or a negative count gives an empty
     * string.
     */
    public static String indent(int intdentNum) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intdentNum; i++) {
            sb.append("&nbsp;");
        }
        return sb.toString();
    }

    /**
     * 把以米为单位的距离格式化为显示文本.
     */
    public static String formatDistance(int distance) {
        // Examples: 12345 gives "12公里" by integer division; 1560 gives "1.6公里"; 349 rounds down to
        // a multiple of 50 and gives "300米"; 37 gives "30米"; 5 rounds to 0 and is shown as "10米".
        // Exactly 10000 falls into the one-decimal branch as "10.0公里", and exactly 1000 falls into
        // the metre branch as "1000米".
        if (distance > 10 * 1000) {// 距离超过10km
            return distance / 1000 + "公里";
        } else if (distance > 1 * 1000) {// 1km~10km
            float km = distance / 1000.0f;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            return fnum.format(km) + "公里";
        } else if (distance > 100) { // 100m~1km
            int disRound = ((distance / 50) * 50);
            return disRound + "米";
        } else {// 小于100m
            int disRound = ((distance / 10) * 10);
            disRound = disRound == 0 ? 10 : disRound;
            return disRound + "米";
        }
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String getTrimmedText(EditText editText) {
        // Returns "" for a null widget, null text or whitespace-only text; otherwise it returns
        // the trimmed text.
        if (editText == null || editText.getText() == null || editText.getText().toString().trim().equals("")) {
            return "";
        } else {
            return editText.getText().toString().trim();
        }
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(LatLonPoint llp) {
        return new LatLng(llp.getLatitude(), llp.getLongitude());
    }

    /**
     * Converts each point in list order into a new list.
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
        for (LatLonPoint p : points) {
            latLngs.add(toLatLng(p));
        }
        return latLngs;
    }
    /**
     * format 时间戳 返回String.
     * @param time 时间戳
     * @return String time
     */
    public static String formatDateTime(long time) {
        // Formats epoch milliseconds in the device's default time zone. A new formatter is built
        // on each call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat mSimpleDateFormat;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return mSimpleDateFormat.format(new Date(time));
    }

}

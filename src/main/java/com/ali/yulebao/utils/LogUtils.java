package com.ali.yulebao.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin wrapper over android.util.Log that prefixes each message with the caller's position. Every
 * public method does nothing while isDebug is false.
 */
public class LogUtils {

    /**
     * Global switch checked on every call, so clearing it also silences json, printBorder and
     * logLong.
     */
    public static boolean isDebug = true;
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Two-argument variants keep the given tag and prefix "file | line | method". One-argument
     * variants use the caller's file name as the tag and prefix only "line | method". For example,
     * debug("x") from line 42 of onCreate in Foo.java logs tag "Foo.java" with text "[ 42 |
     * onCreate ] x".
     */
    public static void verbose(String strClass, String strMsg) {
        if (isDebug) {
            Log.v(strClass, "[ " + getCallerFullInfo() + " ] " + strMsg);
        }
    }

    public static void verbose(String strMsg) {
        if (isDebug) {
            Log.v(getCallerFileName(), "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void debug(String strClass, String strMsg) {
        if (isDebug) {
            Log.d(strClass, "[ " + getCallerFullInfo() + " ] " + strMsg);
        }
    }

    public static void debug(String strMsg) {
        if (isDebug) {
            Log.d(getCallerFileName(), "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void info(String strClass, String strMsg) {
        if (isDebug) {
            Log.i(strClass, "[ " + getCallerFullInfo() + " ] " + strMsg);
        }
    }

    public static void info(String strMsg) {
        if (isDebug) {
            Log.i(getCallerFileName(), "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void warn(String strClass, String strMsg) {
        if (isDebug) {
            Log.w(strClass, "[ " + getCallerFullInfo() + " ] " + strMsg);
        }
    }

    public static void warn(String strMsg) {
        if (isDebug) {
            Log.w(getCallerFileName(), "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void error(String strMsg) {
        if (isDebug) {
            Log.e(getCallerFileName(), "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void error(String strClass, String strMsg) {
        if (isDebug) {
            Log.e(strClass, "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    /**
     * A null exception message is logged as the text "null".
     */
    public static void errorWithException(String strClass, Exception e) {
        if (isDebug) {
            Log.e(strClass, "[ " + getCallerLineMethod() + " ] " + e.getMessage());
        }
    }

    /**
     * Logs the current epoch milliseconds. The difference between two such lines gives the elapsed
     * time.
     */
    public static void logMethodTime() {
        if (isDebug) {
            Log.i(getCallerFileName(), "[method][ " + getCallerLineMethod() + " ] " + System.currentTimeMillis());
        }
    }

    public static void logMethodTime(String strMsg) {
        if (isDebug) {
            Log.i(getCallerFileName(), "[method][ " + getCallerLineMethod() + " ] " + System.currentTimeMillis() + " " + strMsg);
        }
    }

    public static void d(String tag, String msg) { debug(tag, msg); }
    public static void log(String tag, String msg) { debug(tag, msg); }
    public static void logDebug(String tag, String msg) { debug(tag, msg); }
    public static void log(String msg) { debug(msg); }
    public static void i(String tag, String msg) { info(tag, msg); }
    public static void logInfo(String tag, String msg) { info(tag, msg); }
    public static void logVerbose(String tag, String msg) { verbose(tag, msg); }
    public static void w(String tag, String msg) { warn(tag, msg); }
    public static void w(String msg) { warn(msg); }
    public static void e(String tag, String msg) { error(tag, msg); }
    public static void logError(String tag, String msg) { error(tag, msg); }
    public static void e(String tag, Exception e) { errorWithException(tag, e); }
    public static void logException(String tag, Exception e) { errorWithException(tag, e); }
    public static void logJson(String tag, String msg, String header) { json(tag, msg, header); }
    public static void printJson(String tag, String msg, String header) { json(tag, msg, header); }

    /**
     * The caller is the first stack frame outside this class, so the short forms above that hand
     * on to the public methods still report the code that called them.
     */
    private static StackTraceElement getCaller() {
        StackTraceElement[] trace = (new Exception()).getStackTrace();
        for (StackTraceElement element : trace) {
            if (!LogUtils.class.getName().equals(element.getClassName())) {
                return element;
            }
        }
        return trace[trace.length - 1];
    }

    private static String getCallerFullInfo() {
        StackTraceElement traceElement = getCaller();
        return new StringBuffer().append(traceElement.getFileName()).append(" | ").append(traceElement.getLineNumber()).append(" | ").append(traceElement.getMethodName()).toString();
    }

    private static String getCallerLineMethod() {
        StackTraceElement traceElement = getCaller();
        return new StringBuffer().append(traceElement.getLineNumber()).append(" | ").append(traceElement.getMethodName()).toString();
    }

    /**
     * getFileName() is null when the class carries no source info, and that null then becomes the
     * tag.
     */
    private static String getCallerFileName() {
        return getCaller().getFileName();
    }

    private static String getCallerMethodName() {
        return ((new Exception()).getStackTrace())[1].getMethodName();
    }

    private static int getCallerLineNumber() {
        return ((new Exception()).getStackTrace())[1].getLineNumber();
    }

    private static String getCurrentTime() {
        Date dt = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(dt);
    }

    /**
     * Splits the text into 1000-char chunks prefixed with their index. For example, 2500 chars
     * gives [0] 0-1000, [1] 1000-2000 and [2] 2000-2500. An exact multiple such as 2000 ends with
     * an empty "[2]:" line, an empty message logs "[0]:", and null throws.
     */
    public static void logLong(String TAG, String msg) {
        if (isDebug) {
            for (int i = 0; i <= msg.length() / 1000; i++) {
                int start = i * 1000;
                int end = (i + 1) * 1000;
                if (end > msg.length()) {
                    end = msg.length();
                }
                Log.v(TAG, "[" + i + "]:" + msg.substring(start, end));
            }
        }
    }

    /**
     * Draws the top or bottom frame line around json output, at debug level.
     */
    public static void printBorder(String tag, boolean isTop) {
        if (isDebug)
            if (isTop) {
                Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
            } else {
                Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
            }
    }

    public static void json(String tag, String msg) {
        json(tag, msg, "");
    }

    /**
     * Text starting with "{" or "[" is reparsed and re-indented by 4 spaces. Anything else is
     * printed unchanged, including JSON with leading whitespace and invalid JSON.
     */
    public static void json(String tag, String msg, String header) {
        if(isDebug) {
            try {
                if (msg.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(msg);
                    msg = jsonObject.toString(4);
                } else if (msg.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(msg);
                    msg = jsonArray.toString(4);
                }
            } catch (JSONException e) {
            }
            // A parse failure arrives here with msg untouched. The header comes first, so an empty
            // header gives a blank first framed line.
            printBorder(tag, true);
            String[] lines = (header + LINE_SEPARATOR + msg).split(LINE_SEPARATOR);
            for (String line : lines) {
                Log.d(tag, "║ " + line);
            }
            printBorder(tag, false);
        }
    }
}

/*
 * Private helpers build a fresh exception to read the stack frame of whoever called the logger,
 * and the one-argument level methods also use that frame's source file name as the tag. Besides
 * the single-line levels, logLong splits long text into numbered pieces, and json pretty-prints
 * JSON line by line between borders drawn by printBorder. The static isDebug flag is shared state
 * that every call reads.
 */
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
     * This is a public mutable switch, so any code can turn all logging on or off at runtime.
     */
    public static boolean isDebug = true;
    /**
     * json uses this platform separator both to join the header to the body and to split the text
     * into lines.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static void verbose(String strClass, String strMsg) {
        if (isDebug) {
            // The two-argument overloads keep the tag the caller passes and put file, line and
            // method into the message.
            Log.v(strClass, "[ " + getCallerFullInfo() + " ] " + strMsg);
        }
    }

    public static void verbose(String strMsg) {
        if (isDebug) {
            // With no tag argument, the caller's source file name becomes the tag, and only the
            // line and method go into the message.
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
            // Unlike the other two-argument levels, this one leaves the file name out of the
            // prefix.
            Log.e(strClass, "[ " + getCallerLineMethod() + " ] " + strMsg);
        }
    }

    public static void errorWithException(String strClass, Exception e) {
        if (isDebug) {
            // Only the exception message is logged, with no stack trace, and e must not be null.
            Log.e(strClass, "[ " + getCallerLineMethod() + " ] " + e.getMessage());
        }
    }

    public static void logMethodTime() {
        if (isDebug) {
            // Logs the current epoch milliseconds, so two calls can be subtracted to time a
            // stretch of code.
            Log.i(getCallerFileName(), "[method][ " + getCallerLineMethod() + " ] " + System.currentTimeMillis());
        }
    }

    public static void logMethodTime(String strMsg) {
        if (isDebug) {
            Log.i(getCallerFileName(), "[method][ " + getCallerLineMethod() + " ] " + System.currentTimeMillis() + " " + strMsg);
        }
    }

    private static String getCallerFullInfo() {
        // Index 2 skips this helper (0) and the public log method (1) to reach the code that
        // called the logger. Calling the helper through any other depth shifts the frame it
        // reports.
        StackTraceElement traceElement = ((new Exception()).getStackTrace())[2];
        return new StringBuffer().append(traceElement.getFileName()).append(" | ").append(traceElement.getLineNumber()).append(" | ").append(traceElement.getMethodName()).toString();
    }

    private static String getCallerLineMethod() {
        StackTraceElement traceElement = ((new Exception()).getStackTrace())[2];
        return new StringBuffer().append(traceElement.getLineNumber()).append(" | ").append(traceElement.getMethodName()).toString();
    }

    private static String getCallerFileName() {
        return ((new Exception()).getStackTrace())[2].getFileName();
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

    public static void logLong(String TAG, String msg) {
        if (isDebug) {
            // Pieces are 1000 characters long. A 2500-character message logs [0] as 0-999, [1] as
            // 1000-1999 and [2] as 2000-2499. A length that is an exact multiple of 1000,
            // including zero, ends with an empty piece.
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

    public static void printBorder(String tag, boolean isTop) {
        // The unbraced outer if still governs the whole if/else below, so nothing is drawn while
        // isDebug is false.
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

    public static void json(String tag, String msg, String header) {
        if(isDebug) {
            try {
                // Only text starting with { or [ is parsed and re-indented by four spaces. If
                // parsing fails, the exception is ignored and the original text is printed
                // unchanged.
                if (msg.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(msg);
                    msg = jsonObject.toString(4);
                } else if (msg.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(msg);
                    msg = jsonArray.toString(4);
                }
            } catch (JSONException e) {
            }
            printBorder(tag, true);
            // The header is joined above the body and the result is split, so each line gets its
            // own log call with a frame prefix. An empty header still leaves a blank first line.
            String[] lines = (header + LINE_SEPARATOR + msg).split(LINE_SEPARATOR);
            for (String line : lines) {
                Log.d(tag, "║ " + line);
            }
            printBorder(tag, false);
        }
    }
}

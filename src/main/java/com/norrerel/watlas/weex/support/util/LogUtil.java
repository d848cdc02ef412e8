/*
 * Wraps android.util.Log with static methods that only log while the shared public flag
 * debugEnabled is true. The caller's file, line and method are read from the stack trace of a new
 * Exception built inside a private helper. The one-argument variants take the caller's file name
 * as the tag. The stackTraceEnabled flag only affects the tagged verbose, debug, info and warn
 * variants. Helpers also split long text into chunks and print JSON inside a drawn box, which
 * logJson builds from logBoxBorder and lineSeparator.
 */
package com.norrerel.watlas.weex.support.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志管理类
 */
public class LogUtil {

    /**
     * java调试开关
     */
    public static boolean debugEnabled = true;

    /**
     * 堆栈追踪信息开关
     */
    public static boolean stackTraceEnabled = false;

    /**
     * In the tagged verbose, debug, info and warn variants the bracket holds caller details only
     * when stackTraceEnabled is set. For example, logDebug("Foo", "hi") with the flag off logs "[
     * ] hi" under tag Foo.
     */
    public static void logVerbose(String fileName, String message) {
        if (debugEnabled) {
            Log.v(fileName, "[" + " " + callerFileAndLine() + " ] " + message + "");
        }
    }

    /**
     * The untagged variants always capture the caller's line and method, so every call builds an
     * Exception to read the stack, even while stackTraceEnabled is false.
     */
    public static void logVerbose(String message) {
        if (debugEnabled) {
            Log.v(callerFileName(), "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    public static void logDebug(String fileName, String message) {
        if (debugEnabled) {
            Log.d(fileName, "[" + " " + callerFileAndLine() + " ] " + message + "");
        }
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            Log.d(callerFileName(), "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    public static void logInfo(String fileName, String message) {
        if (debugEnabled) {
            Log.i(fileName, "[" + " " + callerFileAndLine() + " ] " + message + "");
        }
    }

    public static void logInfo(String message) {
        if (debugEnabled) {
            Log.i(callerFileName(), "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    public static void logWarn(String fileName, String message) {
        if (debugEnabled) {
            Log.w(fileName, "[" + " " + callerFileAndLine() + " ] " + message + "");
        }
    }

    public static void logWarn(String message) {
        if (debugEnabled) {
            Log.w(callerFileName(), "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    public static void logError(String message) {
        if (debugEnabled) {
            Log.e(callerFileName(), "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    /**
     * Unlike the other tagged variants, this one and logException always put the caller's line and
     * method in the bracket, whatever stackTraceEnabled holds.
     */
    public static void logError(String fileName, String message) {
        if (debugEnabled) {
            Log.e(fileName, "[" + " " + callerLineAndMethod() + " ] " + message);
        }
    }

    /**
     * 打印异常信息
     *
     * @param fileName
     * @param e
     */
    public static void logException(String fileName, Exception e) {
        if (debugEnabled) {
            // Only the message is logged, with no stack trace. A null message shows as "null"
            // through string concatenation, and a null e throws NullPointerException.
            Log.e(fileName, "[" + " " + callerLineAndMethod() + " ] " + e.getMessage());
        }
    }

    public static void logTimestamp() {
        if (debugEnabled) {
            // Writes the current epoch milliseconds after a "[method]" marker, so the gap between
            // two calls gives the time spent between them.
            Log.i(callerFileName(), "[method][ " + callerLineAndMethod() + " ] " + System.currentTimeMillis());
        }
    }

    public static void logTimestamp(String msg) {
        if (debugEnabled) {
            Log.i(callerFileName(), "[method][ " + callerLineAndMethod() + " ] " + System.currentTimeMillis() + " " + msg);
        }
    }

    /**
     * 获取调用log记录的调用是再android中的调用
     *
     * @return java文件名 | 行数 | 方法名
     */
    private static String callerFileAndLine() {
        // The empty default keeps the prefix as "[  ]" when stack tracing is off.
        String callerIdentifier = "";
        if (stackTraceEnabled) {
            Exception e = new Exception();
            StackTraceElement[] trace = e.getStackTrace();
            // Frame 0 is this helper, frame 1 is the public LogUtil method and frame 2 is the code
            // that called it. This only holds while the helper is called straight from a public
            // logging method; another call level in between would report the wrong frame.
            StackTraceElement stackTraceElement = trace[2];
            callerIdentifier = new StringBuffer().append(stackTraceElement.getFileName()).append(" | ").append(stackTraceElement.getLineNumber()).append(" | ").append(stackTraceElement.getMethodName()).toString();
        }
        return callerIdentifier;
    }

    private static String callerLineAndMethod() {
        Exception e = new Exception();
        StackTraceElement[] trace = e.getStackTrace();
        StackTraceElement stackTraceElement = trace[2];

        // Produces text such as "42 | onCreate" from the same frame-2 rule.
        StringBuffer buffer = new StringBuffer(String.valueOf(stackTraceElement.getLineNumber())).append(" | ").append(stackTraceElement.getMethodName());
        return buffer.toString();
    }

    private static String callerFileName() {
        Exception e = new Exception();
        StackTraceElement[] trace = e.getStackTrace();
        StackTraceElement stackTraceElement = trace[2];
        // StackTraceElement.getFileName returns null when the frame has no source information, and
        // that null then becomes the log tag.
        return stackTraceElement.getFileName();
    }

    private static String callerMethodName() {
        Exception e = new Exception();
        StackTraceElement[] trace = e.getStackTrace();
        StackTraceElement stackTraceElement = trace[1];

        return stackTraceElement.getMethodName();
    }

    private static int callerLineNumber() {
        Exception e = new Exception();
        StackTraceElement[] trace = e.getStackTrace();
        StackTraceElement stackTraceElement = trace[1];

        return stackTraceElement.getLineNumber();
    }

    private static String currentTimestamp() {
        Date dt = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        return df.format(dt);
    }

    /**传入大文本，输入每行1000自动分割打印
     * @param tag TAG
     * @param msg 文本
     */
    public static void logLongMessage(String tag,String msg) {
        if (debugEnabled) {
            // Splits the text into 1000-character pieces, each logged as its own entry and
            // prefixed with its index. For example, 2500 characters give "[0]" for 0–1000, "[1]"
            // for 1000–2000 and "[2]" for 2000–2500.
            int maxLength = 1000;
            // Integer division plus the inclusive bound adds one pass for the remainder. Empty
            // text prints one line "[0]:", and null text throws NullPointerException.
            for (int i = 0; i <= msg.length() / maxLength; i++) {
                int start = i * maxLength;
                int end = (i + 1) * maxLength;
                // Clamps the last chunk so substring never runs past the end of the text.
                end = end > msg.length() ? msg.length() : end;
                Log.v(tag, "[" + i + "]:" + msg.substring(start, end));
            }
        }
    }

    /**打印还是 '╔' 和 '╚'
     * @param tag  TAG
     * @param top  是否打印上边界
     */
    public static void logBoxBorder(String tag, boolean top) {
        if (debugEnabled) {
            // Chooses the top border line when true and the bottom one when false; logJson calls
            // it once each way around the boxed lines.
            if (top) {
                Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
            } else {
                Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
            }
        }
    }
    /**
     * The platform line separator joins the header to the body and splits the result into box
     * lines.
     */
    public final static String lineSeparator = System.getProperty("line.separator");
    /**打印json，自动添加边框 '║'
     * @param tag  TAG
     * @param msg  json
     * @param headString 标题行
     */
    public static void logJson(String tag, String msg, String headString) {
        if (debugEnabled) {
            // Only the first character decides whether to reformat, so leading whitespace skips
            // formatting, and a null msg throws.
            if(msg.startsWith("{")){
                try {
                    // Re-indents with four spaces. On JSONException the text is kept as given and
                    // is still printed in the box.
                    msg = new JSONObject(msg).toString(4);
                } catch (JSONException ignored) {
                }
            }else if(msg.startsWith("[")){
                try {
                    msg = new JSONArray(msg).toString(4);
                } catch (JSONException ignored) {
                }
            }
            LogUtil.logBoxBorder(tag, true);
            // The header becomes the first line inside the box.
            msg = headString + lineSeparator + msg;
            // String.split treats the separator as a regex. The line separator holds no regex
            // metacharacters, so it matches literally.
            String[] lines = msg.split(lineSeparator);
            for (String line : lines) {
                // Each line is a separate Log.d entry, so the box lines stay in order one per
                // entry.
                Log.d(tag, "║ " + line);
            }
            LogUtil.logBoxBorder(tag, false);
        }
    }


}

/*
 * Keeps an in-memory, newest-first list of text log entries and echoes each one to Logcat at error
 * level. Every public log method holds the class lock, checks sEnabled and passes a string to
 * appendLog. logThrowable, logMessage and logKeyValue then call trimLogEntries to cap the list at
 * sMaxLogCount. getLogsHtml reads the same list under the same lock.
 */
package com.quanonix.ticket.log;

import android.util.Log;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;

/**
 * 简单的内存日志，同时输出到Logcat。
 */
public class FastSimpleLog {

    public static final String TAG = "FastSimpleLog";

    public static int sMaxLogCount = 100;

    /**当前最大100条。*/
    public static final int DEFAULT_MAX_LOG_COUNT = 100;

    public static boolean sEnabled = true;

    /**
     * Index 0 is the newest entry, because appendLog inserts at the head and trimming removes from
     * the tail.
     */
    static LinkedList<String> sLogs = new LinkedList<>();

    /**单次Logcat输出的最大字符数。*/
    private static final int LOGCAT_MAX_CHARS = 3072;
    private static void appendLog(final String string) {
        // Stored before the null substitution below, so a null message stays null in the list.
        sLogs.add(0, string);

        String inputString = string;
        if (inputString == null) {
            inputString = "null";
        }

        if (inputString.length() <= LOGCAT_MAX_CHARS) {
            Log.e(TAG, inputString);
        } else {// Android的Log打印有字符长度限制，会被截断
            while (inputString.length() > LOGCAT_MAX_CHARS) {
                String logContent = inputString.substring(0, LOGCAT_MAX_CHARS);
                inputString = inputString.replace(logContent, "");
                Log.e(TAG, logContent);
            }
            // The remainder, at most LOGCAT_MAX_CHARS long, is printed after the loop.
            Log.e(TAG, inputString);
        }
    }

    /**
     * 记录异常的堆栈信息。
     * */
    public static void logThrowable(Throwable error) {
        synchronized (FastSimpleLog.class) {
            if (!sEnabled) {
                return;
            }

            StringWriter stringWriter = null;
            PrintWriter printWriter = null;

            try {
                stringWriter = new StringWriter();
                printWriter = new PrintWriter(stringWriter);
                error.printStackTrace(printWriter);
                appendLog(stringWriter.toString());
            } catch (Exception e) {

            } finally {
                closeQuietly(printWriter);
                closeQuietly(stringWriter);
            }

            trimLogEntries();
        }
    }

    public synchronized static void logMessage(String message) {
        if (!sEnabled) {
            return;
        }
        appendLog(message);
        trimLogEntries();
    }

    public synchronized static void logKeyValue(String key, String value) {
        if (!sEnabled) {
            return;
        }
        // Key and value are joined with an HTML line break because getLogsHtml renders entries as
        // HTML.
        appendLog(key + "<br/>" + value);
        trimLogEntries();
    }

    public synchronized static void logBytes(byte[] inputBytes) {
        if (!sEnabled) {
            return;
        }
        try {
            // Bytes are decoded as UTF-8; a null array throws in the String constructor and the
            // catch drops that entry.
            appendLog(new String(inputBytes, "UTF-8"));
        } catch (Exception e) {

        }
    }

    /**
     * @return Html。沒有日志返回null。
     * */
    public static String getLogsHtml() {
        synchronized (FastSimpleLog.class) {
            if (!sLogs.isEmpty()) {
                StringBuilder resultBuilder = new StringBuilder(1024 * 100);
                for (String eachLog : sLogs) {
                    // Each entry becomes a paragraph followed by a rule and two breaks; entry text
                    // is inserted as is, so markup inside it takes effect.
                    resultBuilder.append("<p>");
                    resultBuilder.append(eachLog);
                    resultBuilder.append("</p><hr/><br/><br/>");
                }
                return resultBuilder.toString();
            } else {
                return null;
            }
        }
    }

    public synchronized static void clearLogEntries() {
        sLogs.clear();
    }

    static void trimLogEntries() {
        synchronized (FastSimpleLog.class) {
            // While logging is disabled no trimming happens, so a lowered sMaxLogCount applies
            // only once logging is enabled again.
            if (!sEnabled) {
                return;
            }
            // For example, with sMaxLogCount at 100 and 101 entries, one removeLast drops the
            // oldest entry.
            while (sLogs.size() > sMaxLogCount) {
                sLogs.removeLast();
            }
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }
}

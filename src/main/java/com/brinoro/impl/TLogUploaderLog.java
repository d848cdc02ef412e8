/*
 * Routes uploader log calls either to TLog through AdapterForTLog or to android.util.Log, chosen
 * by the tlogEnabled switch. Levels are bit masks: print takes one flag bit (1 verbose, 2 debug, 4
 * info, 8 warn, 16 error), and isEnabled tests that bit against a mask of allowed bits. While TLog
 * is on, isEnabled refreshes the mask from TLog's level letter through levelMap on each call;
 * otherwise it uses the value from setLevel.
 */
package com.brinoro.impl;

import android.util.Log;

import com.taobao.tlog.adapter.AdapterForTLog;
import com.brinoro.export.IUploaderLog;

import java.util.HashMap;
import java.util.Map;

public class TLogUploaderLog implements IUploaderLog
{
    /**
     * Gives the mask each TLog level letter allows: "I" gives 28 = 4+8+16, so info, warn and error
     * pass while verbose and debug fail, and "L" gives 0, which blocks every flag.
     */
    private static Map<String, Integer> levelMap = new HashMap<>(6);
    /**
     * 31 sets all five flag bits, so every level is enabled until setLevel or a TLog refresh
     * changes it. Volatile, so changes made on other threads are seen here.
     */
    private volatile int level = 31;
    private volatile boolean tlogEnabled = true;

    static
    {
        levelMap.put("V", Integer.valueOf(31));
        levelMap.put("D", Integer.valueOf(30));
        levelMap.put("I", Integer.valueOf(28));
        levelMap.put("W", Integer.valueOf(24));
        levelMap.put("E", Integer.valueOf(16));
        levelMap.put("L", Integer.valueOf(0));
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    @Override
    public boolean isEnabled(int flag)
    {
        if (this.tlogEnabled)
        {
            return this.checkLevel(flag);
        }
        else
        {
            return (flag & this.level) != 0;
        }
    }

    @Override
    public int print(int flag, String tag, String msg, Throwable throwable)
    {
        // Only warn and error pass the throwable on. Any flag outside the five single bits,
        // including combined bits such as 3, logs nothing and returns 0. Calls routed to TLog also
        // return 0 rather than the android.util.Log byte count.
        if (flag != 4)
        {
            if (flag != 8)
            {
                if (flag != 16)
                {
                    switch (flag)
                    {
                        case 1:
                            if (this.tlogEnabled)
                            {
                                AdapterForTLog.logv(tag, msg);
                                return 0;
                            }

                            return Log.v(tag, msg);

                        case 2:
                            if (this.tlogEnabled)
                            {
                                AdapterForTLog.logd(tag, msg);
                                return 0;
                            }

                            return Log.d(tag, msg);

                        default:
                            return 0;
                    }
                }
                else
                {
                    if (this.tlogEnabled)
                    {
                        AdapterForTLog.loge(tag, msg, throwable);
                        return 0;
                    }

                    return Log.e(tag, msg, throwable);
                }
            }
            else
            {
                if (this.tlogEnabled)
                {
                    AdapterForTLog.logw(tag, msg, throwable);
                    return 0;
                }

                return Log.w(tag, msg, throwable);
            }
        }
        else
        {
            if (this.tlogEnabled)
            {
                AdapterForTLog.logi(tag, msg);
                return 0;
            }

            return Log.i(tag, msg);
        }
    }

    public void setTLogEnabled(boolean tlogEnabled)
    {
        this.tlogEnabled = tlogEnabled;
    }

    public int verbose(String tag, String msg)
    {
        return this.print(1, tag, msg, null);
    }

    public int debug(String tag, String msg)
    {
        return this.print(2, tag, msg, null);
    }

    public int info(String tag, String msg)
    {
        return this.print(4, tag, msg, null);
    }

    public int warn(String tag, String msg)
    {
        return this.print(8, tag, msg, null);
    }

    public int error(String tag, String msg)
    {
        return this.print(16, tag, msg, null);
    }

    public int warnWithThrowable(String tag, String msg, Throwable throwable)
    {
        return this.print(8, tag, msg, throwable);
    }

    public int errorWithThrowable(String tag, String msg, Throwable throwable)
    {
        return this.print(16, tag, msg, throwable);
    }

    // Syncs the level mask with the current TLog level before testing the flag.
    private boolean checkLevel(int flag)
    {
        // The cached mask is overwritten with TLog's, so after setTLogEnabled(false) the last TLog
        // level stays in force until setLevel is called.
        int tlogLevel = levelMap.get(AdapterForTLog.getLogLevel()).intValue();

        if (tlogLevel != this.level)
        {
            this.level = tlogLevel;
        }

        return (flag & this.level) != 0;
    }
}

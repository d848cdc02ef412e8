/*
 * Writes log messages to Android's Log at a priority chosen from the numeric level, then passes
 * the same call on to the delegate when one is set.
 */
package com.huawei.hianalytics.log;

import android.content.Context;
import android.util.Log;

/**
 * 控制台日志打印器.
 *
 */
public final class ConsoleLogger extends AbstractLogger {

    private ConsoleLogger() {
    }

    /**
     * 创建控制台日志打印器.
     *
     * @return 控制台日志打印器
     */
    public static Logger create() {
        return new ConsoleLogger();
    }

    @Override
    public Logger attach(Context context, String owner) {
        if (delegate != null) {
            delegate.attach(context, owner);
        }

        return this;
    }

    @Override
    public void print(String msg, int level, String owner, String logMsg) {
        // A null message is dropped entirely, so the delegate is not called either.
        if (msg == null) {
            return;
        }

        // Levels 3, 5 and 6 go to debug, warn and error; every other value, including 4, goes to
        // info.
        switch (level) {
            case 3:
                Log.d(owner, msg);
                break;

            case 5:
                Log.w(owner, msg);
                break;

            case 6:
                Log.e(owner, msg);
                break;

            default:
                Log.i(owner, msg);
                break;

        }

        if (delegate != null) {
            delegate.print(msg, level, owner, logMsg);
        }

    }
}

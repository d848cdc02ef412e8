/*
 * Writes log entries to TLog under the "apm" module on the shared background pool, so log returns
 * before anything is written.
 */
package com.taobao.monitor.adapter.logger;

import com.taobao.monitor.executor.AsyncExecutor;
import com.taobao.monitor.impl.logger.IDataLogger;
import com.taobao.tao.log.TLog;

import java.util.Map;

import org.json.JSONObject;

public class TLogDataLogger implements IDataLogger {

    @Override
    public void log(String tag, Object... values) {

        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The varargs array is read later on a pool thread, and failures are only
                    // printed, so they never reach the caller.
                    TLog.loge("apm", tag, TLogDataLogger.this.toLogString(values));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Joins the values as "->value" segments, skips nulls and renders Maps as JSON, so ("a", null,
     * {k=1}) gives "->a->{"k":1}". A null or empty array gives "".
     */
    private String toLogString(Object... objects) {
        if (objects != null && objects.length != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            Object[] array = objects;
            int length = objects.length;

            for(int i = 0; i < length; ++i) {
                Object object = array[i];
                if (object != null) {
                    String value = object instanceof Map ? this.mapToJson((Map)object) : object.toString();
                    stringBuilder.append("->").append(value);
                }
            }

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    private String mapToJson(Map<String, Object> data) {
        return (new JSONObject(data)).toString();
    }

}

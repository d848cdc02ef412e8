/*
 * Runs one request on one pool handler. It times and prepares the request, executes it unless
 * preparation failed, logs statistics, delivers the response to the plain or extension callback,
 * and then returns the handler through IWorkListener. A query's ResultSetWrapper keeps the handler
 * in use, so in that case the return waits for the wrapper's close listener, and onWorkDone is
 * reached by only one of the two paths.
 */
package com.taobao.android.alivfsdb;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one request on a handler, hands the response to the request's callback and gives the
 * handler back; a query's handler comes back only once its result set is closed.
 */
public class DbWorker implements Runnable {

    public interface IWorkListener {
        void onWorkDone(DbRequest request, DBHandler handler);
    }

    private final DbRequest request;
    private final DBHandler handler;
    private final IWorkListener listener;

    public DbWorker(DbRequest request, DBHandler handler, IWorkListener listener) {
        this.request = request;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        request.startTime = DBStatLogger.currentTimeSeconds();
        DbError prepareError = request.prepareSql();
        // A preparation error skips execution and becomes the response itself.
        CacheResponse response = prepareError != null ? new DbResponse(prepareError) : handler.execute(request);
        request.endTime = DBStatLogger.currentTimeSeconds();
        logStat(response);

        boolean handlerHeld = false;
        // handlerHeld makes the close listener, and not the end of run, responsible for giving the
        // handler back.
        if (response instanceof DbResponse && ((DbResponse) response).result instanceof ResultSetWrapper) {
            handlerHeld = true;
            ((ResultSetWrapper) ((DbResponse) response).result).setCloseListener(new IResultSetCloseListener() {
                @Override
                public void onResultSetClose() {
                    listener.onWorkDone(request, handler);
                }
            });
        }

        // An extension request has its response turned into a result by processExtResult before
        // its callback runs; an ordinary request gets the raw response.
        if (request.isExtSql()) {
            CacheResponse extResponse = request.processExtResult(response);
            if (request.execExtCallback != null) {
                request.execExtCallback.onExecDone((DbResponse) extResponse);
            }
        } else if (request.execCallback != null) {
            request.execCallback.onExecDone(response);
        }

        // The handler is given back after the callback, so the callback finishes before the
        // handler can be reused.
        if (!handlerHeld) {
            listener.onWorkDone(request, handler);
        }
    }

    private void logStat(CacheResponse response) {
        // Picks one of four operation names by extension versus plain and by query versus update.
        String operation = request.isExtSql()
                ? (request.readOnly ? DBStatLogger.OP_SQL_EXT_QUERY : DBStatLogger.OP_SQL_EXT_UPDATE)
                : (request.readOnly ? DBStatLogger.OP_SQL_QUERY : DBStatLogger.OP_SQL_UPDATE);
        // A failure logs only the failure event; registration and the cost commit happen only on
        // success.
        if (response.error != null) {
            DBStatLogger.logFailure(operation, response.error, request.sql);
            return;
        }
        DBStatLogger.logSuccess(operation, request.sql);
        DBStatLogger.registerStat();
        Map<String, String> dimensions = new HashMap<>();
        dimensions.put(DBStatLogger.OP_TYPE, request.readOnly ? DBStatLogger.OP_QUERY : DBStatLogger.OP_UPDATE);
        dimensions.put(DBStatLogger.OP_OPERATION, operation);
        Map<String, Double> measures = new HashMap<>();
        // Cost is endTime minus startTime; for example, 2.5 and 2.75 give 0.25.
        measures.put(DBStatLogger.OP_SQL_COST, request.endTime - request.startTime);
        DBStatLogger.logCommit(DBStatLogger.STAT_AVFS_DB, dimensions, measures);
    }
}

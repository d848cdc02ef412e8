/*
 * Provides a DatabaseConnection over an alivfsdb handler pool whose file lies either in the app's
 * database directory or inside a given directory. Every query or statement is wrapped in a
 * DbRequest and submitted to the pool's task scheduler. The calling thread then blocks until the
 * request's callback delivers the response, and an error in that response is rethrown as an
 * Exception. Query results come back as the result set wrapped in an AlivfsStorage row.
 */
package com.taobao.alivfsadapter.storage;

import com.taobao.alivfsadapter.DatabaseConnection;
import com.taobao.alivfsadapter.ResultRow;
import com.taobao.alivfsadapter.support.ApplicationHolder;
import com.taobao.android.alivfsdb.CacheResponse;
import com.taobao.android.alivfsdb.DbHandlerPool;
import com.taobao.android.alivfsdb.DbRequest;
import com.taobao.android.alivfsdb.DbResponse;
import com.taobao.android.alivfsdb.DbTaskScheduler;
import com.taobao.android.alivfsdb.IExecCallback;
import com.taobao.android.alivfsdb.ResultSetWrapper;
import com.taobao.android.cipherdb.OpenFlags;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Connection over the encrypted database (alivfsdb on CipherDB, which needs the native cipherdb
 * library): each call is queued on the pool's scheduler and waited for.
 */
public class SqlStorage extends DatabaseConnection {

    private final DbHandlerPool pool;

    private final DbTaskScheduler scheduler;

    public SqlStorage(String name, int version) throws Exception {
        this(name, null, version);
    }

    public SqlStorage(String name, String dbDir, int version) throws Exception {
        super(name, dbDir, version);
        // With no directory, the file comes from the application's database path for the name;
        // otherwise the name is resolved inside dbDir.
        File file = dbDir == null
                ? ApplicationHolder.getApplication().getDatabasePath(name)
                : new File(dbDir, name);
        // Opens the file read-write and creates it when it is missing.
        pool = DbHandlerPool.create(null, file.getAbsolutePath(), OpenFlags.READ_WRITE | OpenFlags.CREATE, null);
        scheduler = new DbTaskScheduler(pool);
    }

    private CacheResponse run(DbRequest request) throws Exception {
        // The one-slot array lets the anonymous callback hand the response back to this thread,
        // and the latch keeps that slot from being read before onExecDone has set it.
        final CountDownLatch latch = new CountDownLatch(1);
        final CacheResponse[] response = new CacheResponse[1];
        request.setExecCallback(new IExecCallback() {
            @Override
            public void onExecDone(CacheResponse result) {
                response[0] = result;
                latch.countDown();
            }
        });
        scheduler.submit(request);
        latch.await();
        // The error becomes an exception message of code and text joined by a colon; for example,
        // code 1 with message "x" is thrown as "1: x".
        if (response[0].error != null) {
            throw new Exception(response[0].error.code + ": " + response[0].error.message);
        }
        return response[0];
    }

    @Override
    public ResultRow query(String sql) throws Exception {
        return queryWithArgs(sql, null);
    }

    @Override
    public ResultRow queryWithArgs(String sql, Object[] args) throws Exception {
        CacheResponse response = run(new DbRequest(sql, true, args));
        AlivfsStorage row = new AlivfsStorage();
        // The read-only flag set on the request above is what makes DBHandler answer with a
        // DbResponse holding a ResultSetWrapper, which is why both casts hold.
        row.db = (ResultSetWrapper) ((DbResponse) response).result;
        return row;
    }

    @Override
    public boolean execute(String sql) throws Exception {
        return executeWithArgs(sql, null);
    }

    @Override
    public boolean executeWithArgs(String sql, Object[] args) throws Exception {
        run(new DbRequest(sql, false, args));
        // Success is always reported as true; any failure leaves through the exception that run
        // throws.
        return true;
    }

    @Override
    public int close() {
        return pool.drain();
    }
}

/*
 * Wraps one CipherDB connection. create opens it at DB_VERSION, logging the failure and throwing
 * AliDBException if the open fails, and adapts an optional upgrade callback so that it receives
 * this handler instead of the raw CipherDB. execute sends a request to a query or an exec
 * according to its readOnly flag, and always answers with a DbResponse whose error, if any, is
 * converted to DbError.
 */
package com.taobao.android.alivfsdb;

import com.taobao.android.cipherdb.CipherDB;
import com.taobao.android.cipherdb.CipherDBError;
import com.taobao.android.cipherdb.ExecResult;
import com.taobao.android.cipherdb.ICipherDBUpgradeCallback;
import com.taobao.android.cipherdb.QueryResult;

/**
 * One open connection to an encrypted database; runs a request synchronously.
 */
public class DBHandler {

    /**
     * Told when the first handler of a pool opens a database written at another version.
     */
    public interface IDBHandlerUpgradeCallback {
        void onUpgrade(DBHandler handler, int oldVersion, int newVersion);
    }

    public static final int DB_VERSION = 1;

    private final CipherDB db;

    private DBHandler(CipherDB db) {
        this.db = db;
    }

    public static DBHandler create(final IDBHandlerUpgradeCallback upgradeCallback, String path, int openFlags,
                                   String cipherKey) throws AliDBException {
        CipherDB db = new CipherDB(path, openFlags, cipherKey);
        // The handler is built before open because the upgrade callback can fire during open and
        // has to pass it on.
        final DBHandler handler = new DBHandler(db);
        ICipherDBUpgradeCallback callback = null;
        // Without an upgrade callback, null is passed to open.
        if (upgradeCallback != null) {
            callback = new ICipherDBUpgradeCallback() {
                @Override
                public void onUpgrade(CipherDB cipherDB, int oldVersion, int newVersion) {
                    upgradeCallback.onUpgrade(handler, oldVersion, newVersion);
                }
            };
        }
        CipherDBError error = db.open(DB_VERSION, callback);
        if (error != null) {
            // The failure is logged as an init operation, together with the path, before the
            // exception is thrown.
            DBStatLogger.logFailure(DBStatLogger.OP_INIT, new DbError(error.code, error.message), path);
            throw new AliDBException(error.code, error.message);
        }
        return handler;
    }

    /**
     * A read-only request gives a DbResponse holding a ResultSetWrapper; any other gives a
     * response carrying only the error, if there was one.
     */
    public CacheResponse execute(DbRequest request) {
        if (request.readOnly) {
            QueryResult result = db.queryWithArgs(request.sql, request.bindArgs);
            if (result.error != null) {
                return new DbResponse(new DbError(result.error.code, result.error.message));
            }
            // A successful query carries no error, and its result is the query's statement wrapped
            // in a ResultSetWrapper.
            return new DbResponse(null, new ResultSetWrapper(result.statement));
        }
        ExecResult result = db.execWithArgs(request.sql, request.bindArgs);
        if (result.error != null) {
            return new DbResponse(new DbError(result.error.code, result.error.message));
        }
        return new DbResponse(null);
    }

    public boolean close() {
        // Returns true only when close reports no error.
        return db.close() == null;
    }
}

/*
 * Builds a SqlStorage as primary and a SqliteConnection as secondary from the same name, directory
 * and version, then routes each call to one or both of them. Both connections are fixed at
 * construction and are reachable inside the package through getPrimary and getSecondary.
 */
package com.taobao.alivfsadapter.storage;

import com.taobao.alivfsadapter.DatabaseConnection;
import com.taobao.alivfsadapter.ResultRow;
import com.taobao.alivfsadapter.SqliteConnection;

/**
 * Writes go to both the primary and the secondary connection; reads are
 * served by the secondary one. Closing closes both and reports the secondary's result.
 */
public class DualStorage extends DatabaseConnection {
    private final DatabaseConnection primary;

    private final DatabaseConnection secondary;

    public DualStorage(String name, int version) {
        // Passes a null directory, leaving the choice of location to the two connection
        // constructors.
        this(name, null, version);
    }

    public DualStorage(String name, String dbDir, int version) {
        super(name, dbDir, version);
        // Any exception from either constructor is rethrown unchecked, so construction either sets
        // both final fields or fails.
        try {
            this.primary = new SqlStorage(name, dbDir, version);
            this.secondary = new SqliteConnection(name, dbDir, version);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ResultRow query(String sql) throws Exception {
        return this.queryWithArgs(sql, null);
    }

    @Override
    public ResultRow queryWithArgs(String sql, Object[] bindArgs) throws Exception {
        return this.secondary.queryWithArgs(sql, bindArgs);
    }

    @Override
    public boolean execute(String sql) throws Exception {
        return this.executeWithArgs(sql, null);
    }

    @Override
    public boolean executeWithArgs(String sql, Object[] bindArgs) throws Exception {
        // If the primary throws, the exception propagates and the secondary never runs; for
        // example, primary false returns false, while primary true returns whatever the secondary
        // reports.
        final boolean rv;
        // The secondary only runs the statement when the primary succeeded.
        if (rv = this.primary.executeWithArgs(sql, bindArgs)) {
            return this.secondary.executeWithArgs(sql, bindArgs);
        }
        return rv;
    }

    @Override
    public int close() {
        this.primary.close();
        return this.secondary.close();
    }

    DatabaseConnection getPrimary() {
        return primary;
    }

    DatabaseConnection getSecondary() {
        return secondary;
    }
}

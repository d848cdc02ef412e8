/*
 * Adapts a ResultSetWrapper to the ResultRow interface by forwarding every read, cursor move and
 * close to the db field. While db is null, each method returns a fixed fallback instead of
 * throwing: false for moveToNext, null for strings, blobs and column names, and -1 for numeric
 * values, types, indexes and the count. On a null db, close does nothing.
 */
package com.taobao.alivfsadapter.storage;

import com.taobao.alivfsadapter.ResultRow;
import com.taobao.android.alivfsdb.ResultSetWrapper;

public class AlivfsStorage extends ResultRow {
    /**
     * Public and never assigned in this class, so the result set must be attached from outside;
     * while it is null, every method gives its fallback value.
     */
    public ResultSetWrapper db;

    @Override
    public void close() {
        if (db == null) return;
        db.close();
    }

    @Override
    public boolean moveToNext() {
        if (db == null) return false;
        return db.moveToNext();
    }

    @Override
    public int getInt(int index) {
        // A stored value of -1 reads the same as the null fallback, so callers cannot tell the two
        // apart from the returned value alone.
        if (db == null) return -1;
        return db.getInt(index);
    }

    @Override
    public int getIntByName(String columnName) {
        if (db == null) return -1;
        return db.getIntByName(columnName);
    }

    @Override
    public long getLong(int index) {
        if (db == null) return -1L;
        return db.getLong(index);
    }

    @Override
    public long getLongByName(String columnName) {
        if (db == null) return -1L;
        return db.getLongByName(columnName);
    }

    @Override
    public double getDouble(int index) {
        if (db == null) return -1.0;
        return db.getDouble(index);
    }

    @Override
    public double getDoubleByName(String columnName) {
        if (db == null) return -1.0;
        return db.getDoubleByName(columnName);
    }

    @Override
    public String getString(int index) {
        if (db == null) return null;
        return db.getString(index);
    }

    @Override
    public String getStringByName(String columnName) {
        if (db == null) return null;
        return db.getStringByName(columnName);
    }

    @Override
    public byte[] getBlob(int index) {
        if (db == null) return null;
        return db.getBlob(index);
    }

    @Override
    public byte[] getBlobByName(String columnName) {
        if (db == null) return null;
        return db.getBlobByName(columnName);
    }

    @Override
    public int getType(int index) {
        if (db == null) return -1;
        return db.getType(index);
    }

    @Override
    public int getTypeByName(String columnName) {
        if (db == null) return -1;
        return db.getTypeByName(columnName);
    }

    @Override
    public int getColumnIndex(String columnName) {
        if (db == null) return -1;
        return db.getColumnIndex(columnName);
    }

    @Override
    public String getColumnName(int index) {
        if (db == null) return null;
        return db.getColumnName(index);
    }

    @Override
    public int getColumnCount() {
        if (db == null) return -1;
        // The count comes from the wrapper's getCount; with no wrapper, -1 is returned, as for the
        // other numeric getters.
        return db.getCount();
    }
}

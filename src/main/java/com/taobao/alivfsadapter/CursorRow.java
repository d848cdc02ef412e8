/*
 * Adapts an Android Cursor to the ResultRow interface by passing every call straight through to
 * the public cursor field. The ByName variants first resolve the column with Cursor.getColumnIndex
 * and then read by that index.
 */
package com.taobao.alivfsadapter;

import android.database.Cursor;

public class CursorRow extends ResultRow {

    /**
     * Must be set before any other method is called; SqliteConnection assigns it right after
     * construction, and every method here dereferences it.
     */
    public Cursor cursor;

    public void close() {
        cursor.close();
    }

    /**
     * A fresh Cursor starts before the first row, so this must return true once before any getter
     * reads data.
     */
    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    public int getIntByName(String columnName) {
        // Cursor.getColumnIndex returns -1 for an unknown column name, and that -1 is passed on to
        // the read unchanged.
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public long getLong(int columnIndex) {
        return cursor.getLong(columnIndex);
    }

    public long getLongByName(String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public double getDouble(int columnIndex) {
        return cursor.getDouble(columnIndex);
    }

    public double getDoubleByName(String columnName) {
        return cursor.getDouble(cursor.getColumnIndex(columnName));
    }

    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    public String getStringByName(String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public byte[] getBlob(int columnIndex) {
        return cursor.getBlob(columnIndex);
    }

    public byte[] getBlobByName(String columnName) {
        return cursor.getBlob(cursor.getColumnIndex(columnName));
    }

    /**
     * Returns the Cursor FIELD_TYPE_ constant for the column in the current row, which lets a
     * caller pick the matching getter.
     */
    public int getType(int columnIndex) {
        return cursor.getType(columnIndex);
    }

    public int getTypeByName(String columnName) {
        return cursor.getType(cursor.getColumnIndex(columnName));
    }

    @Override
    public int getColumnIndex(String name) {
        return cursor.getColumnIndex(name);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return cursor.getColumnName(columnIndex);
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }
}

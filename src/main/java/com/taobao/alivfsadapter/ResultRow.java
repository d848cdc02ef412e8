/*
 * Abstract forward-only row reader: advance with moveToNext, read typed values by column index or
 * by column name, inspect column metadata, and close when done.
 */
package com.taobao.alivfsadapter;

public abstract class ResultRow {
    public abstract int getColumnCount();

    public abstract void close();

    /**
     * Returns false when there are no more rows; the typed getters read from the row this call
     * moved to.
     */
    public abstract boolean moveToNext();

    public abstract int getInt(int columnIndex);
    public abstract int getIntByName(String columnName);

    public abstract long getLong(int columnIndex);
    public abstract long getLongByName(String columnName);

    public abstract double getDouble(int columnIndex);
    public abstract double getDoubleByName(String columnName);

    public abstract String getString(int columnIndex);
    public abstract String getStringByName(String columnName);

    public abstract byte[] getBlob(int columnIndex);
    public abstract byte[] getBlobByName(String columnName);

    public abstract int getType(int columnIndex);
    public abstract int getTypeByName(String columnName);

    public abstract int getColumnIndex(String name);
    public abstract String getColumnName(int columnIndex);
}

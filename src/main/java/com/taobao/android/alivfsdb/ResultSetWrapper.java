/*
 * Wraps a CipherDBStatement to read query rows: moveToNext steps to the next row, and the getters
 * read columns of the current row by index or by name, each passed straight to the statement.
 * close releases the statement and then notifies an optional listener, so an owner can learn when
 * the result set is done. The TYPE_ constants name column types, while getType returns the
 * statement's own code.
 */
package com.taobao.android.alivfsdb;

import com.taobao.android.cipherdb.CipherDBStatement;

/**
 * 查询结果包装
 */
public class ResultSetWrapper {
    public static final int TYPE_INTEGER = 1;
    public static final int TYPE_LONG = 2;
    public static final int TYPE_FLOAT = 3;
    public static final int TYPE_STRING = 4;
    public static final int TYPE_BLOB = 5;

    /**
     * Package-private, so other classes in this package can reach the statement directly.
     */
    CipherDBStatement delegate = null;
    private IResultSetCloseListener closeListener = null;

    public ResultSetWrapper(CipherDBStatement stmt) {
        delegate = stmt;
    }

    public void setCloseListener(IResultSetCloseListener listener) {
        closeListener = listener;
    }

    /**
     * 关闭查询结果
     */
    public void close() {
        // The listener is notified only after the statement has been closed.
        delegate.close();
        if (closeListener != null) {
            closeListener.onResultSetClose();
        }
    }

    /**
     * 迭代下一条记录
     */
    public boolean moveToNext() {
        return delegate.step();
    }

    /**
     * 返回第column列的int结果值
     *
     * @param column 列index
     *
     */
    public int getInt(int column) {
        return delegate.getInt(column);
    }

    /**
     * The ByName getters call the same statement overloads with a column name in place of an
     * index.
     */
    public int getIntByName(String column) {
        return delegate.getInt(column);
    }

    /**
     * 返回第column列的long结果值
     *
     * @param column 列index
     *
     */
    public long getLong(int column) {
        return delegate.getLong(column);
    }

    public long getLongByName(String column) {
        return delegate.getLong(column);
    }

    /**
     * 返回第column列的double结果值
     *
     * @param column 列index
     *
     */
    public double getDouble(int column) {
        return delegate.getDouble(column);
    }

    public double getDoubleByName(String column) {
        return delegate.getDouble(column);
    }

    public String getString(int column) {
        return delegate.getString(column);
    }

    public String getStringByName(String column) {
        return delegate.getString(column);
    }

    /**
     * Blob reads map to the statement's getBytes.
     */
    public byte[] getBlob(int column) {
        return delegate.getBytes(column);
    }

    public byte[] getBlobByName(String column) {
        return delegate.getBytes(column);
    }

    public int getType(int column) {
        return delegate.getColumnType(column);
    }

    public int getTypeByName(String column) {
        return delegate.getColumnType(column);
    }

    public int getColumnIndex(String column) {
        return delegate.getColumnIndex(column);
    }

    public String getColumnName(int column){
        return delegate.getColumnName(column);
    }

    /**
     * 查询结果字段个数
     *
     * @return 字段个数
     */
    public int getCount() {
        return delegate.getColumnCount();
    }
}

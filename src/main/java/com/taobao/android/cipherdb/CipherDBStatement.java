/*
 * Cursor-style wrapper around one native statement handle returned by CipherDB.queryWithArgs. step
 * advances through rows, and the getters read columns by index or by name, all through static
 * bridge methods. readOnly is passed with every call, and close releases the native statement and
 * zeroes the handle.
 */
package com.taobao.android.cipherdb;

public class CipherDBStatement {
	public static final int TYPE_INTEGER = 1;
	public static final int TYPE_FLOAT = 2;
	public static final int TYPE_TEXT = 3;
	public static final int TYPE_BLOB = 4;
	public static final int TYPE_NULL = 5;
	
	long handle = 0;
	/**
	 * Stays false unless set from within the package, and is passed with every bridge call.
	 */
	boolean readOnly = false;
	
	public CipherDBStatement(long handle) {
		this.handle = handle;
	}
	
	public void setHandle(long handle) {
		this.handle = handle;
	}
	
	public long getHandle() {
		return this.handle;
	}

	public int close() {
		int result = CipherDBBridge.closeStatement(this.handle, this.readOnly);
		// After this zeroing, later calls pass 0 rather than the released handle; the native
		// result code is returned unchanged.
		this.handle = 0;
		return result;
	}
	
	/**
	 * Returns false at the end of rows; a CipherDBException from the native step is rethrown
	 * wrapped in a RuntimeException.
	 */
	public boolean step() {
		// The initial true is always replaced, because a failure leaves the method through the
		// rethrow.
		boolean result = true;
		try {
			result = CipherDBBridge.execStepStatement(this.handle, this.readOnly);
		} catch (CipherDBException e) {
			throw new RuntimeException(e);
		}
		
		return result;
	}
	
	/**
	 * Column getters go straight to the bridge with the current handle and do no checks of their
	 * own.
	 */
	public int getInt(int columnIndex) {
		return CipherDBBridge.getColumnInt(this.handle, this.readOnly, columnIndex);
	}
	
	public int getInt(String columnName) {
		return CipherDBBridge.getColumnInt(this.handle, this.readOnly, columnName);
	}
	
	public long getLong(int columnIndex) {
		return CipherDBBridge.getColumnLong(this.handle, this.readOnly, columnIndex);
	}
	
	public long getLong(String columnName) {
		return CipherDBBridge.getColumnLong(this.handle, this.readOnly, columnName);
	}
	
	public double getDouble(int columnIndex) {
		return CipherDBBridge.getColumnDouble(this.handle, this.readOnly, columnIndex);
	}
	
	public double getDouble(String columnName) {
		return CipherDBBridge.getColumnDouble(this.handle, this.readOnly, columnName);
	}
	
	public String getString(int columnIndex) {
		return CipherDBBridge.getColumnString(this.handle, this.readOnly, columnIndex);
	}
	
	public String getString(String columnName) {
		return CipherDBBridge.getColumnString(this.handle, this.readOnly, columnName);
	}
	
	public byte[] getBytes(int columnIndex) {
		return CipherDBBridge.getColumnBytes(this.handle, this.readOnly, columnIndex);
	}
	
	public byte[] getBytes(String columnName) {
		return CipherDBBridge.getColumnBytes(this.handle, this.readOnly, columnName);
	}
	
	public int getColumnType(int columnIndex) {
		return CipherDBBridge.getColumnType(this.handle, this.readOnly, columnIndex);
	}
	
	public int getColumnType(String columnName) {
		return CipherDBBridge.getColumnType(handle, readOnly, columnName);
	}
	
	public int getColumnIndex(String columnName) {
		return CipherDBBridge.getColumnIndex(handle, readOnly, columnName);
	}
	
	public String getColumnName(int columnIndex) {
		return CipherDBBridge.getColumnName(handle, readOnly, columnIndex);
	}
	
	public int getColumnCount() {
		return CipherDBBridge.getColumnCount(handle, readOnly);
	}
}

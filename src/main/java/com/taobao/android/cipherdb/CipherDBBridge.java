/*
 * Declares the JNI entry points behind CipherDB and CipherDBStatement and forwards upgrade notices
 * back to Java. Connection calls, binding and execStatement are instance methods. closeStatement,
 * stepping, the column reads and getErrorMsg are static, which lets CipherDBStatement call them
 * without a bridge object. Every statement-level call takes the statement handle plus the readOnly
 * flag. The db field is the only link to a CipherDB, and notifyUpgrade is the only method that
 * reads it.
 */
package com.taobao.android.cipherdb;

public class CipherDBBridge {
	static {
		// Runs once when the class is first initialized. If the native library cannot be loaded,
		// Java raises an error at that point, before any native method can be used.
		System.loadLibrary("cipherdb-0.0.1");
	}
	
	private CipherDB db = null;
	public CipherDBBridge(CipherDB db) {
		this.db = db;
	}
	
	/**
	 * Handle allocation is separate from opening: CipherDB.open gets the handle here first and
	 * then passes it to openDB.
	 */
	public native long getDBHandleInstance();
	public native void close(long handle);
	public native int openDB(long handle, boolean reanOnly, String path, int version, String key, int flags);
	public native int getParamCount(long handle, boolean readOnly) throws CipherDBException;
	public native long createStatement(long handle, boolean readOnly, String sql) throws CipherDBException;
	public static native int closeStatement(long handle, boolean readOnly) throws CipherDBException;
	public native int execSQL(long handle, boolean readOnly, String sql) throws CipherDBException;
	/**
	 * bindArgs uses the index-only overload for null arguments and passes indexes starting at 1.
	 */
	public native int bind(long handle, boolean readOnly, int index) throws CipherDBException;
	public native int bind(long handle, boolean readOnly, int index, int val) throws CipherDBException;
	public native int bind(long handle, boolean readOnly, int index, double val) throws CipherDBException;
	public native int bind(long handle, boolean readOnly, int index, String val) throws CipherDBException;
	public native int bind(long handle, boolean readOnly, int index, byte[] val) throws CipherDBException;
	public native int execStatement(long handle, boolean readOnly) throws CipherDBException;
	public native int reset(long handle, boolean readOnly) throws CipherDBException;
	public native int clearBindings(long handle, boolean readOnly) throws CipherDBException;
	public static native boolean execStepStatement(long handle, boolean readOnly) throws CipherDBException;
	/**
	 * Each column read comes in an index form and a name form. Both forms take the statement
	 * handle, not the connection handle.
	 */
	public static native int getColumnInt(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native int getColumnInt(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native long getColumnLong(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native long getColumnLong(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native double getColumnDouble(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native double getColumnDouble(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native String getColumnString(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native String getColumnString(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native byte[] getColumnBytes(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native byte[] getColumnBytes(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native int getColumnType(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native int getColumnType(long handle, boolean readOnly, String columnName) throws CipherDBException;
	public static native int getColumnIndex(long handle, boolean readOnly, String name) throws CipherDBException;
	public static native String getColumnName(long handle, boolean readOnly, int columnIndex) throws CipherDBException;
	public static native int getColumnCount(long handle, boolean readOnly) throws CipherDBException;
	public static native String getErrorMsg(int errorCode);
	
	// Forwards a version upgrade to the database's registered callback.
	public void notifyUpgrade(int oldVersion, int newVersion) {
		// Nothing is forwarded when open was given a null callback; the owning database is passed
		// as the callback's first argument.
		if (this.db.upgradeCallback != null) {
			this.db.upgradeCallback.onUpgrade(this.db, oldVersion, newVersion);
		}
	}
}

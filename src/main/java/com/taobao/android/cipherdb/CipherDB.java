/*
 * Wraps one native database connection. open gets a handle from the bridge and opens it.
 * execWithArgs and queryWithArgs each compile a statement and bind Java arguments through
 * bindArgs; exec then runs and closes the statement, while query hands it to the caller as a
 * CipherDBStatement. The shared handle field is 0 before open, after a failed open and after a
 * successful close, and the exec and query paths check it first. Errors come back as CipherDBError
 * values, with null meaning success, but failures thrown by createStatement or getParamCount are
 * not caught and reach the caller.
 */
package com.taobao.android.cipherdb;

import java.io.File;

public class CipherDB {
	/**
	 * Read by CipherDBBridge.notifyUpgrade and set by open before the native open call, so passing
	 * null to open means upgrades are not forwarded.
	 */
	public ICipherDBUpgradeCallback upgradeCallback;
	protected long handle = 0;
	protected boolean readOnly = false;
	protected String path = null;
	protected int flags = -1;
	protected String key = null;
	protected CipherDBBridge bridge = null;
	
	private static String TAG="CipherDB";
	
	// To constructor a CipherDB object.
	public CipherDB(String path, int flags) {
		this.path = path;
		
		// Create the directory
		String dir = path.substring(0, path.lastIndexOf('/'));
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		this.flags = flags;
		// The bridge keeps a reference back to this object so that it can reach upgradeCallback.
		this.bridge = new CipherDBBridge(this);
	}
	
	public CipherDB(String path, int flags, String key) {
		this(path, flags);
		this.key = key;
	}
	
	public boolean getReadOnly() {
		return this.readOnly;
	}
	
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public CipherDBError open(int verison, ICipherDBUpgradeCallback upgradeCallback) {
		this.upgradeCallback = upgradeCallback;
		// A fresh handle is taken on every call. If openDB throws, handle goes back to 0, so later
		// exec and query calls report the database as closed, and the error is returned instead of
		// thrown.
		this.handle = this.bridge.getDBHandleInstance();
		CipherDBError error = null;
		
		try {
			this.bridge.openDB(this.handle, this.readOnly, this.path, verison, this.key, this.flags);
		} catch (CipherDBException e) {
			error = new CipherDBError(e.getErrorCode(), e.getMessage());
			this.handle = 0;
		}
		
		return error;
	}
	
	public CipherDBError close() {
		CipherDBError error = null;
		try {
			// handle is cleared only when the native close succeeds; on failure it keeps its
			// value.
			this.bridge.close(this.handle);
			this.handle = 0;
		} catch (CipherDBException e) {
			error = new CipherDBError(e.getErrorCode(), e.getMessage());
		}
		
		return error;
	}
	
	/**
	 * Does not check for a closed handle itself; execWithArgs and queryWithArgs do that before
	 * calling it.
	 */
	public long createStatement(String sql) {
		return this.bridge.createStatement(this.handle, this.readOnly, sql);
	}
	
	public ExecResult exec(String sql) {
		return this.execWithArgs(sql, null);
	}
	
	/**
	 * Returns ExecResult with a null error on success; the statement is closed after
	 * execStatement runs, or when binding fails.
	 */
	public ExecResult execWithArgs(String sql, Object[] inputArgs) {
		// A closed database yields CLOSED_CODE (-9) here, while queryWithArgs reports
		// HANDLE_NULL_CODE (-3) for the same state.
		if (0 == this.handle) {
			CipherDBError error = new CipherDBError(SqliteErrorCodes.CLOSED_CODE, SqliteErrorCodes.CLOSED_MESSAGE);
			return new ExecResult(error);
		}
		
		long statementHandle = this.createStatement(sql);
		
		CipherDBError error = this.bindArgs(statementHandle, inputArgs);
		
		if (error == null) {
			try {
				this.bridge.execStatement(statementHandle, this.readOnly);
			} catch (CipherDBException e) {
				error = new CipherDBError(e.getErrorCode(), e.getMessage());
			} finally {
				// The finally block closes the statement whether execStatement succeeds or throws,
				// and the 0 check skips the close when no statement handle came back.
				if (0 != statementHandle) {
					CipherDBBridge.closeStatement(statementHandle, this.readOnly);
				}
			}
		} else if (0 != statementHandle) {
			// Binding failed, so execStatement is skipped, but the statement is still closed.
			CipherDBBridge.closeStatement(statementHandle, this.readOnly);
		}
		
		return new ExecResult(error);
	}
	
	/**
	 * Checks the argument count against the statement's parameter count, then binds each value by
	 * its runtime type. Returns null when every value binds.
	 */
	private CipherDBError bindArgs(long statementHandle, Object[] inputArgs) {
		int paramCount = this.bridge.getParamCount(statementHandle, this.readOnly);
		
		// query(sql) passes null, which is accepted only when the statement reports zero
		// parameters.
		if (inputArgs == null) {
			if (paramCount == 0) {
				return null;
			}
			else {
				return new CipherDBError(SqliteErrorCodes.INPUT_ERROR_CODE, SqliteErrorCodes.INPUT_ERROR_MESSAGE);
			}
		}
		
		if (inputArgs.length != paramCount) {
			return new CipherDBError(SqliteErrorCodes.INPUT_ERROR_CODE, SqliteErrorCodes.INPUT_ERROR_MESSAGE);
		}
		
		CipherDBError error = null;
		try {
			// Parameter indexes are 1-based, so {"a", 3, null} binds a String at 1, an int at 2
			// and the value-less bind at 3.
			for (int i = 0; i < inputArgs.length; i ++) {
				if (inputArgs[i] instanceof byte[]) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1, (byte[]) inputArgs[i]);
				} else if (inputArgs[i] instanceof Float ||
							inputArgs[i] instanceof Double) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1, ((Number) inputArgs[i]).doubleValue());
				} else if (inputArgs[i] instanceof Long) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1, ((Long) inputArgs[i]).longValue());
				} else if (inputArgs[i] instanceof Integer ||
							inputArgs[i] instanceof Short ||
							inputArgs[i] instanceof Byte) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1, ((Number) inputArgs[i]).intValue());
				} else if (inputArgs[i] instanceof String) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1, (String) inputArgs[i]);
				} else if (inputArgs[i] == null) {
					this.bridge.bind(statementHandle, this.readOnly, i + 1);
				} else {
					// An unsupported type, such as a Boolean, stops binding with INPUT_ERROR_CODE.
					// Earlier arguments stay bound, and the calling method closes the statement.
					return new CipherDBError(SqliteErrorCodes.INPUT_ERROR_CODE, SqliteErrorCodes.INPUT_ERROR_MESSAGE);
				}
			}
		} catch (CipherDBException e) {
			error = new CipherDBError(e.getErrorCode(), e.getMessage());
		}
		return error;
	}
	
	public QueryResult query(String sql) {
		return this.queryWithArgs(sql, null);
	}
	
	/**
	 * On success the caller owns the returned statement and must step it and close it; on a bind
	 * error the native statement is closed here.
	 */
	public QueryResult queryWithArgs(String sql, Object[] inputArgs) {
		if (0 == this.handle) {
			CipherDBError error = new CipherDBError(SqliteErrorCodes.HANDLE_NULL_CODE, SqliteErrorCodes.HANDLE_NULL_MESSAGE);
			return new QueryResult(error, null);
		}
		
		long statementHandle = this.createStatement(sql);
		CipherDBStatement statement = null;
		
		CipherDBError error = this.bindArgs(statementHandle, inputArgs);
		
		if (error != null) {
			if (0 != statementHandle) {
				CipherDBBridge.closeStatement(statementHandle, this.readOnly);
			}
			return new QueryResult(error, null);
		}
		
		try {
			statement = new CipherDBStatement(statementHandle);
		} catch (CipherDBException e) {
			error = new CipherDBError(e.getErrorCode(), e.getMessage());
			if (0 != statementHandle) {
				CipherDBBridge.closeStatement(statementHandle, this.readOnly);
			}
			return new QueryResult(error, null);
		}
		
		return new QueryResult(null, statement);
		
	}
	
	public String getErrorMessage(int errorCode) {
		return CipherDBBridge.getErrorMsg(errorCode);
	}
}

/*
 * Holds integer result codes and their message strings. Codes 0 to 28 and 100 to 101 follow
 * SQLite's numbering, and the negative codes are defined locally. CipherDB builds its own
 * CipherDBError values from INPUT_ERROR, HANDLE_NULL and CLOSED. Some codes have no message and
 * some messages have no code, so a code and a message are paired only by sitting next to each
 * other.
 */
package com.taobao.android.cipherdb;

public class SqliteErrorCodes {
	// SQLite result codes.
	public static final int OK_CODE = 0;
	/**
	 * CipherDB signals success with a null error rather than with this code.
	 */
	public static final String OK_MESSAGE = "Successful";
	
	public static final int ERROR_CODE = 1;
	public static final String ERROR_MESSAGE = "SQL error or missing database";
	
	public static final int INTERNAL_CODE = 2;
	public static final String INTERNAL_MESSAGE = "Internal logic error in SQLite";
	
	/**
	 * The message for code 3 is named ACCESS_DENIED_MESSAGE, not PERMISSION_MESSAGE.
	 */
	public static final int PERMISSION_CODE = 3;
	public static final String ACCESS_DENIED_MESSAGE = "Access permission denied";
	
	public static final int ABORT_CODE = 4;
	public static final String ABORT_MESSAGE = "Callback routine requested an abort";
	
	/**
	 * BUSY, LOCKED and NOTFOUND have codes but no message constant here.
	 */
	public static final int BUSY_CODE = 5;
	public static final int LOCKED_CODE = 6;
	
	public static final int NOMEM_CODE = 7;
	public static final String NOMEM_MESSAGE = "A malloc() failed";
	
	public static final int READONLY_CODE = 8;
	public static final String READONLY_MESSAGE = "Attempt to write a readonly database";
	
	public static final int INTERRUPT_CODE = 9;
	public static final String INTERRUPT_MESSAGE = "Operation terminated by sqlite3_interrupt()";

	public static final int IOERR_CODE = 10;
	public static final String IO_ERROR_MESSAGE = "Some kind of disk I/O error occurred";
	
	public static final int CORRUPT_CODE = 11;
	public static final String CORRUPT_MESSAGE = "The database disk image is malformed";
	
	public static final int NOTFOUND_CODE = 12;
	public static final int FULL_CODE = 13;
	public static final String FULL_MESSAGE = "Insertion failed because database is full";
	
	public static final int CANTOPEN_CODE = 14;
	public static final String CANTOPEN_MESSAGE = "Unable to open the database file";
	
	public static final int PROTOCOL_CODE = 15;
	public static final String PROTOCOL_MESSAGE = "Database lock protocol error";
	
	public static final int EMPTY_CODE = 16;
	public static final String EMPTY_MESSAGE = "Database is empty";
	
	public static final int SCHEMA_CODE = 17;
	public static final String SCHEMA_MESSAGE = "The database schema changed";
	
	public static final int TOOBIG_CODE = 18;
	public static final String TOOBIG_MESSAGE = "String or BLOB exceeds size limit";
	
	public static final int CONSTRAINT_CODE = 19;
	public static final String CONSTRAINT_MESSAGE = "Abort due to constraint violation";

	public static final int MISMATCH_CODE = 20;
	public static final String MISMATCH_MESSAGE = "Data type mismatch";
	
	public static final int MISUSE_CODE = 21;
	public static final String MISUSE_MESSAGE = "Library used incorrectly";
	
	public static final int NOLFS_CODE = 22;
	public static final String NOLFS_MESSAGE = "Uses OS features not supported on host";
	
	public static final int AUTH_CODE = 23;
	public static final String AUTH_MESSAGE = "Authorization denied";
	
	public static final int FORMAT_CODE = 24;
	public static final String FORMAT_MESSAGE = "Auxiliary database format error";
	
	public static final int RANGE_CODE = 25;
	public static final String RANGE_MESSAGE = "2nd parameter to sqlite3_bind out of range";
	
	public static final int NOTADB_CODE = 26;
	public static final String NOTADB_MESSAGE =  "File is encrypted or is not a database";
	
	public static final int NOTICE_CODE = 27;
	public static final String NOTICE_MESSAGE = "Notifications from sqlite3_log()";
	
	public static final int WARNING_CODE = 28;
	public static final String WARNING_MESSAGE = "Warnings from sqlite3_log()";
	
	public static final String FILE_CONTROL_MESSAGE = "Unknown opcode in sqlite3_file_control()";
	
	/**
	 * 100 and 101 are step outcomes, another row or finished, not failures.
	 */
	public static final int ROW_CODE = 100;
	public static final String ROW_MESSAGE = "sqlite3_step() has another row ready";
	
	public static final int DONE_CODE = 101;
	public static final String DONE_MESSAGE = "sqlite3_step() has finished executing";
	
	// Self defined error code, always negative.
	public static final int UNKNOWN_ERROR_CODE = -1;
	
	/**
	 * CipherDB returns this when the argument count differs from the statement's parameter count,
	 * or when an argument has an unsupported type.
	 */
	public static final int INPUT_ERROR_CODE = -2;
	public static final String INPUT_ERROR_MESSAGE = "Input argument error";
	
	/**
	 * queryWithArgs returns this when the connection handle is zero.
	 */
	public static final int HANDLE_NULL_CODE = -3;
	public static final String HANDLE_NULL_MESSAGE = "Handle is NULL";
	
	/**
	 * Each custom code is one below the previous: -3 - 1 = -4, then -5, -6, -7 and -8. The message
	 * beside each is a separate constant.
	 */
	public static final int CUSTOM_ERROR_MINUS4 = HANDLE_NULL_CODE - 1;
	public static final String TRANSACTION_MESSAGE = "A transaction is in progress";
	
	public static final int CUSTOM_ERROR_MINUS5 = CUSTOM_ERROR_MINUS4 - 1;
	public static final String LOCKED_MESSAGE = "The database file is locked";
	
	public static final int CUSTOM_ERROR_MINUS6 = CUSTOM_ERROR_MINUS5 - 1;
	public static final String TABLE_LOCKED_MESSAGE = "A table in the database is locked";
	
	public static final int CUSTOM_ERROR_MINUS7 = CUSTOM_ERROR_MINUS6 - 1;
	public static final String JVM_ERROR_MESSAGE = "JVM error";
	
	public static final int CUSTOM_ERROR_MINUS8 = CUSTOM_ERROR_MINUS7 - 1;
	public static final String VERSION_DOWNGRADE_MESSAGE = "The CipherDB new version is lower than the old version";
	
	/**
	 * This message and the two below it have no code constants.
	 */
	public static final String GENERAL_ERROR_MESSAGE = "General error";
	
	public static final String ALREADY_OPEN_MESSAGE = "Data base is already open";
	
	/**
	 * Written as the literal -9, one below the last chained code -8; execWithArgs returns it when
	 * the handle is zero.
	 */
	public static final int CLOSED_CODE = -9;
	public static final String CLOSED_MESSAGE = "The db is closed, please open first";
	
	public static final String CODEC_UNDEFINED_MESSAGE = "SQLITE_HAS_CODEC undefined";
}

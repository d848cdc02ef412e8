/*
 * SQLite-backed DatabaseConnection that opens one writable database in its constructor and keeps
 * it for the life of the object. It uses a SQLiteOpenHelper subclass whose create and upgrade
 * hooks do nothing, so table schemas are set up through execute. Queries return CursorRow objects
 * that wrap the cursor from rawQuery; the caller owns that result and must close it. Statements go
 * through execSQL and always return true, and failures come back as exceptions.
 */
package com.taobao.alivfsadapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.alivfsadapter.support.ApplicationHolder;

import java.io.File;

public class SqliteConnection extends DatabaseConnection {

    private final SQLiteDatabase database;

    public SqliteConnection(String dbName,int version){
        this(dbName, null, version);
    }

    /**
     * When directory is given, the file is opened as dbName inside it; otherwise the location
     * follows from dbName through the application context.
     */
    public SqliteConnection(String dbName, String directory,int version){
        super(dbName, directory, version);
        String name = directory == null ? dbName : new File(directory, dbName).getAbsolutePath();
        // getWritableDatabase creates the file if it is missing. SQLiteOpenHelper rejects versions
        // below 1, and moving to a higher version runs the empty onUpgrade, which only records the
        // new version number.
        database = new OpenHelper(ApplicationHolder.getApplication(), name, null, version).getWritableDatabase();
    }

    @Override
    public ResultRow query(String sql) throws Exception {
        // Null selection args means the SQL must contain no placeholders.
        Cursor cursor = database.rawQuery(sql,null);
        CursorRow cursorRow = new CursorRow();
        cursorRow.cursor = cursor;
        return cursorRow;
    }

    @Override
    public ResultRow queryWithArgs(String sql, Object[] args) throws Exception {
        // rawQuery accepts only String bindings, so the arguments are converted first.
        Cursor cursor = database.rawQuery(sql, toStringArray(args));
        CursorRow cursorRow = new CursorRow();
        cursorRow.cursor = cursor;
        return cursorRow;
    }

    @Override
    public boolean execute(String sql) throws Exception {
        database.execSQL(sql);
        return true;
    }

    @Override
    public boolean executeWithArgs(String sqlPattern, Object[] args) throws Exception {
        // Unlike queryWithArgs, the Object arguments are passed to execSQL directly without
        // conversion to strings.
        database.execSQL(sqlPattern, args);
        return true;
    }

    /**
     * Converts each argument with toString, so for example {5, "a"} becomes {"5", "a"}; a null
     * array or a null element throws NullPointerException.
     */
    private String[] toStringArray(Object[] args) {
        String[] argsStr = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            argsStr[i] = args[i].toString();
        }
        return argsStr;
    }

	@Override
	public int close() {
		database.close();
		// Always returns 0 once the database is closed; the database cannot be used after this.
		return 0;
	}

    private class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                          DatabaseErrorHandler errorHandler) {
            super(context, name, factory, version, errorHandler);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        }
    }
}

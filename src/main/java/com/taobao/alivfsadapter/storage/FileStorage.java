package com.taobao.alivfsadapter.storage;

import android.database.sqlite.SQLiteDatabase;

import com.taobao.alivfsadapter.CursorRow;
import com.taobao.alivfsadapter.DatabaseConnection;
import com.taobao.alivfsadapter.ResultRow;
import com.taobao.alivfsadapter.support.ApplicationHolder;

import java.io.File;

/**
 * Connection over a plain SQLite file: dbDir/name, or the app's database directory when no
 * directory is given. A version above the file's own replaces its stored version.
 */
public class FileStorage extends DatabaseConnection {

    private final SQLiteDatabase database;

    public FileStorage(String name, String dbDir, int version) {
        super(name, dbDir, version);
        File file = dbDir == null
                ? ApplicationHolder.getApplication().getDatabasePath(name)
                : new File(dbDir, name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        database = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (database.getVersion() < version) {
            database.setVersion(version);
        }
    }

    @Override
    public ResultRow query(String sql) throws Exception {
        return queryWithArgs(sql, null);
    }

    @Override
    public ResultRow queryWithArgs(String sql, Object[] args) throws Exception {
        String[] selectionArgs = null;
        if (args != null) {
            selectionArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                selectionArgs[i] = args[i] == null ? null : args[i].toString();
            }
        }
        CursorRow row = new CursorRow();
        row.cursor = database.rawQuery(sql, selectionArgs);
        return row;
    }

    @Override
    public boolean execute(String sql) throws Exception {
        return executeWithArgs(sql, null);
    }

    @Override
    public boolean executeWithArgs(String sql, Object[] args) throws Exception {
        if (args == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, args);
        }
        return true;
    }

    @Override
    public int close() {
        database.close();
        return 0;
    }
}

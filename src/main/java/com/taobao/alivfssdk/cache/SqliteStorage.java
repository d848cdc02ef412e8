/*
 * Keeps cache entries as rows of one SQLite table (key, blob value, write time) in a file under
 * the directory's "sql" folder. The syncOpt flag picks the file: "local.sqlite" with FULL
 * synchronous writes, or "shared.sqlite" with NORMAL. Each read, write, removal and size sum runs
 * a single statement, and getSize counts only blob bytes, which CacheImpl uses for its size-limit
 * check.
 */
package com.taobao.alivfssdk.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taobao.alivfssdk.fresco.cache.common.CacheDefaults;
import com.taobao.alivfssdk.fresco.cache.disk.DiskStorage;

import java.io.Closeable;
import java.io.File;

/**
 * Disk storage in an SQLite file of the cache directory. The synced storage ("local") and the
 * other one ("shared") use separate files; the synced one writes with full sync.
 */
public class SqliteStorage implements DiskStorage, Closeable {

    private static final String TABLE = "cache";

    private final SQLiteDatabase database;

    public SqliteStorage(File directory, int version, boolean syncOpt, CacheDefaults defaults) {
        File dir = new File(directory, "sql");
        // The "sql" folder is created before the database is opened, because SQLite does not
        // create missing parent folders.
        dir.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(new File(dir, syncOpt ? "local.sqlite" : "shared.sqlite"), null);
        database.execSQL("PRAGMA synchronous = " + (syncOpt ? "FULL" : "NORMAL"));
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (key TEXT PRIMARY KEY, value BLOB NOT NULL, time INTEGER NOT NULL)");
        // A different version is only recorded in the file; the table is left as it is.
        if (database.getVersion() != version) {
            database.setVersion(version);
        }
    }

    @Override
    public byte[] read(String key) {
        Cursor cursor = database.rawQuery("SELECT value FROM " + TABLE + " WHERE key = ?", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void write(String key, byte[] data) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", data);
        values.put("time", System.currentTimeMillis());
        // With CONFLICT_REPLACE, writing an existing key overwrites its row and gives it a fresh
        // time.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean remove(String key) {
        // Returns true only when a row with that key was deleted.
        return database.delete(TABLE, "key = ?", new String[]{key}) > 0;
    }

    @Override
    public void clearAll() {
        database.delete(TABLE, null, null);
    }

    @Override
    public long getSize() {
        // Sums the byte lengths of the stored values; keys and times are not counted.
        Cursor cursor = database.rawQuery("SELECT SUM(LENGTH(value)) FROM " + TABLE, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void close() {
        database.close();
    }
}

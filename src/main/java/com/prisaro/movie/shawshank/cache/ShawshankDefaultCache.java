/*
 * Keeps string values in one SQLite table keyed by string, and stamps each row with the time it
 * was last written. get reads through the inner helper, deletes and hides rows older than the
 * maximum age, and can decrypt with the shared default encryptor; put can encrypt, then updates an
 * existing row or inserts a new one. A key's cached time is an ordinary row under the key plus a
 * suffix, so it expires like any other entry.
 */
package com.prisaro.movie.shawshank.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.ShawshankEncryptor;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * 基于android系统sqlite实现的默认缓存，数据库操作在Lock上同步
 */
public class ShawshankDefaultCache implements ShawshankCache {
	/**
	 * Default maximum age of 24 hours, that is 86,400,000 ms; the constructor keeps it when it
	 * receives a negative age.
	 */
	private long cacheMaxAge = 24 * 3600 * 1000;
	private SQLiteHelper dbHelper;
	
	public static ShawshankDefaultCache getShawshankDefaultCache(Context context) {
		return new ShawshankDefaultCache(context, 
				                         "simplecache.db", 
				                         "defaulttable", 1, -1);
	}
	
	protected ShawshankDefaultCache(Context context, String dbName, 
			                        String tableName, int dbVersion, long cacheMaxAge) {
		dbHelper = new SQLiteHelper(context, dbName, null, dbVersion, tableName);
		// A positive age is used as given, zero means about one year, and a negative age leaves
		// the default.
		if (cacheMaxAge > 0) {
			this.cacheMaxAge = cacheMaxAge;
		} else if (cacheMaxAge == 0){
			// The long literal makes the product long: 31,536,000 times 1000 gives 31,536,000,000
			// ms, which would overflow an int.
			this.cacheMaxAge = 365 * 24 * 3600 * 1000L;
		}
	}

	@Override
	public String get(String key, boolean encrypt) {
		CacheObject obj = dbHelper.getCOByKey(key);
		String value;
		if (obj == null) {
			return null;
		} else {
			value = obj.value;
		}
		// cacheTime is refreshed on every update, so with the 24-hour default a row last put 25
		// hours ago is deleted and reported as missing.
		if (System.currentTimeMillis() - obj.cacheTime > cacheMaxAge) {
			remove(key);
			return null;
		}
		if (encrypt) {
			value = ShawshankEncryptor.ShawshankDefaultEncryptor.getInstance().decrypt(value);
		}
		return value;
	}

	@Override
	public String put(String key, String value, boolean encrypt) {
		// Returns the previously stored column text, which is the encrypted form if that earlier
		// put encrypted, or null for a new key.
		String retValue = null;
		CacheObject obj = null;
		if (encrypt) {
			value = ShawshankEncryptor.ShawshankDefaultEncryptor.getInstance().encrypt(value);
		}
		// The lookup chooses between update and insert because key is the primary key, so a second
		// insert for the same key would not add a row.
		obj = dbHelper.getCOByKey(key);
		if (obj != null) {
			retValue = obj.value;
			dbHelper.updateCOByKey(key, value);
		} else {
			dbHelper.insertCOByKey(key, value);
		}
		return retValue;
	}

	@Override
	public String remove(String key) {
		CacheObject obj = dbHelper.getCOByKey(key);
		String retValue = null;
		if (obj != null) {
			retValue = obj.value;
			dbHelper.deleteCOByKey(key);
		}
		return retValue;
	}
	
	@Override
	public long getCachedTime(String key) {
		// The timestamp row is read unencrypted and also expires after cacheMaxAge, so an expired,
		// missing or unparsable entry yields 0.
		String timeStr = get(key + "_cache_time", false);
		if (TextUtils.isEmpty(timeStr)) {
			return 0;
		}
		try {
			return Long.parseLong(timeStr);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void updateCachedTime(String key, long time) {
		put(key + "_cache_time", Long.toString(time), false);
	}

	public class SQLiteHelper extends SQLiteOpenHelper {
		
		private String tableName;
		/**
		 * This is a string literal and so interned, which means every helper instance synchronizes
		 * on the same monitor.
		 */
		public String Lock = "dblock";
		
		public SQLiteHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version, String tableName) {
			super(context, name, factory, version);
			this.tableName = tableName;
			try {
				// onCreate is also called here because SQLiteOpenHelper calls it only when the
				// database file is new; the create-if-not-exists statement then adds this table to
				// an existing file. Failures are only logged.
				SQLiteDatabase db = this.getWritableDatabase();
				this.onCreate(getWritableDatabase());
				db.close();
			} catch (Exception e) {
				ShawshankLog.e("SQLiteHelper", e);
			}
		}
		
		@Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + tableName 
            		+ "(key varchar(128) primary key,value varchar(4096),cacheTime long)");
        }
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
		
		public void updateCOByKey(String key, String value) {
			synchronized (Lock) {
				SQLiteDatabase db = null;
				try {
					db = this.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("value", value);
					values.put("cacheTime", System.currentTimeMillis());
					db.update(tableName, values, "key=?", new String[]{key});
				} finally {
					if (db != null) {
						db.close();
					}
				}
			}
		}
		
		public void insertCOByKey(String key, String value) {
			synchronized (Lock) {
				SQLiteDatabase db = null;
				try {
					db = this.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("key", key);
					values.put("value", value);
					values.put("cacheTime", System.currentTimeMillis());
					db.insert(tableName, null, values);
				} finally {
					if (db != null) {
						db.close();
					}
				}
			}
		}
		
		public void deleteCOByKey(String key) {
			synchronized (Lock) {
				SQLiteDatabase db = null;
				try {
					db = this.getWritableDatabase();
					db.delete(tableName, "key=?", new String[]{key});
				} finally {
					if (db != null) {
						db.close();
					}
				}
			}
		}
		
		public CacheObject getCOByKey(String key) {
			synchronized (Lock) {
				Cursor cursor = null;
				try {
					SQLiteDatabase db = this.getReadableDatabase();
					// Only value and cacheTime are selected; the key comes from the argument, and
					// the stored cacheTime replaces the clock time set by the constructor.
					cursor = db.query(tableName,                              //table
							                           new String[]{"value", "cacheTime"},       //columns
							                           "key=?",                          //selection
							                           new String[]{key},                //selectionArgs
							                           null,                             //groupBy
							                           null,                             //having
							                           null);                            //orderBy
					if (cursor.moveToFirst()) {
						String value = cursor.getString(0);
						long cacheTime = cursor.getLong(1);
						CacheObject obj = new CacheObject(key, value);
						obj.cacheTime = cacheTime;
						return obj;
					}
					return null;
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
		
	}
	
}

/*
 * Owns one cache directory and lazily builds caches over it: a file cache on DefaultDiskStorage
 * under a "files" subdirectory, and two SQLite caches told apart by the syncOpt flag. Each cache
 * takes its sizes from this instance's config at the moment it is built, so configure must come
 * before the first getter call to affect it. With a null directory all three slots start as
 * NoOpCache. close closes and clears every slot so later getters build fresh caches, and destroy
 * closes and then deletes the directory tree.
 */
package com.taobao.alivfssdk.cache;

import androidx.annotation.Nullable;

import com.taobao.alivfssdk.fresco.cache.common.CacheDefaults;
import com.taobao.alivfssdk.fresco.cache.disk.CacheDisk;
import com.taobao.alivfssdk.fresco.cache.disk.DefaultDiskStorage;
import com.taobao.alivfssdk.fresco.common.file.FileUtils;
import com.taobao.alivfssdk.utils.SdkUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class AvfsCache implements Closeable {
    private static final String TAG = "AVFSCache";
    private final String name;
    /**
     * A private copy per instance, starting from defaults and changed in place by configure.
     */
    private final AvfsCacheConfig config = AvfsCacheConfig.defaults();
    private final File directory;
    /**
     * Only stored and returned here; it is null until setClassLoader is called.
     */
    private ClassLoader classLoader;

    //cache instances
    private IAVFSCache sqlCacheShared;
    private IAVFSCache sqlCacheLocal;
    private IAVFSCache fileCache;

    public AvfsCache(@Nullable File directory) {
        // The name is the directory's last path segment, e.g. /data/cache/img gives "img"; a null
        // directory gives a null name.
        this(directory == null ? null : directory.getName(), directory);
    }


    public AvfsCache(@Nullable String name, @Nullable File directory) {
        this.name = name;
        this.directory = directory;
        if (this.directory == null) {
            // The chained assignment fills all three slots, so the lazy getters never build
            // storage on a null directory unless close has cleared them.
            sqlCacheLocal = sqlCacheShared = fileCache = NoOpCache.getInstance();
        }
    }

    public IAVFSCache getFileCache() {
        if (fileCache == null) {
            long maxCacheSize = config.limitSize;
            CacheDisk.CacheParams params =
                    new CacheDisk.CacheParams(
                            0,
                            0,
                            maxCacheSize);
            // File entries live in directory/files, apart from the SQLite storage, which is rooted
            // at directory itself.
            File root = new File(directory, "files");
            DefaultDiskStorage diskStorage = new DefaultDiskStorage(root, 1, CacheDefaults.getDefault());
            // The memory cap is narrowed from long to int, so values above Integer.MAX_VALUE do
            // not survive the cast.
            fileCache = new CacheImpl(this, "file", diskStorage, params, (int) config.fileMemMaxSize);
        }
        return fileCache;
    }

    public IAVFSCache getDefaultCache() {
        return getSqlCache(false);
    }

    public IAVFSCache getSqlCache(boolean syncOpt) {
        // true selects sqlCacheLocal and false selects sqlCacheShared; getDefaultCache always asks
        // for the false one.
        if (syncOpt) {
            if (sqlCacheLocal == null) {
                sqlCacheLocal = createSqlCache(syncOpt);
            }
            return sqlCacheLocal;
        } else {
            if (sqlCacheShared == null) {
                sqlCacheShared = createSqlCache(syncOpt);
            }
            return sqlCacheShared;
        }
    }

    private IAVFSCache createSqlCache(boolean syncOpt) {
        long maxCacheSize = config.limitSize;
        CacheDisk.CacheParams params =
                new CacheDisk.CacheParams(
                        0,
                        0,
                        maxCacheSize);
        SqliteStorage sqliteStorage = new SqliteStorage(directory, 1, syncOpt, CacheDefaults.getDefault());
        return new CacheImpl(this, "sql", sqliteStorage, params, (int) config.sqliteMemMaxSize);
    }

    public AvfsCache configure(AvfsCacheConfig config) {
        // Only fields the argument has set are taken over, e.g. a config built with just
        // limitSize(20 MiB) changes the limit and keeps the zero memory caps.
        this.config.merge(config);
        return this;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public String getName() {
        return name;
    }

    public File getDirectory() {
        return directory;
    }

    public AvfsCache setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
        return this;
    }

    public void destroy() {
        // A close failure is only logged, so the directory is still deleted afterward.
        try {
            this.close();
        } catch (IOException e) {
            SdkUtils.logError(TAG, e);
        }
        if (directory != null) {
            FileUtils.deleteRecursively(directory);
        }
    }

    @Override
    public void close() throws IOException {
        // Each slot is nulled after closing so a repeated close skips it and a later getter builds
        // a new cache.
        if (fileCache != null) {
            fileCache.close();
            fileCache = null;
        }
        if (sqlCacheShared != null) {
            sqlCacheShared.close();
            sqlCacheShared = null;
        }
        if (sqlCacheLocal != null) {
            sqlCacheLocal.close();
            sqlCacheLocal = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}

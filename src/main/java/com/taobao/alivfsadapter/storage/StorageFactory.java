/*
 * Hands out a new SqlStorage connection for each provider request, filling in version 1 when no
 * version is given and using the name-only constructor when no directory is given.
 */
package com.taobao.alivfsadapter.storage;

import com.taobao.alivfsadapter.DatabaseConnection;
import com.taobao.alivfsadapter.DatabaseProvider;

public class StorageFactory extends DatabaseProvider {

    @Override
    public DatabaseConnection createConnection(String name) throws Exception {
        return new SqlStorage(name, 1);
    }

    @Override
    public DatabaseConnection createConnectionWithVersion(String name, int version) throws Exception {
        return new SqlStorage(name, version);
    }

    @Override
    public DatabaseConnection createConnectionWithDirectory(String name, String directoryPath) throws Exception {
        // Version 1 matches createConnection, so both methods that take no version open their
        // connection at the same version.
        return new SqlStorage(name, directoryPath, 1);
    }

    @Override
    public DatabaseConnection createConnectionFull(String name, String directoryPath, int version) throws Exception {
        return new SqlStorage(name, directoryPath, version);
    }
}

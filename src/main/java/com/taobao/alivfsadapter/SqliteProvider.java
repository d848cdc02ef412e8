/*
 * Maps each DatabaseProvider method onto a new SqliteConnection, using version 1 when no version
 * is given and no directory when none is given, so the name is resolved through the application
 * context.
 */
package com.taobao.alivfsadapter;

public class SqliteProvider extends DatabaseProvider {

    @Override
    public DatabaseConnection createConnection(String dbName) throws Exception {
        return new SqliteConnection(dbName,1);
    }

    @Override
    public DatabaseConnection createConnectionWithVersion(String dbName, int version) throws Exception {
        return new SqliteConnection(dbName, version);
    }

    @Override
    public DatabaseConnection createConnectionWithDirectory(String dbName, String directory) throws Exception {
        return new SqliteConnection(dbName, directory,1);
    }

    @Override
    public DatabaseConnection createConnectionFull(String dbName, String directory, int version) throws Exception {
        return new SqliteConnection(dbName, directory, version);
    }
}

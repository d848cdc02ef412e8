/*
 * Abstract factory for DatabaseConnection objects with four variants, depending on whether a
 * directory, a version, both or neither are given alongside the name.
 */
package com.taobao.alivfsadapter;

public abstract class DatabaseProvider {


    public abstract DatabaseConnection createConnection(String dbName) throws Exception;
    public abstract DatabaseConnection createConnectionWithVersion(String dbName, int version) throws Exception;
    public abstract DatabaseConnection createConnectionWithDirectory(String dbName, String directory) throws Exception;
    public abstract DatabaseConnection createConnectionFull(String dbName, String directory, int version) throws Exception;
}

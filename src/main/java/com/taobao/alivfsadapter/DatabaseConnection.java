/*
 * Abstract connection to one database that runs SQL with or without bound arguments and returns
 * query results as ResultRow. Both constructors ignore their arguments, so opening the storage is
 * left to each subclass.
 */
package com.taobao.alivfsadapter;

public abstract class DatabaseConnection {

    public DatabaseConnection(String dbName, int version){
        
    }

    public DatabaseConnection(String dbName, String directory, int version){

    }

    public abstract ResultRow query(String sql) throws Exception;
    public abstract ResultRow queryWithArgs(String sql, Object[] args) throws Exception;

    public abstract boolean execute(String sql) throws Exception;
    
    public abstract boolean executeWithArgs(String sqlPattern, Object[] args) throws Exception;
    
    public abstract int close();
    
}

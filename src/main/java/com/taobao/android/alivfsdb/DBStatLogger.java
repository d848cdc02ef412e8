/*
 * Forwards database statistics to a pluggable IDBLogger held in a static field: success and
 * failure events, metric registrations, and commits of dimension and measure maps, all under one
 * log tag. Every method does nothing while the logger is null, so callers can log without
 * checking. Each of the two metric sets is guarded by a static flag that is set after its first
 * registration with a non-null logger, so later calls skip it.
 */
package com.taobao.android.alivfsdb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DBStatLogger {
    public static final String LOG_TAG = "AliVfsDB";
    /**
     * Must be assigned before logging has any effect; calls made while it is null are dropped, not
     * queued.
     */
    public static IDBLogger logger;

    public static final String STAT_AVFS_DB = "AliVfsDBStat";
    public static final String STAT_CIPHER_DB = "CipherDBStat";
    public static final String OP_TYPE = "Type";
    public static final String OP_QUERY = "Query";
    public static final String OP_SQL_QUERY = "SQLQuery";
    public static final String OP_UPDATE = "Update";
    public static final String OP_SQL_UPDATE = "SQLUpdate";
    public static final String OP_SQL_COST = "SQLCost";
    public static final String OP_OPERATION = "Operation";
    public static final String OP_INIT = "Init";
    public static final String OP_SQL_OPERATION = "SQLOperation";
    public static final String OP_SQL_EXT_QUERY = "SQLExtQuery";
    public static final String OP_SQL_EXT_UPDATE = "SQLExtUpdate";
    public static final String OP_SQL_EXT_OPERATION = "SQLExtOperation";

    /**
     * Stays false when registerStat runs before a logger exists, so a later call after the logger
     * is set still registers.
     */
    public static boolean statRegistered = false;
    public static boolean cipherStatRegistered = false;

    public static void logSuccess(String module, String arg){
        if(DBStatLogger.logger != null){
            DBStatLogger.logger.commitSuccess(LOG_TAG, module, arg);
        }
    }

    /**
     * When a logger is set, error must be non-null; its code is sent as a decimal string, e.g. -9
     * becomes "-9".
     */
    public static void logFailure(String module, DbError error, String arg){
        if(DBStatLogger.logger != null){
            DBStatLogger.logger.commitFail(LOG_TAG, module, arg, Integer.toString(error.code), error.message);
        }
    }

    /**
     * Wall-clock time in fractional seconds, e.g. 1500 ms gives 1.5, so two readings can be
     * subtracted to get a duration.
     */
    public static double currentTimeSeconds(){
        return (double) System.currentTimeMillis() / 1000.0;
    }

    /**
     * Registers SQLCost as the measure with Type and Operation as dimensions; the cipher set below
     * uses Operation alone.
     */
    public static void registerStat(){
        if(DBStatLogger.logger != null && !statRegistered){
            List<String> measures = new ArrayList<String>();
            measures.add(OP_SQL_COST);
            List<String> dimensions = new ArrayList<String>();
            dimensions.add(OP_TYPE);
            dimensions.add(OP_OPERATION);
            DBStatLogger.logger.register(LOG_TAG, STAT_AVFS_DB, measures, dimensions);
            statRegistered = true;
        }
    }

    public static void registerCipherStat(){
        if(DBStatLogger.logger != null && !cipherStatRegistered){
            List<String> measures = new ArrayList<String>();
            measures.add(OP_SQL_COST);
            List<String> dimensions = new ArrayList<String>();
            dimensions.add(OP_OPERATION);
            DBStatLogger.logger.register(LOG_TAG, STAT_CIPHER_DB, measures, dimensions);
            cipherStatRegistered = true;
        }
    }

    /**
     * Maps are passed through untyped; their keys should match the dimensions and measures
     * registered for the module.
     */
    public static void logCommit(String module, Map dimensions, Map measures){
        if(DBStatLogger.logger != null){
            DBStatLogger.logger.commit(LOG_TAG, module, dimensions, measures);
        }
    }
}

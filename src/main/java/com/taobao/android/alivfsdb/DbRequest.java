/*
 * Describes one database operation: either plain SQL with bind arguments, or an extension request
 * whose SQL an ISQLExtProcessor builds from extParam and whose raw result the same processor turns
 * into an object. prepareSql must run before execution to fill sql for extension requests, and
 * processExtResult converts the response afterwards. readOnly lets the scheduler run reads
 * concurrently, and the scheduler sets attachMode for ATTACH and DETACH statements.
 */
package com.taobao.android.alivfsdb;

import android.text.TextUtils;

/**
 * db操作请求
 */
public class DbRequest {

    public static final String ATTACH_KEYWORD = "ATTACH";
    public static final String DETACH_KEYWORD = "DETACH";

    public Object[] bindArgs;
    public boolean readOnly;
    public String sql;
    public IExecCallback execCallback;

    public String extTag;
    public String extParam;
    public ISQLExtProcessor extProcessor;
    public IExecExtCallback execExtCallback;

    /**
     * Set by DbTaskScheduler.submit when the trimmed SQL starts with ATTACH or DETACH, in any
     * letter case.
     */
    public boolean attachMode;

    public double startTime;
    public double endTime;

    public DbRequest(String sql, boolean readOnly) {
        this(sql, readOnly, null);
    }

    public DbRequest(String sql, boolean readOnly, Object[] bindArgs) {
        this.sql = sql;
        this.readOnly = readOnly;
        this.bindArgs = bindArgs;
    }

    /**
     * Leaves sql null until prepareSql asks the processor for it.
     */
    public DbRequest(String extTag, String extParam, ISQLExtProcessor extProcessor, boolean readOnly) {
        this.extParam = extParam;
        this.extTag = extTag;
        this.readOnly = readOnly;
        this.extProcessor = extProcessor;
    }

    public void setExecCallback(IExecCallback execCallback) {
        this.execCallback = execCallback;
    }

    public void setExecExtCallback(IExecExtCallback execExtCallback) {
        this.execExtCallback = execExtCallback;
    }

    /**
     * Decided by extTag alone; an extTag without a processor still counts as an extension request
     * and then fails in prepareSql.
     */
    public boolean isExtSql() {

        return !TextUtils.isEmpty(this.extTag);
    }

    /**
     * Returns null on success and leaves sql untouched for plain requests. Error -10 covers both a
     * missing processor or parameter and an exception thrown by getSQL.
     */
    public DbError prepareSql() {
        if (!TextUtils.isEmpty(this.extTag)) {
            if (this.extProcessor == null || this.extParam == null) {
                return new DbError(-10, "sqlext process exception");
            }
            try {
                this.sql = this.extProcessor.getSQL(this.extParam);
            } catch (Exception ex) {
                return new DbError(-10, "sqlext process exception");
            }
        }
        return null;
    }

    /**
     * A null response becomes error -1. For extension requests an error is rewrapped in a
     * DbResponse and a success is replaced by a DbResponse holding the processor's object; plain
     * requests get the response back unchanged.
     */
    public CacheResponse processExtResult(CacheResponse response) {
        if (response == null) {
            return new DbResponse(new DbError(-1, "General error"));
        }
        if (!TextUtils.isEmpty(extTag)) {
            if (response.error != null) {
                return new DbResponse(response.error);
            }
            try {
                Object extObject = this.extProcessor.processResult(response);
                return new DbResponse(null, extObject);
            } catch (Exception ex) {
                return new DbResponse(new DbError(-10, "sqlext process exception"));
            }
        }
        return response;
    }
}

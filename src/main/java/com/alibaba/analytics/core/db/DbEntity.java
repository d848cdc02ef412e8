package com.alibaba.analytics.core.db;

/**
 * Base of the objects kept as rows: a subclass names its table with TableName and its columns with
 * Column; fields marked Ingore are not kept.
 */
public abstract class DbEntity {
}

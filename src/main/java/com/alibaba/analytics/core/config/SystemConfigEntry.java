/*
 * Database row for the "utap_system" table: one key and its value, each bound to a column.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.db.DbEntity;
import com.alibaba.analytics.core.db.annotation.Column;
import com.alibaba.analytics.core.db.annotation.TableName;

@TableName("utap_system")
public class SystemConfigEntry extends DbEntity{

    @Column("key")
    protected String key;

    @Column("value")
    protected String value;
}

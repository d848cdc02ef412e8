/*
 * Database row for the "onlineconfig" table, holding one config group's name, its content and a
 * timestamp, each bound to a column through @Column.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.db.DbEntity;
import com.alibaba.analytics.core.db.annotation.Column;
import com.alibaba.analytics.core.db.annotation.Ingore;
import com.alibaba.analytics.core.db.annotation.TableName;

@TableName("onlineconfig")
public class OnlineConfigEntry extends DbEntity {

    @Column("groupname")
    private String groupName = null;

    @Column("content")
    private String content = null;

    /**
     * Stays 0 until setTimestamp is called.
     */
    @Column("timestamp")
    private long timestamp = 0l;

    @Ingore
    private boolean dirty = false;

    public String getGroupName() {
        return groupName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void markDirty() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

}

/*
 * One point record: a long creation time, a title and an int value.
 */
package com.quanonix.ticket.biz.model;

public class PointInfoMo extends BaseMo {
    public long createTime;

    public String title;

    public int value;
}

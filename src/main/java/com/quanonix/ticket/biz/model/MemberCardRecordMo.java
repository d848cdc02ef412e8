/*
 * Serializable model of one member card record entry: balance tag, record tag and creation time
 * strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardRecordMo extends BaseMo implements Serializable {
    public String balanceTag;
    public String createTime;
    public String recordTag;
}

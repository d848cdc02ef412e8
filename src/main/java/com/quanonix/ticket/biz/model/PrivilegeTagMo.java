/*
 * Activity id, tags and minimum price; like PrivilegeTagSimpleMo but with an activity id and no
 * description.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PrivilegeTagMo implements Serializable {
    public String activityId;

    public String tag;

    public String shortActivityTag;

    public String minPrice;
}

package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivitySimpleMo extends BaseMo implements Serializable {
    public String activityId;
}

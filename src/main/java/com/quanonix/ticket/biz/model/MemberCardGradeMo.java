/*
 * Serializable model of one member card grade: a grade id and its description text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardGradeMo extends BaseMo implements Serializable {
    public String gradeDesc;
    public String gradeId;
}

/*
 * Carries a single target id string on top of BaseMo.
 */
package com.quanonix.ticket.biz.model;

public class TargetIdMo extends BaseMo {
    public String targetId;
}

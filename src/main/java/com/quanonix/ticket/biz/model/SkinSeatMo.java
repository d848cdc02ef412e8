/*
 * Skin header from SkinBaseMo plus the SkinSeat image configuration.
 */
package com.quanonix.ticket.biz.model;

public class SkinSeatMo extends SkinBaseMo {
    public SkinSeat themeConfig;
}

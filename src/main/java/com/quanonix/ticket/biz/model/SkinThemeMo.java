/*
 * Skin header from SkinBaseMo plus the SkinTheme colour and icon configuration.
 */
package com.quanonix.ticket.biz.model;

public class SkinThemeMo extends SkinBaseMo {
    public SkinTheme themeConfig;
}

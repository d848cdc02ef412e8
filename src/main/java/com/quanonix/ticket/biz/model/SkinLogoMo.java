/*
 * Skin header from SkinBaseMo plus the SkinLogo configuration.
 */
package com.quanonix.ticket.biz.model;

public class SkinLogoMo extends SkinBaseMo {
    public SkinLogo themeConfig;
}

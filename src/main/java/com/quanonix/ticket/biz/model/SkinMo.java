/*
 * Combines a theme part and a logo part; no seat part is held here.
 */
package com.quanonix.ticket.biz.model;

public class SkinMo extends BaseMo {
    public SkinThemeMo style;
    public SkinLogoMo logo;
}

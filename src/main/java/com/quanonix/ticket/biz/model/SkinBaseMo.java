/*
 * Shared header for each skin part: versions, lease and theme codes, start and end times as
 * strings, type and status. SkinLogoMo, SkinSeatMo and SkinThemeMo extend it, and each adds its
 * own themeConfig field.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SkinBaseMo implements Serializable {
    public static final String THEME_VERSION = "1";

    public String version;
    public String subVersion;
    public String leaseCode;
    public String themeName;
    public String startTime;
    public String endTime;
    public String type;
    public String status;
    public String themeCode;
}

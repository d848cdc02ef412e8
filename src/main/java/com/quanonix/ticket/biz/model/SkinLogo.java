/*
 * Three logo strings, used as the themeConfig of SkinLogoMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SkinLogo implements Serializable {
    public String navTabLogo;
    public String homePageLogo;
    public String selectSeatLogo;

}

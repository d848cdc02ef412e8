/*
 * Tab icon lists for selected and unselected states, plus tab and nav colour strings and one
 * user-centre image string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SkinTheme implements Serializable {
    public ArrayList<String> selectedTabIcons;
    public ArrayList<String> unselectedTabIcons;
    public String tabColor;
    public String navColor;
    public String userCenterImg;

}

/*
 * Holds the member-rights strings for the points and card-rights pages, with plain getters and
 * setters and no link to any model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class AccountRightInfo implements Serializable {        // 我的积分、卡权益，里『会员权益』数据类

    private String levelName;
    private String rightPeriod;
    private String rightBirthday;
    private String rightPoint;
    private String rightTicket;

    /**
     * These defaults let the view render before data is set: the level name starts empty and each
     * right shows "--" until its setter replaces it.
     */
    public AccountRightInfo() {
        levelName = "";
        rightPeriod = "--";
        rightBirthday = "--";
        rightPoint = "--";
        rightTicket = "--";
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getRightPeriod() {
        return rightPeriod;
    }

    public void setRightPeriod(String rightPeriod) {
        this.rightPeriod = rightPeriod;
    }

    public String getRightBirthday() {
        return rightBirthday;
    }

    public void setRightBirthday(String rightBirthday) {
        this.rightBirthday = rightBirthday;
    }

    public String getRightPoint() {
        return rightPoint;
    }

    public void setRightPoint(String rightPoint) {
        this.rightPoint = rightPoint;
    }

    public String getRightTicket() {
        return rightTicket;
    }

    public void setRightTicket(String rightTicket) {
        this.rightTicket = rightTicket;
    }
}

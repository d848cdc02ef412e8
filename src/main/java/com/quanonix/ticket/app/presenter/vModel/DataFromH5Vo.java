/*
 * Carries a jump action and its target data (film, cinema, card rule, activity, page URL and
 * title) through plain getters and setters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * H5跳转需携带的数据
 */
public class DataFromH5Vo implements Serializable {
    /**
     * 跳转的动作
     */
    private String action = "";
    /**
     * Most string fields start as an empty string, so their getters return "" when never set;
     * filmUniqueId, cardRuleId, activityViewType, activityViewCode and customUrl start as null
     * instead.
     */
    private String filmId = "";
    private String filmUniqueId;

    public String getCardRuleId() {
        return cardRuleId;
    }

    public void setCardRuleId(String cardRuleId) {
        this.cardRuleId = cardRuleId;
    }

    /**
     * Declared below its accessors; like filmUniqueId, it is null until setCardRuleId is called.
     */
    private String cardRuleId;
    private String cinemaLinkId = "";

    private String url = "";

    private String title = "";

    /**
     * activityId defaults to "", but its setter accepts null, so a caller can still get null back
     * after setting it.
     */
    private String activityId ="";
    private String activityViewType;
    private String activityViewCode;
    /**
     * customUrl is separate from url and has its own accessors; neither value is derived from the
     * other.
     */
    private String customUrl;

    public String getFilmId() {
        return filmId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFilmUniqueId() {
        return filmUniqueId;
    }

    public void setFilmUniqueId(String filmUniqueId) {
        this.filmUniqueId = filmUniqueId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityViewCode() {
        return activityViewCode;
    }

    public void setActivityViewCode(String activityViewCode) {
        this.activityViewCode = activityViewCode;
    }

    public String getActivityViewType() {
        return activityViewType;
    }

    public void setActivityViewType(String activityViewType) {
        this.activityViewType = activityViewType;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }
}

/*
 * A serializable article or campaign record holding text fields such as content, briefing and
 * rule, an h5Url beside a boolean useH5 flag, an int articleType, and begin and end times kept as
 * strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleMo extends BaseMo implements Serializable {
    public String articleFlag;
    public String articleId;
    public String articleImg;
    public String articleName;
    public int articleType;
    public String author;
    public String beginTime;
    public String briefing;
    public String content;
    public String endTime;
    public String h5Url;
    public String imgUrl;
    public String rule;
    public String slogans;
    public String title;
    public boolean useH5;
}

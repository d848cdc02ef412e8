/*
 * A serializable list-row form of an article: id, title, title image, type and publish date, with
 * comment and like counts as ints.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleExMo extends BaseMo implements Serializable {
    public int commentCount;
    public String id;
    public int likeCount;
    public String publishDate;
    public String title;
    public String titleImg;
    public String type;
}

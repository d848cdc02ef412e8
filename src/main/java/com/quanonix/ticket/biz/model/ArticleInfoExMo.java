/*
 * A serializable article body with author, content and image, linked to one film through a
 * FilmSimpleMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleInfoExMo extends BaseMo implements Serializable {
    public String author;
    public String content;
    public FilmSimpleMo film;
    public String id;
    public String imgUrl;
    public String publishDate;
    public String title;
    public String type;
}

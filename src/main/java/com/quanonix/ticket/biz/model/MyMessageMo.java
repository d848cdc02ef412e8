/*
 * Serializable model of one user message, with title, content, image URL, type, id and publish
 * date, all held as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MyMessageMo extends BaseMo implements Serializable {
    public String content;
    public String id;
    public String imgUrl;
    public String publishDate;
    public String title;
    public String type;
}

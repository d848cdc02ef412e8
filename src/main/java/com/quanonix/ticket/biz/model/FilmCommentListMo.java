/*
 * A page of comments on one film with page size and total count, plus a second FilmCommentMo list
 * in parentComments.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmCommentListMo extends BaseMo implements Serializable {
    public List<FilmCommentMo> comments;
    public String filmId;
    public int pageSize;
    public List<FilmCommentMo> parentComments;
    public int totalCount;
}

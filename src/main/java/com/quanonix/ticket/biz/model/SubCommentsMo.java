/*
 * Serializable model of one page of sub-comments on a target named by targetId and targetType,
 * with int paging fields currentPage, pageSize and totalCount.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class SubCommentsMo extends BaseMo implements Serializable {
    public int currentPage;
    public int pageSize;
    public List<FilmCommentMo> subComments;
    public String targetId;
    public String targetType;
    public int totalCount;
}

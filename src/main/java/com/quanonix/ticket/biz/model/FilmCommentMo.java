/*
 * One comment on a film. It holds the author fields, content, rate and time as strings, like count
 * and like status as ints, ids for the comment, its parent and a sub comment, and canEdit and
 * owner flags.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class FilmCommentMo extends BaseMo implements Serializable {
    public String accountMobile;
    public String accountName;
    public boolean canEdit;
    public String commentId;
    public String content;
    public String createTime;
    public String filmId;
    public String filmName;
    public String headImgUrl;
    public int likeCount;
    public int likeStatus;
    public String messageType;
    public String nickname;
    public boolean owner;
    public String parentCommentId;
    public String rate;
    public int subCommentCount;
    public String subCommentId;
}

/*
 * Wraps a SubCommentsMo page of comments, converting each FilmCommentMo into a FilmCommentVo once
 * at construction; the paging fields are read from the model on each call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;

import java.util.ArrayList;
import java.util.List;

public class CommentPageVo {
    private SubCommentsMo subComments;
    public CommentPageVo(SubCommentsMo mo) {
        subComments = mo;
        comments = new ArrayList<>();
        // comments is never null: it stays empty when the model or its list is null.
        if (mo != null && mo.subComments != null) {
            for (FilmCommentMo commentMo : mo.subComments) {
                comments.add(new FilmCommentVo(commentMo));
            }
        }
    }

    public String getTargetId() {
        // The paging getters read the stored model directly, so they need a non-null source.
        return subComments.targetId;
    }

    public String getTargetType() {
        return subComments.targetType;
    }

    public int getTotalCount() {
        return subComments.totalCount;
    }

    public int getCurrentPage() {
        return subComments.currentPage;
    }

    public int getPageSize() {
        return subComments.pageSize;
    }

    public List<FilmCommentVo> getComments() {
        return comments;
    }

    List<FilmCommentVo> comments;

}

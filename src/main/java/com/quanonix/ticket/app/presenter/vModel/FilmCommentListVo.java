/*
 * Splits a comment-list model into FilmCommentVo objects for display and indexes the replied-to
 * comments by comment id. This lets getParentComment pair a listed comment, by position, with the
 * comment it replies to.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点评展示类
 */
public class FilmCommentListVo extends BaseVo<FilmCommentListMo> {

    private List<FilmCommentVo> filmCommentVos;
    /**
     * Replied-to comments keyed by comment id; a duplicate id keeps the later entry.
     */
    private HashMap<String, FilmCommentVo> parentCommentVos;

    public FilmCommentListVo(FilmCommentListMo filmCommentListMo) {
        super(filmCommentListMo);
        classifyFilmComment();
    }

    /**
     * Both structures stay null when the model or the matching model list is empty, and empty
     * entries are skipped.
     */
    public void classifyFilmComment() {
        //拆分展示类中的点评数据列表
        if (!AppHelper.getInstance().isEmpty(mo) && !AppHelper.getInstance().isEmpty(mo.comments)) {
            filmCommentVos = new ArrayList<>();
            for (FilmCommentMo filmCommentMo : mo.comments) {
                if (!AppHelper.getInstance().isEmpty(filmCommentMo)) {
                    FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                    filmCommentVos.add(filmCommentVo);
                }
            }
        }

        //对被回复的点评数据索引
        if (!AppHelper.getInstance().isEmpty(mo) && !AppHelper.getInstance().isEmpty(mo.parentComments)) {
            parentCommentVos = new HashMap<>();
            for (FilmCommentMo filmCommentMo : mo.parentComments) {
                if (!AppHelper.getInstance().isEmpty(filmCommentMo)) {
                    FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                    parentCommentVos.put(filmCommentVo.getCommentId(), filmCommentVo);
                }
            }
        }
    }

    public List<FilmCommentVo> getFilmCommentVos() {
        return filmCommentVos;
    }

    public String getFilmId() {
        return mo.filmId;
    }

    public int getTotalCount() {
        return mo.totalCount;
    }

    public int getPageSize() {
        return mo.pageSize;
    }

    /**
     * 根据点评数据列表中的指定位置记录，在对被回复点评索引对象中取出记录。
     * 如果存在则该记录为被回复点评
     *
     * @param i 指定位置
     */
    public FilmCommentVo getParentComment(int i) {
        // Returns null when the list is missing, i is not below its size, the comment has no
        // parent id, or no parent index was built; otherwise the lookup itself returns null for a
        // parent id not in the index.
        if (filmCommentVos != null && filmCommentVos.size() > i) {
            if (filmCommentVos.get(i).getParentCommentId() != null) {
                if (parentCommentVos != null) {
                    return parentCommentVos.get(filmCommentVos.get(i).getParentCommentId());
                }
            }
        }
        return null;
    }
}

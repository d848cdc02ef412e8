/*
 * Declares one callback that is handed the FilmCommentVo whose like control was clicked.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

public interface ICommentClickLikeCallBack {
    void clickLike(FilmCommentVo filmCommentVo);
}

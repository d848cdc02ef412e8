/*
 * Declares the view contract of a film detail screen on Mosby's MvpLceView. It covers film data
 * and its empty state, a comment list with a total count, the buy and comment buttons, tip and
 * loading dialogs, and jumps to the comment editor and reply pages.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import java.util.List;

public interface AFilmDetailVInterface extends MvpLceView {
    /**
     * 下一页跳转
     *
     * @param bundle
     */
    void pageSkip(Bundle bundle);

    /**
     * 显示提示信息
     *
     * @param toastMessage
     */
    void showTips(String toastMessage);

    /**
     * 设置电影数据
     *
     * @param filmSimpleVo 电影视图简单数据模型
     */
    void setFilmDetailData(FilmSimpleVo filmSimpleVo);

    /**
     * 取消加载中对话框
     */
    void cancelLoadingDialog();

    /**
     * 加载提示对话框
     *
     * @param msg : 显示内容
     */
    void showLoadingDialog(String msg);

    /**
     * 显示电影详情
     */
    void showFilmDetail();

    /**
     * 显示评论的列表
     */
    void showCommentList();

    /**
     * 初始化电影评论列表
     */
    void showLoadingCommentList();

    /**
     * 无评论列表数据
     */
    void showNoCommentListData();

    /**
     * 设置评论列表数据
     */
    void setCommentListData(List<FilmCommentVo> list, int total);

    /**
     * 显示购票按钮, 可为点击
     */
    void showBuyTicketBtn();

    /**
     * 显示评论按钮
     */
    void showCommentBtn(boolean hasTicketInfoByFilmId);

    /**
     * 点击评论按钮跳转到写评论界面
     */
    void skipToEditComment(FilmCommentVo filmCommentVo, FilmSimpleVo filmSimpleVo);

    /**
     * 点击评论item跳转到回复界面
     */
    void skipToFilmCommentReply(FilmCommentVo filmCommentVo);

    /**
     * 弹出评论提示框
     */
    void showCommentTipsDialog();

    /**
     * 提交过评论的, 显示"我要看"按钮, 并将所有文本及评论按钮设置成不可点击
     */
    void showWantToSee();

    /**
     * 点击“我要看”按钮，弹出提示框
     */
    void showRemindTipsDialog();

    /**
     * Empty state for the film itself, alongside showNoCommentListData for the comments.
     */
    void showNoFilmDetailData();

    /**
     * Receives the same FilmSimpleVo type that setFilmDetailData receives.
     */
    void initView(FilmSimpleVo filmSimpleVo);

    /**
     * Returns the screen's name as a String to the caller.
     */
    String getActivityName();
}

/*
 * Drives an article detail screen by loading the article and a paged list of comments, posting new
 * comments and likes, and pushing the results into the bound view. start() sends the article
 * request and then the first comment page; loadMoreComments() fetches the next page and keeps the
 * paging fields in step with each response. Those fields are shared by all callbacks: a reset to
 * page 0 makes the next load replace the list instead of appending to it. setView must run before
 * start, because every callback writes to the view. Every request is tagged with this object's
 * hashCode(), so cancelRequest can drop all pending calls on both services.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.app.Activity;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.CommentPageVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.viewmodel.ViewModelBinder;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class ArticleDetailPresenter implements ArticleDetailContract.Logic {

    /**
     * Assigned only through setView; callbacks dereference it without a null check.
     */
    ArticleDetailContract.View view;
    Activity activity;
    String articleId;
    ArticleService articleService;
    FilmCommentService commentService;
    /**
     * Paging state is set from each applied comment response. A currentPage of 0 means nothing is
     * loaded yet or a reload was requested.
     */
    int currentPage;
    int pageSize;
    int totalCount;
    int totalPages;

    public ArticleDetailPresenter(Activity activity, String articleId) {
        this.activity = activity;
        this.articleId = articleId;
        // Each service is looked up by the service class name paired with its remote API class
        // name.
        articleService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class.getName());
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentApi.class.getName());
    }

    @Override
    public void setView(ArticleDetailContract.View articleDetailView) {
        this.view = articleDetailView;
    }

    @Override
    public void loadMoreComments() {
        GetSubCommentsRequest commentsRequest = new GetSubCommentsRequest();
        // Pages are 1-based, so 0 maps to page 1 and otherwise the next page follows the last
        // applied one. For example, after page 2 the request asks for page 3. currentPage changes
        // only when a response is applied, so repeated triggers before that ask for the same page
        // again.
        if (currentPage == 0) {
            commentsRequest.currentPage = 1;
        } else {
            commentsRequest.currentPage = currentPage + 1;
        }
        commentsRequest.targetId = articleId;
        commentsRequest.targetType = "ARTICLE";
        // The request size is fixed here. The pageSize field is overwritten by whatever the
        // response reports.
        commentsRequest.pageSize = 20;
        // The request's NEED_LOGIN flag follows the current login state.
        if (LoginManager.getInstance().isLoggedIn()) {
            commentsRequest.NEED_LOGIN = true;
        } else {
            commentsRequest.NEED_LOGIN = false;
        }

        // The hashCode() tag matches the one used by cancelRequest.
        commentService.getSubComments(hashCode(), commentsRequest, new MtopResultListener<SubCommentsMo>() {
            @Override
            public void hitCache(boolean hitCache, SubCommentsMo subCommentsMo) {
                applyCache(hitCache, subCommentsMo);
            }

            @Override
            public void onSuccess(SubCommentsMo subCommentsMo) {
                applyResult(subCommentsMo);
            }

            @Override
            public void onFail(int errCode, int needReLogin, String errInfo) {
                // Turning pull off on failure stops the list from asking for more pages until a
                // later success turns it back on.
                view.setPullEnabled(false);
            }

            @Override
            public void onPreExecute() {

            }

            // Cached data is shown only when the cache was actually hit.
            void applyCache(boolean hitCache, SubCommentsMo subCommentsMo) {
                if (hitCache) {
                    applyResult(subCommentsMo);
                }
            }

            void applyResult(SubCommentsMo subCommentsMo) {
                // A null response or comment list leaves both the paging state and the view
                // untouched.
                if (subCommentsMo == null || subCommentsMo.subComments == null) {
                    return;
                }

                CommentPageVo commentPageVo = new CommentPageVo(subCommentsMo);
                currentPage = commentPageVo.getCurrentPage();
                pageSize = commentPageVo.getPageSize();
                totalCount = commentPageVo.getTotalCount();
                if (totalCount > 0 && pageSize > 0) {
                    // Ceiling division gives the page count. For example, 45 comments at 20 per
                    // page gives 2 + 1 = 3 pages. The guard avoids division by zero; when it
                    // fails, totalPages keeps its previous value.
                    totalPages = totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1);
                }
                // Page 1 replaces the list and later pages append to it. This is how a reset to
                // page 0 refreshes the whole list.
                if (currentPage > 1) {
                    view.addComments(commentPageVo.getComments());
                } else {
                    view.setComments(commentPageVo.getComments());
                }

                // With 3 total pages, pull stays on after pages 1 and 2 and is switched off after
                // page 3.
                if (totalPages > currentPage) {//当前不是最后一页
                    view.setPullEnabled(true);
                } else {
                    view.setPullEnabled(false);
                }
            }

        });
    }

    @Override
    public void start() {
        // The article request and the first comment request below run independently, and neither
        // waits for the other.
        articleService.getArticleInfo(hashCode(), articleService.createArticleRequest(articleId), new MtopResultListener<ArticleInfoExMo>() {
            @Override
            public void hitCache(boolean hitCache, ArticleInfoExMo articleInfoMo) {
                applyCache(hitCache, articleInfoMo);
            }

            @Override
            public void onSuccess(ArticleInfoExMo articleInfoMo) {
                applyResult(articleInfoMo);
            }

            @Override
            public void onFail(int errCode, int needReLogin, String errInfo) {
                // On failure the loading dialog is closed and the refresh view shows the system
                // error text with a network error image.
                DialogManager.getInstance().dismissLoading();
                ViewModelBinder.applyViewState(view.getRefresh(), TicketApplication.getStr(R.string.system_error_tips),
                        true, true, R.mipmap.net_work_error);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            void applyCache(boolean hitCache, ArticleInfoExMo articleInfoMo) {
                if (hitCache) {
                    applyResult(articleInfoMo);
                }
            }

            void applyResult(ArticleInfoExMo articleInfoExMo) {
                DialogManager.getInstance().dismissLoading();
                // A null article shows the refresh view instead of content.
                if (articleInfoExMo != null) {
                    view.setArticle(new ArticleInfoExVo(articleInfoExMo));
                    view.getRefresh().setVisible(false);
                } else {
                    view.getRefresh().setVisible(true);
                }
            }
        });

        // Resetting to page 0 makes the following loadMoreComments ask for page 1, which then
        // replaces the comment list.
        pageSize = 20;
        currentPage = 0;
        loadMoreComments();
    }

    @Override
    public void goFilm(final FilmSimpleVo film) {

    }

    @Override
    public void comment(String des) {
        // Empty or null text is rejected with a toast and no request is sent.
        if (TextUtils.isEmpty(des)) {
            AppHelper.getInstance().showToast(activity, "请填写评论");
            return;
        }
        FilmSaveSubCommentRequest commentRequest = new FilmSaveSubCommentRequest();
        commentRequest.targetId = articleId;
        commentRequest.targetType = "ARTICLE";
        commentRequest.content = des;
        commentService.saveSubComment(hashCode(), commentRequest, new MtopResultListener<BaseMo>() {
            @Override
            public void hitCache(boolean hitCache, BaseMo baseMo) {
                applyCache(hitCache, baseMo);
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                applyResult(baseMo);
            }

            @Override
            public void onFail(int errCode, int needReLogin, String errInfo) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToast(activity, "发生异常，评论失败");
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(R.string.sending_comment), false);
            }

            void applyCache(boolean hitCache, BaseMo baseMo) {
                if (hitCache) {
                    applyResult(baseMo);
                }
            }

            // After a successful post, the input is cleared and paging is reset to 0. The reload
            // then fetches page 1 and replaces the list, so it shows the current server copy.
            void applyResult(BaseMo baseMo) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToast(activity, "评论成功!");
                view.setComment(null);
                currentPage = 0;
                loadMoreComments();
            }
        });
    }

    /**
     * Handed to the comment list through getLoadMore. Each load-more event requests the page after
     * the last one applied.
     */
    public CommentListView.CommentListViewListener loadMoreListener = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            loadMoreComments();
        }
    };

    @Override
    public CommentListView.CommentListViewListener getLoadMore() {
        return loadMoreListener;
    }

    @Override
    public void back() {
        activity.finish();
    }

    @Override
    public void like(int position) {
        // The position indexes the view's current comment list, so it must be in range for that
        // list.
        FilmCommentVo vo = view.getComments().get(position);
        // An already liked comment only gets a toast, and no request is sent.
        if (vo.getLikeStatus()) {
            AppHelper.getInstance().showToast(activity, "您已赞过啦");
            return;
        }
        FilmClickLikeRequest likeRequest = new FilmClickLikeRequest();
        likeRequest.targetId = vo.getSubCommentId();
        likeRequest.targetType = "ARTICLE";
        // The like status and count are updated locally before the request is sent.
        vo.setLikeStatus(1);
        vo.setLikeCount();
        commentService.clickLikeFilm(hashCode(), likeRequest, new MtopResultListener<BaseMo>() {
            @Override
            public void hitCache(boolean hitCache, BaseMo baseMo) {
                applyCache(hitCache, baseMo);
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                applyResult(baseMo);
            }

            @Override
            public void onFail(int errCode, int needReLogin, String errInfo) {
            }

            @Override
            public void onPreExecute() {
            }

            void applyCache(boolean hitCache, BaseMo baseMo) {
            }

            void applyResult(BaseMo baseMo){
            }
        });

    }

    @Override
    public void cancelRequest() {
        // Cancels by the same hashCode() tag used for the article, comment, post and like
        // requests.
        articleService.cancel(hashCode());
        commentService.cancel(hashCode());
    }

}

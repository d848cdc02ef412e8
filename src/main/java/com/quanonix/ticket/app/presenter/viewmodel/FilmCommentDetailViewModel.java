/*
 * Drives a screen that shows one film comment followed by its paged replies, and lets the user
 * reply, like and delete replies. The constructor reads the comment from the launching Intent and
 * builds the title bar. bindListView then wires the list widget, adapter and click handlers, and
 * refresh seeds the list with the root comment before loadSubComments fetches reply pages through
 * FilmCommentService. Load and delete callbacks change the shared comments list and currentPage,
 * keeping the root comment at index 0 with replies after it in page order. Every request carries
 * requestTag, which destroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.intent.FilmCommentParams;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.intent.booking.CommentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CommentPageVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

public class FilmCommentDetailViewModel extends ActivityViewModel {
    private static final String TAG = "af";
    /**
     * Root comment taken from the Intent. It may be null: requests then go out without a targetId,
     * and loadFilmDetail would throw. clickBack hands it back to the caller.
     */
    public FilmCommentVo comment;
    public CommentListView commentListView;
    /**
     * After refresh, index 0 holds the root comment when it is non-null, and replies follow.
     * Positions reported by adapter clicks index into this list.
     */
    public ObservableArrayList<FilmCommentVo> comments = new ObservableArrayList<>();
    public ObservableField<String> commentContent = new ObservableField<>();
    public HeaderVo titleBar;
    public boolean fromSubComment;
    private FilmCommentService commentService;
    private BaseListViewAdapter<FilmCommentVo, Skin> listAdapter;
    private AdapterData<FilmCommentVo> commentModule;
    private boolean loading = false;
    /**
     * 1-based page to request next. onLoadMore increments it before requesting, and onFail rolls
     * it back.
     */
    private int currentPage = 1;
    /**
     * Also serves as the last-page test: a page with fewer than 5 items turns pull-to-load off.
     */
    private int pageSize = 5;
    /**
     * Tag passed with every service call. destroy cancels by this.hashCode(), the same value.
     */
    private int requestTag = this.hashCode();
    /**
     * Application context, used only to resolve loading-dialog strings, so it does not hold on to
     * the Activity.
     */
    private Context context;

    public FilmCommentDetailViewModel(Intent intent) {
        FilmCommentParams params = FilmCommentIntent.extractFromIntent(intent);
        this.comment = params.filmCommentVo;
        this.fromSubComment = params.needToShowFilm;

        context = TicketBaseApplication.getInstance().getApplicationContext();
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentApi.class.getName());
        String title;
        // The title becomes the nickname plus the user_comment suffix when a nickname exists;
        // otherwise it is the generic comment string.
        if (this.comment != null && !StringUtils.isNullOrEmpty(this.comment.getNickname())) {
            title = this.comment.getNickname() + TicketApplication.getStr(R.string.user_comment);
        } else {
            title = TicketApplication.getStr(R.string.comment);
        }
        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, title);
    }

    /**
     * Should run before refresh so paging feedback works, because stopLoading and
     * setPullLoadEnabled do nothing while commentListView is null.
     */
    public void bindListView(CommentListView commentListView) {
        this.commentListView = commentListView;
        if (this.commentListView != null) {
            this.commentListView.setPullLoadEnable(true);
            this.commentListView.setCommentListViewListener(new CommentListView.CommentListViewListener() {
                @Override
                public void onLoadMore() {
                    // The page advances before the request so loadSubComments reads the new value.
                    // onFail undoes it: if page 2 fails, the page drops back to 1, so the next
                    // pull retries page 2.
                    currentPage++;
                    loadSubComments();
                }
            });
            initListAdapter();
            this.commentListView.setAdapter(listAdapter);
        }
    }

    private void initListAdapter() {
        // The adapter is built with the inherited activity, so this relies on activity being set
        // by the time bindListView is called.
        listAdapter = new BaseListViewAdapter<FilmCommentVo, Skin>(activity, R.layout.listitem_comment_mvvm);
        initModule();
        listAdapter.addAdapterMoudle(commentModule);
    }


    public void initModule() {
        // Wraps the same comments list that refresh and the request callbacks change; 257 and 222
        // are passed through as given.
        commentModule = new AdapterData<>(comments, 257, 222);
        // 147 triggers a like, 308 asks to delete the sub comment
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        clickListeners.append(147, new OnClickListener() {
            @Override
            public void onClick(int position) {
                likeComment(position);
            }
        });
        clickListeners.append(308, new OnClickListener() {
            @Override
            public void onClick(int position) {
                confirmDelete(position);
            }
        });
        commentModule.setClickListeners(clickListeners);
    }

    /**
     * Resets paging and re-seeds the list. Pull-load is re-enabled because an earlier short page
     * may have switched it off, and the root comment is re-added at index 0 so replies start at
     * index 1.
     */
    public void refresh() {
        currentPage = 1;
        setPullLoadEnabled(true);
        comments.clear();
        if (comment != null) {
            comments.add(comment);
        }
        loadSubComments();
    }

    public void loadSubComments() {
        GetSubCommentsRequest subCommentsRequest = new GetSubCommentsRequest();
        if (comment != null) {
            subCommentsRequest.targetId = comment.getCommentId();
        }
        subCommentsRequest.targetType = "FILM_COMMENT";
        subCommentsRequest.currentPage = currentPage;
        subCommentsRequest.pageSize = pageSize;
        // The login flag mirrors the current login state each time a page is requested.
        subCommentsRequest.NEED_LOGIN = LoginManager.getInstance().isLoggedIn();
        commentService.getSubComments(requestTag, subCommentsRequest, new MtopResultListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean isFromNetCallback, Object obj) {
                SubCommentsMo targetCommentPageMo = (SubCommentsMo) obj;
                onCacheHit(isFromNetCallback, targetCommentPageMo);
            }

            @Override
            public void onSuccess(Object obj) {
                SubCommentsMo targetCommentPageMo = (SubCommentsMo) obj;
                handleSuccess(targetCommentPageMo);
            }

            // Cached data is not added to the list. A cache hit only stops the footer spinner, and
            // rows change only when onSuccess arrives.
            public void onCacheHit(boolean isFromNetCallback, SubCommentsMo targetCommentPageMo) {
                stopLoading();
            }

            public void handleSuccess(SubCommentsMo targetCommentPageMo) {
                stopLoading();
                CommentPageVo commentPageVo = new CommentPageVo(targetCommentPageMo);
                if (commentPageVo.getComments().size() > 0) {
                    comments.addAll(commentPageVo.getComments());
                }

                // With pageSize 5, a page of 3 replies means there are no more pages, so pull-load
                // is switched off. A full page of 5 keeps it on, and the next pull asks for the
                // following page.
                if (commentPageVo.getComments().size() < pageSize && FilmCommentDetailViewModel.this.commentListView != null) {

                    FilmCommentDetailViewModel.this.commentListView.setPullLoadEnable(false);
                }
                // Index 1 is the first reply after the root comment, and it gets flagged so its
                // row can be drawn differently. The flag is set again after every page, on
                // whatever element sits at index 1.
                if (comments.size() > 1) {
                    comments.get(1).setFristSubComment(true);
                }
                // This also closes the sending dialog opened by sendComment, because a successful
                // send calls refresh, which leads here.
                DialogManager.getInstance().dismissLoading();
            }

            @Override
            public void onFail(int requestId, int code, String msg) {
                stopLoading();
                // Page 1 is never decremented, so a failed refresh leaves only the root comment in
                // the list, with the page still at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                DialogManager.getInstance().dismissLoading();

            }
        });
    }

    public void sendComment() {
        // Null or empty input shows a prompt toast and sends no request.
        if (!StringUtils.isNullOrEmpty(commentContent.get())) {
            FilmSaveSubCommentRequest saveSubCommentRequest = new FilmSaveSubCommentRequest();
            if (comment != null) {
                saveSubCommentRequest.targetId = comment.getCommentId();
            }
            saveSubCommentRequest.targetType = "FILM_COMMENT";
            saveSubCommentRequest.content = commentContent.get();
            commentService.saveSubComment(requestTag, saveSubCommentRequest, new MtopResultListener() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoading(activity, context.getResources().getString(R.string.sending_comment), false);
                }

                @Override
                public void hitCache(boolean isFromNetCallback, Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    onCacheHit(isFromNetCallback, baseMo);
                }

                @Override
                public void onSuccess(Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    handleSendSuccess(baseMo);
                }

                public void onCacheHit(boolean isFromNetCallback, BaseMo baseMo) {
                    DialogManager.getInstance().dismissLoading();
                }

                // The loading dialog is not dismissed here; the refresh started below closes it in
                // the load callbacks. Clearing the input and reloading from page 1 makes the new
                // reply appear in server order.
                public void handleSendSuccess(BaseMo baseMo) {
                    AppHelper.getInstance().showToast(activity, activity.getString(R.string.fill_comment_success));
                    commentContent.set("");
                    refresh();
                }

                @Override
                public void onFail(int resultType, int code, String msg) {
                    // A result type of 3 gets the login prompt. Any other failure shows the server
                    // message when there is one, and the generic failure text otherwise.
                    if (resultType == 3) {
                        AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.please_login));
                    } else if (!AppHelper.getInstance().isEmpty(msg)) {
                        AppHelper.getInstance().showToast(activity, msg);
                    } else {
                        AppHelper.getInstance().showToast(activity, activity.getString(R.string.fill_comment_fail));
                    }
                    DialogManager.getInstance().dismissLoading();
                }
            });

        } else {
            AppHelper.getInstance().showToast(activity, activity.getString(R.string.please_fill_comment));
        }
    }

    public void likeComment(int position) {
        // Positions at or past the end of the list are ignored.
        if (comments.size() > position) {
            final FilmCommentVo commentVo = comments.get(position);
            // An already-liked comment is not sent again; the user gets a toast instead.
            if (commentVo.getLikeStatus()) {
                AppHelper.getInstance().showToast(activity, activity.getString(R.string.you_have_been_like));
                return;
            }
            FilmClickLikeRequest clickLikeRequest = new FilmClickLikeRequest();
            clickLikeRequest.like = 1;
            // A reply is liked by its sub-comment id with type SUB_COMMENT, and the root comment
            // by its comment id with type FILM_COMMENT.
            if (commentVo.isSubComment()) {
                clickLikeRequest.targetId = commentVo.getSubCommentId();
                clickLikeRequest.targetType = "SUB_COMMENT";
            } else {
                clickLikeRequest.targetId = commentVo.getCommentId();
                clickLikeRequest.targetType = "FILM_COMMENT";
            }
            // Optimistic update: the flag is set before the response and cleared in onFail. Index
            // 0 is the same object as comment, so liking the root also changes what clickBack
            // returns.
            commentVo.setLike(true);
            commentService.clickLikeFilm(requestTag, clickLikeRequest, new MtopResultListener() {

                @Override
                public void onPreExecute() {
                }

                @Override
                public void hitCache(boolean isFromNetCallback, Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    onCacheHit(isFromNetCallback, baseMo);
                }

                @Override
                public void onSuccess(Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    handleLikeSuccess(baseMo);
                }

                public void handleLikeSuccess(BaseMo baseMo) {
                }

                public void onCacheHit(boolean isFromNetCallback, BaseMo baseMo) {
                }

                @Override
                public void onFail(int resultType, int code, String msg) {
                    // Reverts the optimistic like. Unlike sendComment, no generic toast is shown
                    // when msg is empty.
                    commentVo.setLike(false);
                    if (resultType == 3) {
                        AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.please_login));
                    } else if (!AppHelper.getInstance().isEmpty(msg)) {
                        AppHelper.getInstance().showToast(activity, msg);
                    }
                }
            });
        }
    }

    /**
     * Without an activity, no dialog is shown and nothing is deleted.
     */
    private void confirmDelete(final int position) {
        if (activity == null) {
            return;
        }
        DialogManager.getInstance()
                .showDialogWithBack(activity,
                        activity.getString(R.string.want_delete_your_comment),
                        activity.getString(R.string.ensure_back), activity.getString(R.string.cancel),
                        new SwitchLayoutCallBack() {
                            @Override
                            public void onClickLeft() {
                                // The left button, labelled ensure_back, confirms the deletion;
                                // the right cancel button does nothing.
                                deleteSubComment(position);
                            }

                            @Override
                            public void onClickRight() {
                            }

                        }).show();
    }

    public void deleteSubComment(final int position) {
        // position is the one captured when delete was tapped; out-of-range positions are ignored.
        if (comments.size() > position) {
            FilmCommentVo commentVo = comments.get(position);
            FilmRemoveSubCommentRequest removeSubCommentRequest = new FilmRemoveSubCommentRequest();
            removeSubCommentRequest.subCommentId = commentVo.getSubCommentId();
            commentService.removeSubComment(requestTag, removeSubCommentRequest, new MtopResultListener() {
                @Override
                public void onPreExecute() {
                    if (activity != null) {
                        DialogManager.getInstance().showLoading(activity, context.getResources().getString(R.string.delete_comment), false);
                    }
                }

                @Override
                public void hitCache(boolean isFromNetCallback, Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    onCacheHit(isFromNetCallback, baseMo);
                }

                @Override
                public void onSuccess(Object obj) {
                    BaseMo baseMo = (BaseMo) obj;
                    handleDeleteSuccess(baseMo);
                }

                public void onCacheHit(boolean isFromNetCallback, BaseMo baseMo) {
                    DialogManager.getInstance().dismissLoading();
                }

                public void handleDeleteSuccess(BaseMo baseMo) {
                    // The row is removed locally instead of reloading, so currentPage and the
                    // pull-load state stay unchanged.
                    comments.remove(position);
                    if (activity != null) {
                        AppHelper.getInstance().showToast(activity, activity.getString(R.string.delete_comment_success));
                    }
                    DialogManager.getInstance().dismissLoading();
                }

                @Override
                public void onFail(int requestId, int code, String msg) {
                    // The server message is only logged; the user sees the generic failure string.
                    AppHelper.getInstance().showToast(activity, activity.getString(R.string.delete_comment_fail));
                    Logger.debug(TAG, "removeSubComment-->onFail:bizMessage=" + msg);
                    DialogManager.getInstance().dismissLoading();
                }
            });
        }
    }

    /**
     * Requires a non-null comment. Opens the film detail component for that comment's film id.
     */
    public void loadFilmDetail() {
        ComponentFactory.createFilmDetailComponent()
                .params(FilmSessionArgsMapper.create().setFilmId(comment.getFilmId()))
                .start(activity);
    }


    @Override
    public void clickBack() {
        if (activity != null) {
            // Returns the root comment, including any like made on this screen, with RESULT_OK
            // before finishing.
            activity.setResult(Activity.RESULT_OK,
                    CommentIntentMapper.create().setComment(comment).buildIntent());
            activity.finish();
        }
    }

    private void stopLoading() {
        if (this.commentListView != null) {
            this.commentListView.stopLoadMore();
        }
    }

    private void setPullLoadEnabled(boolean enabled) {
        if (this.commentListView != null) {
            this.commentListView.setPullLoadEnable(enabled);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels pending service requests tagged with requestTag, after the base class has torn
        // itself down.
        commentService.cancel(this.hashCode());
    }

}

/*
 * Shows the signed-in user's message comments as a paged list that loads one page per request and
 * appends it to a shared adapter. Construction builds the toolbar, service, listeners and adapter,
 * then requests the first page right away. Later pages are requested through the list's load-more
 * callback. One result listener handles every page: it adds items, keeps each page object for
 * index lookup, and sets the hasMore, loading and empty-state observables. Tapping a row maps its
 * flat list position back to the page it came from and opens that comment's parent.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageBuilder;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class FilmCommentViewModel extends BaseCommentViewModel {

    /**
     * Obtained once in initService; all page requests and the cancel in destroy go through it.
     */
    private FilmCommentService commentService;
    private EmptyMtopListener<FilmCommentListMo> commentResultListener;

    /**
     * Holds the most recently parsed page; openParentComment uses its being non-null as the sign
     * that at least one response has arrived.
     */
    private FilmCommentListVo commentListVo;
    /**
     * One entry per page that returned items, in arrival order, so a flat list position can be
     * split back into page and offset.
     */
    private List<FilmCommentListVo> commentListVos = new ArrayList<>();
    /**
     * Zero-based page to request; loadComments moves it forward and onFail moves it back.
     */
    private int pageIndex = 0;
    /**
     * Tag shared by every request from this instance, so destroy can cancel whatever is still in
     * flight.
     */
    private int requestTag = this.hashCode();

    public FilmCommentViewModel() {
        super();

        initTitle();
        initService();
        initListeners();
        // initAdapterItem must run before loadComments, because loadComments reads
        // comments.get().items.
        initAdapterItem();
        loadComments();
    }

    private void initAdapterItem() {
        comments = new ObservableField<>(new AdapterData(null, 257, 215));
    }

    private void initTitle() {
        toolbar = new CommonHeaderViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
                TicketApplication.getStr(R.string.mine_message));
    }

    private void initService() {
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentApi.class.getName());
    }

    private void initListeners() {
        commentListener = new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                loadComments();
            }
        };

        commentResultListener = new EmptyMtopListener<FilmCommentListMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Clearing hasMore while a request is running stops the list from firing another
                // load-more before this page returns.
                hasMore.set(false);
                loading.set(true);
            }

            @Override
            public void onSuccess(FilmCommentListMo mo) {
                handleComments(mo);
            }

            public void handleComments(FilmCommentListMo mo) {
                super.onSuccess(mo);
                loading.set(false);
                commentListVo = new FilmCommentListVo(mo);
                if (!AppHelper.getInstance().isEmpty(commentListVo.getFilmCommentVos())) {
                    // Pages are appended and never replaced, so the adapter holds every page
                    // loaded so far.
                    comments.get().addAll(commentListVo.getFilmCommentVos());
                    commentListVos.add(commentListVo);
                    // Compares the accumulated count with the server total. With a total of 25,
                    // two pages of 10 give 20 < 25 and hasMore stays true; a third page of 5 gives
                    // 25 >= 25 and paging stops.
                    if (comments.get().items.size() >= commentListVo.getTotalCount()) {
                        hasMore.set(false);
                    } else {
                        hasMore.set(true);
                    }
                    emptyState.setEmpty(false);
                } else {
                    // A page with no items also reaches here, so an empty later page still applies
                    // the no-message state.
                    ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.mine_has_no_message), false, true, R.mipmap.empty_data);
                }
            }

            @Override
            public void onFail(int pErrorType, int pErrorSubType, String pErrorMsg) {
                super.onFail(pErrorType, pErrorSubType, pErrorMsg);
                // Undoes the increment from loadComments so a retry asks for the same page. A
                // failed first page stays at 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                loading.set(false);
                // Setting null first makes the field's value change even when the new error text
                // is the same object as before, so observers are notified again.
                hint.set(null);
                hint.set(pErrorMsg);

                ViewModelBinder.applyViewState(emptyState, pErrorMsg, true, true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * Requests page 0 while the adapter is empty, otherwise the next page. Example: after page 0
     * has filled the list, a load-more sends pageIndex 1.
     */
    public void loadComments() {
        if (!AppHelper.getInstance().isEmpty(comments.get().items)) {
            pageIndex++;
        }

        QueryNewMessageBuilder request = new QueryNewMessageBuilder(pageIndex);
        commentService.queryNewMessage(requestTag, request, commentResultListener);
    }

    @Override
    public void initToolbar() {
        // Triggers one more page request through the same paging logic.
        loadComments();
    }

    /**
     * index is a position in the combined list. The loop subtracts each page's size until the
     * index fits. Example: with pages of 10 and 10, index 13 skips the first page, leaves
     * localIndex 3 and picks the second page.
     */
    public void openParentComment(int index) {
        if (null == commentListVo) {
            return;
        }

        FilmCommentListVo pageVo = null;
        int localIndex = index;
        for (FilmCommentListVo vo : commentListVos) {
            int size = vo.getFilmCommentVos().size();
            if (localIndex < size) {
                pageVo = vo;
                break;
            }
            localIndex -= size;
        }
        // An index beyond every loaded page leaves pageVo null and returns without doing anything.
        if (null == pageVo || localIndex < 0) {
            return;
        }

        // Only rows that have a parent comment open a screen. The detail component receives that
        // parent plus a flavor flag for showing film details.
        if (null != pageVo.getParentComment(localIndex)) {
            ComponentFactory.createFilmCommentComponent()
                    .params(FilmCommentIntent.create()
                            .setFilmCommentVo(pageVo.getParentComment(localIndex))
                            .setNeedToShowFilm(AppConfig.flavorConfig.messageShowFilmDetail()))
                    .start(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != commentService) {
            // Cancels any pending page request by the shared tag so callbacks stop after teardown.
            commentService.cancel(requestTag);
        }

        DialogManager.getInstance().dismissLoading();
    }
}

/*
 * Shows a paged list of comments for one film, taken from the launch intent together with the
 * user's own comment if there is one. Pages are requested from the comment service by page number.
 * A cached page may be appended first and is then swapped for the fresh result, and every page is
 * appended to one shared list that backs the adapter. Load-more advances the page, while the
 * refresh button and a successful write reset it to 1. The write button checks login and a one-day
 * edit window before opening the comment editor for a result. Requests are tagged with the
 * activity's hash code so onDestroy can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.intent.FilmCommentListParams;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.booking.CommentIntent;
import com.quanonix.ticket.app.presenter.intent.booking.CommentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.CommentListAdapter;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.CommentListBinding;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmCommentListRequestMo;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

/**
 * 影片评论列表
 */
public class FilmCommentListActivity extends TicketActivity<CommentListBinding> implements AdapterView.OnItemClickListener,ICommentClickLikeCallBack, CommentListView.CommentListViewListener {

    /**
     * Film whose comments are listed; when it or its id is empty, no request is sent and the error
     * view is shown.
     */
    private FilmSimpleVo filmSimpleVo;
    /**
     * Next page to request, counted from 1; refresh and a successful write set it back to 1.
     */
    private int page = 1;
    /**
     * Every comment loaded so far across pages. It stays null until the first non-empty page
     * arrives and is the same list the adapter displays.
     */
    private List<FilmCommentVo> filmCommentVoList;
    private CommentListAdapter commentListAdapter;
    private static final int REQUEST_CODE_COMMENT = 2;
    private static final int REQUEST_CODE_GO_COMMENT_DETAIL=3001;//request code for the comment detail page
    /**
     * Message for the error and empty views; it is set in initViewData, which runs before the
     * first load.
     */
    private String errorMsg;
    private FilmCommentService commentService;
    /**
     * Runs gotoComment after a login started from the write button succeeds.
     */
    private LoginResultListener listener;
    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;


    FilmCommentVo myComment;//my comment for this film,if null,then it's un-commented.

    /**
     * Edit window for an existing comment in milliseconds: 24*60*60*1000 = 86,400,000.
     */
    long oneday=24*60*60*1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The film and the user's existing comment are read here, before initViewData and the
        // first load, which both use filmSimpleVo.
        FilmCommentListParams intent= FilmCommentIntentMapper.dataFromIntent(getIntent());
        commentService= (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentApi.class.getName());

        filmSimpleVo=intent.film;
        myComment=intent.comment;
        binding.setHeaderRightClickListener(onClickWriteCommentBtn);
        // Order matters: the listener and errorMsg must exist before the first request, because
        // its error paths read errorMsg.
        initListener();
        initViewData();
        loadFilmCommentList();

    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Creates the adapter only if no page has set one yet, so an adapter from
        // setCommnetListData is kept; the list may still be null here.
        if (commentListAdapter==null){
            commentListAdapter=new CommentListAdapter(this,filmCommentVoList,skin);
            binding.commentList.setAdapter(commentListAdapter);
        }
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // Clearing in place keeps the list the adapter holds, and page 1 reloads from the top.
        if (this.filmCommentVoList != null) {
            this.filmCommentVoList.clear();
        }
        page=1;
        loadFilmCommentList();
    }

    private void initListener() {
        listener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                // Skips opening the editor if the activity is already closing when login returns.
                if (!isFinishing()) {
                    gotoComment();
                }
            }

            @Override
            public void onLoginCancel() {

            }

            @Override
            public void onLoginFail() {

            }
        };
    }

    private void initViewData() {
        if (!AppHelper.getInstance().isEmpty(this.filmSimpleVo)) {
            binding.setHeaderTitle(this.filmSimpleVo.getFilmName());
        }
        if (filmSimpleVo!=null&&filmSimpleVo.isPurchased()) {
            //no comment btn if not purchased.
            binding.setHeaderRightText(this.getString(R.string.write_comment));
        }
        this.errorMsg = getResources().getString(R.string.no_found_comment_list);
        // Pull-to-load starts enabled, and setCommnetListData switches it off once all comments
        // are loaded; load-more and item clicks report back to this activity.
        binding.commentList.setPullLoadEnable(true);
        binding.commentList.setFastScrollEnabled(true);
        binding.commentList.parentScrollView = binding.scrollView;
        binding.commentList.setCommentListViewListener(this);
        binding.commentList.setOnItemClickListener(this);

    }

    /**
     * load comment list data from the server
     */
    private void loadFilmCommentList() {
        if (!AppHelper.getInstance().isEmpty(this.filmSimpleVo)&&
                !AppHelper.getInstance().isEmpty(this.filmSimpleVo.getFilmId())) {

            FilmCommentListRequestMo listRequest=new FilmCommentListRequestMo(this.filmSimpleVo.getFilmId(),page);
            commentService.getFilmCommentList(hashCode(), listRequest, new MtopResultListener<FilmCommentListMo>(){

                // Size of filmCommentVoList before a cached copy of this page was appended, or -1
                // if no cache was shown. It lets the fresh result replace the cached items and
                // decides whether a failure rolls the page back.
                private int cachedFrom = -1;

                @Override
                public void hitCache(boolean hasCache, FilmCommentListMo o) {
                    applyCachedList(hasCache,o);
                }

                @Override
                public void onSuccess(FilmCommentListMo result) {
                    onCommentListLoaded(result);
                }


                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoading(FilmCommentListActivity.this,getResources().getString(R.string.loading_comment_list),false);
                }

                public void applyCachedList(boolean hasCache,FilmCommentListMo o){
                    onStopLoad();
                    if (hasCache){
                        FilmCommentListVo modelList = new FilmCommentListVo(o);
                        // Example: with 20 comments shown and page 2 in the cache, cachedFrom
                        // becomes 20 and the cached items fill indexes 20 onward.
                        cachedFrom = filmCommentVoList == null ? 0 : filmCommentVoList.size();
                        setCommnetListData(modelList);
                    }else {
                        // With no cache, showError changes the view only if nothing is listed yet.
                        showError(new Exception(errorMsg),false);
                    }
                    DialogManager.getInstance().dismissLoading();
                }


                public void onCommentListLoaded(FilmCommentListMo o){
                    onStopLoad();
                    FilmCommentListVo modelList = new FilmCommentListVo(o);
                    // Drops the cached items appended in applyCachedList so the page is not listed
                    // twice; e.g. size 40 with cachedFrom 20 removes indexes 20 to 39 before the
                    // fresh items are appended.
                    if (cachedFrom >= 0 && filmCommentVoList != null && filmCommentVoList.size() > cachedFrom) {
                        filmCommentVoList.subList(cachedFrom, filmCommentVoList.size()).clear();
                    }

                    setCommnetListData(modelList);
                    DialogManager.getInstance().dismissLoading();
                }

                @Override
                public void onFail(int errorCode, int code, String message) {
                    DialogManager.getInstance().dismissLoading();
                    onStopLoad();
                    // Rolls the page back so the next load-more asks for the same page again. If a
                    // cached copy was shown, its items stay and the page number is kept.
                    if (page > 1 && cachedFrom < 0) {
                        page--;
                    }
                    if (!AppHelper.getInstance().isEmpty(message)) {
                        AppHelper.getInstance().showToast(FilmCommentListActivity.this, message);
                    }
                    // This takes effect only when no comments are listed, so a failed later page
                    // leaves earlier pages on screen.
                    showError(new Exception(errorMsg),false);
                }

            });//end mtop api calling

        } else {
            // No film or film id: no request is made, and the error view with its refresh button
            // appears.
            showError(new Exception(errorMsg),false);
        }
    }

    @Override
    public void clickLike(FilmCommentVo commentVo) {
        FilmClickLikeRequest clickLikeRequest=new FilmClickLikeRequest();
        // A reply is liked by its sub-comment id and a top-level comment by its comment id.
        if (commentVo.isSubComment()) {
            clickLikeRequest.targetId=commentVo.getSubCommentId();
        } else {
            clickLikeRequest.targetId=commentVo.getCommentId();
        }
        clickLikeRequest.targetType="FILM_COMMENT";
        // The response is ignored and the list is not updated here; the hashCode() tag lets
        // onDestroy cancel the request if it is still pending.
        commentService.clickLikeFilm(hashCode(),clickLikeRequest,new EmptyMtopListener<>());

    }

    private void onStopLoad() {
        binding.commentList.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request and is rolled back on failure unless a cached copy
        // of that page was shown, so a failed page is requested again on the next load more.
        page++;
        loadFilmCommentList();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Guards against positions past the loaded comments.
        if (this.filmCommentVoList != null && this.filmCommentVoList.size() > position) {
            shipToFilmCommentReply(this.filmCommentVoList.get(position));
       }
    }

    private void setPullEnable(boolean isPull) {
        binding.commentList.setPullLoadEnable(isPull);
    }

    private void setCommnetListData(FilmCommentListVo filmCommentListVo) {
        // An empty or missing page hides the list and shows errorMsg without the refresh button.
        if (AppHelper.getInstance().isEmpty(filmCommentListVo) || AppHelper.getInstance().isEmpty(filmCommentListVo.getFilmCommentVos())) {
            showNoCommentList(new Exception(errorMsg),false);
        } else {
            // The list is created once and then appended to, so pages accumulate in request order.
            if (this.filmCommentVoList==null) {
                this.filmCommentVoList = new ObservableArrayList<>();
            }
            this.filmCommentVoList.addAll(filmCommentListVo.getFilmCommentVos());
            if (this.commentListAdapter == null) {
                this.commentListAdapter = new CommentListAdapter(FilmCommentListActivity.this, this.filmCommentVoList,skin);
                binding.commentList.setAdapter(this.commentListAdapter);
            } else {
                this.commentListAdapter.refreshAdapter(this.filmCommentVoList);
               this.commentListAdapter.notifyDataSetChanged();
            }
            // Example: with totalCount 45, pages of 20, 20 and 5 give a size of 45, so
            // pull-to-load is turned off.
            if (this.filmCommentVoList.size() >= filmCommentListVo.getTotalCount()) {
                setPullEnable(false);
            } else {
                setPullEnable(true);
            }
            binding.commentList.setVisibility(View.VISIBLE);
            ifrRefreshLayout.setVisibility(View.GONE);
        }
    }

    public void showError(Throwable e, boolean canRetry) {
        // Acts only while no comments are listed, and shows the refresh button whatever canRetry
        // is.
        if (AppHelper.getInstance().isEmpty(this.filmCommentVoList)) {
            binding.commentList.setVisibility(View.GONE);
            ifrRefreshLayout.setVisibility(View.VISIBLE);
            ifrErrorMessage.setText(e.getMessage() + "");
            ifrRefreshBt.setVisibility(View.VISIBLE);
        }
    }

    public void showNoCommentList(Throwable throwable, boolean canRetry) {
        binding.commentList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(throwable.getMessage() + "");
        if (canRetry) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    //click to comment
    private View.OnClickListener onClickWriteCommentBtn = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isLogin()) {
                gotoComment();
            } else {
                // When the user is not logged in, the listener runs gotoComment after a successful
                // login; cancel and failure do nothing.
                LoginManager.getInstance().login(true,listener);
            }
        }
    };

    private boolean isLogin() {
        return LoginManager.getInstance().getAccount() !=null;
    }

    /**
     * to write comment.
     */
    private void gotoComment() {
        // Server time is the device clock plus ServerTime's offset. If an existing comment is
        // older than oneday (for example created 25 hours ago), only a notice dialog is shown and
        // the editor is not opened.
        if (null!=myComment&&((System.currentTimeMillis()+ServerTime.getTimeDiff()-DateUtils.parseLongSafe(myComment.getCreateTime()))>oneday)){
            DialogManager.getInstance().showDialogWithBack(FilmCommentListActivity.this,

                    TicketApplication.getStr(R.string.comment_too_long_ago),
                    TicketApplication.getStr(R.string.i_know),
                    null,null).show();
        }else {
            // myComment may be null here, which passes no existing comment to the editor; the
            // result comes back under REQUEST_CODE_COMMENT.
            FilmCommentIntent intent=FilmCommentIntent.create().setFilmCommentVo(myComment).setFilm(filmSimpleVo);
            ComponentFactory.commentWriteComponent().params(intent).startForResult(this, REQUEST_CODE_COMMENT);
        }

    }

    private FilmCommentVo clickCommentVo;
    public void shipToFilmCommentReply(FilmCommentVo filmCommentVo) {
        // Kept so onActivityResult can update this same object when the reply screen returns.
        clickCommentVo=filmCommentVo;
        FilmCommentIntent intent=FilmCommentIntent.create().setFilmCommentVo(this.clickCommentVo);
        ComponentFactory.commentReplyComponent().params(intent).startForResult(this,REQUEST_CODE_GO_COMMENT_DETAIL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        // Cancels pending requests tagged with this activity's hash code, the tag used by the list
        // and like calls.
        commentService.cancel(hashCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_COMMENT == requestCode && Activity.RESULT_OK == resultCode) {
            // Swaps in a new empty list instead of clearing. The adapter keeps the old list until
            // setCommnetListData hands it the new one, and showError sees the empty list.
            if (filmCommentVoList != null) {
                filmCommentVoList = new ObservableArrayList<>();
           }
            page=1;
            loadFilmCommentList();
        }
        if (REQUEST_CODE_GO_COMMENT_DETAIL == requestCode && Activity.RESULT_OK == resultCode) {
            CommentIntent intent= CommentIntentMapper.dataFromIntent(data);
            // When the reply screen reports the comment as liked, the clicked item is marked liked
            // and its count is updated, then the whole list reloads from page 1.
            if (clickCommentVo!=null&&intent.comment!=null&&intent.comment.getLikeStatus()){
                clickCommentVo.setLikeStatus(1);
                clickCommentVo.setLikeCount();
                onClickRefreshBtn();
            }
        }
    }
}

/*
 * Drives a film detail screen: it takes a film from saved state or the launching intent, fetches
 * its full detail through a service and binds the film, the user's own comment and other comments
 * to the attached view. The film, the comment list, the user's comment and a response flag are
 * shared between the fetch callbacks and the action handlers. Each user action is routed to this
 * presenter: liking a film passes through a remind prompt, and writing a comment passes login,
 * purchase and expiry checks. Gallery and trailer actions hand the view a Bundle naming a target
 * class taken from the skip-class map. initArguments must run before the other methods, since it
 * sets the film, the services and the login listener; detachView cancels requests tagged with this
 * instance's hash code.
 */
package com.quanonix.ticket.app.presenter.contract.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmDetailMo;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.service.FilmDetailService;
import com.quanonix.ticket.biz.remote.FilmApi;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends a base presenter with the same simple name. Every service call passes hashCode() as its
 * tag, so detachView can cancel requests by that same value.
 */
public class FilmDetailPresenter extends com.quanonix.ticket.app.presenter.base.FilmDetailPresenter {

    /**
     * Replaced in initArguments, merged with server data in bindFilmDetail and serialized by
     * buildArguments; the handlers below read it.
     */
    public FilmSimpleVo film;

    /**
     * Rebuilt on every bind, with the user's own comment first (when present) and then the film's
     * comments; setCinemaId indexes into it.
     */
    private List<FilmCommentVo> commentList = new ArrayList<FilmCommentVo>();
    private FilmCommentVo myComment;
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day; the cast comes first so the product is
     * computed as a long.
     */
    long commentExpireMillis = (long) 1000 * 60 * 60 * 24;
    /**
     * Looked up with keys 9, 10, 13 and 15 below, and getName() is called straight on each result,
     * so every key used must be present.
     */
    private SparseArray<Class<?>> skipClassMap;

    private FilmDetailService filmDetailService;

    private FilmCommentService filmLikeService;
    private String noFilmDetailMsg;
    private LoginResultListener loginListener;
    private String cinemaLinkId;
    /**
     * Remembers the film id while the remind prompt is showing, so requestShowing can resume the
     * like afterwards.
     */
    private String pendingFilmId;

    private String loadingMsg;
    /**
     * Shared by the delayed loading runnable and the fetch callbacks; true means some callback has
     * already arrived for the current request.
     */
    private boolean hasResponded = false;

    @Override
    public void attachViewWithArgs(AFilmDetailVInterface vInterface, Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> skipClasses) {
        super.attachViewWithArgs(vInterface, intent, savedInstanceState, skipClasses);
    }

    @Override
    protected void initArguments(Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> skipClasses) {
        // Saved state takes priority over intent extras. If both are null, film keeps its current
        // value (null on first use), and initViews then shows the not-found error.
        if (savedInstanceState == null) {
            savedInstanceState = intent.getExtras();
        }

        if (savedInstanceState != null) {

            // Falls back to a film holding only the id from the "filmId" extra; the detail fetch
            // fills in the rest.
            film = (FilmSimpleVo) savedInstanceState.getSerializable("film");
            if (film == null) {
                film = new FilmSimpleVo();
                String filmId = savedInstanceState.getString("filmId");
                film.setFilmId(filmId);
            }
        }
        this.skipClassMap = skipClasses;

        // The detail and like services are looked up by interface and API class names.
        filmDetailService = (FilmDetailService) ShawshankServiceManager.getSafeShawshankService(FilmDetailService.class.getName(), FilmApi.class.getName());
        filmLikeService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentApi.class.getName());
        noFilmDetailMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_detail);
        loadingMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_detail);

        // Lets the view draw whatever the passed-in film already holds before the network detail
        // arrives.
        if (isViewAttached()) {
            getView().initView(film);
        }

        // The cinema link id stays null when no cinema is stored; it goes into the detail request.
        if (PreferenceAccessor.getCinemaVo() != null) {
            cinemaLinkId = PreferenceAccessor.getCinemaVo().cinemaLinkId();
        }

        // The listener must exist before showEmpty can pass it to the login call.
        initLoginListener();
        initViews();
    }

    @Override
    public void initViews() {

        // With no film or no id, no request is sent and the error page is shown.
        if (AppHelper.getInstance().isEmpty(film) || AppHelper.getInstance().isEmpty(film.getFilmId())) {
            getView().showError(new Exception(noFilmDetailMsg), false);
        } else {
            // The request carries the login state, so the returned detail can reflect the user
            // (for example isPurchased and the user's own comment).
            FilmDetailMo request = new FilmDetailMo(film.getFilmId(), cinemaLinkId, LoginManager.getInstance().isLoggedIn());

            // Reset before each fetch, so a flag left from an earlier load cannot suppress this
            // load's delayed dialog.
            hasResponded = false;
            filmDetailService.getFilmDetail(hashCode(), request, new MtopResultListener<FilmSimpleMo>() {

                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        // 1.3 秒后仍未返回数据时才显示加载框
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!hasResponded && getView() != null) {
                                    getView().showLoadingDialog(loadingMsg);
                                }
                            }
                        }, 1300);
                    }
                }

                @Override
                public void hitCache(boolean isHitCache, FilmSimpleMo filmDetailMo) {
                    // Cached data is bound at once. The flag is set even on a cache miss, so any
                    // hitCache callback arriving before 1.3 s suppresses the dialog.
                    if (isViewAttached() && isHitCache) {
                        bindFilmDetail(filmDetailMo);
                        getView().cancelLoadingDialog();
                    }

                    hasResponded = true;
                }

                @Override
                public void onSuccess(FilmSimpleMo result) {
                    if (isViewAttached()) {
                        getView().cancelLoadingDialog();
                        bindFilmDetail(result);
                    }

                    hasResponded = true;
                }

                @Override
                public void onFail(int errCode, int bizCode, String msg) {
                    if (isViewAttached()) {
                        getView().cancelLoadingDialog();

                        // Error code 3 shows only the invalid-login tip, with no error page. Other
                        // failures show the server message (if any) and then the not-found error.
                        if (errCode == 3) {
                            getView().showTips(TicketApplication.getStr(R.string.invalid_login));
                        } else if (!AppHelper.getInstance().isEmpty(msg)) {
                            getView().showTips(msg);
                            getView().showError(new Exception(noFilmDetailMsg), false);
                        } else {
                            getView().showError(new Exception(noFilmDetailMsg), false);
                        }
                    }

                    hasResponded = true;
                }
            });
        }
    }

    @Override
    public void requestFilm(String filmId, String targetType, final IRequestCallBack callBack) {
        // When shouldShowRemind() is true the like goes out directly. Otherwise the id is parked
        // and the prompt is shown; the answer comes back through requestShowing.
        if (PushAlarmHelper.shouldShowRemind()) {
            // A null callback is rejected here because likeFilm's success path calls it without a
            // check.
            if (AppHelper.getInstance().isEmpty(filmId) || callBack == null) {
                getView().showError(new Exception(noFilmDetailMsg), false);
            } else {
                likeFilm(filmId, targetType, callBack);
            }
        } else {
            // 显示询问浮层
            pendingFilmId = filmId;
            getView().showRemindTipsDialog();
        }
    }

    private void likeFilm(String filmId, String type, final IRequestCallBack callBack) {
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        // The like flag is always 1, so this path only sets a like and never clears one.
        request.like = 1;
        request.targetType = type;
        request.targetId = filmId;

        // 打点
        BannerStats.getInstance().reportEvent(getView().getActivityName(), TicketApplication.getStr(R.string.want_see));
        filmLikeService.clickLikeFilm(hashCode(), request, new EmptyMtopListener<BaseMo>() {

            @Override
            public void onSuccess(BaseMo result) {
                // Called even if the view has been detached.
                callBack.onRequestSuccess();
            }

            @Override
            public void onFail(int errCode, int bizCode, String msg) {
                if (isViewAttached()) {
                    if (errCode == 3) {
                        getView().showTips(TicketApplication.getStr(R.string.invalid_login));
                    } else if (!AppHelper.getInstance().isEmpty(msg)){
                        getView().showTips(msg);
                    }
                }
            }
        });
    }

    @Override
    public void requestShowing(boolean isOn, boolean isRemindLater, IRequestCallBack callBack) {
        // 用户的提醒开关状态
        PushAlarmHelper.updateRemindPrompt(isOn, isRemindLater);
        // Only a confirmed prompt with a pending film id resumes the like.
        if (isOn && pendingFilmId != null) {
            // The resumed like always uses target type "FILM", whatever type requestFilm was
            // given.
            likeFilm(pendingFilmId, "FILM", callBack);
        }
    }

    @Override
    public void onError() {
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film)) {
            // Opens the comment list with the film and the user's own comment; the cast requires
            // the view to be an Activity.
            ComponentFactory.createFilmCommentListComponent().params(FilmCommentIntentMapper.create().setFilm(film).setComment(myComment)).start((Activity) getView());
        }
    }

    private void bindFilmDetail(FilmSimpleMo result) {

        // A null result does nothing. The result is merged into the existing film object rather
        // than replacing it.
        if (isViewAttached() && result != null) {

            film.updateFilmDetail(result);
            myComment = film.getMyComment();

            // 根据数据决定显示还是隐藏
            commentList.clear();

            // 自己的点评数据
            if (myComment != null) {
                commentList.add(myComment);
            }

            if (AppHelper.getInstance().isEmpty(result)) {
                getView().showError(new Exception(noFilmDetailMsg), false);
            } else {
                // 显示资料
                getView().setFilmDetailData(film);
                getView().showFilmDetail();

                // Assumes film.comments is non-null after the merge.
                if (film.comments.size() > 0) {
                    commentList.addAll(film.comments);
                }
                if (AppHelper.getInstance().isEmpty(commentList)) {
                    getView().showNoCommentListData();
                } else {
                    // The total passed on comes from the film, not from the list size, so it can
                    // be larger than the loaded page.
                    getView().setCommentListData(commentList, film.getCommentTotalCount());
                    getView().showCommentList();
                }

                if (canBuyTicket()) {
                    getView().showBuyTicketBtn();
                }

                // 显示评论按钮
                getView().showCommentBtn(film.isShowCommentBtn());
            }
        }
    }

    /**
     * 影片详情页是否显示[购票按钮]
     */
    private boolean canBuyTicket() {
        // The buy button shows for films that are hot or on pre-sale.
        return !AppHelper.getInstance().isEmpty(film) && (film.isHot() || film.isPreSell());
    }

    @Override
    public void setCinemaId(int index) {
        // Only indexes below the list size are acted on. Index 0 is the user's own comment
        // whenever one exists.
        if (commentList != null && commentList.size() > index) {
            // 跳转到[点评回复]页面
            getView().skipToFilmCommentReply(commentList.get(index));
        }
    }


    @Override
    public void showEmpty() {
        // Login is judged by the presence of an account, not by the isLoggedIn() flag used in the
        // detail request.
        if (isLoggedIn()) {
            // 已经观影用户可以评论
            if (film != null && film.isPurchased()) {
                editComment();
            } else {
                getView().showCommentTipsDialog();
            }
        } else {
            // On success the listener calls editComment directly, so the purchase check above is
            // not repeated after login.
            LoginManager.getInstance().login(true, loginListener);
        }
    }

    /**
     * "写点评"按钮点击处理
     */
    private void editComment() {
        if (isViewAttached()) {
            // 自己的点评创建时间超过有效期时只做提示
            if (myComment != null && System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtils.parseLongSafe(myComment.getCreateTime()) > commentExpireMillis) {
                DialogManager.getInstance().showDialogWithBack((Activity) getView(), TicketApplication.getStr(R.string.comment_too_long_ago),
                        TicketApplication.getStr(R.string.i_know), null, null).show();
            } else {
                // When myComment is null, the editor opens for a new comment; otherwise it opens
                // on the existing one.
                getView().skipToEditComment(myComment, film);
                // 打点
                BannerStats.getInstance().reportEvent(getView().getActivityName(), TicketApplication.getStr(R.string.write_comment));
            }
        }
    }


    private boolean isLoggedIn() {
        return LoginManager.getInstance().getAccount() != null;
    }


    private void initLoginListener() {
        // Only a successful login acts, by running editComment; failure and cancel are ignored.
        loginListener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                if (isViewAttached()) {
                    editComment();
                }
            }

            @Override
            public void onLoginFail() {
            }

            @Override
            public void onLoginCancel() {
            }
        };
    }

    @Override
    public void reloadFilm() {
        // 显示[海报]大图列表
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getAllStills()) && !AppHelper.getInstance().isEmpty(film.getLargeStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", skipClassMap.get(9).getName());
            bundle.putString("skipSource", skipClassMap.get(13).getName());
            bundle.putStringArrayList("photoList", (ArrayList<String>) film.getAllStills());
            bundle.putStringArrayList("photoLargeList", (ArrayList<String>) film.getLargeStills());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void onTabChanged(int position) {
        // Opens the large-stills viewer (key 10) at the given position.
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getLargeStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", skipClassMap.get(10).getName());
            bundle.putStringArrayList("photoLargeList", (ArrayList<String>) film.getLargeStills());
            bundle.putInt("position", position);
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void loadFilm() {
        if (isViewAttached()) {
            // Opens showtime selection for this film with the stored cinema preselected, then
            // reports the buy-ticket event.
            ComponentFactory.createSelectFilmShowComponent().params(FilmSessionArgsMapper.create().setFilm(film).setFilmId(film.getFilmId()).setSelectCinema(PreferenceAccessor.getCinemaVo())).start((Activity) getView());
            // 打点
            BannerStats.getInstance().reportEvent(getView().getActivityName(), TicketApplication.getStr(R.string.buy_ticket));
        }
    }

    @Override
    public void selectTab(int position) {
        // 显示[海报]大图列表
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getAllActorPosters())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", skipClassMap.get(10).getName());
            bundle.putStringArrayList("photoList", (ArrayList<String>) film.getAllActorPosters());
            bundle.putInt("position", position);
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void refreshFilm() {
        // 显示[海报]大图列表
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getAllActorPosters())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", skipClassMap.get(9).getName());
            bundle.putString("skipSource", skipClassMap.get(13).getName());
            bundle.putStringArrayList("photoList", (ArrayList<String>) film.getAllActorPosters());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void onFilmLoaded() {
        // 显示预告片播放页面
        if (isViewAttached() && !AppHelper.getInstance().isEmpty(film) && !AppHelper.getInstance().isEmpty(film.getTrailer())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", skipClassMap.get(15).getName());
            bundle.putString("filmTrailerSource", film.getTrailer());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public Bundle buildArguments(Bundle savedInstanceState) {

        // The film is written only into a supplied bundle; a null bundle is returned unchanged.
        if (savedInstanceState != null) {
            if (film != null) {
                savedInstanceState.putSerializable("film", film);
            }
        }

        return savedInstanceState;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The detail request is cancelled only when retainInstance is true, while the like request
        // is cancelled whenever its service exists.
        if (retainInstance) {
            filmDetailService.cancel(hashCode());
        }
        if (filmLikeService != null){
            filmLikeService.cancel(hashCode());
        }
    }
}

/*
 * Loads the list of films waiting for a user comment and exposes it to data binding through films,
 * filmAdapter and emptyState. loadFilms requests the list through the comment service and tags the
 * request with this object's hashCode, so destroy can cancel it with the same id. Cached and fresh
 * results both pass through showFilms, which rebuilds films and the adapter. openComment then
 * opens the comment screen for one entry of films.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.intent.GrowthArgs;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/***
 * 待评论电影
 */
public class CommentFilmsViewModel extends ActivityViewModel {

    /**
     * Obtained in the constructor from the service manager by interface name and remote class
     * name; loadFilms and destroy both use it.
     */
    FilmCommentService commentService;

    /**
     * Must be set before a non-empty result arrives, because showFilms copies
     * growthInfo.growthValue into every film.
     */
    public GrowthArgs growthInfo;

    public StateViewModel emptyState = new StateViewModel();

    public List<FilmSimpleVo> films = new ArrayList<>();

    public HeaderVo titleBar = new HeaderVo(0, TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou)
        , 8, null, TicketBaseApplication.getStr(R.string.to_comment_films));

    public AdapterData<FilmSimpleVo> filmAdapter = new AdapterData<>(null, 192, 222);

    public CommentFilmsViewModel(Activity activity) {
        super(activity);
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(),
            FilmCommentApi.class.getName());
    }

    /**
     * 获取待评论影片列表
     */
    public void loadFilms() {
        // The hashCode passed here is the request tag that destroy later hands to cancel.
        commentService.toCommentFilms(hashCode(), new ToCommentFilmsRequest(), new MtopResultListener() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", true);
            }

            @Override
            public void onSuccess(Object object) {
                showFilms((List<FilmSimpleMo>)object);
            }

            @Override
            public void hitCache(boolean hasData, Object object) {
                handleCacheHit(hasData, (List<FilmSimpleMo>) object);
            }

            public void handleCacheHit(boolean hasData, List<FilmSimpleMo> cacheData) {
                if (hasData) {
                    showFilms(cacheData);
                }
            }

            public void showFilms(List<FilmSimpleMo> fimList) {
                DialogManager.getInstance().dismissLoading();
                // Clearing first means a cached result followed by a network result replaces the
                // list instead of appending to it.
                films.clear();
                if (fimList != null && fimList.size() > 0) {
                    emptyState.setEmpty(false);
                    for (FilmSimpleMo mo : fimList) {
                        FilmSimpleVo vo = new FilmSimpleVo(mo);
                        vo.setGrowthValue(growthInfo.growthValue);
                        films.add(vo);
                    }
                    filmAdapter.replaceAll(films);
                } else {
                    // The adapter is fed films in both branches, so an empty or null result clears
                    // the visible rows before the empty state is shown, and positions given to
                    // openComment always index the same list the user sees.
                    filmAdapter.replaceAll(films);
                    ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.empty_common)
                        , false, true, R.mipmap.empty_comment);
                }
            }

            @Override
            public void onFail(int actionType, int errorCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                // Failures reuse emptyState to show the server message with the network-error
                // image.
                ViewModelBinder.applyViewState(emptyState, msg, true, true, R.mipmap.net_work_error);
            }
        });
    }

    /**
     * 打开某个电影评论
     */
    public void openComment(int position) {
        // position must be a valid index into films; List.get throws otherwise.
        ComponentFactory.filmCommentComponent()
            .params(FilmCommentIntent.create().setFilm(films.get(position)))
            .start(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels any request still in flight under the same hashCode tag that loadFilms used.
        commentService.cancel(hashCode());
    }
}

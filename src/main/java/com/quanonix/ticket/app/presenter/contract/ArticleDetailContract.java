/*
 * Defines the data-binding view model and logic for an article detail page with comments. The View
 * holds the bindable article, image URL, comment text and pull-to-refresh state, plus the comment
 * list, adapter, header and refresh models. The Logic, attached through setView, posts comments,
 * loads more, likes, opens a film, goes back and cancels requests.
 */
package com.quanonix.ticket.app.presenter.contract;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.adapter.ArticleCommentListAdapter;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ArticleDetailContract {
    interface View extends Observable, ViewModel {

        Logic getLogic();

        void setLogic(Logic logic);

        @Bindable
        ArticleInfoExVo getArticle();

        void setArticle(ArticleInfoExVo articleInfo);

        List<FilmCommentVo> getComments();

        void setComments(List<FilmCommentVo> comments);

        CommonHeaderContract.View getHeaderVm();

        ArticleCommentListAdapter getAdapter();

        StateViewModel getRefresh();

        /**
         * A bindable property set through setPullEnabled, so the setter must notify the change for
         * the layout to update.
         */
        @Bindable
        boolean getPullEnabled();

        void setPullEnabled(boolean enabled);

        ItemBinding getItemView();

        void setThumbImgUrl(String url);

        @Bindable
        String getImgUrl();

        void setComment(String comment);

        @Bindable
        String getComment();

        /**
         * Kept alongside setComments for passing further comments to the View.
         */
        void addComments(List<FilmCommentVo> comments);
    }

    interface Logic extends ViewLogic {
        void cancelRequest();

        void comment(String commentContent);

        void goFilm(FilmSimpleVo filmSimpleVo);

        void back();

        void loadMoreComments();

        /**
         * Hands the CommentListView a listener that calls back into the logic, next to
         * loadMoreComments.
         */
        CommentListView.CommentListViewListener getLoadMore();

        void setView(View view);

        void like(int flag);

    }
}

/*
 * Groups the view and presenter for an article detail screen. The Mosby LCE view adds showing an
 * article, reporting a failure and a loading dialog. The abstract presenter, typed to that View,
 * starts its work from handleIntent.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public interface AArticleDetailContract {

    interface View extends MvpLceView {
        void showArticle(ArticleVo articleVo);

        void failed(String message);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    abstract class ArticleDetailPresenter extends MvpBasePresenter<View>{
        public abstract void handleIntent(Intent intent);
    }
}

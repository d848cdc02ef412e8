/*
 * Requests one article's detail from the article service and drives the view from the result.
 * handleIntent builds the request and starts the call. The shared resultListener shows a loading
 * dialog first, then either hides it and shows the article or reports failure. detachView cancels
 * any call still in flight, using the same hashCode tag that started it.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Context;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.AArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * Loads one article's detail for the view, using the article passed in the intent under
 * "com.quanonix.data.ARTICLE_VO".
 */
public class ArticleDetailPresenter extends AArticleDetailContract.ArticleDetailPresenter {
    @Override
    public void handleIntent(Intent intent) {
        // The extra is required here, because its article id is read without a null check.
        ArticleVo vo = (ArticleVo)intent.getSerializableExtra("com.quanonix.data.ARTICLE_VO");
        articleService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class.getName());
        GetDiscoveryArticleDetailRequest request = new GetDiscoveryArticleDetailRequest();
        request.articleId = vo.getArticleId();
        // The request is tagged with this presenter's hashCode so that detachView can cancel it
        // with the same tag.
        articleService.getDiscoveryArticleDetail(hashCode(), request, resultListener);
    }

    /**
     * Stays null until handleIntent runs, which is why detachView checks it before cancelling.
     */
    private ArticleService articleService;

    @Override
    public void detachView(boolean isFinishing) {
        if(null != articleService) {
            articleService.cancel(hashCode());
        }
        super.detachView(isFinishing);
    }

    Context context;
    public ArticleDetailPresenter(Context context) {
        super();
        this.context = context;
    }

    MtopResultListener<ArticleMo> resultListener = new MtopResultListener<ArticleMo>() {
        @Override
        public void onPreExecute() {
            if(isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        @Override
        public void hitCache(boolean isCache, ArticleMo data) {
            // Cached data reaches the view only when isCache is true; otherwise the view keeps
            // waiting for onSuccess.
            handleCachedArticle(isCache, data);
        }

        @Override
        public void onSuccess(ArticleMo object) {
            handleArticle(object);
        }

        @Override
        public void onFail(int bizCode, int innerCode, String msg) {
            if(isViewAttached()) {
                getView().hideLoadingDialog();
                getView().failed(msg);
            }
        }

        public void handleCachedArticle(boolean isCache, ArticleMo mo) {
            if(isCache) {
                handleArticle(mo);
            }
        }
        public void handleArticle(ArticleMo mo) {
            if(isViewAttached()) {
                getView().hideLoadingDialog();
                // A successful call that returns no article is shown as a failure with a null
                // message.
                if(null == mo) {
                    getView().failed(null);
                } else {
                    getView().showArticle(new ArticleVo(mo));
                }
            }
        }

    };
}

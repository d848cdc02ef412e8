/*
 * Defines the data-binding view model and logic for an article tab. The tab shows banners, catalog
 * tabs and a list of article pairs. The View holds those lists, has-data flags, pull-to-refresh,
 * header and refresh models, and is given the BannerView and ListView widgets. The Logic, attached
 * through setView, handles tab selection, article, banner and catalog clicks, cinema selection,
 * load-more, request cancelling and activity results, and exposes its Activity.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ArticleTabContract {

    interface View extends Observable, ViewModel {

        Logic getLogic();

        void setLogic(Logic logic);

        /**
         * The types differ: setArticles takes an ArticlesVo while getArticles yields ArticleExPair
         * items, so the implementation must convert one into the other.
         */
        @Bindable
        List<ArticleExPair> getArticles();

        /**
         * 设置文章
         *
         * @param articlesVo
         */
        void setArticles(ArticlesVo articlesVo);

        @Bindable
        List<AdVo> getBanners();

        void setBanners(List<AdVo> banners);

        @Bindable
        List<NewsTabVo> getCatalogs();

        void setCatalog(List<NewsTabVo> catalogs);

        @Bindable
        ItemBinding getListItem();

        StateViewModel getRefresh();

        CommonHeaderContract.View getHeaderVm();

        /**
         * Bindable booleans; layouts bound to them update only when the implementation notifies
         * their change.
         */
        @Bindable
        boolean isHasArticles();

        @Bindable
        boolean isHasBanners();

        BannerView.OnPageClickListener getPageListener();

        String getCinemaLabel();

        @Bindable
        boolean isPullEnabled();

        void setPullEnabled(boolean enabled);

        /**
         * The View receives the real BannerView and ListView widgets in addition to bound data.
         */
        void setBannerView(BannerView bannerView);

        void setListView(ListView view);
    }

    /**
     * Logic also extends ArticleExPair.ArticleClicked, so the same object can be given to list
     * items to receive article clicks.
     */
    interface Logic extends ViewLogic, ArticleExPair.ArticleClicked {

        void onTabSelect();

        /**
         * click article
         *
         * @param article
         */
        void clickArticle(final ArticleExVo article);

        void clickBanner(final AdVo ad);

        void clickCatelog(NewsTabVo newsTabVo);

        void setView(View view);

        void selectCinema();

        void cancelRequest();

        CommentListView.CommentListViewListener getLoadMoreListener();

        /**
         * Gets the request and result codes with the data Intent, unlike the single-Intent result
         * methods in the base presenters.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        Activity getActivity();

    }
}

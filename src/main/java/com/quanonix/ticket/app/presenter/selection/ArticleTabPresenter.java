/*
 * Drives an article tab. It loads banner ads for the selected city and a paged article list for
 * the selected cinema and catalog, then pushes the results to the view. Paging state (currentPage,
 * totalPage, totalCount) comes from each server response and decides the next page to request and
 * whether pull-to-load-more is enabled. Every request is tagged with this presenter's hashCode so
 * cancelRequest can drop them together. setView must be called before any load, because every
 * callback writes to the view. When no cinema is chosen, the presenter opens the cinema picker,
 * and its result triggers a fresh load.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.intent.ArticleTypeIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 资讯热点
 */
public class ArticleTabPresenter extends androidx.databinding.BaseObservable implements ArticleTabContract.Logic {


    /**
     * Passed when launching the cinema picker. onActivityResult looks only at the result code, not
     * at this value.
     */
    static final int REQUEST_SELECT_CINEMA = 123;

    Activity activity;
    ArticleTabContract.View view;

    BaseFragment fragment;

    AdvertisementService advertisementService;
    ArticleService articleService;

    /**
     * 0 means nothing has loaded yet. After a response it holds the server's page number.
     */
    int currentPage = 0;
    int pageSize = 20;
    long totalCount;
    long totalPage;

    /**
     * Set by switchCatalog and cleared only when loading fails. onTabSelect reloads only while it
     * is false, so after one successful load, re-selecting the tab does not refetch.
     */
    boolean needReload;
    ArticlesVo articles;
    NewsTabVo selectedCatalog;

    public ArticleTabPresenter(Activity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
        this.articleService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class.getName());

    }

    void loadBanners() {
        // The city code selects which banners come back. The hashCode tag lets cancelRequest
        // cancel this call.
        advertisementService.getAdvertisementsByCity(hashCode(), PreferenceAccessor.getSelectCityCode(), "APP_BANNER", new MtopResultListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean hitCache, Object data) {
                // Cached data is shown at once when present. onSuccess may render the banners
                // again with fresh data.
                onCacheBanners(hitCache, (List<AdvertisementMo>) data);
            }

            @Override
            public void onSuccess(Object data) {
                showBanners((List<AdvertisementMo>) data);
            }

            @Override
            public void onFail(int retType, int retCode, String retMsg) {
                // On failure the banner area is cleared instead of keeping stale ads.
                view.setBannerView(null);
            }

            public void onCacheBanners(boolean hitCache, List<AdvertisementMo> adds) {
                if (!hitCache) {
                    return;
                }
                showBanners(adds);
            }

            public void showBanners(List<AdvertisementMo> adds) {
                // A null or empty result clears the banner area the same way a failure does.
                if (adds == null || adds.size() <= 0) {
                    view.setBannerView(null);
                    return;
                }

                final List<AdVo> banners = new ArrayList<>();
                // Observable.from with no scheduler emits every item on this thread while
                // subscribe runs, so banners is full before setBanners below.
                Observable.from(adds).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        addBanner((AdvertisementMo) o);
                    }

                    public void addBanner(AdvertisementMo add) {
                        banners.add(new AdVo(add));
                    }
                });
                view.setBanners(banners);
            }
        });

    }

    void loadArticles() {

        // Page choice example: with currentPage 0 the request asks for page 0; with currentPage 2
        // it asks for page 3.
        int page = 0;
        if (currentPage > 0) {
            page = currentPage + 1;
        }

        // Dereferences the selected cinema, so a cinema must already be chosen. start and
        // onTabSelect check this before calling.
        GetArticlesRequest req = articleService.createArticlesRequest(PreferenceAccessor.getCinemaVo().getCinemaLinkId(), PreferenceAccessor.getSelectCityCode(), "0", page, pageSize);

        // A null catalog keeps whatever type the service set on the request.
        if (selectedCatalog != null) {
            req.type = selectedCatalog.key;
        }

        articleService.getArticles(hashCode(), req, new MtopResultListener() {
            @Override
            public void hitCache(boolean hit, Object data) {
                onCacheArticles(hit, (ArticlesMo) data);
            }

            @Override
            public void onSuccess(Object data) {
                handleArticles((ArticlesMo) data);
            }

            @Override
            public void onFail(int retType, int apiCode, String msg) {
                // Clears the shown articles. On a first-page load it also disables pull and leaves
                // the refresh spinner on.
                DialogManager.getInstance().dismissLoading();
                view.setArticles(null);
                articles = null;
                needReload = false;
                if (currentPage <= 0) {
                    view.setPullEnabled(false);
                    view.getRefresh().setRefreshing(true);
                }

            }

            // The loading dialog appears only when this fragment is the selected tab, so
            // background loads stay silent.
            public void onPreExecute() {
                if (fragment.isSelected())
                    DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.loading_articles), false);
            }

            public void onCacheArticles(boolean cacheHit, ArticlesMo json) {
                if (!cacheHit) return;
                handleArticles(json);
            }

            public void handleArticles(ArticlesMo json) {
                DialogManager.getInstance().dismissLoading();
                // A null result is handled like a first-page failure, but the articles already
                // shown are kept.
                if (json == null) {
                    if (currentPage <= 0) {
                        view.setPullEnabled(false);
                        view.getRefresh().setRefreshing(true);
                    }
                    return;
                }
                view.getRefresh().setRefreshing(false);
                articles = new ArticlesVo(json);
                view.setArticles(articles);
                // Paging now follows the server's numbers, and the next loadArticles asks for
                // currentPage + 1.
                ArticleTabPresenter.this.currentPage = json.currentPage;
                ArticleTabPresenter.this.totalCount = json.totalCount;
                totalPage = json.totalPage;

                // Example: page 2 of 5 keeps pull-to-load enabled, while page 5 of 5 disables it.
                if (currentPage < totalPage) {
                    view.setPullEnabled(true);
                } else {
                    view.setPullEnabled(false);
                }
            }
        });
    }


    /**
     * Resets paging so the next request starts at page 0. A null catalog means the default type.
     */
    void switchCatalog(NewsTabVo catalog) {
        needReload = true;
        selectedCatalog = catalog;
        currentPage = 0;
        totalCount = 0;
        totalPage = 0;
        loadArticles();
    }


    @Override
    public void setView(ArticleTabContract.View view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the cinema changed, so the header label is updated and banners and articles
        // reload from the first page.
        switch (resultCode) {
            case Activity.RESULT_OK:
                view.getHeaderVm().setLeftLabel(view.getCinemaLabel());
                loadBanners();
                switchCatalog(null);
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void clickCatelog(NewsTabVo item) {
        // Opens the article list screen filtered by the tapped tab's key rather than switching
        // this tab's list.
        ComponentFactory.createArticleListComponent().params(ArticleTypeIntentMapper.create().setArticleType(item.key)).start(activity);
    }


    /**
     * Each load-more asks for the page after currentPage, using the paging state from the last
     * response.
     */
    CommentListView.CommentListViewListener loadMoreListener = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            loadArticles();
        }
    };

    @Override
    public CommentListView.CommentListViewListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void clickBanner(AdVo banner) {

    }

    @Override
    public void clickArticle(ArticleExVo articleVo) {

    }

    //ui callbacks
    @Override
    public void onTabSelect() {
        // With no cinema chosen, this opens the picker first; otherwise it loads only while
        // needReload is false.
        if (null == PreferenceAccessor.getCinemaVo()) {
            selectCinema();
        } else if (!needReload) {
            loadBanners();
            switchCatalog(null);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels both services' pending calls tagged with this presenter's hashCode, the same tag
        // the loads used.
        advertisementService.cancel(hashCode());
        articleService.cancel(hashCode());
    }

    @Override
    public void articleClicked(ArticleExVo article) {
        clickArticle(article);
    }

    @Override
    public void selectCinema() {
        Intent intent = new Intent(activity, NewSelectCinemaActivity.class);
        activity.startActivityForResult(intent, REQUEST_SELECT_CINEMA);
    }

    @Override
    public void start() {
        // Without a selected cinema nothing loads here; onTabSelect later opens the picker
        // instead.
        if (null != PreferenceAccessor.getCinemaVo()) {
            loadBanners();
            switchCatalog(null);
        }
    }
}

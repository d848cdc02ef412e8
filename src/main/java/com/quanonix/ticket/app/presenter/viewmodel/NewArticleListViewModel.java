/*
 * Loads a category of articles page by page and exposes them as two-column rows. The constructor
 * reads the category from the launching intent, builds the header and requests the first page; the
 * load-more listener requests each later page. Every reply passes through bindArticles, which
 * takes currentPage and totalPage from the server, pairs the articles, appends to or replaces
 * articleItems, and recomputes hasMore. loadArticles, bindArticles and onFail all share
 * currentPage, and destroy cancels with the same hashCode tag used for requests.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleTypeIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Paged two-column article list. Each list row pairs two articles.
 */
public class NewArticleListViewModel extends ActivityViewModel implements ArticleExPair.ArticleClicked {

   

    /**
     * Stays 0 until a non-empty reply arrives, then holds the server's last page number. It picks
     * the next page to request and whether a failure shows the error state.
     */
    int currentPage = 0;
    /**
     * Sent with every request; paging relies on the server's page numbers, not on this size.
     */
    int pageSize = 20;

    HeaderVo header;

    public List<ArticleExPair> articleItems = new ObservableArrayList<>();

    public ItemBinding itemView
        = ItemBinding.of(192, R.layout.article_tab_list_item_two_column);

    public StateViewModel refresh;

    public CommentListView.CommentListViewListener loadMoreListener;

    ArticleService articleService;

    /**
     * totalPage is compared with currentPage after every reply to decide hasMore.
     */
    long totalCount;
    long totalPage;
    boolean hasMore;

    /**
     * Its key goes into every request and its title into the header.
     */
    NewsTabVo listParams;

    ArticlesVo articles;

    public NewArticleListViewModel(Activity activity) {
        super(activity);

        refresh = new StateViewModel();

        // Each load-more event asks for the page after currentPage.
        loadMoreListener =  new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                loadArticles();
            }
        };

        // The article category comes from the launching intent, and the header title depends on
        // it.
        listParams = NewsTabVo.findByKey(ArticleTypeIntentMapper.extractParamsFromIntent(activity.getIntent()).articleType);
        articleService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(),DiscoveryApi.class.getName());

        header = new HeaderVo(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE,
            null, listParams.title);

        refresh.setMessage(TicketApplication.getStr(R.string.system_error_tips));
        // The first page is requested straight away from the constructor.
        loadArticles();
    }

    @Bindable
    public boolean getHasMore() {
        return this.hasMore;
    }

    void setHasMore(boolean hasMore) {
        // Notifies bindings only when the value changes, so repeated replies with the same state
        // cause no rebind.
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;
            notifyPropertyChanged(323);
        }
    }

    public HeaderVo getHeader() {
        return header;
    }

    /**
     * Example with totalPage 3: a reply for page 1 replaces the list and sets hasMore true, pages
     * 2 and 3 append, and after page 3 hasMore turns false.
     */
    void bindArticles(ArticlesMo articlesMo) {
            if (articlesMo == null || articlesMo.articleDetails == null || articlesMo.articleDetails.isEmpty()) {
                // An empty response shows the empty state only when nothing is loaded yet. An
                // empty later page leaves the existing items on screen.
                if (currentPage == 0) {
                    refresh.setEmpty(true);
                }
            } else {
                // A non-empty reply hides the empty state that an earlier empty first page set.
                refresh.setEmpty(false);
                // Paging state is taken from the server reply, not counted locally.
                currentPage = articlesMo.currentPage;
                totalCount = articlesMo.totalCount;
                totalPage = articlesMo.totalPage;
                articles = new ArticlesVo(articlesMo);
                // Each pair gets this view model as its click listener, so taps reach
                // articleClicked.
                List<ArticleExPair> pairs = ArticleExPair.pairUp(articles.getArticles());
                for (ArticleExPair p : pairs) {
                    p.clickListener = this;
                }

                // The server's page number decides the mode: above 1 appends, and 1 or below
                // replaces the list.
                if (this.currentPage > 1) {
                    articleItems.addAll(pairs);
                } else {
                    articleItems.clear();
                    articleItems.addAll(pairs);
                }
            }

        // Runs for empty responses too, so hasMore stays in step with the last known totalPage.
        if (this.currentPage >= this.totalPage) {
            setHasMore(false);
        } else {
            setHasMore(true);
        }
    }

    public void loadArticles() {
        // Requests page 0 first, then the server page after the last one received, e.g. 2 after 1.
        int p = this.currentPage;
        if (p > 0) {
            p++;
        } else {
            p = 0;
        }
        // Cinema link id and city code are read from preferences at call time, so a change there
        // affects the next page request.
        GetArticlesRequest request = articleService.createArticlesRequest(PreferenceAccessor.getCinemaVo().getCinemaLinkId(),
            PreferenceAccessor.getSelectCityCode(), listParams.key, p, pageSize);
        // hashCode tags the request so destroy can cancel it by the same key.
        articleService.getArticles(this.hashCode(), request, new MtopResultListener<ArticlesMo>() {
            @Override
            public void hitCache(boolean isEqual, ArticlesMo articlesMo) {
                handleCache(isEqual, articlesMo);
            }

            @Override
            public void onSuccess(ArticlesMo articlesMo) {
                handleResult(articlesMo);
            }

            @Override
            public void onPreExecute() {
                // The loading dialog opens before each request and is closed in handleResult or
                // onFail.
                DialogManager.getInstance().showLoading(activity,
                    TicketBaseApplication.getStr(R.string.loading_articles), false);
            }

            void handleCache(boolean isEqual, ArticlesMo articlesMo) {
                // A cached reply is applied only when it matches the fresh one. Otherwise
                // onSuccess delivers the result.
                if (isEqual) {
                    handleResult(articlesMo);
                }
            }

            // Both the cache path and the network path end here, so both dismiss the loading
            // dialog before binding.
            void handleResult(ArticlesMo articlesMo) {
                DialogManager.getInstance().dismissLoading();
                bindArticles(articlesMo);
            }

            @Override
            public void onFail(int method, int errorCode, String errorDesc) {
                DialogManager.getInstance().dismissLoading();
                // A failed later page keeps the current list and hasMore. Only a failure before
                // any page loads shows the error state.
                if (currentPage <= 0) {
                    setHasMore(false);
                    ViewModelBinder.applyViewState(refresh, TicketApplication.getStr(R.string.system_error_tips),
                        true, true, R.mipmap.net_work_error);
                }
            }
        });
    }

    public void onArticleClicked(ArticleExVo article) {

    }

    /**
     * Each ArticleExPair calls this through its clickListener; it forwards to onArticleClicked.
     */
    @Override
    public void articleClicked(ArticleExVo article) {
        onArticleClicked(article);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Uses the same hashCode tag that loadArticles passes to getArticles.
        articleService.cancel(hashCode());
    }
}

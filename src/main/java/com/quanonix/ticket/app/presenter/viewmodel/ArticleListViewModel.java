/*
 * Backs the latest-articles list screen. On construction it looks up the article service, reads
 * the stored cinema, builds a header and a single-type adapter, and sends an ARTICLE discovery
 * request at once. The callback toggles loading, converts each ArticleMo into an ArticleVo and
 * replaces the adapter's items, or shows an empty or network-error state instead. Tapping a row
 * opens the article detail page, and destroy cancels requests by this instance's tag.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class ArticleListViewModel extends com.quanonix.mvvm.ActivityViewModel {

    public ObservableField<AdapterData<ArticleVo>> articleList = new ObservableField<>();

    public CommonHeaderContract.View headerView;

    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> pageTitle = new ObservableField<>();

    public StateViewModel statusViewModel = new StateViewModel();

    private ArticleService discoveryService;


    private CinemaVo currentCinema;


    private EmptyMtopListener<DiscoveryInfoMo> articlesCallback;

    /**
     * Tags requests with this instance's hash code so destroy can cancel them.
     */
    private int requestTag = this.hashCode();

    /**
     * initCallback must run before loadArticles, because the request is sent with
     * articlesCallback. A cinema must be stored, because loadArticles reads its link id.
     */
    public ArticleListViewModel() {
        //设置仓库service
        discoveryService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class
                .getName());
        currentCinema = PreferenceAccessor.getCinemaVo();

        initHeader();
        initAdapter();
        initCallback();
        loadArticles();
    }

    private void initHeader() {
        headerView = new CommonHeaderViewModel();
        headerView.setLeftVisibility(View.VISIBLE);
        headerView.setRightVisibility(View.GONE);
        headerView.setLeftLabel(TicketApplication.getStr(R.string.iconf_xiangzuojiantou));
        headerView.setTitle(TicketApplication.getStr(R.string.articles_newest));
    }

    private void initAdapter() {
        // One item type, so every row uses the same layout id and binding-variable id.
        AdapterData<ArticleVo>adapterData = new AdapterData<>(null, 125, 137);
        adapterData.setClickListeners(createClickListeners());
        articleList.set(adapterData);
    }

    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener>listeners = new SparseArray<>();
        listeners.append(89, new OnClickListener() {
            @Override
            public void onClick(int position) {
                //跳转详情
                openArticle(position);
            }
        });
        return listeners;
    }

    /**
     * Opens the detail page only for an in-range position whose article has a non-null id.
     */
    private void openArticle(int position) {
        if (articleList.get().items.size() > position) {
            if (articleList.get().items.get(position).getArticleId() != null) {
                ComponentFactory
                        .articleDetail()
                        .params(ArticleIntentMapper.create()
                                .setArticle(articleList.get().items.get(position)))
                        .start(activity);
            }
        }
    }

    private void initCallback() {
        articlesCallback = new EmptyMtopListener<DiscoveryInfoMo>() {
            @Override
            public void onSuccess(DiscoveryInfoMo discoveryInfoMo) {
                super.onSuccess(discoveryInfoMo);
                // Both success and failure clear the loading flag that onPreExecute set.
                loading.set(false);
                showArticles(discoveryInfoMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                loading.set(true);
            }

            @Override
            public void onFail(int requestType, int errorNo, String errorMessage) {
                super.onFail(requestType, errorNo, errorMessage);
                loading.set(false);
                ViewModelBinder.applyViewState(statusViewModel, errorMessage, true, true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * On success the items are always cleared, so a null or empty response shows the empty state
     * and also removes articles listed earlier. The failure path leaves the items untouched.
     */
    private void showArticles(DiscoveryInfoMo discoveryInfoMo) {
        List<ArticleVo>list = null;
        if (discoveryInfoMo == null || AppHelper.getInstance().isEmpty(discoveryInfoMo.articles)) {
            ViewModelBinder.applyViewState(statusViewModel, TicketApplication.getStr(R.string.no_articles), true, true, R.mipmap.empty_data);
        } else {
            this.statusViewModel.setEmpty(false);
            List<ArticleMo>articles = discoveryInfoMo.articles;
            // Sized to the article count, because every ArticleMo becomes exactly one ArticleVo.
            list = new ArrayList<>(articles.size());
            for (ArticleMo articleMo : articles) {
                list.add(new ArticleVo(articleMo));
            }
        }
        articleList.get().items.clear();
        if (list != null) {
            articleList.get().items.addAll(list);
        }
    }


    /**
     * The city code is read from preferences at call time, while the cinema is the one read at
     * construction.
     */
    public void loadArticles() {
        //请求
        GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(currentCinema.getCinemaLinkId(), PreferenceAccessor.getSelectCityCode(), "ARTICLE", null);
        discoveryService.getDiscoveryInfo(requestTag, request, articlesCallback);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels requests carrying this instance's requestTag, then clears loading.
        discoveryService.cancel(requestTag);
        loading.set(false);
    }
}

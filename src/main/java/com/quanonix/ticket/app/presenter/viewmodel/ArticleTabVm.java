/*
 * Data-binding view model for the articles tab, implementing ArticleTabContract.View so its logic
 * object can push banners, catalog tabs and articles into it. Each setter clears and refills a
 * long-lived observable list, so bound adapters keep the same list instance, and then notifies a
 * bound property id where one is needed. The header is built once in the constructor from the
 * selected cinema's name. Banner clicks go to AdNavigator with the logic's activity, and every
 * article pair gets the logic as its click listener, so setLogic must be called before banners are
 * clicked or articles are set.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.format.AdNavigator;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ArticleTabVm extends BaseObservable implements ArticleTabContract.View{

    ListView listView;

    ArticleTabContract.Logic logic;
    /**
     * Observable lists raise their own change events, so in-place clear and addAll calls reach
     * bound adapters without the list being replaced.
     */
    List <NewsTabVo> catalogs = new ObservableArrayList<>();
    List <ArticleExPair> articles = new ObservableArrayList<>();
    List <AdVo> banners = new ObservableArrayList<>();
    CommonHeaderContract.View headerVm;
    boolean pullEnabled = true;
    ItemBinding listItem;
    BannerView bannerView;
    /**
     * Error-state model whose message, image and clickability are configured in the constructor.
     */
    StateViewModel refresh = new StateViewModel();

    BannerView.OnPageClickListener pageListener;
    LayoutInflater inflater;

    public ArticleTabVm(LayoutInflater inflater) {
        this.inflater = inflater;
        // The cinema label is computed once here; a later change of cinema does not update this
        // header from this class.
        headerVm = new CommonHeaderViewModel(
                0,
                getCinemaLabel(),
                View.GONE,
                null,
                TicketBaseApplication.getStr(R.string.articles_tab_title));
        headerVm.setBottomDividerVisibility(View.GONE);
        pageListener = new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The position indexes into banners, and logic must already be set because its
                // activity is used for navigation.
                AdNavigator. openAd(banners.get(position), logic.getActivity(),null,null);
            }
        };
        // Each list row binds one ArticleExPair into a two-column layout.
        listItem = ItemBinding.of(192, R.layout.article_tab_list_item_two_column);
        refresh.setMessage(TicketBaseApplication.getStr(R.string.system_error_tips));
        refresh.setClickable(true);
        refresh.setImageRes(R.mipmap.net_work_error);
    }

    @Override
    public void setLogic(ArticleTabContract.Logic logic) {
        this.logic = logic;
    }

    @Override
    public ArticleTabContract.Logic getLogic() {
        return logic;
    }

    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return headerVm;
    }

    @Override
    public void setBanners(List <AdVo> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        // Notifying after the refill makes bindings re-read banner-dependent getters such as
        // isHasBanners.
        notifyPropertyChanged(290);
    }

    @Override
    public void setCatalog(List <NewsTabVo> list) {
        catalogs.clear();
        if (list != null) {
            // No property notification is sent; updates reach bindings only through the observable
            // list's own events.
            catalogs.addAll(list);
        }
    }

    @Override
    public void setArticles(ArticlesVo articlesVo) {
        articles.clear();
        // A null result, or a null or empty article list, leaves the list cleared, so
        // isHasArticles becomes false.
        if (articlesVo != null && articlesVo.getArticles() != null && !articlesVo.getArticles().isEmpty()) {
            List <ArticleExPair> pieces = ArticleExPair.pairUp(articlesVo.getArticles());
            for (ArticleExPair pair : pieces) {
                // Each pair gets logic as its click listener, so a click is handled by whatever
                // logic was set when articles were last loaded.
                pair.clickListener = logic;
            }
            articles.addAll(pieces);
        }
        notifyPropertyChanged(153);
    }

    @Override
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public String getCinemaLabel() {
        // The icon-font label always comes last. Example: a stored cinema named "X" gives "X "
        // followed by the label; with no cinema, only the label is returned.
        String label = TicketBaseApplication.getStr(R.string.iconf_xiangxiajiantou);
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if (cinemaVo != null) {
            return cinemaVo.getName() + " " + label;
        }
        return label;
    }

    @Override
    public BannerView.OnPageClickListener getPageListener() {
        return pageListener;
    }

    @Override
    public boolean isHasBanners() {
        // True only when at least one banner is held.
        return !AppHelper.getInstance().isEmpty(banners);
    }

    @Override
    public boolean isHasArticles() {
        return !AppHelper.getInstance().isEmpty(articles);
    }

    @Override
    public void setPullEnabled(boolean pull) {
        // Notifies only on an actual change, so repeated calls with the same value trigger no
        // rebind.
        if (pull != pullEnabled) {
            pullEnabled = pull;
            notifyPropertyChanged(323);
        }
    }

    @Override
    public boolean isPullEnabled() {
        return false;
    }

    @Override
    public ItemBinding getListItem() {
        return listItem;
    }

    @Override
    public List <AdVo> getBanners() {
        return banners;
    }

    @Override
    public List <ArticleExPair> getArticles() {
        return articles;
    }

    @Override
    public List <NewsTabVo> getCatalogs() {
        return catalogs;
    }

    @Override
    public StateViewModel getRefresh() {
        return refresh;
    }
}

/*
 * Drives a discovery screen that fetches articles, member cards and goods for the current cinema
 * in one remote call. It exposes them to data binding as three adapters plus observable flags. On
 * resume, refreshCinema resolves the cinema through CinemaManager and requests data only while
 * dataLoaded is false. The shared listener clears loading or refreshing, marks data as loaded and
 * hands the result to applyDiscoveryInfo, which converts, pads and publishes the lists. Without a
 * cinema, the click handlers post a toast instead of navigating, and picking a cinema returns
 * through onActivityResult with request code 1 to reload.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentMapper;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryViewModel extends ActivityViewModel {
    private final int rootId = 1;
    /**
     * Sent as the fourth argument of every discovery request.
     */
    private final String platformCode = "2";
    private ArticleService discoveryService;
    private MtopResultListener<DiscoveryInfoMo> discoveryListener;
    /**
     * Fixed at construction from the identity hash, so destroy cancels only the requests this
     * instance issued.
     */
    private int requestTag = hashCode();
    /**
     * Gates refreshCinema: while true, resumes do not refetch. It becomes true after both success
     * and failure, and false again only when the resolved cinema carries changeLoadedToFalse.
     */
    private boolean dataLoaded;
    private CinemaVo cinema;
    private ArrayList<ArticleVo> articles;
    private ArrayList<MemberCardVo> cards;
    private ArrayList<GoodVo> goods;
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<AdapterData<MemberCardVo>> cardAdapter = new ObservableField<>();
    public ObservableField<AdapterData<ArticleVo>> articleAdapter = new ObservableField<>();
    public ObservableField<AdapterData<GoodVo>> goodAdapter = new ObservableField<>();
    public StateViewModel stateView = new StateViewModel();
    /**
     * Starts at -100, which neither toggled value (-1 or 0) equals, so observers see a change on
     * the very first load.
     */
    public ObservableInt selectedIndex = new ObservableInt(-100);
    /**
     * Starts at 0, and each load inverts all its bits, so the published values run -1, 0, -1, and
     * so on.
     */
    private int selectionMask;
    public ObservableBoolean hasArticles = new ObservableBoolean(false);
    public ObservableBoolean hasCards = new ObservableBoolean(false);
    public ObservableBoolean hasGoods = new ObservableBoolean(false);

    /**
     * Adapters are built first because the update methods later write into their item lists
     * without null checks.
     */
    public DiscoveryViewModel() {
        initAdapters();
        initDiscoveryService();
        initDiscoveryListener();
    }

    private void initAdapters() {
        // Each holder is set once here, and the update methods afterwards clear and refill its
        // items list in place rather than setting a new holder.
        AdapterData<ArticleVo> articleAdapterData = new AdapterData<>(null, 125, 137, true);
        articleAdapterData.setClickListeners(articleClickListeners());
        articleAdapter.set(articleAdapterData);
        AdapterData<MemberCardVo> cardAdapterData = new AdapterData<>(null, 142, 173, true);
        cardAdapterData.setClickListeners(cardClickListeners());
        cardAdapter.set(cardAdapterData);
        AdapterData<GoodVo> goodAdapterData = new AdapterData<>(null, 103, 269, true);
        goodAdapterData.setClickListeners(goodClickListeners());
        goodAdapter.set(goodAdapterData);
    }

    private void initDiscoveryService() {
        discoveryService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(ArticleService.class.getName(), DiscoveryApi.class.getName());
    }

    private SparseArray<OnClickListener> articleClickListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(89, new OnClickListener() {
            @Override
            public void onClick(int position) {
                onArticleClick(position);
            }
        });
        return listeners;
    }

    private SparseArray<OnClickListener> cardClickListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        // One listener is registered under two keys, so both targets open the same member card use
        // screen.
        OnClickListener moreListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                onCardClick(position);
            }
        };
        listeners.append(186, moreListener);
        listeners.append(82, moreListener);
        return listeners;
    }

    private SparseArray<OnClickListener> goodClickListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(281, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only in-range entries that have a goods id open the goods screen; other
                // positions are ignored.
                if (goodAdapter.get().items.size() > position && goodAdapter.get().items.get(position).getGoodsId() != null) {
                    onGoodClick(goodAdapter.get().items.get(position));
                }
            }
        });
        return listeners;
    }

    private void initDiscoveryListener() {
        discoveryListener = new EmptyMtopListener<DiscoveryInfoMo>() {
            @Override
            public void onSuccess(DiscoveryInfoMo o) {
                handleDiscoveryInfo(o);
            }

            // Pull-to-refresh shows its own indicator, so the loading flag is raised only for
            // requests that are not refreshes.
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (!refreshing.get()) {
                    loading.set(true);
                }
            }

            public void handleDiscoveryInfo(final DiscoveryInfoMo data) {
                super.onSuccess(data);
                // Set on success so a later onResume skips the refetch.
                dataLoaded = true;
                if (!refreshing.get()) {
                    loading.set(false);
                } else {
                    refreshing.set(false);
                }
                applyDiscoveryInfo(data);
            }

            @Override
            public void onFail(int taskId, int resultCode, String errMsg) {
                super.onFail(taskId, resultCode, errMsg);
                // A failure also counts as loaded, so resuming does not retry; a new request comes
                // from a pull refresh or a cinema change.
                dataLoaded = true;
                if (!refreshing.get()) {
                    loading.set(false);
                } else {
                    refreshing.set(false);
                }
                // Shows the network-error state with the server message and leaves the current
                // lists as they are.
                ViewModelBinder.applyViewState(stateView, errMsg, true, true,R.mipmap.net_work_error);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true means a missing cinema never triggers navigation on resume; only data
        // loading is considered.
        refreshCinema(true);
    }

    public void requestDiscoveryInfo(boolean isPullRefresh) {
        // Raised only when a request actually goes out, because with no cinema no listener
        // callback would ever clear it.
        refreshing.set(isPullRefresh && cinema != null);
        if (cinema != null) {
            // Built from the cinema's link id, the stored selected city code, the literal "ALL"
            // and the platform code.
            GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(cinema.getCinemaLinkId(), PreferenceAccessor.getSelectCityCode(), "ALL", platformCode);
            discoveryService.getDiscoveryInfo(requestTag, request, discoveryListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request code used by navigateToCinemaSelection.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Records the selected city as the last city, then re-resolves the cinema with
                    // true where refreshCinema passes false.
                    PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
                    cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, true);

                    if (null != cinema) {
                        if (cinema.changeLoadedToFalse) {
                            dataLoaded = false;
                            cinema.changeLoadedToFalse = false;
                        }
                    }
                    if (this.cinema != null) {
                        // Reloads regardless of dataLoaded, since a cinema was just chosen.
                        requestDiscoveryInfo(false);
                    } else {
                        toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
                    }
                }
                break;
        }
    }

    private void onArticleClick(int position) {
        // Only in-range items with an article id open the detail screen.
        if (articleAdapter.get().items.size() > position && articleAdapter.get().items.get(position).getArticleId() != null) {
            ComponentFactory.articleDetail().params(ArticleIntentMapper.create().setArticle(articleAdapter.get().items.get(position))).start(activity);
        }
    }

    private void onCardClick(int position) {
        if (cardAdapter.get().items.size() > position && cardAdapter.get().items.get(position).getCardNumber() != null) {
            ComponentFactory.memberCardUse().params(MemberCardUseArgsMapper.create().setMemberCard(cardAdapter.get().items.get(position))).start(activity);
        }
    }

    private void applyDiscoveryInfo(DiscoveryInfoMo data) {
        // Reset first so a null result leaves all three lists null, which clears every has flag
        // and leads to the empty state below.
        articles = null;
        cards = null;
        goods = null;

        if (null != data) {
            articles = toArticleVos(data);
            cards = toMemberCardVos(data);
            goods = toGoodVos(data);
        }

        // The empty state needs all three to be empty. Cards is an empty list rather than null
        // when data arrives without cards, so isEmpty decides here.
        if (AppHelper.getInstance().isEmpty(articles)
                && AppHelper.getInstance().isEmpty(cards)
                && AppHelper.getInstance().isEmpty(goods)) {
            String text = TicketApplication.getStr(R.string.no_discoveries);
            ViewModelBinder.applyViewState(stateView, text, true, true,R.mipmap.empty_data);
        } else {
            stateView.setEmpty(false);
        }

        updateArticleAdapter();
        updateCardAdapter();
        updateGoodAdapter();
        // flip the value on every load so observers always see a change
        selectionMask  = ~ selectionMask;
        selectedIndex.set(selectionMask);
    }

    private ArrayList<ArticleVo> toArticleVos(DiscoveryInfoMo data) {
        ArrayList<ArticleVo> articleVos = null;
        AppHelper appHelper = AppHelper.getInstance();
        // Returns null rather than an empty list when there are no articles, and
        // updateArticleAdapter reads null as "hide the section".
        if (!appHelper.isEmpty(data.articles)) {
            articleVos = new ArrayList<>(data.articles.size());
            for (ArticleMo article : data.articles) {
                articleVos.add(new ArticleVo(article));
            }
        }
        return articleVos;
    }

    private ArrayList<MemberCardVo> toMemberCardVos(DiscoveryInfoMo data) {
        // Unlike the other converters this always returns a list. So with non-null data, hasCards
        // becomes true and the adapter gets two placeholders even when there are no cards.
        ArrayList<MemberCardVo> list = new ArrayList<>();
        AppHelper appHelper = AppHelper.getInstance();
        if (!appHelper.isEmpty(data.cards)) {
            MemberCardListVo vo = new MemberCardListVo(data.cards, false);
            list.addAll(vo.listMemberCardVo);
        }
        return list;
    }

    private ArrayList<GoodVo> toGoodVos(DiscoveryInfoMo data) {
        ArrayList<GoodVo> goods = null;
        // Null only when the response has no goods object. An object whose four groups are all
        // empty gives an empty list, which updateGoodAdapter still pads to three placeholders.
        if (data.goods != null) {
            goods = new ArrayList<>();
            GoodsMo mo = data.goods;
            AppHelper appHelper = AppHelper.getInstance();
            // Groups are appended in a fixed order: group packages (type 2), packages (0), single
            // goods (1), then promotions (3). List position follows this order, not the type
            // number.
            if (!appHelper.isEmpty(mo.groupPackageGoodsInfo)) {
                addGoodsOfType(goods, mo.groupPackageGoodsInfo, 2);
            }

            if (!appHelper.isEmpty(mo.packageGoodsInfo)) {
                addGoodsOfType(goods, mo.packageGoodsInfo, 0);
            }

            if (!appHelper.isEmpty(mo.goodsInfo)) {
                addGoodsOfType(goods, mo.goodsInfo, 1);
            }

            if (!appHelper.isEmpty(mo.promotionGoodsInfos)) {
                addGoodsOfType(goods, mo.promotionGoodsInfos, 3);
            }
        }
        return goods;
    }

    private void addGoodsOfType(List<GoodVo> result, List<GoodMo> list, int type) {
        for (GoodMo mo : list) {
            GoodVo vo = new GoodVo(mo);
            vo.setType(type);
            result.add(vo);
        }
    }

    private void updateArticleAdapter() {
        ArrayList<ArticleVo> list = new ArrayList<>();
        // A null list hides the section. A list with one article becomes that article plus one
        // placeholder.
        if (articles != null) {
            list.addAll(articles);
            // pad with empty placeholders up to two items
            while (list.size() < 2) {
                list.add(new ArticleVo(null));
            }
            hasArticles.set(true);
        } else {
            hasArticles.set(false);
        }
        articleAdapter.get().items.clear();
        articleAdapter.get().items.addAll(list);
    }

    private void updateCardAdapter() {
        ArrayList<MemberCardVo> list = new ArrayList<>();
        if (cards != null) {
            list.addAll(cards);
            // Same padding as articles: zero cards give two placeholders, one card gives the card
            // plus one.
            while (list.size() < 2) {
                list.add(new MemberCardVo(null));
            }
            hasCards.set(true);
        } else {
            hasCards.set(false);
        }
        cardAdapter.get().items.clear();
        cardAdapter.get().items.addAll(list);
    }

    private void updateGoodAdapter() {
        ArrayList<GoodVo> list = new ArrayList<>();
        if (goods != null) {
            list.addAll(goods);
            // Goods pad to three, so a single good becomes that good followed by two placeholders.
            while (list.size() < 3) {
                list.add(new GoodVo(null));
            }
            hasGoods.set(true);
        } else {
            hasGoods.set(false);
        }
        goodAdapter.get().items.clear();
        goodAdapter.get().items.addAll(list);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels in-flight discovery requests carrying this instance's tag and hides the loading
        // indicator.
        discoveryService.cancel(requestTag);
        loading.set(false);
    }

    public void refreshCinema(boolean clear) {
        // Resolves with false, unlike onActivityResult. changeLoadedToFalse is reset to false once
        // read, so it forces exactly one reload.
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        if (null != cinema) {
            if (cinema.changeLoadedToFalse) {
                dataLoaded = false;
                cinema.changeLoadedToFalse = false;
            }
        }
        // With clear false and no cinema, the user is sent to cinema selection. Otherwise a
        // request is made only if nothing has loaded yet.
        if (cinema == null && !clear) {
            navigateToCinemaSelection();
        } else if (!dataLoaded) {
            requestDiscoveryInfo(false);
        }
    }

    public void navigateToCinemaSelection() {
        // Copies the selected city code into the card-login preference, then opens selection with
        // request code 1, which onActivityResult handles.
        PreferenceAccessor.setCardLoginSelectCityCode(PreferenceAccessor.getSelectCityCode());
        ComponentFactory.cinemaSelection().startForResult(activity, 1);
    }

    public void onMoreArticlesClick() {
        // Opens the article list only when a cinema is set and the articles list is non-null.
        if (validateData(articles, R.string.no_articles)) {
            ComponentFactory.articleList().start(activity);
        }
    }

    public void onMoreCardsClick() {
        // Cards is non-null after any load that returned data, so this check passes even when the
        // card list is empty.
        if (validateData(cards, R.string.no_cards)) {
            ComponentFactory.cinemaCardList().params(CinemaCardListArgsMapper.create().setSelectCinema(cinema).setType(R.layout.recycle_discovery_card_item)).start(activity);

        }
    }

    public void onMoreGoodsClick() {
        // A null good opens the goods selection screen without a preselected item.
        onGoodClick(null);
    }

    public void onGoodClick(GoodVo goodVo) {
        // After the cinema and goods checks, a logged-in user goes to goods selection with the
        // chosen good and cinema; otherwise login is started.
        if (validateData(goods, R.string.no_cards)) {
            if (LoginManager.getInstance().isLoggedIn()) {
                ComponentFactory.goodsSelection().params(SeatSelectionIntent.create().setSelectedGood(goodVo).setSelectCinema(cinema)).start(activity);
            } else {
                LoginManager.getInstance().startLogin();
            }
        }
    }

    /**
     * The cinema is checked first, so with neither a cinema nor data the toast asks for a cinema.
     * Data is only tested for null, so an empty list passes.
     */
    private boolean validateData(Object data, int nonDataStrId) {
        if (cinema == null) {
            toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            return false;
        }

        if (data == null) {
            toastMessage.set(TicketApplication.getStr(nonDataStrId));
            return false;
        }
        return true;
    }
}

/*
 * Drives the mall screen: it loads mall info for the current cinema and turns it into one list of
 * section headers, goods, member cards and show-more rows. The constructor sets up the adapter,
 * service and response listener before resolving the cinema. onResume calls refreshData, which
 * resolves the cinema from CinemaManager and calls loadMallData; the response reaches
 * mallInfoListener, then handleMallInfo, the two build methods and updateAdapter. The cinema, the
 * two built lists and cinemaLoaded are shared state: the lists gate click actions through
 * checkSelection, and cinemaLoaded keeps onResume from reloading once a response has arrived.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.biz.remote.MallApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallViewModel extends ActivityViewModel {
    private final int version = 1;
    /**
     * Taken from hashCode() when the instance is built and sent with every getMallInfo call, so
     * requests are tagged per view model.
     */
    private int requestTag = hashCode();
    public StateViewModel pageHolder = new StateViewModel();
    //显示加载框
    public ObservableBoolean loading = new ObservableBoolean(false);
    //刷新中
    public ObservableBoolean refreshing = new ObservableBoolean();
    //头部title
    public CommonHeaderContract.View headerView;
    public ObservableField<String> titleText = new ObservableField<String>();
    //toast显示
    public ObservableField<String> toastMessage = new ObservableField<String>();
    //page标志位
    public ObservableInt pageCount = new ObservableInt(-100);
    //页面刷新次数
    private int refreshCount = 0;
    //item列表适配器
    public ObservableField<AdapterData<Object>> adapter = new ObservableField<AdapterData<Object>>();

    /**
     * Rows built from the last response; null until such data arrives, and null also tells
     * checkSelection there is nothing to open.
     */
    private List<Object> memberCards;
    private List<Object> goodsList;
    private CinemaVo cinema;
    /**
     * Set true by both the success and failure callbacks; while it is true and the cinema is
     * unchanged, refreshData skips reloading on resume.
     */
    private boolean cinemaLoaded;
    /**
     * One listener instance is reused for every mall info request.
     */
    private MtopResultListener<MallInfoMo> mallInfoListener;

    private MallService mallService;

    public MallViewModel() {
        super();
        initAdapter();
        initService();
        initListener();
        updateCinemaLabel();
    }

    public void updateCinemaLabel() {
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        if (headerView == null) {
            headerView = new HeaderVo(View.GONE, "", View.GONE, null, TicketApplication.getStr(R.string.mall));
        }
        if (cinema != null && headerView != null) {
            headerView.setLeftLabel(cinema.getShortName());
        }
    }

    /**
     * Maps each row class name to a view type id and, for the classes that bind data, to a binding
     * variable id; MallHeaderVo has a view type but no binding entry. Click listeners are keyed by
     * further ids, and the member card listener is registered under two of them.
     */
    private void initAdapter() {
        //item类型对应的id
        HashMap<String, Integer> typeMap = new HashMap<String, Integer>();
        typeMap.put(GoodVo.class.getName(), 103);
        typeMap.put(MemberCardVo.class.getName(), 142);
        typeMap.put(MallHeaderVo.class.getName(), 27);
        typeMap.put(ShowMoreVo.class.getName(), 34);

        HashMap<String, Integer> brIdNameMap = new HashMap<String, Integer>();
        brIdNameMap.put(GoodVo.class.getName(), 269);
        brIdNameMap.put(MemberCardVo.class.getName(), 173);
        brIdNameMap.put(ShowMoreVo.class.getName(), 288);

        AdapterData<Object> tmpAdapter = new AdapterData<Object>(null, typeMap, brIdNameMap);

        SparseArray<OnClickListener> clickListenerMap = new SparseArray<OnClickListener>();
        clickListenerMap.put(281, goodClickListener());
        OnClickListener memberClix = memberCardClickListener();
        clickListenerMap.put(186, memberClix);
        clickListenerMap.put(82, memberClix);
        clickListenerMap.put(63, showMoreClickListener());

        tmpAdapter.setClickListeners(clickListenerMap);
        adapter.set(tmpAdapter);
    }

    private void initService() {
        // The service is looked up by the names of the service interface and its remote API, then
        // cast to MallService.
        mallService = (MallService) ShawshankServiceManager.getSafeShawshankService(MallService.class.getName(), MallApi.class.getName());
    }

    private void initListener() {
        // Two indicators are coordinated here: when the blocking loading flag is up, onPreExecute
        // leaves the refresh flag alone, and on completion whichever of the two was active is
        // cleared.
        mallInfoListener = new EmptyMtopListener<MallInfoMo>() {
            @Override
            public void onSuccess(MallInfoMo object) {
                handleSuccess(object);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (!loading.get()) {
                    refreshing.set(true);
                }
            }

            // Runs the base onSuccess, marks the cinema loaded and clears the active indicator
            // before the list is rebuilt.
            public void handleSuccess(MallInfoMo commonResData) {
                super.onSuccess(commonResData);
                cinemaLoaded = true;
                if (!loading.get()) {
                    refreshing.set(false);
                } else {
                    loading.set(false);
                }
                handleMallInfo(commonResData);
            }

            @Override
            public void onFail(int actionType, int errCode, String errDesc) {
                super.onFail(actionType, errCode, errDesc);
                cinemaLoaded = true;
                if (!loading.get()) {
                    refreshing.set(false);
                } else {
                    loading.set(false);
                }
                // A failure leaves the current rows untouched and shows the error description in
                // the page state with the network error image.
                ViewModelBinder.applyViewState(pageHolder, errDesc, true, true, R.mipmap.net_work_error);
            }

        };
    }

    /**
     * Both lists are reset first so rows from an earlier response never survive. A null response
     * leaves both null and shows the empty state, so the else branch runs only with non-null data
     * and can read its counts. Example: a response with no cards but three goods skips the empty
     * state and rebuilds the list.
     */
    private void handleMallInfo(MallInfoMo data) {
        memberCards = null;
        goodsList = null;
        if (null != data) {
            memberCards = buildMemberCards(data);
            goodsList = buildGoods(data);
        }
        if (AppHelper.getInstance().isEmpty(memberCards)
                && AppHelper.getInstance().isEmpty(goodsList)) {
            ViewModelBinder.applyViewState(pageHolder, TicketApplication.getStr(R.string.no_discoveries), false,
                    true, R.mipmap.empty_data);
        } else {
            pageHolder.setEmpty(false);
            updateAdapter(data.goodsInfoCount, data.cardsCount);
        }
    }

    /**
     * Returns null rather than an empty list when the response has no cards, which checkSelection
     * then treats as no cards.
     */
    private ArrayList<Object> buildMemberCards(MallInfoMo data) {
        if (AppHelper.getInstance().isEmpty(data.cards)) {
            return null;
        }

        ArrayList<Object> result = new ArrayList<>();
        MemberCardListVo cardListVo = new MemberCardListVo(data.cards, false);
        result.addAll(cardListVo.listMemberCardVo);
        return result;
    }

    //包装商品数据
    private ArrayList<Object> buildGoods(MallInfoMo data) {
        // Null only when the response has no goods block; otherwise a list, possibly empty, in the
        // order group packages, packages, plain goods, promotions, passed types 2, 0, 1 and 3.
        if (data.goods == null) {
            return null;
        }

        ArrayList<Object> result = new ArrayList<>();
        GoodsMo goods = data.goods;
        AppHelper appHelper = AppHelper.getInstance();
        if (!appHelper.isEmpty(goods.groupPackageGoodsInfo)) {
            addGoods(result, goods.groupPackageGoodsInfo, 2);
        }

        if (!appHelper.isEmpty(goods.packageGoodsInfo)) {
            //套票商品
            addGoods(result, goods.packageGoodsInfo, 0);
        }

        if (!appHelper.isEmpty(goods.goodsInfo)) {
            //普通卖品
            addGoods(result, goods.goodsInfo, 1);
        }
        if (!appHelper.isEmpty(goods.promotionGoodsInfos)) {
            addGoods(result, goods.promotionGoodsInfos, 3);
        }

        return result;
    }

    //转化商品
    private void addGoods(List<Object> result, List<GoodMo> promotionGoodsInfos, int type) {
        // Any good that carries categories is forced to type 2 whatever its section; a plain good
        // passed type 1 with categories ends up typed like the group package goods.
        for (GoodMo mo : promotionGoodsInfos) {
            GoodVo vo = new GoodVo(mo);
            if (!AppHelper.getInstance().isEmpty(vo.getCategories())) {
                vo.setType(2);
            } else {
                vo.setType(type);
            }
            result.add(vo);
        }
    }

    private void updateAdapter(int goodCount, int cardCount) {
        // Clears the rows before rebuilding, so the list reflects only this response.
        adapter.get().replaceAll(null);

        if (!AppHelper.getInstance().isEmpty(goodsList)) {
            MallHeaderVo tmpVo = new MallHeaderVo(
                    TicketApplication.getStr(R.string.goods_title),
                    TicketApplication.getRes().getColor(R.color.color_mall_goods),
                    R.drawable.icon_fire, false);
            adapter.get().add(tmpVo);
            adapter.get().addAll(goodsList);
            // When fewer goods were built than goodCount, say 4 against 10, a show-more row tagged
            // with GoodVo's class name follows, which showMoreClickListener turns into
            // openGoodList(null).
            if (goodsList.size() < goodCount) {
                ShowMoreVo showMoreVo = new ShowMoreVo(GoodVo.class.getName(), false);
                adapter.get().add(showMoreVo);
            }
        }
        if (!AppHelper.getInstance().isEmpty(memberCards)) {
            // Read after the goods section was added, so the card header's last argument is true
            // exactly when goods rows come before it.
            boolean hasGoods = !AppHelper.getInstance().isEmpty(adapter.get().items);
            MallHeaderVo tmpVo = new MallHeaderVo(
                    TicketApplication.getStr(R.string.hot_sale_member_card),
                    TicketApplication.getRes().getColor(R.color.color_mall_cards),
                    R.drawable.icon_vip, hasGoods);
            adapter.get().add(tmpVo);
            adapter.get().addAll(memberCards);
            // Both this block and the outer else end the list with one ShowMoreVo; the one tagged
            // with MemberCardVo's class name leads to openCreateCard when clicked.
            if (memberCards.size() < cardCount) {
                ShowMoreVo showMoreVo = new ShowMoreVo(MemberCardVo.class.getName(), false);
                adapter.get().add(showMoreVo);
            } else {
                ShowMoreVo showMoreVo = new ShowMoreVo();
                adapter.get().add(showMoreVo);
            }
        } else {
            ShowMoreVo showMoreVo = new ShowMoreVo();
            adapter.get().add(showMoreVo);
        }
        // refreshCount counts rebuilds and pageCount mirrors it, so each rebuild gives observers a
        // new value; the first rebuild replaces the initial -100 with 1.
        refreshCount++;
        pageCount.set(refreshCount);
    }

    private OnClickListener memberCardClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Guards against a stale position and rows of other types, and requires a card
                // number before building the card rule URL from the card's use policy and cinema
                // link ids.
                if (adapter.get().items.size() > position
                        && MemberCardVo.class.isInstance(adapter.get().items.get(position))
                        && ((MemberCardVo) adapter.get().items.get(position)).getCardNumber() != null) {
                    MemberCardVo tmpVo = (MemberCardVo) adapter.get().items.get(position);
                    String url = H5UrlBuilder.getCardApplyRuleUrl(tmpVo.getUsePolicyId(),
                            tmpVo.getCardCinemaLinkId(), "SHOPPING_MALL");
                    HashMap<String, String> param = new HashMap<>();
                    param.put("url", url);
                    param.put("title", TicketApplication.getStr(R.string.card_detail_title));
                    Watlas.getNavigatorService().navigatorTo("watlas", "h5", param);
                }
            }
        };
    }

    private OnClickListener goodClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only GoodVo rows with a goods id open the goods list, and that good is passed on
                // as the preselected one.
                if (adapter.get().items.size() > position &&
                        GoodVo.class.isInstance(adapter.get().items.get(position)) &&
                        ((GoodVo) adapter.get().items.get(position)).getGoodsId() != null) {
                    openGoodList((GoodVo) adapter.get().items.get(position));
                }
            }
        };
    }

    private OnClickListener showMoreClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (adapter.get().items.size() > position
                        && ShowMoreVo.class.isInstance(adapter.get().items.get(position))) {
                    // The row's class type string picks the target: GoodVo opens the full goods
                    // list with no good preselected, MemberCardVo opens card creation, and any
                    // other value does nothing.
                    if (GoodVo.class.getName().
                            equals(((ShowMoreVo) adapter.get().items.get(position)).getShowMoreClassType())) {
                        openGoodList(null);
                    } else if (MemberCardVo.class.getName().
                            equals(((ShowMoreVo) adapter.get().items.get(position)).getShowMoreClassType())) {
                        openCreateCard();
                    }
                }
            }
        };
    }

    //新建办卡
    private void openCreateCard() {
        // Needs a cinema and a non-null card list; the selected cinema is passed on so the card
        // list is for that cinema.
        if (checkSelection(memberCards, R.string.no_cards)) {
            ComponentFactory.cinemaCardList().params(CinemaCardListArgsMapper.create()
                    .setSelectCinema(cinema)
                    .setType(R.layout.recycle_discovery_card_item)
                    .setCardType("createCard")).start(activity);
        }

    }

    /**
     * After the cinema and goods checks, a logged-out user is sent to login and no page opens.
     * Otherwise the film, schedule and shop session parameters are cleared first so nothing from
     * an earlier flow reaches the H5 page. The chosen good is stored when one is given, and a
     * router entry for the goods page is set before navigating.
     */
    public void openGoodList(GoodVo goodVo) {
        if (checkSelection(goodsList, R.string.no_goods)) {
            if (LoginManager.getInstance().isLoggedIn()) {
                H5BridgeHelper.clearFilmAndSchedule();
                H5BridgeHelper.clearShopParam();

                if (goodVo != null) {
                    H5BridgeHelper.putSessionParam("shop", new H5BridgeHelper.GoodsHolder(goodVo.getMo()));
                }

                H5BridgeHelper.putSessionParam("systemRouter",
                        new H5BridgeHelper.HistoryNowPair("mall", "/pos/list.html?"));
                HashMap<String, String> param = new HashMap<>();
                param.put("url", H5UrlBuilder.getPosListUrl());
                param.put("title", TicketApplication.getStr(R.string.good_list));
                Watlas.getNavigatorService().navigatorTo("watlas", "h5", param);
            } else {
                LoginManager.getInstance().startLogin();
            }
        }
    }

    /**
     * The cinema is checked first, so without a cinema the cinema prompt shows even when the list
     * is also null.
     */
    private boolean checkSelection(Object show, int failMsgRes) {
        if (cinema == null) {
            toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            return false;
        }
        if (show == null) {
            toastMessage.set(TicketApplication.getStr(failMsgRes));
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing cancelSelect true means resuming never opens the cinema list; with cinemaLoaded
        // true and no pending cinema change, nothing is requested.
        refreshData(true, false);
    }

    /**
     * Only raises loading; lowering it is left to the listener callbacks.
     */
    public void loadMallData(boolean showLoading) {
        if (showLoading && cinema != null) {
            loading.set(showLoading);
        }
        // With no cinema nothing is queried and the loading flag is not raised.
        if (cinema != null) {
            mallService.getMallInfo(requestTag, PreferenceAccessor.getSelectCityCode(), cinema.getCinemaLinkId(), mallInfoListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 matches the request code selectCinema uses, so only a confirmed pick from the cinema
        // list gets here.
        if (requestCode == 70 && resultCode == Activity.RESULT_OK) {
            PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
            //这里改变cinema cinema可能为null
            cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
            if (cinema != null && cinema.changeLoadedToFalse) {
                cinemaLoaded = false;
                cinema.changeLoadedToFalse = false;
                // A flagged cinema change reloads here straight away, without the blocking loading
                // flag.
                loadMallData(false);
            }
            CinemaVo selectCinema = cinema;
            if (selectCinema != null && headerView != null) {
                // The header shows the full cinema name here but the short name in
                // updateCinemaLabel.
                headerView.setLeftLabel(selectCinema.getName());
            } else {
                toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }

        }
    }

    /**
     * Example: showLoading true with a loaded cinema still reloads, while false reloads only if no
     * response has come back yet or the cinema's changeLoadedToFalse flag reset cinemaLoaded. A
     * null cinema with cancelSelect false opens the cinema list instead of loading.
     */
    public void refreshData(boolean cancelSelect, boolean showLoading) {
        //这里改变cinema cinema可能为null
        cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, false);
        if (cinema != null && cinema.changeLoadedToFalse) {
            cinemaLoaded = false;
            cinema.changeLoadedToFalse = false;
        }
        if (cinema == null && !cancelSelect) {
            //前往选择影院
            selectCinema();
        } else if (!cinemaLoaded || showLoading) {
            loadMallData(showLoading);
        }
    }

    public void selectCinema() {
        // Skipped when no activity is attached or it is finishing, so the cinema list is not
        // started from a closing screen.
        if (activity != null && !activity.isFinishing()) {
            ComponentFactory.cinemaList().params(MainBackArgsMapper.create().setStartMainWhenBack(false))
                    .startForResult(activity, 70);
        }
    }
}

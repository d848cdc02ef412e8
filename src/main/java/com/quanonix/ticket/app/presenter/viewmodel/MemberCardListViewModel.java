/*
 * Drives the member-card list screen. The constructor resolves launch arguments (saved state
 * first, then the launching intent) and a cinema. It then builds the header, the services, the
 * network listeners and the adapter data, in that order. Each onResume calls refreshCards, which
 * picks a request from launchParams.type and memberCardListType; the listeners either fill
 * cardList and the adapter items or switch stateViewModel to an empty state. Item clicks read the
 * chosen card back from cardList or the adapter items, keep it in memberCardVo or
 * tempMemberCardVo, and then open a page through the navigator, start a component, or ask for a
 * password before requesting the card detail. attachActivity must supply the activity used for
 * dialogs and component starts.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannedString;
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
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgs;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.InterCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CodesPageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PasswordInput;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.remote.DiscoveryApi;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBackAdapter;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardListViewModel extends ActivityViewModel {
    /**
     * Receives the card list from both listMemberCards branches of refreshCards and hands it to
     * applyCardList.
     */
    private MtopResultListener<List<MemberCardMo>> memberCardListListener;
    private MtopResultListener<DiscoveryInfoMo> discoveryListener;
    /**
     * Ends in bindCard on success; both the password callback and onItemAction/selectCard send
     * their detail requests here.
     */
    private MtopResultListener<MemberCardMo> cardLoadListener;
    /**
     * Same request as cardLoadListener, but success ends in openCardArgs (recharge navigation)
     * instead of bindCard; only loadCard uses it.
     */
    private MtopResultListener<MemberCardMo> discoveryCardLoadListener;

    /**
     * Every request carries this tag, so destroy can cancel the member-card requests by the same
     * value.
     */
    private int requestTag = hashCode();

    private CinemaCardListArgs launchParams;
    private CinemaVo cinema;
    /**
     * Stays empty when no cinema is resolved, and is then sent as-is to the list and discovery
     * requests.
     */
    private String cinemaLinkId = "";
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Null until applyCardList receives a non-empty list; the click handlers dereference it, so
     * they rely on a loaded list.
     */
    private MemberCardListVo cardList;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();

    public ObservableField<AdapterData<MemberCardVo>> cardListAdapter = new ObservableField<>();
    public CommonHeaderContract.View headerView;
    public ObservableField<Object> popupViewModel = new ObservableField<>();
    public StateViewModel stateViewModel = new StateViewModel();
    /**
     * Only a default from the flavor config; the constructor overwrites it with cinema.canApply()
     * once a cinema is known.
     */
    public ObservableBoolean cardApplicable = new ObservableBoolean(
            AppConfig.flavorConfig.memberCardAppliable());
    public ObservableBoolean cardBindable = new ObservableBoolean(AppConfig.flavorConfig.memberCardbindable());
    private CodesPageAdapter codesAdapter;
    /**
     * Flipped with bitwise NOT in applyCardList, so it alternates 0 and -1 (~0 = -1, ~-1 = 0).
     */
    private int toggleFlag = 0;
    /**
     * Starts at -100, which matches neither toggle value, so every applyCardList sets a new value
     * and ObservableInt notifies observers, because it notifies only when the value changes.
     */
    public ObservableInt tabIndex = new ObservableInt(-100);

    /**
     * Card picked through handleCardItemClick; activateCard reads it both directly and after the
     * personal-info screen returns with request code 104.
     */
    private MemberCardVo tempMemberCardVo;

    public ObservableField<SpannedString> updateHint = new ObservableField<>();

    public ObservableBoolean needPersonalInfo = new ObservableBoolean(false);
    /**
     * Rebuilt in applyCardList from cardList.getCardRequireSet(); addCard passes it on, so it
     * stays empty until a list has loaded.
     */
    private ArrayList<String> requireFieldList = new ArrayList<>();

    private MemberCardListActivity mCardListActivity;

    private InPutPassWordCallBack passWordCallBack;
    /**
     * Card currently being loaded; the detail listeners replace it with a fresh instance built
     * from the response.
     */
    private MemberCardVo memberCardVo;
    /**
     * Last password typed into the popup; it is copied onto the refreshed card after a successful
     * detail load.
     */
    private String cardPassword;

    private MemberCardService memberCardService;

    /**
     * Copied from the launch arguments. The value 1 selects the select-card query and hides both
     * the add-card header button and the personal-info hint.
     */
    private int memberCardListType = 0;
    private String notice;
    private ArticleService discoveryInfoService;
    /**
     * "createCard" switches initHeaderView to the discovery layout; any other value keeps the
     * card-list path.
     */
    private String mCardType = "cardList";

    public OnClickListener addCard = new OnClickListener() {
        @Override
        public void onClick(int i) {
            // openRequireInfo returns without doing anything when requireFieldList is empty, so
            // this click has no effect until a loaded list reports required fields.
            openRequireInfo(105, requireFieldList);
        }
    };

    public MemberCardListViewModel(Bundle savedInstance,Intent intent) {
        // Saved state is tried first; the bundle is wrapped in an Intent so that one parser serves
        // both sources.
        if (savedInstance != null) {
            launchParams = CinemaCardListArgsMapper.parseIntent(new Intent().putExtras(savedInstance));
        }

        if (launchParams == null && intent != null) {
            launchParams = CinemaCardListArgsMapper.parseIntent(intent);
        }


        if (launchParams != null)  {
            cinema = launchParams.selectCinema;
            // A launch without a selected cinema falls back to the cinema stored in preferences.
            if (cinema == null) {
                cinema = PreferenceAccessor.getCinemaVo();
            }
            memberCardListType = launchParams.initCardList;
            mCardType = launchParams.cardType;
        }

        // Covers the case where neither the saved state nor the intent produced launch arguments.
        if (cinema == null) {
            cinema = PreferenceAccessor.getCinemaVo();
        }

        if (cinema != null) {
            cardApplicable.set(cinema.canApply());
            cinemaLinkId = cinema.getCinemaLinkId();
        }

        // Order matters: initHeaderView sets launchParams.type, which createItemListeners (called
        // from initMemberCardAdapter) reads to decide whether to register the extra discovery
        // listener.
        initHeaderView();
        initServices();
        initListener();
        initMemberCardAdapter();
    }

    /**
     * Chooses the layout, title and empty-state notice. Example: mCardType "createCard" gives the
     * discovery item layout and the hot-sale title. "cardList" with memberCardListType 0 and a
     * bindable flavor gives the card layout and a visible add-card label. "cardList" with type 1
     * leaves launchParams.type as it was parsed.
     */
    private void initHeaderView() {
        String title;
        if ("createCard".equals(mCardType)) {
            launchParams.type = R.layout.recycle_discovery_card_item;
            title = TicketApplication.getStr(R.string.hot_sale_member_card);
            notice = TicketApplication.getStr(R.string.no_create_member_card);
        } else {
            title = TicketApplication.getStr(R.string.my_member_card);
            notice = TicketApplication.getStr(R.string.no_member_card);
        }
        // The right side starts hidden; only the card-list branch below makes it visible.
        headerView = new CommonHeaderViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, title);

        if ("cardList".equals(mCardType)) {
            if (memberCardListType != 1 && cardBindable.get()) {
                launchParams.type = R.layout.listitem_member_card;
                headerView.setRightLabel(TicketApplication.getStr(R.string.add_member_card));
                headerView.setRightVisibility(View.VISIBLE);
            }
        }

        // Built once here; the hint text does not change after construction.
        updateHint.set(buildUpdateHint());
    }

    private void initServices() {
        // Resolved from the interface and remote class names; requestCardDetail repeats this
        // lookup if the field is still null.
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());

        discoveryInfoService = (ArticleService) ShawshankServiceManager.getSafeShawshankService(
                ArticleService.class.getName(), DiscoveryApi.class.getName());
    }

    private void initListener() {
        createMemberCardListListener();
        createDiscoveryListener();
        createCardLoadListener();
        createDiscoveryCardLoadListener();
        createPassWordCallBack();
    }

    private void initMemberCardAdapter() {
        // The item list starts empty (null), and applyCardList later fills its items in place.
        AdapterData<MemberCardVo> adapterData = new AdapterData<>(null, 142,
                173,true);
        adapterData.setClickListeners(createItemListeners());
        // Replaces the field object itself rather than setting its value, so this must run in the
        // constructor before anything binds to cardListAdapter.
        cardListAdapter = new ObservableField<>(adapterData);
    }

    private SparseArray<OnClickListener> createItemListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        // Primary click: the card layout loads the card detail and goes on to recharge navigation,
        // while the discovery layout opens the card's rule page.
        listeners.append(186, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (R.layout.listitem_member_card == launchParams.type) {
                    loadCard(position);
                } else if (R.layout.recycle_discovery_card_item == launchParams.type) {
                    openCardH5(position);
                }
            }
        });
        // Shows the card-code popup for the tapped card.
        listeners.append(44, new OnClickListener() {
            @Override
            public void onClick(int i) {
                showCardInfo(i);
            }
        });
        // Starts activation, possibly after the personal-info screen.
        listeners.append(35,new OnClickListener() {
            @Override
            public void onClick(int i) {
                handleCardItemClick(i);
            }
        });

        // Registered only for the discovery layout, where it forwards to onItemAction, which opens
        // the rule page.
        if (R.layout.recycle_discovery_card_item == launchParams.type) {
            listeners.append(82, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    onItemAction(position, launchParams.type);
                }
            });
        }

        return listeners;
    }

    private void showCardInfo(int position) {
        // Skipped when the list is empty; otherwise the popup is shown by setting popupViewModel
        // to a CodesPageVo that uses the adapter given to setCodesAdapter.
        if (!AppHelper.getInstance().isEmpty(cardList.listMemberCardVo) &&
                position <= cardList.listMemberCardVo.size()) {
            String storeName = cardList.listMemberCardVo.get(position).getCardCinemaName();
            String cardNumber = cardList.listMemberCardVo.get(position).getCardNumber();
            popupViewModel.set(new CodesPageVo(storeName, cardNumber, codesAdapter));
        }
    }

    /**
     * Stores the tapped card in memberCardVo and builds the rule URL from its use-policy id, its
     * cinema link id and the fixed "SHOPPING_MALL" value, then navigates to the h5 page with that
     * URL and a detail title.
     */
    private void openCardH5(int position) {
        if (AppHelper.getInstance().isEmpty(cardList.listMemberCardVo)
                || position > cardList.listMemberCardVo.size()) {
            return;
        }

        memberCardVo = cardList.listMemberCardVo.get(position);
        String h5Url = H5UrlBuilder.getCardApplyRuleUrl(memberCardVo.getUsePolicyId(),
                memberCardVo.getCardCinemaLinkId(), "SHOPPING_MALL");

        HashMap<String,String> params = new HashMap<>();
        params.put("url",h5Url);
        params.put("title", TicketApplication.getStr(R.string.card_detail_title));
        Watlas.getNavigatorService().navigatorTo("watlas","h5",params);
    }

    private void loadCard(int position) {
        if (AppHelper.getInstance().isEmpty(cardList.listMemberCardVo) || position > cardList.listMemberCardVo.size()) {
            return;
        }

        // Uses discoveryCardLoadListener, so a successful load goes to openCardArgs rather than
        // bindCard.
        getMemberCardInfo(position, discoveryCardLoadListener);
    }

    /**
     * Sends card type, card number, lease code and card cinema link id to the cardRecharge route;
     * openCardArgs takes this path when isRightCard is true.
     */
    private void openRecharge(MemberCardVo mo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardType", mo.getCardType());
        params.put("cardNumber", mo.getCardNumber());
        params.put("leaseCode", mo.getLeaseCode());
        params.put("cardCinemaLinkId", mo.getCardCinemaLinkId());
        Watlas.getNavigatorService().navigatorTo("yunzhi", "cardRecharge", params);
    }

    /**
     * Takes the same four card fields to the same cardRecharge route; openCardArgs takes this path
     * when isRightCard is false.
     */
    private void openCardRecharge(MemberCardVo mo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardType", mo.getCardType());
        params.put("cardNumber", mo.getCardNumber());
        params.put("leaseCode", mo.getLeaseCode());
        params.put("cardCinemaLinkId", mo.getCardCinemaLinkId());
        Watlas.getNavigatorService().navigatorTo("yunzhi", "cardRecharge", params);
    }

    private void handleCardItemClick(int position) {
        if (AppHelper.getInstance().isEmpty(cardList.listMemberCardVo) || position > cardList.listMemberCardVo.size()) {
            return;
        }
        tempMemberCardVo = cardList.listMemberCardVo.get(position);

        // A card that needs more personal info first opens the info screen with request code 104,
        // and onActivityResult calls activateCard when it returns OK; otherwise activation starts
        // right away.
        if (tempMemberCardVo.hasNeedPerfectedPersonalInfo()) {
            openRequireInfo(104,
                    tempMemberCardVo.getCardRequireList());
        } else {
            activateCard();
        }
    }

    /**
     * Public so onActivityResult can reach it after the info screen. It does nothing when no card
     * was picked or the picked card is already active.
     */
    public void activateCard() {
        if (tempMemberCardVo == null || tempMemberCardVo.getIsActivate()) {
            return;
        }
        ComponentFactory.activateCardComponent().
                params(MemberCardUseArgsMapper.create().setMemberCard(tempMemberCardVo)).start(activity);
    }


    private void createMemberCardListListener() {
        memberCardListListener = new EmptyMtopListener<List<MemberCardMo>>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // The loading dialog needs the attached activity, so the list request should only
                // run after attachActivity.
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            @Override
            public void onSuccess(List<MemberCardMo> mos) {
                super.onSuccess(mos);
                DialogManager.getInstance().dismissLoading();

                // Passes a null cinema, so applyCardList builds MemberCardListVo with its boolean
                // flag instead of the cinema.
                applyCardList(mos, null);
            }

            @Override
            public void onFail(int type, int errorCode, String errorMsg) {
                super.onFail(type, errorCode, errorMsg);
                DialogManager.getInstance().dismissLoading();
                // Failure type 3 closes the screen with a result; any other failure shows a
                // clickable network-error empty state.
                if (type == 3) {
                    ActivityResultBuilder.create().finishWithResult(activity);
                } else {
                    showEmptyState(errorMsg, true, R.mipmap.net_work_error);
                }
            }
        };
    }

    private void createDiscoveryListener() {
        discoveryListener = new EmptyMtopListener<DiscoveryInfoMo>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                DialogManager.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onSuccess(DiscoveryInfoMo discoveryInfoMo) {
                super.onSuccess(discoveryInfoMo);

                DialogManager.getInstance().dismissLoading();
                // A null result shows the non-clickable "no card to create" state; otherwise the
                // discovery cards go through showCards with the screen's cinema.
                if (discoveryInfoMo != null) {
                    showCards(discoveryInfoMo.cards);
                } else {
                    showEmptyState(
                            TicketApplication.getStr(R.string.no_create_member_card),
                            false, R.mipmap.empty_card);
                }
            }

            @Override
            public void onFail(int type, int code, String errorMsg) {
                super.onFail(type, code, errorMsg);

                DialogManager.getInstance().dismissLoading();
                if (type == 3) {
                    ActivityResultBuilder.create().finishWithResult(activity);
                } else {
                    showEmptyState(errorMsg, true, R.mipmap.net_work_error);
                }
            }
        };
    }

    private void createCardLoadListener() {
        cardLoadListener = new EmptyMtopListener<MemberCardMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();

                DialogManager.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onSuccess(MemberCardMo mo) {
                super.onSuccess(mo);

                DialogManager.getInstance().dismissLoading();
                // Rejects a missing response or one whose card number differs from the card
                // currently selected, so a response for another card is never bound. errorMessage
                // is cleared first so that setting the same text again still notifies observers.
                if (mo == null || !memberCardVo.getCardNumber().equals(mo.cardNumber)) {
                    errorMessage.set(null);
                    errorMessage.set(TicketApplication.getStr(R.string.load_member_card_fail));
                    return;
                }

                // The old card is marked unexpired only so that this flag is copied into the new
                // instance on the next lines; the fresh card also keeps the remember flag and the
                // typed password.
                memberCardVo.setPassIsUnExpired(true);

                MemberCardVo mNewCardVo = new MemberCardVo(mo);
                mNewCardVo.setRememberPass(memberCardVo.isRememberPass());
                mNewCardVo.setPassIsUnExpired(memberCardVo.isPassIsUnExpired());
                mNewCardVo.setPassword(cardPassword);
                memberCardVo = mNewCardVo;

                // Uses the memberCardVo just replaced by the fresh instance.
                bindCard();
            }

            @Override
            public void onFail(int type, int code, String errorMsg) {
                super.onFail(type, code, errorMsg);

                DialogManager.getInstance().dismissLoading();

                errorMessage.set(null);
                errorMessage.set(errorMsg);

                // Only these two error codes reset the saved-password flags and reopen the
                // password popup for the same card; the entered password then retries through
                // passWordCallBack.
                if (code == 2260 || code == 2206) {
                    memberCardVo.setPassIsUnExpired(false);
                    memberCardVo.setRememberPass(false);
                    popupViewModel.set(new PasswordInput(memberCardVo.getCardNumber(),
                            true,
                            passWordCallBack));
                }
            }
        };
    }

    private void createDiscoveryCardLoadListener() {
        discoveryCardLoadListener = new EmptyMtopListener<MemberCardMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();

                DialogManager.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onSuccess(MemberCardMo mo) {
                super.onSuccess(mo);

                DialogManager.getInstance().dismissLoading();
                // Same number check as cardLoadListener, so a response for another card is
                // rejected.
                if (mo == null || !memberCardVo.getCardNumber().equals(mo.cardNumber)) {
                    errorMessage.set(null);
                    errorMessage.set(TicketApplication.getStr(R.string.load_member_card_fail));
                    return;
                }

                memberCardVo.setPassIsUnExpired(true);

                MemberCardVo mNewCardVo = new MemberCardVo(mo);
                mNewCardVo.setRememberPass(memberCardVo.isRememberPass());
                mNewCardVo.setPassIsUnExpired(memberCardVo.isPassIsUnExpired());
                mNewCardVo.setPassword(cardPassword);
                memberCardVo = mNewCardVo;

                openCardArgs(memberCardVo);
            }

            @Override
            public void onFail(int type, int code, String errorMsg) {
                super.onFail(type, code, errorMsg);

                DialogManager.getInstance().dismissLoading();

                errorMessage.set(null);
                errorMessage.set(errorMsg);

                // These two codes reopen the password popup exactly as in cardLoadListener.
                if (code == 2260 || code == 2206) {
                    memberCardVo.setPassIsUnExpired(false);
                    memberCardVo.setRememberPass(false);
                    popupViewModel.set(new PasswordInput(memberCardVo.getCardNumber(),
                            true,
                            passWordCallBack));
                }
            }
        };
    }

    private void openCardArgs(MemberCardVo mMemberCardMo) {
        if (mMemberCardMo.isRightCard()) {
            openRecharge(mMemberCardMo);
        } else {
            openCardRecharge(mMemberCardMo);
        }
    }

    private void createPassWordCallBack() {
        passWordCallBack = new InPutPassWordCallBackAdapter() {
            @Override
            public void intputPass(String password) {
                // The password is kept so the successful load can copy it onto the refreshed card.
                cardPassword = password;

                // Always retries with cardLoadListener, whose success starts the bind-card
                // component.
                requestCardDetail(cardLoadListener);
            }

            @Override
            public void rememberPass(boolean isRemenberPass) {
                // The remember choice applies only while a card is selected; with none, the call
                // is ignored.
                if (memberCardVo != null) {
                    memberCardVo.setRememberPass(isRemenberPass);
                }
            }
        };
    }

    private void showCards(List<MemberCardMo> mos) {
        // A null list shows the empty state with the notice chosen in initHeaderView; a non-null
        // list, even an empty one, goes to applyCardList, which handles the empty case.
        if (mos == null) {
            showEmptyState(notice, false, R.mipmap.empty_card);
        } else {
            applyCardList(mos, cinema);
        }
    }

    private void applyCardList(List<MemberCardMo> mos, CinemaVo cinema) {
        // An empty result shows the non-clickable empty-card state and records in preferences that
        // the user has no member card.
        if (AppHelper.getInstance().isEmpty(mos) ||  mos.size() <= 0) {
            showEmptyState(notice, false,
                    R.mipmap.empty_card);
            PreferenceAccessor.setHasMemberCard(false);
            return;
        }

        // The discovery path passes the screen cinema here, while the list listener passes null.
        if (cinema != null) {
            cardList = new MemberCardListVo(mos, cinema);
        } else {
            cardList = new MemberCardListVo(mos, true);
        }

        stateViewModel.setEmpty(false);

        // Items are swapped in place because the adapter data object created in
        // initMemberCardAdapter is never replaced after construction.
        cardListAdapter.get().items.clear();
        cardListAdapter.get().items.addAll(cardList.listMemberCardVo);
        toggleFlag = ~toggleFlag;
        tabIndex.set(toggleFlag);

        // The personal-info hint shows only when some card needs more info and the screen is not
        // in select mode (type 1).
        needPersonalInfo.set(cardList.hasNeedPerfectedPersonalInfo() && memberCardListType != 1);
        requireFieldList.clear();
        requireFieldList.addAll(cardList.getCardRequireSet());

        PreferenceAccessor.setHasMemberCard(true);

        // Stays null until attachActivity, in which case no footer is added.
        if (mCardListActivity != null) {
            mCardListActivity.addEmptyFooter();
        }
    }

    private void showEmptyState(String notice, boolean clickable, int imageRes) {
        // The clickable argument only drives the enabled flag; the clickable flag is always set to
        // true.
        stateViewModel.setMessage(notice);
        stateViewModel.setEnabled(clickable);
        stateViewModel.setEmpty(true);
        stateViewModel.setClickable(true);
        stateViewModel.setImageRes(imageRes);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from binding, recharge or activation reloads the
        // list.
        refreshCards();
        super.onResume();
    }

    /*
     * 请求列表
     */
    public void refreshCards() {
        // Example: card layout with type 1 uses the select-card query; card layout otherwise sends
        // a null query. The discovery layout uses the sale-card query on the cloud-ticket flavor,
        // and a discovery-info request with the stored city code otherwise. Any other layout sends
        // nothing.
        if (R.layout.listitem_member_card == launchParams.type) {
            if (memberCardListType == 1) {
                memberCardService.listMemberCards(requestTag, cinemaLinkId, ApiEndpoints.getInstance().getSelectCardQuery(), memberCardListListener);
            } else  
            {
                memberCardService.listMemberCards(requestTag, cinemaLinkId, null, memberCardListListener);
            }
        } else if (R.layout.recycle_discovery_card_item == launchParams.type) {
            if (AppConfig.flavorConfig.isCloudTicket()) {
                memberCardService.listMemberCards(requestTag, cinemaLinkId, ApiEndpoints.getInstance().getSaleCardQuery(), memberCardListListener);
            } else
            {
                GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(cinemaLinkId,
                        PreferenceAccessor.getSelectCityCode(),"MEMBERCARD",null);
                discoveryInfoService.getDiscoveryInfo(requestTag, request, discoveryListener);
            }
        }
    }

    /**
     * The card layout loads the detail through cardLoadListener, which ends in bindCard; the
     * discovery layout opens the rule page.
     */
    public synchronized void onItemAction(int position,int type) {
        if (R.layout.listitem_member_card == type) {
            getMemberCardInfo(position, cardLoadListener);
        } else if (R.layout.recycle_discovery_card_item == type) {
            openCardH5(position);
        }
    }

    public synchronized void selectCard(int position) {
        // Does nothing unless the card layout is active.
        if (R.layout.listitem_member_card == launchParams.type) {
            getMemberCardInfo(position, cardLoadListener);
        }
    }

    private void getMemberCardInfo(int index, MtopResultListener<MemberCardMo> listener) {
        // Reads from the adapter items, not cardList; both hold the same cards after
        // applyCardList.
        memberCardVo = cardListAdapter.get().items.get(index);
        // A still-valid password, or the cloud-ticket flavor, skips the popup; otherwise the
        // request is sent later from passWordCallBack once the user types a password.
        if (memberCardVo.isPassIsUnExpired() || AppConfig.flavorConfig.isCloudTicket()) {
            requestCardDetail(listener);
        } else {
            popupViewModel.set(new PasswordInput(memberCardVo.getCardNumber(), true, passWordCallBack));
        }
    }

    private void requestCardDetail(MtopResultListener<MemberCardMo> listener) {
        if (memberCardService == null) {
            memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                    MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        }

        // Uses the cinema stored in preferences, not this.cinema, along with the logged-in account
        // id; both must be present when a card is selected.
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        MemberCardRequestMo mo = new MemberCardRequestMo(
                cinemaVo.getCinemaLinkId(),
                memberCardVo.getCardNumber(),
                memberCardVo.getLeaseCode(),
                LoginManager.getInstance().getAccount().accountId,
                memberCardVo.getCardCinemaLinkId());

        // Tagged with requestTag, so destroy cancels it if it is still pending.
        memberCardService.bindMemberCard(requestTag, mo, listener);
    }

    public void startListening() {
        // Both listening calls pass the attached activity, so they need attachActivity first.
        ComponentFactory.startListeningComponent().execute(activity);
    }

    public void stopListening() {
        ComponentFactory.stopListeningComponent().execute(activity);
    }

    private void bindCard() {
        // memberCardVo at this point is the fresh card built from the latest successful detail
        // response.
        ComponentFactory.bindCardComponent().
                params(MemberCardUseArgsMapper.create().setMemberCard(memberCardVo)).start(activity);
    }

    public int getLayoutRes() {
        // Returns the layout chosen by initHeaderView, or the parsed value when initHeaderView
        // left it unchanged.
        return launchParams.type;
    }

    public boolean isCardListLayout() {
        return R.layout.listitem_member_card == launchParams.type;
    }

    /**
     * set codesAdapter; it is released in destroy();
     *
     * @param codesAdapter CodesPageAdapter used for the card code popup;
     */
    public void setCodesAdapter(CodesPageAdapter codesAdapter) {
        this.codesAdapter = codesAdapter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the placeholder value replaces any open popup (card codes or password), so none
        // stays up across a pause.
        popupViewModel.set(new EmptyCouponVo());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Assumes setCodesAdapter was called before destroy; the adapter's bitmaps are released
        // before the reference is dropped.
        codesAdapter.releaseBitmaps();

        codesAdapter = null;

        popupViewModel.set(new EmptyCouponVo());
        // Cancels pending member-card requests by the shared tag.
        memberCardService.cancel(requestTag);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle defSavedInstance) {
        // Ignores the default bundle and saves only the launch arguments, which the constructor
        // reads back before the intent.
        return CinemaCardListArgsMapper.of(launchParams).toBundle();
    }

    public SpannedString buildUpdateHint() {
        // Two lines: the update notice, then the "improve now" text coloured c6 on a new line.
        Spanny spanny = new Spanny();
        spanny.append(TicketApplication.getStr(R.string.member_card_update_personal_info));
        spanny.appendWithSpans("\n" + TicketApplication.getStr(R.string.improve_at_once),
                SpanHelper.createColorSpan(R.color.c6));

        return new SpannedString(spanny);
    }

    public void openRequireInfo(int requestCode, ArrayList<String> requiredInfoList) {
        // Nothing opens for a null or empty field list, which covers both addCard before a load
        // and cards with no requirements.
        if (requiredInfoList == null || requiredInfoList.size() == 0) {
            return;
        }
        ComponentFactory.requireInfoComponent().
                params(InterCardArgsMapper.create().setIntercardRequireLis(requiredInfoList)).
                startForResult(activity, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 105) {
            //returned from adding a card, refresh the list;
            refreshCards();
        } else if (requestCode == 104){
            //returned from completing the personal info of the selected card;
            activateCard();

            // Reports OK to the caller only while the activity is still active.
            if (isActivityActive()) {
                activity.setResult(Activity.RESULT_OK);
            }
        }

    }

    public void attachActivity(MemberCardListActivity cardListActivity) {
        // Sets both the base activity used for dialogs and components and the typed reference that
        // applyCardList needs for the footer.
        setActivity(cardListActivity);
        this.mCardListActivity = cardListActivity;
    }
}

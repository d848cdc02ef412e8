/*
 * Drives the points gift page. It reads the stored cinema, builds the title bar and a colored
 * "change cinema" hint, and reloads data for that cinema on every resume. loadData asks the
 * advertisement service for app banners and the merchandise service for the exchangeable gifts and
 * the user's point balance. Both requests use this object's hashCode as task id, so destroy can
 * cancel them together. Results fill the banner fields, points and the observable gifts list, and
 * empty or failed loads are shown through stateViewModel. Without a stored cinema, loadData opens
 * cinema selection instead, and onActivityResult resolves the chosen cinema and loads again.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.AdNavigator;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.GiftIntent;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftListVo;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.MerchandiseListMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.MerchandiseService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.MerchandiseRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PointGiftViewModel extends ActivityViewModel {
    private final int mode = 1;
    public StateViewModel stateViewModel = new StateViewModel();
    MerchandiseService merchandiseService;
    AdvertisementService advertisementService;
    @Bindable
    public boolean hasBanners;
    @Bindable
    public List<AdVo> banners;
    public CinemaVo cinema;
    public Spanny changeCinemaHint;
    public ItemBinding itemBinding;
    public List<MerchandiseVo> gifts;

    /**
     * Falls back to "---" if points is null. points starts as "---" and is replaced only by the
     * balance from the merchandise list.
     */
    @Bindable
    public String getPoints() {
        if (points == null) {
            return "---";
        }
        return points;
    }

    public String points = "---";

    public ObservableField<String> cinemaName = new ObservableField();
    /**
     * Refreshed from LoginManager at each loadData, just before the gift request is sent.
     */
    public ObservableField<Boolean> loggedIn = new ObservableField(false);
    @Bindable
    public BannerView.OnPageClickListener bannerClickListener;
    public HeaderVo titleBar;

    public PointGiftViewModel(Activity activity) {
        super(activity);
        itemBinding = ItemBinding.of(192, R.layout.item_point_gift);
        // gifts is an ObservableArrayList, so the clear and addAll in handleMerchandise update the
        // bound list directly.
        gifts = new ObservableArrayList<>();
        hasBanners = false;
        // position indexes banners, which is assigned only when a non-empty ad list arrives; until
        // then hasBanners stays false.
        bannerClickListener = new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                AdNavigator.openAd(banners.get(position), PointGiftViewModel.this.activity, cinema, null);
            }
        };
        titleBar = new HeaderVo(
                0,
                TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou),
                0,
                TicketBaseApplication.getStr(R.string.point_history),
                TicketBaseApplication.getStr(R.string.point_home)
        );

        // cinema stays null when none is stored, and loadData then opens cinema selection instead
        // of loading anything.
        cinema = PreferenceAccessor.getCinemaVo();
        if (cinema != null && !StringUtils.isNullOrEmpty(cinema.getName())) {
            cinemaName.set(cinema.getName());
        }
        // The hint text has the form "[ label ]".
        Spanny spanny = new Spanny(
                String.format(
                        "[ %s ]",
                        TicketApplication.getStr(R.string.point_change_cinema)
                )
        );
        // Worked example for the label "AB": "[ AB ]" has length 6. The bracket at index 0 gets
        // main_text, indices 1 to 3 (" AB") get c3, index 4 (the space) keeps the default color,
        // and the closing bracket at index 5 gets main_text.
        spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.main_text)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.c3)),
                1, spanny.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.main_text)),
                spanny.length() - 1, spanny.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.changeCinemaHint = spanny;

        // Both services are used in loadData and destroy without null checks, so these lookups
        // have to return a service.
        merchandiseService = (MerchandiseService) ShawshankServiceManager.getSafeShawshankService(
                MerchandiseService.class.getName(), MerchandiseRemoteService.class.getName());
        advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
    }

    public void loadData() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        // Banners are requested for the selected city and, below, for the stored cinema.
        request.cityCode = PreferenceAccessor.getSelectCityCode();
        if (cinema != null) {
            request.cinemaLinkId = cinema.getCinemaLinkId();
        } else {
            // With no cinema, the selected city code is copied to the card-login city setting and
            // the picker is started with request code 1, and nothing loads. onActivityResult
            // handles code 1 together with code 70 from openCinemaPicker.
            PreferenceAccessor.setCardLoginSelectCityCode(PreferenceAccessor.getSelectCityCode());
            ComponentFactory.selectCinema().startForResult(activity, 1);
            return;
        }
        // The banner and gift requests are sent one after the other without waiting on each other.
        // Each listener updates only its own fields, so the two can finish in either order.
        advertisementService.getAdvertisements(hashCode(), request, new MtopResultListener<List<AdvertisementMo>>() {
            @Override
            public void hitCache(boolean isFinish, List<AdvertisementMo> advertisementMos) {
                handleCachedAdvertisements(isFinish, advertisementMos);
            }

            @Override
            public void onSuccess(List<AdvertisementMo> advertisementMos) {
                handleAdvertisements(advertisementMos);
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                // A failed banner load only hides the banner area; no message is shown.
                hasBanners = false;
                notifyPropertyChanged(290);
            }

            public void handleCachedAdvertisements(boolean isFinish, List<AdvertisementMo> advertisementMos) {
                if (isFinish) {
                    handleAdvertisements(advertisementMos);
                }
            }

            public void handleAdvertisements(List<AdvertisementMo> advertisementMos) {
                // A null or empty list also counts as no banners: hasBanners turns false, and the
                // previous banners list is left in place.
                if (advertisementMos != null && !advertisementMos.isEmpty()) {
                    // banners is replaced with a new list on each successful load rather than
                    // modified in place.
                    banners = new ArrayList<>(advertisementMos.size());
                    for (AdvertisementMo mo : advertisementMos) {
                        banners.add(new AdVo(mo));
                    }
                    hasBanners = true;
                    notifyPropertyChanged(127);
                    notifyPropertyChanged(126);
                } else {
                    hasBanners = false;
                }
                notifyPropertyChanged(290);
            }

            @Override
            public void onPreExecute() {

            }
        });

        // loggedIn and the gift request both read the login state at this moment.
        loggedIn.set(isLoggedIn());
        merchandiseService.getMerchandiseList(hashCode(),
                merchandiseService.buildMerchandiseListRequest(cinema.getCinemaLinkId(), isLoggedIn()), new MtopResultListener<MerchandiseListMo>() {
                    @Override
                    public void hitCache(boolean isFinish, MerchandiseListMo merchandiseListMo) {
                        handleCachedMerchandise(isFinish, merchandiseListMo);
                    }

                    @Override
                    public void onSuccess(MerchandiseListMo merchandiseListMo) {
                        handleMerchandise(merchandiseListMo);
                    }

                    public void handleCachedMerchandise(boolean isFinish, MerchandiseListMo merchandiseListMo) {
                        if (isFinish) {
                            handleMerchandise(merchandiseListMo);
                        }
                    }

                    public void handleMerchandise(MerchandiseListMo merchandiseListMo) {
                        DialogManager.getInstance().dismissLoading();
                        // A null result only closes the loading dialog and leaves points, gifts
                        // and the state view as they were.
                        if (merchandiseListMo != null) {
                            // For example, a balance of 1200 becomes "1200", replacing "---".
                            points = Integer.toString(merchandiseListMo.myPoint);
                            notifyPropertyChanged(58);
                            if (merchandiseListMo.merchandises != null && !merchandiseListMo.merchandises.isEmpty()) {
                                stateViewModel.setEmpty(false);
                                GiftListVo giftListVo = new GiftListVo(merchandiseListMo);
                                // Clearing before adding replaces the previous load's items
                                // instead of appending to them.
                                gifts.clear();
                                gifts.addAll(giftListVo.getGifts());
                            } else {
                                // An empty gift list shows the no-convertible-gifts tip with its
                                // image. gifts is not cleared in this branch, so items from an
                                // earlier load stay in it.
                                ViewModelBinder.applyViewState(
                                        stateViewModel,
                                        TicketApplication.getStr(
                                                R.string.tips_no_convertible_gifts
                                        ),
                                        false,
                                        true,
                                        R.drawable.icon_fenghuang
                                );
                            }
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMessage) {
                        DialogManager.getInstance().dismissLoading();
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = TicketApplication.getStr(R.string.system_error_tips);
                        }
                        // The error state replaces the page only when no gifts are loaded yet. If
                        // a list is already on screen, a failed refresh only closes the dialog.
                        if (gifts.isEmpty()) {
                            ViewModelBinder.applyViewState(
                                    stateViewModel,
                                    errorMessage,
                                    true,
                                    true,
                                    R.mipmap.net_work_error
                            );
                        }
                    }

                    @Override
                    public void onPreExecute() {
                        // Only the gift request opens the loading dialog, and either of its
                        // outcomes closes it; the banner request shows none.
                        DialogManager.getInstance().showLoading(activity, "", false);
                    }
                });
    }

    public void reload() {
        loadData();
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().hasAccount();
    }

    public void openCinemaList() {
        ComponentFactory.orderList().start(activity);
    }

    public void openCinemaPicker() {
        ComponentFactory.selectCinema().startForResult(activity, 70);
    }

    public void exchangeGift(int position) {
        // position indexes gifts as bound to the list, so it has to be within its current size.
        final MerchandiseVo gift = gifts.get(position);

        // Passes the gift, the login state and the current points string, which is still "---" if
        // the balance has not loaded. The order screen is started for result with request code 33.
        ComponentFactory.giftOrder()
                .params(GiftIntent.create()
                        .setGift(gift)
                        .setIsLoadedMyPoint(isLoggedIn())
                        .setMyPoint(points))
                .startForResult(activity, 33);
    }

    @Override
    public void onResume() {
        // Every resume reloads, including the return from screens started for result.
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK from either cinema selection (70 from openCinemaPicker, 1 from loadData),
        // the selected city is recorded, the current cinema is resolved and its name updated. Any
        // other OK result, such as 33 from exchangeGift, only reloads.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 70 || requestCode == 1) {
                PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
                cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, true);
                // The resolved cinema is dereferenced at once, so resolveCurrentCinema has to
                // return a cinema here.
                cinemaName.set(cinema.getName());
            }
            reload();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result reloads too. If there is still no stored cinema, loadData starts
            // cinema selection again.
            reload();
        }
    }

    @Override
    public void destroy() {
        // The same hashCode was passed as task id to both requests in loadData, so these two calls
        // cancel any in-flight banner and gift loads.
        int taskId = this.hashCode();
        advertisementService.cancel(taskId);
        merchandiseService.cancel(taskId);
        DialogManager.getInstance().dismissAll();
    }
}

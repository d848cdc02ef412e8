/*
 * Runs one background task per start request, chosen by the string extra under EXTRA_KEY: cache
 * launch adverts, broadcast an order about to begin, cache the selected city's cinema list, or
 * fetch and apply the skin configuration. Each task sends a request through one of four services
 * obtained from ShawshankServiceManager, and the matching listener field handles the result by
 * writing it to PreferenceAccessor, prefetching images, broadcasting it, or refreshing the
 * application's skin. The skin task keeps state in skinVo. onHandleIntent loads the saved skin
 * into it before requestSkinConfig, skinCallback merges the response into it, and applySkin saves
 * it and refreshes the skin.
 */
package com.quanonix.ticket.app.presenter.service;

import android.app.IntentService;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.squareup.picasso.Callback;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.remote.SkinApi;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.ArrayList;
import java.util.List;

public class FutureResourceDownloadService extends IntentService {
    public static final String FUTURE_RESOURCE_DOWNLOADER_ACTION = "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER";

    /**
     * Key of the string extra that onHandleIntent reads to pick a task; a value matching no branch
     * there makes the start request do nothing.
     */
    public static final String EXTRA_KEY = "extra";
    public static final String LAUNCH_ADVERT_ACTION = "APP_LAUNCH_ADVERT";
    public static final String BANNER_ACTION = "APP_BANNER";
    public static final String ABOUT_BEGIN_ORDER_ACTION = "APP_GET_ABOUT_BEGIN_ORDER";
    public static final String DOWNLOAD_CINEMAS_ACTION = "DOWNLOAD_CINEMAS";
    public static final String DOWNLOAD_SKIN_ACTION = "DOWNLOAD_SKIN";

    AdvertisementService advertService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
    OrderCouponService orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    CinemaService cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getCanonicalName());
    SkinService skinService = (SkinService) ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(), SkinApi.class.getName());

    /**
     * Skin currently in effect, shared by the skin task, skinCallback and applySkin; null means no
     * skin, and skinCallback may edit it in place before applySkin saves it.
     */
    public SkinVO skinVo;

    public FutureResourceDownloadService() {
        // IntentService uses this name for its worker thread, on which onHandleIntent handles
        // queued intents one at a time.
        super("Future Resource Downloader");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra fails every equals check below, so such an intent is ignored.
        String extra = intent.getStringExtra(EXTRA_KEY);
        // Adverts and cinemas are requested only when a city code is saved; the order and skin
        // tasks do not use it.
        String defaultCityCode = PreferenceAccessor.getSelectCityCode();
        if (LAUNCH_ADVERT_ACTION.equals(extra)) {
            if (defaultCityCode != null) {
                advertService.getAdvertisementsByCity(hashCode(), defaultCityCode, LAUNCH_ADVERT_ACTION, advertCallback);
            }
        } else if (ABOUT_BEGIN_ORDER_ACTION.equals(extra)) {
            orderService.getOrderAboutBegin(hashCode(), new OrderAboutBeginRequestMo(), orderAboutBeginCallback);
        } else if (DOWNLOAD_CINEMAS_ACTION.equals(extra)) {
            if (defaultCityCode != null) {
                // The coordinates stored under the card login keys go with the city code into the
                // cinema request.
                String longitude = PreferenceAccessor.getCardLoginLongitude();
                String latitude = PreferenceAccessor.getCardLoginLatitude();
                cinemaService.getCinemas(hashCode(), new CinemaListRequestMo(defaultCityCode,longitude, latitude), cinemaListCallback);
            }
        } else if (DOWNLOAD_SKIN_ACTION.equals(extra)) {
            // Loading the saved skin first lets skinCallback compare the response with the skin
            // already applied; with skinVo null, any response with a style or logo would be
            // adopted whole.
            skinVo = PreferenceAccessor.getSkinVo();
            requestSkinConfig();
        }
    }

    public void requestSkinConfig() {
        // Stays null when no cinema is saved or its link id is null or empty, so the theme request
        // is then built without a cinema.
        String cinemaLinkId = null;
        if (PreferenceAccessor.getCinemaVo() != null && !StringUtils.isNullOrEmpty(PreferenceAccessor.getCinemaVo().cinemaLinkId())) {
            cinemaLinkId = PreferenceAccessor.getCinemaVo().cinemaLinkId();
        }

        // If the service lookup gave null, no request is sent and the saved skin is left as it is.
        if (skinService != null) {
            skinService.getThemeConfigs(hashCode(), skinService.buildThemeConfigsRequest(cinemaLinkId), skinCallback);
        }
    }

    /**
     * Saves skinVo before anything else, even when null, so the next skin task starts from this
     * state. A null skin resets the application's skin. A non-null one is shown only if
     * getSkinInstance returns a Skin with a valid theme or a valid logo, and otherwise it is saved
     * but not shown.
     */
    public void applySkin() {
        // 保存皮肤数据
        PreferenceAccessor.setSkinVo(skinVo);
        if (skinVo == null) {
            TicketApplication.getInstance().refreshSkin(null);
            return;
        }

        Skin skin = Skin.getSkinInstance(skinVo);
        if (skin != null) {
            if (skin.isThemeValid() || skin.isLogoValid()) {
                TicketApplication.getInstance().refreshSkin(skin);
            }
        }
    }

    /**
     * The order is sent as an extra on a broadcast with the action
     * "com.quanonix.ticket.app.RECEIVER", delivered only within this app's package.
     */
    public void broadcastOrderAboutBegin(OrderAboutBeginMo orderAboutBegin) {
        Intent serviceIntent = new Intent("com.quanonix.ticket.app.RECEIVER");
        serviceIntent.setPackage(getPackageName());
        serviceIntent.putExtra("OrderAboutBeginMo", orderAboutBegin);
        sendBroadcast(serviceIntent);
    }

    MtopResultListener<OrderAboutBeginMo> orderAboutBeginCallback = new EmptyMtopListener<OrderAboutBeginMo>() {
        @Override
        public void onSuccess(OrderAboutBeginMo data) {
            handleAboutBegin(data);
        }

        public void handleAboutBegin(OrderAboutBeginMo data) {
            // An order is broadcast only when it carries ticket info with a non-empty confirmation
            // id; any other response, null included, is only logged at debug level.
            if (data != null && data.ticketInfo != null && !StringUtils.isNullOrEmpty(data.ticketInfo.confirmationId)) {
                broadcastOrderAboutBegin(data);
            } else {
                Logger.debug(getLogTag(), "orderAboutBeginListener-->onSuccess:data is null!");
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            Logger.error(getLogTag(), "orderAboutBeginListener-->onFail:resultCode=" + resultCode + ",bizCode=" + bizCode + ",bizMessage=" + bizMessage);
        }
    };

    /**
     * An empty list clears the stored advert URLs and a non-empty list replaces them. A null
     * response or a failure leaves the stored list unchanged.
     */
    MtopResultListener<List<AdvertisementMo>> advertCallback = new EmptyMtopListener<List<AdvertisementMo>>() {
        @Override
        public void onSuccess(List<AdvertisementMo> data) {
            handleAdverts(data);
        }

        public void handleAdverts(List<AdvertisementMo> data) {
            if (data != null && data.size() == 0) {
                // 清除启动广告缓存
                PreferenceAccessor.setAdvertisementImageUrls(null);
            } else if (data != null) {
                PreferenceAccessor.setAdvertisementImageUrls((ArrayList<AdvertisementMo>) data);
                for (final AdvertisementMo advertisement : data) {
                    // Each image is prefetched through Picasso, and each successful download sets
                    // a true flag in CacheStore keyed by its URL. For example, two adverts where
                    // only the first image loads leave a flag for the first URL alone.
                    PicassoHolder.getInstance().getPicasso().load(advertisement.imgUrl).fetch(new Callback() {
                        @Override
                        public void onSuccess() {
                            CacheStore.putBoolean(getApplication(), advertisement.imgUrl, true);
                        }

                        @Override
                        public void onError() {
                        }
                    });

                }
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
        }
    };

    MtopResultListener<List<CinemaMo>> cinemaListCallback = new EmptyMtopListener<List<CinemaMo>>() {
        @Override
        public void onSuccess(List<CinemaMo> data) {
            handleCinemas(data);
        }

        public void handleCinemas(List<CinemaMo> data) {
            if (data != null && data.size() > 0) {
                // Only a non-empty list overwrites the cache, so an empty response keeps the
                // previous list. The city code is read again here, when the response is handled,
                // and stored as the city the list belongs to.
                PreferenceAccessor.setCurrentCinemaListCityCode(PreferenceAccessor.getSelectCityCode());
                PreferenceAccessor.setCurrentCinemaList((ArrayList<CinemaVo>) toCinemaVos(data));
            }
        }

        List<CinemaVo> toCinemaVos(List<CinemaMo> data) {
            List<CinemaVo> cinemaVos = new ArrayList<>(data.size());
            for (CinemaMo mo : data) {
                cinemaVos.add(new CinemaVo(mo));
            }
            return cinemaVos;
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
        }
    };

    /**
     * Merges a theme-config response into skinVo part by part, and calls applySkin only when
     * something changed.
     */
    EmptyMtopListener<SkinMo> skinCallback = new EmptyMtopListener<SkinMo>() {
        @Override
        public void onSuccess(SkinMo data) {
            handleSkin(data);
        }

        public void handleSkin(SkinMo data) {
            super.onSuccess(data);

            // 处理返回皮肤
            if (data != null && (data.style != null || data.logo != null)) {
                SkinVO tempSkinVo = new SkinVO(data);

                // 判断是否需要改变皮肤
                if (skinVo == null) {
                    // With no saved skin, the new skin is adopted whole and applied.
                    skinVo = tempSkinVo;
                    applySkin();
                } else {
                    boolean needChangeSkin = false;

                    // 本次数据的主题颜色数据不为空
                    if (tempSkinVo.getSkinThemeVo() != null) {
                        // 旧数据的主题颜色为空，需要替换为新的
                        // 新旧数据都有而且不同，需要替换为新的
                        // 新旧数据都无效，需要替换为新的
                        if (skinVo.getSkinThemeVo() == null
                                || (tempSkinVo.getSkinThemeVo().isValid() && !tempSkinVo.getSkinThemeVo().compare(skinVo.getSkinThemeVo()))
                                || (!tempSkinVo.getSkinThemeVo().isValid() && !skinVo.getSkinThemeVo().isValid())) {
                            // For example, an invalid new theme next to a valid old one meets none
                            // of these conditions, so the old theme stays and no change is
                            // flagged.
                            skinVo.setSkinThemeVo(tempSkinVo.getSkinThemeVo());
                            needChangeSkin = true;
                        }
                    }
                    // The logo goes through the same replacement checks as the theme.
                    if (tempSkinVo.getSkinLogoVo() != null) {
                        // 旧数据的logo为空，需要替换为新的
                        // 新旧数据都有而且不同，需要替换为新的
                        // 新旧数据都无效，需要替换为新的
                        if (skinVo.getSkinLogoVo() == null
                                || (tempSkinVo.getSkinLogoVo().isValid() && !tempSkinVo.getSkinLogoVo().compare(skinVo.getSkinLogoVo()))
                                || (!tempSkinVo.getSkinLogoVo().isValid() && !skinVo.getSkinLogoVo().isValid())) {
                            skinVo.setSkinLogoVo(tempSkinVo.getSkinLogoVo());
                            needChangeSkin = true;
                        }
                    }
                    // A part missing from the response is removed from skinVo. Example: the old
                    // skin has theme A and logo L, and the response has a valid theme that compare
                    // matches to A and no logo. A is kept, L is dropped, and applySkin runs once.
                    if (tempSkinVo.getSkinThemeVo() == null) {
                        if (skinVo.getSkinThemeVo() != null) {
                            skinVo.setSkinThemeVo(null);
                            needChangeSkin = true;
                        }
                    }
                    if (tempSkinVo.getSkinLogoVo() == null) {
                        if (skinVo.getSkinLogoVo() != null) {
                            skinVo.setSkinLogoVo(null);
                            needChangeSkin = true;
                        }
                    }

                    if (needChangeSkin) {
                        applySkin();
                    }
                }
            } else {
                // A null response, or one with neither style nor logo, counts as no skin, so an
                // existing skin is cleared and applied; with no saved skin there is nothing to do.
                if (skinVo != null) {
                    skinVo = null;
                    applySkin();
                }
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            // The base handler runs first, then the failure is written to FastSimpleLog; skinVo
            // keeps the skin loaded from preferences.
            super.onFail(resultCode, bizCode, bizMessage);
            FastSimpleLog.logMessage("getThemeConfigs onFail-->resultCode=" + resultCode + ",bizCode=" + bizCode + ",bizMessage=" + bizMessage);
        }
    };

    /**
     * Tag used by the order listener's debug and error logs.
     */
    public String getLogTag() {
        return FutureResourceDownloadService.class.getSimpleName();
    }
}

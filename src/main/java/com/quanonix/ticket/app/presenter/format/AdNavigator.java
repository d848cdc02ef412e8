/*
 * Routes a tapped advertisement to a page based on its type string. openAd checks the known types
 * in a fixed order. For the film detail type it first looks for the target film in the list the
 * caller already holds and falls back to opening by id. Ads without a recognised type are routed
 * by their link: http links open as a web page, while other links, or an ARTICLE target id, open
 * an article page whose class comes from the flavor config. Ids and links are read from the AdVo,
 * and schedule targets also receive the caller's selected cinema.
 */
package com.quanonix.ticket.app.presenter.format;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentMapper;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SelectActivityCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class AdNavigator {

    /**
     * Type comparisons are written constant first, so a null type matches nothing and falls
     * through to the link checks. The order of the last two branches matters: a non-http link
     * reaches openArticle, where it serves as the article id if the ad has no target id. An ad
     * with no type match, no link and no ARTICLE target id is ignored.
     */
    public static void openAd(AdVo ad, Context fromActivity, CinemaVo selectCinema, List<FilmSimpleVo> filmItems) {

        String adType=ad.getType();
        if ("URL".equals(adType))
            openLinkUrl(ad,fromActivity);
        else if ("SCHEDULE".equals(adType))
            openCinemaSchedule(ad,fromActivity,selectCinema);
        else if ("FILMSCHEDULE".equals(adType))
            openFilmScheduleAd(ad,fromActivity,selectCinema);
        else if ("FILMDETAIL".equals(adType)) {
            // Reusing a loaded film lets the detail page receive the full object instead of only
            // an id.
            FilmSimpleVo film= findTargetFilm(ad, filmItems);
            if (film!=null) {
                openFilmDetailVo(film,fromActivity);
            }else{
                openFilmDetailById(ad,fromActivity);
            }

        } else if ("CARDLIST".equals(adType))
            openCardListAd(fromActivity);
        else if ("CARDDETAIL".equals(adType))
            openCardDetailAd(ad,fromActivity);
        else if ("ACTIVITYVIEW".equals(adType))
            openFavActivityUrl(fromActivity,ad.getTargetId(),ad.getActivityType());
        else if (ad.getLink()!=null&&ad.getLink().startsWith("http"))
            openLinkUrl(ad,fromActivity);
        else if(ad.getLink()!=null||(ad.getTargetId()!=null&& "ARTICLE".equals(adType)))
            openArticle(ad, fromActivity);

    }


    @Nullable
    private static FilmSimpleVo findTargetFilm(AdVo ad, List<FilmSimpleVo> filmItems) {
        // Returns the first film whose id equals the ad's target id; null entries are skipped. A
        // null or empty list, an empty target id, or no match all give null.
        if (filmItems==null||filmItems.size()<=0)
            return null;
        String filmId = ad.getTargetId();
        for (FilmSimpleVo filmItem : filmItems) {
            if (AppHelper.getInstance().isEmpty(filmId)||filmItem==null)
                continue;
            if (filmId.equals(filmItem.getFilmId())){
                return filmItem;
            }
        }
        return null;
    }

    /**
     * 打开URL
     */
    static void openLinkUrl(AdVo ad, Context fromActivity) {

        // A null ad, an empty link and non-http links are skipped silently; the http prefix also
        // covers https.
        if (ad==null||StringUtils.isNullOrEmpty(ad.getLink())){
            return;
        }
        if (!ad.getLink().startsWith("http")) {
            return;
        }
        PageRouter.openUrl(ad.getLink(), TicketApplication.getStr(R.string.activity_detail));
    }

    /**
     * 打开详细活动页面
     */
    static void openActivityAd(AdVo ad, Context fromActivity, CinemaVo selectCinema) {

        // Only the activity id from the ad is set on the model; the selected cinema goes along to
        // the cinema picker page.
        String activityId = ad.getTargetId();
        ActivitySimpleMo activitySimpleMo=new ActivitySimpleMo();
        activitySimpleMo.activityId=activityId;
        ActivitySimpleVo activitySelect = new ActivitySimpleVo(activitySimpleMo);
        ComponentFactory.createSelectActivityCinema()
                .params(SelectActivityCinemaIntentMapper.create().setSelectCinema(selectCinema).setSelectActivity(activitySelect))
                .start(fromActivity);

    }

    static void openFavActivityUrl(Context fromActivity,String activityCode,String activityType){
        // An empty URL from H5UrlBuilder means nothing is opened.
        String url=H5UrlBuilder.getActivityDetailUrl(activityCode, activityType);
        if (StringUtils.isNullOrEmpty(url))
            return;
        PageRouter.openUrl(url,TicketApplication.getStr(R.string.fav_activity));
    }

    /**
     * 打开文章页面
     */
    static void openArticle(AdVo ad, Context fromActivity) {

        String id;
        // The target id wins over the link; for example, an empty target id with link 123 opens
        // article 123.
        if (!TextUtils.isEmpty(ad.getTargetId())){
            id=ad.getTargetId();
        }else{
            id=ad.getLink();
        }
        // The detail page class depends on the app flavor, so the launch goes through the generic
        // component builder, with the ad image as thumbnail.
        Class clazz=AppConfig.flavorConfig.getArticleDetailClass();
        ArticleMo articleMo=new ArticleMo();
        articleMo.articleId=id;
        ArticleVo articleVo=new ArticleVo(articleMo);
        ComponentFactory.createComponent()
                .setActivityClass(clazz)
                .params(ArticleIntentMapper.create().setArticleId(id).setThumbUrl(ad.getImg()).setArticle(articleVo))
                .start(fromActivity);

    }


    /**
     * 打开排片列表
     */
    static void openCinemaSchedule(AdVo ad, Context fromActivity, CinemaVo selectCinema) {
        // The ad itself is not read; only the selected cinema is passed.
        ComponentFactory.createFilmSchedule()
                .params(FilmSessionArgsMapper.create().setSelectCinema(selectCinema))
                .start(fromActivity);
    }

    /**
     * 打开电影排期
     */
    static void openFilmScheduleAd(AdVo ad, Context fromActivity, CinemaVo selectCinema) {
        String filmId = ad.getTargetId();
        ComponentFactory.createFilmSchedule()
                .params(FilmSessionArgsMapper.create().setSelectCinema(selectCinema).setFilmId(filmId))
                .start(fromActivity);
    }

    /**
     * 打开电影详情页
     */
    static void openFilmDetailVo(FilmSimpleVo filmSimpleVo,Context fromActivity){
        ComponentFactory.createFilmDetail()
                .params(FilmSessionArgsMapper.create().setFilm(filmSimpleVo))
                .start(fromActivity);

    }

    static void openFilmDetailById(AdVo ad,Context fromActivity){
        // Used when the film is not in the caller's list, so only the target id reaches the detail
        // page.
        String filmId = ad.getTargetId();
        ComponentFactory.createFilmDetail()
                .params(FilmSessionArgsMapper.create().setFilmId(filmId))
                .start(fromActivity);

    }

    static void openCardListAd(Context fromActivity) {
        // Uses the cinema saved in preferences rather than the caller's selection, and tags the
        // list with the createCard card type.
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        ComponentFactory.createCardList()
                .params(CinemaCardListArgsMapper.create()
                        .setSelectCinema(cinemaVo)
                        .setCardType("createCard")
                        )
                .start(fromActivity);
    }

    static void openCardCreate(Context fromActivity) {
        // Passes a list item layout resource as the type and no cinema, unlike openCardListAd.
        ComponentFactory.createCardList()
                .params(CinemaCardListArgsMapper.create()
                        .setType(R.layout.listitem_member_card)
                        )
                .start(fromActivity);
    }

    static void openCardDetailAd(AdVo ad,Context fromActivity) {
        MemberCardMo memberCardMo=new MemberCardMo();
        // The ad's target id is used as the card policy id.
        memberCardMo.usePolicyId=ad.getTargetId();
        MemberCardVo memberCard = new MemberCardVo(memberCardMo);
        ComponentFactory.createMemberCardUse()
                .params(MemberCardUseArgsMapper.create()
                        .setMemberCard(memberCard))
                .start(fromActivity);
    }


}

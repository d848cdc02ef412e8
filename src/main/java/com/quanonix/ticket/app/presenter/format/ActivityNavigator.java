/*
 * Turns an activity button's action into a page launch. openActivityButton switches on the action
 * string and calls one static helper per target. Each helper either builds argument mappers for a
 * ComponentFactory page or hands a URL to PageRouter. Film ids, card rule ids, view codes and
 * custom URLs are read from the button model, and schedule pages also receive the cinema the
 * caller has selected.
 */
package com.quanonix.ticket.app.presenter.format;

import android.app.Activity;
import android.content.Context;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.FilmSessionArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SelectActivityCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.ActivityButtonMo;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.factory.ComponentFactory;

public class ActivityNavigator {
    /**
     * Returns early on a rapid second tap and on an empty action; actions not listed in the switch
     * do nothing. MALL_CARD_LIST goes to openCreateCard, which uses the stored cinema rather than
     * selectCinema.
     */
    public static void openActivityButton(ActivityButtonMo activityItem, Activity fromActivity, CinemaVo selectCinema) {
        if (AppHelper.getInstance().isDoubleClick())
            return;
        if (!AppHelper.getInstance().isEmpty(activityItem.action)){
            switch (activityItem.action){
                case "SCHEDULE":
                    openSchedule(fromActivity, selectCinema);
                    break;
                case "FILM_SCHEDULE":
                    openFilmSchedule(activityItem.filmUniqueId,fromActivity, selectCinema);
                    break;
                case "FILM_DETAIL":
                    openFilmDetail(activityItem.filmUniqueId,fromActivity);
                    break;
                case "MALL_CARD_LIST":
                    openCreateCard(fromActivity);
                    break;
                case "MALL_CARD_DETAIL":
                    openCardDetail(activityItem.cardRuleId,fromActivity);
                    break;
                case "ACTIVITY_VIEW":
                    openFavActivity(fromActivity, activityItem.activityViewCode, activityItem.activityViewType);
                    break;
                case "CUSTOM":
                    openCustomUrl(activityItem.customUrl,fromActivity);
                    break;
            }
        }
    }



    /**
     * Only URLs starting with http, which includes https, are opened, titled with the activity
     * detail string; anything else is dropped without feedback.
     */
    static void openCustomUrl(String customUrl, Context context){

        if (StringUtils.isNullOrEmpty(customUrl)) {
            return;
        }
        if (!customUrl.startsWith("http")) {
            return;
        }
        PageRouter.openUrl(customUrl, TicketApplication.getStr(R.string.activity_detail));
    }

    /**
     * 打开详细活动页面
     */
    static void openActivityById(Context fromActivity, String activityId, CinemaVo selectCinema) {

        // The model carries only the activity id; no other activity fields are set before it goes
        // to the cinema picker together with the selected cinema.
        ActivitySimpleMo activitySimpleMo=new ActivitySimpleMo();
        activitySimpleMo.activityId=activityId;
        ActivitySimpleVo activitySelect = new ActivitySimpleVo(activitySimpleMo);
        ComponentFactory.createSelectActivityCinema()
                .params(SelectActivityCinemaIntentMapper.create().setSelectCinema(selectCinema).setSelectActivity(activitySelect))
                .start(fromActivity);

    }

    /**
     * 打开收藏的活页面
     */
    static void openFavActivity(Context fromActivity,String activityCode,String activityType){
        // H5UrlBuilder derives the page URL from the view code and type; an empty result means
        // nothing is opened.
        String url= H5UrlBuilder.getActivityDetailUrl(activityCode, activityType);
        if (StringUtils.isNullOrEmpty(url))
            return;
        PageRouter.openUrl(url,TicketApplication.getStr(R.string.fav_activity));
    }

    /**
     * 打开排片列表
     */
    static void openSchedule(Context fromActivity, CinemaVo selectCinema) {

        // Opens the same page as openFilmSchedule but without a film id, so only the cinema is
        // passed.
        ComponentFactory.createFilmSchedule()
                .params(FilmSessionArgsMapper.create().setSelectCinema(selectCinema))
                .start(fromActivity);
    }


    /**
     * 打开电影排期
     */
    static void openFilmSchedule(String filmId,Context fromActivity, CinemaVo selectCinema) {
        ComponentFactory.createFilmSchedule()
                .params(FilmSessionArgsMapper.create().setSelectCinema(selectCinema).setFilmId(filmId))
                .start(fromActivity);
    }

    /**
     * 打开电影详情页
     */
    static void openFilmDetail(String filmId,Context fromActivity){
        // Only the film id is passed here, never a full film object.
        ComponentFactory.createFilmDetail()
                .params(FilmSessionArgsMapper.create().setFilmId(filmId))
                .start(fromActivity);
    }

    /**
     * 封装的分组打开会员卡列表
     */
    static void openCardList(Context fromActivity) {
        // Passes a list item layout resource as the type argument and no cinema.
        ComponentFactory.createCardList()
                .params(CinemaCardListArgsMapper.create()
                        .setType(R.layout.listitem_member_card))
                .start(fromActivity);
    }

    /**
     * 打开规则列表页，购买会员卡
     */
    static void openCreateCard(Context fromActivity) {
        // Uses the cinema saved in preferences, not one supplied by the caller, and tags the list
        // with the createCard card type.
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        ComponentFactory.createCardList()
                .params(CinemaCardListArgsMapper.create()
                        .setSelectCinema(cinemaVo)
                        .setCardType("createCard"))
                .start(fromActivity);
    }

    /**
     * 打开会员卡
     */
    static void openCardDetail(String policyId,Context fromActivity) {
        // The card rule id from the button becomes usePolicyId on an otherwise empty card model,
        // which is wrapped for the member card page.
        MemberCardMo memberCardMo=new MemberCardMo();
        memberCardMo.usePolicyId=policyId;
        MemberCardVo memberCard = new MemberCardVo(memberCardMo);
        ComponentFactory.createMemberCardUse()
                .params(MemberCardUseArgsMapper.create()
                        .setMemberCard(memberCard))
                .start(fromActivity);
    }
}

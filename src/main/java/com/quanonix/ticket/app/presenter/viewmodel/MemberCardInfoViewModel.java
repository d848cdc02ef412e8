/*
 * Drives the member-card info screen used before applying for a card. It builds a card from the
 * intent, or an empty card that carries only the use policy id, and asks the service for full card
 * info for a chosen cinema. Replies, whether cached or fresh, are merged into the card, and the
 * title, grade type name, cinema count and cinema list are bound to observable fields. Applying is
 * gated by an agreement dialog whose buttons set agreementAccepted and checkIcon. Accepted
 * applications either navigate by name with the policy id and card cinema link id, or open the
 * card apply page with the selected cinema and grade, depending on the flavor config.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.MemberCardGradeIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SupportCinemasIntentMapper;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardInfoViewModel extends ActivityViewModel {
    public MemberCardInfoViewModel(Activity activity, Bundle args, Intent intent) {
        super(activity);
        initTitleBar();
        // The service and listener are set up before loadCardInfo, which passes both into the
        // request it sends at once.
        initService();
        initListeners();
        loadCardInfo(intent);
    }

    private void initTitleBar() {
        titleBar = new HeaderVo(
            0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            8,
            null,
            TicketApplication.getStr(R.string.card_detail_title));
    }

    private void initService() {
        this.memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
    }

    private void loadCardInfo(Intent intent) {
        // channelCode takes the selected city name, and currentCinema takes the cinema chosen in
        // preferences.
        channelCode = PreferenceAccessor.getSelectCityName();
        currentCinema = PreferenceAccessor.getCinemaVo();
        if (currentCinema != null) {
            // With no current cinema the protocol text is formatted with an empty name.
            protocolText.set(TicketApplication.getStr(R.string.card_protocol_name, currentCinema.getName()));
            cinemaLinkId = currentCinema.getCinemaLinkId();
        } else {
            protocolText.set(TicketApplication.getStr(R.string.card_protocol_name, ""));
        }
        // When the intent has no card, an empty MemberCardMo that carries only the intent's
        // usePolicyId stands in, so the request below still has a policy id.
        MemberCardVo newMemberCard = MemberCardUseArgsMapper.parseIntent(intent).memberCard;
        if (newMemberCard == null) {
            MemberCardMo mo = new MemberCardMo();
            mo.usePolicyId = MemberCardUseArgsMapper.parseIntent(intent).usePolicyId;
            newMemberCard = new MemberCardVo(mo);
        }
        if (newMemberCard != null) {
            memberCard.set(newMemberCard);
            // The card's own cinema is used first. Otherwise the current cinema is used, when one
            // is selected.
            if(!StringUtils.isNullOrEmpty(newMemberCard.getCardCinemaLinkId())) {
                cinemaLinkId = newMemberCard.getCardCinemaLinkId();
            }else if (currentCinema != null) {
                cinemaLinkId = currentCinema.getCinemaLinkId();
            }

            // The request carries only the chosen cinema link id and the card's use policy id. It
            // is tagged with hashCode(), the same call requestTag is initialised from.
            GetMemberCardInfoRequest request = new GetMemberCardInfoRequest();
            request.cinemaLinkId = cinemaLinkId;
            request.usePolicyId = newMemberCard.getUsePolicyId();
            memberCardService.getMemberCardInfo(hashCode(), request, cardInfoListener);
        }
    }

    private void initListeners() {
        // Cached data is handled exactly like a fresh success, so a cache hit and the later
        // network reply can each refresh the screen.
        cardInfoListener = new MtopResultListener<MemberCardMo>() {
            @Override
            public void hitCache(boolean bHitCache, MemberCardMo data) {
                if (bHitCache) {
                    handleCardInfo(data);
                }
            }

            @Override
            public void onSuccess(MemberCardMo data) {
                handleCardInfo(data);
            }

            @Override
            public void onFail(int bizCode, int bizSubCode, String bizMsg) {
                // A failure only dismisses loading. The card built from the intent stays as shown,
                // without a refresh.
                handleCardInfo(null);
            }

            private void handleCardInfo(MemberCardMo data) {
                DialogManager.getInstance().dismissLoading();
                if (data != null) {
                    // The new card combines the current card's model with the reply, and its
                    // activity display is turned off.
                    memberCard.set(new MemberCardVo(memberCard.get().getMo(), data));
                    memberCard.get().setShowActivity(false);
                    refreshView();
                }
            }

            @Override
            public void onPreExecute() {
                showLoading();
            }
        };

        noopClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        };
    }

    public void refreshView() {
        if (memberCard == null) {
            return;
        }

        bindGradeText();
        bindCinemaCount();
        bindCinemaList(CinemaManager.getInstance().filterRecentCinemas(memberCard.get().getCinemas()));
    }

    private void bindGradeText() {
        if (memberCard.get() == null) {
            return;
        }
        if (currentCinema != null) {
            // The cinema name and grade description are joined with no separator. For example,
            // cinema "X" with grade "Gold" gives "XGold".
            cardTitle.set(currentCinema.getName() + memberCard.get().getGradeDesc());
        } else {
            cardTitle.set(memberCard.get().getGradeDesc());
        }
        // Looks up a string resource named tv_grade_type_ followed by the lower-cased grade type;
        // for example, "T" looks up tv_grade_type_t. getIdentifier returns 0 when no such resource
        // exists, which leaves gradeTypeName unchanged.
        int resId = TicketApplication.getRes().getIdentifier("tv_grade_type_" + memberCard.get().getGradeType().toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
        if (resId > 0) {
            gradeTypeName.set(TicketApplication.getStr(resId));
        }
    }

    public void bindCinemaCount() {
        int cinemaCount = 0;
        // A null or empty list counts as 0, and the count fills supported_cinema_more.
        if (memberCard.get().getCinemas() != null && memberCard.get().getCinemas().size() > 0) {
            cinemaCount = memberCard.get().getCinemas().size();
        }
        cinemaCountText.set(TicketApplication.getStr(R.string.supported_cinema_more, String.valueOf(cinemaCount)));
    }

    /**
     * Uses the same selection rule as the detail screen: matching cinemas, otherwise the first
     * one. Here each item is also marked selected.
     */
    private void bindCinemaList(List<CinemaVo> cinemas) {
        if (AppHelper.getInstance().isEmpty(cinemas) || cinemas.size() == 0) {
            return;
        }

        List<CheckItemVo> cinemaItems = new ArrayList<>();
        for (CinemaVo cinema : cinemas) {
            if (!StringUtils.isNullOrEmpty(cinema.getCinemaLinkId())
                && PreferenceAccessor.getCinemaVo() != null
                && cinema.getCinemaLinkId().equals(PreferenceAccessor.getCinemaVo().cinemaLinkId())) {
                CheckItemVo item = new CheckItemVo(cinema.getName(), cinema.getAddress());
                item.selected = true;
                cinemaItems.add(item);
            }
        }
        if (AppHelper.getInstance().isEmpty(cinemaItems)) {
            CinemaVo cinema = cinemas.get(0);
            CheckItemVo item = new CheckItemVo(cinema.getName(), cinema.getAddress());
            item.selected = true;
            cinemaItems.add(item);
        }
        AdapterData<CheckItemVo> data = new AdapterData<>(cinemaItems, 206, 245);
        cinemaList.set(data);
    }

    public void openCinemas() {
        if (memberCard == null || activity == null) {
            return;
        }
        // The card's own list is passed, cast to ArrayList, rather than a copy.
        SupportCinemasIntentMapper mapper = SupportCinemasIntentMapper.create().setSupportCinemas((ArrayList<CinemaVo>) memberCard.get().getCinemas());
        ComponentFactory.supportCinemasComponent().params(mapper).start(activity);
    }

    public void applyCard() {
        // Without prior acceptance the click only opens the agreement, and the user must press
        // apply again after accepting.
        if (!agreementAccepted) {
            showAgreement();
            return;
        }

        // Cloud-ticket flavors navigate by name with the policy id and card cinema link id. Other
        // flavors open the apply page with the current cinema and a grade built from the card's
        // grade id and description.
        if (AppConfig.flavorConfig.isCloudTicket()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("usePolicyId", memberCard.get().getUsePolicyId());
            params.put("cardCinemaLinkId", memberCard.get().getCardCinemaLinkId());
            com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo("yunzhi", "cardApplyOrder", params);
        } else {
            MemberCardGradeMo mo = new MemberCardGradeMo();
            mo.gradeId = memberCard.get().getGradeId();
            mo.gradeDesc = memberCard.get().getGradeDesc();
            MemberCardGradeIntent intent = MemberCardGradeIntent.create()
                .setSelectCinema(currentCinema)
                .setSelectGrade(new MemberCardGradeVo(mo))
                .setGiveMemberCardApplyLogicName(MemberCardApplyLogicFactory.gradeMemberCardApplyLogicClassName);
            ComponentFactory.cardApplyComponent().params(intent).start(activity);
        }
    }

    public void showAgreement() {
        if (activity == null) {
            return;
        }

        String text;
        String appAgreementText = TicketApplication.getStr(R.string.user_agreements);
        // The app-wide agreement text is used only for rights cards and only when it is non-empty.
        // Every other case shows the card's own agreements.
        if (StringUtils.isNotEmpty(appAgreementText) && memberCard.get().isRightCard()) {
            text = appAgreementText;
        } else {
            text = memberCard.get().userAgreements();
        }
        DialogManager.getInstance().showAgreementDialog(activity, TicketApplication.getStr(R.string.card_protocol), new android.text.SpannableString(text), new SwitchLayoutCallBack() {
            public void onClickLeft() {
                // The left button withdraws acceptance and restores the empty round icon. The
                // right button accepts and shows the checked icon.
                agreementAccepted = false;
                checkIcon.set(R.string.iconf_round);
            }

            public void onClickRight() {
                agreementAccepted = true;
                checkIcon.set(R.string.iconf_roundcheckfill);
            }
        });
    }

    public void showActivityDescription() {
        // Shows nothing when the activity is gone or finishing, or when the card has no activity
        // to describe.
        if (activity == null || activity.isFinishing() || memberCard.get().getActivity() == null) {
            return;
        }

        DialogManager.getInstance().showExplanationDialog(activity,
            TicketApplication.getStr(R.string.activity_description),
            memberCard.get().getActivity().getIntroduction());
    }

    public void showLoading() {
        if (this.activity == null)
            return;
        // This loading dialog has no title.
        DialogManager.getInstance().showLoading(this.activity, null, false);
    }

    private void cancelRequest() {
        if (memberCardService != null) {
            memberCardService.cancel(requestTag);
        }
    }

    @Override
    public void destroy() {
        cancelRequest();
        // Cancels the tagged request and then dismisses every dialog through dismissAll, rather
        // than tracking dialogs one by one.
        DialogManager.getInstance().dismissAll();
        super.destroy();
    }


    public HeaderVo titleBar;

    /**
     * Set in loadCardInfo from the selected city name.
     */
    public String channelCode = "";
    public CinemaVo currentCinema;
    /**
     * Prefers the card's own cinema link id and falls back to the current cinema's. It stays null
     * when neither exists.
     */
    private String cinemaLinkId;

    public ObservableField<AdapterData<CheckItemVo>> cinemaList = new ObservableField<>();
    public ObservableField<String> cardTitle = new ObservableField<>();
    public ObservableField<String> gradeTypeName = new ObservableField<>();
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    public ObservableField<String> cinemaCountText = new ObservableField<>();

    private int requestTag = hashCode();

    public MemberCardService memberCardService;

    private MtopResultListener<MemberCardMo> cardInfoListener;

    /**
     * False until the agreement dialog's right button is pressed. checkIcon mirrors this value in
     * the view.
     */
    private boolean agreementAccepted = false;
    public ObservableField<Integer> checkIcon = new ObservableField<>(R.string.iconf_round);
    public ObservableField<String> protocolText = new ObservableField<>();


    /**
     * A click listener whose onClick does nothing.
     */
    public OnClickListener noopClickListener;
}

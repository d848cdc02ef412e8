/*
 * Drives the member-card detail screen. It takes the card from a saved bundle or the launching
 * intent and publishes it, with a cinema count and a short cinema list, through observable fields
 * for data binding. It also routes user actions to the recharge, rules, password, activation and
 * unbind flows. Every network call goes through one MemberCardService with the shared requestTag,
 * so destroy can cancel them together. Replies arrive in the two listeners built in
 * initResultListeners, and the constructor must build all listeners and callbacks before any
 * action method can run. Results from the pages this screen starts come back through
 * onActivityResult, which either fetches the card again or continues activation.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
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
import com.quanonix.ticket.app.presenter.intent.InterCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardOrderArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgs;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SupportCinemasIntentMapper;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class MemberCardDetailViewModel extends ActivityViewModel {
    private MemberCardService memberCardService;
    /**
     * One tag is shared by every request this view model sends, so a single cancel in
     * cancelRequest drops all of them.
     */
    private int requestTag = hashCode();

    public MemberCardDetailViewModel(Activity activity, Bundle bundle, Intent intent) {
        super(activity);

        // Starts from the flavor-wide switch; a card parsed below may still turn
        // recharge off, but nothing here turns it back on.
        rechargeEnabled.set(AppConfig.flavorConfig.openMemberCardRechange());

        // A saved bundle wins over the intent. Either path builds the card and title bar the same
        // way.
        if (bundle != null) {
            routeParams = MemberCardUseArgsMapper.parseBundle(bundle);
        } else if (intent != null) {
            routeParams = MemberCardUseArgsMapper.parseIntent(intent);
        }
        {
            // If neither source yields a card, memberCard stays null and titleBar stays unset, so
            // the later guards on memberCard.get() turn most actions into no-ops.
            if (routeParams != null && routeParams.memberCard != null) {
                memberCard.set(routeParams.memberCard);
                titleBar = new HeaderVo(
                    0,
                    TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                    8,
                    TicketApplication.getStr(R.string.card_delete),
                    TicketApplication.getStr(R.string.card_detail)
                );

                // Recharge is hidden when the card says it cannot be charged ("N") or its grade
                // type is "T".
                if ("N".equals(memberCard.get().getCanChargeFlg())
                    || "T".equals(memberCard.get().getGradeType())) {
                    rechargeEnabled.set(false);
                }
            }
        }

        // The count and list come from the card that was passed in, so the screen shows cinemas
        // before any fetch returns.
        if (memberCard.get() != null) {
            updateCinemaCount();
            showCinemaList(
                CinemaManager.getInstance().filterRecentCinemas(memberCard.get().getCinemas())
            );
        }

        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        // The result listeners, dialog callbacks and click listener are fields that the action
        // methods pass on as they are. Building them here means none of them is null when the
        // bound view first calls an action.
        initResultListeners();
        initDialogCallBacks();
        initClickListeners();
    }

    private void initResultListeners() {
        // Both unbind paths (confirmUnbind with a stored password and submitPassword with a typed
        // one) report here. On success the activity finishes, so the screen closes once the card
        // is unbound.
        unbindListener = new EmptyMtopListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo data) {
                super.onSuccess(data);
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastById(R.string.un_bind_success);
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onFail(int bizCode, int bizSubCode, String bizMsg) {
                super.onFail(bizCode, bizSubCode, bizMsg);
                DialogManager.getInstance().dismissLoading();
                // The server message and a fallback string resource are both passed to
                // showToastOrResource.
                AppHelper.getInstance().showToastOrResource(activity, bizMsg, R.string.un_bind_fail);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading(R.string.unbinding);
            }
        };

        // Receives the bindMemberCard reply that fetchCardInfo requests. It replaces the displayed
        // card only when the reply is for the same card number.
        cardInfoListener = new EmptyMtopListener<MemberCardMo>() {
            @Override
            public void onSuccess(MemberCardMo data) {
                super.onSuccess(data);
                // A null reply, or one for a different card number, is handled like a failure: it
                // opens the retry dialog and leaves the shown card unchanged.
                if (data == null
                    || !memberCard.get().getCardNumber().equals(data.cardNumber)) {
                    showLoadFailure(null);
                    return;
                }

                DialogManager.getInstance().dismissLoading();
                // The password is read from the old card and set on the new MemberCardVo built
                // from the reply. This lets confirmUnbind reuse it later without prompting.
                String pwd = memberCard.get().getPassword();
                updateCinemaCount();
                memberCard.set(new MemberCardVo(data));
                memberCard.get().setPassword(pwd);
                showCinemaList(CinemaManager.getInstance().filterRecentCinemas(memberCard.get().getCinemas()));
            }

            @Override
            public void onFail(int bizCode, int bizSubCode, String bizMsg) {
                super.onFail(bizCode, bizSubCode, bizMsg);
                showLoadFailure(bizMsg);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading(R.string.loading_member_card);
            }
        };
    }

    private void initDialogCallBacks() {
        // The left button starts the unbind through confirmUnbind. The right button runs nothing
        // here.
        unbindDialogCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                confirmUnbind();
            }

            @Override
            public void onClickRight() {
            }
        };

        retryDialogCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                // Passes true, so a retry fetches even when routeParams.shouldLoadDetail is false.
                fetchCardInfo(true);
            }

            @Override
            public void onClickRight() {

            }
        };

        // A typed password goes straight to the unbind request. Remember and cancel do nothing, so
        // cancelling the entry leaves the card bound.
        passwordCallBack = new InPutPassWordCallBack() {
            @Override
            public void intputPass(String pass) {
                submitPassword(pass);
            }

            @Override
            public void rememberPass(boolean isRemember) {

            }

            @Override
            public void cancel() {

            }
        };
    }

    private void initClickListeners() {
        activateClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Clicks are ignored when there is no card or it is already activated.
                if (AppHelper.getInstance().isEmpty(memberCard.get())
                    || memberCard.get().getIsActivate()) {
                    return;
                }

                // Cards that need more personal info open the perfect-info page first, with
                // request code 105. Its OK result in onActivityResult then opens card selection.
                // Other cards open card selection directly.
                if (memberCard.get().hasNeedPerfectedPersonalInfo()) {
                    openPerfectInfo(memberCard.get().getCardRequireList());
                } else {
                    openMemberCardSelect();
                }
            }
        };
    }

    /**
     * A null or empty cinema list counts as 0. For example, three cinemas format
     * supported_cinema_more with "3". A card must be set, because getCinemas is called on
     * memberCard.get().
     */
    public void updateCinemaCount() {
        int cinemaCount = 0;
        if (memberCard.get().getCinemas() != null && memberCard.get().getCinemas().size() > 0) {
            cinemaCount = memberCard.get().getCinemas().size();
        }
        cinemaCountText.set(TicketApplication.getStr(R.string.supported_cinema_more, String.valueOf(cinemaCount)));
    }

    /**
     * Keeps only the cinemas whose link id matches the cinema selected in preferences. If none
     * match, or no cinema is selected, it shows the first cinema instead. For example, [A, B] with
     * B selected gives [B], and with C selected gives [A]. A null or empty input returns early and
     * leaves cinemaList as it was.
     */
    private void showCinemaList(List<CinemaVo> cinemas) {
        if (AppHelper.getInstance().isEmpty(cinemas)
            || cinemas.size() == 0) {
            return;
        }

        List<CheckItemVo> cinemaItems = new ArrayList<>();
        for (CinemaVo cinema : cinemas) {
            if (!StringUtils.isNullOrEmpty(cinema.getCinemaLinkId())
                && PreferenceAccessor.getCinemaVo() != null
                && cinema.getCinemaLinkId().equals(PreferenceAccessor.getCinemaVo().cinemaLinkId())) {
                cinemaItems.add(new CheckItemVo(cinema.getName(), cinema.getAddress()));
            }
        }
        if (AppHelper.getInstance().isEmpty(cinemaItems)) {
            CinemaVo cinema = cinemas.get(0);
            cinemaItems.add(new CheckItemVo(cinema.getName(), cinema.getAddress()));
        }
        AdapterData<CheckItemVo> data = new AdapterData<>(cinemaItems, 206, 245);
        cinemaList.set(data);
    }

    /**
     * Sends the typed password, not the stored one, together with the card's cinema link id and
     * number.
     */
    public void submitPassword(String pwd) {
        if (memberCard.get() == null) {
            return;
        }
        memberCardService.submitCardAction(requestTag,
            memberCard.get().getCardCinemaLinkId(), memberCard.get().getCardNumber(), pwd, unbindListener);
    }

    /**
     * With no stored password it opens the password dialog titled with the card number, and the
     * entry then reaches submitPassword. Otherwise it sends the unbind request at once with the
     * stored password.
     */
    public void confirmUnbind() {
        if (AppHelper.getInstance().isEmpty(memberCard.get().getPassword())) {
            showPasswordDialog(memberCard.get().getCardNumber());
        } else {
            memberCardService.submitCardAction(requestTag, memberCard.get().getCardCinemaLinkId(),
                memberCard.get().getCardNumber(), memberCard.get().getPassword(), unbindListener);
        }
    }

    public void onHeaderRightClick() {

    }

    public void reloadCardInfo() {
        // Follows the launch argument shouldLoadDetail, unlike the forced fetches from the retry
        // dialog and from onActivityResult.
        fetchCardInfo(routeParams.shouldLoadDetail);
    }

    /**
     * Does nothing without a card or when shouldLoad is false.
     */
    private void fetchCardInfo(boolean shouldLoad) {
        if (memberCard.get() == null || !shouldLoad) {
            return;
        }

        // The request combines the preference cinema's link id, the card's number and lease code,
        // the logged-in account id and the card's own cinema link id. The preference cinema and
        // the account are dereferenced without checks.
        MemberCardRequestMo requestMo = new MemberCardRequestMo(
            PreferenceAccessor.getCinemaVo().getCinemaLinkId(),
            memberCard.get().getCardNumber(),
            memberCard.get().getLeaseCode(),
            LoginManager.getInstance().getAccount().accountId,
            memberCard.get().getCardCinemaLinkId());

        memberCardService.bindMemberCard(requestTag, requestMo, cardInfoListener);
    }

    public void openRechargePage() {
        if (memberCard.get() == null || activity == null) {
            return;
        }

        MemberCardArgsMapper mapper = MemberCardArgsMapper.create().setMemberCard(memberCard.get());
        ComponentFactory.rechargePageComponent().params(mapper).start(activity);
    }

    public void openCardRules() {
        if (memberCard.get() == null || activity == null) {
            return;
        }
        MemberCardArgsMapper mapper = MemberCardArgsMapper.create().setMemberCard(memberCard.get());
        ComponentFactory.cardRulesComponent().params(mapper).start(activity);
    }

    public void changePassword() {
        if (memberCard.get() == null || activity == null) {
            return;
        }
        ModifyMemberCardPasswordRequest mo = new ModifyMemberCardPasswordRequest();
        mo.cardNumber = memberCard.get().getCardNumber();
        mo.cinemaLinkId = memberCard.get().getCardCinemaLinkId();

        ViewModelRequestArgsMapper mapper = ViewModelRequestArgsMapper.create().setVmClz(ModifyMemberCardPasswordViewModel.class).setReq(mo);
        ComponentFactory.modifyCardPasswordComponent().params(mapper).start(activity);
    }

    /**
     * The dialog is built on the first call and kept, so later calls show the same instance.
     */
    public void showUnbindDialog() {
        if (unbindDialog == null && activity != null) {
            unbindDialog = DialogManager.getInstance().showDialogWithBack(
                activity,
                TicketApplication.getStr(R.string.ensure_unbind),
                TicketApplication.getStr(R.string.ensure),
                TicketApplication.getStr(R.string.cancel),
                unbindDialogCallBack);
        }
        unbindDialog.show();
    }

    public void openRecharge() {
        if (memberCard.get() == null || activity == null) {
            return;
        }
        // Rights cards go to the order page, which is started without a result. Other cards go to
        // the recharge page with type "recharge" and request code 106, so only that path triggers
        // a fetch on return.
        if (memberCard.get().getIsRightsCard()) {
            MemberCardOrderArgsMapper mapper = MemberCardOrderArgsMapper.create().setMemberCard(memberCard.get());
            ComponentFactory.cardOrderComponent().params(mapper).start(activity);
        } else {
            MemberCardRechargeArgsMapper mapper = MemberCardRechargeArgsMapper.create().setMemberCard(memberCard.get()).setType("recharge");
            ComponentFactory.cardRechargeComponent().params(mapper).startForResult(activity, 106);
        }
    }

    public void showLoading(int titleId) {
        // Skips the dialog while the activity is finishing, so no loading dialog is attached to a
        // closing window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(titleId), false);
    }

    public void openCinemaList() {
        if (memberCard == null) {
            return;
        }
        // The mapper receives a new ArrayList built by copyCinemas rather than the card's own
        // list.
        SupportCinemasIntentMapper mapper = SupportCinemasIntentMapper.create().setSupportCinemas(copyCinemas(memberCard.get().getCinemas()));
        ComponentFactory.supportCinemasComponent().params(mapper).start(activity);
    }

    /**
     * A shallow copy: the same CinemaVo objects go into a new list. Null or empty input gives an
     * empty list, never null.
     */
    private ArrayList<CinemaVo> copyCinemas(List<CinemaVo> cinemaVos) {
        ArrayList<CinemaVo> cinemas = new ArrayList<>();
        if (cinemaVos != null && cinemaVos.size() > 0) {
            for (CinemaVo cinemaVo : cinemaVos) {
                cinemas.add(cinemaVo);
            }
        }
        return cinemas;
    }

    @Override
    public void clickBack() {
        if (this.activity != null) {
            // Back always reports RESULT_OK to the caller.
            this.activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void openMemberCardSelect() {
        MemberCardUseArgsMapper mapper = MemberCardUseArgsMapper.create().setMemberCard(memberCard.get());
        // Uses request code 106, so an OK return is handled in onActivityResult by fetching the
        // card again.
        ComponentFactory.memberCardSelectComponent().params(mapper).startForResult(activity, 106);
    }

    public void openPerfectInfo(ArrayList<String> cardRequireList) {
        // Does nothing when there are no required fields to fill in.
        if (cardRequireList == null || cardRequireList.size() == 0) {
            return;
        }
        InterCardArgsMapper mapper = InterCardArgsMapper.create().setIntercardRequireLis(cardRequireList);
        ComponentFactory.cardPerfectInfoComponent().params(mapper).startForResult(activity, 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return early, so super.onActivityResult runs only for OK results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // recharge and card selection both return with request code 106
        if (requestCode == 106 || requestCode == 106) {
            // Forces the fetch with true, ignoring shouldLoadDetail, so the card shows its state
            // after recharge or selection.
            fetchCardInfo(true);
        }
        if (requestCode == 105) {
            // After personal info is completed (request 105), activation continues to card
            // selection, which in turn returns with 106.
            openMemberCardSelect();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showLoadFailure(String msg) {
        // The loading dialog is dismissed even when there is no activity to host the retry dialog.
        DialogManager.getInstance().dismissLoading();
        if (activity == null) {
            return;
        }
        String text;
        // A null or empty message falls back to the generic load-failure text.
        if (StringUtils.isNullOrEmpty(msg)) {
            text = TicketApplication.getStr(R.string.load_member_card_list_fail);
        } else {
            text = msg;
        }

        // Each failure builds a new retry dialog and overwrites the field, so destroy only
        // dismisses the latest one.
        retryDialog = DialogManager.getInstance().showDialogWithBack(activity, text,
            TicketApplication.getStr(R.string.retry),
            TicketApplication.getStr(R.string.cancel),
            retryDialogCallBack);
        retryDialog.show();
    }

    public void showPasswordDialog(String title) {
        if (activity == null) {
            return;
        }
        // In the confirmUnbind path the title is the card number. The entry is passed to
        // passwordCallBack.
        passwordDialog = PayPassDialogs.getInstance().createInputPassDialog(activity, title, false, false, passwordCallBack);
        passwordDialog.show();
    }

    private void cancelRequest() {
        if (memberCardService != null) {
            memberCardService.cancel(requestTag);
        }
    }

    @Override
    public void destroy() {
        // Dismisses loading and cancels pending tagged requests before dismissing the three
        // dialogs that may be open.
        DialogManager.getInstance().dismissLoading();
        cancelRequest();
        if (unbindDialog != null) {
            unbindDialog.dismiss();
        }
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        super.destroy();
    }

    /**
     * Null when neither a bundle nor an intent was given. reloadCardInfo reads shouldLoadDetail
     * from it.
     */
    private MemberCardUseArgs routeParams;

    public HeaderVo titleBar;
    /**
     * Starts true. The constructor then sets it from the flavor switch and may turn it off for the
     * card.
     */
    public ObservableBoolean rechargeEnabled = new ObservableBoolean(true);
    public ObservableField<String> cinemaCountText = new ObservableField<>();
    public ObservableField<AdapterData<CheckItemVo>> cinemaList = new ObservableField<>();

    /**
     * The card at the centre of the screen. cardInfoListener replaces it after each successful
     * fetch, and every action reads it.
     */
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    public OnClickListener activateClickListener;

    /**
     * Each dialog is kept so destroy can dismiss it. unbindDialog is reused, and the other two are
     * rebuilt each time they are shown.
     */
    private Dialog unbindDialog;
    private Dialog passwordDialog;
    private Dialog retryDialog;

    private SwitchLayoutCallBack unbindDialogCallBack;
    private SwitchLayoutCallBack retryDialogCallBack;
    private InPutPassWordCallBack passwordCallBack;

    private MtopResultListener<BaseMo> unbindListener;
    private MtopResultListener<MemberCardMo> cardInfoListener;

}

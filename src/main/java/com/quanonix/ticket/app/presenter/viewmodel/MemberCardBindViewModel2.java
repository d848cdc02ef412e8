/*
 * Drives a screen where the user either binds an existing cinema member card or starts applying
 * for a new one, exposing observable fields for data binding. The constructor resolves three
 * remote services and builds the bind listener. It then restores the cinema, grade and apply-logic
 * name from the saved state or the launching intent. City, cinema, grade, use policy and country
 * zone are picked in other screens started for a result, and onActivityResult routes each request
 * code back into the matching update method. Grade lists and pre-fab card details are cached per
 * cinema and per cinema-grade pair, so repeat picks skip the network. An IMemberCardApplyLogic
 * built from the logic name decides which pickers stay enabled.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardGradeIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntentMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardParams;
import com.quanonix.ticket.app.presenter.intent.SelectItemArgsMapper;
import com.quanonix.ticket.app.presenter.intent.booking.CinemaChooseIntent;
import com.quanonix.ticket.app.presenter.intent.booking.CinemaChooseIntentMapper;
import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.PreFabricatedCardDetail;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.remote.VerifyCodeApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardBindViewModel2 extends ActivityViewModel {
    /**
     * Shared tag passed with the card-grade, pre-fab and bind requests; cancelRequests uses it to
     * cancel them with each service when the view model is destroyed.
     */
    private int requestTag = hashCode();

    /**
     * Holds the MemberCardService; grades, pre-fab details and card binding all go through this
     * field.
     */
    private MemberCardService cinemaService;

    /**
     * Holds the CinemaService; in the code here it is only used to cancel requests.
     */
    private CinemaService memberCardService;

    /**
     * Holds the VerifyCodeService used to send the SMS code for binding.
     */
    private VerifyCodeService cardOperService;

    /**
     * Built by the factory from applyLogicName; every update...Enabled method skips its update
     * while this is null.
     */
    protected IMemberCardApplyLogic applyLogic;

    private MemberCardApplyLogicFactory logicFactory;

    /**
     * Last accepted city; updateCity compares its code with the stored one to detect a real city
     * change.
     */
    private CityVo cityVo;

    public ObservableBoolean cinemaEnabled = new ObservableBoolean(true);

    public ObservableBoolean gradeEnabled = new ObservableBoolean(true);

    public ObservableBoolean locationEnabled = new ObservableBoolean(true);

    private CinemaVo selectedCinema;

    private MemberCardGradeVo selectedGrade;

    /**
     * Grade lists keyed by the hash of a cinema's link id, so returning to a cinema reopens its
     * grade picker without a new request.
     */
    private HashMap<Integer, MemberCardGradeList> gradeListCache = new HashMap<>();

    /**
     * Pre-fab details keyed by the hash of the cinemaLinkId_gradeId string from cityName(), so
     * each cinema-grade pair is fetched once.
     */
    private HashMap<Integer, PreFabricatedCardDetail> preFabCache = new HashMap<>();

    public ObservableField<PreFabricatedCardDetail> selectedPreFab = new ObservableField<>();

    public ObservableField<String> memberName = new ObservableField<>();

    public ObservableField<String> idCardNo = new ObservableField<>();

    public ObservableField<String> cardMobile = new ObservableField<>();

    public ObservableField<String> cardPass = new ObservableField<>();

    public ObservableField<String> confirmPass = new ObservableField<>();

    public ObservableField<String> cardNumber = new ObservableField<>();

    public ObservableField<String> verifyCode = new ObservableField<>();

    // 国家区号
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));

    /**
     * Kept so onSaveInstanceState can write it back and the same apply logic is rebuilt after
     * recreation.
     */
    private String applyLogicName;

    public ObservableField<String> sendCodeText = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));

    private CountDownTimer countDownTimer;

    public ObservableField<Boolean> codeCounting = new ObservableField<>(false);

    public ObservableField<String> cityName = new ObservableField<>();

    public ObservableField<String> cinemaName = new ObservableField<>();

    public ObservableField<String> gradeDesc = new ObservableField<>();

    public ObservableField<String> cinemaHint = new ObservableField<>();

    public ObservableBoolean nameRequired = new ObservableBoolean(false);

    public ObservableBoolean mobileRequired = new ObservableBoolean(false);

    public ObservableBoolean idCardRequired = new ObservableBoolean(false);

    public ObservableBoolean applyEnabled = new ObservableBoolean(true);

    public ObservableBoolean preFabLoaded = new ObservableBoolean(false);

    public ObservableBoolean bindEnabled = new ObservableBoolean(true);

    /**
     * 是否需要绑定时输入手机号符合验证码
     */
    public ObservableBoolean cardLoginByCode = new ObservableBoolean(false);

    /**
     * Sum of cost, membership fee and minimum charge as a string; set only by computeTotalPrice
     * and copied into the apply request.
     */
    private String totalPrice;

    /**
     * Parameters read from the saved state or intent; written back whole on save before the live
     * selections.
     */
    MemberCardParams initState;

    // 起始位置
    private int gradeIndex;

    /**
     * Built once in the constructor and reused for every bind request.
     */
    private MtopResultListener<String> bindListener;

    // title
    public HeaderVo titleBar;

    /**
     * Builds the header with a back-arrow icon and the title text resolved from the given resource
     * id.
     */
    public void initTitleBar(int titleRid) {

        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8,
                null, TicketApplication.getStr(titleRid));
    }

    public MemberCardBindViewModel2(Activity activity, Bundle savedInstanceState, Intent intent) {
        // Services must exist before loadArguments, because refreshView can call
        // loadPreFabricated, which issues a request through cinemaService.
        super(activity);
        initServices();
        initBindListener();
        loadArguments(savedInstanceState, intent);
    }

    private void loadArguments(Bundle savedInstanceState, Intent intent) {
        // A saved state wins over the intent, so selections survive recreation instead of
        // reverting to the launch arguments.
        if (savedInstanceState != null) {
            initState = MemberCardIntentMapper.paramsFromBundle(savedInstanceState);
        } else {
            initState = MemberCardIntentMapper.paramsFromIntent(intent);
        }
        selectedCinema = initState.selectCinema;
        selectedGrade = initState.selectGrade;
        applyLogicName = initState.logicName;

        // The apply logic is built before refreshView so the cinema and grade enabled flags it
        // sets use the new logic.
        initApplyLogic(applyLogicName);
        refreshView();
        updateRequiredFields();
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // putAll runs first, so the cinema, grade and logic-name keys written afterwards replace
        // any same-named keys copied from initState.
        if (outState != null) {
            if (initState != null) {
                outState.putAll(MemberCardIntentMapper.fromParams(initState).toBundle());
            }
            outState.putSerializable("selectCinema", selectedCinema);
            outState.putSerializable("selectGrade", selectedGrade);
            outState.putString("giveMemberCardApplyLogicName", applyLogicName);
        }
        return super.onSaveInstanceState(outState);
    }

    private void initServices() {
        // Each service is looked up by interface name together with a remote implementation name.
        cinemaService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        memberCardService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
        cardOperService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeApi.class.getName());
    }

    private void initApplyLogic(String applyLogicName) {

        // The factory is created lazily and kept, so later calls reuse it.
        if (logicFactory == null) {
            logicFactory = new MemberCardApplyLogicFactory();
        }
        this.applyLogic = logicFactory.create(applyLogicName);
        // 初始化locationEnabled
        updateLocationEnabled();
    }

    protected void refreshView() {

        // The city label comes from preferences here; updateCity later replaces it with the
        // card-login city once one is chosen.
        cityName.set(PreferenceAccessor.getSelectCityName());
        if (selectedCinema == null) {
            // With no cinema passed in, the cinema stored in preferences is used, so the form can
            // open already filled.
            selectedCinema = PreferenceAccessor.getCinemaVo();
        }
        if (null != selectedCinema) {
            cinemaName.set(selectedCinema.getName());
            cinemaHint.set(TicketApplication.getStr(R.string.apply_member_card_from_cinema, selectedCinema.getName()));
            // Bind and apply availability, the cinema picker state and the SMS-login flag all
            // follow the cinema, so they update only when one is known.
            updateBindAndApply();
            updateCinemaEnabled();
            cardLoginByCode.set(selectedCinema.isCardLoginByVerifyCode());
        }
        if (null != selectedGrade) {
            gradeDesc.set(selectedGrade.getGradeDesc());
            // A known grade triggers the pre-fab detail load at once, so the price is ready
            // without reopening the picker.
            loadPreFabricated();
            updateGradeEnabled();
        }
    }

    public void submitApply() {

        // validateInput(true) ensures a grade and a pre-fab detail are present before their
        // getters are read below.
        if (validateInput(true)) {
            MemberCardApplyVo memberCardApplyVo = new MemberCardApplyVo();

            memberCardApplyVo.cinemaLinkId = selectedCinema.getCinemaLinkId();
            memberCardApplyVo.cardMobile = cardMobile.get();
            memberCardApplyVo.cinemaName = selectedCinema.getName();
            memberCardApplyVo.gradeId = selectedGrade.getGradeId();
            memberCardApplyVo.gradeDesc = selectedGrade.getGradeDesc();
            memberCardApplyVo.chargeFlg = selectedPreFab.get().getChargeFlg();
            memberCardApplyVo.idCardNo = idCardNo.get();
            memberCardApplyVo.pass = cardPass.get();
            memberCardApplyVo.cardCost = selectedPreFab.get().getCardCost();
            memberCardApplyVo.memberShip = selectedPreFab.get().getMembershipFee();
            memberCardApplyVo.minChargeAmount = selectedPreFab.get().getMinInAmt();
            memberCardApplyVo.valiDate = selectedPreFab.get().getValidDate();
            // totalPrice is whatever computeTotalPrice last produced for the loaded pre-fab
            // detail.
            memberCardApplyVo.totalPrice = totalPrice;
            memberCardApplyVo.cardNumber = selectedPreFab.get().getCardNumber();
            memberCardApplyVo.memberName = memberName.get();
            memberCardApplyVo.consumeTimes = -1;
            memberCardApplyVo.usePolicyId = selectedPreFab.get().getUsePolicyId();

            // The request is not sent from here; it is handed to the apply screen, and a RESULT_OK
            // from it (code 100) finishes this screen.
            requestApply(memberCardApplyVo);
        }
    }

    public void bindCard() {

        // Bind mode checks cinema, card number and, depending on the cinema, password, name, id
        // card, mobile and verify code.
        if (validateInput(false)) {
            final MemberCardBindMo memberCardBindMo = new MemberCardBindMo(selectedCinema.getCinemaLinkId(), cardNumber.get(),
                    cardPass.get(), memberName.get(), idCardNo.get(), cardMobile.get(), verifyCode.get());
            // bindListener shows progress, then on success sets RESULT_OK and finishes the
            // activity, or shows the server message or a default on failure.
            cinemaService.verifyCardOper(requestTag, memberCardBindMo, bindListener);
        }
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // While the resend countdown runs, taps are ignored so no second SMS is requested.
        if (codeCounting.get()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(cardMobile.get())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_not_null));
            return;
        }
        // The number is trimmed before the format check, and the request below uses the same
        // trimmed values.
        if (!AppHelper.getInstance().isPhoneNumber(cardMobile.get().trim())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_type_fail));
            return;
        }
        if (AppHelper.getInstance().isEmpty(cardNumber.get())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.card_not_null));
            return;
        }
        if (selectedCinema == null) {
            AppHelper.getInstance().showToastById(R.string.cinema_is_null);
            return;
        }
        final SendCardOperSMSCodeRequest request = new SendCardOperSMSCodeRequest();
        request.cardNumber = cardNumber.get().trim();
        request.cardMobile = cardMobile.get().trim();
        request.cinemaLinkId = selectedCinema.getCinemaLinkId();
        // Fixed operation type sent with the SMS request.
        request.operType = "MEMBER_CARD_BIND";

        // On success sendCodeListener starts the countdown with the resend timeout the server
        // returns.
        cardOperService.sendOperSmsCode(hashCode(), request, sendCodeListener);
    }

    private MtopResultListener<List<MemberCardGradeMo>> createGradeListListener() {
        // Stays null when no cinema is selected; loadGrades only calls this after checking the
        // cinema.
        MtopResultListener<List<MemberCardGradeMo>> listListener = null;
        if (selectedCinema != null) {
            // The cinema key is captured now, so a response that arrives after the user switches
            // cinema is still filed under the cinema that asked for it.
            final int temp = selectedCinema.getCinemaLinkId().hashCode();
            listListener = new EmptyMtopListener<List<MemberCardGradeMo>>(temp) {

                @Override
                public void onSuccess(List<MemberCardGradeMo> memberCardGradeMos) {
                    handleSuccess(memberCardGradeMos);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // Any earlier grade is cleared as soon as a new list is requested.
                    selectedGrade = null;
                    showLoading(R.string.loading_card_grades);
                }

                public void handleSuccess(final List<MemberCardGradeMo> memberCardGradeMos) {
                    super.onSuccess(memberCardGradeMos);

                    DialogManager.getInstance().dismissLoading();
                    MemberCardGradeList newData = new MemberCardGradeList(memberCardGradeMos);
                    // The list is cached under defaultCode even when the cinema has changed
                    // meanwhile, so a later pick of that cinema is served from the cache.
                    MemberCardBindViewModel2.this.gradeListCache.put(defaultCode, newData);

                    // The picker opens only if the response still matches the current cinema;
                    // otherwise a no-grades toast is shown.
                    if (MemberCardBindViewModel2.this.selectedCinema != null
                            && MemberCardBindViewModel2.this.selectedCinema.getCinemaLinkId().hashCode() == defaultCode) {
                        loadGradeDetails(newData.gradeDescs);
                    } else {
                        AppHelper.getInstance().showToastById(R.string.no_grades_data);
                    }
                }

                @Override
                public void onFail(int type, int code, String msg) {
                    super.onFail(type, code, msg);
                    DialogManager.getInstance().dismissLoading();
                    AppHelper.getInstance().showToastOrResource(MemberCardBindViewModel2.this.activity, msg, R.string.loading_card_grades_fail);
                }
            };
        }
        return listListener;
    }

    private MtopResultListener<MemberCardPreFabricatedDetailMo> createPreFabListener() {
        // The cinemaLinkId_gradeId key is hashed when the listener is built, tying the response to
        // the pair that was requested.
        MtopResultListener<MemberCardPreFabricatedDetailMo> listener = new EmptyMtopListener<MemberCardPreFabricatedDetailMo>(cityName().hashCode()) {

            @Override
            public void onSuccess(MemberCardPreFabricatedDetailMo memberCardPreFabricatedDetailMo) {
                handleSuccess(memberCardPreFabricatedDetailMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // The old detail is cleared before loading so stale figures are not shown or
                // submitted in the meantime.
                selectedPreFab.set(null);
                showLoading(R.string.loading_card_prefabricated_detail);
            }

            public void handleSuccess(final MemberCardPreFabricatedDetailMo preFabricatedDetailMo) {
                super.onSuccess(preFabricatedDetailMo);
                DialogManager.getInstance().dismissLoading();
                preFabLoaded.set(true);
                selectedPreFab.set(new PreFabricatedCardDetail(preFabricatedDetailMo));
                // Cached under the requested pair even if the selection changed, while the total
                // below is computed only when the pair still matches.
                preFabCache.put(defaultCode, selectedPreFab.get());
                if (MemberCardBindViewModel2.this.cityName().hashCode() == defaultCode) {
                    computeTotalPrice(selectedPreFab.get());
                }
            }

            @Override
            public void onFail(int type, int code, String msg) {
                super.onFail(type, code, msg);
                preFabLoaded.set(false);
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastOrResource(MemberCardBindViewModel2.this.activity, msg, R.string.loading_card_prefabricated_detail_fail);
            }
        };
        return listener;
    }

    private void initBindListener() {

        // Guard keeps the listener to a single instance.
        if (bindListener == null) {
            bindListener = new EmptyMtopListener<String>() {

                @Override
                public void onSuccess(final String s) {
                    handleSuccess(s);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    showLoading(R.string.binding);
                }

                public void handleSuccess(final String s) {
                    super.onSuccess(s);

                    DialogManager.getInstance().dismissLoading();
                    AppHelper.getInstance().showToastById(R.string.bind_success);

                    if (activity != null) {

                        // -1 is Activity.RESULT_OK, telling the caller the card was bound.
                        activity.setResult(-1);
                        activity.finish();
                    }
                }

                @Override
                public void onFail(int type, int code, String msg) {
                    super.onFail(type, code, msg);

                    DialogManager.getInstance().dismissLoading();
                    AppHelper.getInstance().showToastOrResource(activity, msg, R.string.bind_fail);
                }
            };
        }

    }

    /**
     * Reports send results for the verify code; it has no failure-only cleanup beyond dismissing
     * the progress dialog.
     */
    private MtopResultListener<VerifyCodeMo> sendCodeListener = new EmptyMtopListener<VerifyCodeMo>() {

        @Override
        public void onSuccess(VerifyCodeMo verifyCodeMo) {

            handleVerifyCode(verifyCodeMo);
        }

        @Override
        public void onPreExecute() {
            // Shows a progress dialog with empty text, skipped once the activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                DialogManager.getInstance().showLoading(activity, "", false);
            }
        }

        public void handleVerifyCode(VerifyCodeMo verifyCodeMo) {
            DialogManager.getInstance().dismissLoading();
            startCountDown(verifyCodeMo.smsCodeResendTimeoutSeconds);
        }

        @Override
        public void onFail(int type, int code, String msg) {
            DialogManager.getInstance().dismissLoading();
            // A server message is shown when present; otherwise a generic send failure text.
            if (!StringUtils.isNullOrEmpty(msg)) {
                AppHelper.getInstance().showToast(activity, msg);
            } else {
                AppHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
            }
        }
    };

    private void computeTotalPrice(PreFabricatedCardDetail preFabricatedCardDetail) {
        // Each amount is parsed as an int, and a value of -1 is left out of the sum.
        int cardCost = PriceFormatter.getInstance().parseIntSafe(preFabricatedCardDetail.getCardCost());
        int membershipCost = PriceFormatter.getInstance().parseIntSafe(preFabricatedCardDetail.getMembershipFee());
        int minInAmt = PriceFormatter.getInstance().parseIntSafe(preFabricatedCardDetail.getMinInAmt());
        // Example: cost 20, membership -1 and minimum charge 100 give a total of 120.
        int resultCost = 0;
        if (cardCost != -1) {
            resultCost += cardCost;
        }
        if (membershipCost != -1) {
            resultCost += membershipCost;
        }
        if (minInAmt != -1) {
            resultCost += minInAmt;
        }
        totalPrice = String.valueOf(resultCost);
    }

    public void loadGrades() {
        if (selectedCinema != null) {
            // A cached list opens the picker at once; otherwise the list is fetched and the picker
            // opens from the response handler.
            if (!gradeListCache.containsKey(selectedCinema.getCinemaLinkId().hashCode())) {
                cinemaService.getCardGrades(requestTag, selectedCinema.getCinemaLinkId(), createGradeListListener());
            } else {
                loadGradeDetails(gradeListCache.get(selectedCinema.getCinemaLinkId().hashCode()).gradeDescs);
            }
        }
    }

    public void chooseCity() {
        // City result comes back as request code 101 and leads into updateCity and then
        // pickCinema.
        ComponentFactory.toCitySelect().startForResult(activity, 101);
    }

    public void pickCinema() {
        // While the city label still shows the choose-city text, no city is chosen and the cinema
        // picker stays closed.
        if (cityName.get().trim().equals(TicketApplication.getStr(R.string.choose_city))) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.choose_city));
            return;
        }
        // The current cinema name is passed as the flag; the pick returns as request code 102.
        ComponentFactory.toCinemaSelect()
                .params(SelectItemArgsMapper.create()
                        .setFlag(cinemaName.get()))
                .startForResult(activity, 102);
    }

    private void loadGradeDetails(ArrayList<String> gradeDescs) {
        // An empty or null list opens nothing.
        if (gradeDescs == null || gradeDescs.size() <= 0) {
            return;
        }
        if (activity != null) {
            ComponentFactory.toSelectItem().params(SelectItemArgsMapper.create()
                    .setSelectItemList(gradeDescs)
                    .setFlag(SelectItemVm.gradeTypeFlag)
                    .setSelectItem(gradeIndex))
                    .startForResult(activity, 103);
        }
    }

    public void openFullMemberCardApply() {
        if (activity != null) {
            // Starts the grade screen with the full-apply logic name, under request code 105.
            ComponentFactory.toMemberCardGrade().params(MemberCardGradeIntent.create().setGiveMemberCardApplyLogicName(MemberCardApplyLogicFactory.fullMemberCardApplyLogicClassName))
                    .startForResult(activity, 105);
        }
    }

    public void chooseUsePolicy() {
        if (activity != null) {
            ComponentFactory.toUsePolicy().startForResult(activity, 104);
        }
    }

    public void chooseCountryZone() {
        ComponentFactory.toCountryZone().startForResult(activity, 107);
    }

    public void requestApply(MemberCardApplyVo memberCardApplyVo) {
        if (memberCardApplyVo != null && activity != null) {
            ComponentFactory.toMemberCardApply().params(MemberCardApplyIntent.create().setMemberCardApplyVo(memberCardApplyVo))
                    .startForResult(activity, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; cancelled picks leave all state as it was.
        if (resultCode != -1) return;

        // A finished apply (100) or use-policy (104) screen ends this screen too.
        if (requestCode == 100 || requestCode == 104) {
            if (activity != null) {
                activity.finish();
            }
        } else if (requestCode == 101) {
            updateCity();
            // After a city is chosen, the cinema picker opens right away so the user continues the
            // chain.
            pickCinema();
        } else if (requestCode == 102) {
            onCinemaPicked(data);
        } else if (requestCode == 103) {
            // -1 is the default when the extra is missing, and onGradeSelected ignores negative
            // indexes.
            final int selectedItem = data.getIntExtra("selectItem", -1);
            onGradeSelected(selectedItem);
        } else if (107 == requestCode) {
            // Only the text before the first space is kept; for a result "A B" the zone becomes
            // "A".
            String[] countryZones = data.getStringExtra("ChooseCountryZone").split(" ");
            countryZone.set(countryZones[0]);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateCity() {
        CityMo cityMo = new CityMo();
        cityMo.cityCode = PreferenceAccessor.getCardLoginSelectCityCode();
        cityMo.cityName = PreferenceAccessor.getCardLoginSelectCityName();
        // Without both a stored code and name, the current city stays as it is.
        if (AppHelper.getInstance().isEmpty(cityMo.cityCode)
                || AppHelper.getInstance().isEmpty(cityMo.cityName)) {
            // do nothing
        } else {
            // The first city is taken without a reset; a later different code clears cinema and
            // grade, since they belong to the old city.
            if (cityVo == null || (cityVo != null && !cityVo.getCityCode().equals(cityMo.cityCode))) {
                if (cityVo != null) {
                    resetSelection(true, true);
                }
                cityVo = new CityVo(cityMo);
            }
        }
        // The label is refreshed even when the stored city is unchanged.
        if (cityVo != null) {
            cityName.set(cityVo.getCityName());
        }
        updateLocationEnabled();
    }

    public void onCinemaPicked(Intent resultData) {
        CinemaChooseIntent chooseIntent = CinemaChooseIntentMapper.dataFromIntent(resultData);
        if (chooseIntent != null && chooseIntent.cinema != null) {
            selectedCinema = chooseIntent.cinema;
            // Only the grade is cleared, because grades belong to the previous cinema.
            resetSelection(false, true);
            updateCinemaEnabled();
            cinemaName.set(selectedCinema.getName());
            updateBindAndApply();
            // Name, mobile and id-card requirements depend on the cinema, so they are recomputed
            // for the new one.
            updateRequiredFields();
            cardLoginByCode.set(selectedCinema.isCardLoginByVerifyCode());
        }
    }

    public void onGradeSelected(int gradeIndex) {
        if (selectedCinema == null) {
            return;
        }
        // The grade list is looked up under the same cinema-id hash the grade listener cached it
        // with.
        int hashCode = selectedCinema.getCinemaLinkId().hashCode();
        MemberCardGradeList currentGradeList = gradeListCache.get(hashCode);
        // Indexes outside the cached list, or a missing list, leave the selection unchanged.
        if (gradeIndex >= 0 && currentGradeList != null && gradeIndex < currentGradeList.gradeVos.size()) {
            selectedGrade = currentGradeList.gradeVos.get(gradeIndex);
            updateGradeEnabled();
            gradeDesc.set(selectedGrade.getGradeDesc());
            // Stored so the picker reopens at this position next time.
            this.gradeIndex = gradeIndex;
            loadPreFabricated();
        }
    }

    /**
     * 清除所选影院和/或等级，并重置预制卡信息
     */
    private void resetSelection(boolean resetCinema, boolean resetGrade) {
        if (resetCinema) {
            selectedCinema = null;
            cinemaName.set("");
            updateCinemaEnabled();
        }
        if (resetGrade) {
            selectedGrade = null;
            gradeDesc.set("");
            updateGradeEnabled();
        }
        // The pre-fab detail is replaced with one built from null on every call, even when neither
        // flag is set.
        selectedPreFab.set(new PreFabricatedCardDetail(null));
    }

    private void loadPreFabricated() {
        if (selectedCinema == null || selectedGrade == null) {
            return;
        }
        // Key is the cinemaLinkId_gradeId string; for cinema "C1" and grade "G2" it is "C1_G2",
        // hashed.
        if (!preFabCache.containsKey(cityName().hashCode())) {
            cinemaService.getPreFabricatedDetail(requestTag, selectedCinema.getCinemaLinkId(), selectedGrade.getGradeId(), createPreFabListener());
        } else {
            selectedPreFab.set(preFabCache.get(cityName().hashCode()));
            // A cached detail gets its total recomputed, since totalPrice may hold a figure for
            // another pair.
            computeTotalPrice(selectedPreFab.get());
        }
    }

    /**
     * Returns the cache key, not a city; it is empty while cinema or grade is missing.
     */
    private String cityName() {
        if (selectedCinema == null || selectedGrade == null) {
            return "";
        }
        return selectedCinema.getCinemaLinkId() + "_" + selectedGrade.getGradeId();
    }

    private void updateLocationEnabled() {
        if (applyLogic != null) {
            locationEnabled.set(applyLogic.enableLocation());
        }
    }

    private void updateCinemaEnabled() {
        if (applyLogic != null) {
            cinemaEnabled.set(applyLogic.enableCinema());
        }
    }

    private void updateGradeEnabled() {
        if (applyLogic != null) {
            gradeEnabled.set(applyLogic.enableGrade());
        }
    }

    /**
     * 检验输入
     *
     * @param canApply 是否是申请
     * @return true:检验通过 false:检验失败
     */
    public boolean validateInput(boolean canApply) {
        // In bind mode, city, cinema and card number are checked first; in apply mode only the
        // grade is.
        if (StringUtils.isNullOrEmpty(cityName.get()) && !canApply) {
            AppHelper.getInstance().showToastById(R.string.city_is_null);
            return false;
        } else {
            if (selectedCinema == null && !canApply) {
                AppHelper.getInstance().showToastById(R.string.cinema_is_null);
                return false;
            }

            if (selectedGrade == null && canApply) {
                AppHelper.getInstance().showToastById(R.string.member_card_grade_is_null);
                return false;
            }

            if (AppHelper.getInstance().isEmpty(cardNumber.get()) && !canApply) {
                AppHelper.getInstance().showToastById(R.string.member_card_num_is_empty);
                return false;
            }

            // The password may be empty only in bind mode when the cinema uses SMS login.
            if (AppHelper.getInstance().isEmpty(cardPass.get()) && (canApply || !cardLoginByCode.get())) {
                AppHelper.getInstance().showToastById(R.string.pass_is_empty);
                return false;
            }

            if (canApply) {
                // Apply mode also rejects a serial-digit password and needs a matching
                // confirmation.
                if (AppHelper.getInstance().isSerialDigits(cardPass.get())) {
                    AppHelper.getInstance().showToastById(R.string.pass_is_simple);
                    return false;
                }

                if (AppHelper.getInstance().isEmpty(confirmPass.get())) {
                    AppHelper.getInstance().showToastById(R.string.pass_is_empty);
                    return false;
                }

                if (!AppHelper.getInstance().isEqual(cardPass.get(), confirmPass.get())) {
                    AppHelper.getInstance().showToastById(R.string.pass_is_not_same);
                    return false;
                }
            }

            if (AppHelper.getInstance().isEmpty(memberName.get()) && (canApply || nameRequired.get())) {
                AppHelper.getInstance().showToastById(R.string.member_card_name_is_null);
                return false;
            }

            if ((canApply || idCardRequired.get())) {
                if (AppHelper.getInstance().isEmpty(idCardNo.get())) {
                    AppHelper.getInstance().showToastById(R.string.id_card_is_null);
                    return false;
                }
                if (!AppHelper.getInstance().isIdCard(idCardNo.get())) {
                    AppHelper.getInstance().showToastById(R.string.id_card_is_error);
                    return false;
                }
            }

            // The mobile is required for applying, for SMS login, or when the cinema asks for it,
            // and must then pass the format check.
            if ((canApply || cardLoginByCode.get() || mobileRequired.get())) {
                if (AppHelper.getInstance().isEmpty(cardMobile.get())) {
                    AppHelper.getInstance().showToastById(R.string.phone_num_is_null);
                    return false;
                }
                if (!AppHelper.getInstance().isPhoneNumber(cardMobile.get())) {
                    AppHelper.getInstance().showToastById(R.string.phone_num_is_error);
                    return false;
                }
            }

            // With SMS login, bind mode needs the code: password may be empty, but mobile and code
            // may not.
            if (AppHelper.getInstance().isEmpty(verifyCode.get()) && !canApply && cardLoginByCode.get()) {
                AppHelper.getInstance().showToastById(R.string.verification_code_not_null);
                return false;
            }
            // Checked last, so apply mode fails here only when every form field already passed.
            if (selectedPreFab.get() == null && canApply) {
                AppHelper.getInstance().showToastById(R.string.member_card_grade_info_is_null);
                return false;
            }
        }
        return true;
    }

    /**
     * 更新”立即开卡“与"开卡"按钮是否启用
     */
    private void updateBindAndApply() {
        // With no cinema the buttons keep their current state.
        if (selectedCinema == null) {
            return;
        }
        if (selectedCinema.canBindCard()) {
            bindEnabled.set(true);
        } else {
            bindEnabled.set(false);
        }
        applyEnabled.set(selectedCinema.canApply());
    }

    /**
     * 根据所选影院，判断输入框是否需要输入值
     */
    private void updateRequiredFields() {
        // Each flag falls back to false when no cinema is selected.
        if (selectedCinema != null && selectedCinema.needInputName()) {
            nameRequired.set(true);
        } else {
            nameRequired.set(false);
        }
        if (selectedCinema != null && selectedCinema.needInputMobile()) {
            mobileRequired.set(true);
        } else {
            mobileRequired.set(false);
        }
        if (selectedCinema != null && selectedCinema.needIdCard()) {
            idCardRequired.set(true);
        } else {
            idCardRequired.set(false);
        }
    }

    public void showLoading(int msgRes) {
        // Skipped once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(msgRes), false);
        }
    }

    // 倒计时
    public void startCountDown(String resendTimeoutSeconds) {
        codeCounting.set(true);
        // Holds milliseconds; the default of 60000 is a 60 second wait.
        int seconds = 60000;
        if (!StringUtils.isNullOrEmpty(resendTimeoutSeconds)) {
            try {
                // A server value of "90" gives 90000 ms; text that is not a number keeps the 60
                // second default.
                seconds = Integer.parseInt(resendTimeoutSeconds) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        countDownTimer = new CountDownTimer(seconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; with 45000 ms remaining the button reads "45s".
                sendCodeText.set(String.valueOf(millisUntilFinished / 1000) + "s");

            }

            @Override
            public void onFinish() {
                // Unlocks sendVerifyCode and restores the button text.
                codeCounting.set(false);
                sendCodeText.set(activity.getResources().getString(R.string.obtain_verification_code));
            }
        }.start();
    }

    private void cancelRequests() {
        // Each service is null-checked before its requests carrying requestTag are cancelled.
        if (cinemaService != null) {
            cinemaService.cancel(requestTag);
        }
        if (memberCardService != null) {
            memberCardService.cancel(requestTag);
        }
        if (cardOperService != null) {
            cardOperService.cancel(requestTag);
        }
    }

    @Override
    public void destroy() {
        // Requests are cancelled before the base destroy, so their listeners do not act on a
        // torn-down screen.
        cancelRequests();
        super.destroy();
    }
}

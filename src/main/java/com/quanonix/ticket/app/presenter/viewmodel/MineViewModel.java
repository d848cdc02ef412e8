/*
 * Backs an account screen through data-binding observables for login state, the signed-in account,
 * account extension data and member right switches. The constructor builds the shared login
 * listener, reads the flavor flag, obtains the account service and seeds the extension data from
 * preferences. toggleLogin re-reads the account from LoginManager. When logged in it fires two
 * remote requests whose callbacks update the observables and preferences; otherwise it clears the
 * extension data and starts login. Most navigation methods first require a login and a live
 * activity, so setActivity has to run before them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.BuyLevelLimitArgsMapper;
import com.quanonix.ticket.app.presenter.intent.GrowthArgsMapper;
import com.quanonix.ticket.app.presenter.intent.PointArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightSwitchVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.MemberRightSwitchMo;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;
import com.norrerel.watlas.base.Watlas;

import java.util.HashMap;

public class MineViewModel extends ActivityViewModel {

    /**
     * Tag passed to Logger.debug by both remote failure callbacks.
     */
    private static final String tag = ("cf");

    public ObservableField<AccountVo> accountVo = new ObservableField<>();
    /**
     * Starts as a wrapper around null rather than null itself. The logged-out branch of
     * toggleLogin sets the field to null, which is why openGrowthPage checks it.
     */
    public ObservableField<AccountExtendVo> accountExtend = new ObservableField<>(new AccountExtendVo(null));
    public ObservableField<AccountRightSwitchVo> rightSwitch = new ObservableField<>(new AccountRightSwitchVo(null));
    public ObservableBoolean isLoggedIn = new ObservableBoolean();
    /**
     * Starts true and is overwritten with PreferenceAccessor.isLevelIsMax() after every non-empty
     * extension response.
     */
    public ObservableBoolean levelEnabled = new ObservableBoolean(true);
    /**
     * Assigned in the constructor from the flavor configuration.
     */
    public ObservableBoolean showAllUser;

    private LoginResultListener loginListener;
    /**
     * Set only through setActivity and null until then; openSupportPage and openCouponPage pass it
     * on without checking it.
     */
    private Activity activity2;
    private AccountService memberService;

    public MineViewModel() {
        initLoginListener();
        showAllUser=new ObservableBoolean(AppConfig.flavorConfig.showAllUserfragmentModule());
        // Both request methods return early when this is null, so no remote update happens.
        memberService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
        loadAccountExtend();
    }

    /**
     * Replaces the observable only when the cached model is non-empty; otherwise the current
     * value, initially a wrapper around null, stays.
     */
    public void loadAccountExtend(){
        AccountExtendMo accountExtendMo = PreferenceAccessor.getAccountExtend();
        if (!AppHelper.getInstance().isEmpty(accountExtendMo)) {
            accountExtend.set(new AccountExtendVo(accountExtendMo));
        }
    }

    @Override
    public void setActivity(Activity activity) {
        // Not forwarded to the superclass; getActivity returns this field.
        this.activity2 = activity;
    }

    /**
     * Reads the isLoggedIn flag rather than LoginManager. openPrivilegePage still re-checks the
     * real state through ensureLoggedIn.
     */
    public void onMemberClick() {
        if (!isLoggedIn.get()) {
            login();
        } else {
            openPrivilegePage();
        }
    }

    /**
     * Only the logged-in branch sets isLoggedIn; in the other branch the flag changes only through
     * the listener callbacks. This call passes false to LoginManager.login, whereas login() passes
     * true.
     */
    public void toggleLogin() {
        if (refreshLoginState()) {
            isLoggedIn.set(true);
            requestRightSwitch();
            requestAccountExtend();
        } else {
            accountExtend.set(null);
            LoginManager.getInstance().login(false, loginListener);
        }
    }

    public void requestAccountExtend() {
        if(memberService==null){
            return;
        }
        memberService.getAccountExtend(hashCode(), new EmptyMtopListener() {
            @Override
            public void onSuccess(Object bizResult) {
                // The cast requires the result to be an AccountExtendMo; any other type throws
                // ClassCastException.
                handleAccountExtend((AccountExtendMo)bizResult);
            }

            public void handleAccountExtend(AccountExtendMo accountExtendMo){
                if (!AppHelper.getInstance().isEmpty(accountExtendMo)) {
                    PreferenceAccessor.setAccountExtend(accountExtendMo);
                    accountExtend.set(new AccountExtendVo(accountExtendMo));
                    // levelNumber goes through Integer.parseInt, so "3" stores level 3, and a
                    // non-numeric string throws NumberFormatException. buyLevelLimit is stored
                    // only together with the level.
                    if(!StringUtils.isNullOrEmpty(accountExtendMo.levelNumber)){
                        PreferenceAccessor.setLevelNumber(Integer.parseInt(accountExtendMo.levelNumber));
                        PreferenceAccessor.setLevelBuyLimit(accountExtendMo.buyLevelLimit);
                    }
                    // Runs even when levelNumber is empty, so it reflects whatever level is
                    // already stored in preferences.
                    levelEnabled.set(PreferenceAccessor.isLevelIsMax());
                }
            }

            @Override
            public void onFail(int bizCode, int errCode, String errorMsg) {
                // The message writes errCode and errorMsg; bizCode itself is not logged.
                Logger.debug(tag, "getAccountExtend-onFail-->bizCode = " + errCode + ",bizMessage=" + errorMsg);
            }
        });
    }

    public void requestRightSwitch(){
        if(memberService==null){
            return;
        }
        memberService.getMemberRightSwitch(hashCode(), new EmptyMtopListener() {



            @Override
            public void onSuccess(Object bizResult) {
                handleRightSwitch((MemberRightSwitchMo)bizResult);

            }
            public void handleRightSwitch(MemberRightSwitchMo rightSwitchMo){
                // Runs on every success, even for a null result, which gets wrapped rather than
                // skipped.
                rightSwitch.set(new AccountRightSwitchVo(rightSwitchMo));
            }

            @Override
            public void onFail(int bizCode, int errCode, String errorMsg) {
                Logger.debug(tag, "getMemberRightSwitch-onFail-->bizCode = " + errCode+",bizMessage="+errorMsg);
            }
        });
    }
    /**
     * One listener serves both login() and toggleLogin. Success reloads the account from
     * LoginManager but does not request extension or switch data. Failure and cancel both reset
     * the flag and clear the account.
     */
    private void initLoginListener() {
        loginListener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                isLoggedIn.set(true);
                accountVo.set(new AccountVo(LoginManager.getInstance().getAccount()));
            }

            @Override
            public void onLoginFail() {
                isLoggedIn.set(false);
                accountVo.set(new AccountVo(null));
            }

            @Override
            public void onLoginCancel() {
                isLoggedIn.set(false);
                accountVo.set(new AccountVo(null));
            }
        };
    }

    /**
     * Overwrites accountVo with the current LoginManager account as a side effect and leaves
     * isLoggedIn unchanged. It returns true when the wrapped account is not null according to
     * checkIsNull.
     */
    private boolean refreshLoginState() {
        accountVo.set(new AccountVo(LoginManager.getInstance().getAccount()));
        return !accountVo.get().checkIsNull();
    }

    /**
     * Checks the login state and starts the login flow when not logged in.
     *
     * @return true if already logged in; false if not logged in.
     */
    public boolean ensureLoggedIn() {
        if (refreshLoginState()) {
            return true;
        }
        // Login runs through the listener, which only updates state, so the navigation that called
        // this is not resumed after a successful login.
        login();
        return false;
    }

    public void login() {
        LoginManager.getInstance().login(true, loginListener);
    }

    public void openPrivilegePage() {
        // The login check runs before the activity check, so a login flow can start even while the
        // activity is finishing.
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        ComponentFactory.privilegePage().start(getActivity());
    }

    public void openMemberBenefit() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Same gating as openPrivilegePage, with arguments from BuyLevelLimitArgsMapper.
        ComponentFactory.memberBenefitPage()
                .params(BuyLevelLimitArgsMapper.create())
                .start(getActivity());
    }

    public void openMemberRights() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Same gating, with arguments from PointArgsMapper.
        ComponentFactory.memberRightsPage()
                .params(PointArgsMapper.create())
                .start(getActivity());
    }

    public void openSupportPage() {
        // Needs neither a login nor a live activity.
        ComponentFactory.supportPage().start(activity2);
    }

    public void openCouponPage() {
        // Same as openSupportPage: no login or activity check.
        ComponentFactory.couponPage().start(activity2);
    }

    public void openMemberCardH5() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The H5 pages open through the Watlas navigator with a url and title map rather than
        // through the activity, yet they still require a live activity.
        String urlParams = H5UrlBuilder.getCardListUrl();
        HashMap<String, String> intentParams = new HashMap<>();
        intentParams.put("url", urlParams);
        intentParams.put("title", TicketApplication.getStr(R.string.my_member_card));
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", intentParams);
    }

    public void openMineTicketsH5() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Passes null as the URL builder argument.
        String urlParams = H5UrlBuilder.getCouponListUrl(null);
        HashMap<String, String> intentParams = new HashMap<>();
        intentParams.put("url", urlParams);
        intentParams.put("title", TicketApplication.getStr(R.string.mine_ticket));
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", intentParams);
    }

    public void openMyOrdersH5() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Same URL and title pattern as the other H5 pages, using the order list URL.
        String urlParams = H5UrlBuilder.getOrderListUrl();
        HashMap<String, String> intentParams = new HashMap<>();
        intentParams.put("url", urlParams);
        intentParams.put("title", TicketApplication.getStr(R.string.my_orders));
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", intentParams);
    }

    public void openAccountSettings() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Same gating as the other login-only pages.
        ComponentFactory.accountSettingsPage().start(getActivity());
    }

    public void openGrowthPage() {
        if (!ensureLoggedIn())
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Null after a logged-out toggleLogin has cleared the extension data; it is then passed to
        // the arguments unchanged.
        String growthValue = accountExtend.get() != null ? accountExtend.get().getGrowthByComment() : null;
        ComponentFactory.growthPage().params(GrowthArgsMapper.create().setGrowthValue(growthValue)).start(getActivity());
    }

    public void openAboutPage() {
        // getActivity returns activity2, so the check and the start use the same reference.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        ComponentFactory.aboutPage().start(activity2);
    }

    /**
     * Returns whatever setActivity stored last, or null if it was never called.
     */
    public Activity getActivity() {
        return activity2;
    }
}

/*
 * Drives a page where the user enters an account number and checks it against the privilege
 * selected on the previous page. The constructor reads PaymentParams from the intent and pre-fills
 * the account and verified flag from the current selection. It then shows the input state and
 * requests the activity detail. verifyAccount sends a check request whose outcome, in
 * privilegeListener, switches the page to the passed or failed state by toggling the visibility
 * fields. submitVerify hands a verified result back to the caller. Both remote requests are tagged
 * with this object's hashCode so that destroy can cancel them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.PaymentParams;
import com.quanonix.ticket.app.presenter.intent.booking.CardVerifyIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.remote.ActivityAdvertApi;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.mvvm.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnionAccountVerifyViewModel extends ActivityViewModel {

    public UnionAccountVerifyViewModel(Activity activity) {
        super();
        setActivity(activity);
        this.titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(R.string.verify_union_account_title));
        this.pageParams = PaymentIntentMapper.extractParamsFromIntent(activity.getIntent());
        // Only a previously chosen selection pre-fills the page; accountLength counts the
        // formatted text, spaces included.
        if (pageParams.currentSelected != null) {
            verified = pageParams.currentSelected.pass;
            accountNo.set(AppHelper.getInstance().formatWithSpaces(pageParams.currentSelected.upAccount));
            if (accountNo.get() != null) {
                this.accountLength.set(accountNo.get().length());
            }
        }
        // The page always opens in the input state, even when the pre-filled selection already
        // passed; at this point activityDetail is still null, so only the name from the parameters
        // is shown.
        showInput();
        this.privilegeService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
        this.verifyService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(), ActivityAdvertApi.class.getName());
        // The result arrives in activityListener and fills in the name and description through
        // refreshActivityInfo.
        this.verifyService.getActivityDetail(this.hashCode(), pageParams.currentSelected.getActivityId(),
                pageParams.cinema.getCinemaLinkId(), activityListener);
    }

    /**
     * Gates submitVerify. It becomes true only from a pre-filled passing selection or a non-empty
     * check result, and it is cleared by a failure or by any edit made while the result panel
     * shows.
     */
    boolean verified = false;

    /**
     * Switches to the result panel with the success icon and the continue button. A freshly
     * checked privilege's validateResult takes precedence over the one that came with the page
     * parameters.
     */
    void showPassed() {
        this.inputVisible.set(View.GONE);
        this.buttonVisible.set(View.VISIBLE);
        this.failVisible.set(View.VISIBLE);

        iconRes.set(R.drawable.ic_union_pay_success);
        passVisible.set(View.VISIBLE);
        if (pageParams.currentSelected != null && pageParams.currentSelected.getActivityInfo() != null) {
            tipMessage.set(TicketApplication.getStr(R.string.verify_pass_msg, pageParams.currentSelected.getActivityInfo().getTag()));
        }
        continueVisible.set(View.VISIBLE);
        if (privilege != null) {
            validateResult.set(privilege.getValidateResult());
        } else if (pageParams != null && pageParams.currentSelected != null) {
            validateResult.set(pageParams.currentSelected.getValidateResult());
        }
        refreshActivityInfo();
        buttonText.set(TicketBaseApplication.getStr(R.string.btn_text_continue));
    }

    /**
     * Restores the input state and hides the result panel and the continue button; it does not
     * clear verified or privilege itself.
     */
    void showInput() {
        this.inputVisible.set(View.VISIBLE);
        this.buttonVisible.set(View.GONE);
        this.failVisible.set(View.GONE);

        this.passVisible.set(View.GONE);
        this.continueVisible.set(View.GONE);
        refreshActivityInfo();
    }

    /**
     * Uses the same result panel as showPassed (passVisible and failVisible are set visible in
     * both); only the icon, button text and message tell the two outcomes apart.
     */
    void showFailed() {
        this.inputVisible.set(View.GONE);
        this.buttonVisible.set(View.VISIBLE);
        this.failVisible.set(View.VISIBLE);

        iconRes.set(R.drawable.ic_union_pay_not_pass);
        passVisible.set(View.VISIBLE);
        this.continueVisible.set(View.GONE);
        this.buttonText.set(TicketBaseApplication.getStr(R.string.btn_text_reverify));
        tipMessage.set(TicketApplication.getStr(R.string.verify_not_pass_msg));
    }

    public String getTitle() {
        return TicketBaseApplication.getStr(R.string.verify_union_pay_activity_title);
    }

    public HeaderVo titleBar;
    public ObservableField<String> accountNo = new ObservableField<>();
    public ObservableField<String> tipMessage = new ObservableField<>();
    public ObservableField<String> validateResult = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    /**
     * Holds the outcome of the latest successful check and is null after a failure or an edit;
     * submitVerify returns it to the caller.
     */
    PrivilegeVo privilege;
    ActivityDetailVo activityDetail;

    public ObservableInt iconRes = new ObservableInt(R.drawable.ic_union_pay_success);
    /**
     * Length of the formatted account text, spaces included, kept in step with accountNo.
     */
    public ObservableInt accountLength = new ObservableInt(0);
    public ObservableInt passVisible = new ObservableInt(View.GONE);
    public ObservableInt continueVisible = new ObservableInt(View.GONE);
    /**
     * These defaults match the state that showInput sets.
     */
    public ObservableInt inputVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt failVisible = new ObservableInt(View.GONE);
    public ObservableInt buttonVisible = new ObservableInt(View.GONE);
    public ObservableField<Spanned> description = new ObservableField<>();
    PaymentParams pageParams;

    OrderCouponService privilegeService;
    AdvertisementService verifyService;


    /**
     * Receives the outcome of verifyAccount's check. A loading dialog is shown before the request
     * and dismissed on success or failure.
     */
    MtopResultListener<List<PrivilegeMo>> privilegeListener = new MtopResultListener<List<PrivilegeMo>>() {
        @Override
        public void hitCache(boolean isFromCache, List<PrivilegeMo> result) {
            onPrivilegesCached(isFromCache, result);
        }

        @Override
        public void onFail(int requestType, int retCode, String retError) {
            // A failed request is treated like a rejected account: the server message is shown as
            // a toast and the page moves to the failed state.
            DialogManager.getInstance().dismissLoading();
            AppHelper.getInstance().showToastText(retError);
            verified = false;
            privilege = null;
            showFailed();
        }

        @Override
        public void onSuccess(List<PrivilegeMo> result) {
            onPrivilegesLoaded(result);
        }

        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(activity, "", false);
        }

        // Cached results are ignored, so only a network response can mark the account as verified.
        public void onPrivilegesCached(boolean isFromCache, List<PrivilegeMo> result) {
        }

        public void onPrivilegesLoaded(List<PrivilegeMo> result) {
            DialogManager.getInstance().dismissLoading();
            // A null or empty list counts as a rejection; when there are several privileges, only
            // the first one is kept.
            if (result != null && result.size() > 0) {
                verified = true;
                privilege = new PrivilegeVo(result.get(0));
                privilege.pass = true;
                // The returned privilege stores the account as digits only, without the display
                // spaces.
                privilege.upAccount = AppHelper.getInstance().removeSpaces(accountNo.get());
                validateResult.set(UnionAccountVerifyViewModel.this.privilege.getValidateResult());
                showPassed();
            } else {
                verified = false;
                privilege = null;
                showFailed();
            }
        }


    };

    MtopResultListener<ActivityDetailMo> activityListener = new MtopResultListener<ActivityDetailMo>() {

        @Override
        public void onPreExecute() {

        }

        @Override
        public void hitCache(boolean isFromCache, ActivityDetailMo result) {
            onActivityDetailCached(isFromCache, result);
        }

        @Override
        public void onFail(int requestType, int retCode, String retError) {
            refreshActivityInfo();
        }

        @Override
        public void onSuccess(ActivityDetailMo result) {
            onActivityDetailLoaded(result);
        }

        // Cached detail is applied only when flagged as coming from cache; otherwise the page
        // waits for onSuccess.
        public void onActivityDetailCached(boolean isFromCache, ActivityDetailMo result) {
            if (isFromCache) {
                onActivityDetailLoaded(result);
            }
        }

        public void onActivityDetailLoaded(ActivityDetailMo result) {
            UnionAccountVerifyViewModel.this.activityDetail = new ActivityDetailVo(result);
            refreshActivityInfo();
        }


    };

    /**
     * Prefers the fetched activity detail and falls back to the activity name in the page
     * parameters. The description uses the description text, or the introduction when that is
     * null, parsed as HTML. When both are null, the previous description stays.
     */
    void refreshActivityInfo() {
        if (this.activityDetail == null) {
            if (this.pageParams != null && this.pageParams.currentSelected != null) {
                if (this.pageParams.currentSelected.getActivityInfo() != null) {
                    activityName.set(this.pageParams.currentSelected.getActivityInfo().getActivityName());
                }
            }
        } else {
            activityName.set(this.activityDetail.getActivityName());
            String descriptionString = this.activityDetail.getDescription();
            if (descriptionString == null) descriptionString = this.activityDetail.getIntroduction();
            if (descriptionString != null) {
                description.set(Html.fromHtml(descriptionString));
            }
        }
    }

    public TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // View.VISIBLE is 0, so any edit made while the result panel shows returns to input
            // and drops the earlier verification.
            if (inputVisible.get() != 0) {
                showInput();
                verified = false;
                privilege = null;
            }
            String currentNumber = s.toString();
            String changed = AppHelper.getInstance().formatWithSpaces(currentNumber);
            // accountNo is set only when formatting changes the text, so a pass over text that is
            // already formatted makes no further update.
            if (changed != null && !changed.equals(currentNumber)) {
                accountNo.set(changed);
                accountLength.set(accountNo.get().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    public void verifyAccount() {
        // At least 10 digits are required once spaces are removed. For example, "1234 5678 9" has
        // 9 digits and only shows a toast, while "1234 5678 90" has 10 digits and proceeds.
        if (TextUtils.isEmpty(this.accountNo.get()) || AppHelper.getInstance().removeSpaces(accountNo.get()).length() < 10) {
            AppHelper.getInstance().showToastById(R.string.notice_input_correct_account);
            return;
        }
        CheckPrivilegeRequest request = new CheckPrivilegeRequest();
        // Each part of the order context is copied only when present in the page parameters; the
        // privilege list always holds just the current selection's id.
        if (pageParams != null) {
            if (pageParams.cinema != null) {
                request.cinemaLinkId = pageParams.cinema.getCinemaLinkId();
            }
            if (pageParams.schedules != null) {
                request.scheduleId = pageParams.schedules.getScheduleId();
                request.scheduleKey = pageParams.schedules.getScheduleKey();
            }
            if (pageParams.seats != null) {
                request.seatIds = pageParams.seats.getSelectedSeatIds();
            }
            request.goodsParamsJson = pageParams.goodsParamsJson;
            request.privilegeIds = new ArrayList<>(1);
            request.privilegeIds.add(pageParams.currentSelected.getPrivilegeId());
        }
        // The account is sent as digits only, inside a small JSON object under the bankCardNo key.
        request.checkContextJson = "{\"bankCardNo\":\"" + AppHelper.getInstance().removeSpaces(accountNo.get()) + "\"}";
        // Tagged with hashCode so destroy can cancel it; the reply goes to privilegeListener.
        this.privilegeService.checkPrivileges(this.hashCode(), request, privilegeListener);
    }


    // Closes the page with a cancelled result.
    public void loadData() {
        ActivityResultBuilder.createWithCode(Activity.RESULT_CANCELED).finishWithResult(this.activity);
    }

    public void submitVerify() {
        // Returns the digits-only card number, the pass flag, the privilege and the list position
        // to the caller. The privilege is null when verification came only from the pre-filled
        // selection.
        if (verified) {
            CardVerifyIntentBuilder intentMapper = CardVerifyIntentBuilder.create()
                    .setCardNumber(AppHelper.getInstance().removeSpaces(accountNo.get()))
                    .setPass(this.verified)
                    .setVerifiedResult(this.privilege)
                    .setPosition(this.pageParams.position);
            ActivityResultBuilder.create().setKeyMapper(intentMapper).finishWithResult(this.activity);
            return;
        }
        // When not verified, for example after a failed check, the page goes back to input so the
        // number can be edited and checked again.
        showInput();
    }


    @Override
    public void destroy() {
        // Cancels both pending requests by the tag used when they were sent and removes any
        // loading dialog left on screen.
        if (privilegeService != null) {
            privilegeService.cancel(this.hashCode());
        }
        if (verifyService != null) {
            verifyService.cancel(this.hashCode());
        }
        DialogManager.getInstance().dismissLoading();
    }
}

/*
 * Collects the personal details (real name, ID card number, birthday) that the launching intent
 * marks as required, and sends any the account lacks to the account service. Values already on the
 * logged-in account are prefilled and treated as fixed. Only items whose `*Empty` flag is set are
 * validated and submitted. After a successful update, the account is fetched again, saved to
 * LoginManager, and the activity finishes with RESULT_OK. The `*Empty` flags are shared state:
 * `fillFields` sets them, and they gate the birthday popup, validation and submission.
 * `setBinding` must run before the popup is shown or dismissed, because both paths touch
 * `binding.divider`.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.InterCardArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.popwindow.BirthDaySelelctPopupWindow;
import com.quanonix.ticket.binding.ActivityPerfectPersonalInfoBinding;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalInfoVm extends ActivityViewModel {

    /**
     * Item codes read from the intent. `fillFields` acts only on "BIRTHDAY", "USERNAME" and
     * "CERTIFICATE"; any other code is skipped by the switch.
     */
    private List<String> modifyItems = new ArrayList<String>();

    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    /**
     * Trimmed copies taken by `validateFields` for the request. An item whose `*Empty` flag is
     * false is never assigned, so it stays null in `UpdateAccountInfoRequestMo`.
     */
    String realNameValue = null;
    String idCardValue = null;
    String birthdayValue = null;

    /**
     * `has*Item` records that the intent asked for the item. `*Empty` records that the account had
     * no value for it, which makes it the user's to fill in.
     */
    public ObservableBoolean hasNameItem = new ObservableBoolean(false);
    public ObservableBoolean hasIdItem = new ObservableBoolean(false);
    public ObservableBoolean hasBirthdayItem = new ObservableBoolean(false);
    public ObservableBoolean nameEmpty = new ObservableBoolean(false);
    public ObservableBoolean idEmpty = new ObservableBoolean(false);
    public ObservableBoolean birthdayEmpty = new ObservableBoolean(false);

    private AccountService personalInfoService;

    private ActivityPerfectPersonalInfoBinding binding;

    private BirthDaySelelctPopupWindow birthdayPopup;
    private DatePicker datePicker;
    private String birthdayText;

    private Animation showAnim;
    private Animation hideAnim;

    /**
     * Field initializers such as `birthdayPickListener` and `popupDismissListener` run before this
     * body, so `initPopup` receives non-null listeners. `loadIntentItems` comes first because
     * `fillFields` reads `modifyItems`.
     */
    public PersonalInfoVm(Activity activity) {
        super(activity);
        loadIntentItems();
        initAnimations();
        initPopup();
        initService();
    }

    /**
     * Clearing before `addAll` keeps a repeated call from duplicating items. Without an intent,
     * the list keeps its earlier contents and `fillFields` still runs on them.
     */
    public void loadIntentItems() {
        if (activity != null && activity.getIntent() != null) {
            modifyItems.clear();
            modifyItems.addAll(InterCardArgsMapper.argsFromIntent(activity.getIntent()).interCardRequireList);
        }

        fillFields();
    }

    public void initPopup() {
        birthdayPopup = new BirthDaySelelctPopupWindow(activity, birthdayPickListener);
        birthdayPopup.setOnDismissListener(popupDismissListener);
        // Kept so `birthdayPickListener` can read the chosen year, month and day when the confirm
        // button is clicked.
        datePicker = birthdayPopup.getDatepickerBirthday();
    }

    public void initService() {
        // `submitUpdate` returns without a request when this lookup leaves the field null.
        personalInfoService  =
                (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
    }

    /**
     * For each requested item, sets its `has*` flag and either copies the account value into the
     * bound field or raises its `*Empty` flag. The birthday is a timestamp treated as present only
     * when above 0: a value of 0 sets `birthdayEmpty` and leaves `birthday` unset. Without a
     * logged-in account, no flags change.
     */
    public void fillFields() {
        AccountMo account = LoginManager.getInstance().getAccount();

        if (account == null) {
            return;
        }

        AccountVo vo = new AccountVo(account);

        if (modifyItems.size() > 0) {
            for (String item : modifyItems) {
                switch (item) {
                    case "BIRTHDAY":
                        // The timestamp is turned into text with the pattern yyyy-MM-dd. The same
                        // text is kept in `birthdayText` and shown in the `birthday` field.
                        if (vo.getBirthday() > 0) {
                            birthdayText =
                                    DateUtils.formatTimestampString(String.valueOf(vo.getBirthday()),
                                            "yyyy-MM-dd");
                            birthday.set(birthdayText);
                            birthdayEmpty.set(false);
                        } else {
                            birthdayEmpty.set(true);
                        }
                        hasBirthdayItem.set(true);
                        break;

                    case "USERNAME":
                        if (!StringUtils.isEmpty(vo.getRealName())) {
                            realName.set(vo.getRealName());
                            nameEmpty.set(false);
                        } else {
                            nameEmpty.set(true);
                        }
                        hasNameItem.set(true);
                        break;

                    case "CERTIFICATE":
                        if (!StringUtils.isEmpty(vo.getIdCardNo())) {
                            idCard.set(vo.getIdCardNo());
                            idEmpty.set(false);
                        } else {
                            idEmpty.set(true);
                        }
                        hasIdItem.set(true);
                        break;
                }
            }
        }
    }

    /**
     * An existing birthday cannot be changed, so the picker opens only when the account had none.
     * It is anchored to the header and aligned to the bottom centre of the window.
     */
    public void showBirthdayPopup() {
        if (!birthdayEmpty.get()) {
            return;
        }

        birthdayPopup.showAtLocation(binding.includeHeader.headerLayout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Clearing any running fade first lets the show animation start over, even if a hide is
        // still in progress.
        binding.divider.clearAnimation();
        binding.divider.startAnimation(showAnim);
    }

    public HeaderVo titleBar  = new HeaderVo(
            0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE,
            null,
            TicketApplication.getStr(R.string.personal_info_register));

    @Override
    public void ensure() {
        if (!isActivityActive()) {
            return;
        }

        DialogManager.getInstance().showDialogWithBack(activity,
                TicketApplication.getStr(R.string.ensure_to_commit_personal_info),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure), new SwitchLayoutCallBack() {

                    @Override
                    public void onClickRight() {
                        // The order matters: `validateFields` fills the trimmed values before
                        // `submitUpdate` reads them, and `validateIdCard` may show a toast. The
                        // last condition needs at least one empty item. If every value came from
                        // the account, nothing is sent.
                        if (validateFields() && validateIdCard() && (nameEmpty.get() || idEmpty.get() || birthdayEmpty.get())) {
                            submitUpdate(new UpdateAccountInfoRequestMo(realNameValue, idCardValue, birthdayValue));
                        }
                    }

                    @Override
                    public void onClickLeft() {

                    }
                }).show();
    }

    /**
     * Each flagged item must have non-blank input, otherwise the method returns false with no
     * message. For example, `nameEmpty` true and input " abc " gives `realNameValue` "abc".
     * Unflagged items are skipped.
     */
    public boolean validateFields() {
        if (nameEmpty.get()) {
            if (StringUtils.isEmpty(realName.get())) {
                return false;
            }
            realNameValue = realName.get().trim();
        }

        if (idEmpty.get()) {
            if (StringUtils.isEmpty(idCard.get())) {
                return false;
            }
            idCardValue = idCard.get().trim();
        }

        if (birthdayEmpty.get()) {
            if (StringUtils.isEmpty(birthday.get())) {
                return false;
            }
            birthdayValue = birthday.get().trim();
        }
        return true;
    }

    /**
     * Checks the format only for an ID the user typed. An empty ID with its flag set has already
     * failed in `validateFields`.
     */
    public boolean validateIdCard() {
        if (idEmpty.get() && !StringUtils.isEmpty(idCard.get())) {
            if (!AppHelper.getInstance().isIdCard(idCard.get())) {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.id_card_is_error));
                return false;
            }
        }
        return true;
    }

    private void submitUpdate(UpdateAccountInfoRequestMo requestMo) {
        if (personalInfoService == null || AppHelper.getInstance().isEmpty(requestMo)) {
            return;
        }

        personalInfoService.updateAccountExtend(hashCode(), requestMo, new EmptyMtopListener()
        {
            @Override
            public void onSuccess(Object data)
            {
                // The update result is not inspected. Any success leads to a fresh account fetch.
                handleResult((BaseMo) data);
            }

            @Override
            public void onPreExecute()
            {
                if (isActivityActive())
                {
                    DialogManager.getInstance().showLoading(activity, null, false);
                }
            }

            @Override
            public void onFail(int errResult, int errOri, String msg)
            {
                // The loading dialog opened in `onPreExecute` is closed first. The toast then
                // shows the server message, or the generic update_fail text when the message is
                // empty.
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(msg))
                {
                    AppHelper.getInstance().showToast(activity, msg);
                }
                else {
                    AppHelper.getInstance().showToast(activity,TicketApplication.getStr(R.string.update_fail));

                }

            }

            public void handleResult(BaseMo mo)
            {
                DialogManager.getInstance().dismissLoading();
                // Fetching again lets the locally stored account pick up the new details before
                // the screen closes.
                fetchAccountInfo();
            }
        });
    }

    /**
     * Loads the current account. On success, `handleAccount` stores it, returns RESULT_OK and
     * finishes. On failure, the loading dialog closes and a toast appears only for a non-empty
     * message, so the activity stays open.
     */
    public void fetchAccountInfo() {
        personalInfoService.getAccount(this.hashCode(), new EmptyMtopListener() {

            @Override
            public void onSuccess(Object obj) {
                handleAccount((AccountMo) obj);
            }

            @Override
            public void onPreExecute() {
                if (isActivityActive()) {
                    DialogManager.getInstance().showLoading(activity, null, false);
                }
            }

            @Override
            public void onFail(int errOriginal, int errResult, String errMsg) {
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(errMsg)) {
                    AppHelper.getInstance().showToast(activity, errMsg);
                }

            }


            public void handleAccount(AccountMo mo) {
                DialogManager.getInstance().dismissLoading();

                AccountVo accountVo = new AccountVo(mo);
                // The account, head image and nickname are written to LoginManager before
                // `finish`, so later screens read the updated data.
                LoginManager.getInstance().saveAccount(mo);
                LoginManager.getInstance().updateHeadImg(accountVo.getHeadImgUrl());
                LoginManager.getInstance().updateNickname(accountVo.getNickname());

                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * The show animation makes the divider visible as it starts, and the hide animation removes it
     * when it ends, so the divider fades in and out with the popup. The `binding` checks cover
     * animations running before `setBinding`.
     */
    private void initAnimations() {
        showAnim = AnimationUtils.loadAnimation(activity, R.anim.alpha_show_half_second);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(binding != null)
                    binding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hideAnim = AnimationUtils.loadAnimation(activity, R.anim.alpha_hide_half_second);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if(binding != null)
                    binding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public void setBinding(ActivityPerfectPersonalInfoBinding binding) {
        this.binding = binding;
    }

    /**
     * The popup is dismissed on every click, even a rejected double click, and that dismissal also
     * starts the hide animation. Only the `ihttb_right` button stores a date.
     */
    private View.OnClickListener birthdayPickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            birthdayPopup.dismiss();
            if (AppHelper.getInstance().isDoubleClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ihttb_right:
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker and Calendar both count months from 0, so their values pass
                    // straight through. For example, 1990, 4, 1 is 1 May 1990 and is formatted as
                    // "1990-05-01". The time of day stays at the current time, since only the date
                    // is set.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    birthdayText =
                            DateUtils.formatTimestampString(String.valueOf(calendar.getTimeInMillis()),
                                    "yyyy-MM-dd");
                    birthday.set(birthdayText);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on every dismissal, including the one at the start of `birthdayPickListener`, and fades
     * the divider out.
     */
    private PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            binding.divider.clearAnimation();
            binding.divider.startAnimation(hideAnim);
        }
    };
}
